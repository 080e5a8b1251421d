/*
 * Lets the user choose one of four asset-type tiles during onboarding, writes the choice into the
 * current onboarding model and reports it to the host through OnboardingCategoryListener.
 * onViewCreated collects, sizes and wires the tiles, and onResume preselects a tile for duplicates
 * or for models with no type yet. Clicks and preselects both go through setSelectedByView, so the
 * tile highlight and the stored type are set in one place.
 */
package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.getDimensions
import com.calbenex.trackunitgo.v3.models.OnboardTagViewModel
import com.calbenex.trackunitgoappshared.apollo.models.AssetType
import logging.Logger
import app.binding.OnboardingSetupCategoryBinding

class OnboardingSetupCategoryFragment : BaseOnboardingFragment<OnboardingSetupCategoryBinding>() {
    interface OnboardingCategoryListener {
        fun onCategoryModelChanged(model: OnboardTagViewModel?)
    }

    companion object {
        @JvmStatic
        fun newInstance() = OnboardingSetupCategoryFragment()
    }

    private lateinit var mOnboardingCategoryListener: OnboardingCategoryListener
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingSetupCategoryBinding
        get() = OnboardingSetupCategoryBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mOnboardingCategoryListener = context as OnboardingCategoryListener
        } catch (e: ClassCastException) {
            Logger.logError("$context must implement OnboardingCategoryListener")
        }
    }

    private fun setSelectedByType(type: AssetType?) {
        // Null and any type not listed above select the Other tile.
        val container = when (type) {
            AssetType.EQUIPMENT -> binding.assetTypeEquipmentContainer
            AssetType.ATTACHMENT -> binding.assetTypeAttachmentContainer
            AssetType.TOOL -> binding.assetTypeToolContainer
            else -> binding.assetTypeOtherContainer
        }

        setSelectedByView(container)
    }

    private fun setSelectedByView(view: View) {
        // Clearing every tile keeps at most one selected, and because the chosen tile was just
        // cleared too, the toggle below always leaves it selected.
        list.forEach { it.isSelected = false }
        view.isSelected = !view.isSelected

        currentOnboardTagViewModel?.let {
            it.assetType = when (view) {
                binding.assetTypeEquipmentContainer -> AssetType.EQUIPMENT
                binding.assetTypeAttachmentContainer -> AssetType.ATTACHMENT
                binding.assetTypeToolContainer -> AssetType.TOOL
                else -> AssetType.OTHER
            }
        }

        // Called even when there is no current model, in which case the listener receives null.
        mOnboardingCategoryListener.onCategoryModelChanged(currentOnboardTagViewModel)
    }

    private lateinit var list: Array<View>

    override fun onResume() {
        super.onResume()
        currentOnboardTagViewModel?.run {
            // A duplicate restores its stored type and an untyped model defaults to Other; a model
            // that already has a type and is not a duplicate is left untouched.
            if (this.isDuplicate) {
                setSelectedByType(this.assetType)
            } else if (this.assetType == null) {
                setSelectedByType(AssetType.OTHER)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = arrayOf(
            binding.assetTypeEquipmentContainer, binding.assetTypeAttachmentContainer, binding.assetTypeToolContainer, binding.assetTypeOtherContainer
        )

        // Click listeners are set only inside this callback, so the tiles cannot be clicked until
        // it runs. Example: a width of 200 makes each of the four tiles 170 by 170.
        binding.assetTypeAttachmentContainer.getDimensions { _: Int, width: Int ->
            list.forEach {
                val params = it.layoutParams
                params.width = width - 30
                params.height = width - 30
                it.setOnClickListener { v -> setSelectedByView(v) }
            }
        }
    }
}
