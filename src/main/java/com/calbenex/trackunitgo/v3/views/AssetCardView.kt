/*
 * Renders one asset as a card. Each constructor calls init, which inflates the card layout into
 * this view and reads the swipe flag from XML attributes. setViewModel then fills the name, the
 * brand line, the logo, the follow title, the image, the machine state, the distance and the
 * address. It then calls setEvent and setSwipeGestures, in that order, and returns the asset id.
 * The swipe buttons call back into the stored listener, and a confirmed follow writes back into
 * assetViewModel and the follow title.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.AssetCardItemBinding
import app.common.ImageLoader
import app.common.MeasurementSystem
import app.common.StringResolver
import app.common.TextFormatter
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.viewmodels.AssetEventViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventType

class AssetCardView : RelativeLayout {

    /**
     * Set from attribute index 0 in init. When false, setSwipeGestures returns before it enables
     * swiping or touches any button.
     */
    private var mEnableSwipeGestures: Boolean = true

    /**
     * Decides whether setViewModel fills the brand, type and model line.
     */
    private var mEnableBrandTypeModel: Boolean = true

    /**
     * Assigned in init, which every constructor calls, so it exists before any other method runs.
     */
    lateinit private var binding: AssetCardItemBinding

    /**
     * Replaced on every non-null setViewModel call. While it is null, taps on the swipe buttons do
     * nothing.
     */
    private var onSwipeLayoutListener: OnSwipeLayoutListener? = null

    /**
     * The follow callback writes into this property at the moment it runs, so it updates whichever
     * model is current then.
     */
    var assetViewModel: AssetViewModel? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated views directly to this RelativeLayout.
        binding = AssetCardItemBinding.inflate(inflater, this, true)

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AssetCardView)
            // Defaults to true when the attribute is absent; without attrs the field keeps its
            // initial true.
            mEnableSwipeGestures = a.getBoolean(0, true)
        }
    }

    /**
     * Stays null until setViewModel has been given a non-null model.
     */
    fun assetId(): String? = assetViewModel?.id

    /**
     * Visibility changes at once. If the line is turned back on, it shows its old text until the
     * next setViewModel call refills it.
     */
    fun enableBrandTypeModel(enable: Boolean) {
        mEnableBrandTypeModel = enable
        with(ViewExtenstions) {
            binding.assetTypeBrand.setVisibility(enable)
        }
    }

    /**
     * A follow callback gets the new followed state and whether it was confirmed; only a confirmed
     * result updates the card.
     */
    interface OnSwipeLayoutListener {
        fun onDirectionsClicked(model: AssetViewModel)
        fun <R> onFollowClicked(model: AssetViewModel, callback: (Boolean, Boolean) -> R)
        fun <R> onDismissClicked(model: AssetViewModel, callback: (Boolean) -> R)
    }

    /**
     * An event counts only when it is non-null and isValid; anything else hides the event area,
     * the bottom bar and the dismiss button.
     */
    private fun setEvent(model: AssetEventViewModel?) {
        with(ViewExtenstions) {
            if (model != null && model.isValid) {
                binding.eventName.text = model.name
                // The non-null assertions require a valid event to carry both criticality resource
                // ids.
                binding.eventName.setCompatTextColor(model.criticalityColorResourceId!!)

                binding.eventDescription.text = model.description

                binding.eventStateImage.setCompatDrawable(model.criticalityImageResourceId!!)

                binding.eventTimeSince.text = model.timeSince

                binding.eventContentContainer.setVisible()
                binding.bottomContainer.setVisible()
            } else {
                binding.dismissBtnContainer.setGone()
                binding.eventContentContainer.setGone()
                binding.bottomContainer.setGone()
            }
        }
    }

    private fun setFavorite(favorite: Boolean) {
        binding.followBtnTitle.text = if (favorite)
            StringResolver.instance.getStringOrEmpty(R.string.fleet_home_list_actions_unfollow)
        else
            StringResolver.instance.getStringOrEmpty(R.string.fleet_home_list_actions_follow)
    }

    /**
     * Runs after setEvent, so it can show the dismiss button again after setEvent hid it, but only
     * when gestures are enabled.
     */
    private fun setSwipeGestures(model: AssetViewModel) {
        if (!mEnableSwipeGestures) {
            return
        }

        binding.swipeLayout.setEnabledSwipe(mEnableSwipeGestures)

        with(ViewExtenstions) {
            // Set directions button visibility
            val assetLocation = model.location
            // A missing location or missing coordinates counts as invalid, which hides the
            // directions button.
            val isAssetLocationValid = assetLocation?.coordinates?.isValid == true
            binding.directionsBtnContainer.setVisibility(isAssetLocationValid)
            if (isAssetLocationValid) {
                binding.directionsBtnContainer.setOnClickListener {
                    onSwipeLayoutListener?.onDirectionsClicked(model)
                }
            }

            val machineId = model.machineId
            // A null or zero machineId hides the follow button; for example, 42 shows it.
            val isAssetFollowable = machineId != null && machineId > 0
            binding.followBtnContainer.setVisibility(isAssetFollowable)
            if (isAssetFollowable) {
                binding.followBtnContainer.setOnClickListener {
                    onSwipeLayoutListener?.onFollowClicked(model, { followed: Boolean, confirmed: Boolean ->
                        if (confirmed) {
                            assetViewModel?.followed = followed
                            setFavorite(followed)
                        }
                    })
                }
            }

            // Set dismiss button visibility
            val canUserDismissEventFromAsset = AuthHelper.instance.user.operations?.canDismissEvents == true
            val isValidCriticalEvent = model.topCriticalEvent?.isValid == true
            // A null top event passes this check, but isValidCriticalEvent is already false for
            // it.
            val isMonitoredEvent = model.topCriticalEvent?.type != AssetEventType.SERVICE
            val isDismissable = canUserDismissEventFromAsset && isValidCriticalEvent && isMonitoredEvent
            binding.dismissBtnContainer.setVisibility(isDismissable)

            if (isDismissable) {
                binding.dismissBtnContainer.setOnClickListener {
                    // The dismiss result is ignored, so the card itself does not change after a
                    // dismiss.
                    onSwipeLayoutListener?.onDismissClicked(model, { dismissed: Boolean -> })
                }
            }
        }
    }

    /**
     * A null model is stored, null is returned, and no view is touched, so the card keeps its
     * previous content.
     */
    fun setViewModel(unitUsed: MeasurementSystem,
                     assetViewModel: AssetViewModel?,
                     onClickListener: () -> Unit,
                     onSwipeLayoutListener: OnSwipeLayoutListener? = null): String? {
        var assetId: String? = null
        this.assetViewModel = assetViewModel
        if (assetViewModel != null) {
            with(ViewExtenstions) {
                binding.contentContainer.setSafeClickListener { onClickListener() }

                this@AssetCardView.onSwipeLayoutListener = onSwipeLayoutListener

                binding.assetName.text = assetViewModel.metadata?.name

                // The brand, type and model line is filled only while enableBrandTypeModel has
                // left it on. setTextOrHide hides it for an asset without them and shows it again
                // for one that has them.
                if (mEnableBrandTypeModel) {
                    val brandStr = assetViewModel.metadata?.brand
                    val typeStr = assetViewModel.metadata?.category
                    val modelStr = assetViewModel.metadata?.model
                    binding.assetTypeBrand.setTextOrHide(TextFormatter.joinDisplayParts(brandStr, typeStr, modelStr))
                }

                // A null logo URL hides the logo container, so a reused card does not keep a stale
                // logo.
                var url = assetViewModel.assetLevelDifferentiation?.assetHomeLogo
                if (url != null) {
                    ImageLoader.load(context, binding.assetBrandIcon, url)
                    binding.assetBrandIconContainer.setVisible()
                } else {
                    binding.assetBrandIconContainer.setGone()
                }

                setFavorite(assetViewModel.followed)

                val metadata = assetViewModel.metadata
                if (metadata?.hasAssetImage() == true) {
                    ImageLoader.load(
                            context,
                            binding.assetImage,
                            assetViewModel.metadata?.imageUrl,
                            placeholderImage = R.drawable.missing_image,
                            errorImage = R.drawable.missing_image
                    )
                    binding.assetImage.setVisible()
                } else {
                    // The image view is hidden for assets without an image and shown again for
                    // assets that have one.
                    binding.assetImage.setGone()
                }

                // A null status leaves the state container as the previous binding left it.
                assetViewModel.status?.let { status ->
                    val hasActivity = status.hasActivity()

                    val machine = assetViewModel.type.isMachine()
                    if (machine) {
                        binding.assetStateIcon.setCompatDrawable(status.getActivityImageResource())

                        binding.assetCriticalityIcon.setCompatDrawable(status.getCriticalityImageResource())

                        binding.assetStateContainer.setVisible()
                    } else {
                        binding.assetStateContainer.setGone()
                    }
                }

                // Both fields are cleared first, so they stay empty unless an address is found
                // below.
                binding.assetDistance.text = ""
                binding.assetAddress.text = ""
                assetViewModel.location?.let { location ->
                    val distanceInKmToClient = if (location.distanceToClient != null) location.distanceToClient!! / 1000 else null
                    val cityString = location.address
                    // Distance and address are written only when an address exists, so a card for
                    // an asset without a location or address shows them empty.
                    cityString?.let {
                        binding.assetDistance.text = calcDistance(unitUsed, distanceInKmToClient)
                        binding.assetAddress.text = it.toString()
                    }
                }

                setEvent(assetViewModel.topCriticalEvent)

                setSwipeGestures(assetViewModel)

                assetId = assetViewModel.id
            }
        }

        return assetId
    }

    companion object {
        /**
         * Returns an empty string for a null distance. Otherwise the converted value is truncated
         * by toInt, so 2.7 shows as 2, followed by the unit symbol.
         */
        private fun calcDistance(unit: MeasurementSystem?, distance: Double?): String {
            if (distance != null) {
                val d = distance
                return "${unit?.convertDistance(d)?.toInt()} ${unit?.distanceUnit?.symbol}"
            } else {
                return ""
            }
        }
    }
}
