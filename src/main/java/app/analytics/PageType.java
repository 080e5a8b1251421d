/*
 * Enumerates the page types reported to analytics, each constant bound to a label string read
 * through getLabel. Most labels spell the constant name out in words. Several match ScreenName
 * labels for the same page, but the two enums are separate types and their labels differ in
 * places, for example "Required prompt" here against "Required Prompt" there.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageType {
    /**
     * Ignored is the only constant whose label is empty.
     */
    Ignored(""),
    EventDetailsCAN("Event Details CAN"),
    EventDetailsFluctuatingCAN("Event Details Fluctuating CAN"),
    EventDetailsMachineFault("Event Details Machine Fault"),
    EventDetailsFailedPrecheck("Event Details Failed Precheck"),
    EventDetailsFailedInspection("Event Details Failed Inspection"),
    EventDetailsAlert("Event Details Alert"),
    EventDetailsDamageReport("Event Details Damage Report"),
    /**
     * Unlike its neighbours, this label reads "Invalid eventType" rather than spelling out the
     * constant name.
     */
    EventDetailsUnknown("Invalid eventType"),
    Search("Search"),
    ForgotPassword("Forgot Password"),
    Login("Login"),
    TermsAndConditions("Terms and Conditions"),
    Geofence("Geofence"),
    Gallery("Gallery"),
    Settings("Settings"),
    ServiceDetails("Service Details"),
    ServiceApproval("Service Approval"),
    EventDetailsServiceOverdue("Event Details Service Overdue"),
    Messages("Messages"),
    DamageReport("Damage Report"),
    NewAppAvailable("New App Available"),
    RequiredPrompt("Required prompt"),
    FleetHome("Fleet Home"),
    Onboarding("Onboarding"),
    OnboardingInstructions("Onboarding Instructions"),
    OnboardingQRScan("Onboarding QR Scan"),
    OnboardingAllTags("Onboarding All Tags"),
    OnboardingAssetInformation("Onboarding Asset Information"),
    OnboardingAssetType("Onboarding Asset Type"),
    OnboardingAssetImage("Onboarding Asset Image"),
    OnboardingAssetGroups("Onboarding Asset Groups"),
    OnboardingAssetCompleted("Onboarding Asset Completed"),
    FirmwareUpdate("Firmware Update"),
    FirmwareUpdateFailed("Firmware Update Failed"),
    AssetHome("Asset Home"),
    GrantAccess("Grant Access"),
    Scanner("Scanner");

    /**
     * Built from values() once during class initialisation, after every constant exists, so it
     * lists all of them in declaration order.
     */
    private static final EnumEntries<PageType> lookup = EnumEntriesKt.enumEntries(values());
    private final String label;

    PageType(String s) { label = s; }

    /** Returns the analytics label of this value */
    public final String getLabel() { return this.label; }

}
