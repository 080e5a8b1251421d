/*
 * Builds display strings: joining a title, an extra id and a description, picking a distance unit
 * label from the current user's measurement system, and formatting a number with one decimal
 * place.
 */
package app.common

import android.content.Context
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import java.text.DecimalFormat

object TextFormatter {
    @JvmStatic
    fun joinDisplayParts(title: String?, description: String?, extraId: String?): String {
        // Branches run from most to fewest parts: title "Excavator", id "12", description "Yard"
        // gives "Excavator 12 • Yard"; without the id it gives "Excavator • Yard".
        return when {
            description != null && description.isNotBlank() && !title.isNullOrBlank() && !extraId.isNullOrBlank() -> "$title $extraId • $description"
            !extraId.isNullOrBlank() && !title.isNullOrBlank() -> "$title $extraId"
            !extraId.isNullOrBlank() && !description.isNullOrBlank() -> "$extraId • $description"
            !description.isNullOrBlank() && !title.isNullOrBlank() -> "$title • $description"
            !title.isNullOrBlank() -> title!!
            !extraId.isNullOrBlank() -> extraId
            !description.isNullOrBlank() -> description
            else -> ""
        }
    }

    @JvmStatic
    @Synchronized
    fun getUnitLabel(context: Context?): String {
        // A null context yields an empty string through orEmpty().
        return context?.run {
            when (AuthHelper.getInstance().user.uoM) {
                MeasurementSystem.US -> getString(R.string.service_type_mileage_miles_uom)
                MeasurementSystem.SI -> getString(R.string.service_type_mileage_km_uom)
                else -> getString(R.string.general_not_available_text)
            }
        }.orEmpty()
    }

    @JvmStatic
    @Synchronized
    fun formatDecimal(value: Double?): String? {
        // Rounds to one decimal with DecimalFormat's default half-even mode, so 3.14159 gives
        // "3.1" and 2.0 gives "2.0"; null input returns null.
        return value?.let { return DecimalFormat("0.0").format(it) }
    }
}
