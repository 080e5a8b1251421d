/*
 * ViewPager subclass that can switch off user swiping and can size its height to its tallest page,
 * both read from XML attributes. It also remembers the most recently added page-change listener so
 * that selecting page 0 while already on page 0 still reports a selection to it.
 */
package com.calbenex.trackunitlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calbenex.trackunitlib.R;

public class CalbenexViewPager extends ViewPager {
    private boolean mIsPagingEnabled = true;
    private boolean mAdjustHeightToContent;
    /**
     * Holds only the last listener added; earlier ones are still notified by the base class but
     * are not used by setCurrentItem.
     */
    protected OnPageChangeListener listener;

    public CalbenexViewPager(Context context) {
        super(context);
        init(context, null);
    }

    public CalbenexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
        this.listener = listener;
    }

    protected void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.viewPager);
            mIsPagingEnabled = typedArray.getBoolean(R.styleable.viewPager_pagingEnabled, true);
            mAdjustHeightToContent = typedArray.getBoolean(R.styleable.viewPager_adjustHeight, false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With paging disabled no touch is intercepted or handled, so children still receive
        // touches but swipes never move pages.
        return mIsPagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAdjustHeightToContent) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each attached child is measured with unbounded height to get its natural size.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) height = h;
            }
            // The tallest child fixes the pager height, e.g. children of 120 and 300 pixels give
            // an exact 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mIsPagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {
        // Moving to the page already shown does not trigger onPageSelected in the base class, so
        // this case is reported by hand.
        boolean manuallySelected = getCurrentItem() == 0 && item == 0;
        super.setCurrentItem(item);
        if (manuallySelected && listener != null) {
            listener.onPageSelected(0);
        }
    }

    public void setPagingEnabled(boolean enabled) {
        mIsPagingEnabled = enabled;
    }
}
