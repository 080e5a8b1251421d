/*
 * Reads a polymorphic sensor value. It first finds __typename, then for each of seven sensor kinds
 * tests whether that name matches; on a match it rewinds and lets that kind's adapter read the
 * same object again. The result keeps the typename plus one slot per kind. Because each test names
 * a single type, at most one slot is filled, and none when the name is outside the seven. Writing
 * puts __typename first, then the fields of any filled slot into the same object.
 */
package app.graphql.adapter

import ixravel.query.GetLatestIxraVelQuery.OnSensorBinaryValue2
import ixravel.query.GetLatestIxraVelQuery.OnSensorBooleanValue2
import ixravel.query.GetLatestIxraVelQuery.OnSensorEnumValue2
import ixravel.query.GetLatestIxraVelQuery.OnSensorFloatValue2
import ixravel.query.GetLatestIxraVelQuery.OnSensorRangeValue2
import ixravel.query.GetLatestIxraVelQuery.OnSensorStringValue2
import ixravel.query.GetLatestIxraVelQuery.OnSensorUnknownValue2
import ixravel.query.GetLatestIxraVelQuery.SensorValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object SensorValueAdapter2 : Adapter<SensorValue> {
  /**
   * Only __typename is picked out in the first pass. Every other field is skipped here and read
   * later by the matching kind's adapter.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SensorValue {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing __typename fails here with an IllegalStateException carrying this message, before
    // any kind is tried. Past this check, typename is smart-cast to a non-null String.
    check(typename != null) {
      "__typename was not found"
    }
    // Each matching inline fragment reads the same object again from its start
    var onSensorFloatValue: OnSensorFloatValue2? = null
    // possibleTypes with one name evaluates to true only when typename equals that name. The
    // variables and adapter context are what evaluate uses for variable-based conditions, but for
    // a plain type test only typename decides.
    if (possibleTypes("SensorFloatValue").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)
    ) {
      // The first pass has already moved past the fields this kind needs, so the reader returns to
      // the object's start. This only works on a reader that supports rewinding.
      reader.rewind()
      onSensorFloatValue = TimestampFloatAdapter.fromJson(reader, customScalarAdapters)
    }
    var onSensorBooleanValue: OnSensorBooleanValue2? = null
    if (possibleTypes("SensorBooleanValue").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)
    ) {
      reader.rewind()
      onSensorBooleanValue = TimestampBooleanValueAdapter.fromJson(reader, customScalarAdapters)
    }
    var onSensorStringValue: OnSensorStringValue2? = null
    if (possibleTypes("SensorStringValue").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)
    ) {
      reader.rewind()
      onSensorStringValue = TimestampStringValueAdapter2.fromJson(reader, customScalarAdapters)
    }
    var onSensorBinaryValue: OnSensorBinaryValue2? = null
    if (possibleTypes("SensorBinaryValue").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)
    ) {
      reader.rewind()
      onSensorBinaryValue = TimestampBinaryValueAdapter.fromJson(reader, customScalarAdapters)
    }
    var onSensorRangeValue: OnSensorRangeValue2? = null
    if (possibleTypes("SensorRangeValue").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)
    ) {
      reader.rewind()
      onSensorRangeValue = TimestampRangeValueAdapter.fromJson(reader, customScalarAdapters)
    }
    var onSensorEnumValue: OnSensorEnumValue2? = null
    // For example, a typename of "SensorEnumValue" passes only this test: onSensorEnumValue is
    // read, and the other six slots stay null.
    if (possibleTypes("SensorEnumValue").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)
    ) {
      reader.rewind()
      onSensorEnumValue = TimestampEnumValueAdapter.fromJson(reader, customScalarAdapters)
    }
    var onSensorUnknownValue: OnSensorUnknownValue2? = null
    // "SensorUnknownValue" is checked like every other type name. A typename outside all seven,
    // such as "SensorFooValue", matches none of the tests and leaves every slot null.
    if (possibleTypes("SensorUnknownValue").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)
    ) {
      reader.rewind()
      onSensorUnknownValue = TimestampTypenameAdapter.fromJson(reader, customScalarAdapters)
    }
    // All seven slots are passed through as they are, so callers find the kind by looking for the
    // one non-null slot.
    return SensorValue(
      typename = typename,
      onSensorFloatValue = onSensorFloatValue,
      onSensorBooleanValue = onSensorBooleanValue,
      onSensorStringValue = onSensorStringValue,
      onSensorBinaryValue = onSensorBinaryValue,
      onSensorRangeValue = onSensorRangeValue,
      onSensorEnumValue = onSensorEnumValue,
      onSensorUnknownValue = onSensorUnknownValue
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SensorValue
  ) {
    // __typename is always written first, even when no slot is filled. In that case the object
    // holds only this field.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Each filled slot writes its fields straight into the open object. The order of these checks
    // fixes the order of the output when more than one slot is set.
    if (value.onSensorFloatValue != null) {
      TimestampFloatAdapter.toJson(writer, customScalarAdapters, value.onSensorFloatValue)
    }
    if (value.onSensorBooleanValue != null) {
      TimestampBooleanValueAdapter.toJson(writer, customScalarAdapters, value.onSensorBooleanValue)
    }
    if (value.onSensorStringValue != null) {
      TimestampStringValueAdapter2.toJson(writer, customScalarAdapters, value.onSensorStringValue)
    }
    if (value.onSensorBinaryValue != null) {
      TimestampBinaryValueAdapter.toJson(writer, customScalarAdapters, value.onSensorBinaryValue)
    }
    if (value.onSensorRangeValue != null) {
      TimestampRangeValueAdapter.toJson(writer, customScalarAdapters, value.onSensorRangeValue)
    }
    if (value.onSensorEnumValue != null) {
      TimestampEnumValueAdapter.toJson(writer, customScalarAdapters, value.onSensorEnumValue)
    }
    if (value.onSensorUnknownValue != null) {
      TimestampTypenameAdapter.toJson(writer, customScalarAdapters, value.onSensorUnknownValue)
    }
  }
}
