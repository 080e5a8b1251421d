/*
 * A settings panel built as a LinearLayout: it inflates its binding once in init, wires each row
 * to navigation, dialogs or analytics, and shows or hides rows from user settings, feature flags
 * and the signed-in user's permissions. The tag-transmit mode and the app language are read from
 * AppPreferences when the panel is built and written back there when the user changes them.
 * Identity assumption runs through AuthHelper token refreshes. Results that need the host screen
 * go out through OnFleetHomeSettingListener, which the host sets after construction; until then
 * every `?.` callback is skipped, and setting it also starts the app-update check.
 */
package com.calbenex.trackunitgo.v3.views

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PropertyKey
import app.analytics.ScreenName
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.crowdin.platform.Crowdin
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isSet
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatBackground
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.Setting
import com.calbenex.trackunitgo.v3.models.TagTransmitType
import app.common.ActivityNavigator
import app.common.AppPreferences
import app.common.AppUpdateHelper
import app.common.DensityUtils
import app.common.DialogHelper
import app.common.PushNotifications
import app.resources.FeatureFlags
import app.binding.FleetHomeSettingsBinding2
import java.util.HashMap

class FleetHomeSettingsView : LinearLayout {

    /**
     * Assigned in init, which every constructor calls, so it is ready before any other method can
     * run.
     */
    private lateinit var binding: FleetHomeSettingsBinding2

    /**
     * Null until setOnFleetHomeSettingListener runs; every call through it uses `?.`, so events
     * fired earlier are dropped.
     */
    private var mOnFleetHomeSettingListener: OnFleetHomeSettingListener? = null

    /**
     * Callbacks the host screen implements: sign-out, refresh, feedback, firmware recovery and
     * update-available events are passed to the host instead of being handled here.
     */
    interface OnFleetHomeSettingListener {
        fun onUpdateAvailable()
        fun onOpenFeedback()
        fun onRefreshNeeded()
        fun onSignOut()
        fun onOpenFirmwareRecovery()
    }

    /**
     * One spinner entry: a flag drawable id, the short label shown, and the locale tag that is
     * stored in AppPreferences and matched against it.
     */
    data class LanguageModel(var resource: Int, var text: String, var value: String) {
        /**
         * ArrayAdapter uses toString() for an item's default text, so the short label is what the
         * base views show.
         */
        override fun toString(): String {
            return text
        }
    }

    /**
     * Spinner adapter that draws each language as its label with the flag drawable placed to the
     * left of it.
     */
    private class LanguageAdapter(context: Context, val items: List<LanguageModel>) : ArrayAdapter<LanguageModel>(context, R.layout.v3_language_item, items) {

        override fun getCount() = items.size

        override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
            return createItem(super.getDropDownView(position, view, parent), position)
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            return createItem(super.getDropDownView(position, view, parent), position)
        }

