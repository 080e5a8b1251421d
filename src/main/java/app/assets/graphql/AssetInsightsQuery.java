/*
 * Builds, once at class load, a fixed tree of Apollo compiled selections that mirrors the asset
 * insights query: asset(id), then insights, then latest (with paging and measurement arguments),
 * then edges, then node. Each node carries its unit, a polymorphic sensor reading and an
 * identifier, and the connection also has a page info block. The static lists are declared leaves
 * first and the root last, because each list's initializer reads lists declared above it and Java
 * initializes static fields in textual order. Callers reach every nested level only through
 * getRoot on the single INSTANCE.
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

import app.model.SensorDataType2;
import app.model.EnumValueType;
import app.model.LatestInsightSensorType;
import app.model.SensorUnitType;
import app.model.LatestInsightSensorConnectionType;
import app.model.LatestInsightSensorEdgeType;
import app.model.SensorValueType;
import app.model.MinMaxValueType;
import app.model.BooleanType;
import app.model.FloatType;
import app.model.PageInfoType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLInt;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;
import app.model.InsightsType;
import app.model.AssetInsightType2;
import app.model.InsightsSensorIdentifierSchema;
import app.model.DateTimeSchema;
import app.model.AssetType3;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

// Compiled selection set of the asset insights query
public final class AssetInsightsQuery {
 /**
  * Sole instance; it can be created first because the empty constructor reads none of the lists
  * below it.
  */
 public static final AssetInsightsQuery INSTANCE = new AssetInsightsQuery();
 /**
  * Unit metadata of a sensor. Both unit and dataType are nullable, and __typename is the only
  * field here declared non-null.
  */
 private static final List unitFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("unit",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("dataType",SensorDataType2.Companion.getType()).build(),
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build()
 });
 /**
  * Fields read when a reading's __typename is SensorFloatValue: a required timestamp and a
  * nullable float. The boolean, string and binary lists below repeat this shape and differ only in
  * the value field.
  */
 private static final List floatValueFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("timestamp",new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(),
  new CompiledField.Builder("floatValue",FloatType.Companion.getFloat()).build(),
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build()
 });
 private static final List booleanValueFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("timestamp",new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(),
  new CompiledField.Builder("booleanValue",BooleanType.Companion.getBoolean()).build(),
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build()
 });
 private static final List stringValueFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("timestamp",new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(),
  new CompiledField.Builder("stringValue",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build()
 });
 private static final List binaryValueFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("timestamp",new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(),
  new CompiledField.Builder("binaryValue",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build()
 });
 /**
  * Bounds of a range reading. Min and max are declared non-null, so a rangeValue object in the
  * response carries both ends.
  */
 private static final List rangeBoundsFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("min",new CompiledNotNullType(FloatType.Companion.getFloat())).build(),
  new CompiledField.Builder("max",new CompiledNotNullType(FloatType.Companion.getFloat())).build(),
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build()
 });
 /**
  * The rangeValue object itself may be null, but when it is present it nests rangeBoundsFields.
  * For example, a reading from 2.5 to 7.0 arrives as rangeValue {min 2.5, max 7.0, __typename}.
  */
 private static final List rangeValueFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("timestamp",new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(),
  new CompiledField.Builder("rangeValue",MinMaxValueType.Companion.getType()).selections(rangeBoundsFields).build(),
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build()
 });
 /**
  * An enum reading pairs a numeric value with its label; both are declared non-null inside a
  * nullable enumValue object.
  */
 private static final List enumBoundFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("value",new CompiledNotNullType(FloatType.Companion.getFloat())).build(),
  new CompiledField.Builder("enumValue",new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build()
 });
 private static final List enumValueFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("timestamp",new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(),
  new CompiledField.Builder("enumValue",EnumValueType.Companion.getType()).selections(enumBoundFields).build(),
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build()
 });
 /**
  * Only timestamp and __typename; used for SensorUnknownValue, which selects no value field.
  */
 private static final List timestampFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("timestamp",new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(),
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build()
 });
 /**
  * Polymorphic sensor reading. The plain __typename field is selected unconditionally, and each
  * CompiledFragment adds its fields only for its single type condition. For example, a reading
  * typed SensorRangeValue yields __typename, timestamp and rangeValue {min, max}, and nothing from
  * the other six fragments.
  */
 private static final List sensorValueFields = CollectionsKt.listOf(new CompiledSelection[]{
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
  new CompiledFragment.Builder("SensorFloatValue",CollectionsKt.listOf("SensorFloatValue")).selections(floatValueFields).build(),
  new CompiledFragment.Builder("SensorBooleanValue",CollectionsKt.listOf("SensorBooleanValue")).selections(booleanValueFields).build(),
  new CompiledFragment.Builder("SensorStringValue",CollectionsKt.listOf("SensorStringValue")).selections(stringValueFields).build(),
  new CompiledFragment.Builder("SensorBinaryValue",CollectionsKt.listOf("SensorBinaryValue")).selections(binaryValueFields).build(),
  new CompiledFragment.Builder("SensorRangeValue",CollectionsKt.listOf("SensorRangeValue")).selections(rangeValueFields).build(),
  new CompiledFragment.Builder("SensorEnumValue",CollectionsKt.listOf("SensorEnumValue")).selections(enumValueFields).build(),
  new CompiledFragment.Builder("SensorUnknownValue",CollectionsKt.listOf("SensorUnknownValue")).selections(timestampFields).build()
 });
 /**
  * Sensor identifier: a required integer insightsKey and the insightsType field.
  */
 private static final List insightsTypeFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("insightsKey",new CompiledNotNullType(GraphQLInt.Companion.getType())).build(),
  new CompiledField.Builder("insightsType",AssetInsightType2.Companion.getEntries()).build(),
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build()
 });
 /**
  * One insight node: a nullable unit, a required data reading and a required identifier. This
  * level selects no __typename of its own.
  */
 private static final List insightFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("unit",SensorUnitType.Companion.getSchema()).selections(unitFields).build(),
  new CompiledField.Builder("data",new CompiledNotNullType(SensorValueType.Companion.getSchema())).selections(sensorValueFields).build(),
  new CompiledField.Builder("identifier",new CompiledNotNullType(InsightsSensorIdentifierSchema.Companion.getType())).selections(insightsTypeFields).build()
 });
 /**
  * Edges select only node; no per-edge cursor is requested in this query.
  */
 private static final List insightEdges = CollectionsKt.listOf(
  new CompiledField.Builder("node",new CompiledNotNullType(LatestInsightSensorType.Companion.getSchema())).selections(insightFields).build()
 );
 /**
  * Page info is delegated to the shared PageInfoSelections through a PageInfo fragment. A change
  * there alters this query and the trips query alike.
  */
 private static final List pageInfoFields = CollectionsKt.listOf(new CompiledSelection[]{
  new CompiledField.Builder("__typename",new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
  new CompiledFragment.Builder("PageInfo",CollectionsKt.listOf("PageInfo")).selections(PageInfoSelections.INSTANCE.getPageInfoFields()).build()
 });
 /**
  * Edges is a non-null list of non-null edges, so an empty page is an empty list rather than null.
  * The pageInfo object itself may be null.
  */
 private static final List insightConnectionFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("edges",new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(LatestInsightSensorEdgeType.Companion.getSchema())))).selections(insightEdges).build(),
  new CompiledField.Builder("pageInfo",PageInfoType.Companion.getPageInfo()).selections(pageInfoFields).build()
 });
 /**
  * The latest connection takes five arguments, each bound by name to an operation variable
  * supplied at execution time. Input is an object argument whose single systemOfMeasurement field
  * is also variable-bound.
  */
 private static final List latestInsightsArgs = CollectionsKt.listOf(
  new CompiledField.Builder("latest",LatestInsightSensorConnectionType.Companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("after",new CompiledVariable("after")).build(),new CompiledArgument.Builder("before",new CompiledVariable("before")).build(),new CompiledArgument.Builder("first",new CompiledVariable("first")).build(),new CompiledArgument.Builder("input",MapsKt.mapOf(TuplesKt.to("systemOfMeasurement",new CompiledVariable("systemOfMeasurement")))).build(),new CompiledArgument.Builder("last",new CompiledVariable("last")).build()})).selections(insightConnectionFields).build()
 );
 /**
  * Insights takes no arguments and only wraps the latest connection.
  */
 private static final List insightsFields = CollectionsKt.listOf(
  new CompiledField.Builder("insights",InsightsType.Companion.getInsightsType()).selections(latestInsightsArgs).build()
 );
 /**
  * Root field: the asset is looked up by its id argument, which is bound to the operation variable
  * named assetId, so the argument name and variable name differ.
  */
 private static final List assetInsightsSelections = CollectionsKt.listOf(
  new CompiledField.Builder("asset",AssetType3.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id",new CompiledVariable("assetId")).build())).selections(insightsFields).build()
 );

 /**
  * Private, so INSTANCE remains the only instance.
  */
 private AssetInsightsQuery() {}

 /**
  * Returns the same shared root list on every call; the whole selection tree hangs off it.
  */
 public final List<CompiledSelection> getRoot() {
  return assetInsightsSelections;
 }
}
