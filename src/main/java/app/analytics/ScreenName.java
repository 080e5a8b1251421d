/*
 * Enumerates the screen names reported to analytics, each constant paired with the label its
 * constructor stores and getLabel returns. Constant names and labels follow separate conventions.
 * AssetHome labels write the screen as one word, "AssetHome", whereas PageType writes "Asset
 * Home", and most AssetHome widget labels drop that prefix entirely.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenName {
    ForgotPassword("Forgot Password"),
    FleetHomeMenu("Fleet Home Menu"),
    FleetHomeAttentionPane("Fleet Home Attention Pane"),
    FleetHomeFollowingPane("Fleet Home Following Pane"),
    FleetHomeNearbyPane("Fleet Home Nearby Pane"),
    Settings("Settings"),
    Search("Search"),
    ApproveService("Approve Service"),
    Notification("Notification"),
    EventDetails("Event Details"),
    Geofence("Geofence"),
    EventDetailsCAN("Event Details CAN"),
    EventDetailsFailedPrecheck("Event Details Failed Precheck"),
    EventDetailsDamageReport("Event Details Damage Report"),
    EventDetailsAlert("Event Details Alert"),
    DamageReport("Damage Report"),
    ServiceDetails("Service Details"),
    Messages("Messages"),
    NewAppAvailable("New App Available"),
    /**
     * Capitalised "Required Prompt", unlike PageType's "Required prompt".
     */
    RequiredPrompt("Required Prompt"),
    AssetCard("Asset Card"),
    FleetHome("Fleet Home"),
    FleetHomeAttentionList("Fleet Home Attention List"),
    FleetHomeAssetList("Fleet Home Asset List"),
    FleetHomeSearch("Fleet Home Search"),
    FleetHomeSettings("Fleet Home Settings"),
    FleetHomeMap("Fleet Home Map"),
    Onboarding("Onboarding"),
    OnboardingAllTags("Onboarding All Tags"),
    OnboardingQRScan("Onboarding QR Scan"),
    FirmwareUpdate("Firmware Update"),
    FirmwareUpdateFailed("Firmware Update Failed"),
    FirmwareRecovery("Firmware Recovery"),
    /**
     * The label is the single word "AssetHome", which differs from the "Asset Home" label of
     * PageType.AssetHome, so the two strings never compare equal.
     */
    AssetHome("AssetHome"),
    AssetHomeSpecifications("AssetHome Specifications"),
    AssetHomeGroups("AssetHome Groups"),
    AssetHomeSettings("AssetHome Settings"),
    AssetHomeGrantAccess("AssetHome Grant Access"),
    AssetHomeLocate("AssetHome Locate"),
    /**
     * From here the widget and list labels omit the AssetHome prefix, giving values such as
     * "Utilisation Widget" and "Events List".
     */
    AssetHomeUtilisationWidget("Utilisation Widget"),
    AssetHomeInsightsWidget("Insights Widget"),
    AssetHomeEventsWidget("Events Widget"),
    AssetHomeEventsList("Events List"),
    AssetHomeAdvancedDataWidget("Advanced Data Widget"),
    AssetHomeTripsWidget("Trips Widget"),
    /**
     * Sits among the AssetHome widgets without that prefix in its name, and its label is "Widgets
     * Data".
     */
    AssetObvoVelData("Widgets Data"),
    AssetHomeAlarmsWidget("Alarms Widget"),
    AssetHomeAlarmsList("Alarms List"),
    AssetHomeServicesWidget("Services Widget"),
    AssetHomeServicesList("Services List"),
    AssetHomeConnectionsWidget("Connections Widget"),
    AssetHomeNotesWidget("Notes Widget"),
    AssetHomeServiceManagementWidget("Service Management Widget"),
    AssetHomeServiceManagementList("Service Management List"),
    ServiceManagement("Service Management"),
    Scanner("Scanner");

    /**
     * Read-only list of every constant in declaration order, created once from values() during
     * class initialisation.
     */
    private static final EnumEntries<ScreenName> lookup = EnumEntriesKt.enumEntries(values());
    private final String label;

    ScreenName(String s) { label = s; }

    /** Returns the analytics label of this value */
    public final String getLabel() { return this.label; }

}
