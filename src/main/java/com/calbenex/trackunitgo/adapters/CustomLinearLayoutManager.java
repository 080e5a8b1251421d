/*
 * Works out a RecyclerView's own size from the sizes of its items. onMeasure asks the recycler for
 * the view at each adapter position and passes it to measureItem, which measures it and writes its
 * width and height into the shared measuredItemSize array. The view is then recycled. Along the
 * scrolling axis the item sizes are added together, and across it the first item's size is used. A
 * parent spec in EXACTLY mode then overrides the computed value on that axis.
 */
package com.calbenex.trackunitgo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

	// Width and height of the last measured item, including margins
	private int[] measuredItemSize = new int[2];

	@SuppressWarnings("unused")
	protected CustomLinearLayoutManager() {
		super(null);
	}

	/**
	 * Builds the child specs by taking the manager's padding off the given specs and applying the
	 * item's own layout width and height. If the view is null or any step throws, the array is
	 * left unchanged, so the caller sees the previous item's size again.
	 */
	private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec,
							 int[] measuredDimension) {
		try {
			final View view = recycler.getViewForPosition(position);

			if (null == view) {
				return;
			}

			final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
			final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
					getPaddingLeft() + getPaddingRight(),
					p.width);
			final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
					getPaddingTop() + getPaddingBottom(),
					p.height);
			view.measure(childWidthSpec, childHeightSpec);
			// Margins are added here because onMeasure sums these values directly into the final
			// size.
			measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
			measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
			// Returns the view to the recycler so the real layout pass can reuse it.
			recycler.recycleView(view);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		final int widthMode = View.MeasureSpec.getMode(widthSpec);
		final int heightMode = View.MeasureSpec.getMode(heightSpec);
		final int widthSize = View.MeasureSpec.getSize(widthSpec);
		final int heightSize = View.MeasureSpec.getSize(heightSpec);
		int width = 0;
		int height = 0;
		// Example for a vertical list with item heights 40, 60 and 50 and a first item 300 wide:
		// height becomes 150 and width becomes 300.
		for (int i = 0; i < getItemCount(); i++) {
			measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredItemSize);

			if (getOrientation() == HORIZONTAL) {
				width = width + measuredItemSize[0];
				if (i == 0) {
					height = measuredItemSize[1];
				}
			} else {
				height = height + measuredItemSize[1];
				if (i == 0) {
					width = measuredItemSize[0];
				}
			}
		}
		// Only EXACTLY replaces the summed width. AT_MOST keeps the sum even when it is larger
		// than widthSize. Falling through into the empty cases has no effect.
		switch (widthMode) {
			case View.MeasureSpec.EXACTLY:
				width = widthSize;
			case View.MeasureSpec.AT_MOST:
			case View.MeasureSpec.UNSPECIFIED:

		}
		switch (heightMode) {
			case View.MeasureSpec.EXACTLY:
				height = heightSize;
			case View.MeasureSpec.AT_MOST:
			case View.MeasureSpec.UNSPECIFIED:
		}

		setMeasuredDimension(width, height);
	}
}
