/*
 * Serializes a historic request for one asset with classifier identifiers. Required fields and the
 * report-message flag are always written, the interval and each identifier are nested through
 * their own marshallers, and granularity and system of measurement are written only when defined.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class HistoricIxraVelInput(
    val assetId: String,
    val interval: IntervalInput,
    val granularity: Input<DataGranularity> = Input.absent(),
    val systemOfMeasurement: Input<SystemOfMeasurement> = Input.absent(),
    val identifiers: List<AdvancedSensorClassifierIdInput>,
    val includeReportMessageSensors: Boolean
) : InputType {
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        public override fun marshal(writer: InputFieldWriter) {
            writer.writeString("assetId", assetId)
            writer.writeObject("interval", interval.marshaller())
            // The key is skipped when the Input is absent, and written as null when the Input is
            // defined but holds null.
            if (granularity.defined) {
                writer.writeString("granularity", granularity.value?.rawValue)
            }
            if (systemOfMeasurement.defined) {
                writer.writeString("systemOfMeasurement", systemOfMeasurement.value?.rawValue)
            }
            // Identifiers are objects, so each element is written through its own marshaller and
            // not as a string.
            writer.writeList("identifiers") { listItemWriter ->
                identifiers.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeBoolean("includeReportMessageSensors", includeReportMessageSensors)
        }
    }
}
