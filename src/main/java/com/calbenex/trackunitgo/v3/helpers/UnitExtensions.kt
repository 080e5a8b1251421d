/*
 * Maps a sensor unit's name to a localized unit-of-measure label. It lowercases the name first, so
 * matching ignores case, and resolves the chosen string resource through the shared StringResolver
 * instance.
 */
package com.calbenex.trackunitgo.v3.helpers

import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgoappshared.apollo.models.SensorUnit
import app.common.StringResolver

object UnitExtensions {
    /**
     * Returns null when unit is null or is not one of the four known names. The extended flag
     * picks the longer label only for kilometre and mile; the two speed units ignore it.
     */
    fun SensorUnit.toUoMString(extended: Boolean = false) = this.unit?.lowercase()?.let {
        StringResolver.getInstance().run {
            when (it) {
                "kilometre" -> getStringOrEmpty(
                    if (extended) R.string.service_type_mileage_km_extended_uom
                    else R.string.service_type_mileage_km_uom
                )
                "miles_per_hour" -> getStringOrEmpty(R.string.insights_unit_type_MILES_PER_HOUR)
                "kilometres_per_hour" -> getStringOrEmpty(R.string.insights_unit_type_KILOMETRES_PER_HOUR)
                "mile" -> getStringOrEmpty(
                    if (extended) R.string.service_type_mileage_miles_extended_uom
                    else R.string.service_type_mileage_miles_uom
                )
                else -> null
            }
        }
    }
}
