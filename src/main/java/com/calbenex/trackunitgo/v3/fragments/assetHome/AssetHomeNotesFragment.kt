/*
 * Shows the asset unit's note either as a list row or as a tappable widget card, chosen by
 * options.isList. The unit model is stored as JSON in the fragment arguments by newInstance and is
 * decoded lazily on first use. onViewCreated picks the layout, and doRefresh fills in the note
 * text and shows or hides the fragment. Taps in widget mode go to the host activity's listener
 * along with the unit model.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AssetNoteBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.viewmodels.AssetUnitViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import logging.Logger

class AssetHomeNotesFragment : BaseWidgetFragment<AssetNoteBinding>() {

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetNoteBinding
		get() = AssetNoteBinding::inflate

	/**
	 * The key must match the one newInstance writes, and lazy delays the decode until the
	 * arguments are in place.
	 */
	private val mAssetUnit by lazy { getFromInstance(this, "FRAGMENT_ASSETUNIT", AssetUnitViewModel::class.java) }

	private lateinit var mAssetHomeNoteFragmentListener: AssetHomeNotesFragmentListener

	interface AssetHomeNotesFragmentListener {
		fun onNoteClicked(assetUnitViewModel: AssetUnitViewModel?)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		try {
			mAssetHomeNoteFragmentListener = context as AssetHomeNotesFragmentListener
		} catch (e: ClassCastException) {
			Logger.forest.debug("$context must implement AssetHomeNoteFragmentListener")
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// With options null, the comparison with true is false, so the widget branch runs. That
		// wires the tap handler and leaves listContainer as the layout set it.
		if (options?.isList == true) {
			binding.headerContainer.setGone()
			binding.listContainer.setVisible()
		} else {
			binding.headerContainer.setVisible()
			binding.widgetContainer.setOnClickListener {
				mAssetHomeNoteFragmentListener.onNoteClicked(mAssetUnit)
			}
		}
	}

	override fun doRefresh(force: Boolean, silent: Boolean) {
		// When the flag is false or null, neither showFragment nor hideFragment runs, so the
		// fragment keeps whatever visibility it already had.
		if (AuthHelper.instance.user.visibility?.showNoteClassic == true) {
			// Only a null note hides the fragment. An empty string still shows it, with blank
			// text.
			if (mAssetUnit?.note != null) {
				// With no options the note goes to the widget layout, the same as widget mode.
				if (options?.isList == true) {
					binding.contentText.text = mAssetUnit?.note
					binding.listContainer.setVisible()
				} else {
					binding.widgetContent.text = mAssetUnit?.note
					binding.widgetContainer.setVisible()
				}
				showFragment()
			} else {
				hideFragment()
			}
		}
	}

	/**
	 * The unit model is kept in the arguments beside the asset model, so a system recreate keeps it.
	 */
	companion object {
		fun newInstance(
			assetViewModel: AssetViewModel,
			model: AssetUnitViewModel?,
			options: Options? = null,
		): AssetHomeNotesFragment {
			val fragment = addModelToInstance(AssetHomeNotesFragment(), assetViewModel, options)
			fragment.arguments?.putString("FRAGMENT_ASSETUNIT", gSon.toJson(model))
			return fragment
		}
	}
}
