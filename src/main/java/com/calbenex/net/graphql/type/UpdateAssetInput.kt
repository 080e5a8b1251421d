/*
 * Describes a partial update to one asset. The id is always sent, and every other field is written
 * only when it was set, so the request carries just the supplied attributes.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Data container for an asset and its associated attributes.
 */
public data class UpdateAssetInput(
  /**
   * The ID of the asset to update.
   */
  public val id: String,
  /**
   * type
   */
  public val type: Input<AssetType?> = Input.absent(),
  /**
   * subType
   */
  public val subType: Input<String> = Input.absent(),
  /**
   * name
   */
  public val name: Input<String> = Input.absent(),
  /**
   * model
   */
  public val model: Input<String> = Input.absent(),
  /**
   * brand
   */
  public val brand: Input<String> = Input.absent(),
  /**
   * imageId
   */
  public val imageId: Input<String> = Input.absent(),
  /**
   * ownerAccountId
   */
  public val ownerAccountId: Input<String> = Input.absent(),
  /**
   * productionYear
   */
  public val productionYear: Input<Int> = Input.absent(),
  public val serialNumber: Input<String?> = Input.absent(),
  public val externalReference: Input<String> = Input.absent(),
) : InputType {
  /**
   * Each Input is checked through defined, which is false for the Input.absent() defaults, so
   * omitted fields never appear in the payload.
   */
  public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("id", id)
    if (type.defined) {
      // The enum is sent as its rawValue. If type was set to null, the safe call passes null and
      // an explicit null is written.
      writer.writeString("type", type.value?.rawValue)
    }
    if (subType.defined) {
      writer.writeString("subType", subType.value)
    }
    if (name.defined) {
      writer.writeString("name", name.value)
    }
    if (model.defined) {
      writer.writeString("model", model.value)
    }
    if (brand.defined) {
      writer.writeString("brand", brand.value)
    }
    if (imageId.defined) {
      writer.writeString("imageId", imageId.value)
    }
    if (ownerAccountId.defined) {
      writer.writeString("ownerAccountId", ownerAccountId.value)
    }
    if (productionYear.defined) {
      // productionYear is the only integer field here, so it uses writeInt.
      writer.writeInt("productionYear", productionYear.value)
    }
    if (serialNumber.defined) {
      writer.writeString("serialNumber", serialNumber.value)
    }
    if (externalReference.defined) {
      writer.writeString("externalReference", externalReference.value)
    }
  }}
