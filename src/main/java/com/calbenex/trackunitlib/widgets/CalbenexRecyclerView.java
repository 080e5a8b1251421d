/*
 * Extends RecyclerView with a vertical LinearLayoutManager, an optional height cap read from XML,
 * a switch that blocks touch scrolling, and a scroll-listener wrapper for paging. The wrapper
 * turns each onScrolled call into an up or down callback, then checks the visible positions. It
 * reports reaching the last item, counting it in currentPage, or returning to the top after more
 * than one page, which resets the count. While setDoingWork(true) is in effect, these end
 * callbacks are held back so a load in progress is not triggered twice.
 */
package com.calbenex.trackunitlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenex.trackunitlib.R;

public class CalbenexRecyclerView extends RecyclerView {
    private static final String TAG = "CalbenexRecyclerView";
    private int maxHeight;
    private boolean disableScroll;
    /**
     * While true, onLastElement and onFirstElement are skipped, but onScrollUp and onScrollDown
     * still fire.
     */
    private boolean isDoingWork = false;
    /**
     * Counts onLastElement calls since the last reset to zero; it only gates onFirstElement.
     */
    private int currentPage = 0;

    public CalbenexRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public void addScrollListener(final OnScrollListener listener) {
        addScrollListener(listener, 1);
    }

    public CalbenexRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Each call adds another wrapper listener, and the wrapper counts with the shared currentPage.
     * amountOfHeaderItems shifts which position counts as the end.
     */
    public void addScrollListener(final OnScrollListener listener, final int amountOfHeaderItems) {
        super.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) { super.onScrollStateChanged(recyclerView, newState); }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A dy of zero is treated as upward, so onScrollUp fires for it.
                boolean down = dy > 0;
                if (listener != null) {
                    if (down) {
                        listener.onScrollDown();
                    } else {
                        listener.onScrollUp();
                    }
                    // These calls assume a layout manager is set; init installs one, but replacing
                    // it with null would throw here.
                    int visibleItemCount = getLayoutManager().getChildCount();
                    int wholeItemsCount = getLayoutManager().getItemCount();
                    if (getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                        int firstStickVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        if (!isDoingWork) {
                            //Check if we scrolled down to the last element and are displaying at least 1 element and not all the items.
                            if (down && lastVisibleItemPosition == wholeItemsCount - amountOfHeaderItems && firstStickVisibleItem > 0 && visibleItemCount <= wholeItemsCount - amountOfHeaderItems) {
                                currentPage++;
                                listener.onLastElement();
                                //Back at the top after loading further pages: reset the page count.
                            } else if (!down && firstStickVisibleItem == 0 && currentPage > 1) {
                                currentPage = 0;
                                listener.onFirstElement();
                            }
                        }
                    }
                }
            }
        });
    }

    public CalbenexRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Installed before attributes are read, so a layout manager exists even without XML
        // attributes.
        setLayoutManager(new LinearLayoutManager(context));
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.recyclerViewAttrs);
            // Falls back to the current 0 when the attribute is absent. MATCH_PARENT and
            // WRAP_CONTENT come back negative, and onMeasure treats any value that is not positive
            // as no cap.
            maxHeight = typedArray.getLayoutDimension(R.styleable.recyclerViewAttrs_maxHeight, maxHeight);
            typedArray.recycle();
        }
    }

    @Deprecated
    @Override
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        // Listeners added this way bypass the paging wrapper and only get RecyclerView's own
        // callbacks.
        super.addOnScrollListener(listener);
    }

    public interface OnScrollListener {
        /**
         * Scrolled up
         */
        void onScrollUp();

        /**
         * Scrolled down
         */
        void onScrollDown();

        /**
         * Scrolled to the last element
         */
        void onLastElement();

        /**
         * Scrolled to the first element
         */
        void onFirstElement();
    }

    public void disableScroll(boolean disableScroll) {
        this.disableScroll = disableScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disableScroll) {
            // While disabled, a new touch still halts a fling that is already running. Returning
            // false lets children receive the touch.
            if (ev.getAction() == MotionEvent.ACTION_DOWN && getScrollState() == SCROLL_STATE_SETTLING) {
                stopScroll();
            }
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (disableScroll) {
            return false;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The cap replaces the parent's height spec entirely. Example: with maxHeight 300px and
        // 500px of content, the view measures at most 300px and scrolls inside that.
        super.onMeasure(widthSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }

    public void setDoingWork(boolean doingWork) {
        isDoingWork = doingWork;
    }
}
