package com.calbenex.trackunitgo.v3.fragments.onboarding

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.calbenex.trackunitgo.R
import app.binding.OnboardingSetupSaveBinding
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2
import com.calbenex.trackunitgo.services.GraphQlClientV3
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.models.OnboardTagViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgoappshared.apollo.models.Asset
import com.calbenex.trackunitgoappshared.apollo.models.AttachTelematicsDevicesInput
import com.calbenex.trackunitgoappshared.apollo.models.CustomFieldDefinition
import com.calbenex.trackunitgoappshared.apollo.models.TelematicsDeviceInput
import com.calbenex.trackunitgoappshared.apollo.models.TelematicsDeviceType
import app.common.ActionRunner.runDelayed
import app.graphql.operations.UploadImageMutation
import kotlinx.coroutines.runBlocking
import logging.Logger
import java.io.File

class OnboardingSetupSaveFragment : BaseOnboardingFragment<OnboardingSetupSaveBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): OnboardingSetupSaveFragment {
            return OnboardingSetupSaveFragment()
        }

        /**
         * The card click is tracked in analytics, then passes the asset and its image view to the
         * listener. The card is faded in after it is filled.
         */
        private fun setAssetCard(fragment: OnboardingSetupSaveFragment, model: AssetViewModel) {
            val assetCard = fragment.binding.assetCard
            assetCard.setViewModel(AuthHelper.getInstance().user.uoM, model, {
                AnalyticsTracker.track(ScreenName.Onboarding, EventName.AssetCardClicked, null)
                fragment.mOnboardingSaveListener.onAssetClicked(model, assetCard.findViewById(R.id.assetImage))
            })
            with(AnimationExtensions) { assetCard.animateFadeIn() }
        }
    }

    private lateinit var mOnboardingSaveListener: OnboardingSaveListener

    /**
     * This hides every status panel and the asset card, so each result screen starts from a blank
     * state before one panel is made visible.
     */
    private fun clear() {
        with(ViewExtenstions) {
            if (binding.assetCard.isVisible()) {
                binding.assetCard.setGone()
            }
            if (binding.submittingTextContainer.isVisible()) {
                binding.submittingTextContainer.setGone()
            }
            if (binding.successTextContainer.isVisible()) {
                binding.successTextContainer.setGone()
            }
            if (binding.failedTextContainer.isVisible()) {
                binding.failedTextContainer.setGone()
            }
        }
    }

    private fun onboardAsset(tagToOnboard: OnboardTagViewModel) {
        val fragment = this
        val fastOnboardedAsset: Asset? = tagToOnboard.isFastOnboardedAsset
        if (fastOnboardedAsset != null) {
            binding.subStatusText.setText(getString(R.string.onboarding_completion_setting_up_attached_description))
            val model = AssetViewModel(tagToOnboard.isFastOnboardedAsset)
            // runBlocking blocks the calling thread until the coroutine block finishes.
            runBlocking {
                with(GraphQlClientV3) {
                    // An asset that was already fast-onboarded only needs the tag attached as a
                    // KIN telematics device. A missing tagId or companyId is sent as an empty
                    // string rather than stopping the request. A false result is treated as a
                    // failure, the same as an error callback.
                    attachTelematicsDevice(GraphQlClient.getInstance(), AttachTelematicsDevicesInput(fastOnboardedAsset.assetId, listOf(TelematicsDeviceInput(TelematicsDeviceType.KIN, tagToOnboard.bleModel.tagId ?: "", tagToOnboard.bleModel.companyId ?: ""))), GraphQlClient.OnDataFetchedCallback<Boolean>({ success ->
                        if (success) {
                            runBlocking {
                                with(GraphQlClientV3) {
                                    // This is run only after a successful attach. Its callback is
                                    // empty, so if this call fails, the success flow still goes
                                    // ahead.
                                    setCustomFieldValue(GraphQlClient.getInstance(), fastOnboardedAsset.assetId, CustomFieldDefinition.KINPendingTelematicsDevices, true, object : GraphQlClient.OnDataFetchedCallback<Boolean>() {})
                                }
                            }
                            fragment.uploadImage(fastOnboardedAsset.assetId, tagToOnboard) { id, url ->
                                tagToOnboard.imageId = id
                                model.metadata?.imageId = id
                                model.metadata?.imageUrl = url
                                // Success is shown only after a fixed 2000 ms delay
                                // (runDelayed(2000)), and only on the fast-onboard path. The
                                // normal onboarding path below shows success as soon as the image
                                // callback returns.
                                runDelayed(2000) {
                                    fragment.mOnboardingSaveListener.onAssetSaveSuccess(tagToOnboard)
                                    fragment.clear()
                                    with(ViewExtenstions) { fragment.binding.successTextContainer.setVisible() }
                                    setAssetCard(fragment, model)
                                }
                            }
                        } else {
                            val e = Throwable("Attaching Asset failed")
                            fragment.mOnboardingSaveListener.onAssetSaveFailed(e)
                            fragment.clear()
                            with(ViewExtenstions) { fragment.binding.failedTextContainer.setVisible() }
                            fragment.binding.subErrorText.setText(e.message)
                        }
                    }, { t ->
                        fragment.mOnboardingSaveListener.onAssetSaveFailed(t)
                        fragment.clear()
                        with(ViewExtenstions) { fragment.binding.failedTextContainer.setVisible() }
                        fragment.binding.subErrorText.setText(t.message)
                    }))
                }
            }
        } else {
            binding.subStatusText.setText(getString(R.string.onboarding_completion_setting_up_completed_description))
            val thisRun = this
            with(GraphQlClientV2) {
                // Assets that were not fast-onboarded are created on the server here. The returned
                // view model supplies the asset id that the image upload and the group assignment
                // both need.
                GraphQlClient.getInstance().onboardAsset(tagToOnboard, object : GraphQlClient.OnDataFetchedCallback<AssetViewModel>() {
                    override fun onSuccess(data: AssetViewModel) {
                        thisRun.uploadImage(data.id, tagToOnboard) { id, url ->
                            tagToOnboard.imageId = id
                            data.metadata?.imageId = id
                            data.metadata?.imageUrl = url
                            // Groups are attached without waiting for the result, and their
                            // outcome never affects the success screen shown below.
                            thisRun.addGroupToAsset(data.id, tagToOnboard)
                            thisRun.mOnboardingSaveListener.onAssetSaveSuccess(tagToOnboard)
                            thisRun.clear()
                            with(ViewExtenstions) { thisRun.binding.successTextContainer.setVisible() }
                            setAssetCard(thisRun, data)
                        }
                    }

                    override fun onError(t: Throwable) {
                        thisRun.mOnboardingSaveListener.onAssetSaveFailed(t)
                        thisRun.clear()
                        with(ViewExtenstions) { thisRun.binding.failedTextContainer.setVisible() }
                        thisRun.binding.subErrorText.setText(t.message)
                    }
                })
            }
        }
    }

    private fun submitAsset() {
        val fragment = this
        val currentOnboardTagViewModel: OnboardTagViewModel? = this.currentOnboardTagViewModel
        if (currentOnboardTagViewModel != null) {
            fragment.onboardAsset(currentOnboardTagViewModel)
        }
    }

    private fun uploadImage(assetId: String?, model: OnboardTagViewModel, callback: (String?, String?) -> Unit) {
        // An image is uploaded only when there is an asset id and the tag has no imageId yet. A
        // tag that already has an imageId skips the upload and passes back its stored id and URL,
        // so a retry does not upload the same image twice.
        if (assetId != null && model.imageId == null) {
            val imageUrl: String? = model.imageUrl
            if (imageUrl != null) {
                with(GraphQlClientV2) {
                    GraphQlClient.getInstance().uploadImage(assetId, imageUrl, object : GraphQlClient.OnDataFetchedCallback<UploadImageMutation.Payload>() {
                        override fun onSuccess(payload: UploadImageMutation.Payload) {
                            callback(payload.id, payload.url)
                        }

                        // A failed upload never fails the onboarding. The error is logged with the
                        // file name and size, and the callback still runs with a null id and the
                        // local path as the URL.
                        override fun onError(t: Throwable) {
                            // Reading the file name and size can throw, for example on a bad path.
                            // That error is swallowed so it cannot stop the callback from running.
                            try {
                                val file = File(imageUrl)
                                val params: Map<String, String> = mapOf("ImageName" to file.name, "ImageSize" to file.length().toString())
                                ExceptionHelper.logException(t, additionalData = params)
                            } catch (ignored: Exception) {
                            }
                            callback(null, imageUrl)
                        }
                    })
                }
            } else {
                // There is no image to upload, so the callback runs with nulls and the save can
                // still finish.
                callback(null, null)
            }
        } else {
            callback(model.imageId, model.imageUrl)
        }
    }

    fun addGroupToAsset(assetId: String?, tagToOnboard: OnboardTagViewModel) {
        // A null group list gives null here and an empty list gives false. Both skip the update,
        // and the later `!!` relies on this check.
        val isGroupsPopulated: Boolean? = tagToOnboard.groups?.any()
        if (assetId != null && isGroupsPopulated == true) {
            with(GraphQlClientV2) {
                GraphQlClient.getInstance().updateAssetGroups(assetId, tagToOnboard.groups!!.map { it.value }, emptyList(), object : GraphQlClient.OnDataFetchedCallback<Boolean>() {})
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingSetupSaveBinding
        get() = OnboardingSetupSaveBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement OnboardingSaveListener. If it does not, the cast
            // failure is only logged, and any later use of mOnboardingSaveListener throws because
            // the lateinit property was never set.
            mOnboardingSaveListener = context as OnboardingSaveListener
        } catch (e: ClassCastException) {
            Logger.logMessage(context.toString() + " must implement OnboardingSaveListener")
        }
    }

    override fun onResume() {
        super.onResume()
        val currentOnboardTagViewModel: OnboardTagViewModel? = this.currentOnboardTagViewModel
        // Submitting is started from onResume. A tag already marked isOnboardedOnServer is
        // skipped, so coming back to this screen does not onboard the asset a second time.
        if (currentOnboardTagViewModel != null && !currentOnboardTagViewModel.isOnboardedOnServer) {
            clear()
            with(ViewExtenstions) { binding.submittingTextContainer.setVisible() }
            submitAsset()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = this
        val activity: FragmentActivity? = fragment.activity
        if (activity != null) {
            with(ViewExtenstions) {
                activity.getScreenMetrics { screenHeight, _ ->
                    val height: Int = screenHeight / 2
                    fragment.binding.tagContainer.layoutParams?.height = height
                }
            }
        }
        // Retry clears the panels and submits again, but it does not show the submitting panel
        // first.
        binding.errorRetryBtn.setOnClickListener { v ->
            fragment.clear()
            fragment.submitAsset()
        }
    }

    interface OnboardingSaveListener {
        fun onAssetSaveSuccess(tagToOnboard: OnboardTagViewModel)
        fun onAssetSaveFailed(t: Throwable)
        fun onAssetClicked(assetViewModel: AssetViewModel, imageView: ImageView)
    }
}
