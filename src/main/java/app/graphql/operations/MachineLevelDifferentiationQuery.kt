/*
 * Defines a parameterless GraphQL query that fetches the account's machine-level differentiation
 * entries, with their branding insights, sections and images, and turns the JSON response into
 * immutable Kotlin data classes. On the parse path, parse() hands the source to
 * SimpleOperationResponseParser, which uses responseFieldMapper() to build Data. Data then calls
 * each nested type's companion invoke in turn, descending through the tree. Each nested class
 * keeps a private positional fields array that both its reader and its marshaller index, so array
 * order, indices and the query document's selection must stay in step. Every field is declared
 * non-optional and every read is force-unwrapped, so a missing or null value throws
 * NullPointerException during parsing.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.MldImagesType
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Result data and wrapped data are the same Data type, and the operation takes no variables, so
 * every generic slot beyond Data is filled with the plain Operation types.
 */
class MachineLevelDifferentiationQuery : Query<MachineLevelDifferentiationQuery.Data, MachineLevelDifferentiationQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Identity mapping: since the wrapped and raw data types coincide, there is nothing to
     * convert, and a null response body stays null.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * The query document declares no variables, so the shared empty instance is returned rather
     * than a class of its own.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Entry point the response parser uses to build the root object; it just delegates to
     * Data.invoke with the root reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }
    /**
     * All four parse overloads end here: the ByteString variants wrap the bytes in a new Buffer,
     * and the variants without adapters pass ScalarTypeAdapters.DEFAULT, which is what maps
     * CustomType.ID when reading the id field.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<MachineLevelDifferentiationQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Writing the ByteString into a fresh Buffer gives the parser a BufferedSource without
     * touching any caller-owned stream.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<MachineLevelDifferentiationQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<MachineLevelDifferentiationQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<MachineLevelDifferentiationQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Fixed flags: autoPersistQueries false means no persisted-query extension is added, and
     * withQueryDocument true means the full minified QUERY_DOCUMENT goes into the body alongside
     * the operation name.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Overload for callers that need other flags, for example sending only the persisted-query
     * hash by passing withQueryDocument false.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Root of the response tree; its single property mirrors the one top-level field selected by
     * the query.
     */
    data class Data(
        val machineLevelDifferentiationsOnAccount: MachineLevelDifferentiationsOnAccount
    ) : Operation.Data {
        /**
         * Serialises back to the response shape by writing the nested object under the same
         * descriptor the reader uses, so a parsed Data can be re-marshalled, for example into a
         * cache.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(fields[0], machineLevelDifferentiationsOnAccount.marshaller())
        }

        companion object {
            /**
             * Arguments to forObject are response name, field name, no arguments, not optional and
             * no conditions; the false is what makes a null here a schema violation.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "machineLevelDifferentiationsOnAccount",
                    "machineLevelDifferentiationsOnAccount",
                    null,
                    false,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // readObject returns null when the key is absent or null, and the !! turns that
                // into an immediate NullPointerException instead of a half-built Data.
                val machineLevelDifferentiationsOnAccount = reader.readObject<MachineLevelDifferentiationsOnAccount>(fields[0]) { reader ->
                    MachineLevelDifferentiationsOnAccount(reader)
                }!!
                return Data(
                    machineLevelDifferentiationsOnAccount = machineLevelDifferentiationsOnAccount
                )
            }
        }
    }

    /**
     * Wrapper object holding the list of differentiations; __typename is read because the query
     * selects it at every level.
     */
    data class MachineLevelDifferentiationsOnAccount(
        val __typename: String,
        val machineLevelDifferentiations: List<MachineLevelDifferentiation>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // The lambda's list parameter is typed nullable by the writer API, hence
            // value?.forEach, though the property itself is non-null; each element writes itself
            // through its own marshaller.
            writer.writeList(fields[1], machineLevelDifferentiations) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("machineLevelDifferentiations", "machineLevelDifferentiations", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): MachineLevelDifferentiationsOnAccount {
                val __typename = reader.readString(fields[0])!!
                // Two-stage null check: !! rejects a missing or null list, and map { it!! }
                // rejects any null element, so a response list such as [obj, null] throws rather
                // than producing a shorter list.
                val machineLevelDifferentiations = reader.readList<MachineLevelDifferentiation>(fields[1]) { reader ->
                    reader.readObject<MachineLevelDifferentiation> { reader ->
                        MachineLevelDifferentiation(reader)
                    }
                }!!.map { it!! }
                return MachineLevelDifferentiationsOnAccount(
                    __typename = __typename,
                    machineLevelDifferentiations = machineLevelDifferentiations
                )
            }
        }
    }

    /**
     * One differentiation entry; its nine properties line up one-to-one with the nine descriptors
     * in fields, in the same order.
     */
    data class MachineLevelDifferentiation(
        val __typename: String,
        val enabled: Boolean,
        val brandToOverride: String,
        val brandingInsights: List<BrandingInsight>,
        val digitalBrandColor: String,
        val digitalBrandName: String,
        val id: String,
        val images: List<Image>,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeBoolean(fields[1], enabled)
            writer.writeString(fields[2], brandToOverride)
            writer.writeList(fields[3], brandingInsights) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            writer.writeString(fields[4], digitalBrandColor)
            writer.writeString(fields[5], digitalBrandName)
            // id is a custom ID scalar, so it goes through writeCustom; the cast holds because
            // fields[6] was built with forCustomType.
            writer.writeCustom(fields[6] as ResponseField.CustomTypeField, id)
            writer.writeList(fields[7], images) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            writer.writeString(fields[8], name)
        }

        companion object {
            /**
             * Index order here is what the reader and the marshaller both rely on: inserting or
             * reordering a descriptor without updating every fields[n] use would read or write
             * values under the wrong key.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("enabled", "enabled", null, false, null),
                ResponseField.forString("brandToOverride", "brandToOverride", null, false, null),
                ResponseField.forList("brandingInsights", "brandingInsights", null, false, null),
                ResponseField.forString("digitalBrandColor", "digitalBrandColor", null, false, null),
                ResponseField.forString("digitalBrandName", "digitalBrandName", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forList("images", "images", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): MachineLevelDifferentiation {
                val __typename = reader.readString(fields[0])!!
                val enabled = reader.readBoolean(fields[1])!!
                val brandToOverride = reader.readString(fields[2])!!
                // Same two-stage null check as the outer list: both the brandingInsights list and
                // each element in it must be non-null.
                val brandingInsights = reader.readList<BrandingInsight>(fields[3]) { reader ->
                    reader.readObject<BrandingInsight> { reader ->
                        BrandingInsight(reader)
                    }
                }!!.map { it!! }
                val digitalBrandColor = reader.readString(fields[4])!!
                val digitalBrandName = reader.readString(fields[5])!!
                // The custom-type read goes through the scalar adapter registered for
                // CustomType.ID, with ScalarTypeAdapters.DEFAULT unless the caller supplied
                // others, and yields a String.
                val id = reader.readCustomType<String>(fields[6] as ResponseField.CustomTypeField)!!
                // images is read like brandingInsights, so a null list or a null image element
                // fails the whole parse.
                val images = reader.readList<Image>(fields[7]) { reader ->
                    reader.readObject<Image> { reader ->
                        Image(reader)
                    }
                }!!.map { it!! }
                val name = reader.readString(fields[8])!!
                return MachineLevelDifferentiation(
                    __typename = __typename,
                    enabled = enabled,
                    brandToOverride = brandToOverride,
                    brandingInsights = brandingInsights,
                    digitalBrandColor = digitalBrandColor,
                    digitalBrandName = digitalBrandName,
                    id = id,
                    images = images,
                    name = name
                )
            }
        }
    }

    /**
     * One image of a differentiation; type is the only enum-typed field in the response tree.
     */
    data class Image(
        val __typename: String,
        val id: String,
        val imageUrl: String,
        val type: MldImagesType
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], id)
            writer.writeString(fields[2], imageUrl)
            // The enum is written back as its rawValue string, the reverse of the safeValueOf
            // conversion in invoke.
            writer.writeString(fields[3], type.rawValue)
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("imageUrl", "imageUrl", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Image {
                val __typename = reader.readString(fields[0])!!
                val id = reader.readString(fields[1])!!
                val imageUrl = reader.readString(fields[2])!!
                // The raw enum string is force-unwrapped first, so a null type throws here before
                // safeValueOf is called.
                val type = MldImagesType.safeValueOf(reader.readString(fields[3])!!)
                return Image(
                    __typename = __typename,
                    id = id,
                    imageUrl = imageUrl,
                    type = type
                )
            }
        }
    }

    /**
     * Localised insight text for a differentiation, keyed by languageCode, with an ordered list of
     * sections.
     */
    data class BrandingInsight(
        val __typename: String,
        val languageCode: String,
        val sections: List<Section>,
        val teaserText: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], languageCode)
            writer.writeList(fields[2], sections) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            writer.writeString(fields[3], teaserText)
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("languageCode", "languageCode", null, false, null),
                ResponseField.forList("sections", "sections", null, false, null),
                ResponseField.forString("teaserText", "teaserText", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): BrandingInsight {
                val __typename = reader.readString(fields[0])!!
                val languageCode = reader.readString(fields[1])!!
                // sections follows the same rule as the other lists: the list and each element
                // must be present.
                val sections = reader.readList<Section>(fields[2]) { reader ->
                    reader.readObject<Section> { reader ->
                        Section(reader)
                    }
                }!!.map { it!! }
                val teaserText = reader.readString(fields[3])!!
                return BrandingInsight(
                    __typename = __typename,
                    languageCode = languageCode,
                    sections = sections,
                    teaserText = teaserText
                )
            }
        }
    }

    /**
     * Smallest node in the tree, carrying only an integer order; the list order as received is
     * kept and nothing here sorts by it.
     */
    data class Section(
        val __typename: String,
        val order: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeInt(fields[1], order)
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("order", "order", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Section {
                val __typename = reader.readString(fields[0])!!
                // readInt returns a nullable Int, so a missing order throws here rather than
                // defaulting to zero.
                val order = reader.readInt(fields[1])!!
                return Section(
                    __typename = __typename,
                    order = order
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "5d3af0bb09aa0b47975d5c4e82164124f3e489820ed95646532937436aaabd02"

        /**
         * Minified once at class load; the selection set must cover every field the fields arrays
         * read, including __typename at each level, or the non-null reads will fail on the
         * response.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetMachineLevelDifferentiationOnAccount {\n"
                    + "  machineLevelDifferentiationsOnAccount {\n"
                    + "    __typename\n"
                    + "    machineLevelDifferentiations {\n"
                    + "      __typename\n"
                    + "      enabled\n"
                    + "      brandToOverride\n"
                    + "      brandingInsights {\n"
                    + "        __typename\n"
                    + "        languageCode\n"
                    + "        sections {\n"
                    + "          __typename\n"
                    + "          order\n"
                    + "        }\n"
                    + "        teaserText\n"
                    + "      }\n"
                    + "      digitalBrandColor\n"
                    + "      digitalBrandName\n"
                    + "      id\n"
                    + "      images {\n"
                    + "        __typename\n"
                    + "        id\n"
                    + "        imageUrl\n"
                    + "        type\n"
                    + "      }\n"
                    + "      name\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
        )

        /**
         * Returns the same name that the query document declares after the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetMachineLevelDifferentiationOnAccount"
            }
        }
    }
}
