/*
 * Supplies the Apollo ObjectType descriptor for the GraphQL TelematicsDeviceConnector type, built
 * with its name and no interfaces.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Telematics device connector details
 */
class TelematicsDeviceConnector() {
    companion object {
        val type: ObjectType = ObjectType.Builder(
        		name = "TelematicsDeviceConnector"
        )
        	.build()
    }
}
