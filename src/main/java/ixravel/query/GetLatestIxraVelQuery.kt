/*
 * Defines a GraphQL query that fetches the latest sensor readings for one asset's ixraVel node,
 * one page at a time, along with paging info. The query exposes its constant id, document and name
 * to the Apollo client. It hands its own fields to SensorInputAdapter to write the variables. It
 * reads the response through AssetAdapter2 into the nested data classes below, from Data down to
 * each Edge's Node. Each Node's sensor value and classifier are unions, so each one keeps its
 * __typename and holds one nullable field per inline fragment in the document.
 */
package ixravel.query

import app.graphql.adapter.AssetAdapter2
import app.graphql.adapter.SensorInputAdapter
import app.adapters.PageInfoFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import kotlinx.datetime.Instant as Timestamp
import app.model.AdvancedSensorType2
import com.calbenex.trackunitgoappshared.apollo.generated.type.Query as QueryType
import app.model.ReportMessageSensorType2
import app.model.SensorDataType2
import app.model.SystemOfMeasurement2
import app.assets.graphql.IxraVelLatestSelections

/**
 * before/after and first/last are paging arguments passed straight to latest; they wrap in Optional so
 * an argument can be left out of the request instead of being sent as null.
 */
data class GetLatestIxraVelQuery(val assetId: String, val systemOfMeasurement: Optional<SystemOfMeasurement2?>, val before: Optional<String?>, val after: Optional<String?>, val last: Optional<Int?>, val first: Optional<Int?>, val skipSensorValues: Boolean) : Query<GetLatestIxraVelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The property names must line up with the $-variables declared in OPERATION_DOCUMENT, since
   * those are the names the server binds.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SensorInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps AssetAdapter2 so it reads the top-level response object as Data.
   */
  override fun adapter(): Adapter<Data> = AssetAdapter2.obj()

  /**
   * Builds the selection tree for the root "data" field on the schema Query type from the
   * precomputed IxraVelLatestSelections.
   */
  override fun rootField(): CompiledField  = CompiledField.Builder(
    "data",
    QueryType.type
  )
  .selections(IxraVelLatestSelections.INSTANCE.selections)
  .build()

  /**
   * asset, ixraVel and latest are each nullable, so a caller must null-check every level before
   * reaching edges.
   */
  data class Data(val asset: Asset2?) : Query.Data

  data class SensorIdentifier(val sensorType: ReportMessageSensorType2, val customSensorName: String?, val typename: String)

  data class Identifier(val variableId: Int?, val sensorName: String?, val typename: String)

  /**
   * This type has no typename, because the document's AdvancedSensorReportMessageClassifier
   * fragment does not select __typename at its own level.
   */
  data class OnAdvancedSensorReportMessageClassifier2(val type: AdvancedSensorType2, val identifier: SensorIdentifier)

  data class OnAdvancedSensorCanClassifier2(val type: AdvancedSensorType2, val identifier: Identifier, val typename: String)

  /**
   * The fragment field whose type condition matches typename is filled. Because the two conditions
   * name different types, a classifier of some other type leaves both null.
   */
  data class Classifier2(val typename: String, val onAdvancedSensorCanClassifier: OnAdvancedSensorCanClassifier2?, val onAdvancedSensorReportMessageClassifier: OnAdvancedSensorReportMessageClassifier2?)

  data class Node(val unit: Unit2?, val data: SensorValue?, val classifier: Classifier2)

  data class Edge(val node: Node)

  /**
   * Holds the fields of PageInfoFragment: count, startCursor, endCursor, hasNextPage and
   * hasPreviousPage. For example, passing endCursor as after together with first = 20 asks for the
   * next 20 edges.
   */
  data class PageInfo2(val __typename: String, val pageInfoFragment: PageInfoFragment)

  data class Latest2(val edges: List<Edge>, val pageInfo: PageInfo2?)

  data class IxraVel(val latest: Latest2?)

  data class Asset2(val ixraVel: IxraVel?)

  data class Unit2(val unit: String?, val dataType: SensorDataType2?, val __typename: String)

  data class EnumValue2(val value: Double, val enumValue: String, val typename: String)

  data class OnSensorFloatValue2(val timestamp: Timestamp, val floatValue: Double?, val typename: String)

  data class OnSensorBooleanValue2(val timestamp: Timestamp, val booleanValue: Boolean?, val typename: String)

  data class OnSensorStringValue2(val timestamp: Timestamp, val stringValue: String?, val __typename: String)

  data class OnSensorBinaryValue2(val timestamp: Timestamp, val binaryValue: String?, val typename: String)

  data class RangeValue2(val min: Double, val max: Double, val __typename: String)

  data class OnSensorRangeValue2(val timestamp: Timestamp, val rangeValue: RangeValue2?, val __typename: String)

  data class OnSensorEnumValue2(val timestamp: Timestamp, val enumValue: EnumValue2?, val typename: String)

  /**
   * Carries only the timestamp, because SensorUnknownValue selects no value field in the document.
   */
  data class OnSensorUnknownValue2(val timestamp: Timestamp, val __typename: String)

  /**
   * Works like Classifier2, with one nullable field per concrete sensor value type. Every variant
   * carries a timestamp, so it can be read whichever field is set.
   */
  data class SensorValue(val typename: String, val onSensorFloatValue: OnSensorFloatValue2?, val onSensorBooleanValue: OnSensorBooleanValue2?, val onSensorStringValue: OnSensorStringValue2?, val onSensorBinaryValue: OnSensorBinaryValue2?, val onSensorRangeValue: OnSensorRangeValue2?, val onSensorEnumValue: OnSensorEnumValue2?, val onSensorUnknownValue: OnSensorUnknownValue2?)

  companion object {
    const val OPERATION_ID: String = "public-v1-GetLatestIxraVel"

    // The $ signs are escaped so Kotlin keeps them as literal GraphQL variable markers instead of
    // treating them as string templates.
    const val OPERATION_DOCUMENT: String = "query GetLatestIxraVel(\$assetId: ID!, \$systemOfMeasurement: SystemOfMeasurement, \$before: Cursor, \$after: Cursor, \$last: Int, \$first: Int, \$skipSensorValues: Boolean!) { asset(id: \$assetId) { ixraVel { latest(before: \$before, after: \$after, first: \$first, last: \$last, input: { systemOfMeasurement: \$systemOfMeasurement } ) { edges { node { unit { unit dataType __typename } data @skip(if: \$skipSensorValues) { __typename ... on SensorFloatValue { timestamp floatValue __typename } ... on SensorBooleanValue { timestamp booleanValue __typename } ... on SensorStringValue { timestamp stringValue __typename } ... on SensorBinaryValue { timestamp binaryValue __typename } ... on SensorRangeValue { timestamp rangeValue { min max __typename } __typename } ... on SensorEnumValue { timestamp enumValue { value enumValue __typename } __typename } ... on SensorUnknownValue { timestamp __typename } } classifier { __typename ... on AdvancedSensorCanClassifier { type identifier { variableId sensorName __typename } __typename } ... on AdvancedSensorReportMessageClassifier { type identifier { sensorType customSensorName __typename } } } } } pageInfo { __typename ...PageInfoFragment } } } } }  fragment PageInfoFragment on PageInfo { count startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "GetLatestIxraVel"
  }
}
