/*
 * Declares the GraphQL custom scalar JSONObject and binds it to the Kotlin class kotlin.Any.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.CustomScalarType

public class JSONObject {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "JSONObject", className = "kotlin.Any")
  }
}
