/*
 * Exposes only an ObjectType named ApproveUnitServicePayload, without fields or interfaces, for
 * schema references.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

public class ApproveUnitServicePayload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "ApproveUnitServicePayload").build()

  }
}
