/*
 * Hands out the single shared AppPreferences through the nested Holder.
 */
package app.common

/**
 * Where callers reach the app's stored state: the preferences.
 */
object AppStore {
    val holder = Holder

    object Holder {
        fun preferences(): AppPreferences = AppPreferences.shared
    }
}
