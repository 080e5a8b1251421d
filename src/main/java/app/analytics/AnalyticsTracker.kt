/*
 * Sends screens, events and user properties to a TpaSession, turning every enum key into its label
 * and every value into a string. session stays null until initialize runs, and each call first
 * checks it through ?. so calls made earlier have no effect.
 */
package app.analytics

import android.content.Context
import io.tpa.tpalib.TpaSession

/**
 * The app's analytics front: screens, events and user properties go to the TPA library by their
 * analytics labels. Calls made before initialize are dropped.
 */
object AnalyticsTracker {
    /**
     * Returns the object itself, so instance.track(...) and AnalyticsTracker.track(...) are the
     * same call.
     */
    val instance: AnalyticsTracker get() = this

    /**
     * Only initialize assigns this, and only after initialize does tracking reach the library.
     */
    var session: TpaSession? = null
        private set

    /**
     * Opens the analytics session; the brand name, language and app version become user properties.
     */
    fun initialize(context: Context, debug: Boolean, brandName: String, language: String, appVersion: String) {
        // The package name and appVersion identify the app to TpaSession.start. Calling initialize
        // again replaces the session.
        session = TpaSession.start(context.packageName, appVersion, debug)
        // Runs after session is assigned, so these three properties reach the new session and are
        // not dropped.
        setUserProperties(mapOf(
            UserProperty.TU_BRANDNAME to brandName,
            UserProperty.TU_LANGUAGE to language,
            UserProperty.TU_APP_VERSION to appVersion,
        ))
    }

    fun setUserId(userId: String?) {
        session?.setUserId(userId)
    }

    fun setUserProperties(properties: Map<UserProperty, Any?>) {
        // Every value goes through toString(), so a null value is sent as the text "null".
        session?.setUserProperties(properties.entries.associate { it.key.label to it.value.toString() })
    }

    /** An event on a screen, with optional properties; false when it was dropped (no session yet). */
    fun track(screenName: ScreenName, eventName: EventName, properties: Map<PropertyKey, Any?>? = null): Boolean {
        // The return value reports whether a session existed, not whether the library accepted the
        // event.
        session?.trackEvent(screenName.label, eventName.label, labels(properties))
        return session != null
    }

    /**
     * trackEvent and logEvent are other names for track, with the same result.
     */
    fun trackEvent(screenName: ScreenName, eventName: EventName, properties: Map<PropertyKey, Any?>? = null) =
        track(screenName, eventName, properties)

    fun logEvent(screenName: ScreenName, eventName: EventName, properties: Map<PropertyKey, Any?>? = null) =
        track(screenName, eventName, properties)

    /** A screen shown to the user; a screen without a page type is not tracked. */
    fun trackScreen(pageType: PageType?, properties: Map<PropertyKey, Any?>? = null) {
        // Screens are sent as events in the fixed "Screen" category, named by the page type's
        // label.
        if (pageType != null) session?.trackEvent(SCREEN_CATEGORY, pageType.label, labels(properties))
    }

    fun trackPage(pageType: PageType, properties: Map<PropertyKey, Any?>? = null) =
        trackScreen(pageType, properties)

    /**
     * Turns keys into labels and values into strings, and a null map into an empty one. For
     * example, {K: 5} becomes {"k-label": "5"}.
     */
    private fun labels(properties: Map<PropertyKey, Any?>?): Map<String, String> =
        properties?.entries?.associate { it.key.label to it.value.toString() } ?: emptyMap()

    private const val SCREEN_CATEGORY = "Screen"
}
