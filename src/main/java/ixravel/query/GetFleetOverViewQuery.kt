/*
 * Describes the GetFleetOverView GraphQL operation, which asks the assets connection for nothing
 * but pageInfo.count, given an optional page size and filter. Variables are written through
 * SensorFilterInputAdapter. The reply is read by AssetsDataAdapter into Data, Assets and
 * PageInfo2, where pageInfo and count are both nullable.
 */
package ixravel.query

import app.model.AssetFiltersInput2 as AssetFiltersInput
import app.assets.graphql.AssetsCountSelections
import app.graphql.adapter.AssetsDataAdapter
import app.graphql.adapter.SensorFilterInputAdapter
import com.calbenex.trackunitgoappshared.apollo.generated.type.Query as QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both variables are Optional, so a caller can leave out first, filters or both. The document
 * declares neither as required.
 */
class GetFleetOverViewQuery(
  val first: Optional<Int?>,
  val filters: Optional<AssetFiltersInput?>,
) : Query<GetFleetOverViewQuery.Data> {
  override fun adapter(): Adapter<Data> = AssetsDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SensorFilterInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = Companion.document()

  // Root "data" field with the selections of this query
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    QueryType.type
  ).selections(
    AssetsCountSelections.INSTANCE.selections
  ).build()

  /**
   * Compares first and filters, the only state of the query. An Absent value and a Present(null)
   * value are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetFleetOverViewQuery) return false
    if (first != other.first) return false
    if (filters != other.filters) return false
    return true
  }

  /**
   * The result is 31 times the hash of first plus the hash of filters. For example, two queries
   * that differ only in filters differ by exactly the difference of their filters hashes.
   */
  override fun hashCode(): Int {
    var result = first.hashCode()
    result = 31 * result + filters.hashCode()
    return result
  }

  override fun id(): String = "public-v1-GetFleetOverView"

  override fun name(): String = "GetFleetOverView"

  override fun toString(): String = "GetFleetOverViewQuery(first=$first, filters=$filters)"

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
   * pageInfo is the only field selected on assets. When it is null, hashCode returns 0, and the
   * same holds for a null count inside PageInfo2.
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

  /**
   * The document selects only pageInfo.count, so no edges or asset data come back. Its variable
   * names must match what serializeVariables writes.
   */
  companion object {
    // Full GraphQL text of the operation
    fun document(): String = "query GetFleetOverView(\$first: Int, \$filters: AssetFiltersInput) { assets(first: \$first, filters: \$filters) { pageInfo { count } } }"
  }
}
