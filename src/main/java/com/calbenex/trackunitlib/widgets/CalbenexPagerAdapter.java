package com.calbenex.trackunitlib.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that inflates one layout per item and lets a callback bind the item to it.
 */
public class CalbenexPagerAdapter<T> extends PagerAdapter {

	// Data
	private List<T> data = new ArrayList<>();

	// Layout view
	private final LayoutInflater layoutInflater;

	// Callback
	private OnInstatiateListener<T> onInstatiateListener;

	// Item view holder layout
	private int itemViewHolderLayout;

	/**
	 * CalbenexPagerAdapter constructor
	 *
	 * @param context            Context
	 * @param data               collection data
	 * @param itemViewHolder     item view holder layout
	 * @param onInstatiateItemFx {@link OnInstatiateListener}
	 */
	public CalbenexPagerAdapter(Context context, final List<T> data, int itemViewHolder, OnInstatiateListener<T> onInstatiateItemFx) {

		// Keeps the caller's list itself, so add and remove change that list too.
		this.data = data;

		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		onInstatiateListener = onInstatiateItemFx;
		itemViewHolderLayout = itemViewHolder;
	}

	/**
	 * Add item
	 *
	 * @param item to add
	 */
	public void add(T item) {
		data.add(item);
		notifyDataSetChanged();
	}

	/**
	 * Add collection of items
	 *
	 * @param items to add
	 */
	public void addAll(List<T> items) {
		data.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * Clear data & reset view pager
	 */
	public void clear() {
		clear(true);
	}

	/**
	 * Clear data
	 *
	 * @param shouldUpdateViewPagerCount update view pager count after data cleared
	 */
	public void clear(boolean shouldUpdateViewPagerCount) {
		data.clear();

		if (shouldUpdateViewPagerCount) {
			notifyDataSetChanged();
		}
	}

	/**
	 * Deletes item from adapters array
	 */
	public void remove(int position) {
		remove(position, true);
	}

	/**
	 * Deletes item from adapters array
	 *
	 * @param shouldUpdateViewPagerCount update view pager count after item removed
	 */
	public void remove(int position, boolean shouldUpdateViewPagerCount) {
		data.remove(position);

		if (shouldUpdateViewPagerCount) {
			notifyDataSetChanged();
		}
	}

	/**
	 * Remove if matches item
	 *
	 * @param item to remove
	 */
	public void remove(T item) {
		remove(item, true);
	}

	/**
	 * Remove if matches item
	 *
	 * @param item                       to remove
	 * @param shouldUpdateViewPagerCount update view pager count after item removed
	 */
	public void remove(T item, boolean shouldUpdateViewPagerCount) {
		data.remove(item);

		if (shouldUpdateViewPagerCount) {
			notifyDataSetChanged();
		}
	}

	/**
	 * Push item to start of data
	 *
	 * @param item to add
	 */
	public void prepend(T item) {
		data.add(0, item);
		notifyDataSetChanged();
	}

	/**
	 * Destroy item interface implementation
	 *
	 * @param container View container
	 * @param position  Position
	 * @param object    Object
	 */
	@Override
	public void destroyItem(final ViewGroup container, int position, Object object) {
		// The page object is the inflated item view, whatever type its root is.
		container.removeView((View) object);
	}

	/**
	 * getCount override interface implementation
	 *
	 * @return Item size.
	 */
	@Override
	public int getCount() {
		return data.size();
	}

	/**
	 * Get item by position
	 *
	 * @param position Item position
	 * @return Item in specified position.
	 */
	public T getItem(int position) {
		return data.get(position);
	}

	/**
	 * Get adapter items
	 *
	 * @return collection of objects
	 */
	public List<T> getItems() {
		// Returns the live list; changing it needs notifyDataSetChanged to update the pager.
		return data;
	}

	/**
	 * View pager interface implementation
	 *
	 * @param container Container
	 * @param position  Position
	 * @return Layout
	 */
	@Override
	public Object instantiateItem(final ViewGroup container, int position) {
		final View view = layoutInflater.inflate(itemViewHolderLayout, container, false);
		// The listener must be non-null, or every page instantiation throws.
		onInstatiateListener.onInstantiate(view, data.get(position), position);
		container.addView(view);
		return view;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by their view, since instantiateItem returns the view itself.
		return view == object;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getItemPosition(Object object) {
		// Rebuild pages on data change so existing pages do not show stale items.
		return POSITION_NONE;
	}

	/**
	 * Callback to bind an item to its inflated page view
	 */
	public interface OnInstatiateListener<T> {
		/**
		 * Callback
		 *
		 * @param view View Widget
		 * @param item Item
		 * @param pos  Current position of item in collection
		 */
		void onInstantiate(View view, T item, int pos);
	}



}
