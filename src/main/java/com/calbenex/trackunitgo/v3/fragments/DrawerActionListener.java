/*
 * Callback interface whose only method, doCollapseDrawer, takes no arguments and returns nothing.
 */
package com.calbenex.trackunitgo.v3.fragments;

public interface DrawerActionListener {
    public void doCollapseDrawer();
}
