package app.model

import h5.m0_2

public abstract class AssetConnectionType {
  public companion object {
    /**
     * Depends on ConnectionType.schema being initialised first, because it is passed to b.
     */
    public val type: m0_2 = m0_2.a_2("AssetConnection").b(listOf(ConnectionType.schema)).a()
  }
}
