/*
 * Converts one GraphQL asset event, as selected by the fragment text in FRAGMENT_DEFINITION,
 * between Apollo's response reader and writer and a tree of immutable Kotlin data classes. Each
 * class pairs a private FIELDS array of ResponseField descriptors with a companion map, which
 * reads fields by index, and an instance marshaller, which writes the same descriptors back. Index
 * i in FIELDS, in map and in marshaller must therefore always name the same field. Parsing starts
 * at AssetEventFragment.map, which descends into Dismiss and Details. Details branches on the
 * event's __typename into one of eleven As…Event classes, some of which nest further objects or
 * lists.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.calbenex.net.graphql.type.AlertTypeDescription
import com.calbenex.net.graphql.type.AssetCriticalityState
import com.calbenex.net.graphql.type.AssetEventState
import com.calbenex.net.graphql.type.AssetEventType
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.IssueState
import com.calbenex.net.graphql.type.UnitOfMeasurementTypes
import java.util.Date
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Root model of the fragment. map enforces the non-null properties (__typename, id, type, timeOn,
 * dismiss and criticality) with !!. A response missing any of them fails with a
 * NullPointerException rather than yielding a partially filled object. Only description, state and
 * details may be null.
 */
data class AssetEventFragment(
    val __typename: String,
    val id: String,
    val type: AssetEventType,
    val description: String?,
    val timeOn: Date,
    val dismiss: Dismiss,
    val criticality: AssetCriticalityState,
    val state: AssetEventState?,
    val details: Details?
) {
    /**
     * Writes the nine top-level fields in FIELDS order, so the output has the same shape that map
     * reads. Enums go out as their rawValue strings, and each nested object is handed its own
     * marshaller. For a null details, the safe call passes a null marshaller to writeObject.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // id is declared with CustomType.ID, so it goes through the custom-scalar path. The cast
        // only succeeds because FIELDS[1] in the root companion was built with forCustomType;
        // changing that descriptor's factory would make this line throw ClassCastException.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        // type is required, so rawValue is read without a safe call. On the read side the same
        // string is turned back into an enum by AssetEventType.safeValueOf.
        writer.writeString(FIELDS[2], type.rawValue)
        writer.writeString(FIELDS[3], description)
        // timeOn is a Date. Turning it back into a scalar depends on the adapter that the Apollo
        // client maps to CustomType.DATETIME, the same adapter map uses when reading it.
        writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, timeOn)
        writer.writeObject(FIELDS[5], dismiss.marshaller())
        writer.writeString(FIELDS[6], criticality.rawValue)
        // state is optional, so a null enum writes a null string instead of failing on rawValue.
        writer.writeString(FIELDS[7], state?.rawValue)
        writer.writeObject(FIELDS[8], details?.marshaller())
    }
    /**
     * Model of the currentDistance object inside a ServiceKMEvent. Its FIELDS put value before
     * unit, matching the selection order of currentDistance in FRAGMENT_DEFINITION.
     * ServiceDistance uses the opposite order, so the two classes' indices are not
     * interchangeable.
     */
    data class CurrentDistance(
        val __typename: String,
        val value: Double,
        val unit: UnitOfMeasurementTypes
    ) {
        /**
         * Inside this nested class, FIELDS resolves to its own companion's array, not the outer
         * fragment's. Here index 1 is value and index 2 is unit.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeDouble(FIELDS[1], value)
            writer.writeString(FIELDS[2], unit.rawValue)
        }
        companion object {
            /**
             * Both value and unit are declared non-nullable (the false argument). unit is an enum
             * field that is transported and read as a string.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forDouble("value", "value", null, false, null), ResponseField.forEnum("unit", "unit", null, false, null))

            /**
             * Both value and unit are required, and a null from the reader throws at the !!. For
             * example, a currentDistance of value 1200.5 with a unit string yields
             * CurrentDistance(typename, 1200.5, safeValueOf(unit string)).
             */
            fun map(responseReader: ResponseReader): CurrentDistance {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                val value = reader.readDouble(FIELDS[1])!!
                // The !! guards only against a missing unit. Converting the string to
                // UnitOfMeasurementTypes is left to safeValueOf, applied after the null check.
                val unit = reader.readString(FIELDS[2])!!.let { UoM -> UnitOfMeasurementTypes.safeValueOf(UoM) }
                return CurrentDistance(typename, value, unit)
            }
        }
    }

    /**
     * Model of the serviceDistance object. It has the same shape as CurrentDistance, but unit
     * comes before value to follow the selection order in FRAGMENT_DEFINITION. map and marshaller
     * here use index 1 for unit and index 2 for value, so reordering FIELDS without them would
     * call readDouble on the unit descriptor.
     */
    data class ServiceDistance(
        val __typename: String,
        val unit: UnitOfMeasurementTypes,
        val value: Double
    ) {
        /**
         * Writes unit as its rawValue and then value, in this class's own FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], unit.rawValue)
            writer.writeDouble(FIELDS[2], value)
        }
        companion object {
            /**
             * Both fields are required, mirroring the non-null constructor parameters.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("unit", "unit", null, false, null), ResponseField.forDouble("value", "value", null, false, null))

            fun map(responseReader: ResponseReader): ServiceDistance {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                // As in CurrentDistance, the !! rejects a missing unit before safeValueOf converts
                // the string.
                val unit = reader.readString(FIELDS[1])!!.let { UoM -> UnitOfMeasurementTypes.safeValueOf(UoM) }
                val value = reader.readDouble(FIELDS[2])!!
                return ServiceDistance(typename, unit, value)
            }
        }
    }

    /**
     * Event detail for distance-based service. Both distance objects and servicePlanId are
     * nullable, so any of them may be absent without failing the parse.
     */
    data class AsServiceKMEvent(
        val __typename: String,
        val serviceDistance: ServiceDistance?,
        val currentDistance: CurrentDistance?,
        val servicePlanId: Int?
    ) {
        /**
         * When a distance object is null, the safe call gives writeObject a null marshaller
         * instead of nested fields. servicePlanId is written as a nullable Int.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], serviceDistance?.marshaller())
            writer.writeObject(FIELDS[2], currentDistance?.marshaller())
            writer.writeInt(FIELDS[3], servicePlanId)
        }
        companion object {
            /**
             * The two forObject descriptors are nullable (true), matching the optional
             * serviceDistance and currentDistance properties.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("serviceDistance", "serviceDistance", null, true, null),
                ResponseField.forObject("currentDistance", "currentDistance", null, true, null),
                ResponseField.forInt("servicePlanId", "servicePlanId", null, true, null)
            )

            /**
             * Reads __typename first, then each optional object through readObject. When an object
             * is absent, readObject yields null and the nested map is not used.
             */
            fun map(responseReader: ResponseReader): AsServiceKMEvent {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                // The lambda receives a reader scoped to the serviceDistance object, so
                // ServiceDistance.map resolves its FIELDS against that object's keys, not this
                // event's.
                val serviceDistance = reader.readObject(FIELDS[1]) { nestedReader ->
                    readServiceDistance(nestedReader)
                }
                val currentDistance = reader.readObject(FIELDS[2]) { nestedReader ->
                    readCurrentDistance(nestedReader)
                }
                // servicePlanId has no !!, so a missing value stays null.
                val servicePlanId = reader.readInt(FIELDS[3])
                return AsServiceKMEvent(typename, serviceDistance, currentDistance, servicePlanId)
            }

            /**
             * Thin forwarders to the nested classes' map functions, used as the readObject
             * callbacks above.
             */
            private fun readServiceDistance(responseReader: ResponseReader): ServiceDistance {
                return ServiceDistance.map(responseReader)
            }

            private fun readCurrentDistance(responseReader: ResponseReader): CurrentDistance {
                return CurrentDistance.map(responseReader)
            }
        }
    }

    /**
     * Event detail for hour-based service. All three payload fields are optional and are read
     * without !!.
     */
    data class AsServiceHourEvent(
        val __typename: String,
        val serviceRun: Double?,
        val currentRun: Double?,
        val servicePlanId: Int?
    ) {
        /**
         * writeDouble and writeInt take the nullable values as they are, so absent readings are
         * written back as nulls.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeDouble(FIELDS[1], serviceRun)
            writer.writeDouble(FIELDS[2], currentRun)
            writer.writeInt(FIELDS[3], servicePlanId)
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forDouble("serviceRun", "serviceRun", null, true, null), ResponseField.forDouble("currentRun", "currentRun", null, true, null), ResponseField.forInt("servicePlanId", "servicePlanId", null, true, null))

            /**
             * Example: a detail with serviceRun 500.0, currentRun missing and servicePlanId 3 maps
             * to AsServiceHourEvent(typename, 500.0, null, 3).
             */
            fun map(responseReader: ResponseReader): AsServiceHourEvent {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                val serviceRun = reader.readDouble(FIELDS[1])
                val currentRun = reader.readDouble(FIELDS[2])
                val servicePlanId = reader.readInt(FIELDS[3])
                return AsServiceHourEvent(typename, serviceRun, currentRun, servicePlanId)
            }
        }
    }

    /**
     * Event detail for date-based service. serviceDate and servicePlanId may both be absent.
     */
    data class AsServiceCalendarEvent(
        val __typename: String,
        val serviceDate: Date?,
        val servicePlanId: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The cast is valid because FIELDS[1] here is built with forCustomType and
            // CustomType.DATETIME.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, serviceDate)
            writer.writeInt(FIELDS[2], servicePlanId)
        }
        companion object {
            /**
             * serviceDate is declared nullable (true), unlike the root timeOn, which uses the same
             * DATETIME scalar but is required.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("serviceDate", "serviceDate", null, true, CustomType.DATETIME, null), ResponseField.forInt("servicePlanId", "servicePlanId", null, true, null))

            fun map(responseReader: ResponseReader): AsServiceCalendarEvent {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                // readCustomType<Date> returns null for a missing date. A present value is
                // converted by the client's DATETIME adapter.
                val serviceDate = reader.readCustomType<Date>(FIELDS[1] as ResponseField.CustomTypeField)
                val servicePlanId = reader.readInt(FIELDS[2])
                return AsServiceCalendarEvent(typename, serviceDate, servicePlanId)
            }
        }
    }

    /**
     * Event detail for alerts, carrying only an optional typeDescription enum.
     */
    data class AsAlertEvent(
        val __typename: String,
        val typeDescription: AlertTypeDescription?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // A null typeDescription writes a null string, because the safe call skips rawValue.
            writer.writeString(FIELDS[1], typeDescription?.rawValue)
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("typeDescription", "typeDescription", null, true, null))

            fun map(responseReader: ResponseReader): AsAlertEvent {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                // Unlike the required enums elsewhere, typeDescription is optional. ?.let calls
                // safeValueOf only when a string was read, and keeps null otherwise.
                val typeDescription = reader.readString(FIELDS[1])?.let { typeDescript -> AlertTypeDescription.safeValueOf(typeDescript) }
                return AsAlertEvent(typename, typeDescription)
            }
        }
    }

    /**
     * Event detail for machine faults. faultCode is always selected, while resolution and
     * descriptionPoweredByOem depend on skipExtentedAssetEventDetails.
     */
    data class AsMachineFaultEvent(
        val __typename: String,
        val faultCode: String?,
        val resolution: String?,
        val descriptionPoweredByOem: String?
    ) {
        /**
         * Writes all three payload fields. Skipped ones are null in the model, so they go out as
         * nulls.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], faultCode)
            writer.writeString(FIELDS[2], resolution)
            writer.writeString(FIELDS[3], descriptionPoweredByOem)
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("faultCode", "faultCode", null, true, null), ResponseField.forString("resolution", "resolution", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))), ResponseField.forString("descriptionPoweredByOem", "descriptionPoweredByOem", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))))

            /**
             * Example: with skipExtentedAssetEventDetails true, a response holding only __typename
             * and faultCode "E12" maps to AsMachineFaultEvent(typename, "E12", null, null).
             */
            fun map(responseReader: ResponseReader): AsMachineFaultEvent {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                val faultCode = reader.readString(FIELDS[1])
                val resolution = reader.readString(FIELDS[2])
                val descriptionPoweredByOem = reader.readString(FIELDS[3])
                return AsMachineFaultEvent(typename, faultCode, resolution, descriptionPoweredByOem)
            }
        }
    }

    /**
     * Event detail for CAN errors. faultCode and resolution are always selected, while the three
     * integer fields are guarded by the skip variable.
     */
    data class AsCanErrorEvent(
        val __typename: String,
        val faultCode: String?,
        val resolution: String?,
        val suspectParameterNumber: Int?,
        val sourceAddress: Int?,
        val failureModeIdentifier: Int?
    ) {
        /**
         * Writes suspectParameterNumber, sourceAddress and then failureModeIdentifier.
         * AsFluctuatingCanErrorEvent writes the last two in the opposite order, so each class's
         * indices only fit its own FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], faultCode)
            writer.writeString(FIELDS[2], resolution)
            writer.writeInt(FIELDS[3], suspectParameterNumber)
            writer.writeInt(FIELDS[4], sourceAddress)
            writer.writeInt(FIELDS[5], failureModeIdentifier)
        }

        companion object {
            /**
             * The three forInt descriptors carry the skip condition, so they read as null whenever
             * skipExtentedAssetEventDetails is true.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("faultCode", "faultCode", null, true, null), ResponseField.forString("resolution", "resolution", null, true, null), ResponseField.forInt("suspectParameterNumber", "suspectParameterNumber", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))), ResponseField.forInt("sourceAddress", "sourceAddress", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))), ResponseField.forInt("failureModeIdentifier", "failureModeIdentifier", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))))

            /**
             * No field after __typename uses !!. Skipped or missing values reach the constructor
             * as null.
             */
            fun map(responseReader: ResponseReader): AsCanErrorEvent {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                val faultCode = reader.readString(FIELDS[1])
                val resolution = reader.readString(FIELDS[2])
                val suspectParameterNumber = reader.readInt(FIELDS[3])
                val sourceAddress = reader.readInt(FIELDS[4])
                val failureModeIdentifier = reader.readInt(FIELDS[5])
                return AsCanErrorEvent(typename, faultCode, resolution, suspectParameterNumber, sourceAddress, failureModeIdentifier)
            }
        }
    }

    /**
     * Event detail for issues, carrying only an optional title.
     */
    data class AsIssueEvent(
        val __typename: String,
        val title: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], title)
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title", "title", null, true, null))

            /**
             * Example: an IssueEvent without a title maps to AsIssueEvent(typename, null).
             */
            fun map(responseReader: ResponseReader): AsIssueEvent {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                val title = reader.readString(FIELDS[1])
                return AsIssueEvent(typename, title)
            }
        }
    }

    /**
     * Polymorphic details object. __typename names the concrete event type, and each of the eleven
     * nullable slots holds the typed view for one possible type.
     */
    data class Details(
        val __typename: String,
        val asIssueEvent: AsIssueEvent?,
        val asPrecheckEvent: AsPrecheckEvent?,
        val asServiceKMEvent: AsServiceKMEvent?,
        val asServiceHourEvent: AsServiceHourEvent?,
        val asServiceCalendarEvent: AsServiceCalendarEvent?,
        val asAlertEvent: AsAlertEvent?,
        val asMachineFaultEvent: AsMachineFaultEvent?,
        val asCanErrorEvent: AsCanErrorEvent?,
        val asDamageReportEvent: AsDamageReportEvent?,
        val asFluctuatingCanErrorEvent: AsFluctuatingCanErrorEvent?,
        val asInspectionResponseEvent: AsInspectionResponseEvent?
    ) {
        /**
         * Writes __typename and then offers every slot to writeFragment. Only the non-null slot
         * supplies a marshaller, so just the matching type's fields are written.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asIssueEvent?.marshaller())
            writer.writeFragment(asPrecheckEvent?.marshaller())
            writer.writeFragment(asServiceKMEvent?.marshaller())
            writer.writeFragment(asServiceHourEvent?.marshaller())
            writer.writeFragment(asServiceCalendarEvent?.marshaller())
            writer.writeFragment(asAlertEvent?.marshaller())
            writer.writeFragment(asMachineFaultEvent?.marshaller())
            writer.writeFragment(asCanErrorEvent?.marshaller())
            writer.writeFragment(asDamageReportEvent?.marshaller())
            writer.writeFragment(asFluctuatingCanErrorEvent?.marshaller())
            writer.writeFragment(asInspectionResponseEvent?.marshaller())
        }

        /**
         * Every fragment descriptor in FIELDS reuses the response name __typename. What tells them
         * apart is the type name in each typeCondition, which must stay spelled exactly as in the
         * "... on" clauses of FRAGMENT_DEFINITION.
         */
        companion object {
            // One inline fragment per concrete event type; only the one matching __typename is filled
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("IssueEvent")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PrecheckEvent")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ServiceKMEvent")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ServiceHourEvent")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ServiceCalendarEvent")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AlertEvent")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("MachineFaultEvent")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CanErrorEvent")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DamageReportEvent")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FluctuatingCanErrorEvent")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("InspectionResponseEvent")))))

            /**
             * Tries each type-conditioned fragment in FIELDS order. readFragment calls the nested
             * map only when the condition matches the read __typename, and otherwise yields null.
             * Example: __typename "PrecheckEvent" with count 10 and failedCount 2 gives
             * asPrecheckEvent = AsPrecheckEvent(typename, 10, 2), with every other slot null.
             */
            fun map(responseReader: ResponseReader): Details {
                val reader = responseReader
                // __typename is required here. It is the value that the type conditions of the
                // following readFragment calls are matched against.
                val typename = reader.readString(FIELDS[0])!!
                // Index 1 is the IssueEvent condition. Each following call advances one index in
                // the same order as the FIELDS array and the constructor arguments.
                val asIssueEvent = reader.readFragment(FIELDS[1]) { nestedReader ->
                    readAsIssueEvent(nestedReader)
                }
                val asPrecheckEvent = reader.readFragment(FIELDS[2]) { nestedReader ->
                    readAsPrecheckEvent(nestedReader)
                }
                val asServiceKMEvent = reader.readFragment(FIELDS[3]) { nestedReader ->
                    readAsServiceKMEvent(nestedReader)
                }
                val asServiceHourEvent = reader.readFragment(FIELDS[4]) { nestedReader ->
                    readAsServiceHourEvent(nestedReader)
                }
                val asServiceCalendarEvent = reader.readFragment(FIELDS[5]) { nestedReader ->
                    readAsServiceCalendarEvent(nestedReader)
                }
                val asAlertEvent = reader.readFragment(FIELDS[6]) { nestedReader ->
                    readAsAlertEvent(nestedReader)
                }
                val asMachineFaultEvent = reader.readFragment(FIELDS[7]) { nestedReader ->
                    readAsMachineFaultEvent(nestedReader)
                }
                val asCanErrorEvent = reader.readFragment(FIELDS[8]) { nestedReader ->
                    readAsCanErrorEvent(nestedReader)
                }
                val asDamageReportEvent = reader.readFragment(FIELDS[9]) { nestedReader ->
                    readAsDamageReportEvent(nestedReader)
                }
                val asFluctuatingCanErrorEvent = reader.readFragment(FIELDS[10]) { nestedReader ->
                    readAsFluctuatingCanErrorEvent(nestedReader)
                }
                val asInspectionResponseEvent = reader.readFragment(FIELDS[11]) { nestedReader ->
                    readAsInspectionResponseEvent(nestedReader)
                }
                // The constructor's argument order must follow the property order of Details,
                // which also matches the writeFragment order in marshaller.
                return Details(typename, asIssueEvent, asPrecheckEvent, asServiceKMEvent, asServiceHourEvent, asServiceCalendarEvent, asAlertEvent, asMachineFaultEvent, asCanErrorEvent, asDamageReportEvent, asFluctuatingCanErrorEvent, asInspectionResponseEvent)
            }

            /**
             * Forwarders used as readFragment callbacks. Their declaration order is free, because
             * dispatch is decided by the FIELDS indices in map.
             */
            private fun readAsIssueEvent(responseReader: ResponseReader): AsIssueEvent {
                return AsIssueEvent.map(responseReader)
            }

            private fun readAsPrecheckEvent(responseReader: ResponseReader): AsPrecheckEvent {
                return AsPrecheckEvent.map(responseReader)
            }

            private fun readAsInspectionResponseEvent(responseReader: ResponseReader): AsInspectionResponseEvent {
                return AsInspectionResponseEvent.map(responseReader)
            }

            private fun readAsServiceKMEvent(responseReader: ResponseReader): AsServiceKMEvent {
                return AsServiceKMEvent.map(responseReader)
            }

            private fun readAsServiceHourEvent(responseReader: ResponseReader): AsServiceHourEvent {
                return AsServiceHourEvent.map(responseReader)
            }

            private fun readAsServiceCalendarEvent(responseReader: ResponseReader): AsServiceCalendarEvent {
                return AsServiceCalendarEvent.map(responseReader)
            }

            private fun readAsAlertEvent(responseReader: ResponseReader): AsAlertEvent {
                return AsAlertEvent.map(responseReader)
            }

            private fun readAsMachineFaultEvent(responseReader: ResponseReader): AsMachineFaultEvent {
                return AsMachineFaultEvent.map(responseReader)
            }

            private fun readAsCanErrorEvent(responseReader: ResponseReader): AsCanErrorEvent {
                return AsCanErrorEvent.map(responseReader)
            }

            private fun readAsDamageReportEvent(responseReader: ResponseReader): AsDamageReportEvent {
                return AsDamageReportEvent.map(responseReader)
            }

            private fun readAsFluctuatingCanErrorEvent(responseReader: ResponseReader): AsFluctuatingCanErrorEvent {
                return AsFluctuatingCanErrorEvent.map(responseReader)
            }
        }
    }

    /**
     * Model of one entry of DamageReportEvent.images. All three fields are required.
     */
    data class Image(
        val __typename: String,
        val id: String,
        val url: String
    ) {
        /**
         * id is written through the ID custom-scalar path, which is why FIELDS[1] is cast to
         * CustomTypeField.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], url)
        }
        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forString("url", "url", null, false, null))

            /**
             * Reads id through the ID custom type as a String and url as a plain string. A missing
             * value in any of the three fields throws at its !!.
             */
            fun map(responseReader: ResponseReader): Image {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val url = reader.readString(FIELDS[2])!!
                return Image(typename, id, url)
            }
        }
    }

    /**
     * Event detail for fluctuating CAN errors. It has the same fields as AsCanErrorEvent, but
     * failureModeIdentifier precedes sourceAddress in FIELDS, map and marshaller.
     */
    data class AsFluctuatingCanErrorEvent(
        val __typename: String,
        val faultCode: String?,
        val resolution: String?,
        val suspectParameterNumber: Int?,
        val failureModeIdentifier: Int?,
        val sourceAddress: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], faultCode)
            writer.writeString(FIELDS[2], resolution)
            writer.writeInt(FIELDS[3], suspectParameterNumber)
            writer.writeInt(FIELDS[4], failureModeIdentifier)
            writer.writeInt(FIELDS[5], sourceAddress)
        }
        companion object {
            /**
             * Like AsCanErrorEvent, only the three integer fields carry the skip condition.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("faultCode", "faultCode", null, true, null), ResponseField.forString("resolution", "resolution", null, true, null), ResponseField.forInt("suspectParameterNumber", "suspectParameterNumber", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))), ResponseField.forInt("failureModeIdentifier", "failureModeIdentifier", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))), ResponseField.forInt("sourceAddress", "sourceAddress", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))))

            /**
             * Example: with the skip variable false and all fields present, the integers arrive in
             * the order suspectParameterNumber, failureModeIdentifier, sourceAddress. They are
             * passed to the constructor in that same order, which matches its parameter list.
             */
            fun map(responseReader: ResponseReader): AsFluctuatingCanErrorEvent {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                val faultCode = reader.readString(FIELDS[1])
                val resolution = reader.readString(FIELDS[2])
                val suspectParameterNumber = reader.readInt(FIELDS[3])
                val failureModeIdentifier = reader.readInt(FIELDS[4])
                val sourceAddress = reader.readInt(FIELDS[5])
                return AsFluctuatingCanErrorEvent(typename, faultCode, resolution, suspectParameterNumber, failureModeIdentifier, sourceAddress)
            }
        }
    }

    /**
     * Event detail for damage reports. title is always selected, while status, reportedBy,
     * imageUrls and images are guarded by the skip variable.
     */
    data class AsDamageReportEvent(
        val __typename: String,
        val title: String?,
        val status: IssueState?,
        val reportedBy: String?,
        val imageUrls: List<String>?,
        val images: List<Image>?
    ) {
        /**
         * Lists are written element by element through the callback passed to writeList.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], title)
            writer.writeString(FIELDS[2], status?.rawValue)
            writer.writeString(FIELDS[3], reportedBy)
            // value?.forEach writes no elements when the list is null. Strings are written
            // directly, and images are written through each Image's own marshaller.
            writer.writeList(FIELDS[4], imageUrls) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
            writer.writeList(FIELDS[5], images) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }

        companion object {
            /**
             * Both list descriptors are built with forList and marked nullable. Each element's
             * type is decided by the callback in map, not by the descriptor.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title", "title", null, true, null), ResponseField.forEnum("status", "status", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))), ResponseField.forString("reportedBy", "reportedBy", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))), ResponseField.forList("imageUrls", "imageUrls", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))), ResponseField.forList("images", "images", null, true, listOf(ResponseField.Condition.booleanCondition("skipExtentedAssetEventDetails", true))))

            fun map(responseReader: ResponseReader): AsDamageReportEvent {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                val title = reader.readString(FIELDS[1])
                // status is an optional enum. safeValueOf runs only when a string was read.
                val status = reader.readString(FIELDS[2])?.let { issueState -> IssueState.safeValueOf(issueState) }
                val reportedBy = reader.readString(FIELDS[3])
                // readList reads each element as a nullable string. ?.map { it!! } then narrows
                // the result to List<String>, throwing if any element is null, while a missing
                // list stays null.
                val imageUrls = reader.readList(FIELDS[4]) { reader1 ->
                    reader1.readString()
                }?.map { it!! }
                // Each element is read as a nested object via readImage. The same !! rule rejects
                // null entries, so images is either null or a list of fully populated Image
                // values.
                val images = reader.readList(FIELDS[5]) { reader1 ->
                    reader1.readObject { responseReader ->
                        readImage(responseReader)
                    }
                }?.map { it!! }
                return AsDamageReportEvent(typename, title, status, reportedBy, imageUrls, images)
            }

            /**
             * Forwarder used as the readObject callback for each images element.
             */
            private fun readImage(responseReader: ResponseReader): Image {
                return Image.map(responseReader)
            }
        }
    }

    /**
     * Model of the required dismiss object. It holds only a non-null dismissed flag.
     */
    data class Dismiss(
        val __typename: String,
        val dismissed: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], dismissed)
        }
        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("dismissed", "dismissed", null, false, null))

            fun map(responseReader: ResponseReader): Dismiss {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                // A missing dismissed value throws at the !!, because the Boolean property is
                // non-nullable.
                val dismissed = reader.readBoolean(FIELDS[1])!!
                return Dismiss(typename, dismissed)
            }
        }
    }

    /**
     * Event detail for prechecks. count and failedCount are both optional integers.
     */
    data class AsPrecheckEvent(
        val __typename: String,
        val count: Int?,
        val failedCount: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], count)
            writer.writeInt(FIELDS[2], failedCount)
        }
        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("count", "count", null, true, null), ResponseField.forInt("failedCount", "failedCount", null, true, null))

            fun map(responseReader: ResponseReader): AsPrecheckEvent {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                val count = reader.readInt(FIELDS[1])
                val failedCount = reader.readInt(FIELDS[2])
                return AsPrecheckEvent(typename, count, failedCount)
            }
        }
    }

    /**
     * Event detail for inspection responses. None of its four payload fields is guarded by the
     * skip variable.
     */
    data class AsInspectionResponseEvent(
        val __typename: String,
        val performedByOperatorId: String?,
        val templateName: String?,
        val totalAnswers: Int?,
        val failedAnswers: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], performedByOperatorId)
            writer.writeString(FIELDS[2], templateName)
            writer.writeInt(FIELDS[3], totalAnswers)
            writer.writeInt(FIELDS[4], failedAnswers)
        }
        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("performedByOperatorId", "performedByOperatorId", null, true, null), ResponseField.forString("templateName", "templateName", null, true, null), ResponseField.forInt("totalAnswers", "totalAnswers", null, true, null), ResponseField.forInt("failedAnswers", "failedAnswers", null, true, null))

            /**
             * Example: performedByOperatorId "op-1", templateName missing, totalAnswers 12 and
             * failedAnswers 0 map to AsInspectionResponseEvent(typename, "op-1", null, 12, 0).
             */
            fun map(responseReader: ResponseReader): AsInspectionResponseEvent {
                val reader = responseReader
                val typename = reader.readString(FIELDS[0])!!
                val performedByOperatorId = reader.readString(FIELDS[1])
                val templateName = reader.readString(FIELDS[2])
                val totalAnswers = reader.readInt(FIELDS[3])
                val failedAnswers = reader.readInt(FIELDS[4])
                return AsInspectionResponseEvent(typename, performedByOperatorId, templateName, totalAnswers, failedAnswers)
            }
        }
    }

    /**
     * Root descriptors, fragment text and entry point for parsing a whole asset event.
     */
    companion object {
        /**
         * The order follows the top-level selection in FRAGMENT_DEFINITION and the indices used in
         * marshaller and map. The nullable flags (true only for description, state and details)
         * mirror the nullable constructor parameters.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forCustomType("timeOn", "timeOn", null, false, CustomType.DATETIME, null),
                ResponseField.forObject("dismiss", "dismiss", null, false, null),
                ResponseField.forEnum("criticality", "criticality", null, false, null),
                ResponseField.forEnum("state", "state", null, true, null),
                ResponseField.forObject("details", "details", null, true, null)
        )
        /**
         * The GraphQL fragment text matching these descriptors. It references
         * $skipExtentedAssetEventDetails, so any operation that includes this fragment must
         * declare that variable. The dollar sign is escaped so that Kotlin does not treat it as a
         * string template.
         */
        val FRAGMENT_DEFINITION = "fragment AssetEventFragment on AssetEvent {\n" +
                "  __typename\n" +
                "  id\n" +
                "  type\n" +
                "  description\n" +
                "  timeOn\n" +
                "  dismiss {\n" +
                "    __typename\n" +
                "    dismissed\n" +
                "  }\n" +
                "  criticality\n" +
                "  state\n" +
                "  details {\n" +
                "    __typename\n" +
                "    ... on IssueEvent {\n" +
                "      title\n" +
                "    }\n" +
                "    ... on PrecheckEvent {\n" +
                "      count\n" +
                "      failedCount\n" +
                "    }\n" +
                "    ... on ServiceKMEvent {\n" +
                "      serviceDistance {\n" +
                "        __typename\n" +
                "        unit\n" +
                "        value\n" +
                "      }\n" +
                "      currentDistance {\n" +
                "        __typename\n" +
                "        value\n" +
                "        unit\n" +
                "      }\n" +
                "      servicePlanId\n" +
                "    }\n" +
                "    ... on ServiceHourEvent {\n" +
                "      serviceRun\n" +
                "      currentRun\n" +
                "      servicePlanId\n" +
                "    }\n" +
                "    ... on ServiceCalendarEvent {\n" +
                "      serviceDate\n" +
                "      servicePlanId\n" +
                "    }\n" +
                "    ... on AlertEvent {\n" +
                "      typeDescription\n" +
                "    }\n" +
                "    ... on MachineFaultEvent {\n" +
                "      faultCode\n" +
                "      resolution @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "      descriptionPoweredByOem @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "    }\n" +
                "    ... on CanErrorEvent {\n" +
                "      faultCode\n" +
                "      resolution\n" +
                "      suspectParameterNumber @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "      faultCode @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "      sourceAddress @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "      failureModeIdentifier @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "    }\n" +
                "    ... on DamageReportEvent {\n" +
                "      title\n" +
                "      status @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "      reportedBy @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "      imageUrls @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "      images @skip(if: \$skipExtentedAssetEventDetails) {\n" +
                "        __typename\n" +
                "        id\n" +
                "        url\n" +
                "      }\n" +
                "    }\n" +
                "    ... on FluctuatingCanErrorEvent {\n" +
                "      faultCode\n" +
                "      resolution\n" +
                "      suspectParameterNumber @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "      faultCode @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "      failureModeIdentifier @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "      sourceAddress @skip(if: \$skipExtentedAssetEventDetails)\n" +
                "    }\n" +
                "    ... on InspectionResponseEvent {\n" +
                "      performedByOperatorId\n" +
                "      templateName\n" +
                "      totalAnswers\n" +
                "      failedAnswers\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * Entry point that builds a full AssetEventFragment from a reader positioned on one asset
         * event. Required fields are checked with !!, and the nested objects are read through
         * readDismiss and readDetails.
         */
        fun map(responseReader: ResponseReader): AssetEventFragment {
            val reader = responseReader
            val typename = reader.readString(FIELDS[0])!!
            val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            // type is required. The !! rejects a missing string before AssetEventType.safeValueOf
            // converts it.
            val type = reader.readString(FIELDS[2])!!.let { AssetEventType.safeValueOf(it) }
            val description = reader.readString(FIELDS[3])
            // timeOn is required and is converted to Date by the DATETIME adapter. A missing value
            // throws here.
            val timeOn = reader.readCustomType<Date>(FIELDS[4] as ResponseField.CustomTypeField)!!
            // dismiss is a required object. readObject yields null when it is absent, and the
            // trailing !! turns that into a failure.
            val dismiss = reader.readObject(FIELDS[5]) { nestedReader ->
                readDismiss(nestedReader)
            }!!
            // criticality is required like type, while state on the next line is optional and read
            // through ?.let.
            val criticality = reader.readString(FIELDS[6])!!.let { crit -> AssetCriticalityState.safeValueOf(crit) }
            val state = reader.readString(FIELDS[7])?.let { assetEventState -> AssetEventState.safeValueOf(assetEventState) }
            // details has no !!, so an event without details is built with a null Details.
            val details = reader.readObject(FIELDS[8]) { nestedReader ->
                readDetails(nestedReader)
            }
            return AssetEventFragment(typename, id, type, description, timeOn, dismiss, criticality, state, details)
        }

        /**
         * Forwarders that hand the nested readers to Dismiss.map and Details.map.
         */
        private fun readDismiss(responseReader: ResponseReader): Dismiss {
            return Dismiss.map(responseReader)
        }

        private fun readDetails(responseReader: ResponseReader): Details {
            return Details.map(responseReader)
        }
    }
}
