/*
 * Describes an asset sort property and direction, ascending by default; key joins their raw values
 * with an underscore, and toString shows the name or four dashes.
 */
package com.calbenex.trackunitgo.v3.models

import com.calbenex.net.graphql.type.AssetSortByProperty
import com.calbenex.net.graphql.type.SortOrder

class SortModel(var assetSortByProperty : AssetSortByProperty,
                var sortOrder: SortOrder = SortOrder.ASC) {

    var name: String?=null
    val key get() = assetSortByProperty.rawValue + "_" + sortOrder.rawValue

    override fun toString(): String {
        return name ?: "----"
    }

    var isSelected: Boolean =false
}
