package app.assets.graphql;

import h5.m_2;
import h5.n_2;
import h5.o_2;
import h5.p_2;
import h5.q_2;
import h5.u_2;
import h5.w_2;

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
import app.model.IntScalarType;
import app.model.LatestAdvancedSensorConnectionType;
import app.model.LatestAdvancedSensorEdgeType;
import app.model.LatestAdvancedSensorType;
import app.model.MinMaxValueType;
import app.model.PageInfoType;
import app.model.ReportMessageSensorIdentifierType;
import app.model.ReportMessageSensorType2;
import app.model.SensorDataType2;
import app.model.SensorValueType;
import app.model.StringScalarType;

import vb.y_2;

import wb.l0_2;
import wb.r_2;

/**
 * Holds the selection tree for an asset's latest advanced sensor readings. The tree covers the
 * unit, the data value as a union of value kinds, and the classifier as a union of identifier
 * kinds.
 */
public final class IxraVelLatestSelections {
	public static final IxraVelLatestSelections INSTANCE = new IxraVelLatestSelections();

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

	public final List getSelections() {
		return assetSensorsSelections;
	}

	static {
		// This local is reused for each value shape in turn. Each static field takes its value
		// right after it is built, before the local is reassigned.
		List listOf;
		listOf = r_2.m(new o_2[] { new o_2.a_2("unit", StringScalarType.Companion.getStringType()).c(), new o_2.a_2("dataType", SensorDataType2.Companion.getSensorDataType()).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		sensorUnitSelections = listOf;
		listOf = r_2.m(new o_2[] { new o_2.a_2("timestamp", q_2.b(DateTimeSchema.Companion.getType())).c(), new o_2.a_2("floatValue", FloatType.Companion.getFloat()).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		floatValueSelections = listOf;
		listOf = r_2.m(new o_2[] { new o_2.a_2("timestamp", q_2.b(DateTimeSchema.Companion.getType())).c(), new o_2.a_2("booleanValue", BooleanType.Companion.getBoolean()).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		booleanValueSelections = listOf;
		listOf = r_2.m(new o_2[] { new o_2.a_2("timestamp", q_2.b(DateTimeSchema.Companion.getType())).c(), new o_2.a_2("stringValue", StringScalarType.Companion.getStringType()).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		stringValueSelections = listOf;
		listOf = r_2.m(new o_2[] { new o_2.a_2("timestamp", q_2.b(DateTimeSchema.Companion.getType())).c(), new o_2.a_2("binaryValue", StringScalarType.Companion.getStringType()).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		binaryValueSelections = listOf;
		// The min/max bounds. They must exist before rangeValueSelections, which nests them.
		listOf = r_2.m(new o_2[] { new o_2.a_2("min", q_2.b(FloatType.Companion.getFloat())).c(), new o_2.a_2("max", q_2.b(FloatType.Companion.getFloat())).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		rangeBoundsSelections = listOf;
		listOf = r_2.m(new o_2[] { new o_2.a_2("timestamp", q_2.b(DateTimeSchema.Companion.getType())).c(), new o_2.a_2("rangeValue", MinMaxValueType.Companion.getType()).e(rangeBoundsSelections).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		rangeValueSelections = listOf;
		// The inner enum entry holds a numeric value and its label. It is nested by
		// enumSensorValueSelections on the next assignment.
		listOf = r_2.m(new o_2[] { new o_2.a_2("value", q_2.b(FloatType.Companion.getFloat())).c(), new o_2.a_2("enumValue", q_2.b(StringScalarType.Companion.getStringType())).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		enumValueSelections = listOf;
		listOf = r_2.m(new o_2[] { new o_2.a_2("timestamp", q_2.b(DateTimeSchema.Companion.getType())).c(), new o_2.a_2("enumValue", EnumValueType.Companion.getType()).e(enumValueSelections).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		enumSensorValueSelections = listOf;
		// The unknown kind only carries a timestamp, so unfamiliar value types still give a time
		// and a __typename.
		listOf = r_2.m(new o_2[] { new o_2.a_2("timestamp", q_2.b(DateTimeSchema.Companion.getType())).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		unknownValueSelections = listOf;
		// There is one inline fragment for each concrete value type. A value type the server
		// returns without a fragment here gets only __typename back.
		sensorValueSelections = r_2.m(new u_2[] { new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c(), new p_2.a_2("SensorFloatValue", r_2.d("SensorFloatValue")).b(floatValueSelections).a(), new p_2.a_2("SensorBooleanValue", r_2.d("SensorBooleanValue")).b(booleanValueSelections).a(), new p_2.a_2("SensorStringValue", r_2.d("SensorStringValue")).b(stringValueSelections).a(), new p_2.a_2("SensorBinaryValue", r_2.d("SensorBinaryValue")).b(binaryValueSelections).a(), new p_2.a_2("SensorRangeValue", r_2.d("SensorRangeValue")).b(rangeValueSelections).a(), new p_2.a_2("SensorEnumValue", r_2.d("SensorEnumValue")).b(enumSensorValueSelections).a(), new p_2.a_2("SensorUnknownValue", r_2.d("SensorUnknownValue")).b(unknownValueSelections).a() });
		variableIdentifierSelections = r_2.m(new o_2[] { new o_2.a_2("variableId", IntScalarType.Companion.getIntType()).c(), new o_2.a_2("sensorName", StringScalarType.Companion.getStringType()).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		// The CAN classifier identifies a sensor by variableId and sensorName.
		advancedClassifierSelections = r_2.m(new o_2[] { new o_2.a_2("type", q_2.b(AdvancedSensorType2.Companion.getSchema())).c(), new o_2.a_2("identifier", q_2.b(CanSensorIdentifierType.Companion.getSchema())).e(variableIdentifierSelections).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		customSensorIdentifierSelections = r_2.m(new o_2[] { new o_2.a_2("sensorType", q_2.b(ReportMessageSensorType2.Companion.getSchema())).c(), new o_2.a_2("customSensorName", StringScalarType.Companion.getStringType()).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });
		// The report-message classifier identifies a sensor by sensorType and an optional custom
		// name.
		reportClassifierSelections = r_2.m(new o_2[] { new o_2.a_2("type", q_2.b(AdvancedSensorType2.Companion.getSchema())).c(), new o_2.a_2("identifier", q_2.b(ReportMessageSensorIdentifierType.Companion.getSensorIdentifierType())).e(customSensorIdentifierSelections).c() });
		// The classifier is chosen by type between the CAN and report-message shapes. Both of
		// their lists must already be assigned.
		classifierSelections = r_2.m(new u_2[] { new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c(), new p_2.a_2("AdvancedSensorCanClassifier", r_2.d("AdvancedSensorCanClassifier")).b(advancedClassifierSelections).a(), new p_2.a_2("AdvancedSensorReportMessageClassifier", r_2.d("AdvancedSensorReportMessageClassifier")).b(reportClassifierSelections).a() });
		// data carries a condition tied to the name "skipSensorValues" with the value true. It is
		// the only field in this tree with one, and callers provide that variable to control
		// whether readings are fetched.
		sensorNodeSelections = r_2.m(new o_2[] { new o_2.a_2("unit", AdvancedSensorUnitType.Companion.getSchema()).e(sensorUnitSelections).c(), new o_2.a_2("data", q_2.b(SensorValueType.Companion.getSchema())).d(r_2.d(new n_2("skipSensorValues", true))).e(sensorValueSelections).c(), new o_2.a_2("classifier", q_2.b(AdvancedSensorClassifierType.Companion.getType())).e(classifierSelections).c() });
		advancedSensorNodeSelections = r_2.d(new o_2.a_2("node", q_2.b(LatestAdvancedSensorType.Companion.getType())).e(sensorNodeSelections).c());
		pageInfoSelections = r_2.m(new u_2[] { new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c(), new p_2.a_2("PageInfo", r_2.d("PageInfo")).b(PageInfoSelections.INSTANCE.getPageInfoFields()).a() });
		sensorsConnectionSelections = r_2.m(new o_2[] { new o_2.a_2("edges", q_2.b(q_2.a(q_2.b(LatestAdvancedSensorEdgeType.Companion.getType())))).e(advancedSensorNodeSelections).c(), new o_2.a_2("pageInfo", PageInfoType.Companion.getPageInfo()).e(pageInfoSelections).c() });
		// input is an object whose systemOfMeasurement key is bound to the variable of the same
		// name. after, before, first and last are bound directly for paging in both directions.
		latestSelections = r_2.d(new o_2.a_2("latest", LatestAdvancedSensorConnectionType.Companion.getType()).b(r_2.m(new m_2[] { new m_2.a_2("after", new w_2("after")).a(), new m_2.a_2("before", new w_2("before")).a(), new m_2.a_2("first", new w_2("first")).a(), new m_2.a_2("input", l0_2.e(y_2.a("systemOfMeasurement", new w_2("systemOfMeasurement")))).a(), new m_2.a_2("last", new w_2("last")).a() })).e(sensorsConnectionSelections).c());
		ixraVelSelections = r_2.d(new o_2.a_2("ixraVel", IxraVelType.Companion.getSchema()).e(latestSelections).c());
		// The outer asset field takes id bound to the name "assetId". It must stay last, because
		// it nests every list built above it.
		assetSensorsSelections = r_2.d(new o_2.a_2("asset", AssetType3.Companion.getType()).b(r_2.d(new m_2.a_2("id", new w_2("assetId")).a())).e(ixraVelSelections).c());
	}

}
