/*
 * Converts one GraphQL fragment over an asset's battery data into a tree of nested Kotlin data
 * classes, and back again. Reading starts at the outer companion invoke(reader), which passes each
 * nested object to its child's invoke through readObject: Battery, then Latest, then Cycle, Status
 * and VoltageStatus. Writing goes the other way, with each marshaller() handing its child's
 * marshaller to writeObject. In every class, the reader calls and the writer calls use the same
 * index into that class's private responseFields array, so those indices, the field order and
 * fragmentDefinition must be changed together.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.calbenex.net.graphql.type.BatteryCare
import com.calbenex.net.graphql.type.BatteryChargeStatus
import com.calbenex.net.graphql.type.CustomType
import java.util.Date
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Root of the tree; apart from __typename, only the nullable battery object is kept.
 */
data class BatteryInfoFragment(
    val __typename: String,
    val battery: Battery?
) {
    /**
     * Writes the same two fields that invoke reads, by the same indices. For a reader input of
     * {"__typename":"Asset","battery":null}, invoke builds BatteryInfoFragment("Asset", null), and
     * this writes "Asset" and then a null battery.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], __typename)
        // A null battery makes the safe call yield null, so writeObject gets no child marshaller
        // instead of throwing.
        writer.writeObject(responseFields[1], battery?.marshaller())
    }
    data class Battery(
        val __typename: String,
        val latest: Latest?
    ) {
        /**
         * Mirrors Battery.invoke field for field; a null latest is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(responseFields[0], __typename)
            writer.writeObject(responseFields[1], latest?.marshaller())
        }
        companion object {
            /**
             * The !! throws if the response has no __typename, because that field is declared
             * non-optional. The readObject lambda builds Latest from a nested reader scoped to the
             * latest object.
             */
            operator fun invoke(reader: ResponseReader): Battery {
                val __typename = reader.readString(responseFields[0])!!
                val latest = reader.readObject<Latest>(responseFields[1]) { reader ->
                    Latest(reader)
                }
                return Battery(
                    __typename = __typename,
                    latest = latest
                )
            }

            /**
             * Index 0 is __typename, declared non-optional (false); index 1 is latest, declared
             * optional (true). The invoke and marshaller above depend on this order.
             */
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("latest", "latest", null, true, null)
            )
        }
    }

    data class Latest(
        val __typename: String,
        val cycle: Cycle?,
        val status: Status?,
        val voltageStatus: VoltageStatus?
    ) {
        /**
         * Writes four fields in responseFields order; each nested object that is null is written
         * as null through the safe call.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(responseFields[0], __typename)
            writer.writeObject(responseFields[1], cycle?.marshaller())
            writer.writeObject(responseFields[2], status?.marshaller())
            writer.writeObject(responseFields[3], voltageStatus?.marshaller())
        }
        companion object {
            /**
             * Reads the three child objects independently, so any of cycle, status or
             * voltageStatus can be null while the others are present.
             */
            operator fun invoke(reader: ResponseReader): Latest {
                val __typename = reader.readString(responseFields[0])!!
                val cycle = reader.readObject<Cycle>(responseFields[1]) { reader ->
                    Cycle(reader)
                }
                val status = reader.readObject<Status>(responseFields[2]) { reader ->
                    Status(reader)
                }
                val voltageStatus = reader.readObject<VoltageStatus>(responseFields[3]) { reader ->
                    VoltageStatus(reader)
                }
                return Latest(
                    __typename = __typename,
                    cycle = cycle,
                    status = status,
                    voltageStatus = voltageStatus
                )
            }

            /**
             * Each child object is optional here, which matches the nullable constructor
             * parameters of Latest.
             */
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("cycle", "cycle", null, true, null),
                ResponseField.forObject("status", "status", null, true, null),
                ResponseField.forObject("voltageStatus", "voltageStatus", null, true, null)
            )
        }
    }

    /**
     * The dates use the DATETIME custom type and the levels and duration are plain doubles, all
     * nullable.
     */
    data class Cycle(
        val __typename: String,
        val from: Date?,
        val to: Date?,
        val levelStart: Double?,
        val levelStop: Double?,
        val duration: Double?
    ) {
        /**
         * The order is fixed: __typename, from, to, levelStart, levelStop, duration, matching
         * indices 0 to 5.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(responseFields[0], __typename)
            // forCustomType builds a ResponseField.CustomTypeField, and writeCustom requires that
            // subtype; casting a field made with another factory would throw ClassCastException.
            writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, from)
            writer.writeCustom(responseFields[2] as ResponseField.CustomTypeField, to)
            writer.writeDouble(responseFields[3], levelStart)
            writer.writeDouble(responseFields[4], levelStop)
            writer.writeDouble(responseFields[5], duration)
        }
        companion object {
            /**
             * Each double read returns null when the field is absent or null, and that null is
             * kept in the model.
             */
            operator fun invoke(reader: ResponseReader): Cycle {
                val __typename = reader.readString(responseFields[0])!!
                // The Date value comes from whatever mapping the client has for
                // CustomType.DATETIME; this code only asks for a Date.
                val from = reader.readCustomType<Date>(responseFields[1] as ResponseField.CustomTypeField)
                val to = reader.readCustomType<Date>(responseFields[2] as ResponseField.CustomTypeField)
                val levelStart = reader.readDouble(responseFields[3])
                val levelStop = reader.readDouble(responseFields[4])
                val duration = reader.readDouble(responseFields[5])
                return Cycle(
                    __typename = __typename,
                    from = from,
                    to = to,
                    levelStart = levelStart,
                    levelStop = levelStop,
                    duration = duration
                )
            }

            /**
             * Both date fields carry CustomType.DATETIME, which the casts in invoke and the
             * marshaller depend on.
             */
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("from", "from", null, true, CustomType.DATETIME, null),
                ResponseField.forCustomType("to", "to", null, true, CustomType.DATETIME, null),
                ResponseField.forDouble("levelStart", "levelStart", null, true, null),
                ResponseField.forDouble("levelStop", "levelStop", null, true, null),
                ResponseField.forDouble("duration", "duration", null, true, null)
            )
        }
    }

    /**
     * Unlike the other fields, status and care are non-null enums, so a Status cannot be built
     * without them.
     */
    data class Status(
        val __typename: String,
        val health: Int?,
        val status: BatteryChargeStatus,
        val level: Double?,
        val care: BatteryCare,
        val timestamp: Date?
    ) {
        /**
         * The two enums are written as strings through rawValue, while health stays an int and
         * level a double.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(responseFields[0], __typename)
            writer.writeInt(responseFields[1], health)
            // Writing rawValue rather than the enum object keeps the output in the string form
            // that invoke reads back.
            writer.writeString(responseFields[2], status.rawValue)
            writer.writeDouble(responseFields[3], level)
            writer.writeString(responseFields[4], care.rawValue)
            writer.writeCustom(responseFields[5] as ResponseField.CustomTypeField, timestamp)
        }
        companion object {
            /**
             * __typename, status and care all go through !!, so a missing value in any of them
             * throws before the object is built.
             */
            operator fun invoke(reader: ResponseReader): Status {
                val __typename = reader.readString(responseFields[0])!!
                val health = reader.readInt(responseFields[1])
                // The raw string is handed to BatteryChargeStatus.safeValueOf, so how the value
                // becomes an enum is decided there.
                val status = BatteryChargeStatus.safeValueOf(reader.readString(responseFields[2])!!)
                val level = reader.readDouble(responseFields[3])
                // Read the same way as status, through BatteryCare.safeValueOf after a non-null
                // check.
                val care = BatteryCare.safeValueOf(reader.readString(responseFields[4])!!)
                val timestamp = reader.readCustomType<Date>(responseFields[5] as ResponseField.CustomTypeField)
                return Status(
                    __typename = __typename,
                    health = health,
                    status = status,
                    level = level,
                    care = care,
                    timestamp = timestamp
                )
            }

            /**
             * status and care use forEnum with optional set to false, which matches the !! reads
             * and the non-null properties.
             */
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("health", "health", null, true, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forDouble("level", "level", null, true, null),
                ResponseField.forEnum("care", "care", null, false, null),
                ResponseField.forCustomType("timestamp", "timestamp", null, true, CustomType.DATETIME, null)
            )
        }
    }

    /**
     * Holds one voltage reading and its timestamp, both nullable.
     */
    data class VoltageStatus(
        val __typename: String,
        val voltage: Double?,
        val timestamp: Date?
    ) {
        /**
         * Writes __typename, voltage and timestamp, in that order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(responseFields[0], __typename)
            writer.writeDouble(responseFields[1], voltage)
            writer.writeCustom(responseFields[2] as ResponseField.CustomTypeField, timestamp)
        }
        companion object {
            /**
             * Only __typename is forced non-null; a null voltage or timestamp passes straight into
             * the model.
             */
            operator fun invoke(reader: ResponseReader): VoltageStatus {
                val __typename = reader.readString(responseFields[0])!!
                val voltage = reader.readDouble(responseFields[1])
                val timestamp = reader.readCustomType<Date>(responseFields[2] as ResponseField.CustomTypeField)
                return VoltageStatus(
                    __typename = __typename,
                    voltage = voltage,
                    timestamp = timestamp
                )
            }

            /**
             * The timestamp uses the same DATETIME custom type as the other date fields.
             */
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("voltage", "voltage", null, true, null),
                ResponseField.forCustomType("timestamp", "timestamp", null, true, CustomType.DATETIME, null)
            )
        }
    }

    companion object {
        /**
         * The selection text lists the same fields, in the same nesting, as the responseFields
         * arrays of the classes above. A field added here also needs a matching property,
         * responseFields entry, read and write.
         */
        private const val fragmentDefinition: String = "fragment BatteryInfoFragment on Asset {\n" +
                "  __typename\n" +
                "  battery {\n" +
                "    __typename\n" +
                "    latest {\n" +
                "      __typename\n" +
                "      cycle {\n" +
                "        __typename\n" +
                "        from\n" +
                "        to\n" +
                "        levelStart\n" +
                "        levelStop\n" +
                "        duration\n" +
                "      }\n" +
                "      status {\n" +
                "        __typename\n" +
                "        health\n" +
                "        status\n" +
                "        level\n" +
                "        care\n" +
                "        timestamp\n" +
                "      }\n" +
                "      voltageStatus {\n" +
                "        __typename\n" +
                "        voltage\n" +
                "        timestamp\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * Entry point for parsing the whole fragment. It fails on a missing __typename but accepts
         * an absent battery as null.
         */
        operator fun invoke(reader: ResponseReader): BatteryInfoFragment {
            val __typename = reader.readString(responseFields[0])!!
            val battery = reader.readObject<Battery>(responseFields[1]) { reader ->
                Battery(reader)
            }
            return BatteryInfoFragment(
                __typename = __typename,
                battery = battery
            )
        }

        /**
         * Declares battery optional, which is why the battery property is nullable.
         */
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("battery", "battery", null, true, null)
        )
    }
}
