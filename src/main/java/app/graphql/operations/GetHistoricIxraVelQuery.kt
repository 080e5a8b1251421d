/*
 * Defines one GraphQL query that fetches historic sensor readings for a HistoricIxraVelInput and
 * maps the JSON response into a tree of immutable Kotlin data classes. A caller builds the query
 * with its input, and the Apollo runtime takes the request body from composeRequestBody and passes
 * the response to parse. parse reads through responseFieldMapper into Data, and each nested type's
 * companion invoke reads its own fields and then calls invoke on the next level down. Each nested
 * type keeps a private FIELDS array that its invoke and its marshaller both index by position, so
 * the array order, the reader calls and the selection set in QUERY_DOCUMENT must stay in step.
 * Polymorphic values, namely the classifier and each data item, are split by __typename into
 * nullable variant fields.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.calbenex.net.graphql.type.AdvancedSensorType
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.HistoricIxraVelInput
import com.calbenex.net.graphql.type.HistoricSensorsErrorV2
import com.calbenex.net.graphql.type.SensorDataType
import java.util.Date
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Holds only the input, so equality, hashCode and copy of this data class depend on input alone.
 * Two queries with equal inputs compare equal, and the variables object below plays no part in
 * that.
 */
data class GetHistoricIxraVelQuery(
    val input: HistoricIxraVelInput
) : Query<GetHistoricIxraVelQuery.Data, GetHistoricIxraVelQuery.Data, Operation.Variables> {

    /**
     * Transient keeps this anonymous object out of Java serialization of the query. It reads input
     * through the enclosing instance, so valueMap and marshaller always reflect this query's
     * current input.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Supplies the variable values keyed by "input", which must match the $input variable
        // declared in QUERY_DOCUMENT for the runtime to bind them.
        override fun valueMap() =
            mutableMapOf<String, Any?>(
                "input" to input
            )

        // Writes the variables into the request body, delegating the nested input fields to the
        // input type's own marshaller.
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeObject("input", input.marshaller())
        }
    }

    /**
     * Returns the fixed OPERATION_DOCUMENT constant rather than anything derived from input, so
     * every instance reports the same id.
     */
    override fun operationId() = OPERATION_DOCUMENT

    /**
     * This is the text that goes into the request body whenever composeRequestBody is asked to
     * include the query document.
     */
    override fun queryDocument() = QUERY_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun variables() = variables

    /**
     * The parsed type and the wrapped type are the same Data class here, so the parsed value
     * passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Data(responseReader) resolves to the companion's invoke operator, not the constructor,
     * because the argument is a ResponseReader. That invoke starts the top-down read of the whole
     * response tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }

    /**
     * All four parse overloads funnel into this one. A ByteString is first copied into an okio
     * Buffer, and calls without adapters use ScalarTypeAdapters.DEFAULT. The adapters passed here
     * are the ones readCustomType uses further down to read the DATETIME timestamps.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetHistoricIxraVelQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Wraps the bytes in a Buffer so they reach the BufferedSource overload above, with the
     * caller's adapters kept.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetHistoricIxraVelQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<GetHistoricIxraVelQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<GetHistoricIxraVelQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Both short forms pass autoPersistQueries = false and withQueryDocument = true, so by default
     * the body carries the full query text. Only the three-argument overload lets a caller change
     * those flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * Root of the parsed result. Its single field is non-null, so every Data built through invoke
     * holds a GetHistoricIxraVel.
     */
    data class Data(
        val getHistoricIxraVel: GetHistoricIxraVel
    ) : Operation.Data {
        // Writes the root field back using the same FIELDS entry the reader used, so the field
        // name and arguments match on both sides.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], getHistoricIxraVel.marshaller())
        }

        companion object {
            /**
             * The argument map marks input as a reference to the operation variable named "input"
             * rather than a literal, which lets the runtime resolve it from variables(). The false
             * flag marks the field as non-null.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject(
                    "getHistoricIxraVel",
                    "getHistoricIxraVel",
                    mapOf<String, Any>(
                        "input" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * getHistoricIxraVel is declared non-null, so a response without it throws
             * here rather than producing an empty Data.
             */
            operator fun invoke(responseReader: ResponseReader): Data =
                Data(responseReader.readObject(FIELDS[0]) { reader ->
                    GetHistoricIxraVel(reader)
                }!!)
        }
    }

    /**
     * Top-level result, holding a nullable error enum and a nullable list of payloads. Because
     * both are optional, a response may carry either, both or neither.
     */
    data class GetHistoricIxraVel(
        val __typename: String,
        val error: HistoricSensorsErrorV2?,
        val payload: List<Payload>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The enum is written back as its raw string, which is the same form invoke reads it
            // from.
            writer.writeString(FIELDS[1], error?.rawValue)
            // A null payload list is written as null; otherwise each element goes through its own
            // marshaller in list order.
            writer.writeList(FIELDS[2], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }

        companion object {
            /**
             * Only __typename is non-null here; error is read as an enum string and payload as a
             * list, and both are nullable.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forEnum(
                    "error",
                    "error",
                    null,
                    true,
                    null
                ),
                ResponseField.forList(
                    "payload",
                    "payload",
                    null,
                    true,
                    null
                )
            )

            /**
             * error is read as a string and mapped with safeValueOf, so an absent error stays
             * null. A missing payload list yields null, but a null element inside a present list
             * makes it!! throw and fails the whole parse.
             */
            operator fun invoke(responseReader: ResponseReader): GetHistoricIxraVel =
                GetHistoricIxraVel(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readString(FIELDS[1])?.let { HistoricSensorsErrorV2.safeValueOf(it) },
                    responseReader.readList(FIELDS[2]) { listItemReader ->
                        listItemReader.readObject {
                                reader -> Payload(reader)
                        }
                    }?.map { it!! }
                )
        }
    }

    /**
     * One series of readings, made up of the sensor it comes from (classifier), an optional unit
     * and a required list of data points.
     */
    data class Payload(
        val __typename: String,
        val classifier: Classifier,
        val unit: Unit?,
        val data: List<Data1>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], classifier.marshaller())
            // When unit is null, a null object is written for the unit field.
            writer.writeObject(FIELDS[2], unit?.marshaller())
            writer.writeList(FIELDS[3], data) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }

        companion object {
            /**
             * In these entries only unit is marked nullable, which matches where invoke does and
             * does not use !!.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "classifier",
                    "classifier",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "unit",
                    "unit",
                    null,
                    true,
                    null
                ),
                ResponseField.forList(
                    "data",
                    "data",
                    null,
                    false,
                    null
                )
            )

            /**
             * classifier and data are required. A missing classifier, a missing data list or a
             * null item in that list throws NullPointerException through the !! calls. An empty
             * data list is accepted and gives an empty list, and unit may be absent.
             */
            operator fun invoke(responseReader: ResponseReader): Payload =
                Payload(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readObject(FIELDS[1]) { reader -> Classifier(reader) }!!,
                    responseReader.readObject(FIELDS[2]) { reader -> Unit(reader) },
                    responseReader.readList(FIELDS[3]) { listItemReader ->
                        listItemReader.readObject {
                                reader -> Data1(reader)
                        }
                    }!!.map { it!! }
                )
        }
    }

    /**
     * Inline-fragment holder. __typename is always kept, and asAdvancedSensorCanClassifier is
     * filled only when the type condition matches.
     */
    data class Classifier(
        val __typename: String,
        val asAdvancedSensorCanClassifier: AsAdvancedSensorCanClassifier?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // writeFragment receives a null marshaller when the fragment is absent, so only
            // __typename is written for other classifier types.
            writer.writeFragment(asAdvancedSensorCanClassifier?.marshaller())
        }

        companion object {
            /**
             * The second entry is keyed on __typename and carries a type condition naming
             * AdvancedSensorCanClassifier, which readFragment checks against the response. For
             * example, a classifier whose __typename is "AdvancedSensorCanClassifier" has its
             * fragment parsed, while any other type yields null.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("AdvancedSensorCanClassifier")
                        )
                    )
                )
            )

            operator fun invoke(responseReader: ResponseReader): Classifier =
                Classifier(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readFragment(FIELDS[1]) { reader ->
                        AsAdvancedSensorCanClassifier(reader)
                    }
                )
        }
    }

    /**
     * Fields of the classifier when it is an AdvancedSensorCanClassifier. Both type and identifier
     * are non-null.
     */
    data class AsAdvancedSensorCanClassifier(
        val __typename: String,
        val type: AdvancedSensorType,
        val identifier: Identifier
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // type is non-null, so its raw value is always written.
            writer.writeString(FIELDS[1], type.rawValue)
            writer.writeObject(FIELDS[2], identifier.marshaller())
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forEnum(
                    "type",
                    "type",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "identifier",
                    "identifier",
                    null,
                    false,
                    null
                )
            )

            /**
             * The type string and the identifier object are both required. The string is passed to
             * safeValueOf after !!, so a missing type throws, while an unrecognised value is
             * handled by safeValueOf.
             */
            operator fun invoke(responseReader: ResponseReader): AsAdvancedSensorCanClassifier =
                AsAdvancedSensorCanClassifier(
                    responseReader.readString(FIELDS[0])!!,
                    AdvancedSensorType.safeValueOf(responseReader.readString(FIELDS[1])!!),
                    responseReader.readObject(FIELDS[2]) { reader ->
                        Identifier(reader)
                    }!!
                )
        }
    }

    /**
     * Identifies a sensor by a nullable numeric id and a nullable name, either of which may be
     * missing.
     */
    data class Identifier(
        val __typename: String,
        val variableId: Int?,
        val sensorName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], variableId)
            writer.writeString(FIELDS[2], sensorName)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "variableId",
                    "variableId",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "sensorName",
                    "sensorName",
                    null,
                    true,
                    null
                )
            )

            /**
             * Only __typename is required here; variableId and sensorName come through as null
             * when absent.
             */
            operator fun invoke(responseReader: ResponseReader): Identifier =
                Identifier(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readInt(FIELDS[1]),
                    responseReader.readString(FIELDS[2])
                )
        }
    }

    /**
     * Inside GetHistoricIxraVelQuery, the simple name Unit refers to this class and shadows
     * kotlin.Unit. Any code added in this scope that means the Kotlin type must write kotlin.Unit.
     */
    data class Unit(
        val __typename: String,
        val unit: String?,
        val dataType: SensorDataType?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], unit)
            // dataType is written as its raw value, or as null when absent.
            writer.writeString(FIELDS[2], dataType?.rawValue)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "unit",
                    "unit",
                    null,
                    true,
                    null
                ),
                ResponseField.forEnum(
                    "dataType",
                    "dataType",
                    null,
                    true,
                    null
                )
            )

            /**
             * unit and dataType are both optional. dataType is mapped through safeValueOf only
             * when a string is present.
             */
            operator fun invoke(responseReader: ResponseReader): Unit =
                Unit(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readString(FIELDS[1]),
                    responseReader.readString(FIELDS[2])?.let { SensorDataType.safeValueOf(it) }
                )
        }
    }

    /**
     * One data point whose concrete type is chosen by __typename. Each of the six nullable fields
     * matches one type name, and since every condition names a different type, at most one of them
     * is non-null. For example, an item with __typename "SensorRangeValue" sets only
     * asSensorRangeValue, and an item of an unlisted type leaves all six null but keeps
     * __typename.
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
         * Writes __typename and then every fragment in turn; a null variant passes a null
         * marshaller and adds no fields.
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
            /**
             * Entries 1 to 6 all read the __typename key and differ only in their type condition.
             * Their positions match the readFragment calls in invoke: [1] float, [2] boolean, [3]
             * string, [4] binary, [5] range, [6] unknown. Reordering entries here without changing
             * invoke would attach the wrong variant.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("SensorFloatValue")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("SensorBooleanValue")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("SensorStringValue")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("SensorBinaryValue")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("SensorRangeValue")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("SensorUnknownValue")
                        )
                    )
                )
            )

            /**
             * Every readFragment is attempted, and each one returns its variant only when its
             * condition matches the item's __typename.
             */
            operator fun invoke(responseReader: ResponseReader): Data1 =
                Data1(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readFragment(FIELDS[1]) { reader ->
                        AsSensorFloatValue(reader)
                    },
                    responseReader.readFragment(FIELDS[2]) { reader ->
                        AsSensorBooleanValue(reader)
                    },
                    responseReader.readFragment(FIELDS[3]) { reader ->
                        AsSensorStringValue(reader)
                    },
                    responseReader.readFragment(FIELDS[4]) { reader ->
                        AsSensorBinaryValue(reader)
                    },
                    responseReader.readFragment(FIELDS[5]) { reader ->
                        AsSensorRangeValue(reader)
                    },
                    responseReader.readFragment(FIELDS[6]) { reader ->
                        AsSensorUnknownValue(reader)
                    }
                )
        }
    }

    /**
     * Timestamped float reading. The timestamp is required and the value may be null.
     */
    data class AsSensorFloatValue(
        val __typename: String,
        val timestamp: Date,
        val floatValue: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The cast is needed because FIELDS is inferred as Array<ResponseField> while
            // writeCustom takes a CustomTypeField. It succeeds only while FIELDS[1] remains the
            // forCustomType entry.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, timestamp)
            writer.writeDouble(FIELDS[2], floatValue)
        }

        companion object {
            /**
             * timestamp is the DATETIME custom scalar, read as java.util.Date through the adapters
             * passed to parse.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forCustomType(
                    "timestamp",
                    "timestamp",
                    null,
                    false,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forDouble(
                    "floatValue",
                    "floatValue",
                    null,
                    true,
                    null
                )
            )

            /**
             * A missing timestamp throws through !!, while a missing floatValue simply gives null.
             */
            operator fun invoke(responseReader: ResponseReader): AsSensorFloatValue =
                AsSensorFloatValue(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readCustomType<Date>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    responseReader.readDouble(FIELDS[2])
                )
        }
    }

    /**
     * Same shape as AsSensorFloatValue, but with a nullable Boolean value.
     */
    data class AsSensorBooleanValue(
        val __typename: String,
        val timestamp: Date,
        val booleanValue: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Same cast as in AsSensorFloatValue, which depends on FIELDS[1] being the custom-type
            // entry.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, timestamp)
            writer.writeBoolean(FIELDS[2], booleanValue)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forCustomType(
                    "timestamp",
                    "timestamp",
                    null,
                    false,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forBoolean(
                    "booleanValue",
                    "booleanValue",
                    null,
                    true,
                    null
                )
            )

            /**
             * A missing timestamp throws, while booleanValue may be null.
             */
            operator fun invoke(responseReader: ResponseReader): AsSensorBooleanValue =
                AsSensorBooleanValue(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readCustomType<Date>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    responseReader.readBoolean(FIELDS[2])
                )
        }
    }

    /**
     * Timestamped string reading with a nullable value.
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
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forCustomType(
                    "timestamp",
                    "timestamp",
                    null,
                    false,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forString(
                    "stringValue",
                    "stringValue",
                    null,
                    true,
                    null
                )
            )

            /**
             * A missing timestamp throws, while stringValue may be null.
             */
            operator fun invoke(responseReader: ResponseReader): AsSensorStringValue =
                AsSensorStringValue(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readCustomType<Date>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    responseReader.readString(FIELDS[2])
                )
        }
    }

    /**
     * binaryValue is held as the String the server returns, and nothing in this class decodes it.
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
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forCustomType(
                    "timestamp",
                    "timestamp",
                    null,
                    false,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forString(
                    "binaryValue",
                    "binaryValue",
                    null,
                    true,
                    null
                )
            )

            /**
             * A missing timestamp throws, while binaryValue may be null.
             */
            operator fun invoke(responseReader: ResponseReader): AsSensorBinaryValue =
                AsSensorBinaryValue(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readCustomType<Date>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    responseReader.readString(FIELDS[2])
                )
        }
    }

    /**
     * A range reading holds an optional nested RangeValue object rather than a scalar.
     */
    data class AsSensorRangeValue(
        val __typename: String,
        val timestamp: Date,
        val rangeValue: RangeValue?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, timestamp)
            // A null rangeValue is written as a null object.
            writer.writeObject(FIELDS[2], rangeValue?.marshaller())
        }

        companion object {
            /**
             * rangeValue is read as a nested object entry, which is why invoke reads it with
             * readObject rather than a scalar read.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forCustomType(
                    "timestamp",
                    "timestamp",
                    null,
                    false,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forObject(
                    "rangeValue",
                    "rangeValue",
                    null,
                    true,
                    null
                )
            )

            /**
             * A missing timestamp throws. rangeValue is built through RangeValue's invoke only
             * when the object is present.
             */
            operator fun invoke(responseReader: ResponseReader): AsSensorRangeValue =
                AsSensorRangeValue(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readCustomType<Date>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    responseReader.readObject(FIELDS[2]) { reader ->
                        RangeValue(reader)
                    }
                )
        }
    }

    /**
     * Both bounds are required, and nothing here checks that min is not greater than max.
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
            /**
             * Both double entries are non-null, which matches the !! in invoke.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forDouble(
                    "min",
                    "min",
                    null,
                    false,
                    null
                ),
                ResponseField.forDouble(
                    "max",
                    "max",
                    null,
                    false,
                    null
                )
            )

            /**
             * A present rangeValue that lacks min or max throws through !!, which fails the whole
             * parse.
             */
            operator fun invoke(responseReader: ResponseReader): RangeValue =
                RangeValue(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readDouble(FIELDS[1])!!,
                    responseReader.readDouble(FIELDS[2])!!
                )
        }
    }

    /**
     * Variant for items whose __typename is SensorUnknownValue. It carries only a timestamp and no
     * value field.
     */
    data class AsSensorUnknownValue(
        val __typename: String,
        val timestamp: Date
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, timestamp)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forCustomType(
                    "timestamp",
                    "timestamp",
                    null,
                    false,
                    CustomType.DATETIME,
                    null
                )
            )

            /**
             * The timestamp is required and throws through !! when missing.
             */
            operator fun invoke(responseReader: ResponseReader): AsSensorUnknownValue =
                AsSensorUnknownValue(
                    responseReader.readString(FIELDS[0])!!,
                    responseReader.readCustomType<Date>(FIELDS[1] as ResponseField.CustomTypeField)!!
                )
        }
    }

    companion object {
        /**
         * Object returned by name(); its text matches the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetHistoricIxraVel"
            }
        }

        /**
         * Returned by operationId(). It is a fixed string that does not depend on input.
         */
        const val OPERATION_DOCUMENT = "b77d466b8382316f710b97f47e70038ac771667e78b67c943a5d29d275b14922"

        /**
         * minify compacts the indented text once, when the companion is initialised. Each ${"$"}
         * produces a literal dollar sign, because a bare $input would be read as a Kotlin string
         * template. Every field and fragment selected here has a matching FIELDS entry in the
         * classes above, so a change to this text needs the matching FIELDS and invoke changes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            ("query GetHistoricIxraVel(${"$"}input: HistoricIxraVelInput!) {\n" +
                    "  getHistoricIxraVel(input: ${"$"}input) {\n" +
                    "    __typename\n" +
                    "    error\n" +
                    "    payload {\n" +
                    "      __typename\n" +
                    "      classifier {\n" +
                    "        __typename\n" +
                    "        ... on AdvancedSensorCanClassifier {\n" +
                    "          type\n" +
                    "          identifier {\n" +
                    "            __typename\n" +
                    "            variableId\n" +
                    "            sensorName\n" +
                    "          }\n" +
                    "        }\n" +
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
                    "}")
        )
    }
}
