/*
 * Shows one child sub-fragment inside a bottom sheet that opens as soon as the view is created.
 * newInstance gives the child this drawer as its action listener and stores the listener and flag.
 * onViewCreated then runs setupDrawer, which adds the child, sets up the sheet behaviour, expands
 * it and notifies onReady. The sheet callback reports each settled expanded or collapsed state
 * once, and with addWithStateLoss set, a collapse tears the drawer down through close.
 */
package com.calbenex.trackunitgo.v3.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calbenex.trackunitgo.R
import app.binding.DrawerFragmentBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeIn
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeOut
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.add
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isCollapsed
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isExpanded
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.remove
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCollapsed
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setExpanded

class DrawerFragment<out T : DrawerSubFragment<*>> : BaseFragment<DrawerFragmentBinding>(),
	DrawerActionListener {

	/**
	 * Stays null until setupDrawer runs with a child, so before that isCollapsed and isExpanded
	 * return null and collapse or expand requests do nothing.
	 */
	private var mDrawer: BottomSheetBehavior<*>? = null
	internal var mFragment: @UnsafeVariance T? = null
	private var mDrawerFragmentListener: DrawerFragmentListener? = null
	private var mAddWithStateLoss = false
	/**
	 * Last settled state passed on to the listener; it starts null so the first expanded or
	 * collapsed event is always reported.
	 */
	private var mLastFinalState: Int? = null

	companion object {

		@JvmStatic
		fun <T : DrawerSubFragment<*>> newInstance(
				fragment: T,
				listener: DrawerFragmentListener? = null,
				addWithStateLoss: Boolean = false
		) = DrawerFragment<T>().apply {
			// Lets the child ask this drawer to collapse through doCollapseDrawer.
			fragment.setActionListener(this)
			mFragment = fragment
			mDrawerFragmentListener = listener
			mAddWithStateLoss = addWithStateLoss
		}
	}

	val fragment: @UnsafeVariance T?
		get() = mFragment

	val isCollapsed: Boolean?
		get() = mDrawer?.isCollapsed(true)

	val isExpanded: Boolean?
		get() = mDrawer?.isExpanded()

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DrawerFragmentBinding
		get() = DrawerFragmentBinding::inflate

	private fun setupDrawer() {

		// With no child fragment nothing is added, no behavior is created and onReady is never
		// called. A drawer the system recreates has no child or listener, as they are not kept in
		// its state, so it removes itself rather than stay open with nothing to answer.
		if (mFragment == null) parentFragmentManager.remove(this)
		mFragment?.let {

			// Add drawer view
			childFragmentManager.add(
					containerViewId = R.id.drawerFragmentContainer,
					fragment = it
			)

			// Init drawer
			mDrawer = BottomSheetBehavior.from(binding.drawerContainer)
			mDrawer?.let { drawer ->

				with(drawer) {

					// Set peek height.
					peekHeight = 0

					// Set state change callback
					setBottomSheetCallback(
							object : BottomSheetBehavior.BottomSheetCallback() {

								override fun onStateChanged(bottomSheet: View, newState: Int) {
									if (newState == BottomSheetBehavior.STATE_EXPANDED) {
										// Drops repeats: EXPANDED, EXPANDED, COLLAPSED, EXPANDED
										// gives three listener calls, not four.
										if (mLastFinalState == null || mLastFinalState != newState) {
											mLastFinalState = newState
											binding.drawerViewBackground.animateFadeIn()
											mDrawerFragmentListener?.onExpanded()
										}
									}
									if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
										if (mLastFinalState == null || mLastFinalState != newState) {
											mLastFinalState = newState
											binding.drawerViewBackground.animateFadeOut()
											mDrawerFragmentListener?.onCollapsed()
											// Here a collapse is final: close removes the child
											// and the sheet views and fires onRemoved.
											if (mAddWithStateLoss) {
												close()
											}
										}
									}
								}

								override fun onSlide(view: View, slideOffset: Float) {}
							}
					)
				}
			}

			// With a peek height of zero a collapsed sheet shows nothing, so it is expanded
			// straight away.
			expandDrawer()
			binding.drawerViewBackground.animateFadeIn()

			// Fires once expansion has been requested; onExpanded comes separately, from the state
			// callback.
			mDrawerFragmentListener?.onReady()
		}
	}

	/**
	 * Clears only the child and the coordinator's views; this DrawerFragment itself stays in its
	 * parent manager.
	 */
	fun close() {
		// Remove drawer view
		childFragmentManager.remove(mFragment)

		binding.drawerCoordinatorLayout.removeAllViews()

		mDrawerFragmentListener?.onRemoved()
	}

	fun collapseDrawer() = mDrawer?.setCollapsed()

	/**
	 * The empty let discards the nullable result so the override returns Unit.
	 */
	override fun doCollapseDrawer() = collapseDrawer().let {}

	fun expandDrawer() = mDrawer?.setExpanded()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Consume background touch events (do nothing)
		binding.drawerViewBackground.setOnClickListener {}

		// Needs the view binding, so it can only run once the view exists.
		setupDrawer()
	}

	interface DrawerFragmentListener {
		fun onCollapsed()

		fun onExpanded()

		fun onReady()

		fun onRemoved()
	}
}
