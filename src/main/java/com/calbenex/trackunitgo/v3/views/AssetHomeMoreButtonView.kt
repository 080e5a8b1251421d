/*
 * Builds an expandable "more" menu for an asset home screen: init inflates the menu layout into
 * this view, and setAssetModel must run afterwards to decide which buttons show and to wire their
 * clicks. Each option is shown or hidden based on the signed-in user's operations, feature flags
 * and the asset's type. When clicked, it forwards to the OnMoreButtonClickListener and/or a
 * handler taking the asset, and finally collapses the menu. expand and collapse animate the menu
 * container and its dimmed background together, and isExpanded reads the container's visibility.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeIn
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeOut
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateSlideDown
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateSlideUp
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import app.binding.AssetHomeMoreMenuBinding

class AssetHomeMoreButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAssetHomeButtonBar(context, attrs, defStyleAttr) {

    /**
     * Set in init; because it is lateinit, reading it from any other member before init has run
     * throws.
     */
    private lateinit var binding: AssetHomeMoreMenuBinding

    override fun init(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated menu views become children of this bar rather than
        // being returned detached.
        binding = AssetHomeMoreMenuBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    /**
     * Expanded state is not tracked separately; it follows whatever visibility the slide
     * animations leave on the container.
     */
    fun isExpanded(): Boolean {
        return binding.moreMenuContainer.isVisible()
    }

    /**
     * Container and background animate together so the dimmed backdrop appears with the menu;
     * collapse mirrors this pairing in reverse.
     */
    fun expand() {
        binding.moreMenuContainer.animateSlideUp()
        binding.moreMenuContainerBackground.animateFadeIn()
    }

    fun collapse() {
        binding.moreMenuContainer.animateSlideDown()
        binding.moreMenuContainerBackground.animateFadeOut()
    }

    /**
     * Re-evaluates every gated button and replaces its click listener on each call, so it can be
     * called again when the asset or user changes. A null asset hides report issue, grant access,
     * delete and geofence, while groups stays visible and its handler receives null.
     */
    fun setAssetModel(asset: AssetViewModel?, onButtonClickListener: OnMoreButtonClickListener) {
        // Tapping the dimmed background acts like the cancel button
        binding.moreMenuContainerBackground.setOnClickListener {
            binding.cancelButton.callOnClick()
        }

        binding.cancelButton.setSafeClickListener {
            collapse()
        }

        // Permissions are compared with true, so null operations count as no permission; for
        // example, operations == null hides this button even for a machine asset.
        if (AuthHelper.getInstance().user.operations?.canCreateIssue == true &&
                        asset != null &&
                        asset.type?.isMachine() == true
        ) {
            binding.reportIssueButton.apply {
                setVisible()
                setSafeClickListener {
                    onReportIssueClicked(context, asset)
                    collapse()
                }
            }
        } else {
            binding.reportIssueButton.setGone()
        }


        // Needs the feature flag, the access-key permission and a machine asset together; failing
        // any one of the three hides the button.
        if (FeatureFlagHelper.getInstance()
                        .isFlagSet(FeatureFlagHelper.FeatureFlag.ShowAssetHomeGrantAccess) &&
                AuthHelper.getInstance().user.operations?.canCreateAccessKey == true &&
                        asset != null &&
                        asset.type?.isMachine() == true
        ) {
            binding.grantAccessButton.apply {
                setVisible()
                setSafeClickListener {
                    // The listener is told first, then the asset-level handler runs, and only then
                    // does the menu collapse; the groups, settings and specifications options
                    // follow the same order.
                    onButtonClickListener.onGrantAccessClicked()
                    onGrantAccessClicked(asset)
                    collapse()
                }
            }
        } else {
            binding.grantAccessButton.setGone()
        }

        binding.groupsButton.apply {
            setVisible()
            setSafeClickListener {
                onButtonClickListener.onGroupsClicked()
                onGroupsClicked(asset)
                collapse()
            }
        }

        // Gated only by the feature flag, not by user permission or asset presence, so settings
        // can show and receive a null asset.
        if (FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.ShowAssetHomeSettings)) {
            binding.settingsAssetButton.apply {
                setVisible()
                setSafeClickListener {
                    onButtonClickListener.onSettingsClicked()
                    onSettingsClicked(asset)

                    collapse()
                }
            }
        } else {
            binding.settingsAssetButton.setGone()
        }

        // Unlike the machine-only options, delete is offered for assets whose type reports
        // isAsset.
        if (AuthHelper.getInstance().user.operations?.canDeleteAsset == true &&
                        asset != null &&
                        asset.type?.isAsset() == true
        ) {
            binding.deleteAssetButton.apply {
                setVisible()
                setSafeClickListener {
                    onButtonClickListener.onDeleteAssetClicked()
                    onDeleteAssetClicked(context, asset, onButtonClickListener.onDeleteAssetClicked())
                    collapse()
                }
            }
        } else {
            binding.deleteAssetButton.setGone()
        }

        // Wired regardless of asset or permissions; this method never changes this button's
        // visibility, so the layout decides it.
        binding.specificationsButton.setSafeClickListener {
            onButtonClickListener.onSpecificationsClicked()
            onSpecificationsClicked(asset)
            collapse()
        }

        if (AuthHelper.getInstance().user.operations?.canCreateGeofence == true &&
                        asset != null &&
                        asset.type?.isMachine() == true
        ) {
            // Geofence clicks go only to onSetGeofenceAlarm; the OnMoreButtonClickListener is not
            // notified for this option.
            binding.geofenceButton.apply {
                setVisible()
                setSafeClickListener {
                    onSetGeofenceAlarm(context, asset)
                    collapse()
                }
            }
        } else {
            binding.geofenceButton.setGone()
        }
    }

    /**
     * Callbacks the host receives for menu choices; onDeleteAssetClicked also returns the
     * OnDeleteAssetListener that setAssetModel passes to the delete handler.
     */
    interface OnMoreButtonClickListener {
        fun onGrantAccessClicked()
        fun onGroupsClicked()
        fun onSettingsClicked()
        fun onSpecificationsClicked()
        fun onDeleteAssetClicked(): BaseAssetHomeButtonBar.Companion.OnDeleteAssetListener
    }
}
