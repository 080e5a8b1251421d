package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class AssetType3 {
  public companion object {
    /**
     * "Asset" lists NodeType.field in the interfaces call, so NodeType must already be initialised when
     * this runs.
     */
    public val type: ObjectType =
        ObjectType.Builder("Asset").interfaces(listOf(NodeType.node)).build()
  }
}
