/*
 * Shows the asset's position in a child map fragment as a dashboard widget, and forwards taps on
 * the map to the host activity. The child map is found by id once the view exists, and is then
 * given the view model on creation and on every refresh. An overlay covers the map whenever the
 * location has no valid coordinates. The host activity must implement the nested listener, and
 * this fragment passes its lifecycle callbacks on to the child map.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calbenex.trackunitgo.R
import app.binding.AssetHomeMapLocationBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import logging.Logger

class AssetHomeMapLocationFragment : BaseWidgetFragment<AssetHomeMapLocationBinding>() {

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeMapLocationBinding
		get() = AssetHomeMapLocationBinding::inflate

	private lateinit var mAssetHomeMapLocationFragmentListener: AssetHomeMapLocationFragmentListener
	/**
	 * Stays null until onViewCreated finds the child map, and while it is null, data pushes and
	 * lifecycle forwarding are skipped.
	 */
	private var mMap: AssetHomeMapFragment? = null

	interface AssetHomeMapLocationFragmentListener {
		fun onMapLayerClicked()
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		try {
			mAssetHomeMapLocationFragmentListener = context as AssetHomeMapLocationFragmentListener
		} catch (e: ClassCastException) {
			Logger.forest.debug("$context must implement AssetHomeSpecificationsFragmentListener")
		}
	}

	override fun doRefresh(force: Boolean, silent: Boolean) {
		Logger.forest.verbose("AssetHomeMapLocationFragment.refresh() called : ${mLastRequestedTime?.toString()}")

		setAssetData()
	}

	/**
	 * If the model has no location at all, the overlay keeps its previous visibility, but the map
	 * is still handed the model.
	 */
	private fun setAssetData() {
		mAssetViewModel?.location?.let {
			val coordinates = it.coordinates
			// Covers the map when the asset has no valid position
			binding.mapDisabledLayer.setVisibility(
				coordinates == null || !coordinates.isValid,
			)
		}
		mMap?.setData(mAssetViewModel)
	}

	/**
	 * Teardown calls (destroy, stop, pause, low memory) reach the map before super, while onStart
	 * and onResume reach it after super, so the map's state always nests inside this fragment's
	 * own.
	 */
	override fun onDestroyView() {
		mMap?.onDestroy()
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		mMap?.onResume()
	}

	override fun onStart() {
		super.onStart()
		mMap?.onStart()
	}

	override fun onStop() {
		mMap?.onStop()
		super.onStop()
	}

	override fun onLowMemory() {
		mMap?.onLowMemory()
		super.onLowMemory()
	}

	override fun onPause() {
		mMap?.onPause()
		super.onPause()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.mapClickLayer.setSafeClickListener {
			mAssetHomeMapLocationFragmentListener.onMapLayerClicked()
		}

		// If the fragment at this id is some other type, mMap stays null, so the map gets no data
		// and no lifecycle calls. Calling setAssetData here fills the map at once, without waiting
		// for the next refresh.
		childFragmentManager.findFragmentById(R.id.map)?.let {
			if (it is AssetHomeMapFragment) {
				mMap = it
				setAssetData()
			}
		}
	}

	companion object {
		fun newInstance(
			assetViewModel: AssetViewModel,
			options: Options? = null,
		): AssetHomeMapLocationFragment {
			return addModelToInstance(AssetHomeMapLocationFragment(), assetViewModel, options)
		}
	}
}
