package ixravel.query

import app.graphql.adapter.AssetAdapter2
import app.graphql.adapter.SensorInputAdapter
import fragment.PageInfoFragment
import h5.b_2
import h5.d_2
import h5.o_2
import h5.p0
import h5.r0_2
import h5.x_2
import l5.g_2
import scalar.Timestamp
import app.model.AdvancedSensorType2
import app.model.QueryType
import app.model.ReportMessageSensorType2
import app.model.SensorDataType2
import app.assets.graphql.IxraVelLatestSelections

/**
 * before/after and first/last are paging arguments passed straight to latest; they wrap in p0 so
 * an argument can be left out of the request instead of being sent as null.
 */
data class GetLatestIxraVelQuery(val assetId: String, val systemOfMeasurement: p0<*>, val before: p0<String?>, val after: p0<String?>, val last: p0<Int?>, val first: p0<Int?>, val skipSensorValues: Boolean) : r0_2<GetLatestIxraVelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun c(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun b(writer: g_2, customZalreNix: x_2) {
    // Variables are written by SensorInputAdapter from this instance's fields, so adding a
    // constructor field also needs a change there.
    SensorInputAdapter.writeFields(writer = writer,customZalreNix = customZalreNix, value = this)
  }

  override fun a(): b_2<Data> = d_2.d(
    AssetAdapter2
  )

  override fun d(): o_2  = o_2.a_2(
    "data",
    QueryType.queryType
  )
  .e(IxraVelLatestSelections.selections)
  .c()

  data class Data(val asset: Asset?) : r0_2.a_2

  data class Identifier1(val sensorType: ReportMessageSensorType2, val customSensorName: String?, val __typename: String)

  data class Identifier(val variableId: Int?, val sensorName: String?, val __typename: String)

  data class OnAdvancedSensorReportMessageClassifier(val type: AdvancedSensorType2, val identifier: Identifier1)

  data class OnAdvancedSensorCanClassifier(val type: AdvancedSensorType2, val identifier: Identifier, val __typename: String)

  /**
   * Only one of the two classifier branches is set, chosen by __typename. The report-message
   * branch selects no __typename of its own, so it has no such field here.
   */
  data class Classifier(val __typename: String, val onAdvancedSensorCanClassifier: OnAdvancedSensorCanClassifier?, val onAdvancedSensorReportMessageClassifier: OnAdvancedSensorReportMessageClassifier?)

  /**
   * This Unit is the nested sensor-unit type declared below, not kotlin.Unit.
   */
  data class Node(val unit: Unit?, val data: Data1?, val classifier: Classifier)

  data class Edge(val node: Node)

  data class PageInfo(val __typename: String, val pageInfoFragment: PageInfoFragment)

  /**
   * Edges may hold null entries, so callers skip nulls rather than assume each edge has a node.
   */
  data class Latest(val edges: List<Edge?>, val pageInfo: PageInfo?)

  data class IxraVel(val latest: Latest?)

  data class Asset(val ixraVel: IxraVel?)

  data class Unit(val unit: String?, val dataType: SensorDataType2?, val __typename: String)

  data class EnumValue(val value: Double, val enumValue: String, val __typename: String)

  data class OnSensorFloatValue(val timestamp: Timestamp, val floatValue: Double?, val __typename: String)

  data class OnSensorBooleanValue(val timestamp: Timestamp, val booleanValue: Boolean?, val __typename: String)

  data class OnSensorStringValue(val timestamp: Timestamp, val stringValue: String?, val __typename: String)

  data class OnSensorBinaryValue(val timestamp: Timestamp, val binaryValue: String?, val __typename: String)

  data class RangeValue(val min: Double, val max: Double, val __typename: String)

  data class OnSensorRangeValue(val timestamp: Timestamp, val rangeValue: RangeValue?, val __typename: String)

  data class OnSensorEnumValue(val timestamp: Timestamp, val enumValue: EnumValue?, val __typename: String)

  data class OnSensorUnknownValue(val timestamp: Timestamp, val __typename: String)

  /**
   * Exactly one on* field is filled, the one whose fragment matches __typename; the rest stay
   * null. A value type not listed in the document leaves all of them null.
   */
  data class Data1(val __typename: String, val onSensorFloatValue: OnSensorFloatValue?, val onSensorBooleanValue: OnSensorBooleanValue?, val onSensorStringValue: OnSensorStringValue?, val onSensorBinaryValue: OnSensorBinaryValue?, val onSensorRangeValue: OnSensorRangeValue?, val onSensorEnumValue: OnSensorEnumValue?, val onSensorUnknownValue: OnSensorUnknownValue?)

  companion object {
    const val OPERATION_ID: String = "public-v1-GetLatestIxraVel"

    const val OPERATION_DOCUMENT: String = "query GetLatestIxraVel(\$assetId: ID!, \$systemOfMeasurement: SystemOfMeasurement, \$before: Cursor, \$after: Cursor, \$last: Int, \$first: Int, \$skipSensorValues: Boolean!) { asset(id: \$assetId) { ixraVel { latest(before: \$before, after: \$after, first: \$first, last: \$last, input: { systemOfMeasurement: \$systemOfMeasurement } ) { edges { node { unit { unit dataType __typename } data @skip(if: \$skipSensorValues) { __typename ... on SensorFloatValue { timestamp floatValue __typename } ... on SensorBooleanValue { timestamp booleanValue __typename } ... on SensorStringValue { timestamp stringValue __typename } ... on SensorBinaryValue { timestamp binaryValue __typename } ... on SensorRangeValue { timestamp rangeValue { min max __typename } __typename } ... on SensorEnumValue { timestamp enumValue { value enumValue __typename } __typename } ... on SensorUnknownValue { timestamp __typename } } classifier { __typename ... on AdvancedSensorCanClassifier { type identifier { variableId sensorName __typename } __typename } ... on AdvancedSensorReportMessageClassifier { type identifier { sensorType customSensorName __typename } } } } } pageInfo { __typename ...PageInfoFragment } } } } }  fragment PageInfoFragment on PageInfo { count startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "GetLatestIxraVel"
  }
}
