/*
 * Holds an asset's descriptive metadata (name, brand, model, category, image, identifiers,
 * production year, creation date). It is built from a bare name, from an Asset model or from an
 * AssetMetaDataFragment. setMetaDataFromLegacyMachine can later overwrite the fields from an
 * UpdateAssetViewModel. That call leaves createdAt untouched, so a creation date set by a
 * constructor survives it.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import com.calbenex.trackunitgoappshared.apollo.models.Asset
import app.asset.fragment.AssetMetaDataFragment
import java.util.Date

/**
 * View model with meta data for asset.
 */
class AssetMetaDataViewModel {
    /**
     * Only the name is set here, so every other field keeps its null default.
     */
    constructor(name: String) {
        this.name = name
    }

    constructor(asset: Asset) {
        name = asset.name
        brand = asset.brand
        model = asset.model
        category = asset.type
        // The image id and URL are copied only when the asset has an image; otherwise both stay
        // null and hasAssetImage returns false.
        asset.image?.also {
            imageId = it.imageId
            imageUrl = it.url
        }
        externalReference = asset.externalReference
        productionYear = asset.productionYear
        serialNumber = asset.serialNumber
        // The creation time is converted to a java.util.Date through its epoch-millisecond value,
        // while the fragment constructor below assigns its createdAt directly.
        createdAt = asset.createdAt?.let { Date(it.toEpochMilliseconds()) }
    }

    constructor(metaDataFragment: AssetMetaDataFragment) {
        name = metaDataFragment.metadata.name
        brand = metaDataFragment.metadata.brand
        model = metaDataFragment.metadata.model
        category = metaDataFragment.metadata.category
        imageId = metaDataFragment.metadata.image?.id
        imageUrl = metaDataFragment.metadata.image?.url
        externalReference = metaDataFragment.metadata.externalReference
        productionYear = metaDataFragment.metadata.productionYear
        serialNumber = metaDataFragment.metadata.serialNumber
        createdAt = metaDataFragment.metadata.createdAt
    }

    fun setMetaDataFromLegacyMachine(updateAssetViewModel: UpdateAssetViewModel) {
        // name is non-null, so a missing legacy name becomes an empty string.
        name = updateAssetViewModel.name ?: ""
        brand = updateAssetViewModel.brand
        model = updateAssetViewModel.model
        category = updateAssetViewModel.type
        imageId = updateAssetViewModel.imageId
        imageUrl = updateAssetViewModel.imageUrl
        externalReference = updateAssetViewModel.externalReference
        productionYear = updateAssetViewModel.year
        serialNumber = updateAssetViewModel.serialNumber
    }

    var name: String
    var brand: String? = null
    var model: String? = null
    var category: String? = null
    var imageId: String? = null
    var imageUrl: String? = null
    var externalReference: String? = null
    var productionYear: Int? = null
    var serialNumber: String? = null
    var createdAt: Date? = null

    /**
     * Only the URL is checked, so an image id without a URL, or an empty URL, counts as no image.
     */
    fun hasAssetImage() = !imageUrl.isNullOrEmpty()
}
