/*
 * Builds the GetLocationClusters GraphQL query, which sends optional filters and search text and
 * reads back location clusters and outlier assets, and turns the response into immutable Kotlin
 * objects. The query object holds the two inputs. It exposes them as variables, the query text,
 * the operation name and a hash id for composing the request body. A response is parsed through
 * responseFieldMapper into Data. Data then reads downward through LocationClusters, Payload,
 * ClusterNode or Outlier and AssetNode, and each level reads its fields in the order of its
 * SELECTIONS array. Each nested class also has a marshaller that writes the same fields back in
 * the same order, so a read and a write use matching field definitions.
 */
package app.graphql.operations

import app.asset.fragment.ClusterAssetFragment
import app.asset.fragment.ClusterFragment
import com.calbenex.net.graphql.type.ClusterFiltersInput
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
 * Two queries are equal when their filters and search inputs are equal, so the query can serve as
 * a value key. Both inputs are Input wrappers, which separate an omitted argument from one sent as
 * an explicit null.
 */
class GetLocationClustersQuery(
    val filters: Input<ClusterFiltersInput>,
    val search: Input<String?>
) : Query<GetLocationClustersQuery.Data, GetLocationClustersQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // An argument whose Input is not defined is left out of the map entirely. A defined Input with
    // a null value is still added, with the key mapped to null, so the server gets an explicit
    // null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<kotlin.String, kotlin.Any?>()
      if (filters.defined) {
        result["filters"] = filters.value
      }
      if (search.defined) {
        result["search"] = search.value
      }
      return result

    }

    // Keeps the same defined checks as valueMap, so the map and the written request body hold the
    // same set of keys.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // When filters is defined but its value is null, the safe call passes a null marshaller
        // and the field is written as null.
        if (filters.defined) {
          writer.writeObject("filters", filters.value?.marshaller())
        }
        if (search.defined) {
          writer.writeString("search", search.value)
        }
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A fixed hash string returned as the operation id; it is returned as is and never derived from
   * the query text here.
   */
  override fun operationId(): String = "b55db31139fdb9d36dec2d76e87de0fd0fe5bf663962fbbd7ced8258bc3b5775"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * The returned mapper hands the root reader to the Data companion's invoke, which starts the
   * nested parse.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * A null response stays null; otherwise the data passes through adaptData, which returns it
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data?.let { adaptData(it) }

  fun adaptData(data: Data): Data = data

  /**
   * The four parse overloads funnel into this one. A ByteString is first wrapped in a Buffer, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetLocationClustersQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetLocationClustersQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<GetLocationClustersQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<GetLocationClustersQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Both overloads without flags pass false and true as the two flags that the three-argument
   * overload names sendDataFields and sendQueryDocument.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    sendDataFields: Boolean,
    sendQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, sendDataFields, sendQueryDocument, scalarTypeAdapters)

  /**
   * Compares the Input wrappers themselves, so equality depends on how Input implements equals for
   * its defined flag and value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetLocationClustersQuery) return false

    if (filters != other.filters) return false
    if (search != other.search) return false
    return true
  }

  /**
   * Combines the two hashes with the usual multiplier of 31; for example filters hashing to 1 and
   * search to 2 gives 31 * 1 + 2 = 33.
   */
  override fun hashCode(): Int {
    var result = filters.hashCode()
    result = 31 * result + search.hashCode()
    return result
  }

  override fun toString(): String = "GetLocationClustersQuery(filters=$filters, search=$search)"

  /**
   * Root object of the response, with a required __typename and a required payload.
   */
  class LocationClusters(
    val typename: String,
    val payload: Payload
  ) {
      /**
       * Writes __typename and then payload, in the order of SELECTIONS, so a parser reading this
       * output finds the fields where it expects them.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(SELECTIONS[0], typename)
          writer.writeObject(SELECTIONS[1], payload.marshaller())
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocationClusters) return false

      if (typename != other.typename) return false
      if (payload != other.payload) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + payload.hashCode()
      return result
    }

    override fun toString(): String = "LocationClusters(__typename=$typename, payload=$payload)"

    companion object {
      private val SELECTIONS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
        null), ResponseField.forObject("payload", "payload",
        null, false, null))

      /**
       * Both fields are declared non-nullable in SELECTIONS, and the !! operators throw if the
       * reader still returns null for either.
       */
      operator fun invoke(reader: ResponseReader): LocationClusters {
        val __typename = reader.readString(SELECTIONS[0])!!
        val payload = reader.readObject(SELECTIONS[1]) { reader_ ->
        Payload(reader_) }!!
        return LocationClusters(
          typename = __typename,
          payload = payload
        )
      }
    }
  }

  /**
   * Holds the clusters and outliers lists; each list may be absent (null), but a list that is
   * present must contain no null elements.
   */
  class Payload(
    val typename: String,
    val clusters: List<ClusterNode>?,
    val outliers: List<Outlier>?
  ) {
      /**
       * A null list is passed on to writeList, and its item writer skips the forEach, so nothing
       * is added for that list.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(SELECTIONS[0], typename)
          writer.writeList(SELECTIONS[1], clusters) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
          writer.writeList(SELECTIONS[2], outliers) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Payload) return false

      if (typename != other.typename) return false
      if (clusters != other.clusters) return false
      if (outliers != other.outliers) return false
      return true
    }

    /**
     * The Kotlin hashCode on a nullable list returns 0 for null. With typename hash 5 and both
     * lists null the result is (31 * 5 + 0) * 31 + 0 = 4805.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + clusters.hashCode()
      result = 31 * result + outliers.hashCode()
      return result
    }

    override fun toString(): String = "Payload(__typename=$typename, clusters=$clusters, outliers=$outliers)"

    companion object {
      private val SELECTIONS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
        null), ResponseField.forList("clusters", "clusters",
        null, true, null), ResponseField.forList("outliers", "outliers", null,
        true, null))

      /**
       * Reads __typename, then clusters, then outliers, each with its own ResponseField from
       * SELECTIONS.
       */
      operator fun invoke(reader: ResponseReader): Payload {
        val __typename = reader.readString(SELECTIONS[0])!!
        // Each list element is read as a nested object. The map with !! keeps a null list as null,
        // but throws on any null element inside a list that is present.
        val clusters = reader.readList(SELECTIONS[1]) { reader_ ->
        reader_.readObject { reader__ ->
        ClusterNode(reader__) } }?.map { it!! }
        val outliers = reader.readList(SELECTIONS[2]) { reader_ ->
        reader_.readObject { reader__ ->
        Outlier(reader__) } }?.map { it!! }
        return Payload(
          typename = __typename,
          clusters = clusters,
          outliers = outliers
        )
      }
    }
  }

  /**
   * A single cluster entry: its __typename plus the fields read through ClusterFragment.
   */
  class ClusterNode(
    val typename: String,
    val fragments: Fragments
  ) {
      /**
       * The fragment writes into the same writer right after __typename, so its fields sit at the
       * same level as __typename and not under a nested key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(SELECTIONS[0], typename)
          fragments.marshaller().marshal(writer)
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ClusterNode) return false

      if (typename != other.typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Cluster(__typename=$typename, fragments=$fragments)"

    /**
     * Wraps the ClusterFragment read for one cluster; the !! in invoke makes it required.
     */
    class Fragments(
      val clusterFragment: ClusterFragment
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(clusterFragment.marshaller())
        }
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (clusterFragment != other.clusterFragment) return false
        return true
      }

      override fun hashCode(): Int {
        return clusterFragment.hashCode()
      }

      override fun toString(): String = "Fragments(clusterFragment=$clusterFragment)"

      companion object {
        private val SELECTIONS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * readFragment is called on the cluster's own reader with a fragment field, so
         * ClusterFragment.map reads from the same object level that ClusterNode reads from.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
        val clusterFragment = reader.readFragment(SELECTIONS[0]) { reader_ ->
        ClusterFragment.map(reader_) }!!
          return Fragments(
            clusterFragment = clusterFragment
          )
        }
      }
    }

    companion object {
      private val SELECTIONS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
        null),
        ResponseField.forString("__typename", "__typename", null, false,
          null))

      /**
       * __typename must be read first; the same reader is then passed to Fragments, which reads
       * the fragment fields from that object.
       */
      operator fun invoke(reader: ResponseReader): ClusterNode {
        val __typename = reader.readString(SELECTIONS[0])!!
        val fragments = Fragments(reader)
        return ClusterNode(
          typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * An outlier whose asset may be null; the reader does not use !! on asset, so a null asset is
   * kept.
   */
  class Outlier(
    val typename: String,
    val asset: AssetNode?
  ) {
      /**
       * A null asset passes a null marshaller to writeObject, so the asset field is written as
       * null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(SELECTIONS[0], typename)
          writer.writeObject(SELECTIONS[1], asset?.marshaller())
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Outlier) return false

      if (typename != other.typename) return false
      if (asset != other.asset) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + asset.hashCode()
      return result
    }

    override fun toString(): String = "Outlier(__typename=$typename, asset=$asset)"

    companion object {
      private val SELECTIONS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
        null), ResponseField.forObject("asset", "asset", null,
        true, null))

      /**
       * The __typename field is required and throws through !! when it is missing, while asset is
       * declared nullable and stays null when absent.
       */
      operator fun invoke(reader: ResponseReader): Outlier {
        val __typename = reader.readString(SELECTIONS[0])!!
        val asset = reader.readObject(SELECTIONS[1]) { reader_ ->
        AssetNode(reader_) }
        return Outlier(
          typename = __typename,
          asset = asset
        )
      }
    }
  }

  /**
   * Same layout as ClusterNode: __typename plus fields read through ClusterAssetFragment on the
   * same reader.
   */
  class AssetNode(
    val typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(SELECTIONS[0], typename)
          fragments.marshaller().marshal(writer)
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AssetNode) return false

      if (typename != other.typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Asset(__typename=$typename, fragments=$fragments)"

    /**
     * Holds the ClusterAssetFragment result for one outlier asset; the read throws through !! if
     * the fragment read returns null.
     */
    class Fragments(
      val clusterAssetFragment: ClusterAssetFragment
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(clusterAssetFragment.marshaller())
        }
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (clusterAssetFragment != other.clusterAssetFragment) return false
        return true
      }

      override fun hashCode(): Int {
        return clusterAssetFragment.hashCode()
      }

      override fun toString(): String = "Fragments(clusterAssetFragment=$clusterAssetFragment)"

      companion object {
        private val SELECTIONS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
        val clusterAssetFragment = reader.readFragment(SELECTIONS[0]) { reader_ ->
        ClusterAssetFragment.map(reader_) }!!
          return Fragments(
            clusterAssetFragment = clusterAssetFragment
          )
        }
      }
    }

    companion object {
      private val SELECTIONS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
        null),
        ResponseField.forString("__typename", "__typename", null, false,
          null))

      /**
       * Reads __typename before the fragment, the same order in which marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): AssetNode {
        val __typename = reader.readString(SELECTIONS[0])!!
        val fragments = Fragments(reader)
        return AssetNode(
          typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Top-level response data; the library creates it through the companion invoke via
   * responseFieldMapper.
   */
  class Data(
    val locationClusters: LocationClusters
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(SELECTIONS[0], locationClusters.marshaller())
      }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (locationClusters != other.locationClusters) return false
      return true
    }

    override fun hashCode(): Int = locationClusters.hashCode()

    override fun toString(): String = "Data(locationClusters=$locationClusters)"

    companion object {
      /**
       * The argument map marks filters and search as references to operation variables with those
       * names, so the field's arguments are filled from variables() and not fixed here.
       */
      private val SELECTIONS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("locationClusters", "locationClusters",
        mapOf<String, Any>("filters" to mapOf<String, Any>("kind" to "Variable"
        , "variableName" to "filters"), "search" to mapOf<String, Any>("kind" to
        "Variable", "variableName" to "search")), false, null))

      /**
       * locationClusters is required, so a null or missing root object throws through !! instead
       * of yielding an empty Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val locationClusters = reader.readObject(SELECTIONS[0]) { reader_ ->
        LocationClusters(reader_) }!!
        return Data(
          locationClusters = locationClusters
        )
      }
    }
  }

  companion object {
    /**
     * Minified once at class load. Besides the two fragments spread directly, the text also
     * defines BoundingBoxFragment, StatusFragment and CoordinateFragment, because GraphQL requires
     * every fragment spread anywhere in the document to be defined in it.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetLocationClusters(\$filters: ClusterFiltersInput, \$search: String) {\n  locationClusters(filters: \$filters, search: \$search) {\n    __typename\n    payload {\n      __typename\n      clusters {\n        __typename\n        ...ClusterFragment\n      }\n      outliers {\n        __typename\n        asset {\n          __typename\n          ...ClusterAssetFragment\n        }\n      }\n    }\n  }\n}\nfragment ClusterFragment on LocationCluster {\n  __typename\n  assetIds\n  count\n  coordinates {\n    __typename\n    latitude\n    longitude\n  }\n  boundingBox {\n    __typename\n    ...BoundingBoxFragment\n  }\n  stateSummary {\n    __typename\n    idling\n    stopped\n    working\n    unknown\n  }\n  criticalitySummary {\n    __typename\n    none\n    critical\n    low\n  }\n}\nfragment BoundingBoxFragment on BoundingBox {\n  __typename\n  nw {\n    __typename\n    latitude\n    longitude\n  }\n  se {\n    __typename\n    latitude\n    longitude\n  }\n  zoom\n}\nfragment ClusterAssetFragment on Asset {\n  __typename\n  id\n  type\n  currentLocation {\n    __typename\n    ...CoordinateFragment\n    direction\n  }\n  ...StatusFragment\n}\nfragment StatusFragment on Asset {\n  __typename\n  status {\n    __typename\n    activity\n    criticality\n  }\n}\nfragment CoordinateFragment on Location {\n  __typename\n  coordinates {\n    __typename\n    latitude\n    longitude\n  }\n}")

    /**
     * The name returned here must match the operation name in QUERY_DOCUMENT, GetLocationClusters.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetLocationClusters"
    }
  }
}
