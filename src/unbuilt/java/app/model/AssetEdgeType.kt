package app.model

import h5.m0_2

public abstract class AssetEdgeType {
  public companion object {
    /**
     * Depends on EdgeType.type being initialised first, because it is passed to b.
     */
    public val type: m0_2 = m0_2.a_2("AssetEdge").b(listOf(EdgeType.type)).a()
  }
}
