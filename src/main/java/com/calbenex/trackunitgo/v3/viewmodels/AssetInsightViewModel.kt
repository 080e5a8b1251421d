/*
 * Builds display rows for an asset's insight sensors and sorts them into the lists a favorites
 * picker needs. getFilteredInsightList compares the asset's sensors with a set of favorite type
 * names, creates synthetic sensors for favorites the asset lacks, and passes four lists to a
 * callback. Each row is an InsightModel, whose secondary constructor resolves a localized name,
 * unit and value from one sensor.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.InsightsAndAdvancedSensor
import com.calbenex.trackunitgoappshared.apollo.models.AssetInsightType
import com.calbenex.trackunitgoappshared.apollo.models.InsightIdentifier
import com.calbenex.trackunitgoappshared.apollo.models.InsightSensor
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorUnknownValue
import com.calbenex.trackunitgoappshared.apollo.models.SensorData
import com.calbenex.trackunitgoappshared.apollo.models.SensorDataType
import kotlinx.datetime.Clock
import java.util.Locale

class AssetInsightViewModel(private val insightsSensors: List<InsightSensor>) {

    /**
     * Raw type values for the default list; a type gives a row only if this asset reports it.
     */
    private val defaultFavoriteInsightsItems = mutableListOf(
        "CUMULATIVEOPERATINGHOURS",
        "FUELLEVEL",
        "ENGINETOTALFUELUSED",
        "ENGINETOTALIDLEHOURS",
        "BATTERYPOTENTIAL"
    )

    /**
     * The callback gets, in order: all sensors with checkbox state, favorites present, rows for
     * missing favorites, and default rows. Its result is discarded. Matching compares each type's
     * rawValue with favoriteList, so a sensor without a type never counts as a favorite.
     */
    fun <R> getFilteredInsightList(
        favoriteList: HashSet<String>,
        callback: (List<InsightModel>, List<InsightModel>, List<InsightModel>, List<InsightModel>) -> R
    ) {
        // Get old favorite and reset checkbox according to list
        val favoriteItems = insightsSensors.filter { it.identifier.insightsType?.rawValue in favoriteList }
        val favoriteTypes = favoriteItems.mapNotNull { it.identifier.insightsType?.rawValue }

        // Favorites that have no sensor data on this asset
        val tempFavoriteList = favoriteList - favoriteTypes.toSet()

        // Each missing favorite becomes a synthetic sensor with id 0, no unit and only an unknown
        // value stamped with the current time, so its row's value is built from "-".
        val emptySensor = tempFavoriteList.map {
            InsightSensor(
                InsightIdentifier(0, AssetInsightType.safeValueOf(it)),
                null,
                SensorData(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    OnSensorUnknownValue(Clock.System.now())
                )
            )
        }
        // Synthetic sensors are not in insightsSensors, so this list never has rows for them.
        val reset = insightsSensors.map {
            InsightModel(it).apply { checked = it in favoriteItems || it in emptySensor }
        }.sortedBy {
            it.name.lowercase(Locale.ENGLISH)
        }

        val favorite = favoriteItems.map {
            InsightModel(it).apply { checked = true }
        }.sortedBy {
            it.name.lowercase(Locale.ENGLISH)
        }

        // Names that resolve to UNKNOWN__ are dropped, and this list is not sorted by name.
        val unknown = emptySensor.map {
            InsightModel(it).apply { checked = true }
        }.filter {
            it.type != AssetInsightType.UNKNOWN__
        }

        // Default rows stay unchecked.
        val defaultFavoriteItems = insightsSensors.filter { it.identifier.insightsType?.rawValue in defaultFavoriteInsightsItems }
        val default = defaultFavoriteItems.map {
            InsightModel(it)
        }.sortedBy { it.name.lowercase(Locale.ENGLISH) }

        callback(reset, favorite, unknown, default)
    }

    data class InsightModel(
        var type: AssetInsightType = AssetInsightType.UNKNOWN__,
        private var unit: String? = null,
        var name: String = "-",
        var value: String? = null,
        var checked: Boolean = false
    ) : InsightsAndAdvancedSensor() {

        constructor(sensor: InsightSensor) : this() {
            type = sensor.identifier.insightsType ?: AssetInsightType.UNKNOWN__
            name = getInsightName(sensor)
            unit = sensor.unit?.unit

            // A missing unit, BOOLEAN, ENUMERATION or a null lookup all leave the unit text empty.
            var unitText = unit?.takeIf { it !in arrayOf("BOOLEAN", "ENUMERATION") }?.let {
                getInsightUnitText(sensor)
            } ?: ""

            val insightItem = sensor.sensorData

            // The first non-null variant wins, checked in this order; with none, as for a
            // synthetic sensor, the value is "-".
            val binaryValue = when {
                insightItem.onSensorBinaryValue != null -> insightItem.onSensorBinaryValue!!.let { getBinaryValue(it) }
                insightItem.onSensorStringValue != null -> insightItem.onSensorStringValue!!.let { getStringValue(it) }
                insightItem.onSensorBooleanValue != null -> insightItem.onSensorBooleanValue!!.let { getBooleanValue(it) }
                insightItem.onSensorFloatValue != null -> {
                    val res = insightItem.onSensorFloatValue!!.let { getFloatValue(it) }
                    // A DOUBLE sensor with unit "hour" in any case goes through
                    // formatHoursAndMinutes, and unitText is cleared so no unit is appended.
                    if (sensor.unit?.unit?.lowercase() == "hour" && sensor.unit?.dataType == SensorDataType.DOUBLE) {
                        unitText = ""
                        formatHoursAndMinutes(insightItem.onSensorFloatValue?.floatValue ?: 0f)
                    } else {
                        res
                    }
                }
                insightItem.onSensorEnumValue != null -> insightItem.onSensorEnumValue!!.let { getEnumValue(it) }
                insightItem.onSensorRangeValue != null -> insightItem.onSensorRangeValue!!.let { getRangeValue(it) }
                else -> "-"
            }

            // %1$@ takes the value and %2$@ the unit text by plain replacement, so empty unit text
            // just removes its slot.
            value = StringResolver.instance.getStringOrEmpty(R.string.machine_home_can_data_value).replace("%1\$@", binaryValue).replace("%2\$@", unitText)
        }

        private fun getInsightName(sensor: InsightSensor): String {
            val titleRawValue = sensor.identifier.insightsType ?: "unknown"
            return StringResolver.instance.getStringByName("insights.name.${titleRawValue}")
        }

        /**
         * Spaces become underscores, so unit "km per hour" looks up
         * insights.unit_type.km_per_hour.
         */
        private fun getInsightUnitText(sensor: InsightSensor): String? {
            val tmpUnit = sensor.unit?.unit?.replace(" ", "_") ?: "unknown"
            return StringResolver.instance.getStringByName("insights.unit_type.$tmpUnit")
        }
    }
}
