/*
 * Lets the user attach a photo to the asset being onboarded. Tapping the image area asks for
 * camera and storage permission and opens the picker only once it is granted. The picked result
 * arrives in onActivityResult, which reports the original path to the host and shows the processed
 * one. The remove button tells the host and clears the preview, and onResume restores the model's
 * image URL for duplicates.
 */
package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import logging.Logger
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import app.binding.OnboardingSetupImageBinding
import app.common.ImageLoader
import app.common.ImagePicker
import app.common.PermissionHelper

class OnboardingSetupImageFragment : BaseOnboardingFragment<OnboardingSetupImageBinding>() {
    interface OnboardingImageListener {
        fun onImageAdded(path: String)
        fun onImageRemoveClicked()
    }

    companion object {
        @JvmStatic
        fun newInstance() = OnboardingSetupImageFragment()
    }

    private lateinit var mOnboardingImageListener: OnboardingImageListener

    /**
     * A null or empty path clears the preview and hides the remove button; any other path is
     * loaded and shows the button, so the button appears only while an image is set.
     */
    private fun setPhoto(path: String?) {
        if (!path.isNullOrEmpty()) {
            ImageLoader.load(context, binding.assetImage, path)
            with(ViewExtenstions) { binding.removeAssetImageBtn.setVisible() }
        } else {
            binding.assetImage.setImageDrawable(null)
            with(ViewExtenstions) { binding.removeAssetImageBtn.setGone() }
        }
    }

    private fun takePhoto() {
        mPermissionHelper =
            PermissionHelper(this, PermissionHelper.PermissionType.REQUEST_CAMERA_AND_STORAGE_PERMISSION, object : PermissionHelper.PermissionResultListener {
                override fun onPermissionRequestResult(permissionGranted: Boolean) {
                    // A denied permission does nothing here, so the picker is never opened without
                    // it.
                    if (permissionGranted) {
                        ImagePicker.pickFromFragment(this@OnboardingSetupImageFragment, true)
                    }
                }
            })
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingSetupImageBinding
        get() = OnboardingSetupImageBinding::inflate

    override fun onActivityResult(requestCode: Int, resultCode: Int, returnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnedIntent)
        // Every activity result is handed to the picker together with this callback; failures are
        // only logged.
        ImagePicker.onFragmentResult(this, requestCode, resultCode, returnedIntent, object : ImagePicker.PickerCallback {
            override fun onFail(exception: Throwable) {
                ExceptionHelper.logException(exception)
            }

            override fun onImageTaken(originalFilePath: String, filePath: String?) {
                // The host receives the original file path while the preview shows filePath; a
                // null filePath leaves the preview empty and the remove button hidden.
                mOnboardingImageListener.onImageAdded(path = originalFilePath)
                setPhoto(path = filePath)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mOnboardingImageListener = context as OnboardingImageListener
        } catch (e: ClassCastException) {
            Logger.logError("$context must implement OnboardingImageListener")
        }
    }

    override fun onResume() {
        super.onResume()
        currentOnboardTagViewModel?.run {
            // Only duplicates restore a picture; for other models the preview keeps whatever it
            // already shows.
            if (this.isDuplicate) {
                setPhoto(currentOnboardTagViewModel?.imageUrl)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageContainer.setOnClickListener {
            AnalyticsTracker.logEvent(ScreenName.Onboarding, EventName.OnboardingAddImageClicked, null)
            takePhoto()
        }
        binding.removeAssetImageBtn.setOnClickListener {
            // The host is told first, then the preview is cleared here.
            mOnboardingImageListener.onImageRemoveClicked()
            setPhoto(null)
        }
    }
}
