/*
 * An Apollo query object. The data class holds the variables, and the companion holds the
 * operation id, name and text. AssetPageInputAdapter writes the variables, and AssetAdapter reads
 * the response into the nested Data classes. Those classes mirror the document's selection, from
 * asset down to each edge's node and the page info. Paging follows the cursor arguments: first
 * with after walks forward, and last with before walks back.
 */
package ixravel.query

import app.adapters.PageInfoFragment
import app.assets.graphql.AssetInsightsQuery
import app.graphql.adapter.AssetAdapter
import app.graphql.adapter.AssetPageInputAdapter
import app.model.AssetInsightType2
import app.model.SensorDataType2
import app.model.SystemOfMeasurement2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calbenex.trackunitgoappshared.apollo.generated.type.Query as QueryType
import kotlinx.datetime.Instant

/**
 * The latest value of each insight sensor of one asset, one page at a time.
 */
data class GetLatestInsightSensorsQuery(val assetId: String, val before: Optional<Any?>, val after: Optional<Any?>, val last: Optional<Int?>, val first: Optional<Int?>, val systemOfMeasurement: Optional<SystemOfMeasurement2?>) : Query<GetLatestInsightSensorsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AssetPageInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps AssetAdapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AssetAdapter.obj()

  /**
   * Root of the selection tree, taken from AssetInsightsQuery's compiled fields; Apollo's
   * normalized cache uses it to store and read this query's data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(AssetInsightsQuery.INSTANCE.root).build()

  data class Data(val asset: Asset2?) : Query.Data

  data class Asset2(val insights: Insights?)

  data class Insights(val latest: Latest2?)

  data class Latest2(val edges: List<Edge>, val pageInfo: PageInfo2?)

  data class Edge(val node: SensorNode2)

  /**
   * One sensor reading: its unit, its value in data, and the key and type that identify the
   * sensor.
   */
  data class SensorNode2(val unit: Unit2?, val data: SensorData2, val identifier: Identifier)

  data class Unit2(val unit: String?, val dataType: SensorDataType2?, val typename: String)

  data class Identifier(val insightsKey: Int, val insightsType: AssetInsightType2?, val typename: String)

  /**
   * typename names the concrete value type, and only the on* field for that type can be filled.
   * For example, a SensorFloatValue reading fills onSensorFloatValue and leaves the other six
   * null.
   */
  data class SensorData2(val typename: String, val onSensorFloatValue: OnSensorFloatValue2?, val onSensorBooleanValue: OnSensorBooleanValue2?, val onSensorStringValue: OnSensorStringValue2?, val onSensorBinaryValue: OnSensorBinaryValue2?, val onSensorRangeValue: OnSensorRangeValue2?, val onSensorEnumValue: OnSensorEnumValue2?, val onSensorUnknownValue: OnSensorUnknownValue2?)

  data class OnSensorFloatValue2(val timestamp: Instant, val floatValue: Double?, val typename: String)

  data class OnSensorBooleanValue2(val timestamp: Instant, val booleanValue: Boolean?, val typename: String)

  data class OnSensorStringValue2(val timestamp: Instant, val stringValue: String?, val typename: String)

  data class OnSensorBinaryValue2(val timestamp: Instant, val binaryValue: String?, val typename: String)

  data class RangeValue2(val min: Double, val max: Double, val typename: String)

  data class OnSensorRangeValue2(val timestamp: Instant, val rangeValue: RangeValue2?, val typename: String)

  /**
   * A numeric value together with its label.
   */
  data class EnumValue2(val value: Double, val enumValue: String, val __typename: String)

  data class OnSensorEnumValue2(val timestamp: Instant, val enumValue: EnumValue2?, val typename: String)

  /**
   * Carries only the time of the reading, with no value.
   */
  data class OnSensorUnknownValue2(val timestamp: Instant, val typename: String)

  /**
   * The fragment gives the count, the start and end cursors, and whether pages exist on either
   * side. To go on, pass its endCursor as after, e.g. first = Optional.Present(20), after =
   * Optional.Present(endCursor).
   */
  data class PageInfo2(val __typename: String, val pageInfoFragment: PageInfoFragment)

  companion object {
    // Carries the public-v1- prefix in front of the operation name.
    const val OPERATION_ID: String = "public-v1-GetLatestInsightSensors"

    // The measurement system goes into the input object of latest. PageInfoFragment is appended
    // after the query, because GraphQL requires every fragment used to be defined in the same
    // document.
    const val OPERATION_DOCUMENT: String = "query GetLatestInsightSensors(\$assetId: ID!, \$systemOfMeasurement: SystemOfMeasurement, \$before: Cursor, \$after: Cursor, \$last: Int, \$first: Int) { asset(id: \$assetId) { insights { latest(before: \$before, after: \$after, first: \$first, last: \$last, input: { systemOfMeasurement: \$systemOfMeasurement } ) { edges { node { unit { unit dataType __typename } data { __typename ... on SensorFloatValue { timestamp floatValue __typename } ... on SensorBooleanValue { timestamp booleanValue __typename } ... on SensorStringValue { timestamp stringValue __typename } ... on SensorBinaryValue { timestamp binaryValue __typename } ... on SensorRangeValue { timestamp rangeValue { min max __typename } __typename } ... on SensorEnumValue { timestamp enumValue { value enumValue __typename } __typename } ... on SensorUnknownValue { timestamp __typename } } identifier { insightsKey insightsType __typename } } } pageInfo { __typename ...PageInfoFragment } } } } }  fragment PageInfoFragment on PageInfo { count startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "GetLatestInsightSensors"
  }
}
