package app.graphql.operations

import app.asset.fragment.BatteryInfoFragment
import com.calbenex.net.graphql.type.AssetPayloadErrorType
import com.calbenex.net.graphql.type.CustomType
import k4.GraphQlOperation
import k4.GraphQlQuery
import k4.OperationName
import k4.ResponseField
import k4.ScalarTypeAdapters
import m4.InputFieldMarshaller
import m4.QueryDocumentHelper
import m4.RequestBodyComposer
import m4.ResponseFieldMapper
import m4.ResponseReader
import okio.ByteString

data class GetAssetBatteryQuery(
    val assetId: String
) : GraphQlQuery<GetAssetBatteryQuery.Data, GetAssetBatteryQuery.Data, GraphQlOperation.Variables> {
    /**
     * Identifies this exact document to the server when queries are persisted. Any edit to the
     * document text must come with a matching new id, or the server will resolve a different
     * query.
     */
    override fun operationId(): String = "b751bac0330791802a9c0adbe893bdd6d0d8e6491398114840dbbc3f71478b92"

    override fun queryDocument(): String = document

    override fun name(): OperationName = operationName

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    /**
     * Keeps this anonymous object out of Java serialization of the query. It is rebuilt from
     * assetId only when an instance is constructed.
     */
    @Transient
    private val variables: GraphQlOperation.Variables = object : GraphQlOperation.Variables() {
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("assetId", assetId)
        }

        // Holds the same single key as the marshaller, so both views of the variables stay
        // identical.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["assetId"] = assetId
            return result
        }
    }

    override fun variables(): GraphQlOperation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
    }

    /**
     * Data is returned unchanged, because the query's wrapped type is the same as its data type.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val asset: Asset
    ) : GraphQlOperation.Data {
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                        "asset", "asset", mapOf<String, Any>(
                        "id" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "assetId"
                        )
                    ), false, null)
            )

            operator fun invoke(reader: ResponseReader) = reader.run {
                // asset is declared non-null, so a null asset in the response throws here instead
                // of yielding a Data.
                val asset = readObject<Asset>(FIELDS[0]) { reader -> Asset.invoke(reader) }!!
                Data(
                    asset = asset
                )
            }
        }
    }

    data class Asset(
        val __typename: String,
        val payload: Payload?,
        val error: Error?
    ) {
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("payload", "payload", null, true, null),
                ResponseField.forObject("error", "error", null, true, null)
            )

            operator fun invoke(reader: ResponseReader) = reader.run {
                // Only __typename is required. payload and error are both nullable, so callers
                // must handle either one being absent, and also both.
                val __typename = readString(FIELDS[0])!!
                val payload = readObject<Payload>(FIELDS[1]) { reader -> Payload.invoke(reader) }
                val error = readObject<Error>(FIELDS[2]) { reader -> Error.invoke(reader) }
                Asset(
                    __typename = __typename,
                    payload = payload,
                    error = error
                )
            }
        }
    }

    data class Payload(
        val __typename: String,
        val id: String,
        val fragments: Fragments
    ) {
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader) = reader.run {
                val __typename = readString(FIELDS[0])!!
                // The ID scalar is decoded through the registered adapter for CustomType.ID and
                // then taken as a String. The !! throws if the value is null.
                val id = readCustom<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val fragments = Fragments(reader)
                Payload(
                    __typename = __typename,
                    id = id,
                    fragments = fragments
                )
            }
        }

        data class Fragments(
            val batteryInfoFragment: BatteryInfoFragment
        ) {
            companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.typenameField("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader) = reader.run {
                    // Reads the fragment's fields from the same payload object rather than from a
                    // child object. The !! throws if the fragment cannot be built from this
                    // payload.
                    val batteryInfoFragment = readNested<BatteryInfoFragment>(FIELDS[0]) { reader -> BatteryInfoFragment.invoke(reader) }!!
                    Fragments(
                        batteryInfoFragment = batteryInfoFragment
                    )
                }
            }
        }
    }

    data class Error(
        val __typename: String,
        val message: String,
        val type: AssetPayloadErrorType
    ) {
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null)
            )

            operator fun invoke(reader: ResponseReader) = reader.run {
                // Every Error field is required, so a missing message or type throws instead of
                // producing a partial error.
                val __typename = readString(FIELDS[0])!!
                val message = readString(FIELDS[1])!!
                // The enum is read as its raw string and converted by safeValueOf, so the reader
                // itself never fails on the enum's value.
                val type = readString(FIELDS[2])!!
                Error(
                    __typename = __typename,
                    message = message,
                    type = AssetPayloadErrorType.safeValueOf(type)
                )
            }
        }
    }

    companion object {
        private val operationName: OperationName = object : OperationName {
            override fun name(): String = "GetAssetBattery"
        }

        /**
         * The fragment definition has to sit in the same document as the query, because the query
         * spreads it inside payload.
         */
        private val document: String = QueryDocumentHelper.normalize(
          "query GetAssetBattery(\$assetId: String!) {\n" +
          "  asset(id: \$assetId) {\n" +
          "    __typename\n" +
          "    payload {\n" +
          "      __typename\n" +
          "      id\n" +
          "      ...BatteryInfoFragment\n" +
          "    }\n" +
          "    error {\n" +
          "      __typename\n" +
          "      message\n" +
          "      type\n" +
          "    }\n" +
          "  }\n" +
          "}\n" +
          "fragment BatteryInfoFragment on Asset {\n" +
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
        )
    }
}
