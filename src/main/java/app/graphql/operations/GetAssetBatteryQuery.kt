/*
 * Describes one GraphQL read that fetches a single asset by its id and turns the response into
 * Kotlin objects: the asset carries either a payload with battery details, an error, or both. For
 * a request, the query text, its name and its one variable go to the request body composer. For a
 * response, the parse overloads hand the bytes to the response parser, which goes through
 * responseFieldMapper into Data, then Asset, Payload with its Fragments, and Error. Each nested
 * class keeps a FIELDS array that its invoke reader and its marshaller writer index the same way.
 * All state is the immutable assetId plus companion constants.
 */
package app.graphql.operations

import app.asset.fragment.BatteryInfoFragment
import com.calbenex.net.graphql.type.AssetPayloadErrorType
import com.calbenex.net.graphql.type.CustomType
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
 * Equality and hashing come only from assetId, since every other member lives outside the
 * constructor; the same Data class serves as both raw and wrapped result type.
 */
data class GetAssetBatteryQuery(
    val assetId: String
) : Query<GetAssetBatteryQuery.Data, GetAssetBatteryQuery.Data, Operation.Variables> {
    /**
     * A fixed identifier string returned as-is to the request composer; it does not vary with
     * assetId.
     */
    override fun operationId(): String = "b751bac0330791802a9c0adbe893bdd6d0d8e6491398114840dbbc3f71478b92"

    override fun queryDocument(): String = document

    override fun name(): OperationName = operationName

    /**
     * Every parse overload ends here: a ByteString is first wrapped in a Buffer, missing adapters
     * default to ScalarTypeAdapters.DEFAULT, and the parser builds Data through
     * responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetBatteryQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetBatteryQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<GetAssetBatteryQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<GetAssetBatteryQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Both short forms pass autoPersistQueries false and withQueryDocument true, so the minified
     * document is always included; only the three-argument form lets callers choose these flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Data.FIELDS refers to this variable by the same name "assetId", so renaming one requires
        // renaming the other.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("assetId", assetId)
        }

        // Builds a fresh map on each call holding the single assetId entry.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["assetId"] = assetId
            return result
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Hands the reader to Data.invoke, which starts the top-down read of the response tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
    }

    /**
     * Identity, because the query's data and wrapped-data types are the same class.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val asset: Asset
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], asset.marshaller())
        }
        companion object {
            /**
             * The asset field takes its id argument from the operation variable assetId rather
             * than a literal, and is declared non-nullable.
             */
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
                // A missing or null asset makes the !! throw NullPointerException, so any parsed
                // Data always holds an Asset.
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
        /**
         * A null payload or error is written as a null object, mirroring the nullable fields that
         * invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], payload?.marshaller())
            writer.writeObject(FIELDS[2], error?.marshaller())
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("payload", "payload", null, true, null),
                ResponseField.forObject("error", "error", null, true, null)
            )

            /**
             * Payload and error are read independently; both may be null or both present, and
             * nothing here requires exactly one.
             */
            operator fun invoke(reader: ResponseReader) = reader.run {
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
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The cast is needed because the array is typed as the base ResponseField while
            // writeCustom takes the custom-type subtype; the id string then passes through the
            // adapter for CustomType.ID.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            // Fragment fields go into this same writer, so they appear inline beside __typename
            // and id rather than under a nested key.
            fragments.marshaller().marshal(writer)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader) = reader.run {
                val __typename = readString(FIELDS[0])!!
                val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
                // Built from the same reader, so the fragment's fields are read from this payload
                // object itself, not from a child object.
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
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(batteryInfoFragment.marshaller())
            }
            companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader) = reader.run {
                    // A null result from readFragment makes the !! throw, so every parsed Payload
                    // carries a BatteryInfoFragment.
                    val batteryInfoFragment = readFragment<BatteryInfoFragment>(FIELDS[0]) { reader -> BatteryInfoFragment.invoke(reader) }!!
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
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], message)
            // The enum is written back as its rawValue string, the counterpart of the safeValueOf
            // mapping in invoke.
            writer.writeString(FIELDS[2], type.rawValue)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null)
            )

            operator fun invoke(reader: ResponseReader) = reader.run {
                val __typename = readString(FIELDS[0])!!
                val message = readString(FIELDS[1])!!
                // Read as a plain string and only afterwards mapped through
                // AssetPayloadErrorType.safeValueOf when the Error is built.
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
        /**
         * Returned by name(); it matches the operation name written inside document.
         */
        private val operationName: OperationName = object : OperationName {
            override fun name(): String = "GetAssetBattery"
        }

        /**
         * Minified once when the companion loads. The fragment definition sits in the same string
         * because the payload selection spreads BatteryInfoFragment, so both definitions travel
         * together in one document.
         */
        private val document: String = QueryDocumentMinifier.minify(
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
