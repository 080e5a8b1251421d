/*
 * Describes one GraphQL operation that fetches a single asset's trips, paged by cursor. Each trip
 * carries start, stop and point locations, distance, maximum speed and time driven. A
 * GetTripsQuery instance holds the variables, which serializeVariables hands to
 * QueryVariablesAdapter for writing. adapter() reads the response into the nested Data classes.
 * document() and rootField() supply the operation text and its compiled selection set, and these
 * must request the same fields that the data classes declare.
 */
package ixravel.query

import app.assets.graphql.AssetTripsQuery
import app.graphql.adapter.AssetHolderAdapter
import app.graphql.adapter.QueryVariablesAdapter
import app.adapters.PageInfoFragment
import app.model.IntervalInput2 as IntervalInput
import com.calbenex.trackunitgoappshared.apollo.generated.type.Query as QueryType
import app.model.SensorDataType2 as SensorDataType
import app.model.SortOrder2 as SortOrder
import app.model.SystemOfMeasurement2 as SystemOfMeasurement
import kotlinx.datetime.Instant as Timestamp
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The four required values fill the nested trips input object, and the rest are optional. Optional
 * lets a caller leave a variable absent rather than set it to null; QueryVariablesAdapter decides
 * how each case is written. before and after are typed Any? because the document declares them
 * with the custom Cursor scalar.
 */
data class GetTripsQuery(
  val assetId: String,
  val interval: IntervalInput,
  val systemOfMeasurement: SystemOfMeasurement,
  val timezone: String,
  val before: Optional<Any?>,
  val after: Optional<Any?>,
  val last: Optional<Int?>,
  val first: Optional<Int?>,
  val selectedDate: Optional<Timestamp?>,
  val sort: Optional<SortOrder?>,
) : Query<GetTripsQuery.Data> {
  /**
   * The false argument asks for the object adapter without buffering the response object first.
   */
  override fun adapter(): Adapter<Data> = AssetHolderAdapter.obj(false)

  /**
   * All variables are written by QueryVariablesAdapter from this instance, so adding a constructor
   * property has no effect on the request unless that adapter writes it too.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): kotlin.Unit = QueryVariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun document(): String = Companion.document()

  /**
   * The root selections come from AssetTripsQuery rather than from the document string, so a field
   * added to document() must also be added there.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryType.type
  )
      .selections(AssetTripsQuery.INSTANCE.root)
      .build()

  /**
   * The operation id is a fixed string rather than derived from the document text.
   */
  override fun id(): String = "public-v1-GetTrips"

  override fun name(): String = "GetTrips"

  /**
   * Each level down to trips is nullable, so a missing asset, no locations or no trips all yield
   * null rather than an empty edge list.
   */
  data class Data(
    val asset2: Asset2?,
  ) : Query.Data

  data class Asset2(
    val locations: Locations2?,
  )

  data class Locations2(
    val trips: Trips?,
  )

  data class Trips(
    val edges: List<Edge>,
    val pageInfo: PageInfo2?,
  )

  /**
   * cursor is the opaque Cursor value for this edge and can be passed back as before or after to
   * page from it.
   */
  data class Edge(
    val node: Node,
    val cursor: Any,
  )

  /**
   * Start, Stop and Point have identical fields but are separate classes, so code that handles all
   * three has to map each one.
   */
  data class Node(
    val start: Start,
    val stop: Stop,
    val distance: Distance,
    val maxSpeed: MaxSpeed,
    val timeDriven: TimeDriven,
    val points: List<Point>,
  )

  data class Start(
    val timestamp: Timestamp?,
    val address: Address2?,
    val coordinates: Coordinates2?,
  )

  data class Address2(
    val city: String?,
    val country: String?,
    val streetAddress: String?,
    val zipCode: String?,
  )

  data class Coordinates2(
    val latitude: Double,
    val longitude: Double,
  )

  data class Stop(
    val timestamp: Timestamp?,
    val address: AddressVariantA?,
    val coordinates: CoordinatesVariantA?,
  )

  data class AddressVariantA(
    val city: String?,
    val country: String?,
    val streetAddress: String?,
    val zipCode: String?,
  )

  data class CoordinatesVariantA(
    val latitude: Double,
    val longitude: Double,
  )

  data class Distance(
    val value: Double,
    val unit: Unit2,
  )

  data class Unit2(
    val unit: String?,
    val dataType: SensorDataType?,
  )

  data class MaxSpeed(
    val value: Double,
    val unit: UnitVariantA,
  )

  data class UnitVariantA(
    val unit: String?,
    val dataType: SensorDataType?,
  )

  data class TimeDriven(
    val value: Double,
    val unit: UnitVariantB,
  )

  data class UnitVariantB(
    val unit: String?,
    val dataType: SensorDataType?,
  )

  data class Point(
    val timestamp: Timestamp?,
    val address: AddressVariantB?,
    val coordinates: CoordinatesVariantB?,
  )

  data class AddressVariantB(
    val city: String?,
    val country: String?,
    val streetAddress: String?,
    val zipCode: String?,
  )

  data class CoordinatesVariantB(
    val latitude: Double,
    val longitude: Double,
  )

  /**
   * typename and pageInfoFragment come from the PageInfoFragment spread, which supplies count, the
   * start and end cursors and the next and previous page flags.
   */
  data class PageInfo2(
    val typename: String,
    val pageInfoFragment: PageInfoFragment,
  )

  companion object {
    // The fragment definition is appended after the query because the pageInfo selection spreads
    // it, and the text would not validate without it. interval, systemOfMeasurement and timezone
    // are sent inside the input object instead of as top-level arguments.
    fun document(): String = "query GetTrips(\$assetId: ID!, \$interval: IntervalInput!, \$systemOfMeasurement: SystemOfMeasurement!, \$timezone: String!, \$before: Cursor, \$after: Cursor, \$last: Int, \$first: Int, \$selectedDate: DateTime, \$sort: SortOrder) { asset(id: \$assetId) { locations { trips(before: \$before, after: \$after, first: \$first, last: \$last, input: { interval: \$interval systemOfMeasurement: \$systemOfMeasurement timezone: \$timezone } , selectedDate: \$selectedDate, sort: \$sort) { edges { node { start { timestamp address { city country streetAddress zipCode } coordinates { latitude longitude } } stop { timestamp address { city country streetAddress zipCode } coordinates { latitude longitude } } distance { value unit { unit dataType } } maxSpeed { value unit { unit dataType } } timeDriven { value unit { unit dataType } } points { timestamp address { city country streetAddress zipCode } coordinates { latitude longitude } } } cursor } pageInfo { __typename ...PageInfoFragment } } } } }  fragment PageInfoFragment on PageInfo { count startCursor endCursor hasNextPage hasPreviousPage }"
  }
}
