/*
 * Fetches historic CAN-sensor readings for one asset over a time range. doAction builds a single
 * query from the constructor values and sends it through the client's Apollo client.
 * AdvancedHistoricalDataCallback receives the reply and reports to the same emitter that was
 * passed in. If mApolloClient is null, no query is sent and nothing is emitted from here.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.AdvancedSensorClassifierIdInput
import com.calbenex.net.graphql.type.AdvancedSensorType
import com.calbenex.net.graphql.type.DataGranularity
import com.calbenex.net.graphql.type.HistoricIxraVelInput
import com.calbenex.net.graphql.type.IntervalInput
import com.calbenex.net.graphql.type.SystemOfMeasurement
import com.calbenex.trackunitgo.v3.viewmodels.AssetAdvancedHistoricalDataViewModel
import com.apollographql.apollo.api.Input
import app.common.ActionRunner
import app.common.UtcDateConverter.toDateUTC
import app.graphql.operations.GetHistoricIxraVelQuery
import io.reactivex.Emitter
import org.joda.time.DateTime

class AdvancedHistoricalDataAction(
    private val variableIds: List<Int>,
    private val assetId: String,
    private val from: DateTime,
    private val to: DateTime,
    private val systemOfMeasurement: SystemOfMeasurement,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<AssetAdvancedHistoricalDataViewModel> {

    /**
     * Both ends of the interval are converted to UTC before sending; granularity is fixed at at
     * most one point per minute and report-message sensors are left out.
     */
    override fun doAction(subscriber: Emitter<in AssetAdvancedHistoricalDataViewModel>) {
        val query = GetHistoricIxraVelQuery(HistoricIxraVelInput(
                assetId = assetId,
                interval = IntervalInput(
                    from = from.toDateUTC(),
                    to = to.toDateUTC()
                ),
                granularity = Input.optional(DataGranularity.MAXONEPERMINUTE),
                systemOfMeasurement = Input.optional(systemOfMeasurement),
                identifiers = ArrayList<AdvancedSensorClassifierIdInput>(variableIds.size).apply {
                    // Each variable id becomes its own CAN-sensor identifier, in list order. For
                    // example, ids [4, 9] give two identifiers, and an empty list sends an empty
                    // identifier list.
                    variableIds.forEach { id ->
                        add(AdvancedSensorClassifierIdInput(
                                type = AdvancedSensorType.CAN_SENSOR,
                                variableId = Input.optional(id)
                        ))
                    }
                },
                includeReportMessageSensors = false));
        // The call is asynchronous. The emitter is signalled later from the callback, not from
        // within doAction.
        client.mApolloClient?.query(query)?.enqueue(AdvancedHistoricalDataCallback(subscriber, query));
    }
}
