/*
 * Turns a fixed list of advanced sensors into sorted display models, split by a set of favorite
 * identifiers. A sensor's identifier is its CAN variable id as text or, failing that, its
 * report-message sensor type's raw value. Favorites that match no sensor get placeholder sensors,
 * so every favorite has an entry. getFilteredCanDataList passes three lists to a callback: all
 * real sensors with favorites checked, the matched favorites, and the placeholders.
 * AdvancedDataModel turns one sensor into an id, a name, a unit and value text built from a
 * localized template.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import android.text.TextUtils
import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.InsightsAndAdvancedSensor
import com.calbenex.trackunitgoappshared.apollo.models.AdvancedSensor
import com.calbenex.trackunitgoappshared.apollo.models.AdvancedSensorCanIdentifier
import com.calbenex.trackunitgoappshared.apollo.models.AdvancedSensorReportIdentifier
import com.calbenex.trackunitgoappshared.apollo.models.AdvancedSensorType
import com.calbenex.trackunitgoappshared.apollo.models.Classifier
import com.calbenex.trackunitgoappshared.apollo.models.OnAdvancedSensorCanClassifier
import com.calbenex.trackunitgoappshared.apollo.models.OnAdvancedSensorReportMessageClassifier
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorUnknownValue
import com.calbenex.trackunitgoappshared.apollo.models.ReportMessageSensorType
import com.calbenex.trackunitgoappshared.apollo.models.SensorData
import kotlinx.datetime.Clock
import java.util.Locale

class AssetAdvancedDataViewModel(private val advSensors: List<AdvancedSensor>) {
    /**
     * Only CAN-classified sensors contribute ids. Report-message sensors are skipped, so the
     * result can be shorter than the sensor list.
     */
    fun getClassifierIds(): List<Int> =
        advSensors.mapNotNull {
            it.classifier.onAdvancedSensorCanClassifier
                ?.identifier
                ?.variableId
        }

    // A sensor is checked when forced, or when it appears in either of the given lists
    private fun filterAndSort(
        list: List<AdvancedSensor>,
        list1: List<AdvancedSensor>? = null,
        list2: List<AdvancedSensor>? = null,
        z: Boolean = false
    ): List<AdvancedDataModel> =
        list
            .map {
                // Sorting uses the name lower-cased in the English locale, so case does not affect
                // order; for example "Fuel" sorts before "hours".
                AdvancedDataModel(it).apply { checked = z || list1?.contains(it) == true || list2?.contains(it) == true }
            }.sortedBy { model: AdvancedDataModel -> model.name.lowercase(Locale.ENGLISH) }

    /**
     * The CAN classifier wins and gives its variable id as decimal text, so 42 becomes "42".
     * Otherwise the report-message sensor type's raw value is used, or null when neither
     * classifier is present.
     */
    private fun getIdentifier(classifier: Classifier): String? {
        classifier.onAdvancedSensorCanClassifier
            ?.identifier
            ?.variableId
            ?.toString()
            ?.let { return it }

        return classifier.onAdvancedSensorReportMessageClassifier?.identifier?.sensorType?.rawValue
    }

    // Placeholder sensor for a favorite identifier that has no matching sensor
    private fun toDummySensor(s: String): AdvancedSensor {
        // Digit-only identifiers become CAN classifiers and anything else becomes a report-message
        // classifier, so exactly one branch is set. A digit string too large for an Int makes
        // toInt throw NumberFormatException.
        val classifier =
            Classifier(
                onAdvancedSensorCanClassifier =
                    if (TextUtils.isDigitsOnly(s)) {
                        OnAdvancedSensorCanClassifier(
                            AdvancedSensorType.UNKNOWN__,
                            AdvancedSensorCanIdentifier(s.toInt(), "")
                        )
                    } else {
                        null
                    },
                onAdvancedSensorReportMessageClassifier =
                    if (!TextUtils.isDigitsOnly(s)) {
                        OnAdvancedSensorReportMessageClassifier(
                            AdvancedSensorType.UNKNOWN__,
                            AdvancedSensorReportIdentifier(
                                ReportMessageSensorType.safeValueOf(s),
                                null
                            )
                        )
                    } else {
                        null
                    }
            )
        // The placeholder carries only an unknown value stamped with the current time.
        // AdvancedDataModel checks none of that value kind, so its value text is "-".
        val value = OnSensorUnknownValue(Clock.System.now())
        val data = SensorData(null, null, null, null, null, null, value)
        return AdvancedSensor(null, data, classifier)
    }

    /**
     * Results reach the caller only through the callback. Its R result is discarded, and this
     * method returns nothing.
     */
    fun <R> getFilteredCanDataList(
        favoriteList: Set<String>,
        callback: (List<AdvancedDataModel>, List<AdvancedDataModel>, List<AdvancedDataModel>) -> R
    ) {
        val favoriteSensors: MutableList<AdvancedSensor> = ArrayList()
        // A sensor is a favorite when its identifier text is in the set. Sensors without an
        // identifier never match.
        for (advancedSensor in advSensors) {
            val identifier = getIdentifier(advancedSensor.classifier)
            if (identifier != null && favoriteList.contains(identifier)) {
                favoriteSensors.add(advancedSensor)
            }
        }
        // Each favorite is checked against the matched sensors' identifiers. For example,
        // favorites {"12", "X"} with only a sensor of variable id 12 leave ["X"] missing.
        val missingFavorites: List<String> =
            favoriteList.filter { favorite ->
                !favoriteSensors
                    .mapNotNull { getIdentifier(it.classifier) }
                    .contains(favorite)
            }
        val dummySensors: MutableList<AdvancedSensor> = missingFavorites.map { toDummySensor(it) }.toMutableList()
        // Every real sensor is listed here and is checked when it is in favoriteSensors or
        // dummySensors. The placeholders themselves are not added to this list.
        val recommendedSensors = filterAndSort(advSensors, favoriteSensors, dummySensors)
        // The callback gets, in this order, all sensors, the matched favorites and the
        // placeholders. Each list is sorted by name, and the last two are fully checked.
        callback.invoke(
            recommendedSensors,
            filterAndSort(favoriteSensors, null, null, true),
            filterAndSort(dummySensors, null, null, true)
        )
    }

    /**
     * Fields start at their defaults, and the sensor constructor overwrites whichever ones the
     * sensor supplies.
     */
    class AdvancedDataModel(
        var id: String = "UNKNOWN",
        var unit: String? = null,
        var name: String = "-",
        var value: String? = null,
        var checked: Boolean = false
    ) : InsightsAndAdvancedSensor() {

        /**
         * A CAN classifier sets id to the variable id and name to its sensor name, or "UNKNOWN". A
         * report-message classifier uses its raw sensor type as both id and name. With neither, id
         * stays "UNKNOWN" and name stays "-".
         */
        constructor(sensor: AdvancedSensor) : this() {
            val onAdvancedSensorCanClassifier = sensor.classifier.onAdvancedSensorCanClassifier
            if (onAdvancedSensorCanClassifier != null) {
                id = onAdvancedSensorCanClassifier.identifier.variableId.toString()
                name = onAdvancedSensorCanClassifier.identifier.sensorName ?: "UNKNOWN"
            } else {
                val onAdvancedSensorReportMessageClassifierValue = sensor.classifier.onAdvancedSensorReportMessageClassifier
                if (onAdvancedSensorReportMessageClassifierValue != null) {
                    id = onAdvancedSensorReportMessageClassifierValue.identifier.sensorType.rawValue
                    name = onAdvancedSensorReportMessageClassifierValue.identifier.sensorType.rawValue
                }
            }
            // Only the first non-null typed value, in this fixed order, is formatted. A sensor
            // holding only another kind of value shows "-".
            val strVal: String =
                if (sensor.sensorData.onSensorBinaryValue != null) {
                    val onSensorBinaryValue = sensor.sensorData.onSensorBinaryValue!!
                    getBinaryValue(onSensorBinaryValue)
                } else if (sensor.sensorData.onSensorStringValue != null) {
                    val onSensorStringValue = sensor.sensorData.onSensorStringValue!!
                    getStringValue(onSensorStringValue)
                } else if (sensor.sensorData.onSensorBooleanValue != null) {
                    val onSensorBooleanValue = sensor.sensorData.onSensorBooleanValue!!
                    getBooleanValue(onSensorBooleanValue)
                } else if (sensor.sensorData.onSensorFloatValue != null) {
                    val onSensorFloatValue = sensor.sensorData.onSensorFloatValue!!
                    getFloatValue(onSensorFloatValue)
                } else if (sensor.sensorData.onSensorEnumValue != null) {
                    val onSensorEnumValue = sensor.sensorData.onSensorEnumValue!!
                    getEnumValue(onSensorEnumValue)
                } else if (sensor.sensorData.onSensorRangeValue != null) {
                    val onSensorRangeValue = sensor.sensorData.onSensorRangeValue!!
                    getRangeValue(onSensorRangeValue)
                } else {
                    "-"
                }
            val unitName = sensor.unit?.unit

            // The unit field keeps the raw unit name, including BOOLEAN and ENUMERATION.
            unit = unitName
            // Boolean and enumeration units are not shown next to the value
            val shownUnit = unitName?.takeIf { !arrayOf("BOOLEAN", "ENUMERATION").contains(it) }
            // The template's %1$@ and %2$@ markers are replaced literally with the value text and
            // the shown unit. A null or hidden unit fills the second marker with empty text.
            value =
                StringResolver
                    .getInstance()
                    .getStringOrEmpty(R.string.machine_home_can_data_value)
                    .replace(
                        "%1\$@",
                        strVal
                    ).replace("%2\$@", shownUnit.orEmpty())
        }
    }
}
