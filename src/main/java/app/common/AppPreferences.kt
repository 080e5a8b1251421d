/*
 * Persists app settings in the private "prefs" SharedPreferences file and keeps a few in-memory
 * values (a deep-link asset path, a pending notification and a cache of asset snapshots) for the
 * process lifetime. Each setter writes one key with an asynchronous apply(), and the matching
 * getter reads it back with a default when the key is absent. Keys that carry a suffix (list type,
 * identifier or caller key) give separate entries per variant. clearSession wipes the stored file
 * but keeps device, backend and onboarding keys, and it leaves the in-memory values untouched. One
 * shared instance is reached through the companion object.
 */
package app.common

import android.app.Activity
import android.content.SharedPreferences
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.helpers.AppException
import com.calbenex.trackunitgo.v3.models.LegacyMachineAssetCache
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.Notification
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel.BaseFilterItem
import java.util.Locale

class AppPreferences {

    private val extraCache = HashMap<Any, Any>()
    /**
     * Keys are "<machineId>_<assetId>", so lookups by machine match the prefix and lookups by
     * asset match the text after the first underscore.
     */
    private val machineAssetCache = HashMap<String, LegacyMachineAssetCache>()
    private var notification: Notification? = null
    private var assetPath: String? = null

    /**
     * Looked up from the application context on every access, so no SharedPreferences reference is
     * held between calls.
     */
    private val preferences: SharedPreferences
        get() = CalbenexGoApplication.getContext().getSharedPreferences("prefs", Activity.MODE_PRIVATE)

    /**
     * With appInstance true every key is removed; otherwise the kept values are read first,
     * because clear() drops them all.
     */
    private fun resetPreferences(appInstance: Boolean) {
        val preferences = preferences

        if (appInstance) {
            preferences.edit().clear().apply()
        } else {
            // Cache Values that are used when the app is already installed/started
            val backendName = preferences.getString("BACKEND_NAME", null) // Keep the previous backend name
            val deviceId = preferences.getString("DEVICE_ID", null) // Keep the previous device id
            val availableDismissed = preferences.getInt("APP_AVAILABLE_DISMISSED", 0) // Keep available dismissed
            val backendIntroWindowDisplayed = preferences.getString("APP_INTRO_WINDOW_DISPLAYED", null) // Keep the intro window displayed flag
            // Covers every onboarding identifier at once, since each one is stored under its own
            // suffixed key.
            val onboardingPreferences =
                preferences.all.filter { (key) -> key.startsWith("APP_USER_ONBOARDING_DISPLAYED") } // Keep onboarding display

            // Reset preferences
            preferences.edit().clear().apply()

            // Restore Cached Values
            preferences.edit().putString("APP_INTRO_WINDOW_DISPLAYED", backendIntroWindowDisplayed)
                .apply()
            // A null read earlier is written back as null, which SharedPreferences treats as
            // removing the key.
            preferences.edit().putString("DEVICE_ID", deviceId).apply()
            preferences.edit().putString("BACKEND_NAME", backendName).apply()// Keep the previous backend name
            preferences.edit().putInt("APP_AVAILABLE_DISMISSED", availableDismissed).apply()

            // Restore onboarding display flags
            onboardingPreferences.forEach {
                // These keys are only written as booleans by setOnboardingUserDisplayed, which the
                // cast relies on.
                preferences.edit().putBoolean(it.key, it.value as Boolean).apply()
            }
        }
    }

    /**
     * Gives "en-US" for language "en" and country "US", and "fr-" when the locale has language
     * "fr" and no country.
     */
    private fun defaultLocaleTag(): String {
        val locale = Locale.getDefault()
        return StringBuilder().apply {
            append(locale.language)
            append("-")
            if (locale.country.isNotEmpty()) {
                append(locale.country)
            }
        }.toString()
    }

    val isAttentionListFirst: Boolean
        get() = preferences.getBoolean("APP_SHOW_ATTENTION_LIST_FIRST_AT_FLEET_HOME", false)

    fun isOnboardingUserDisplayed(identifier: Int) =
        preferences.getBoolean("APP_USER_ONBOARDING_DISPLAYED_$identifier", false)

    fun isAvailableDismissed(key: String) =
        preferences.getBoolean("APP_AVAILABLE_DISMISSED$key", false)

    fun setAvailableDismissed(key: String) {
        preferences.edit().putBoolean("APP_AVAILABLE_DISMISSED$key", true).apply()
    }

    fun setBackendName(backendName: String?) {
        timber.log.Timber.d("PREF: SET $backendName")
        preferences.edit().putString("BACKEND_NAME", backendName).apply()
    }

    fun setLoginUserCustomerId(customerId: String?) =
        preferences.edit().putString("APP_LOGIN_USERID_CUSTOMERID", customerId).apply()

    fun setDeviceId(deviceId: String?) = preferences.edit().putString("DEVICE_ID", deviceId).apply()

    fun setFleetHomeSortSelection(listType: ListType, selection: Int) {
        preferences.edit().putInt("APP_FLEETHOME_SORT_SELECTION${listType.name}", selection).apply()
    }

    /**
     * Merges new groups into the stored list by value: stored "A#1,B#2" plus groups B#2 and C#3
     * drops the old B, appends, and keeps the last three, giving "A#1,B#2,C#3".
     */
    fun setGroupsRecent(groups: List<BaseFilterItem>) {
        try {
            preferences.edit().putString(
                "GROUPS_RECENT",
                (groupsRecent.filterNot { group -> groups.any { it.value == group.value } }
                    .plus(groups)).takeLast(3)
                    .joinToString(",") { "${it.name}#${it.value}" }
            ).apply()
        } catch (e: Exception) {
            AppException("setGroupsRecent", cause = e)
        }
    }

