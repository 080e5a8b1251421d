/*
 * Constant switches read elsewhere in the app. Each is a val set to true, so every check on them
 * takes the enabled branch.
 */
package app.resources

/**
 * The app's build-time feature switches: the operations rows in settings, the permission check on
 * onboarding, the new permission flow on fleet home and the non-machine asset note on the locator.
 * All are on in this build.
 */
object FeatureFlags {
    val enabled: Boolean = true
    val permissionCheck: Boolean = true
    val newPermissionFlow: Boolean = true
    val machineAssetsEnabled: Boolean = true
}
