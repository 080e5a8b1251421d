/*
 * Supplies three fixed instruction pages for installation, activation and scanning, each holding a
 * link read from string resources.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.common.StringResolver
import com.calbenex.trackunitgo.R

class OnboardingInstructionsViewModel {
    class Page(var link: String)

    /**
     * These values are resolved once, when the companion object is first used, so StringResolver
     * must be ready by then, and later changes to the resources do not affect them.
     */
    companion object {
        val installModel: Page = Page(
            StringResolver.getInstance()
                .getStringOrEmpty(R.string.onboarding_instructions_installation_link)
        )
        val activationModel: Page = Page(
            StringResolver.getInstance()
                .getStringOrEmpty(R.string.onboarding_instructions_activation_link)
        )
        val scanningModel: Page = Page(
            StringResolver.getInstance()
                .getStringOrEmpty(R.string.onboarding_instructions_scanning_link)
        )
    }
}
