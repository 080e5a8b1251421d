package ixravel.query

import ixravel.type.AssetFiltersInput
import app.assets.graphql.AssetsCountSelections
import app.graphql.adapter.AssetsDataAdapter
import app.graphql.adapter.SensorFilterInputAdapter
import app.model.QueryType
import h5.b_2
import h5.d
import h5.o_2
import h5.p0
import h5.r0_2
import h5.x_2
import l5.g_2

/**
 * Counts assets: first limits the page and filters narrows it, while only pageInfo.count is
 * selected.
 */
class GetFleetOverViewQuery(
  val first: p0<Int?>,
  val filters: p0<AssetFiltersInput?>,
) : r0_2<GetFleetOverViewQuery.Data> {
  override fun a(): b_2<Data> = AssetsDataAdapter.d()

  /**
   * Writes first and filters under the names used in the document.
   */
  override fun b(writer: g_2, customZalreNix: x_2): Unit =
      SensorFilterInputAdapter.writeFields(writer, customZalreNix, this)

  override fun c(): String = document()

  // Root "data" field with the selections of this query
  override fun d(): o_2 = o_2.a_2(
    "data",
    QueryType.type
  ).e(
    AssetsCountSelections.selections
  ).c()

  /**
   * Two queries are equal only when both first and filters match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetFleetOverViewQuery) return false
    if (first != other.first) return false
    if (filters != other.filters) return false
    return true
  }

  override fun hashCode(): Int {
    var result = first.hashCode()
    result = 31 * result + filters.hashCode()
    return result
  }

  /**
   * Operation id tied to this document text; change it together with the text.
   */
  override fun id(): String = "public-v1-GetFleetOverView"

  override fun name(): String = "GetFleetOverView"

  override fun toString(): String = "GetFleetOverViewQuery(first=$first, filters=$filters)"

  class Data(
    val assets: Assets,
  ) : r0_2.a_2 {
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
   * Only pageInfo is selected, so there are no edges to read here.
   */
  class Assets(
    val pageInfo: PageInfo2?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Assets) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    override fun hashCode(): Int = pageInfo?.hashCode() ?: 0

    override fun toString(): String = "Assets(pageInfo=$pageInfo)"
  }

  /**
   * count is nullable, so callers must handle a missing count rather than treat it as zero.
   */
  class PageInfo2(
    val count: Int?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo2) return false
      if (count != other.count) return false
      return true
    }

    override fun hashCode(): Int = count?.hashCode() ?: 0

    override fun toString(): String = "PageInfo(count=$count)"
  }

  companion object {
    // Full GraphQL text of the operation
    fun document(): String = "query GetFleetOverView(\$first: Int, \$filters: AssetFiltersInput) { assets(first: \$first, filters: \$filters) { pageInfo { count } } }"
  }
}