    fun setLanguage(language: String) =
        preferences.edit().putString("LANGUAGE", language).apply()

    fun setOktaWebLogin(isOktaWeb: Boolean) =
        preferences.edit().putBoolean("APP_LOGIN_OKTA_WEB", isOktaWeb).apply()

    fun setOnboardingIntroShowed(identifier: Int, status: Boolean) =
        preferences.edit()
            .putBoolean("APP_ONBOARDING_INTRO_SHOWED_$identifier", status)
            .apply()

    fun setAssetPath(path: String?) {
        this.assetPath = path
    }

    fun setNotification(notification: Notification?) {
        this.notification = notification
    }

    fun setBackgroundServiceCheck(data: String?) {
        preferences.edit().putString("check_backgroundservice", data).apply()
    }

    /**
     * Falls back to "PRODUCTION" when no backend has been stored.
     */
    val backendName: String?
        get() = preferences.getString("BACKEND_NAME", "PRODUCTION").also {
            it?.let { timber.log.Timber.d("PREF: GET $it") }
        }

    val savedCanData: String?
        get() = preferences.getString("APP_SAVED_CAN_DATA", null)

    val loginUserCustomerId: String?
        get() = preferences.getString("APP_LOGIN_USERID_CUSTOMERID", null)

    val deviceId: String?
        get() = preferences.getString("DEVICE_ID", null)

    fun getFleetHomeSortSelection(listType: ListType): Int =
        preferences.getInt("APP_FLEETHOME_SORT_SELECTION${listType.name}", 0)

    // Stored as comma separated "name#value" entries
    val groupsRecent: List<BaseFilterItem>
        get() = try {
            // An empty stored value splits to one empty entry whose missing "#" part throws, so
            // the catch returns an empty list.
            preferences.getString(
                "GROUPS_RECENT",
                ""
            )?.split(",")?.map {
                BaseFilterItem(
                    value = it.split("#")[1], name = it.split("#")[0]
                )
            } ?: emptyList()
        } catch (e: Exception) {
            AppException("getGroupsRecent", cause = e)
            emptyList()
        }

    val savedInsights: String?
        get() = preferences.getString("APP_SAVED_INSIGHTS", null)

    val language: String
        get() = preferences.getString("LANGUAGE", defaultLocaleTag()) ?: defaultLocaleTag()

    fun cacheAsset(assetViewModel: AssetViewModel) {
        // A null machineId gives a key starting with "null_", which no lookup by machine number
        // can match.
        machineAssetCache[assetViewModel.machineId?.toString() + "_" + assetViewModel.id] =
            LegacyMachineAssetCache(assetViewModel)
    }

    fun getCachedAssetByMachineId(machineId: Int?): LegacyMachineAssetCache? =
        machineId?.let { machineAssetCache.entries.firstOrNull { entry -> entry.key.startsWith("$machineId" + "_") }?.value }

    /**
     * Matches the id part of the key exactly; iteration order of HashMap is unspecified.
     */
    fun getCachedAssetById(assetId: String?): LegacyMachineAssetCache? =
        assetId?.let { machineAssetCache.entries.firstOrNull { entry -> entry.key.substringAfter("_") == it }?.value }

    /**
     * Defaults to true when the web-login flag has never been stored.
     */
    val isOktaWebLogin
        get() = preferences.getBoolean("APP_LOGIN_OKTA_WEB", true)

    fun isOnboardingIntroShowed(identifier: Int) =
        preferences.getBoolean("APP_ONBOARDING_INTRO_SHOWED_$identifier", false)

    /**
     * Returns "123" for the path "/asset/123" and null for any path without the "/asset/" prefix.
     */
    fun getAssetId(): String? {
        assetPath?.let {
            if (it.startsWith("/asset/")) {
                return it.replace("/asset/", "")
            }
        }
        return null
    }

    fun getNotification(): Notification? {
        return notification
    }

    val backgroundServiceCheck: String?
        get() = preferences.getString("check_backgroundservice", null)

    /**
     * Keeps the backend name, device id, intro and onboarding flags so a later login does not
     * repeat first-run steps.
     */
    fun clearSession() = resetPreferences(false)

    fun setAttentionListFirst(enabled: Boolean) =
        preferences.edit().putBoolean("APP_SHOW_ATTENTION_LIST_FIRST_AT_FLEET_HOME", enabled)
            .apply()

    fun setOnboardingUserDisplayed(identifier: Int, isDisplayed: Boolean) =
        preferences.edit().putBoolean("APP_USER_ONBOARDING_DISPLAYED_$identifier", isDisplayed)
            .apply()

    companion object {
        private var singleton: AppPreferences? = null

        /** The singleton, as callers also name it. */
        val instance: AppPreferences
            // The JVM name lets Java callers use instance() alongside getInstance().
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): AppPreferences = shared

        @Synchronized
        private fun ensureInstance() {
            if (singleton == null) {
                singleton = AppPreferences()
            }
        }

        @JvmStatic
        val shared: AppPreferences
            get() {
                if (singleton == null) {
                    ensureInstance()
                }
                // The not-null assertion holds because ensureInstance has set singleton before
                // this line is reached.
                return singleton!!
            }
    }
}
