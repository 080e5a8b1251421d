package com.calbenex.trackunitgo.v3.models

import app.graphql.operations.GetMobileProfileQuery

/**
 * Visibility class contains visibility information for the current user.
 *
 * @property showAttentionList Gets a value indicating whether to show the Attention list.
 * @property showEvents Gets a value indicating whether to show events.
 * @property showUtilization Gets a value indicating whether to show utilization.
 * @property showInsights Gets a value indicating whether to show insights.
 * @property showAdvancedData Gets a value indicating whether to show advanced data.
 * @property showServicesClassic Gets a value indicating whether to show services in classic format.
 * @property showServices Gets a value indicating whether to show services.
 * @property showServicesHistorical Gets a value indicating whether to show historical services.
 * @property showAlarmsClassic Gets a value indicating whether to show alarms in classic format.
 * @property showAlerts Gets a value indicating whether to show alerts.
 * @property showTelematics Gets a value indicating whether to show telematics.
 * @property showTelematicsConnections Gets a value indicating whether to show telematics connections.
 * @property showBatteryManagement Gets a value indicating whether to show battery management.
 * @property showNoteClassic Gets a value indicating whether to show notes in classic format.
 * @property showSpecifications Gets a value indicating whether to show specifications.
 * @property showTrips Gets a value indicating whether to show trips or not.
 */
data class Visibility(
    val showAttentionList: Boolean?,
    val showEvents: Boolean?,
    val showUtilization: Boolean?,
    val showInsights: Boolean?,
    val showAdvancedData: Boolean?,
    val showServicesClassic: Boolean?,
    val showServices: Boolean?,
    val showServicesHistorical: Boolean?,
    val showAlarmsClassic: Boolean?,
    val showAlerts: Boolean?,
    val showTelematics: Boolean?,
    val showTelematicsConnections: Boolean?,
    val showBatteryManagement: Boolean?,
    val showNoteClassic: Boolean?,
    val showSpecifications: Boolean?,
    val showTrips: Boolean?,
) {
    /**
     * Accepts a null query section, in which case every flag is null and none defaults to true or
     * false. Callers must decide what a missing flag means.
     */
    constructor(visibility: GetMobileProfileQuery.Visibility?) : this(
        showAttentionList = visibility?.showAttentionList,
        showEvents = visibility?.showEvents,
        showUtilization = visibility?.showUtilization,
        showInsights = visibility?.showInsights,
        showAdvancedData = visibility?.showAdvancedData,
        showServicesClassic = visibility?.showServicesClassic,
        showServices = visibility?.showServices,
        showServicesHistorical = visibility?.showServicesHistorical,
        showAlarmsClassic = visibility?.showAlarmsClassic,
        showAlerts = visibility?.showAlerts,
        showTelematics = visibility?.showTelematics,
        showTelematicsConnections = visibility?.showTelematicsConnections,
        showBatteryManagement = visibility?.showBatteryManagement,
        showNoteClassic = visibility?.showNoteClassic,
        showSpecifications = visibility?.showSpecifications,
        showTrips = visibility?.showTrips,
    )
}
