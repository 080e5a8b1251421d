/*
 * Defines the GraphQL union SensorValueType from seven member types. SensorUnknownValueType is
 * referenced through its schema property, and the other six through a type property.
 */
package app.model

import com.apollographql.apollo3.api.UnionType

abstract class SensorValueType {
  companion object {
    val schema: UnionType = UnionType("SensorValueType", SensorFloatValueType.type,
        SensorBooleanValueSchema.type, SensorStringValueType.type, SensorBinaryValueSchema.type,
        SensorRangeValueType.type, SensorUnknownValueType.schema, SensorEnumValueType.type)
  }
}
