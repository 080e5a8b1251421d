/*
 * Keeps an onboarding tag view model that callers set from outside, and offers BLE hooks for
 * subclasses. The base observation handler only logs the held tag id beside the observed one.
 * Marking firmware as updated clears the held model's firmware flag.
 */
package com.calbenex.trackunitgo.v3.fragments.common

import androidx.viewbinding.ViewBinding
import com.calbenex.trackunitgo.v3.fragments.DrawerSubFragment
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.models.OnboardTagViewModel

abstract class BaseOnboardingFragment<T : ViewBinding> : DrawerSubFragment<T>() {

    protected var currentOnboardTagViewModel: OnboardTagViewModel? = null

    open fun onBleObservationReceived(bleModel: BleModel<*>) {
        timber.log.Timber.d("${currentOnboardTagViewModel?.bleModel?.tagId} == ${bleModel.tagId}?")
    }

    fun setOnboardTagViewModel(currentOnboardTagViewModel: OnboardTagViewModel?) {
        this.currentOnboardTagViewModel = currentOnboardTagViewModel
    }

    fun setFirmwareUpdated(bleModel: BleModel<*>) {
        // The bleModel argument is not read. The flag is cleared on whatever model is held, and
        // nothing happens when none is set.
        currentOnboardTagViewModel?.isFirmwareAvailable = false
    }
}
