/*
 * Builds an Apollo mutation that attaches telematics devices to an asset and reads back a success
 * flag. An instance carries the input variable. serializeVariables passes the whole instance to
 * InputWrapperAdapter to write it, and document supplies the GraphQL text from the companion.
 * adapter and rootField describe how the response is parsed into Data.
 */
package ixravel.query

import app.assets.graphql.AssetAttachTelematicsDevicesSelections
import app.graphql.adapter.AssetAttachTelematicsDevicesAdapter
import app.graphql.adapter.InputWrapperAdapter
import app.model.AttachTelematicsDevicesInput2
import app.model.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AttachTelematicsDeviceMutation(
  val input: AttachTelematicsDevicesInput2,
) : Mutation<AttachTelematicsDeviceMutation.Data> {
  data class AssetAttachTelematicsDevices(
    val success: Boolean,
  )

  /**
   * The field is nullable, so callers must handle a null result as well as a success value of
   * false.
   */
  data class Data(
    val assetAttachTelematicsDevices: AssetAttachTelematicsDevices?,
  ) : Mutation.Data

  override fun adapter(): Adapter<Data> = AssetAttachTelematicsDevicesAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InputWrapperAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = query()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type = MutationType.mutation,
      ).selections(AssetAttachTelematicsDevicesSelections.INSTANCE.selections)
      .build()

  companion object {
    // ${'$'} emits a literal dollar sign, because a bare $input would be read as a Kotlin string
    // template.
    fun query(): String =
      "mutation AttachTelematicsDevice(${'$'}input: AttachTelematicsDevicesInput!) { assetAttachTelematicsDevices(attachTelematicsDevicesInput: ${'$'}input) { success } }"
  }

  override fun id(): String = "public-v1-AttachTelematicsDevice"

  override fun name(): String = "AttachTelematicsDevice"
}
