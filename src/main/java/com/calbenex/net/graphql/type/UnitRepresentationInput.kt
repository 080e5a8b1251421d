/*
 * Holds an optional unit id and serial number as a GraphQL input object, and the marshaller writes
 * each one only when it was set.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Unit representation information
 */
public data class UnitRepresentationInput(
  /**
   * Unit id.
   */
  public val unitId: Input<Int?> = Input.absent(),
  /**
   * Serial number.
   */
  public val serialNumber: Input<String?> = Input.absent(),
) : InputType {
  public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (unitId.defined) {
      // A value that was set but is null is written as an explicit null, which differs from
      // leaving the field absent.
      writer.writeInt("unitId", unitId.value)
    }
    if (serialNumber.defined) {
      writer.writeString("serialNumber", serialNumber.value)
    }
  }}
