/*
 * Copies a machine level differentiation query result into plain properties, picking one image URL
 * per image type. calcSize scales an image's dimensions to a fixed target area, converts them from
 * dp to pixels with the application context, and only logs the result.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.common.DensityUtils
import app.graphql.operations.MachineLevelDifferentiationQuery
import com.calbenex.net.graphql.type.MldImagesType
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import java.util.Locale
import kotlin.math.sqrt
import logging.Logger

class AssetLevelDifferentiationViewModel constructor(model: MachineLevelDifferentiationQuery.MachineLevelDifferentiation) {

    val brandToOverride: String = model.brandToOverride
    val digitalBrandColor: String = model.digitalBrandColor
    val digitalBrandName: String = model.digitalBrandName
    val enabled: Boolean = model.enabled
    val id: String = model.id
    val name: String = model.name

    /**
     * Each logo is the first image of its type, or null when the model has none.
     */
    val assetCardLogo = model.images.firstOrNull { it.type == MldImagesType.FLEET_LIST }?.imageUrl
    val assetHomeLogo = model.images.firstOrNull { it.type == MldImagesType.ASSET_HOME }?.imageUrl
    val assetHomeBanner = model.images.firstOrNull { it.type == MldImagesType.BANNER }?.imageUrl
    val assetHomeInsightsLogo = model.images.firstOrNull { it.type == MldImagesType.PROVIDED_BY }?.imageUrl

    val key = this.brandToOverride.lowercase(Locale.ROOT)

    /**
     * Target area, in dp squared, that calcSize scales an image to.
     */
    enum class DensitySizes(
        val density: Double
    ) {
        FLEET_LIST(1000.0),
        ASSET_HOME(3000.0)
    }

    /**
     * Keeps the aspect ratio while making width times height equal the density. For 200 x 50 and
     * FLEET_LIST: sqrt(1000 / 10000) * 200 ≈ 63.25 wide, then 0.25 * 63.25 ≈ 15.81 high. A zero
     * width or height gives non-finite values, which are only logged.
     */
    fun calcSize(width: Double, height: Double, densitySize: DensitySizes) {
        val density = densitySize.density

        val proportionalWidth = sqrt(density / (width * height)) * width
        val proportionalHeight = (height / width) * proportionalWidth

        // Formatted with a fixed locale so the result always parses back as a double
        val proportionalWidthFixed = String.format(Locale.ROOT, "%.2f", proportionalWidth).toDouble()
        val proportionalHeightFixed = String.format(Locale.ROOT, "%.2f", proportionalHeight).toDouble()

        // The pixel conversion uses the unrounded sizes; the two-decimal values appear only in the
        // log message.
        val px = DensityUtils.dpToPx(proportionalWidth.toFloat(), CalbenexGoApplication.getContext())
        val py = DensityUtils.dpToPx(proportionalHeight.toFloat(), CalbenexGoApplication.getContext())

        val message = "Calculated sizes: $width x $height -> $proportionalWidthFixed x $proportionalHeightFixed -> DP2PX $px x $py"

        Logger.forest.log(message)
    }
}
