/*
 * Defines a GraphQL query operation that sends one HistoricInsightsSensorsInputV2 variable and
 * turns the response into a tree of immutable data classes. On the request side, variables() and
 * VariablesMarshaller expose the input, and composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. On the response side, every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper(); that runs Data.map, then
 * GetHistoricInsightsSensors, Payload, Identifier, Unit and Data1, and from Data1 the sensor-value
 * fragments and RangeValue. Each nested type keeps a private FIELDS array whose indices are shared
 * by its map and marshaller functions, so both must agree on the order. The marshaller functions
 * write a parsed tree back out in the same shape.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.calbenex.net.graphql.type.AssetInsightType
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.HistoricInsightsSensorsInputV2
import com.calbenex.net.graphql.type.HistoricSensorsErrorV2
import com.calbenex.net.graphql.type.SensorDataType
import okio.ByteString
import java.util.Date
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Equality and hashCode come from input alone, because variables is a body property and not a
 * constructor parameter. The first two Query type arguments are both Data, because wrapData passes
 * the parsed data through unchanged.
 */
data class GetHistoricInsightsSensorsQuery(
    val input: HistoricInsightsSensorsInputV2,
) : Query<GetHistoricInsightsSensorsQuery.Data, GetHistoricInsightsSensorsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new VariablesMarshaller is returned on each call; being an inner class, it writes the
        // input of the query that created it.
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller()
        }

        // The map holds the input object itself under the key "input", not a serialized form. That
        // key is the variable name that FIELDS in Data refers to, so renaming one without the
        // other breaks argument resolution.
        override fun valueMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["input"] = input
            return result
        }
    }

    /**
     * The same constant string is returned for every instance, whatever the input holds.
     */
    override fun operationId(): String {
        return "16d3992cd26b3495f9b89d1fc8edd371b467eb0271386c30886bca7af5f1c1a5"
    }

    /**
     * The document is minified once, in the companion object, and shared by all instances.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The parsed data is passed through unchanged, so the wrapped result type is the same Data
     * class.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * A new stateless ResponseParser is returned on each call; it only forwards to Data.map.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseParser()
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * All four parse overloads end here: the ByteString forms first copy the bytes into an okio
     * Buffer, and the forms without adapters fill in ScalarTypeAdapters.DEFAULT. The adapters
     * passed in are the ones used to read the DATETIME timestamps as Date.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetHistoricInsightsSensorsQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetHistoricInsightsSensorsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<GetHistoricInsightsSensorsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<GetHistoricInsightsSensorsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Both short forms fix shouldAutoPersist to false and shouldIncludeQueryDocument to true, so
     * the request body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Use this form when the caller must choose auto-persist and whether the query text goes in
     * the body; it adds no behavior beyond passing the flags through.
     */
    override fun composeRequestBody(
        shouldAutoPersist: Boolean,
        shouldIncludeQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            shouldAutoPersist,
            shouldIncludeQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * The same variables instance is returned on every call, and its contents follow input.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * This is the root of the response tree, and it holds exactly one non-null result object.
     */
    data class Data(val getHistoricInsightsSensors: GetHistoricInsightsSensors) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], getHistoricInsightsSensors.marshaller())
        }
        companion object {
            /**
             * The argument map binds the field's input argument to the variable named "input"
             * (kind Variable), so the argument takes whatever valueMap() stores under that key.
             * The false marks the field as non-optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "getHistoricInsightsSensors",
                    "getHistoricInsightsSensors",
                    mapOf(
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * readObject yields null when the field is null or absent, and the !! then throws, so
             * a response without getHistoricInsightsSensors fails to parse instead of producing a
             * Data.
             */
            fun map(responseReader: ResponseReader): Data {
                return Data(
                    getHistoricInsightsSensors = responseReader.readObject<GetHistoricInsightsSensors>(
                        FIELDS[0]
                    ) { reader -> readHistoricInsightsSensors(reader) }!!
                )
            }

            private fun readHistoricInsightsSensors(responseReader: ResponseReader): GetHistoricInsightsSensors {
                return GetHistoricInsightsSensors.map(responseReader)
            }
        }
    }

    /**
     * error and payload are both nullable, and nothing here forces exactly one of them to be set;
     * a response may carry both, either or neither.
     */
    data class GetHistoricInsightsSensors(
        val __typename: String,
        val error: HistoricSensorsErrorV2?,
        val payload: List<Payload>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The enum goes back out as its rawValue string, and a null error is written as null.
            writer.writeString(FIELDS[1], error?.rawValue)
            // A null payload is written as a null list; otherwise each Payload writes itself as
            // one list item.
            writer.writeList(FIELDS[2], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        companion object {
            /**
             * error is declared as an enum field but is read as a string in map and converted
             * there.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("error", "error", null, true, null),
                ResponseField.forList("payload", "payload", null, true, null)
            )

            /**
             * For error, a null string skips safeValueOf and stays null. A null payload list stays
             * null and an empty one stays empty, but a null element inside the list hits item!!
             * and throws.
             */
            fun map(responseReader: ResponseReader): GetHistoricInsightsSensors {
                return GetHistoricInsightsSensors(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    error = responseReader.readString(FIELDS[1])
                        ?.let { value -> HistoricSensorsErrorV2.safeValueOf(value) },
                    payload = responseReader.readList<Payload>(
                        FIELDS[2]
                    ) { reader ->
                        readPayloadItem(reader)
                    }?.map { item ->
                        item!!
                    }
                )
            }

            /**
             * Each list element is read as a nested object and handed to Payload.map through
             * readPayload.
             */
            private fun readPayloadItem(listItemReader: ResponseReader.ListItemReader): Payload {
                return listItemReader.readObject { reader -> readPayload(reader) }
            }

            private fun readPayload(reader: ResponseReader): Payload {
                return Payload.map(reader)
            }
        }
    }

    /**
     * identifier and data are required, and unit is optional. Inside this query, the name Unit
     * resolves to the nested data class below, not to kotlin.Unit.
     */
    data class Payload(
        val __typename: String,
        val identifier: Identifier,
        val unit: Unit?,
        val data: List<Data1>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], identifier.marshaller())
            // When unit is null, a null marshaller is passed and the field is written as null.
            writer.writeObject(FIELDS[2], unit?.marshaller())
            writer.writeList(FIELDS[3], data) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        companion object {
            /**
             * Index order matters: map and marshaller use 0 for __typename, 1 for identifier, 2
             * for unit and 3 for data.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("identifier", "identifier", null, false, null),
                ResponseField.forObject("unit", "unit", null, true, null),
                ResponseField.forList("data", "data", null, false, null)
            )

            /**
             * identifier and the data list are both required through !!, so a missing identifier
             * or a null data list throws. An empty data list is accepted, and so is any null
             * element until item!! reaches it.
             */
            fun map(responseReader: ResponseReader): Payload {
                return Payload(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    identifier = responseReader.readObject<Identifier>(FIELDS[1]) { reader ->
                        Identifier.map(reader)
                    }!!,
                    unit = responseReader.readObject<Unit>(FIELDS[2]) { reader ->
                        Unit.map(reader)
                    },
                    data = responseReader.readList<Data1>(
                        FIELDS[3]
                    ) { reader ->
                        readDataItem(reader)
                    }!!.map { item ->
                        item!!
                    }
                )
            }

            /**
             * Each data element is read as an object whose concrete sensor type is worked out in
             * Data1.map.
             */
            private fun readDataItem(listItemReader: ResponseReader.ListItemReader): Data1 {
                return listItemReader.readObject { reader -> readDataItemFromReader(reader) }
            }

            private fun readDataItemFromReader(reader: ResponseReader): Data1 {
                return Data1.map(reader)
            }
        }
    }

    /**
     * insightsKey is a required Int, and insightsType is an optional enum stored from its raw
     * string.
     */
    data class Identifier(
        val __typename: String,
        val insightsKey: Int,
        val insightsType: AssetInsightType?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // writeInt takes the non-null Int as a boxed value, so a key of 0 is written as 0, not
            // as null.
            writer.writeInt(FIELDS[1], insightsKey)
            writer.writeString(FIELDS[2], insightsType?.rawValue)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("insightsKey", "insightsKey", null, false, null),
                ResponseField.forEnum("insightsType", "insightsType", null, true, null)
            )

            /**
             * A null insightsKey hits !! and throws. A null insightsType string is left as null
             * without calling safeValueOf.
             */
            fun map(responseReader: ResponseReader): Identifier {
                return Identifier(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    insightsKey = responseReader.readInt(FIELDS[1])!!,
                    insightsType = responseReader.readString(FIELDS[2])
                        ?.let { value -> AssetInsightType.safeValueOf(value) }
                )
            }
        }
    }

    /**
     * This holds one element of the data list, which may be any of six sensor value types. The as*
     * property whose type name equals __typename is filled and the others stay null; if __typename
     * matches none of the six, all six are null and only __typename is kept.
     */
    data class Data1(
        val __typename: String,
        val asSensorFloatValue: AsSensorFloatValue?,
        val asSensorBooleanValue: AsSensorBooleanValue?,
        val asSensorStringValue: AsSensorStringValue?,
        val asSensorBinaryValue: AsSensorBinaryValue?,
        val asSensorRangeValue: AsSensorRangeValue?,
        val asSensorUnknownValue: AsSensorUnknownValue?
    ) {
        /**
         * writeFragment is called for all six properties, but the five null ones contribute
         * nothing. The one set fragment writes its own __typename and timestamp next to the outer
         * __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asSensorFloatValue?.marshaller())
            writer.writeFragment(asSensorBooleanValue?.marshaller())
            writer.writeFragment(asSensorStringValue?.marshaller())
            writer.writeFragment(asSensorBinaryValue?.marshaller())
            writer.writeFragment(asSensorRangeValue?.marshaller())
            writer.writeFragment(asSensorUnknownValue?.marshaller())
        }
        companion object {
            // Each fragment field is only read when __typename matches its sensor value type.
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("SensorFloatValue"))
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("SensorBooleanValue"))
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("SensorStringValue"))
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("SensorBinaryValue"))
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("SensorRangeValue"))
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("SensorUnknownValue"))
                    )
                )
            )

            /**
             * __typename is read first, and then each fragment field is tried in turn. For
             * example, with __typename "SensorRangeValue", only FIELDS[5] meets its type
             * condition, so asSensorRangeValue is built from the same JSON object and the other
             * five properties are null.
             */
            fun map(responseReader: ResponseReader): Data1 {
                return Data1(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    asSensorFloatValue = responseReader.readFragment<AsSensorFloatValue>(
                        FIELDS[1]
                    ) { reader ->
                        readFloatValue(
                            reader
                        )
                    },
                    asSensorBooleanValue = responseReader.readFragment<AsSensorBooleanValue>(
                        FIELDS[2]
                    ) { reader ->
                        readBooleanValue(reader)
                    },
                    asSensorStringValue = responseReader.readFragment<AsSensorStringValue>(
                        FIELDS[3]
                    ) { reader ->
                        readStringValue(
                            reader
                        )
                    },
                    asSensorBinaryValue = responseReader.readFragment<AsSensorBinaryValue>(
                        FIELDS[4]
                    ) { reader ->
                        readBinaryValue(
                            reader
                        )
                    },
                    asSensorRangeValue = responseReader.readFragment<AsSensorRangeValue>(
                        FIELDS[5]
                    ) { reader ->
                        readRangeValue(
                            reader
                        )
                    },
                    asSensorUnknownValue = responseReader.readFragment<AsSensorUnknownValue>(
                        FIELDS[6]
                    ) { reader ->
                        readUnknownValue(
                            reader
                        )
                    }
                )
            }

            /**
             * These six helpers forward the reader unchanged to the matching fragment's map and
             * add no checks of their own.
             */
            private fun readFloatValue(reader: ResponseReader): AsSensorFloatValue {
                return AsSensorFloatValue.map(responseReader = reader)
            }

            private fun readBooleanValue(reader: ResponseReader): AsSensorBooleanValue {
                return AsSensorBooleanValue.map(responseReader = reader)
            }

            private fun readStringValue(reader: ResponseReader): AsSensorStringValue {
                return AsSensorStringValue.map(responseReader = reader)
            }

            private fun readBinaryValue(reader: ResponseReader): AsSensorBinaryValue {
                return AsSensorBinaryValue.map(responseReader = reader)
            }

            private fun readRangeValue(reader: ResponseReader): AsSensorRangeValue {
                return AsSensorRangeValue.map(reader)
            }

            private fun readUnknownValue(reader: ResponseReader): AsSensorUnknownValue {
                return AsSensorUnknownValue.map(reader)
            }
        }
    }

    /**
     * The timestamp is required and the reading is optional, so a point can have a time but a null
     * floatValue.
     */
    data class AsSensorFloatValue(
        val __typename: String,
        val timestamp: Date,
        val floatValue: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The cast works only because FIELDS[1] is created with forCustomType; moving another
            // field to index 1 would make this cast throw at runtime.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, timestamp)
            // A null floatValue is written as null and is not replaced by 0.0.
            writer.writeDouble(FIELDS[2], floatValue)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomType.DATETIME, null),
                ResponseField.forDouble("floatValue", "floatValue", null, true, null)
            )

            /**
             * readCustomType converts the raw value with the adapter registered for
             * CustomType.DATETIME in the ScalarTypeAdapters given to parse. A null timestamp then
             * hits !! and throws.
             */
            fun map(responseReader: ResponseReader): AsSensorFloatValue {
                return AsSensorFloatValue(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    timestamp = responseReader.readCustomType<Date>(
                        FIELDS[1] as ResponseField.CustomTypeField
                    )!!,
                    floatValue = responseReader.readDouble(FIELDS[2])
                )
            }
        }
    }

    /**
     * The boolean reading is nullable, so parsed data can hold true, false or null.
     */
    data class AsSensorBooleanValue(
        val __typename: String,
        val timestamp: Date,
        val booleanValue: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The timestamp is written back through the same DATETIME custom field, so its form
            // depends on the adapters in use.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, timestamp)
            writer.writeBoolean(FIELDS[2], booleanValue)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomType.DATETIME, null),
                ResponseField.forBoolean("booleanValue", "booleanValue", null, true, null)
            )

            fun map(responseReader: ResponseReader): AsSensorBooleanValue {
                return AsSensorBooleanValue(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    timestamp = responseReader.readCustomType<Date>(
                        FIELDS[1] as ResponseField.CustomTypeField
                    )!!,
                    booleanValue = responseReader.readBoolean(FIELDS[2])
                )
            }
        }
    }

    /**
     * The string reading is nullable and is stored exactly as received.
     */
    data class AsSensorStringValue(
        val __typename: String,
        val timestamp: Date,
        val stringValue: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, timestamp)
            writer.writeString(FIELDS[2], stringValue)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomType.DATETIME, null),
                ResponseField.forString("stringValue", "stringValue", null, true, null)
            )

            fun map(responseReader: ResponseReader): AsSensorStringValue {
                return AsSensorStringValue(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    timestamp = responseReader.readCustomType<Date>(
                        FIELDS[1] as ResponseField.CustomTypeField
                    )!!,
                    stringValue = responseReader.readString(FIELDS[2])
                )
            }
        }
    }

    /**
     * binaryValue arrives and is stored as a nullable String; it is not decoded here.
     */
    data class AsSensorBinaryValue(
        val __typename: String,
        val timestamp: Date,
        val binaryValue: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, timestamp)
            writer.writeString(FIELDS[2], binaryValue)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomType.DATETIME, null),
                ResponseField.forString("binaryValue", "binaryValue", null, true, null)
            )

            fun map(responseReader: ResponseReader): AsSensorBinaryValue {
                return AsSensorBinaryValue(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    timestamp = responseReader.readCustomType<Date>(
                        FIELDS[1] as ResponseField.CustomTypeField
                    )!!,
                    binaryValue = responseReader.readString(FIELDS[2])
                )
            }
        }
    }

    /**
     * rangeValue is a nested optional object, while timestamp is still required as in the other
     * sensor fragments.
     */
    data class AsSensorRangeValue(
        val __typename: String,
        val timestamp: Date,
        val rangeValue: RangeValue?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, timestamp)
            // A null rangeValue passes a null marshaller, so the object is written as null.
            writer.writeObject(FIELDS[2], rangeValue?.marshaller())
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomType.DATETIME, null),
                ResponseField.forObject("rangeValue", "rangeValue", null, true, null)
            )

            /**
             * A missing rangeValue object gives null, but when it is present, RangeValue.map
             * requires both min and max.
             */
            fun map(responseReader: ResponseReader): AsSensorRangeValue {
                return AsSensorRangeValue(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    timestamp = responseReader.readCustomType<Date>(
                        FIELDS[1] as ResponseField.CustomTypeField
                    )!!,
                    rangeValue = responseReader.readObject<RangeValue>(FIELDS[2]) { reader ->
                        RangeValue.map(reader)
                    }
                )
            }
        }
    }

    /**
     * This type carries only a type name and a timestamp, with no value field of its own.
     */
    data class AsSensorUnknownValue(val __typename: String, val timestamp: Date) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, timestamp)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomType.DATETIME, null)
            )

            fun map(responseReader: ResponseReader): AsSensorUnknownValue {
                return AsSensorUnknownValue(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    timestamp = responseReader.readCustomType<Date>(
                        FIELDS[1] as ResponseField.CustomTypeField
                    )!!
                )
            }
        }
    }

    /**
     * min and max are both required Doubles, and nothing here checks that min is less than or
     * equal to max.
     */
    data class RangeValue(
        val __typename: String,
        val min: Double,
        val max: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeDouble(FIELDS[1], min)
            writer.writeDouble(FIELDS[2], max)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("min", "min", null, false, null),
                ResponseField.forDouble("max", "max", null, false, null)
            )

            /**
             * A null min or max hits !! and throws, so the whole response fails to parse, not just
             * this range.
             */
            fun map(responseReader: ResponseReader): RangeValue {
                return RangeValue(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    min = responseReader.readDouble(FIELDS[1])!!,
                    max = responseReader.readDouble(FIELDS[2])!!
                )
            }
        }
    }

    /**
     * Both the unit text and dataType are optional, so a present Unit object may carry neither.
     */
    data class Unit(
        val __typename: String,
        val unit: String?,
        val dataType: SensorDataType?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], unit)
            // dataType goes back out as its rawValue string, and null stays null.
            writer.writeString(FIELDS[2], dataType?.rawValue)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("unit", "unit", null, true, null),
                ResponseField.forEnum("dataType", "dataType", null, true, null)
            )

            /**
             * A null dataType string is left as null without calling safeValueOf, and unit is kept
             * exactly as received.
             */
            fun map(responseReader: ResponseReader): Unit {
                return Unit(
                    __typename = responseReader.readString(FIELDS[0])!!,
                    unit = responseReader.readString(FIELDS[1]),
                    dataType = responseReader.readString(FIELDS[2])
                        ?.let { value -> SensorDataType.safeValueOf(value) }
                )
            }
        }
    }

    /**
     * As an inner class, it reads input from the enclosing query each time marshal runs.
     */
    private inner class VariablesMarshaller internal constructor() : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // The key "input" must match $input in QUERY_DOCUMENT, and the input object serializes
            // its own fields through its marshaller.
            writer.writeObject("input", input.marshaller())
        }
    }

    internal class ResponseParser : ResponseFieldMapper<Data> {
        /**
         * Parsing is delegated to Data.map, which starts the top-down walk through the nested map
         * functions.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data.map(responseReader)
        }
    }

    companion object {
        /**
         * The selection set must match the FIELDS arrays field for field: every name, nesting
         * level and inline fragment type condition here has a counterpart in some FIELDS entry.
         * Adding a field here without adding it to FIELDS, map and marshaller means the parsed
         * data will not contain it.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetHistoricInsightsSensors(\$input: HistoricInsightsSensorsInputV2!) {\n" +
                "  getHistoricInsightsSensors(input: \$input) {\n" +
                "    __typename\n" +
                "    error\n" +
                "    payload {\n" +
                "      __typename\n" +
                "      identifier {\n" +
                "        __typename\n" +
                "        insightsKey\n" +
                "        insightsType\n" +
                "      }\n" +
                "      unit {\n" +
                "        __typename\n" +
                "        unit\n" +
                "        dataType\n" +
                "      }\n" +
                "      data {\n" +
                "        __typename\n" +
                "        ... on SensorFloatValue {\n" +
                "          timestamp\n" +
                "          floatValue\n" +
                "        }\n" +
                "        ... on SensorBooleanValue {\n" +
                "          timestamp\n" +
                "          booleanValue\n" +
                "        }\n" +
                "        ... on SensorStringValue {\n" +
                "          timestamp\n" +
                "          stringValue\n" +
                "        }\n" +
                "        ... on SensorBinaryValue {\n" +
                "          timestamp\n" +
                "          binaryValue\n" +
                "        }\n" +
                "        ... on SensorRangeValue {\n" +
                "          timestamp\n" +
                "          rangeValue {\n" +
                "            __typename\n" +
                "            min\n" +
                "            max\n" +
                "          }\n" +
                "        }\n" +
                "        ... on SensorUnknownValue {\n" +
                "          timestamp\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
        private val OPERATION_NAME: OperationName = object : OperationName {
            // This name must stay identical to the operation name in QUERY_DOCUMENT.
            override fun name(): String {
                return "GetHistoricInsightsSensors"
            }
        }
    }
}
