package com.calbenex.trackunitlib.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab layout that expects each tab to carry a custom view, so badges and per-view coloring can be
 * applied, and that reports whether a selection came from a swipe or a tap.
 */
public class CalbenexTabLayout extends TabLayout {
    boolean isSwipe = false;
    /**
     * Static, so the swipe/tap latch is shared by every instance in the process, not kept per tab
     * layout.
     */
    private static int selected;

    public CalbenexTabLayout(final Context context) {
        super(context);
    }

    public CalbenexTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CalbenexTabLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the badge text view inside the tab's custom view when value is non-null and hides it
     * when value is null. An out-of-range position, a missing tab or a tab with no custom view is
     * silently ignored.
     */
    public void addTabBadge(final int pos, final int ivBadgeId, final String value) {
        if (pos >= getTabCount()) {
            return;
        }
        final Tab tab = getTabAt(pos);
        if (tab == null) {
            return;
        }
        // The cast throws if the custom view is not a RelativeLayout.
        final RelativeLayout tabLayout = (RelativeLayout) tab.getCustomView();
        if (tabLayout == null) {
            return;
        }
        // No null check here, so an id missing from the tab layout throws on the next line.
        final TextView text = tabLayout.findViewById(ivBadgeId);
        text.setVisibility(value != null ? View.VISIBLE : View.GONE);
        text.setText(value);
    }

    /**
     * Inflates one layout per existing tab, so tabs must already be added. If the counts differ,
     * nothing changes at all.
     */
    public void setCustomTabs(final int... layouts) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        //check how many tabs there is in the tab layout
        if (getTabCount() != layouts.length) {
            return;
        }

        for (int i = 0; i < getTabCount(); i++) {
            final View view = inflater.inflate(layouts[i], null);
            // The view id is set to its layout resource id, so the custom view can later be found
            // by that same id.
            view.setId(layouts[i]);
            getTabAt(i).setCustomView(view);
        }
    }

    /**
     * Forwards each tab selection to the listener, together with whether a swipe or a tap caused
     * it. The pager must exist before this call.
     */
    public void setSelectItemListener(final OnItemSelectedListener selectItemListener, final ViewPager viewPager) throws Exception {
        if (viewPager == null) {
            throw new Exception("Initialize viewPager before attaching TabLayout");
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int state) {
                // 2 marks a pager scroll-state event. Its state 1 is dragging and 0 is idle.
                determineSwipeOrClick(2, state);
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

            }
        });
        // The base listener moves the pager to the tapped tab; onTabSelected below calls through
        // to it.
        addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabReselected(final Tab tab) {

            }

            @Override
            public void onTabSelected(final Tab tab) {
                // The latch runs before the callback, so isSwipe is already set for this
                // selection.
                determineSwipeOrClick(1, tab.getPosition());
                super.onTabSelected(tab);
                selectItemListener.onSelected(tab.getPosition(), isSwipe);
            }

            @Override
            public void onTabUnselected(final Tab tab) {

            }
        });
    }

    /**
     * Colors the given view of every tab: the tab at pos with the active color, all others with the idle color
     *
     * @param pos    Position which color is needed to be changed
     * @param active color resource for active item for example Teal color id
     * @param idle   color resource for idle item for example Black color id
     * @param view   view resource for changing text/image color
     */

    public void changeColor(final int pos, final Integer active, final Integer idle, final int view) {
        // Wraps the single id in an array so one code path handles both cases.
        changeColor(pos, active, idle, new int[]{view});
    }

    /**
     * @param pos     Position which color is needed to be changed
     * @param active  color resource for active item for example Teal color id
     * @param idle    color resource for idle item for example Black color id
     * @param viewIds views resource for changing text/image/drawable
     *                e.g. R.id.icon, R.id.text0, R.id.img
     */
    public void changeColor(final int pos, final Integer active, final Integer idle, final int[] viewIds) {
        for (int i = 0; i < getTabCount(); i++) {
            final Tab tab = getTabAt(i);
            if (tab != null) {
                changeColor(tab, active, idle, pos == i, viewIds);
            }
        }
    }

    /**
     * Tab - tab needed to be changed:
     * E.g. getTabAt(position)
     * active - color resource for active item for example Teal color id
     * idle - color resource for idle item for example Black color id
     * selected - boolean value to determine what state or color is applied to the view active color applied if the value is true otherwise idle color
     * Missing color resources fall back to black.
     *
     * @param tab       Tab needed to be changed:
     * @param active    color resource for active item for example Teal color id
     * @param idle      color resource for idle item for example Black color id
     * @param selected  whether the tab gets the active color
     * @param viewsList list of integral, each representing a view that we can change
     *                  e.g. R.id.icon, R.id.text0, R.id.img
     */
    private void changeColor(final Tab tab, final Integer active, final Integer idle, final boolean selected, final int... viewsList) {
        final View child = tab.getCustomView();
        if (child != null) {
            // Black is the fallback when a color resource is null.
            int color = Color.BLACK;
            int activeColor = color;
            if (active != null) {
                activeColor = ContextCompat.getColor(getContext(), active);
            }
            int idleColor = color;
            if (idle != null) {
                idleColor = ContextCompat.getColor(getContext(), idle);
            }
            for (final int viewId : viewsList) {
                final View view = child.findViewById(viewId);
                if (view == null) {
                    continue;
                }
                // Images are tinted with SRC_IN, text views get a text color, and any other view
                // type is left unchanged.
                if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(selected ? activeColor : idleColor, PorterDuff.Mode.SRC_IN);
                } else if (view instanceof TextView) {
                    color = selected ? activeColor : idleColor;
                    ((TextView) view).setTextColor(color);
                }
            }
        }
    }

    /**
     * The first event after idle decides the source. A tab event (1) marks a tap, and a drag
     * (state 1) marks a swipe. The latch then holds until the pager goes idle again (state 0).
     * Example: a drag sets isSwipe to true, and the tab selection that follows keeps it true.
     */
    private synchronized void determineSwipeOrClick(final int tabEventEnum, final int state) {
        if (selected == 0) {
            if (tabEventEnum == 1) {
                isSwipe = false;
                selected = 1;
            }
            if (tabEventEnum == 2 && state == 1) {
                isSwipe = true;
                selected = 1;
            }
        }
        if (tabEventEnum == 2 && state == 0) {
            selected = 0;
        }
    }

    public interface OnItemSelectedListener {
        public void onSelected(int position, boolean isFromSwipe);
    }
}
