package app.model

import com.apollographql.apollo3.api.UnionType as u0_2

abstract class SensorValueType {
  companion object {
    /**
     * Seven members. SensorUnknownValueType supplies its schema field, while the others supply a
     * field named type.
     */
    val schema: u0_2 = u0_2("SensorValueType", SensorFloatValueType.type,
        SensorBooleanValueSchema.type, SensorStringValueType.type, SensorBinaryValueSchema.type,
        SensorRangeValueType.type, SensorUnknownValueType.schema, SensorEnumValueType.type)
  }
}
