package app.model

import h5.m0_2

public abstract class AssetType3 {
  public companion object {
    /**
     * "Asset" lists NodeType.field in the b call, so NodeType must already be initialised when
     * this runs.
     */
    public val type: m0_2 =
        m0_2.a_2("Asset").b(listOf(NodeType.field)).a()
  }
}
