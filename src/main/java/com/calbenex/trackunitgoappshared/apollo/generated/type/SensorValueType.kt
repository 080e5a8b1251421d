/*
 * Describes SensorValueType to Apollo as a UnionType whose members are the six sensor value object
 * types declared alongside it.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.UnionType

class SensorValueType {
    companion object {
        val type: UnionType = UnionType("SensorValueType", SensorFloatValue.type, SensorBooleanValue.type,
                SensorStringValue.type, SensorBinaryValue.type, SensorRangeValue.type, SensorUnknownValue.type)
    }
}
