/*
 * Base for fragments hosted by a DrawerFragment; mDrawerActionListener stays null until the drawer
 * passes itself in through setActionListener.
 */
package com.calbenex.trackunitgo.v3.fragments

import androidx.viewbinding.ViewBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment

abstract class DrawerSubFragment<T : ViewBinding> : BaseFragment<T>() {

	protected var mDrawerActionListener: DrawerActionListener? = null

	fun setActionListener(drawerActionListener: DrawerActionListener) {
		mDrawerActionListener = drawerActionListener
	}

}
