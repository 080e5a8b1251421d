/*
 * Exposes only an ObjectType named AssetEvent, built without interfaces, for schema references.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

public class AssetEvent {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AssetEvent").build()

  }
}
