/*
 * Holds, as static Apollo compiled selections, the shape of the asset trips query: asset(id), then
 * locations, then trips (with paging, date, sort and input arguments), then edges of trip nodes
 * with cursors, plus a page info block. Each trip carries start and stop locations, distance,
 * maxSpeed and timeDriven as value-with-unit objects, and a list of route points. Every nested
 * field gets its own list even when its content matches another, so the address, coordinates and
 * unit selections each appear three times with identical fields. Lists are declared children
 * before parents because static initializers run in textual order. getRoot on INSTANCE returns the
 * top list.
 */
package app.assets.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.graphql.selections.PageInfoSelections;

import app.model.AddressType;
import app.model.TripType;
import app.model.TripEdgeType;
import app.model.TripSensorUnitType;
import app.model.TripValueType;
import app.model.TripsConnectionType;
import app.model.CoordinatesType;
import app.model.LocationsType;
import app.model.CursorType;
import app.model.FloatType;
import app.model.PageInfoType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;
import app.model.DateTimeSchema;
import app.model.TimestampedLocationSchema;
import app.model.SensorDataType2;
import app.model.AssetType3;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

// Compiled selection set of the asset trips query
public final class AssetTripsQuery {
 public static final AssetTripsQuery INSTANCE = new AssetTripsQuery();
 /**
  * Address used by the trip's start location; all four parts are nullable strings.
  */
 private static final List addressFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("city",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("country",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("streetAddress",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("zipCode",GraphQLString.Companion.getType()).build()
 });
 /**
  * Latitude and longitude are declared non-null, so a coordinates object present in the response
  * has both.
  */
 private static final List coordinatesFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("latitude",new CompiledNotNullType(FloatType.Companion.getFloat())).build(),
  new CompiledField.Builder("longitude",new CompiledNotNullType(FloatType.Companion.getFloat())).build()
 });
 /**
  * Start location snapshot: timestamp, address and coordinates are each nullable inside the
  * non-null start object.
  */
 private static final List locationFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("timestamp",DateTimeSchema.Companion.getType()).build(),
  new CompiledField.Builder("address",AddressType.Companion.getType()).selections(addressFields).build(),
  new CompiledField.Builder("coordinates",CoordinatesType.Companion.getSchema()).selections(coordinatesFields).build()
 });
 /**
  * The same four address fields again, owned by the stop location.
  */
 private static final List addressSelections = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("city",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("country",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("streetAddress",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("zipCode",GraphQLString.Companion.getType()).build()
 });
 private static final List coordinatesSelections = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("latitude",new CompiledNotNullType(FloatType.Companion.getFloat())).build(),
  new CompiledField.Builder("longitude",new CompiledNotNullType(FloatType.Companion.getFloat())).build()
 });
 /**
  * Stop location; it has the same fields as locationFields but is built from its own lists.
  */
 private static final List locationSnapshotFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("timestamp",DateTimeSchema.Companion.getType()).build(),
  new CompiledField.Builder("address",AddressType.Companion.getType()).selections(addressSelections).build(),
  new CompiledField.Builder("coordinates",CoordinatesType.Companion.getSchema()).selections(coordinatesSelections).build()
 });
 /**
  * Unit descriptor for distance; both the unit text and dataType are nullable.
  */
 private static final List unitTypeFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("unit",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("dataType",SensorDataType2.Companion.getType()).build()
 });
 /**
  * Value-with-unit pair: a required float plus a required unit object. For example, distance may
  * come back as value 12.4 with unit {unit, dataType} describing how to read that number.
  */
 private static final List valueWithUnitFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("value",new CompiledNotNullType(FloatType.Companion.getFloat())).build(),
  new CompiledField.Builder("unit",new CompiledNotNullType(TripSensorUnitType.Companion.getType())).selections(unitTypeFields).build()
 });
 private static final List dataTypeFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("unit",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("dataType",SensorDataType2.Companion.getType()).build()
 });
 /**
  * The same value/unit pair, attached to maxSpeed.
  */
 private static final List valueWithDataTypeFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("value",new CompiledNotNullType(FloatType.Companion.getFloat())).build(),
  new CompiledField.Builder("unit",new CompiledNotNullType(TripSensorUnitType.Companion.getType())).selections(dataTypeFields).build()
 });
 private static final List unitTypeFieldsAlt = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("unit",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("dataType",SensorDataType2.Companion.getType()).build()
 });
 /**
  * A third copy of the value/unit pair, attached to timeDriven.
  */
 private static final List valueWithUnitFieldsAlt = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("value",new CompiledNotNullType(FloatType.Companion.getFloat())).build(),
  new CompiledField.Builder("unit",new CompiledNotNullType(TripSensorUnitType.Companion.getType())).selections(unitTypeFieldsAlt).build()
 });
 private static final List addressFieldsNested = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("city",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("country",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("streetAddress",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("zipCode",GraphQLString.Companion.getType()).build()
 });
 private static final List coordinatesFieldsNested = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("latitude",new CompiledNotNullType(FloatType.Companion.getFloat())).build(),
  new CompiledField.Builder("longitude",new CompiledNotNullType(FloatType.Companion.getFloat())).build()
 });
 /**
  * Fields of each element of points, matching the start and stop snapshots.
  */
 private static final List locationSnapshotFieldsNested = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("timestamp",DateTimeSchema.Companion.getType()).build(),
  new CompiledField.Builder("address",AddressType.Companion.getType()).selections(addressFieldsNested).build(),
  new CompiledField.Builder("coordinates",CoordinatesType.Companion.getSchema()).selections(coordinatesFieldsNested).build()
 });
 /**
  * One trip. Start and stop are required, and the three measurements are required value/unit
  * objects. Points is a non-null list of non-null locations, so a trip with no recorded points
  * arrives as an empty list.
  */
 private static final List tripStopFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("start",new CompiledNotNullType(TimestampedLocationSchema.Companion.getType())).selections(locationFields).build(),
  new CompiledField.Builder("stop",new CompiledNotNullType(TimestampedLocationSchema.Companion.getType())).selections(locationSnapshotFields).build(),
  new CompiledField.Builder("distance",new CompiledNotNullType(TripValueType.Companion.getType())).selections(valueWithUnitFields).build(),
  new CompiledField.Builder("maxSpeed",new CompiledNotNullType(TripValueType.Companion.getType())).selections(valueWithDataTypeFields).build(),
  new CompiledField.Builder("timeDriven",new CompiledNotNullType(TripValueType.Companion.getType())).selections(valueWithUnitFieldsAlt).build(),
  new CompiledField.Builder("points",new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(TimestampedLocationSchema.Companion.getType())))).selections(locationSnapshotFieldsNested).build()
 });
 /**
  * Trip edges select a required cursor alongside the node, which the insights query's edges do
  * not.
  */
 private static final List tripEdgeFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("node",new CompiledNotNullType(TripType.Companion.getType())).selections(tripStopFields).build(),
  new CompiledField.Builder("cursor",new CompiledNotNullType(CursorType.Companion.getType())).build()
 });
 /**
  * Uses the shared PageInfo fragment from PageInfoSelections, the same one the insights query
  * uses.
  */
 private static final List pageInfoFields = CollectionsKt.listOf(new CompiledSelection[]{
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
  new CompiledFragment.Builder("PageInfo",CollectionsKt.listOf("PageInfo")).selections(PageInfoSelections.INSTANCE.getPageInfoFields()).build()
 });
 /**
  * Edges is a non-null list of non-null trip edges, so an empty page is an empty list. PageInfo
  * may be null.
  */
 private static final List tripConnectionFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("edges",new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(TripEdgeType.Companion.getType())))).selections(tripEdgeFields).build(),
  new CompiledField.Builder("pageInfo",PageInfoType.Companion.getPageInfo()).selections(pageInfoFields).build()
 });
 /**
  * Trips takes seven arguments: after, before, first and last for paging; selectedDate and sort as
  * direct variables; and input, an object whose interval, systemOfMeasurement and timezone fields
  * are each bound to a same-named variable. Every value here is a CompiledVariable, so nothing is
  * fixed in the selection and all values come from the operation variables at execution.
  */
 private static final List tripsFields = CollectionsKt.listOf(
  new CompiledField.Builder("trips",TripsConnectionType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("after",new CompiledVariable("after")).build(),new CompiledArgument.Builder("before",new CompiledVariable("before")).build(),new CompiledArgument.Builder("first",new CompiledVariable("first")).build(),new CompiledArgument.Builder("input",MapsKt.mapOf(TuplesKt.to("interval",new CompiledVariable("interval")),TuplesKt.to("systemOfMeasurement",new CompiledVariable("systemOfMeasurement")),TuplesKt.to("timezone",new CompiledVariable("timezone")))).build(),new CompiledArgument.Builder("last",new CompiledVariable("last")).build(),new CompiledArgument.Builder("selectedDate",new CompiledVariable("selectedDate")).build(),new CompiledArgument.Builder("sort",new CompiledVariable("sort")).build()})).selections(tripConnectionFields).build()
 );
 /**
  * Locations takes no arguments and only wraps trips.
  */
 private static final List locationsFields = CollectionsKt.listOf(
  new CompiledField.Builder("locations",LocationsType.Companion.getType()).selections(tripsFields).build()
 );
 /**
  * Root field: the asset is looked up by its id argument, filled from the assetId variable.
  */
 private static final List assetTripsSelections = CollectionsKt.listOf(
  new CompiledField.Builder("asset",AssetType3.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id",new CompiledVariable("assetId")).build())).selections(locationsFields).build()
 );

 private AssetTripsQuery() {}

 /**
  * Returns the shared root list unchanged on each call.
  */
 public final List<CompiledSelection> getRoot() {
  return assetTripsSelections;
 }
}
