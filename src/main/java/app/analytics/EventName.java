/*
 * Lists the named analytics events the app can report, pairing each constant with the label string
 * set through the constructor and returned by getLabel. The constant name and the label are
 * independent. The names group events by a screen prefix such as FleetHome, AssetHome, Onboarding
 * or ServiceDetails, while the labels are short phrases that often drop that prefix. Several
 * labels are shared by more than one constant, so a label alone does not identify which constant
 * produced it.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes each constant's ordinal and the order of values() and of the lookup
 * list, so inserting a constant in the middle shifts the ordinal of every later one.
 */
public enum EventName {
    DataSaved("Data Saved"),
    DataLoaded("Data Loaded"),
    ForgotPasswordClicked("Forgot Password Button Clicked"),
    /**
     * FleetHomeMenuSettingsClicked and AssetHomeSettingsClicked both use the label "Settings
     * Clicked"; only the constant tells the two screens apart.
     */
    FleetHomeMenuSettingsClicked("Settings Clicked"),
    MachineHomeApproveServiceClicked("Approve Service Clicked"),
    ExternalRedactedNotificationClicked("External Redacted Notification Clicked"),
    FleetHomeCloseClicked("Welcome Screen Close Clicked"),
    AssetCardDismissEventClicked("Asset Card Dismiss Event Clicked"),
    /**
     * Shares the label "On Swipe Utilisation" with AssetHomeUtilisationWidgetSwiped; the label
     * uses the spelling Utilisation while this constant name uses Utilization.
     */
    OnSwipeUtilization("On Swipe Utilisation"),
    /**
     * Shares "Notes Clicked" with AssetHomeNotesWidgetClicked.
     */
    MachineHomeNotesClicked("Notes Clicked"),
    /**
     * Shares "Services See All Clicked" with AssetHomeServicesWidgetClicked.
     */
    ServicesSeeAllClicked("Services See All Clicked"),
    /**
     * Shares "Approve Clicked" with ServiceDetailsApproveClicked.
     */
    ApproveServiceSubmit("Approve Clicked"),
    FleetHomeSettingsTabClicked("Settings Tab Clicked"),
    ScanClicked("Scan Clicked"),
    MachineHomeServicePlanClicked("Service Plan Clicked"),
    /**
     * The label names a geofence alarm although the constant says only CreateAlarm, while the edit
     * and delete constants that follow keep the generic Alarm wording in their labels.
     */
    MachineHomeCreateAlarmClicked("Create Geofence Alarm Clicked"),
    MachineHomeEditAlarmClicked("Edit Alarm Clicked"),
    MachineHomeDeleteAlarmClicked("Delete Alarm Clicked"),
    ExternalNotificationClicked("External Notification Clicked"),
    MachineHomeServiceClicked("Service Clicked"),
    InternalNotificationClicked("Internal Notification Clicked"),
    UserValidNotificationReceived("User Valid Notification Received"),
    UserInvalidNotificationReceived("User Invalid Notification Received"),
    /**
     * The damage-report labels put the verb first, as in "Close Damage Report Clicked", while the
     * constant names put it after the screen prefix.
     */
    EventDetailsDamageReportCloseClicked("Close Damage Report Clicked"),
    EventDetailsAlertResolveClicked("Resolve Alert Clicked"),
    DamageReportCreateClicked("Create Damage Report Clicked"),
    DamageReportEditClicked("Edit Damage Report Clicked"),
    DamageReportAddPhotoClicked("Add Photo Clicked"),
    DamageReportRemovePhotoClicked("Remove Photo Clicked"),
    DamageReportPhotoClicked("Photo Clicked"),
    DamageReportSetSeverityClicked("Severity Changed"),
    ServiceDetailsApproveClicked("Approve Clicked"),
    ServiceDetailsPlanServiceClicked("Plan Service Clicked"),
    ServiceDetailsAbortPlanServiceNoClicked("Abort Plan Service No Clicked"),
    ServiceDetailsAbortPlanServiceYesClicked("Abort Plan Service Yes Clicked"),
    ServiceDetailsNoteClicked("Service Note Clicked"),
    /**
     * The two NewAppAvailable labels are just "Dismiss Clicked" and "Update Clicked", so the
     * screen is known from the constant, not from the label.
     */
    NewAppAvailableDismissed("Dismiss Clicked"),
    NewAppAvailableUpdated("Update Clicked"),
    RequiredPromptClicked("Required Prompt Clicked"),
    RequiredPromptCancelClicked("Required Prompt Cancel Clicked"),
    DismissEventClicked("Dismiss Event Clicked"),
    UndismissEventClicked("Undismiss Event Clicked"),
    DismissEventConfirmClicked("Dismiss Event Confirm Clicked"),
    DismissEventCancelClicked("Dismiss Event Cancel Clicked"),
    AssetCardClicked("Asset Card Clicked"),
    AssetCardDirectionsClicked("Asset Card Directions Clicked"),
    AssetCardFollowedClicked("Asset Card Followed Clicked"),
    FleetHomeAttentionTabClicked("Attention Tab Clicked"),
    FleetHomeAssetTabClicked("Asset Tab Clicked"),
    FleetHomeSearchTabClicked("Search Tab Clicked"),
    FleetHomeSearchPerformed("Search Performed"),
    FleetHomeFiltersClicked("Filters Clicked"),
    FleetHomeFiltersChanged(" Filters Changed"),
    FleetHomeSubFiltersClicked("SubFilters Clicked"),
    FleetHomeSearchListClicked("Search List Clicked"),
    FleetHomeSearchListItemClicked("Search List Item Clicked"),
    FleetHomeSearchListItemDeleteClicked("Search List Item Delete Clicked"),
    FleetHomeSearchListSaveClicked("Search Save Clicked"),
    FleetHomeMapClusterClicked("Cluster Marker Clicked"),
    FleetHomeMapMarkerClicked("Marker Clicked"),
    AssetHomeMapClicked("Map Clicked"),
    AssetHomeRelayedByAssetClicked("Relayed By Asset Clicked"),
    AssetHomeLocateClicked("Locate Clicked"),
    AssetHomeLocateEndClicked("Locate End Clicked"),
    AssetHomeLocateAlertClicked("Alert Clicked"),
    AssetHomeDirectionsClicked("Directions Clicked"),
    AssetHomeSetGeofenceAlarmClicked("Set Geofence Alarm Clicked"),
    AssetHomeMoreClicked("More Clicked"),
    AssetHomeDeleteClicked("Delete Clicked"),
    AssetHomeReportIssueClicked("Report Issue Clicked"),
    AssetHomeGrantAccessClicked("Grant Access Clicked"),
    AssetHomeSetGrantAccessClicked("Set Grant Access Clicked"),
    AssetHomeGroupsClicked("Groups Clicked"),
    AssetHomeSettingsClicked("Settings Clicked"),
    AssetHomeSpecificationsClicked("Specifications Clicked"),
    AssetHomeSpecificationsEditClicked("Edit Clicked"),
    AssetHomeGroupsEditClicked("Groups Edit Clicked"),
    AssetHomeSettingsEditClicked("Settings Edit Clicked"),
    AssetHomeGroupsSaveClicked("Groups Save Clicked"),
    AssetHomeSettingsSaveClicked("Settings Save Clicked"),
    /**
     * The group added and removed labels end in lower-case words with no "Clicked", unlike most
     * labels here; the two Onboarding group constants below repeat this pattern, and labels
     * compare case-sensitively.
     */
    AssetHomeGroupAddedClicked("AssetHome Group added"),
    AssetHomeGroupRemovedClicked("AssetHome Group removed"),
    AssetHomeSpecificationsReplaceImageClicked("Replace Image Clicked"),
    AssetHomeSpecificationsDeleteImageClicked("Delete Image Clicked"),
    AssetHomeSpecificationsSaveClicked("Save Clicked"),
    AssetHomeUtilisationWidgetSwiped("On Swipe Utilisation"),
    AssetHomeAdvancedDataWidgetClicked("Advanced Data See All Clicked"),
    AssetHomeInsightsWidgetClicked("Insights See All Clicked"),
    AssetHomeAlarmsWidgetClicked("Alarms See All Clicked"),
    AssetHomeServicesWidgetClicked("Services See All Clicked"),
    AssetHomeServiceManagementWidgetClicked("Service Management See All Clicked"),
    AssetHomeServiceManagementClicked("Service Management Clicked"),
    AssetHomeConnectionsWidgetClicked("Connections Clicked"),
    AssetHomeNotesWidgetClicked("Notes Clicked"),
    AssetHomeFollowedClicked("Followed Clicked"),
    EventCardClicked("Event Card Clicked"),
    EventsSeeAllClicked("Events See All Clicked"),
    EventsActiveClicked("Events Active Clicked"),
    EventsAllClicked("Events All Clicked"),
    EventsDismissedClicked("Events Dismissed Clicked"),
    OnboardingPendingAssetClicked("Pending Asset Clicked"),
    OnboardingInstructionsClicked("Instructions Clicked"),
    OnboardingQRScanClicked("QR Scan Clicked"),
    OnboardingQRScanCodeScanned("Code Scanned"),
    OnboardingAllTagsClicked("All Tags Clicked"),
    OnboardingAllTagsItemClicked("All Tags Item Clicked"),
    OnboardingContinueToSetupClicked("Set Up Clicked"),
    OnboardingContinueToAssetTypeClicked("To AssetType Clicked"),
    OnboardingContinueToImageClicked("To Image Clicked"),
    OnboardingContinueToGroupsClicked("To Groups Clicked"),
    OnboardingAddImageClicked("Add Image Clicked"),
    OnboardingContinueToSaveClicked("To Save Clicked"),
    OnboardingCancelClicked("Cancel Clicked"),
    /**
     * Labelled "Continue Clicked", so the label names the button pressed rather than the closing
     * that the constant name describes.
     */
    OnboardingInstructionsClosedClicked("Continue Clicked"),
    OnboardingFinished("Onboarding Finished"),
    OnboardingFailed("Onboarding Failed"),
    OnboardingGroupAdded("Onboarding Group added"),
    OnboardingGroupRemoved("Onboarding Group removed"),
    FirmwareOkClicked("Firmware Update Confirm Clicked"),
    FirmwareCancelClicked("Firmware Update Cancel Clicked"),
    FirmwareFailedOkClicked("Firmware Failed Confirm Clicked"),
    FirmwareRecoveryClicked("Firmware Recovery Clicked"),
    KinTransmitStateChanged(" KinTransmitState Changed"),
    ServiceDetailsPerformedClicked("Performed Clicked"),
    ServiceDetailsSkippedClicked("Skipped Clicked"),
    HelpCenterClicked("Help Center Clicked"),
    HelpCommunityClicked("Community Clicked"),
    ServiceManagementResolveClicked("Service Management Resolve Clicked"),
    /**
     * This Close constant is labelled as a Resolve Cancel, while
     * ServiceManagementResolveCancelClicked below is labelled "Service Management Cancel Clicked";
     * the two strings still differ.
     */
    ServiceManagementResolveCloseClicked("Service Management Resolve Cancel Clicked"),
    ServiceManagementDocumentDownloadClicked("Service Management Document Download Clicked"),
    ServiceManagementDocumentDeleteClicked("Service Management Document Delete Clicked"),
    ServiceManagementDocumentUploadClicked("Service Management Document Upload Clicked"),
    ServiceManagementImageUploadClicked("Service Management Image Upload Clicked"),
    ServiceManagementHistoricServiceClicked("Service Management Historic Service Clicked"),
    ServiceManagementResolveConfirmClicked("Service Management Confirm Clicked"),
    ServiceManagementResolveCancelClicked("Service Management Cancel Clicked"),
    FleetHomeSettingsFeedbackClicked("Feedback Clicked"),
    /**
     * As the last constant it takes no trailing comma; the semicolon on the following line ends
     * the constant list and must come before the fields and constructor.
     */
    ScannerResult("Scan result returned")
    ;

    /**
     * Holds every constant in declaration order as the read-only list from Kotlin's enumEntries,
     * built once during class initialisation from a fresh values() array.
     */
    private static final EnumEntries<EventName> lookup = EnumEntriesKt.enumEntries(values());
    /**
     * Assigned only in the constructor, so each constant's label stays fixed for the life of the
     * class.
     */
    private final String label;

    /**
     * Runs once per constant during class initialisation. Enum constants are initialised before
     * the other static fields, so every constant exists by the time lookup is built.
     */
    EventName(String s) { label = s; }

    /** Returns the analytics label of this value */
    public final String getLabel() { return this.label; }

}
