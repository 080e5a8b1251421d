/*
 * Describes an Apollo mutation that sets custom field values, optionally with a system of
 * measurement, and returns whether it succeeded. The instance holds both variables, and
 * serializeVariables passes it to QueryInputAdapter to write them. document returns the
 * companion's query text. adapter and rootField, with CustomFieldSetValuesSelections, describe how
 * the response is parsed into Data.
 */
package ixravel.query

import app.assets.graphql.CustomFieldSetValuesSelections
import app.graphql.adapter.CustomFieldSetValuesAdapter
import app.graphql.adapter.QueryInputAdapter
import app.model.CustomFieldSetValuesInput
import app.model.MutationType
import app.model.SystemOfMeasurement2 as SystemOfMeasurement
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CustomFieldSetValuesMutation(
  val input: CustomFieldSetValuesInput,
  val systemOfMeasurement: Optional<SystemOfMeasurement?> = Optional.Absent,
) : Mutation<CustomFieldSetValuesMutation.Data> {
  data class CustomFieldSetValuesResult(
    val success: Boolean,
  )

  /**
   * This field is non-nullable, so a parsed Data always holds a result object, unlike the attach
   * mutation's nullable result.
   */
  data class Data(
    val customFieldSetValues: CustomFieldSetValuesResult,
  ) : Mutation.Data

  override fun adapter(): Adapter<Data> = CustomFieldSetValuesAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    QueryInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = query()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type = MutationType.mutation,
      ).selections(CustomFieldSetValuesSelections.INSTANCE.selections)
      .build()

  companion object {
    fun query(): String =
      "mutation CustomFieldSetValues(${'$'}input: CustomFieldSetValuesInput!, ${'$'}systemOfMeasurement: SystemOfMeasurement) { customFieldSetValues(input: ${'$'}input, systemOfMeasurement: ${'$'}systemOfMeasurement) { success } }"
  }

  override fun id(): String = "public-v1-CustomFieldSetValues"

  override fun name(): String = "CustomFieldSetValues"
}
