/*
 * Keeps feature flag states in memory behind a lazily created singleton. setFlags merges incoming
 * models and skips any with a null state; a later model for the same flag replaces the earlier
 * one, and flags never passed in stay unset. isFlagSet and anyFlagSet read this map and treat
 * absent flags as off. clearInstance drops the singleton, so the next getInstance starts with an
 * empty map.
 */
package com.calbenex.trackunitgo.v3.helpers

import com.calbenex.trackunitgo.v3.models.FeatureFlagModel

class FeatureFlagHelper {

    enum class FeatureFlag {
        ShowOtaRecoveryInSettings,
        FirmwareUpdateDuringOnboarding,
        ShowTelematicsBluetoothDebugInfo,
        AssetLevelDifferentiation,
        FirmwareUpdateOfKinOnAssetHome,
        FetchKinDeviceInformationAtAssetHome,
        ShowOtaRecoveryDuringOnboarding,
        ShowExtendedKinInfoOnTelematics,
        ShowAssetHomeGrantAccess,
        ShowAssetHomeSettings,
        ShowAssetHomeAssetEvents,
        ShowAssetHomeClassicUnitUtilization,
        ShowAssetHomeTrips,
        EnableFeedback,
        EnableFastOnboarding,
        ShowTextscanning,
        __Unknown;

        companion object {
            /**
             * Null or unrecognized names map to __Unknown instead of throwing as valueOf would.
             */
            fun safeValueOf(found: String?): FeatureFlag {
                return entries.find { it.name == found } ?: __Unknown
            }
        }
    }

    companion object {

        private var singleton: FeatureFlagHelper? = null

        /** The singleton, as callers also name it. */
        val instance: FeatureFlagHelper
            @JvmName("instance") get() = getInstance()

        @Synchronized
        private fun createInstance() {
            if (singleton == null) {
                singleton = FeatureFlagHelper()
            }
        }

        fun getInstance(): FeatureFlagHelper {
            // The unsynchronized null check is the fast path; createInstance checks again under
            // the lock, so only one instance is created.
            if (singleton == null) {
                createInstance()
            }
            return singleton!!
        }

        fun clearInstance() {
            singleton = null
        }
    }

    private val featureFlags = HashMap<FeatureFlag, FeatureFlagModel>()

    fun isFlagSet(flag: FeatureFlag): Boolean {
        return featureFlags[flag]?.state ?: false
    }

    fun anyFlagSet(vararg flags: FeatureFlag): Boolean {
        return flags.any { flag ->
            isFlagSet(flag)
        }
    }

    fun setFlags(flags: List<FeatureFlagModel>?) {
        if (flags != null) {
            flags.filter { it.state != null }.forEach { featureFlags[it.featureFlag] = it } // Only add valid flags
        }
    }
}
