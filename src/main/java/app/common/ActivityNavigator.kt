/*
 * Central launcher for the app's screens and external intents. Each public open method packs its
 * arguments into intent extras, either as IDs and flags or as models serialized to JSON with Gson,
 * and hands off to a few private launchers. Most launches go through launchActivity, which builds
 * the intent, applies an IntentConfigurer and starts it through runThrottled and
 * startIntentSafely, so failures are logged rather than thrown. runThrottled keeps one shared
 * timestamp, so when two throttled actions from anywhere in this object fall within 800 ms of each
 * other, the second is dropped. For-result launches, the asset-home shared-element transition and
 * the geo-URI map path each differ in throttling or error handling.
 */
package app.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import app.graphql.operations.GetAssetAlarmsQuery
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.DamageReportActivity
import com.calbenex.trackunitgo.activities.EventDetailsAlertActivity
import com.calbenex.trackunitgo.activities.EventDetailsCanDataActivity
import com.calbenex.trackunitgo.activities.EventDetailsDamageReportActivity
import com.calbenex.trackunitgo.activities.EventDetailsFailedPrecheckActivity
import com.calbenex.trackunitgo.activities.EventDetailsFluctuatingCanDataActivity
import com.calbenex.trackunitgo.activities.EventDetailsInspectionActivity
import com.calbenex.trackunitgo.activities.EventDetailsMachineFaultActivity
import com.calbenex.trackunitgo.activities.GalleryActivity
import com.calbenex.trackunitgo.activities.LicensesActivity
import com.calbenex.trackunitgo.activities.LoginActivity
import com.calbenex.trackunitgo.activities.ServiceActivity
import com.calbenex.trackunitgo.activities.UnitGeofenceActivity
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivity
import com.calbenex.trackunitgo.v3.activities.AssetHomeNfcActivity
import com.calbenex.trackunitgo.v3.activities.FleetHomeActivity
import com.calbenex.trackunitgo.v3.activities.OnboardingActivity
import com.calbenex.trackunitgo.v3.activities.ServiceManagementActivity
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetServicePlanViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetServiceViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import java.util.Locale

/**
 * A singleton, so lastClickTime is one value shared by every caller in the process, not one per
 * screen or per button.
 */
