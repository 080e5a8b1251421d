/*
 * Maps a device's input and output connectors into indexed models with on/off icons, and reports
 * whether there is any connector to show.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.graphql.operations.GetTelematicsDeviceConnectorsQuery
import com.calbenex.net.graphql.type.TelematicsDeviceConnectorState
import com.calbenex.trackunitgo.R

class AssetConnectionsViewModel(val data: GetTelematicsDeviceConnectorsQuery.TelematicsDeviceConnectors) {
    class InputOutputModel(val index: Int, val label: String?, value: Boolean?) {
        val value = value
        val active = value == true

        val connectionIcon: Int
            get() = when (value) {
                null -> R.drawable.ic_connections_na
                else -> if (value == true) R.drawable.ic_connections_on else R.drawable.ic_connections_off
            }
    }

    /**
     * The index is the position in the server list, and any state other than ON becomes false.
     */
    var inputs = data.inputs?.mapIndexed { index, value ->
        InputOutputModel(index, value.name, value.state == TelematicsDeviceConnectorState.ON)
    }
    var outputs = data.outputs?.mapIndexed { index, value ->
        InputOutputModel(index, value.name, value.state == TelematicsDeviceConnectorState.ON)
    }

    /**
     * False only when both lists are null or empty.
     */
    val isValid: Boolean
        get() = !(inputs?.isEmpty() ?: true && outputs?.isEmpty() ?: true)
}
