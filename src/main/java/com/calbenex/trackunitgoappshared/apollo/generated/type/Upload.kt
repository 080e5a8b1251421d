/*
 * Registers the Upload custom scalar, pairing its schema name with the Apollo Upload class name.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.CustomScalarType

class Upload {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Upload",
      "com.apollographql.apollo3.api.Upload"
    )
  }
}