object ActivityNavigator {
    // Starts the target as the root of a fresh task.
    private val defaultConfigurer: IntentConfigurer = IntentConfigurer { intent ->
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    /** Opens the collection of [images] and starts from the index [imageSelected]. */
    @JvmStatic
    fun openGallery(context: Context?, images: ArrayList<*>?, imageSelected: Int) {
        // Uses the default throttled path; the extras are written only when launchActivity runs
        // the configurer, after the intent has been built.
        launchActivity(
            context = context,
            cls = GalleryActivity::class.java,
            configurer = IntentConfigurer { intent ->
                intent.putExtra("ARRAY_OF_IMAGES", images)
                intent.putExtra("IMAGE_SELECTED", imageSelected)
            }
        )
    }

    /** Opens the Unit geofence screen for [assetModel] and [payload]. */
    @JvmStatic
    fun openUnitGeofence(
        context: Context?,
        assetModel: AssetViewModel?,
        payload: GetAssetAlarmsQuery.SemiClassicAlert?,
    ) {
        // Both models are serialized eagerly, before throttling is checked, so the JSON is built
        // even when the click is dropped; a null model becomes the JSON text "null".
        val assetModelString = Gson().toJson(assetModel)
        val payloadString = Gson().toJson(payload)
        launchActivity(
            context = context,
            cls = UnitGeofenceActivity::class.java,
            configurer = IntentConfigurer { intent ->
                intent.putExtra("FRAGMENT_ASSETMODEL", assetModelString)
                intent.putExtra("GSON_PAYLOAD", payloadString)
            },
        )
    }

    /** Opens the licenses screen in read or normal mode. */
    @JvmStatic
    fun openLicenses(
        context: Context?,
        readMode: Boolean,
    ) {
        // Read mode adds only the READ_MODE extra and keeps the current back stack; normal mode
        // uses defaultConfigurer, so the licenses screen replaces the whole task as its new root.
        val configurator = if (readMode) {
            IntentConfigurer { intent -> intent.putExtra("READ_MODE", true) }
        } else {
            defaultConfigurer
        }
        launchActivity(
            context = context,
            cls = LicensesActivity::class.java,
            configurer = configurator,
        )
    }

    /** Logs out the user and then navigates to [LoginActivity]. */
    @JvmStatic
    fun logoutToLogin(context: Context) {
        // Navigation happens inside the sign-out callback, so LoginActivity is started only when
        // AuthHelper invokes that callback, not as soon as signOut is called.
        AuthHelper.getInstance().signOut {
            navigateToLogin(context)
        }
    }

    @JvmStatic
    private fun navigateToLogin(context: Context) {
        // defaultConfigurer clears the task, so after logout the user cannot go back to any
        // earlier screen.
        launchActivity(
            context = context,
            cls = LoginActivity::class.java,
            configurer = defaultConfigurer,
        )
    }

    /** Opens onboarding flow and passes [fastOnboarding] setup mode. */
    @JvmStatic
    fun openOnboarding(
        context: Context,
        fastOnboarding: Boolean,
    ) {
        launchActivity(
            context = context,
            cls = OnboardingActivity::class.java,
            configurer = IntentConfigurer { intent ->
                intent.putExtra("FAST_ONBOARDING", fastOnboarding)
            },
        )
    }

    /** Opens service details for [assetModel], optionally including [machineId]. */
    @JvmStatic
    fun openService(
        context: Context?,
        machineId: Int?,
        assetModel: AssetServiceViewModel?,
    ) {
        // ServiceActivity has two entry points: this one passes the serialized model under
        // GSON_PAYLOAD, while openServiceEvent passes an ASSET_ID and EVENT_ID pair instead.
        val payload = Gson().toJson(assetModel)
        launchActivity(
            context = context,
            cls = ServiceActivity::class.java,
            configurer = IntentConfigurer { intent ->
                intent.putExtra("MACHINE_ID", machineId)
                intent.putExtra("GSON_PAYLOAD", payload)
            },
        )
    }

    /** Opens service details for [assetId] and [eventId]. */
    @JvmStatic
    fun openServiceEvent(
        context: Context?,
        assetId: String,
        eventId: String,
    ) {
        launchActivity(
            context = context,
            cls = ServiceActivity::class.java,
            configurer = IntentConfigurer { intent ->
                intent.putExtra("ASSET_ID", assetId)
                intent.putExtra("EVENT_ID", eventId)
            },
        )
    }

    /** Opens service management for [assetModel]. */
    @JvmStatic
    fun openServiceManagement(
        context: Context?,
        assetModel: AssetServicePlanViewModel?,
    ) {
        // Same payload pattern as openService, but the model is an AssetServicePlanViewModel and
        // the target is ServiceManagementActivity.
        val payload = Gson().toJson(assetModel)
        launchActivity(
            context = context,
            cls = ServiceManagementActivity::class.java,
            configurer = IntentConfigurer { intent ->
                intent.putExtra("GSON_PAYLOAD", payload)
            },
        )
    }

    /** Opens service management for [assetId] and [eventId]. */
    @JvmStatic
    fun openServiceManagementEvent(
        context: Context?,
        assetId: String,
        eventId: String,
    ) {
        launchActivity(
            context = context,
            cls = ServiceManagementActivity::class.java,
            configurer = IntentConfigurer { intent ->
                intent.putExtra("ASSET_ID", assetId)
                intent.putExtra("EVENT_ID", eventId)
            },
        )
    }

    /**
     * Elapsed-realtime timestamp of the last action that actually ran; starting at 0 lets the
     * first call through once the device has been up longer than the delay.
     */
    private var lastClickTime: Long = 0

    /**
     * Width of the throttle window, compared against the SystemClock.elapsedRealtime() difference
     * in milliseconds.
     */
    private const val MIN_CLICK_DELAY_MS: Long = 800

    /**
     * Executes the given [listener] action only if at least [MIN_CLICK_DELAY_MS] has elapsed
     * since the last click, preventing double-click actions.
     */
    @JvmStatic
    fun runThrottled(listener: ThrottledAction) {
        // Example: if the last run was at 10,000 ms, a call at 10,500 ms gives 500 < 800 and is
        // dropped, while a call at 10,800 ms gives 800 and runs. Dropped calls do not move the
        // timestamp, so the window is measured from the last action that ran.
        if (SystemClock.elapsedRealtime() - lastClickTime < MIN_CLICK_DELAY_MS) return
        // The timestamp is stored before the listener runs, so the window is used up even if the
        // listener throws, and any nested throttled call made from inside the listener is dropped.
        lastClickTime = SystemClock.elapsedRealtime()
        listener.run()
    }

    /** Starts the provided [intent] in the given [context], ignoring null values. */
    @JvmStatic
    fun startIntent(
        context: Context?,
        intent: Intent?,
    ) {
        // Not throttled, unlike the launchActivity paths; a null context or null intent simply
        // leads to nothing being started.
        startIntentSafely(context, intent)
    }

    /** Opens a map geo URI for [latitude]/[longitude] with optional [title] label. */
    @JvmStatic
    fun openMapLocation(
        latitude: Double?,
        longitude: Double?,
        title: String?,
        context: Context?,
    ) {
        // Opens the map directly, with no confirmation dialog and no throttling; this is also the
        // path openMapNavigation takes after the user confirms.
        openGeoUri(latitude, longitude, title, context)
    }

    /** Opens the open-source acknowledgements screen with the localized title. */
    @JvmStatic
    fun openAcknowledgements(context: Context) {
        // The localized acknowledgements title is passed to the library's licenses menu under the
        // extra key "title".
        launchActivity(
            context = context,
            cls = OssLicensesMenuActivity::class.java,
            configurer = IntentConfigurer { intent ->
                intent.putExtra(
                    "title",
                    context.resources.getString(R.string.terms_and_conditions_item_acknowledgements_title),
                )
            },
        )
    }

    /**
     * Throttled by default; openAssetHome and launchActivity use the default, and passing false
     * lets launchActivity start the intent right away.
     */
    private fun startIntentMaybeThrottled(
        context: Context?,
        intent: Intent?,
        throttled: Boolean = true,
    ) {
        if (throttled) {
            runThrottled { startIntentSafely(context, intent) }
        } else {
            startIntentSafely(context, intent)
        }
    }

    /**
     * Launches an activity with optional [IntentConfigurer], throttles calls when [throttled] is true
     * and logs any errors.
     */
    private fun launchActivity(
        context: Context?,
        cls: Class<*>,
        configurer: IntentConfigurer? = null,
        throttled: Boolean = true,
    ) {
        // The try covers building the intent and running the configurer as well, so an exception
        // from either is logged through ExceptionHelper instead of reaching the caller.
        try {
            val intent = Intent(context, cls)
            configurer?.configure(intent)
            startIntentMaybeThrottled(context, intent, throttled)
        } catch (e: Exception) {
            ExceptionHelper.logException(e)
        }
    }

    /** Starts the intent safely and logs failures without crashing. */
    @JvmStatic
    private fun startIntentSafely(
        context: Context?,
        intent: Intent?,
    ) {
        try {
            // A null context skips the start without any log. Exceptions such as
            // ActivityNotFoundException, or the one Android raises when a non-Activity context
            // starts an activity without FLAG_ACTIVITY_NEW_TASK, are caught and logged.
            context?.startActivity(intent)
        } catch (e: Exception) {
            ExceptionHelper.logException(e)
        }
    }

    /**
     * Launches an activity for result, passing the slide animations along.
     */
    private fun launchActivityForResult(
        context: Context?,
        requestCode: Int,
        cls: Class<*>,
        configurer: IntentConfigurer?,
    ) {
        // Supplies the slide_in_right and slide_out_left resources as the enter and exit
        // animations.
        launchActivityForResultAnimated(
            context = context,
            requestCode = requestCode,
            cls = cls,
            configurer = configurer,
            enterAnim = R.anim.slide_in_right,
            exitAnim = R.anim.slide_out_left,
        )
    }

    /**
     * Launches an activity for result with optional [IntentConfigurer]; [enterAnim] and [exitAnim]
     * are not applied.
     */
    private fun launchActivityForResultAnimated(
        context: Context?,
        requestCode: Int,
        cls: Class<*>,
        configurer: IntentConfigurer?,
        enterAnim: Int,
        exitAnim: Int,
    ) {
        // Always throttled, and the intent is built inside the throttled block. Unlike
        // launchActivity there is no try/catch, so an exception from the configurer or from
        // startActivityForResult propagates to the caller.
        runThrottled {
            val intent = Intent(context, cls)
            configurer?.configure(intent)
            // Only an Activity can receive a result, so any other context, including null, makes
            // the call do nothing and log nothing.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Opens the asset home screen with the asset serialized under ASSET. It uses a shared-element
     * image transition when it can, and otherwise falls back to a plain throttled start.
     */
    @JvmStatic
    fun openAssetHome(
        context: Context?,
        assetModel: AssetViewModel,
        imageView: View? = null,
        comesFromNotification: Boolean? = null,
    ) {
        val assetId = assetModel.id
        // An asset without an id is ignored silently: nothing is launched and nothing is logged.
        if (assetId == null) return
        val intent = Intent(context, AssetHomeActivity::class.java).apply {
            putExtra("ASSET", Gson().toJson(assetModel))
            // Only an explicit true marks the launch as coming from a push notification; false and
            // null both leave TRIGGERED_FROM unset.
            if (comesFromNotification == true) {
                putExtra("TRIGGERED_FROM", "push")
            }
        }
        // The animated path needs both an AppCompatActivity host and a source view; every other
        // combination falls back to the plain start.
        if (context is AppCompatActivity && imageView != null) {
            val activity = context as Activity
            intent.putExtra("ACTIVITY_TRANSITION_IMAGE", assetModel.metadata?.imageUrl)
            // This path bypasses both runThrottled and the logging try/catch, and starts for
            // result with request code 4455. For the animation to pair the views, the target
            // screen must use the same transition name, "ACTIVITY_TRANSITION_IMAGE".
            ActivityCompat.startActivityForResult(
                activity,
                intent,
                4455,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    imageView,
                    "ACTIVITY_TRANSITION_IMAGE",
                ).toBundle(),
            )
        } else {
            // Plain path: throttled, and start failures are logged by startIntentSafely.
            startIntentMaybeThrottled(context, intent)
        }
    }

    fun openAssetNfc(
        context: Context,
        assetModel: AssetViewModel?,
    ) {
        launchActivity(
            context,
            AssetHomeNfcActivity::class.java,
            IntentConfigurer { intent ->
                intent.putExtra("ASSET", Gson().toJson(assetModel))
            },
        )
    }

    @JvmStatic
    fun openDamageReport(
        context: Context?,
        machineId: Int?,
    ) {
        // A null machineId launches nothing; the id is not defaulted.
        if (machineId == null) return
        launchActivity(
            context,
            DamageReportActivity::class.java,
            IntentConfigurer { intent: Intent ->
                intent.putExtra("MACHINE_ID", machineId)
            },
        )
    }

    /**
     * Asks for confirmation before handing the coordinates to an external maps app, unless
     * showDialog is false. Both branches end in openGeoUri.
     */
    @JvmStatic
    fun openMapNavigation(
        context: Context?,
        latitude: Double?,
        longitude: Double?,
        destinationName: String?,
        showDialog: Boolean = true,
    ) {
        // Skipping the dialog goes straight to the geo intent, and does so even when the context
        // is null, in which case openGeoUri starts nothing.
        if (!showDialog) {
            openGeoUri(latitude, longitude, destinationName, context)
            return
        }
        if (context == null) return
        // The dialog needs a real context, which the null check above guarantees. Only confirming
        // opens the map; cancelling and showing the dialog do nothing.
        DialogHelper.showConfirmCancelDialog(
            context,
            context.getString(R.string.machine_home_map_navigation_title),
            context.getString(R.string.machine_home_map_navigation_message),
            context.getString(R.string.machine_home_map_navigation_cancel),
            context.getString(R.string.general_ok),
            object : DialogHelper.DialogCallback {
                override fun didCancel() {
                    // no-op
                }

                override fun didConfirm() {
                    openMapLocation(latitude, longitude, destinationName, context)
                }

                override fun didShow() {
                    // no-op
                }
            },
        )
    }

    /** Opens a geo URI route for the given coordinates and optional label. */
    @JvmStatic
    private fun openGeoUri(
        latitude: Double?,
        longitude: Double?,
        destinationName: String?,
        context: Context?,
    ) {
        try {
            // Any comma in the text form of the number is turned into a dot, so the URI always
            // uses a dot as the decimal separator.
            val lat = latitude.toString().replace(",", ".")
            val lng = longitude.toString().replace(",", ".")
            // Example: 55.6761, 12.5683 and "Depot" format to
            // geo:55.6761,12.5683?q=55.6761,12.5683(Depot). Locale.ENGLISH keeps the format call
            // itself independent of the device locale.
            val gmmIntentUri: Uri =
                Uri.parse(String.format(Locale.ENGLISH, "geo:%s,%s?q=%s,%s(%s)", lat, lng, lat, lng, destinationName))
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Only ActivityNotFoundException is swallowed here; any other start failure propagates
            // to the caller, and a null context starts nothing.
            context?.startActivity(mapIntent)
        } catch (_: ActivityNotFoundException) {
            // no-op when no maps app is installed
        }
    }

    /**
     * Reopens the damage report with an existing event's data prefilled, started for result with
     * request code 1981 through the throttled, Activity-only path.
     */
    @JvmStatic
    fun openDamageReportWithDetails(
        context: Context?,
        machineId: Int,
        eventId: String?,
        eventTitle: String?,
        eventDescription: String?,
        imagesModel: ArrayList<*>?,
        damageCriticality: Boolean,
        damageState: Int,
    ) {
        // The extra keys MACHINE_ID and ARRAY_OF_IMAGES are the same ones openDamageReport and
        // openGallery use, so the receiving screens read one set of key names.
        launchActivityForResult(context, 1981, DamageReportActivity::class.java, IntentConfigurer { intent ->
            intent.putExtra("MACHINE_ID", machineId)
            intent.putExtra("EVENT_ID", eventId)
            intent.putExtra("ARRAY_OF_IMAGES", imagesModel)
            intent.putExtra("TITLE", eventTitle)
            intent.putExtra("DESCRIPTION", eventDescription)
            intent.putExtra("CRITICALITY", damageCriticality)
            intent.putExtra("ISSUE_STATE", damageState)
        })
    }

    /**
     * Each event-detail opener from here down follows the same pattern: ASSET_ID and EVENT_ID
     * extras, a throttled launch and logged failures. Only the target activity changes.
     */
    @JvmStatic
    fun openAlertEvent(
        context: Context?,
        assetId: String,
        eventId: String,
    ) {
        launchActivity(
            context,
            EventDetailsAlertActivity::class.java,
            IntentConfigurer { intent ->
                intent.putExtra("ASSET_ID", assetId)
                intent.putExtra("EVENT_ID", eventId)
            },
        )
    }

    @JvmStatic
    fun openCanDataEvent(
        context: Context?,
        assetId: String,
        eventId: String,
    ) {
        launchActivity(
            context,
            EventDetailsCanDataActivity::class.java,
            IntentConfigurer { intent ->
                intent.putExtra("ASSET_ID", assetId)
                intent.putExtra("EVENT_ID", eventId)
            },
        )
    }

    @JvmStatic
    fun openDamageReportEvent(
        context: Context?,
        assetId: String,
        eventId: String,
    ) {
        launchActivity(
            context,
            EventDetailsDamageReportActivity::class.java,
            IntentConfigurer { intent ->
                intent.putExtra("ASSET_ID", assetId)
                intent.putExtra("EVENT_ID", eventId)
            },
        )
    }

    @JvmStatic
    fun openFailedPrecheckEvent(
        context: Context?,
        assetId: String,
        eventId: String,
    ) {
        launchActivity(
            context,
            EventDetailsFailedPrecheckActivity::class.java,
            IntentConfigurer { intent ->
                intent.putExtra("ASSET_ID", assetId)
                intent.putExtra("EVENT_ID", eventId)
            },
        )
    }

    @JvmStatic
    fun openFluctuatingCanDataEvent(
        context: Context?,
        assetId: String,
        eventId: String,
    ) {
        launchActivity(
            context,
            EventDetailsFluctuatingCanDataActivity::class.java,
            IntentConfigurer { intent ->
                intent.putExtra("ASSET_ID", assetId)
                intent.putExtra("EVENT_ID", eventId)
            },
        )
    }

    @JvmStatic
    fun openMachineFaultEvent(
        context: Context?,
        assetId: String,
        eventId: String,
    ) {
        launchActivity(
            context,
            EventDetailsMachineFaultActivity::class.java,
            IntentConfigurer { intent ->
                intent.putExtra("ASSET_ID", assetId)
                intent.putExtra("EVENT_ID", eventId)
            },
        )
    }

    /**
     * Starts the fleet home as the root of a fresh task, clearing whatever was on the back stack.
     */
    @JvmStatic
    fun openFleetHome(context: Context) {
        launchActivity(
            context = context,
            cls = FleetHomeActivity::class.java,
            configurer = defaultConfigurer,
        )
    }

    fun openInspectionEvent(
        context: Context?,
        assetId: String,
        eventId: String,
    ) {
        launchActivity(
            context,
            EventDetailsInspectionActivity::class.java,
            IntentConfigurer { intent ->
                intent.putExtra("ASSET_ID", assetId)
                intent.putExtra("EVENT_ID", eventId)
            },
        )
    }

    /**
     * Opens the provided URL in an external browser using an ACTION_VIEW intent.
     */
    fun openUrl(context: Context?, url: String) {
        // This call is not throttled, unlike the launches above.
        startIntentSafely(context, Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    /** Throttled callback used to guard consecutive user actions. */
    fun interface ThrottledAction {
        /**
         * A fun interface, so Kotlin lambdas and Java lambdas both convert to it, as the
         * runThrottled calls in this object do.
         */
        fun run()
    }

    /** Configures an [android.content.Intent] before it is started. */
    fun interface IntentConfigurer {
        /**
         * Called once on the freshly built intent, before it is started; it adds extras or
         * replaces the flags.
         */
        fun configure(intent: Intent)
    }
}
