/*
 * Lists nearby BLE devices for firmware recovery. onBleObservationReceived gathers observations
 * into a map keyed by MAC address. A runnable, started in onResume and removed in onPause,
 * replaces the adapter contents with that map every two seconds and then empties it. Rows with
 * RSSI above -80 come first and respond to taps; the rest get an overlay and ignore taps. The
 * hosting context must implement OnFirmwareRecoveryListener, which receives close and selection
 * events.
 */
package com.calbenex.trackunitgo.v3.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.trackunitgo.R
import app.binding.FirmwareRecoveryBinding
import app.binding.ListItemBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import logging.Logger

class FirmwareRecoveryFragment : BaseFragment<FirmwareRecoveryBinding>() {

	/**
	 * Assigned in onAttach only when the context implements the interface; otherwise only an error
	 * is logged and it stays uninitialized.
	 */
	private lateinit var mOnFirmwareRecoveryListener: OnFirmwareRecoveryListener

	/**
	 * A newer observation from the same MAC replaces the older one within a refresh window.
	 */
	internal val mObservationsMap = HashMap<String, ListItem>()
	/**
	 * The runnable reposts itself only while this is non-null, so setting it to null ends the loop
	 * after the current run.
	 */
	internal var mRefreshHandler: Handler? = Handler()

	private val mRefreshRunnable by lazy {
		object : Runnable {
			override fun run() {

				// Refresh list adapter

				// Add updated items
				mObservationsAdapter.clear(false)
				// Rows that pass the RSSI check are listed first, each group sorted by MAC, so a
				// weak device never sits above a strong one.
				val whiteListed = mObservationsMap.values.filter { it.isWhiteListed }
				val whiteListedSorted = whiteListed.sortedBy { it.bleModel.macAddress }
				val notWhiteListedSorted = mObservationsMap.values.filter { !it.isWhiteListed }
					.sortedBy { it.bleModel.macAddress }
				mObservationsAdapter.addAll(whiteListedSorted + notWhiteListedSorted)

				// Clear prepared list
				mObservationsMap.clear()

				// Check trigger
				val handler = mRefreshHandler
				if(handler != null) {
					handler.postDelayed(this,
						2000L
					)
				}
			}
		}
	}

	data class ListItem(val bleModel: BleModel<*>, val isWhiteListed: Boolean)

	internal val mObservationsAdapter =
		CalbenexAdapter(ArrayList<ListItem>(),
				R.layout.v3_firmware_recovery_list_item,
				{ holder, listItem, position, payloads ->

					val holderBinding = ListItemBinding.bind(holder.itemView)
					holderBinding.text.text = "Kin Tag (${listItem.bleModel.macAddress})"

					holderBinding.invalidOverlay.setVisibility(
							!listItem.isWhiteListed
					)

					/**
					 * Rows are recycled, so both branches set a listener; otherwise a weak row
					 * could keep a stronger device's old tap action.
					 */
					if(listItem.isWhiteListed) {
						holderBinding.root.setOnClickListener {
							mOnFirmwareRecoveryListener.onFirmwareRecoverySelectedBleModel(
									listItem.bleModel
							)
						}
					} else {
						holderBinding.root.setOnClickListener {}
					}
				}
		)

	companion object {

		fun newInstance() = FirmwareRecoveryFragment()
	}

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FirmwareRecoveryBinding
		get() = FirmwareRecoveryBinding::inflate

	override fun onAttach(context: Context) {
		super.onAttach(context)
		try {
			mOnFirmwareRecoveryListener = context as OnFirmwareRecoveryListener
		} catch(e: ClassCastException) {
			Logger.logError(context.toString() +
					" must implement OnFirmwareRecoveryListener"
			)
		}
	}

	fun onBleObservationReceived(bleModel: BleModel<*>) {

		// Observations without a MAC address are dropped.
		if(bleModel.macAddress != null) {
			// Cache items based on MAC address
			mObservationsMap[bleModel.macAddress!!] =
					ListItem(bleModel = bleModel,
							isWhiteListed = bleModel.rssi > -80)
		}
	}

	override fun onPause() {
		super.onPause()

		// Stop handler tasks
		mRefreshHandler?.removeCallbacks(mRefreshRunnable)
	}

	override fun onResume() {
		super.onResume()

		// Start refresh handler
		mRefreshHandler?.post(mRefreshRunnable)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Close button
		binding.firmwareRecoveryCloseBtn.setOnClickListener {
			mOnFirmwareRecoveryListener.onFirmwareRecoveryClose()
		}

		// Set list adapter
		binding.firmwareRecoveryRecycleView.apply {
			adapter = mObservationsAdapter
			addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
			layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		}
	}

	interface OnFirmwareRecoveryListener {
		fun onFirmwareRecoveryClose()

		fun onFirmwareRecoverySelectedBleModel(bleModel: BleModel<*>)
	}
}
