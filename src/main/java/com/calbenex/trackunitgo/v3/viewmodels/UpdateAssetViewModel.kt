/*
 * Holds editable asset metadata, seeded either field by field or from an AssetViewModel, whose
 * nested metadata and groups it flattens. filledFieldNames reports which fields currently carry a
 * value, under keys such as "productionYear" and "image". setMetaData overwrites every field,
 * including id and asset type, with another instance's values, so nulls in the source clear
 * existing values.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import com.calbenex.trackunitgoappshared.apollo.models.AssetType

open class UpdateAssetViewModel(var id: String? = null,
                                var assetType: AssetType? = null,
                                var name: String? = null,
                                var brand: String? = null,
                                var type: String? = null,
                                var model: String? = null,
                                var year: Int? = null,
                                var externalReference: String? = null,
                                var serialNumber: String? = null,
                                var imageId: String? = null,
                                var imageUrl: String? = null,
                                var groups: List<FilterViewModel.BaseFilterItem>? = null
) {

    /**
     * Without metadata every metadata field stays null. The metadata category is stored as type.
     */
    constructor(assetViewModel: AssetViewModel) : this() {
        id = assetViewModel.id
        assetType = assetViewModel.type.type
        name = assetViewModel.metadata?.name
        brand = assetViewModel.metadata?.brand
        type = assetViewModel.metadata?.category
        model = assetViewModel.metadata?.model
        year = assetViewModel.metadata?.productionYear
        externalReference = assetViewModel.metadata?.externalReference
        serialNumber = assetViewModel.metadata?.serialNumber
        imageId = assetViewModel.metadata?.imageId
        imageUrl = assetViewModel.metadata?.imageUrl
        // Each group becomes an unselected filter item, and a null group name is replaced by an
        // empty string.
        groups = assetViewModel.groups?.map { FilterViewModel.BaseFilterItem(false, it.name ?: "", it.id) }
    }

    /**
     * Empty strings, an empty group list and a year of zero or less count as unfilled, just like
     * nulls. id, assetType and imageUrl are never listed, so an asset with only an imageUrl
     * reports no fields.
     */
    val filledFieldNames: List<String> get() {
        val result = mutableListOf<String>()
        name?.let { if(it.isNotEmpty()) result.add("name")}
        brand?.let { if(it.isNotEmpty()) result.add("brand")}
        type?.let { if(it.isNotEmpty()) result.add("type")}
        model?.let { if(it.isNotEmpty()) result.add("model")}
        year?.let { if(it > 0) result.add("productionYear")}
        externalReference?.let { if(it.isNotEmpty()) result.add("externalReference")}
        serialNumber?.let { if(it.isNotEmpty()) result.add("serialNumber")}
        imageId?.let { if(it.isNotEmpty()) result.add("image")}
        groups?.let { if(it.isNotEmpty()) result.add("groups")}
        // Each key is added at most once, so distinct never removes anything here.
        return result.distinct()
    }

    /**
     * References are copied, so this instance then shares the groups list with the source.
     */
    fun setMetaData(new: UpdateAssetViewModel) {
        id = new.id
        assetType = new.assetType
        name = new.name
        brand = new.brand
        type = new.type
        model = new.model
        year = new.year
        externalReference = new.externalReference
        serialNumber = new.serialNumber
        imageId = new.imageId
        imageUrl = new.imageUrl
        groups = new.groups
    }
}
