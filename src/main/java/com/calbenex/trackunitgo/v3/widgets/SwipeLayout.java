/*
 * onInterceptTouchEvent decides whether a gesture is a horizontal drag. onTouchEvent then moves
 * the top child's translationX and, on release, settles it open or closed. downX, downY and
 * startOffset are recorded on ACTION_DOWN and used by both methods, so a drag continues from
 * wherever the surface was. With fewer than two children, or with swipe disabled, every touch is
 * left to the children and the superclass.
 */
package com.calbenex.trackunitgo.v3.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Card layout whose top child (the last one) slides sideways to uncover the buttons of the child
 * beneath it (the first one). A swipe to the left opens it by the width of that child; a swipe back
 * closes it, and setting the swipe (as a card does on every bind) closes it at once.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Scaled distance a finger must travel before a move counts as a drag.
     */
    private final int touchSlop;
    private boolean enabledSwipe = true;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isEnabledSwipe() {
        return enabledSwipe;
    }

    public void setEnabledSwipe(boolean enabledSwipe) {
        this.enabledSwipe = enabledSwipe;
        // Enabling and disabling both close the card, so a rebound card never shows a stale open
        // state.
        close();
    }

    private void close() {
        View surface = surface();
        if (surface != null) {
            // Cancelled first, so a running settle animation cannot move the surface away from
            // zero again.
            surface.animate().cancel();
            surface.setTranslationX(0f);
        }
    }

    private View surface() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private float openOffset() {
        // Negative, because the surface slides left by the under child's width; for example, 240
        // px of buttons gives -240.
        return -getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabledSwipe || surface() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = surface().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Only a mostly horizontal move takes the touch from the card's children.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Stops ancestors such as a scrolling list from taking the rest of this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true on the first horizontal move takes the gesture over. The children get
        // ACTION_CANCEL, and later events go to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (!enabledSwipe || surface == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims a down that no child took, so the following moves arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = startOffset + ev.getX() - downX;
                // Clamped to [openOffset, 0]. From startOffset -240, a move of -50 stays at -240;
                // from 0, a move of +50 stays at 0.
                surface.setTranslationX(Math.max(openOffset(), Math.min(0f, offset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Past half the buttons' width it opens fully, otherwise it closes.
                float target = surface.getTranslationX() < openOffset() / 2 ? openOffset() : 0f;
                surface.animate().translationX(target).start();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
