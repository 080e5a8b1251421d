/*
 * Builds a GraphQL query for assets from three optional inputs, sends a fixed query document, and
 * turns the JSON reply into typed objects. variables() supplies the inputs to the Apollo request
 * composer, both as written fields and as a plain map. The parse overloads hand the reply to
 * SimpleOperationResponseParser, which uses responseFieldMapper() to build Data. Data reads
 * Assets, and Assets reads the optional PageInfo and Summary objects, each of which reads one
 * fragment. Each level's marshaller() writes the same shape back out, using the same fields arrays
 * that its map() reads from.
 */
package app.graphql.operations

import app.asset.fragment.AssetSummaryFragment
import app.asset.fragment.PageInfoFragment
import com.calbenex.net.graphql.type.AssetFiltersInput
import com.apollographql.apollo.api.Input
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Each argument is an Apollo Input, so it can tell "not given" apart from "given as null"; only
 * given inputs reach the request.
 */
data class GetAssetsQuickSearchQuery(

  val assetIds: Input<List<String>>,

  val filters: Input<AssetFiltersInput>,

  val search: Input<String>,
) : Query<GetAssetsQuickSearchQuery.Data, GetAssetsQuickSearchQuery.Data, Operation.Variables> {
  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // An undefined input leaves out the key entirely, while a defined input with a null value
        // still writes the key, here with a null list writer.
        if (assetIds.defined) {
          // The list writer is built only for a non-null list, and it writes each id as a string
          // in list order.
          writer.writeList("assetIds", assetIds.value?.let {
            object : InputFieldWriter.ListWriter {
              override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                for (item in it) {
                  listItemWriter.writeString(item)
                }
              }
            }
          })
        }
        if (filters.defined) {
          // The nested object is written by the input type's own marshaller, or as null when the
          // value is null.
          writer.writeObject("filters", filters.value?.marshaller())
        }
        if (search.defined) {
          writer.writeString("search", search.value)
        }
      }
    }

    // This map has the same keys and conditions as the marshaller above, so a change to one must
    // also be made to the other.
    override fun valueMap(): Map<String, Any?> = buildMap {
      if (assetIds.defined) {
        put("assetIds", assetIds.value)
      }
      if (filters.defined) {
        put("filters", filters.value)
      }
      if (search.defined) {
        put("search", search.value)
      }
    }
  }

  /**
   * Returns the data unchanged; wrapData calls it, so this is the one place where parsed data
   * could be changed.
   */
  fun adaptData(`data`: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data.map(responseReader)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Each parse overload ends here: ByteString input is copied into an okio Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetsQuickSearchQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAssetsQuickSearchQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<GetAssetsQuickSearchQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<GetAssetsQuickSearchQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * The arguments false and true ask for no automatic persisted query and for the full query
   * document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this@GetAssetsQuickSearchQuery, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun wrapData(`data`: Data?): Data? = adaptData(data)

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = "ac01bf034652543df7602911c2ee41bc002792c17d95fb1af4b0f024e9d9d416"

  override fun variables(): Operation.Variables = operationVariables

  /**
   * Data from the response of the query GetAssetsQuickSearch
   */
  data class Data(
    val assets: Assets,
  ) : Operation.Data {
      /**
       * Writes assets under fields[0], the same descriptor that map() reads, so the names and
       * arguments match.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(fields[0], assets.marshaller())
      }
    companion object {
      /**
       * page and pageSize are literals, 0 and 1, as in the query document, while the other
       * arguments name operation variables; the false value marks assets as non-nullable.
       */
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "assets", "assets",
          mapOf(
            "page" to "0",
            "pageSize" to "1",
            "assetIds" to mapOf(
                "kind" to "Variable",
                "variableName" to "assetIds"
            ),
            "filters" to mapOf(
                "kind" to "Variable",
                "variableName" to "filters"
            ),
            "search" to mapOf(
                "kind" to "Variable",
                "variableName" to "search"
            )
          ), false, null),
      )

      /**
       * The !! throws if the reply has no assets object, as the field is non-nullable.
       */
      fun map(responseReader: ResponseReader): Data = Data(
        assets = responseReader.readObject(Data.fields[0]) { reader ->
          Assets.map(reader)
        }!!,
      )
    }
  }

  data class Assets(
    val __typename: String,
    val pageInfo: PageInfo?,
    val summary: Summary?,
  ) {
      /**
       * Fields are written in the same order as the fields array: typename, then pageInfo, then
       * summary. A null child writes a null object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeObject(fields[1], pageInfo?.marshaller())
          writer.writeObject(fields[2], summary?.marshaller())
      }
    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, true, null),
        ResponseField.forObject("summary", "summary", null, true, null),
      )

      /**
       * Only __typename is forced with !!, while pageInfo and summary stay null when the reply
       * leaves them out or sends null.
       */
      fun map(responseReader: ResponseReader): Assets = Assets(
        __typename = responseReader.readString(Assets.fields[0])!!,
        pageInfo = responseReader.readObject(Assets.fields[1]) { reader ->
          PageInfo.map(reader)
        },
        summary = responseReader.readObject(Assets.fields[2]) { reader ->
          Summary.map(reader)
        },
      )
    }
  }

  data class PageInfo(
    val __typename: String,
    val fragments: Fragments,
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          // The fragment fields are written into this same writer, so they sit flat beside
          // __typename inside the pageInfo object.
          fragments.marshaller().marshal(writer)
      }
    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )

      /**
       * Fragments.map gets the same reader, not a nested one, because the fragment's fields sit at
       * the same level as __typename.
       */
      fun map(responseReader: ResponseReader): PageInfo = PageInfo(
        __typename = responseReader.readString(PageInfo.fields[0])!!,
        fragments = Fragments.map(responseReader),
      )
    }

    data class Fragments(
      val pageInfoFragment: PageInfoFragment,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(pageInfoFragment.marshaller())
        }
      companion object {
        private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null),
        )

        /**
         * The fragment descriptor is keyed on __typename; the !! throws if the reader returns no
         * fragment.
         */
        fun map(responseReader: ResponseReader): Fragments = Fragments(
          pageInfoFragment = responseReader.readFragment<PageInfoFragment>(Fragments.fields[0]) { reader ->
            PageInfoFragment.map(reader)
          }!!,
        )
      }
    }
  }

  data class Summary(
    val __typename: String,
    val fragments: Fragments,
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          // As with PageInfo, the summary fragment's fields are written flat into the summary
          // object.
          fragments.marshaller().marshal(writer)
      }
    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )

      /**
       * Shares this reader with Fragments.map so that the fragment fields are read from the
       * summary object itself.
       */
      fun map(responseReader: ResponseReader): Summary = Summary(
        __typename = responseReader.readString(Summary.fields[0])!!,
        fragments = Fragments.map(responseReader),
      )
    }

    data class Fragments(
      val assetSummaryFragment: AssetSummaryFragment,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(assetSummaryFragment.marshaller())
        }
      companion object {
        private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null),
        )

        /**
         * The Summary fragment is built with AssetSummaryFragment.read, while PageInfo uses
         * PageInfoFragment.map.
         */
        fun map(responseReader: ResponseReader): Fragments = Fragments(
          assetSummaryFragment = responseReader.readFragment<AssetSummaryFragment>(Fragments.fields[0]) { reader ->
            AssetSummaryFragment.read(reader)
          }!!,
        )
      }
    }
  }

  companion object {
    /**
     * Minified once, when the companion object is first used. trimMargin strips everything up to
     * each leading "|", and ${'$'} gives a literal dollar sign, so ${'$'}assetIds becomes
     * $assetIds in the sent text. No asset items are selected, only the page info and summary
     * fragments.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetAssetsQuickSearch(${'$'}assetIds: [String!], ${'$'}filters: AssetFiltersInput, ${'$'}search: String) {
      |  assets(page: 0, pageSize: 1, assetIds: ${'$'}assetIds, filters: ${'$'}filters, search: ${'$'}search) {
      |    __typename
      |    pageInfo {
      |      __typename
      |      ...PageInfoFragment
      |    }
      |    summary {
      |      __typename
      |      ...AssetSummaryFragment
      |    }
      |  }
      |}
      |fragment PageInfoFragment on PageInfo {
      |  __typename
      |  totalCount
      |  totalPages
      |}
      |fragment AssetSummaryFragment on AssetSummary {
      |  __typename
      |  machines
      |  equipment
      |  attachments
      |  vehicles
      |  tools
      |  others
      |}
      """.trimMargin(),
    )

    /**
     * Gives the name that matches the query keyword in QUERY_DOCUMENT; it is returned by name().
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetAssetsQuickSearch"
    }
  }
}