        /**
         * The cast needs the root of R.layout.v3_language_item to be an AppCompatTextView; any
         * other root throws ClassCastException. The flag goes in the start compound-drawable slot,
         * with 6dp between flag and text and 2dp padding on every side.
         */
        fun createItem(view: View, position: Int): View {
            val item = items[position]
            val textView = view as AppCompatTextView
            textView.setCompoundDrawablesWithIntrinsicBounds(item.resource, 0, 0, 0)
            textView.compoundDrawablePadding = DensityUtils.dpToPx(6f, view.context)
            val padding = DensityUtils.dpToPx(2f, view.context)
            textView.setPadding(padding, padding, padding, padding)
            textView.text = item.text
            return textView
        }
    }

    /**
     * All three constructors forward to init, so inflation and wiring happen the same way whether
     * the view is made in code or from XML.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Inflates with attachToRoot = true, so the layout's views become children of this
     * LinearLayout. Then it wires the rows, sets the initial tag-transmit and language state, and
     * sets up the assume controls last.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = FleetHomeSettingsBinding2.inflate(inflater, this, true)
        binding.signOutContainer.setOnClickListener {
            // Sign-out goes through a confirm dialog. Only didConfirm does anything; cancelling
            // leaves the session as it is.
            DialogHelper.showConfirmCancelDialog(
                    context,
                    context.getString(R.string.logout_warning_title),
                    context.getString(R.string.logout_warning_message),
                    context.getString(R.string.logout_warning_no_action),
                    context.getString(R.string.logout_warning_yes_action),
                    object : DialogHelper.DialogCallback {
                        override fun didShow() {}

                        override fun didConfirm() {
                            // The loading spinner is shown here and is not hidden on this path.
                            // The host's onSignOut runs only in the callback of
                            // unregisterPushToken, after the push-token unregister call has
                            // finished.
                            binding.settingsLoadingSpinner.root.setVisible()
                            PushNotifications.unregisterPushToken {
                                mOnFleetHomeSettingListener?.onSignOut()
                            }
                        }

                        override fun didCancel() {
                        }
                    },
                    R.color.dialog_positive_text,
                    R.color.dialog_negative_text
            )
        }

        binding.termsContainer.setOnClickListener {
            ActivityNavigator.openLicenses(context, true)
        }

        val helpOptions = binding.helpContainer

        // Both URIs come from per-user settings. A null value means that link is not offered.
        val helpCentreUri = AuthHelper.getInstance().user.getSetting(
                Setting.Key.HELP_CENTER_URI)

        val communityUri = AuthHelper.getInstance().user.getSetting(
                Setting.Key.COMMUNITY_URI)

        // The help section is hidden as a whole only when both URIs are null. If just one is null,
        // only that row is hidden. For example, a help-centre URI with no community URI leaves the
        // help-centre row alone.
        if (helpCentreUri != null || communityUri != null) {
            binding.helpCenterContainer.let {
                if (helpCentreUri != null) {
                    it.setSafeClickListener {
                        AnalyticsTracker.track(ScreenName.FleetHomeSettings, EventName.HelpCenterClicked, null)
                        ActivityNavigator.openUrl(context, helpCentreUri)
                    }
                } else {
                    it.setGone()
                }
            }

            binding.communityContainer.let {
                if (communityUri != null) {
                    it.setSafeClickListener {  _ ->
                        AnalyticsTracker.track(ScreenName.FleetHomeSettings, EventName.HelpCommunityClicked, null)
                        ActivityNavigator.openUrl(context, communityUri)
                    }
                } else {
                    it.setGone()
                }
            }

        } else {
            helpOptions.setGone()
        }

        binding.acknowledgementsContainer.setOnClickListener {
            ActivityNavigator.openAcknowledgements(context)
        }

        // Feedback is shown only when the EnableFeedback flag is set. The click only records
        // analytics and hands off to the host through onOpenFeedback.
        binding.feedbackContainer.let {
            if (FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.EnableFeedback)) {
                it.setSafeClickListener {
                    AnalyticsTracker.track(ScreenName.FleetHomeSettings, EventName.FleetHomeSettingsFeedbackClicked, null)
                    mOnFleetHomeSettingListener?.onOpenFeedback()
                }
                it.setVisible()
            } else {
                it.setGone()
            }

        }

        // When FeatureFlags.enabled is false, the else branch hides the whole onboarding section
        // and the tag-transmit section, and none of the flag checks inside this block run.
        if (FeatureFlags.enabled) {
            binding.onboardingClickContainer.setSafeClickListener {
                ActivityNavigator.openOnboarding(context, false)
            }

            val flagEnableFastOnboarding =
                FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.EnableFastOnboarding)

            binding.pendingOnboardingContainer.let { vw ->
                if (flagEnableFastOnboarding) {
                    // With fast onboarding on, the pending-assets row opens onboarding with true,
                    // while the main onboarding row passes false.
                    binding.pendingAssetText.text = context.getString(R.string.fleet_home_settings_section_kin_pending_assets)
                    binding.pendingOnboardingClickContainer.setSafeClickListener {
                        ActivityNavigator.openOnboarding(context, true)
                    }
                    vw.setVisible()
                } else {
                    vw.setGone()
                }
            }

            if (FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.ShowOtaRecoveryInSettings)) {
                binding.firmwareRecoveryClickContainer.setSafeClickListener {
                    AnalyticsTracker.track(
                        ScreenName.FleetHomeSettings,
                        EventName.FirmwareRecoveryClicked,
                        null
                    )

                    mOnFleetHomeSettingListener?.onOpenFirmwareRecovery()
                }

                binding.firmwareRecoveryClickContainer.setVisible()
            } else {
                binding.firmwareRecoveryClickContainer.setGone()
            }

            // A missing operations object counts as false, the same as an explicit false.
            val canOnboardKin = AuthHelper.getInstance().user.operations?.canOnboardKin == true
            val operationsVisibility = canOnboardKin

            // Without the canOnboardKin permission, the onboarding row is marked not activated.
            // The clear overlay becomes visible and gets an empty click listener, so a tap on the
            // overlay does nothing.
            binding.onboardingClickContainer.isActivated = operationsVisibility

            binding.onboardingClickContainerClear.let {
                it.setOnClickListener { }
                it.setVisibility(!operationsVisibility)
            }
        } else {
            binding.onboardingContainer.setGone()
            binding.tagTransmitContainer.setGone()
        }

        binding.versionText.text = "v. 4.3.36.21021"

        // setUserData is public, so the host can call it again to refresh the account and user
        // name labels.
        setUserData()

        // The stored mode is applied through the same path as a click. Any non-null result also
        // fires the KinTransmitStateChanged event again and writes the mode back to AppPreferences
        // each time the view is built.
        setTagTransmitSettings(TagTransmitType.safeValueOf(AppPreferences.getInstance().backgroundServiceCheck))

        binding.tagTransmitAlwaysContainer.setOnClickListener {
            setTagTransmitSettings(TagTransmitType.ALWAYS)
        }

        binding.tagTransmitOnlyOpenContainer.setOnClickListener {
            setTagTransmitSettings(TagTransmitType.ONLY_WHEN_OPENED)
        }

        binding.tagTransmitDisallowContainer.setOnClickListener {
            setTagTransmitSettings(TagTransmitType.NEVER)
        }

        setupLanguageSpinner()
        setupAssume()
    }

    /**
     * Exactly one of the three check icons ends up visible. All three are hidden first, then one
     * is shown based on type.
     */
    private fun setTagTransmitSettings(type: TagTransmitType? = null) {

        //hide all
        arrayOf(
            binding.tagTransmitAlwaysIcon,
            binding.tagTransmitOnlyOpenIcon,
            binding.tagTransmitDisallowIcon
        ).let { list ->
            list.forEach {
                it.setVisibility(View.GONE)
            }
        }


        // Only a non-null type is tracked and persisted, stored as its enum name. A null type
        // changes neither the preference nor analytics.
        type?.let {
            // Fire AnalyticsTracker event
            val properties = HashMap<PropertyKey, Any>()
            properties[PropertyKey.TU_KINTRANSMITSTATE] = type.getTrackingState()
            AnalyticsTracker.track(ScreenName.FleetHomeSettings, EventName.KinTransmitStateChanged, properties)

            AppPreferences.getInstance().setBackgroundServiceCheck(type.name)
        }

        when (type) {
            TagTransmitType.ALWAYS -> {
                binding.tagTransmitAlwaysIcon.setVisible()
            }
            TagTransmitType.ONLY_WHEN_OPENED -> {
                binding.tagTransmitOnlyOpenIcon.setVisible()
            }
            TagTransmitType.NEVER -> {
                binding.tagTransmitDisallowIcon.setVisible()
            }
            else -> {
                // When type is null, for example when safeValueOf yields null for the stored
                // preference, the "only when opened" icon is shown. Nothing is stored, so the
                // preference keeps its old value.
                binding.tagTransmitOnlyOpenIcon.setVisible()
            }
        }
    }

    /**
     * Runs only when authInfo has an authUser. Otherwise the assume section keeps its layout
     * defaults and no listeners are attached.
     */
    private fun setupAssume() {
        AuthHelper.getInstance().authInfo.authUser?.let { user ->
            // Visible if this user is Calbenex user
            binding.assumeContainer.setVisibility(user.getIsCalbenexUser() ?: false)

            val spinner = binding.assumeItemCheckBox
            // Visible if this user is assumed
            binding.assumeSyncButton.setVisibility(AuthHelper.getInstance().authInfo.isAssumed)
            binding.assumeSyncButton.setOnClickListener {
                binding.settingsLoadingSpinner.root.setVisible()
                AuthHelper.getInstance().refreshToken {
                    binding.settingsLoadingSpinner.root.setGone()
                    mOnFleetHomeSettingListener?.onRefreshNeeded()
                }
            }

            // Checked and selected both start from authInfo.isAssumed, so the switch and
            // toggleAssume's selected-state check agree at start.
            spinner.isChecked = AuthHelper.getInstance().authInfo.isAssumed
            spinner.isSelected = AuthHelper.getInstance().authInfo.isAssumed
            // In this listener, `it` is the switch itself, so toggleAssume and clear get the same
            // view as both button and spinner.
            spinner.setOnClickListener {

                binding.settingsLoadingSpinner.root.setVisible()
                // The token is refreshed before the decision, so the assumed customer id is read
                // from the new auth info. If the user is already assumed, the switch is simply
                // toggled off. Otherwise assuming needs a confirmation dialog that names the
                // assumed customer and user ids.
                AuthHelper.getInstance().refreshToken { info ->
                    binding.settingsLoadingSpinner.root.setGone()
                    if (AuthHelper.getInstance().authInfo.isAssumed) {
                        toggleAssume(it)
                    } else {
                        if (!AuthHelper.getInstance().authInfo.isAssumed) {
                            if (info.authUser?.getAssumedCustomerId().isSet()) {
                                DialogHelper.showConfirmCancelDialog(
                                    context,
                                    "Assume",
                                    "Want to assume identity of:\nCustomerId: ${info.authUser?.getAssumedCustomerId()} / UserId: ${info.authUser?.getAssumedUserId()}?",
                                    "Cancel",
                                    "Assume",
                                    object : DialogHelper.DialogCallback {

                                        override fun didShow() {}

                                        override fun didConfirm() {
                                            toggleAssume(it)
                                        }

                                        override fun didCancel() {
                                            clear(it, spinner)
                                        }
                                    },
                                    R.color.dialog_positive_text,
                                    R.color.dialog_negative_text
                                )
                            } else {
                                // With no assumed customer id, the switch is reset to unchecked
                                // before the message is shown, so it does not stay on.
                                clear(it, spinner)
                                DialogHelper.showMessageDialog(context, "Assume", "No assumed account in New Manager!")
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Resets both the selected state and the checked state. toggleAssume reads isSelected, so
     * leaving it set would invert the next toggle.
     */
    private fun clear(button: View, spinner: SwitchCompat) {
        button.isSelected = false
        spinner.isChecked = false
    }

    /**
     * Flips the button's selected state and writes that value to authInfo.isAssumed. The checkbox
     * background is then chosen from the new state, and the host is asked to refresh. For example,
     * if selected was false, it becomes true: isAssumed is true and the selected background is
     * shown.
     */
    private fun toggleAssume(button: View) {
        val selected = !button.isSelected
        button.isSelected = selected
        AuthHelper.getInstance().authInfo.isAssumed = selected
        binding.assumeCheckBoxContainer.setCompatBackground(if (button.isSelected) R.drawable.v3_subfilter_item_checkbox_background_selected else R.drawable.v3_subfilter_item_checkbox_background)
        mOnFleetHomeSettingListener?.onRefreshNeeded()

    }

    /**
     * Fills the language spinner from a fixed list, selects the stored language, and on a real
     * user change saves the new locale, updates Crowdin's content and then asks the host to
     * refresh.
     */
    private fun setupLanguageSpinner() {
        // init spinner
        binding.languageSpinner.let { spinner ->
            val code = AppPreferences.getInstance().language

            // Counts the initial onItemSelected call that the spinner fires on its own, so that
            // this call is not taken as a user choice.
            var spinnerInitCount = 0

            val list = listOf(
                LanguageModel(R.drawable.ic_language_us, "EN", "en-US"),
                LanguageModel(R.drawable.ic_language_cz, "CZ", "cs-CZ"),
                LanguageModel(R.drawable.ic_language_de, "DE", "de-DE"),
                LanguageModel(R.drawable.ic_language_dk, "DK", "da-DK"),
                LanguageModel(R.drawable.ic_language_es, "ES", "es-ES"),
                LanguageModel(R.drawable.ic_language_fi, "FI", "fi-FI"),
                LanguageModel(R.drawable.ic_language_fr, "FR", "fr-FR"),
                LanguageModel(R.drawable.ic_language_hu, "HU", "hu-HU"),
                LanguageModel(R.drawable.ic_language_it, "IT", "it-IT"),
                LanguageModel(R.drawable.ic_language_jp, "JP", "ja-JP"),
                LanguageModel(R.drawable.ic_language_nl, "NL", "nl-NL"),
                LanguageModel(R.drawable.ic_language_no, "NO", "nb-NO"),
                LanguageModel(R.drawable.ic_language_pl, "PL", "pl-PL"),
                LanguageModel(R.drawable.ic_language_pt, "PT", "pt-PT"),
                LanguageModel(R.drawable.ic_language_ro, "RO", "ro-RO"),
                LanguageModel(R.drawable.ic_language_ru, "RU", "ru-RU"),
                LanguageModel(R.drawable.ic_language_se, "SE", "sv-SE"),
                LanguageModel(R.drawable.ic_language_th, "TH", "th-TH")

            )

            // prepare adapter

            val adapter = LanguageAdapter(context, list)

            // set adapter
            spinner.adapter = adapter

            // select proper language
            val index = list.indexOfFirst { co ->
                co.value.lowercase().contains(code.lowercase())
            }
            // The match is a case-insensitive substring test of the stored code against each
            // value, taking the first hit. For example, a stored "de" or "DE-de" both match
            // "de-DE" at index 2.
            spinner.setSelection(index)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                @SuppressLint("LogNotTimber")
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // On launch it is fired as well
                    if(spinnerInitCount < 1){
                        // Only the first callback is skipped. Every later one is handled,
                        // including selections made from code.
                        spinnerInitCount += 1
                        return
                    }

                    val selected = list[position]
                    Log.d("LANGUAGE", "Shared: ${AppPreferences.getInstance().language } selected: ${selected.value}")
                    // Language didn't change, do nothing
                    if (AppPreferences.getInstance().language == selected.value) {
                        return
                    }
                    // The localized contexts are built before the preference is written.
                    // Crowdin.forceUpdate receives them, and the host's refresh runs only in its
                    // completion callback.
                    val contexts = CalbenexGoApplication.getInstance().localizeContext(selected.value)


                    // Save selected language to AppPreferences
                    AppPreferences.getInstance().setLanguage(selected.value)

                    // launch Crowdin update process
                    Crowdin.forceUpdate(contexts) {
                        mOnFleetHomeSettingListener?.onRefreshNeeded()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }

    /**
     * Besides storing the listener, this starts the update check. That check runs here, after the
     * listener exists, because its result may call onUpdateAvailable on it.
     */
    fun setOnFleetHomeSettingListener(listener: OnFleetHomeSettingListener) {
        mOnFleetHomeSettingListener = listener

        AppUpdateHelper.checkUpdateStatus {
            // A null status is ignored. Otherwise the update row's visibility follows
            // newVersionAvailable, and only when an update exists does the row get a listener that
            // tracks the event and opens the store.
            it?.let {
                val button = binding.appUpdateContainer
                button.setVisibility(it.newVersionAvailable)

                if (it.newVersionAvailable) {
                    mOnFleetHomeSettingListener?.onUpdateAvailable()
                    binding.appUpdateClickContainer.setOnClickListener {
                        AnalyticsTracker.track(ScreenName.FleetHomeSettings, EventName.NewAppAvailableUpdated, null)
                        AppUpdateHelper.openStore(context)
                    }
                }

            }
        }
    }

    /**
     * The text is always set from integer.toString(), while the badge's visibility follows isSet()
     * on the same value.
     */
    fun setPendingAssetBadge(integer: Int?) {
        binding.pendingAssetBadge?.let {
            it.text = integer.toString()
            it.setVisibility(integer.isSet())
        }


    }

    /**
     * Reads the current user from AuthHelper on each call and copies the customer name and user
     * name into the account labels.
     */
    fun setUserData() {
        val user = AuthHelper.getInstance().user
        binding.apply {
            accountText.text = user.customerName
            userNameText.text = user.userName
        }
    }
}
