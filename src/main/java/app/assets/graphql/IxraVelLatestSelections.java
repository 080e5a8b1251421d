/*
 * Describes a query that loads one asset by assetId and, under ixraVel, reads the latest
 * connection of advanced sensors. The connection is paged by after, before, first and last, and it
 * is given an input object that carries systemOfMeasurement. Each sensor node selects its unit,
 * its data value and its classifier. data and classifier are polymorphic fields resolved through
 * inline fragments keyed on __typename, with one fragment per concrete type. data carries a skip
 * condition on skipSensorValues, which lets a request leave values out. The static block builds
 * every list innermost first, and getSelections returns the asset list.
 */
package app.assets.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledCondition;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.graphql.selections.PageInfoSelections;
import app.model.AdvancedSensorClassifierType;
import app.model.AdvancedSensorType2;
import app.model.AdvancedSensorUnitType;
import app.model.IxraVelType;
import app.model.AssetType3;
import app.model.BooleanType;
import app.model.CanSensorIdentifierType;
import app.model.DateTimeSchema;
import app.model.EnumValueType;
import app.model.FloatType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLInt;
import app.model.LatestAdvancedSensorConnectionType;
import app.model.LatestAdvancedSensorEdgeType;
import app.model.LatestAdvancedSensorType;
import app.model.MinMaxValueType;
import app.model.PageInfoType;
import app.model.ReportMessageSensorIdentifierType;
import app.model.ReportMessageSensorType2;
import app.model.SensorDataType2;
import app.model.SensorValueType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class IxraVelLatestSelections {
	public static final IxraVelLatestSelections INSTANCE = new IxraVelLatestSelections();

	/**
	 * Each list below holds one level of the tree. All of them are final and are set once in the
	 * static block, in the order their nesting requires.
	 */
	private static final List sensorUnitSelections;

	private static final List floatValueSelections;

	private static final List booleanValueSelections;

	private static final List stringValueSelections;

	private static final List binaryValueSelections;

	private static final List rangeBoundsSelections;

	private static final List rangeValueSelections;

	private static final List enumValueSelections;

	private static final List enumSensorValueSelections;

	private static final List unknownValueSelections;

	private static final List sensorValueSelections;

	private static final List variableIdentifierSelections;

	private static final List advancedClassifierSelections;

	private static final List customSensorIdentifierSelections;

	private static final List reportClassifierSelections;

	private static final List classifierSelections;

	private static final List sensorNodeSelections;

	private static final List advancedSensorNodeSelections;

	private static final List pageInfoSelections;

	private static final List sensorsConnectionSelections;

	private static final List latestSelections;

	private static final List ixraVelSelections;

	private static final List assetSensorsSelections;

	private IxraVelLatestSelections() {
	}

	/**
	 * Returns the fully built asset list. The nested lists are shared static objects, so every
	 * call returns the same list object.
	 */
	public final List<CompiledSelection> getSelections() {
		return assetSensorsSelections;
	}

	static {
		// listOf is a reused temporary. Each assignment builds one list and stores it into its
		// field before the next assignment overwrites the local.
		List listOf;
		// Unit info: unit and dataType are both nullable, so a sensor may report neither.
		listOf = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("unit", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("dataType", SensorDataType2.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		sensorUnitSelections = listOf;
		// Each value variant selects a non-null timestamp plus one nullable payload field named
		// after its kind, so a timestamp can arrive with no value. floatValue is the payload field
		// for the float variant.
		listOf = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("timestamp", new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(), new CompiledField.Builder("floatValue", FloatType.Companion.getFloat()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		floatValueSelections = listOf;
		listOf = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("timestamp", new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(), new CompiledField.Builder("booleanValue", BooleanType.Companion.getBoolean()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		booleanValueSelections = listOf;
		listOf = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("timestamp", new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(), new CompiledField.Builder("stringValue", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		stringValueSelections = listOf;
		// binaryValue is selected as a String, so a binary payload reaches the client in text
		// form.
		listOf = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("timestamp", new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(), new CompiledField.Builder("binaryValue", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		binaryValueSelections = listOf;
		// Range bounds: min and max are both non-null, although the rangeValue field that holds
		// them may be null.
		listOf = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("min", new CompiledNotNullType(FloatType.Companion.getFloat())).build(), new CompiledField.Builder("max", new CompiledNotNullType(FloatType.Companion.getFloat())).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		rangeBoundsSelections = listOf;
		listOf = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("timestamp", new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(), new CompiledField.Builder("rangeValue", MinMaxValueType.Companion.getType()).selections(rangeBoundsSelections).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		rangeValueSelections = listOf;
		// An enum entry pairs a non-null numeric value with a non-null enumValue label. The entry
		// itself, selected in the next list, is nullable.
		listOf = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("value", new CompiledNotNullType(FloatType.Companion.getFloat())).build(), new CompiledField.Builder("enumValue", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		enumValueSelections = listOf;
		listOf = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("timestamp", new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(), new CompiledField.Builder("enumValue", EnumValueType.Companion.getType()).selections(enumValueSelections).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		enumSensorValueSelections = listOf;
		// The SensorUnknownValue variant carries no payload field, only timestamp and __typename.
		listOf = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("timestamp", new CompiledNotNullType(DateTimeSchema.Companion.getType())).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		unknownValueSelections = listOf;
		// __typename decides which of the seven fragments applies. For example, a SensorRangeValue
		// object matches only the SensorRangeValue fragment and so reads timestamp, rangeValue
		// with min, max and __typename, and its own __typename, while the other six fragments do
		// not apply to it.
		sensorValueSelections = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("SensorFloatValue", CollectionsKt.listOf("SensorFloatValue")).selections(floatValueSelections).build(), new CompiledFragment.Builder("SensorBooleanValue", CollectionsKt.listOf("SensorBooleanValue")).selections(booleanValueSelections).build(), new CompiledFragment.Builder("SensorStringValue", CollectionsKt.listOf("SensorStringValue")).selections(stringValueSelections).build(), new CompiledFragment.Builder("SensorBinaryValue", CollectionsKt.listOf("SensorBinaryValue")).selections(binaryValueSelections).build(), new CompiledFragment.Builder("SensorRangeValue", CollectionsKt.listOf("SensorRangeValue")).selections(rangeValueSelections).build(), new CompiledFragment.Builder("SensorEnumValue", CollectionsKt.listOf("SensorEnumValue")).selections(enumSensorValueSelections).build(), new CompiledFragment.Builder("SensorUnknownValue", CollectionsKt.listOf("SensorUnknownValue")).selections(unknownValueSelections).build() });
		// For the AdvancedSensorCanClassifier case, variableId (a nullable Int) and sensorName (a
		// nullable String) identify the sensor, so both can be missing.
		variableIdentifierSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("variableId", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("sensorName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		advancedClassifierSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("type", new CompiledNotNullType(AdvancedSensorType2.Companion.getSchema())).build(), new CompiledField.Builder("identifier", new CompiledNotNullType(CanSensorIdentifierType.Companion.getSchema())).selections(variableIdentifierSelections).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		// Report-message identifier: sensorType is non-null and customSensorName is nullable.
		customSensorIdentifierSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("sensorType", new CompiledNotNullType(ReportMessageSensorType2.Companion.getSchema())).build(), new CompiledField.Builder("customSensorName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });
		// Unlike advancedClassifierSelections, this list selects no __typename of its own. Both
		// classifier variants share a non-null type field.
		reportClassifierSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("type", new CompiledNotNullType(AdvancedSensorType2.Companion.getSchema())).build(), new CompiledField.Builder("identifier", new CompiledNotNullType(ReportMessageSensorIdentifierType.Companion.getSensorIdentifierType())).selections(customSensorIdentifierSelections).build() });
		// Classifier dispatch works like value dispatch: __typename decides whether the
		// AdvancedSensorCanClassifier or the AdvancedSensorReportMessageClassifier identifier
		// fields are read.
		classifierSelections = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("AdvancedSensorCanClassifier", CollectionsKt.listOf("AdvancedSensorCanClassifier")).selections(advancedClassifierSelections).build(), new CompiledFragment.Builder("AdvancedSensorReportMessageClassifier", CollectionsKt.listOf("AdvancedSensorReportMessageClassifier")).selections(reportClassifierSelections).build() });
		// data has an inverted condition on skipSensorValues, which is the form Apollo uses for
		// @skip. When that variable is true, data and its whole value-fragment tree are left out
		// of the response. unit is nullable and classifier is non-null.
		sensorNodeSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("unit", AdvancedSensorUnitType.Companion.getSchema()).selections(sensorUnitSelections).build(), new CompiledField.Builder("data", new CompiledNotNullType(SensorValueType.Companion.getSchema())).condition(CollectionsKt.listOf(new CompiledCondition("skipSensorValues", true))).selections(sensorValueSelections).build(), new CompiledField.Builder("classifier", new CompiledNotNullType(AdvancedSensorClassifierType.Companion.getType())).selections(classifierSelections).build() });
		// Edges select only node here, so no per-edge cursor is read.
		advancedSensorNodeSelections = CollectionsKt.listOf(new CompiledField.Builder("node", new CompiledNotNullType(LatestAdvancedSensorType.Companion.getType())).selections(sensorNodeSelections).build());
		// pageInfo content is shared with the other queries through PageInfoSelections.
		pageInfoSelections = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("PageInfo", CollectionsKt.listOf("PageInfo")).selections(PageInfoSelections.INSTANCE.getPageInfoFields()).build() });
		sensorsConnectionSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(LatestAdvancedSensorEdgeType.Companion.getType())))).selections(advancedSensorNodeSelections).build(), new CompiledField.Builder("pageInfo", PageInfoType.Companion.getPageInfo()).selections(pageInfoSelections).build() });
		// input is not bound to one variable. It is built as an object literal whose
		// systemOfMeasurement key reads the variable of that name. The four paging arguments
		// after, before, first and last map directly to variables of the same names.
		latestSelections = CollectionsKt.listOf(new CompiledField.Builder("latest", LatestAdvancedSensorConnectionType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("after", new CompiledVariable("after")).build(), new CompiledArgument.Builder("before", new CompiledVariable("before")).build(), new CompiledArgument.Builder("first", new CompiledVariable("first")).build(), new CompiledArgument.Builder("input", MapsKt.mapOf(TuplesKt.to("systemOfMeasurement", new CompiledVariable("systemOfMeasurement")))).build(), new CompiledArgument.Builder("last", new CompiledVariable("last")).build() })).selections(sensorsConnectionSelections).build());
		// ixraVel is nullable and wraps only latest.
		ixraVelSelections = CollectionsKt.listOf(new CompiledField.Builder("ixraVel", IxraVelType.Companion.getSchema()).selections(latestSelections).build());
		// Top of the tree. The path runs asset, ixraVel, latest, edges, node and data, six field
		// levels before the value fragments apply.
		assetSensorsSelections = CollectionsKt.listOf(new CompiledField.Builder("asset", AssetType3.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("assetId")).build())).selections(ixraVelSelections).build());
	}

}
