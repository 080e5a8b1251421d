/*
 * One instance, created when the companion loads. Every reset call forwards to AssetLevelCache, so
 * it can run again whenever the profile is fetched anew.
 */
package common

import app.common.AssetLevelCache

/**
 * What the app sets up for the signed-in user once the profile (and with it the feature flags) has
 * been fetched: reset() loads the account's asset-level differentiation anew.
 */
class UserSetup private constructor() {

    fun reset() {
        AssetLevelCache.getInstance().loadAssetLevelDifferentiation()
    }

    companion object {
        private val instance = UserSetup()

        @JvmStatic
        fun getInstance(): UserSetup = instance
    }
}
