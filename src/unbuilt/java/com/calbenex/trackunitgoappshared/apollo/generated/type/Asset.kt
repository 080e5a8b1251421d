/*
 * Exposes an ObjectType named Asset declaring BaseAsset and Node, taken from their companion
 * types.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

public class Asset {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Asset").interfaces(interfaces =
        listOf(BaseAsset.type, Node.type)).build()

  }
}
