/*
 * Serializes a historic sensor insights request for one asset. The asset id, the nested interval
 * object and the id list are always written. Granularity and system of measurement are written
 * only when defined, so absent ones never appear in the variables.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class HistoricInsightsSensorsInputV2(
    val assetId: String,
    val interval: IntervalInput,
    val granularity: Input<DataGranularity> = Input.absent(),
    val systemOfMeasurement: Input<SystemOfMeasurement> = Input.absent(),
    val ids: List<AssetInsightType>
) : InputType {
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        public override fun marshal(writer: InputFieldWriter) {
            writer.writeString("assetId", assetId)
            writer.writeObject("interval", interval.marshaller())
            // An absent Input leaves out the key. A defined Input whose value is null still writes
            // the key, with null.
            if (granularity.defined) {
                writer.writeString("granularity", granularity.value?.rawValue)
            }
            if (systemOfMeasurement.defined) {
                writer.writeString("systemOfMeasurement", systemOfMeasurement.value?.rawValue)
            }
            // Each insight type is written as its raw string, so an empty list gives an empty
            // array.
            writer.writeList("ids") { listItemWriter ->
                ids.forEach { listItemWriter.writeString(it.rawValue) }
            }
        }
    }
}
