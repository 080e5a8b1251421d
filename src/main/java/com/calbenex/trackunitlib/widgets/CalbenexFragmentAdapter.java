package com.calbenex.trackunitlib.widgets;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Pager adapter taking the responsibility to control fragments in a View pager
 */
public class CalbenexFragmentAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    /**
     * Copied from the given collection, so later changes to the caller's list do not reach the
     * adapter.
     */
    private ArrayList<T> mFragments;

    /**
     * Not supported; always throws. Use a constructor taking a fragment list.
     */
    @Deprecated
    public CalbenexFragmentAdapter(FragmentManager fragmentManager) {
        // mFragments is always null at this point, so this constructor always throws.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (mFragments == null) {
            throw new UnsupportedOperationException("User constructor with list");
        }
    }

    /**
     * Creates a fragment adapter with a predefined fragment array
     */
    public CalbenexFragmentAdapter(FragmentManager fragmentManager, Collection<T> fragmentList) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Only the current page's fragment is resumed, as requested by this behaviour flag.
        mFragments = new ArrayList<>(fragmentList);

    }

    /**
     * Creates a fragment adapter with a predefined fragment array
     */
    public CalbenexFragmentAdapter(FragmentManager fragmentManager, List<T> fragmentList) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = new ArrayList<>(fragmentList);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * Returns POSITION_NONE so all pages are recreated after a data change.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @Override
    public Parcelable saveState() {
        // No saved state, so pages are not restored from a previous instance.
        return null;
    }

    /**
     * Add an item to the fragment list at the given position
     */
    public int addItem(T fragment, int position) {
        // Position must be between 0 and size(), or the list throws IndexOutOfBoundsException.
        mFragments.add(position, fragment);
        notifyDataSetChanged();
        return mFragments.size();
    }

    /**
     * Appends an item to the end of the fragment list
     */
    public int addItem(T fragment) {
        mFragments.add(mFragments.size(), fragment);
        notifyDataSetChanged();
        return mFragments.size();

    }

    /**
     * Removes the item at the given position
     *
     * @return size()
     */
    public int removeItem(int position) {
        mFragments.remove(position);
        notifyDataSetChanged();
        return mFragments.size();
    }

    public int removeLastItem() {
        // Throws IndexOutOfBoundsException when the list is empty.
        mFragments.remove(mFragments.size() - 1);
        mFragments.trimToSize();
        notifyDataSetChanged();
        return mFragments.size();
    }
}
