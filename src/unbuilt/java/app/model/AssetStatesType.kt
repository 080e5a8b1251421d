package app.model

import h5.ObjectType

abstract class AssetStatesType {
  companion object {
    /**
     * Built once, with the object type name "AssetStates".
     */
    val type: ObjectType = ObjectType.Builder("AssetStates").build()
  }
}
