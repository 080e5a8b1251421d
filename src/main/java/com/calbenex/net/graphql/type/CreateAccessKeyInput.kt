/*
 * Holds the optional arguments for creating an access key and writes them out as a GraphQL input
 * object. Every field starts absent, and marshaller() writes only the fields that were given a
 * value, so the rest are left out of the request.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * A field set with Input.fromNullable(null) still counts as defined, so it is sent as an explicit
 * null rather than left out.
 */
data class CreateAccessKeyInput(
  val accessType: Input<AccessType> = Input.absent(),
  val code: Input<String> = Input.absent(),
  val companyName: Input<String> = Input.absent(),
  val description: Input<String> = Input.absent(),
  val operatorId: Input<Any?> = Input.absent(),
  val timePeriodStart: Input<Any?> = Input.absent(),
  val timePeriodEnd: Input<Any?> = Input.absent(),
  val assetId: Input<Any?> = Input.absent(),
  val entireFleet: Input<Boolean> = Input.absent(),
  val groupId: Input<Any?> = Input.absent(),
  val siteId: Input<Any?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    if (accessType.defined) {
      // Sends the enum's raw string, not its Kotlin name; a defined but null value writes null.
      it.writeString("accessType", accessType.value?.rawValue)
    }
    if (code.defined) {
      it.writeString("code", code.value)
    }
    if (companyName.defined) {
      it.writeString("companyName", companyName.value)
    }
    if (description.defined) {
      it.writeString("description", description.value)
    }
    if (operatorId.defined) {
      // IDs and dates are untyped here, so writeCustom uses the matching CustomType to find the
      // adapter that encodes them.
      it.writeCustom("operatorId", CustomType.ID, operatorId.value)
    }
    if (timePeriodStart.defined) {
      it.writeCustom("timePeriodStart", CustomType.DATETIME, timePeriodStart.value)
    }
    if (timePeriodEnd.defined) {
      it.writeCustom("timePeriodEnd", CustomType.DATETIME, timePeriodEnd.value)
    }
    if (assetId.defined) {
      it.writeCustom("assetId", CustomType.ID, assetId.value)
    }
    if (entireFleet.defined) {
      it.writeBoolean("entireFleet", entireFleet.value)
    }
    if (groupId.defined) {
      it.writeCustom("groupId", CustomType.ID, groupId.value)
    }
    if (siteId.defined) {
      it.writeCustom("siteId", CustomType.ID, siteId.value)
    }
  }
}
