/*
 * A generic RecyclerView adapter over a caller-supplied list, with one row per list element.
 * getItemViewType asks an optional listener for each row's type, defaulting to TYPE_ITEM;
 * onCreateViewHolder inflates the layout registered for that type, and onBindViewHolder hands
 * header rows to the header listener and item rows to the item listener along with the shared
 * params array. Mutators change the list and by default call notifyDataSetChanged, and
 * CalbenexViewHolder caches looked-up child views by id for binders.
 */
package com.calbenex.trackunitlib.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

public class CalbenexAdapter<T> extends RecyclerView.Adapter<CalbenexAdapter.CalbenexViewHolder> {
    public static final int TYPE_HEADER = 0;

    public static final int TYPE_ITEM = 1;

    public static final int TYPE_DIVIDER = 2;

    private List<T> data;
    /**
     * Layout resource ids per view type; a type can only be created if its layout was supplied,
     * since inflating from a null Integer fails on unboxing.
     */
    private Integer headerViewHolderLayout;
    private Integer dividerViewHolderLayout;
    private Integer itemViewHolderLayout;
    private OnItemBindViewHolderListener<T> onItemBindViewHolderListener;
    private OnHeaderBindViewHolderListener onHeaderBindViewHolderListener;
    private OnItemViewTypeListener<T> onItemViewTypeListener;
    /**
     * Passed unchanged to every item bind; null until setParams is called.
     */
    private Object[] params;

    public CalbenexAdapter(List<T> data, Integer itemViewHolderLayout) {
        init(data, null, itemViewHolderLayout, null, null);
    }

    public CalbenexAdapter(List<T> data, Integer headerViewHolderLayout, Integer itemViewHolderLayout) {
        init(data, headerViewHolderLayout, itemViewHolderLayout, null, null);
    }

    public CalbenexAdapter(List<T> data, Integer itemViewHolderLayout, OnItemBindViewHolderListener<T> onItemBindViewHolderListener) {
        init(data, null, itemViewHolderLayout, onItemBindViewHolderListener, null);
    }

    public CalbenexAdapter(List<T> data, Integer headerViewHolderLayout, Integer itemViewHolderLayout, OnItemBindViewHolderListener<T> onItemBindViewHolderListener) {
        init(data, headerViewHolderLayout, itemViewHolderLayout, onItemBindViewHolderListener, null);
    }

    public CalbenexAdapter(List<T> data, Integer headerViewHolderLayout, Integer itemViewHolderLayout, OnItemBindViewHolderListener<T> onItemBindViewHolderListener, OnHeaderBindViewHolderListener onHeaderBindViewHolderListener) {
        init(data, headerViewHolderLayout, itemViewHolderLayout, onItemBindViewHolderListener, onHeaderBindViewHolderListener);
    }

    private void init(List<T> data, Integer headerViewHolderLayout, Integer itemViewHolderLayout, OnItemBindViewHolderListener<T> onItemBindViewHolderListener, OnHeaderBindViewHolderListener onHeaderBindViewHolderListener) {
        // Stores the given list itself, so add, remove and clear also change the caller's list,
        // and the caller must pass a mutable list for them to work.
        this.data = data;
        this.headerViewHolderLayout = headerViewHolderLayout;
        this.itemViewHolderLayout = itemViewHolderLayout;
        this.onItemBindViewHolderListener = onItemBindViewHolderListener;
        this.onHeaderBindViewHolderListener = onHeaderBindViewHolderListener;
    }

    public void add(T item) {
        add(item, true);
    }

