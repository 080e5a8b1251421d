/*
 * A bottom sheet behaviour that registers one BottomSheetCallback in both constructors. That
 * callback forwards state changes and slides to whichever AnchorSheetCallback is set at the time
 * of the event, so the callback can be swapped or cleared without registering again. from() finds
 * the behaviour on a CoordinatorLayout child or installs one. setAnchorOffset maps an offset
 * strictly between 0 and 1 onto the half-expanded ratio. The dragging switches call setDraggable.
 */
package com.calbenex.trackunitgo.v3.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet behaviour of the app's drawers: a BottomSheetBehavior (state 3 expanded, 4
 * collapsed) with an anchor offset, one AnchorSheetCallback, and dragging that can be switched off.
 */
public class AnchorSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public interface AnchorSheetCallback {
        void onStateChanged(@NonNull View bottomSheet, int newState);

        void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    private float anchorOffset;
    /**
     * At most one callback is held; while it is null, events are dropped.
     */
    private AnchorSheetCallback anchorSheetCallback;

    public AnchorSheetBehavior() {
        super();
        registerCallback();
    }

    /**
     * This is the constructor a CoordinatorLayout uses when the behaviour is named in a layout; it
     * registers the same forwarding callback.
     */
    public AnchorSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerCallback();
    }

    private void registerCallback() {
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The field is read at each event, so a callback set after construction still
                // receives events.
                if (anchorSheetCallback != null) anchorSheetCallback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (anchorSheetCallback != null) anchorSheetCallback.onSlide(bottomSheet, slideOffset);
            }
        });
    }

    /** The behaviour of a direct child of a CoordinatorLayout; one is installed when the child has none. */
    @SuppressWarnings("unchecked")
    public static <V extends View> AnchorSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already sit directly in a CoordinatorLayout; anything else throws.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        // Any other behaviour, including a plain BottomSheetBehavior, is replaced by a new
        // instance made with the default constructor, so its settings are not carried over.
        if (!(coordinatorParams.getBehavior() instanceof AnchorSheetBehavior)) {
            coordinatorParams.setBehavior(new AnchorSheetBehavior<V>());
        }
        return (AnchorSheetBehavior<V>) coordinatorParams.getBehavior();
    }

    /** The anchor as a fraction of the sheet's travel; between 0 and 1 it is the half-expanded height. */
    public float getAnchorOffset() {
        return anchorOffset;
    }

    public void setAnchorOffset(float anchorOffset) {
        this.anchorOffset = anchorOffset;
        // An offset of 0, of 1 or outside that range is stored and returned by the getter but
        // leaves the half-expanded ratio unchanged; for example 0.4 sets the ratio to 0.4, while
        // 1.0 does not.
        if (anchorOffset > 0f && anchorOffset < 1f) {
            setHalfExpandedRatio(anchorOffset);
        }
    }

    public AnchorSheetCallback getAnchorSheetCallback() {
        return anchorSheetCallback;
    }

    public void setAnchorSheetCallback(AnchorSheetCallback anchorSheetCallback) {
        this.anchorSheetCallback = anchorSheetCallback;
    }

    public void enableDragging() {
        setDraggable(true);
    }

    public void disableDragging() {
        setDraggable(false);
    }
}
