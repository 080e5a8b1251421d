/*
 * Groups brand, type and model entries, each pairing a key with an integer count.
 */
package com.calbenex.trackunitgo.v3.models

class AssetBrandTypeModel(var brands: MutableList<Element>, var types: MutableList<Element>, var models: MutableList<Element>) {
    class Element(var key: String, var count: Int) {
    }
}
