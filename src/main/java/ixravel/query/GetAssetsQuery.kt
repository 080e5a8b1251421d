/*
 * Describes the GetAssets GraphQL operation for the Apollo client. It requests a page of assets
 * chosen by cursor, page size, filters and sort, and each edge carries an asset fragment next to
 * the page's paging fragment. The query object holds the variables. Apollo calls
 * serializeVariables to write them, document to get the text to send, and adapter to turn the
 * response JSON into the nested Data, Assets, Edge, Node and PageInfo2 classes. The shape of those
 * classes mirrors the selection sets in the document, so changing either one means changing the
 * other, along with the adapter and selections named here.
 */
package ixravel.query

import app.model.AssetFiltersInput2 as AssetFiltersInput
import app.model.AssetSortInput2 as AssetSortInput
import app.adapters.AssetFragment
import app.adapters.PageInfoFragment
import app.assets.graphql.AssetsQuerySelections
import app.graphql.adapter.AssetsAdapter
import app.graphql.adapter.SearchParamsInputAdapter
import com.calbenex.trackunitgoappshared.apollo.generated.type.Query as QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Arguments of the GetAssets operation; each Optional field matches one variable of the document, and
 * skipActions is a plain Boolean because the document declares it non-null.
 */
class GetAssetsQuery(
  val before: Optional<Any?>,
  val after: Optional<Any?>,
  val last: Optional<Int?>,
  val first: Optional<Int?>,
  val filters: Optional<AssetFiltersInput?>,
  val sort: Optional<AssetSortInput?>,
  val skipActions: Boolean,
) : Query<GetAssetsQuery.Data> {
  /**
   * Response parsing is handed to AssetsAdapter, and obj() adapts it to read the enclosing JSON
   * object. It must build exactly the Data tree declared below.
   */
  override fun adapter(): Adapter<Data> = AssetsAdapter.obj()

  /**
   * The variables of this instance are written through SearchParamsInputAdapter, with the query
   * itself as the value. The names it emits have to match the $-variables declared in the
   * document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SearchParamsInputAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Delegates to the companion, so the operation text is one shared string that can also be
   * reached without an instance.
   */
  override fun document(): String = Companion.document()

  // Root "data" field with the selections of this query
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    QueryType.type
  ).selections(
    AssetsQuerySelections.INSTANCE.selections
  ).build()

  /**
   * Compares all seven variables, so two queries with the same arguments count as the same
   * operation. Because Optional values are compared, Optional.Absent and Optional.Present(null)
   * are unequal, which matches how Apollo treats an omitted variable and an explicit null
   * differently.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetAssetsQuery) return false
    if (before != other.before) return false
    if (after != other.after) return false
    if (last != other.last) return false
    if (first != other.first) return false
    if (filters != other.filters) return false
    if (sort != other.sort) return false
    if (skipActions != other.skipActions) return false
    return true
  }

  /**
   * Combines the same seven fields as equals, in the same order, with the 31 multiplier. Example:
   * toggling only skipActions from true to false shifts the result by exactly 6, because Boolean
   * hashes are 1231 and 1237. A change in first is multiplied by 31^3, or 29791, because three
   * more fields follow it.
   */
  override fun hashCode(): Int {
    var result = before.hashCode()
    result = 31 * result + after.hashCode()
    result = 31 * result + last.hashCode()
    result = 31 * result + first.hashCode()
    result = 31 * result + filters.hashCode()
    result = 31 * result + sort.hashCode()
    result = 31 * result + skipActions.hashCode()
    return result
  }

  /**
   * This id is fixed and shared by every instance, whatever its variables. Together with name() it
   * identifies the operation, not a particular request.
   */
  override fun id(): String = "public-v1-GetAssets"

  override fun name(): String = "GetAssets"

  override fun toString(): String =
      "GetAssetsQuery(before=$before, after=$after, last=$last, first=$first, filters=$filters, sort=$sort, skipActions=$skipActions)"

  /**
   * Root of the parsed response. Because assets is non-null, the adapter has to supply it whenever
   * data is built.
   */
  class Data(
    val assets: Assets,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (assets != other.assets) return false
      return true
    }

    override fun hashCode(): Int = assets.hashCode()

    override fun toString(): String = "Data(assets=$assets)"
  }

  /**
   * One page of the connection. edges may be an empty list, while pageInfo is nullable and counts
   * as 0 in hashCode when it is null.
   */
  class Assets(
    val edges: List<Edge>,
    val pageInfo: PageInfo2?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Assets) return false
      if (edges != other.edges) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = edges.hashCode()
      result = 31 * result + (pageInfo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Assets(edges=$edges, pageInfo=$pageInfo)"
  }

  class Edge(
    val node: Node,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = "Edge(node=$node)"
  }

  class Node(
    val __typename: String,
    val assetFragment: AssetFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (__typename != other.__typename) return false
      if (assetFragment != other.assetFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + assetFragment.hashCode()
      return result
    }

    override fun toString(): String = "Node(__typename=$__typename, assetFragment=$assetFragment)"
  }

  /**
   * Paging data for the page: __typename plus the spread PageInfoFragment, which selects count,
   * both cursors and the next and previous flags.
   */
  class PageInfo2(
    val __typename: String,
    val pageInfoFragment: PageInfoFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo2) return false
      if (__typename != other.__typename) return false
      if (pageInfoFragment != other.pageInfoFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pageInfoFragment.hashCode()
      return result
    }

    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfoFragment=$pageInfoFragment)"
  }

  companion object {
    // Full GraphQL text of the operation, including the fragments it uses
    fun document(): String = "query GetAssets(\$before: Cursor, \$after: Cursor, \$last: Int, \$first: Int, \$filters: AssetFiltersInput, \$sort: AssetSortInput, \$skipActions: Boolean!) { assets(before: \$before, after: \$after, first: \$first, last: \$last, filters: \$filters, sort: \$sort) { edges { node { __typename ...AssetFragment } } pageInfo { __typename ...PageInfoFragment } } }  fragment ImageFragment on Image { url }  fragment AssetFragment on Asset { assetId actions @skip(if: \$skipActions) { canAttachTelematicsDevice canOffboard } assetType name brand model type createdAt productionYear externalReference serialNumber score image { __typename ...ImageFragment } status { criticality activity } locations { latest { geometry { coordinates } properties { address { streetAddress zipCode city country } updatedAt } } } telematicsDevices(first: 5) { edges { node { serialNumber } } } }  fragment PageInfoFragment on PageInfo { count startCursor endCursor hasNextPage hasPreviousPage }"
  }
}
