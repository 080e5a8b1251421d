/*
 * Describes a GraphQL query that fetches the alarm list for one asset id and turns each entry into
 * a SemiClassicAlert. The single assetId value is written into the request by the variables object
 * and referenced by name from the semiClassicAlerts field arguments. Responses pass from the parse
 * overloads through SimpleOperationResponseParser to responseFieldMapper; Data.parse then reads
 * the list, and SemiClassicAlert.parse reads each element. The marshallers walk the same FIELDS
 * order to write data back out, and triggeredAt depends on the DATETIME adapter in the
 * ScalarTypeAdapters given to parse.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.CustomType
import java.util.Date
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * One constructor value drives the whole request, so under data-class equality, equal asset ids
 * give equal queries.
 */
data class GetAssetAlarmsQuery(val assetId: String) : Query<GetAssetAlarmsQuery.Data, GetAssetAlarmsQuery.Data, Operation.Variables> {
    /**
     * Derived from assetId, so it is excluded from Java serialization.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeString("assetId", assetId)
        }

        // This map and the marshaller expose the same single entry, the raw assetId string.
        override fun valueMap() = mapOf(
            "assetId" to assetId
        )
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Returns null when the response carries no data; otherwise passes it through adaptData.
     */
    override fun wrapData(data: Data?): Data? = data?.let { adaptData(it) }

    /**
     * Identity hook used by wrapData; it returns the Data it is given.
     */
    fun adaptData(data: Data) = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.parse(responseReader)
    }

    /**
     * The other parse overloads end here: a ByteString is first copied into a Buffer, and
     * overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetAlarmsQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetAlarmsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<GetAssetAlarmsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<GetAssetAlarmsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The default overloads send the full document with autoPersistQueries off; the three-argument
     * version lets a caller set both flags.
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
     * The list itself may be null when the response holds null for semiClassicAlerts, but parse
     * never leaves a null element inside it.
     */
    data class Data(
        val semiClassicAlerts: List<SemiClassicAlert>?
    ) : Operation.Data {
        // A null list reaches the lambda as null and writes no items; otherwise every alert is
        // written through its own marshaller, in list order.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(FIELDS[0], semiClassicAlerts) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        companion object {
            /**
             * The true makes the list optional, and the assetId argument points at the query
             * variable of that name.
             */
            val FIELDS = arrayOf(
                ResponseField.forList(
                    "semiClassicAlerts",
                    "semiClassicAlerts",
                    mapOf(
                        "assetId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "assetId"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * Each list item is read as an object and built by SemiClassicAlert.parse; the map
             * with !! turns any null item into a NullPointerException, so a response of [alert,
             * null] fails while a null list stays null.
             */
            fun parse(reader: ResponseReader): Data {
                return Data(
                    semiClassicAlerts = reader.readList<SemiClassicAlert>(FIELDS[0]) { reader ->
                        reader.readObject<SemiClassicAlert> { reader ->
                            SemiClassicAlert.parse(reader)
                        }
                    }?.map { it!! }
                )
            }
        }
    }

    /**
     * Only __typename is required; every other property is nullable, matching the true optional
     * flags in FIELDS, so a missing value becomes null rather than an error.
     */
    data class SemiClassicAlert(
        val __typename: String,
        val classicId: Int?,
        val name: String?,
        val alarmType: String?,
        val enabled: Boolean?,
        val radius: Double?,
        val editable: Boolean?,
        val emailRecipientsIds: List<Int>?,
        val smsRecipientsIds: List<Int>?,
        val sounding: Boolean?,
        val triggeredAt: Date?
    ) {
        /**
         * Each write uses the same FIELDS index that parse reads, so reordering FIELDS means
         * changing both methods together.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], classicId)
            writer.writeString(FIELDS[2], name)
            writer.writeString(FIELDS[3], alarmType)
            writer.writeBoolean(FIELDS[4], enabled)
            writer.writeDouble(FIELDS[5], radius)
            writer.writeBoolean(FIELDS[6], editable)
            // A null id list writes nothing; otherwise each Int is written as one list element,
            // and smsRecipientsIds below works the same way.
            writer.writeList(FIELDS[7], emailRecipientsIds) { value, listItemWriter -> value?.forEach { listItemWriter.writeInt(it) } }
            writer.writeList(FIELDS[8], smsRecipientsIds) { value, listItemWriter -> value?.forEach { listItemWriter.writeInt(it) } }
            writer.writeBoolean(FIELDS[9], sounding)
            // The cast is needed because FIELDS is typed as plain ResponseField, while writeCustom
            // takes the custom-type subclass.
            writer.writeCustom(FIELDS[10] as ResponseField.CustomTypeField, triggeredAt)
        }
        companion object {
            /**
             * Eleven entries, in the order of the query selection; triggeredAt is the only
             * custom-scalar field and is tied to CustomType.DATETIME, so its Date value goes
             * through the adapter registered for that type.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("classicId", "classicId", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("alarmType", "alarmType", null, true, null),
                ResponseField.forBoolean("enabled", "enabled", null, true, null),
                ResponseField.forDouble("radius", "radius", null, true, null),
                ResponseField.forBoolean("editable", "editable", null, true, null),
                ResponseField.forList("emailRecipientsIds", "emailRecipientsIds", null, true, null),
                ResponseField.forList("smsRecipientsIds", "smsRecipientsIds", null, true, null),
                ResponseField.forBoolean("sounding", "sounding", null, true, null),
                ResponseField.forCustomType("triggeredAt", "triggeredAt", null, true, CustomType.DATETIME, null)
            )

            /**
             * Reads fields by index; for emailRecipientsIds, a JSON value of [3, 7] becomes
             * listOf(3, 7), null stays null, and [3, null] throws through !!, with
             * smsRecipientsIds handled the same way.
             */
            fun parse(reader: ResponseReader): SemiClassicAlert {
                return SemiClassicAlert(
                    __typename = reader.readString(FIELDS[0])!!,
                    classicId = reader.readInt(FIELDS[1]),
                    name = reader.readString(FIELDS[2]),
                    alarmType = reader.readString(FIELDS[3]),
                    enabled = reader.readBoolean(FIELDS[4]),
                    radius = reader.readDouble(FIELDS[5]),
                    editable = reader.readBoolean(FIELDS[6]),
                    emailRecipientsIds = reader.readList<Int>(FIELDS[7]) { reader ->
                        reader.readInt()
                    }?.map { it!! },
                    smsRecipientsIds = reader.readList<Int>(FIELDS[8]) { reader ->
                        reader.readInt()
                    }?.map { it!! },
                    sounding = reader.readBoolean(FIELDS[9]),
                    triggeredAt = reader.readCustomType<Date>(FIELDS[10] as ResponseField.CustomTypeField)
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and handed to the request body composer with the rest of the
         * operation.
         */
        const val OPERATION_ID: String = "b3d741b427e84bb7a7d297d0a8c857059989a786e476f3fd49155c544a759b72"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetAssetAlarms"
            }
        }

        /**
         * Minified once when the class loads; the escaped dollar signs keep $assetId literal, and
         * the selected fields must stay in step with SemiClassicAlert.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetAssetAlarms(\$assetId: String!) {\n" +
                "  semiClassicAlerts(assetId: \$assetId) {\n" +
                "    __typename\n" +
                "    classicId\n" +
                "    name\n" +
                "    alarmType\n" +
                "    enabled\n" +
                "    radius\n" +
                "    editable\n" +
                "    emailRecipientsIds\n" +
                "    smsRecipientsIds\n" +
                "    sounding\n" +
                "    triggeredAt\n" +
                "  }\n" +
                "}"
        )
    }
}