    /**
     * Passing notify false lets several changes be made before a single notifyDataSetChanged.
     */
    public void add(T item, boolean notify) {
        data.add(item);

        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void addItemViewTypeListener(OnItemViewTypeListener<T> listener) {
        onItemViewTypeListener = listener;
    }

    public void clear() {
        clear(true);
    }

    public void clear(boolean notify) {
        data.clear();

        if (notify) {
            notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        // Every row, headers and dividers included, is a list element; a null list gives zero
        // rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (onItemViewTypeListener != null) {
            // The listener sees each position's element and may return TYPE_HEADER, TYPE_ITEM or
            // TYPE_DIVIDER, so header and divider rows are list entries too.
            return onItemViewTypeListener.getItemViewType(position, data.get(position));
        }

        return TYPE_ITEM;
    }

    public List<T> getItems() {
        return data;
    }

    @Override
    public void onBindViewHolder(CalbenexViewHolder holder, int position) {
        // Uses the type stored in the holder at creation; divider rows, and any other type, are
        // not bound at all.
        if (holder.viewType == TYPE_HEADER) {
            if (onHeaderBindViewHolderListener != null) {
                onHeaderBindViewHolderListener.onBindViewHolder(holder, position);
            }
        } else if (holder.viewType == TYPE_ITEM) {
            if (onItemBindViewHolderListener != null) {
                onItemBindViewHolderListener.onBindViewHolder(holder, data.get(position), position, params);
            } else {
                // Without an item listener the holder's own onBindViewHolder runs, which does
                // nothing.
                holder.onBindViewHolder(holder, data.get(position), position, params);
            }
        }
    }

    @Override
    public CalbenexViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (i == TYPE_HEADER) {
            return new CalbenexViewHolder(LayoutInflater.from(parent.getContext()).inflate(headerViewHolderLayout, parent, false), i);
        }
        if (i == TYPE_DIVIDER) {
            return new CalbenexViewHolder(LayoutInflater.from(parent.getContext()).inflate(dividerViewHolderLayout, parent, false), i);
        }
        // Any type other than header or divider, including listener-defined values, gets the item
        // layout.
        return new CalbenexViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemViewHolderLayout, parent, false), i);
    }

    public void prepend(T item) {
        prepend(item, true);
    }

    public void prepend(T item, boolean notify) {
        // Inserts at index 0, shifting every existing item down by one position.
        data.add(0, item);

        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void remove(int position) {
        remove(position, true);
    }

    public void remove(int position, boolean notify) {
        data.remove(position);

        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * For a list of Integer, an int argument selects the position overload above and a boxed
     * Integer selects this one.
     */
    public void remove(T item) {
        remove(item, true);
    }

    public void remove(T item, boolean notify) {
        data.remove(item);

        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setParams(Object[] params) {
        this.params = params;
    }

    /**
     * Wraps a single value into a one-element array; an Object[] argument goes to the array
     * overload instead.
     */
    public void setParams(Object param) {
        this.params = new Object[]{param};
    }

    public void setDividerViewHolderLayout(int dividerViewHolderLayout) {
        this.dividerViewHolderLayout = dividerViewHolderLayout;
    }

    public static class CalbenexViewHolder extends RecyclerView.ViewHolder implements OnItemBindViewHolderListener<Object> {
        private int viewType;
        private boolean isViewHolderSet = false;
        /**
         * Filled from itemView by setView and setViews; getView reads it and returns null for an
         * id never cached.
         */
        private HashMap<Integer, View> views;

        public CalbenexViewHolder(View v, int viewType) {
            super(v);
            this.viewType = viewType;
            this.views = new HashMap<Integer, View>();
        }

        public <T extends View> T getView(int resId) {
            // Unchecked cast to whatever view type the call site expects; a mismatch surfaces as
            // ClassCastException where the result is assigned.
            return (T) views.get(resId);
        }

        public boolean isViewHolderSet() {
            return isViewHolderSet;
        }

        @Override
        public void onBindViewHolder(CalbenexViewHolder holder, Object data, int position, Object[] params) {
        }

        public void setView(int resId) {
            try {
                views.put(resId, itemView.findViewById(resId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setViewHolderSet() {
            // Nothing here clears the flag, so once set it stays true for the holder through every
            // rebind.
            isViewHolderSet = true;
        }

        public void setViews(int... resIds) {
            try {
                for (int resId : resIds) {
                    views.put(resId, itemView.findViewById(resId));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnHeaderBindViewHolderListener {
        void onBindViewHolder(CalbenexViewHolder holder, int position);
    }

    public interface OnItemBindViewHolderListener<T> {
        void onBindViewHolder(CalbenexViewHolder holder, T data, int position, Object[] params);
    }

    public interface OnItemViewTypeListener<T2> {
        int getItemViewType(int position, T2 data);
    }
}
