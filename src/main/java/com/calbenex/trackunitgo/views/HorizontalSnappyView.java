/*
 * Shows an array of page views in a horizontal RecyclerView that comes to rest on whole pages,
 * with a row of dot indicators beneath it. setData hands the pages to the inner
 * SnappyRecyclerView, whose adapter moves each page into a full-size container, and rebuilds one
 * dot per page. Each scroll event recomputes the active dot from the scroll offset. Both fling and
 * the idle scroll state end in smoothScrollBy toward a page edge.
 */
package com.calbenex.trackunitgo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbenex.trackunitgo.R;

public class HorizontalSnappyView extends LinearLayout {
    /**
     * Kept so indicator views and dot drawables can be created after construction.
     */
    private Context context;
    private SnappyRecyclerView recyclerView;
    private LinearLayout indicatorContainer;

    public HorizontalSnappyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        this.recyclerView = new SnappyRecyclerView(context);
        // Weight 1 lets the list take the height left over by the indicator row, which is added
        // after it and so sits below.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                1.0f
        );
        recyclerView.setLayoutParams(params);
        addView(recyclerView);
        // Runs on every scroll step, so the active dot follows a drag instead of changing only
        // when the list settles.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateIndicators();
            }
        });


        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.activity_vertical_margin), 0, 0);
        indicatorContainer.setGravity(Gravity.CENTER);
        addView(indicatorContainer);
    }

    /**
     * Dot i stands for page i, which holds because setData adds dots in page order and nothing
     * else goes into the container.
     */
    private void updateIndicators() {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            View v = indicatorContainer.getChildAt(i);
            if (v instanceof ImageView) {
                ImageView indicator = (ImageView) v;
                int drawableId = R.drawable.pagination_circle_inactive;

                int computedOffset = recyclerView.computeHorizontalScrollOffset();
                int end = recyclerView.computeHorizontalScrollExtent();

                // Dot i is active while the offset is within half an extent either side of i
                // extents: with an extent of 1000, dot 1 lights for offsets 500 to 1500.
                if (computedOffset >= (i - 1) * end + end / 2 && computedOffset <= end * i + end / 2) {
                    drawableId = R.drawable.pagination_circle_active;
                }

                indicator.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
            }
        }
    }

    public void setData(View[] pages) {
        recyclerView.setPages(pages);
        indicatorContainer.removeAllViews();
        for (int i = 0; i < pages.length; i++) {
            // A single page gets no dots, leaving the indicator row empty.
            if (pages.length > 1) {
                ImageView indicator = new ImageView(context);
                indicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pagination_circle_inactive));
                // Each dot after the first gets left padding to space it from its neighbour.
                if (i > 0) {
                    int offset = getResources().getDimensionPixelOffset(R.dimen.paginationStartPadding);
                    indicator.setPadding(offset, 0, 0, 0);
                }
                indicatorContainer.addView(indicator);
            }
        }
        updateIndicators();
    }

    /**
     * The pages array mirrors the adapter's so fling and the idle handler can return early when
     * there is nothing to snap.
     */
    class SnappyRecyclerView extends RecyclerView {
        private PageAdapter adapter;
        private View[] pages;

        public SnappyRecyclerView(Context context) {
            super(context);
            setupRecycler(context);
        }

        private void setupRecycler(Context context) {
            setHasFixedSize(true);
            LinearLayoutManager llManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            setLayoutManager(llManager);
            setOverScrollMode(OVER_SCROLL_NEVER);
            setScrollBarSize(0);
            this.adapter = new PageAdapter(context);
            setAdapter(adapter);
        }

        private void setPages(View[] pages) {
            if (this.adapter != null) {
                this.pages = pages;
                adapter.setPages(pages);
            }
        }

        /**
         * Returning true consumes the fling, so RecyclerView's own momentum scroll never starts
         * and the only movement is one smoothScrollBy.
         */
        @Override
        public boolean fling(int velocityX, int velocityY) {
            if (pages == null || pages.length == 0) {
                return true;
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            View lastPage = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastVisibleItemPosition());
            View firstPage = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
            // Pages are sized to the list in onBindViewHolder, so a page width stands for the
            // viewport width W. leftDelta becomes the last page's left edge and rightDelta W minus
            // the first page's right edge.
            int width = lastPage.getWidth();
            int screenCenter = width / 2;

            int leftOffset = (width - lastPage.getWidth()) / 2;
            int rightOffset = (width - firstPage.getWidth()) / 2 + firstPage.getWidth();

            int leftDelta = lastPage.getLeft() - leftOffset;
            int rightDelta = rightOffset - firstPage.getRight();

            // Slow flings go by position: with W 1000 and the seam at 700, 700 is past the centre
            // 500, so the list scrolls back 300 to the first page. With the seam at 300, it
            // scrolls forward 300 to the last page.
            if (Math.abs(velocityX) < 1000) {
                if (lastPage.getLeft() > screenCenter || (firstPage.getRight() >= screenCenter && velocityX > 0)) {
                    smoothScrollBy(-rightDelta, 0);
                } else {
                    smoothScrollBy(leftDelta, 0);
                }
            } else {
                // Fast flings go by direction only: positive velocity moves forward by leftDelta,
                // negative moves back by rightDelta.
                if (velocityX > 0) {
                    smoothScrollBy(leftDelta, 0);
                } else {
                    smoothScrollBy(-rightDelta, 0);
                }
            }
            return true;
        }

        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);
            if (pages == null || pages.length == 0) return;
            // A page left unaligned is finished off. With W 1000 and the first page's right edge
            // at 400, the list scrolls forward 400. Once aligned, one page spans 0 to W and meets
            // neither test, so the idle state after that scroll does nothing.
            if (state == SCROLL_STATE_IDLE) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
                View lastPage = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastVisibleItemPosition());
                View firstPage = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                int width = lastPage.getWidth();
                int screenCenter = width / 2;

                int leftOffset = (width - lastPage.getWidth()) / 2;
                int rightOffset = (width - firstPage.getWidth()) / 2 + firstPage.getWidth();

                int leftDelta = lastPage.getLeft() - leftOffset;
                int rightDelta = rightOffset - firstPage.getRight();

                if (lastPage.getLeft() > screenCenter) {
                    smoothScrollBy(-rightDelta, 0);
                } else if (firstPage.getRight() < screenCenter) {
                    smoothScrollBy(leftDelta, 0);
                }
            }
        }

        /**
         * Holds the page views themselves; each holder is an empty LinearLayout that a page is
         * moved into on bind.
         */
        class PageAdapter extends Adapter<PageAdapter.PageViewHolder> {
            private final Context context;
            private View[] pages;

            PageAdapter(Context context) {
                this.context = context;
            }

            @Override
            public void onBindViewHolder(final PageViewHolder holder, int position) {
                View v = holder.itemView;
                if (v instanceof LinearLayout) {
                    LinearLayout itemView = (LinearLayout) v;
                    // A recycled container may still hold its previous page, so it is cleared
                    // first.
                    itemView.removeAllViews();
                    if (this.pages != null && this.pages.length - 1 >= position) {
                        View view = this.pages[position];
                        // A view can have only one parent, so a page still inside an earlier
                        // holder or another layout is detached first.
                        ViewGroup parent = (ViewGroup) view.getParent();
                        if (parent != null) {
                            parent.removeView(view);
                        }
                        // Minimum sizes equal to the list make each page fill the viewport, which
                        // the snap arithmetic relies on.
                        view.setMinimumWidth(SnappyRecyclerView.this.getWidth());
                        view.setMinimumHeight(SnappyRecyclerView.this.getHeight());
                        itemView.addView(view);
                    }
                }
            }

            @Override
            public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout linearLayout = new LinearLayout(this.context);
                // -1 is MATCH_PARENT for both dimensions.
                linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                linearLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent));

                return new PageViewHolder(linearLayout);
            }

            public void setPages(View[] pages) {
                this.pages = pages;
                notifyDataSetChanged();
            }

            @Override
            public int getItemCount() {
                // Null pages count as zero items.
                return this.pages != null ? this.pages.length : 0;
            }

            class PageViewHolder extends ViewHolder {
                PageViewHolder(View v) {
                    super(v);
                }
            }
        }
    }
}
