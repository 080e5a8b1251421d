/*
 * Binds the v3_fragment_fleet_home_attention layout, whose root is a FrameLayout, exposing ten
 * required children as final fields. bind resolves each child by ID in a fixed order and throws on
 * the first one missing. The view under attentionLoadingSpinner is the only child not kept as a
 * raw view; it is wrapped in its own nested binding. inflate creates the layout detached,
 * optionally adds it to parent, then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.FleetHomeSortView;
import com.calbenex.trackunitgo.v3.views.ListPlaceholderView;
import com.calbenex.trackunitgo.widgets.CalbenexButtonBar;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AttentionFragmentBinding implements ViewBinding {

    @NonNull private final FrameLayout root;

    @NonNull public final CalbenexTextView amountLabel;

    @NonNull public final ImageView filterButton;

    @NonNull public final ImageView icon;

    @NonNull public final ListPlaceholderView placeholder;

    @NonNull public final CalbenexTextView title;

    @NonNull public final CalbenexButtonBar followedButtonBar;

    @NonNull public final CalbenexRecyclerView recyclerView;

    @NonNull public final FleetHomeSortView sortView;

    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds a nested binding built from the view found under attentionLoadingSpinner, not that
     * view itself; reach the spinner's parts through it.
     */
    @NonNull public final LoadingSpinnerBinding loadingSpinner;

    /**
     * Arguments are positional and several share a type: amountLabel and title are both text
     * views, and filterButton and icon are both ImageViews. Swapping either pair in bind's call
     * still compiles and silently binds the wrong view.
     */
    private AttentionFragmentBinding(
        @NonNull FrameLayout root,
        @NonNull CalbenexTextView amountLabel,
        @NonNull ImageView filterButton,
        @NonNull ImageView icon,
        @NonNull CalbenexTextView title,
        @NonNull CalbenexButtonBar followedButtonBar,
        @NonNull LoadingSpinnerBinding loadingSpinner,
        @NonNull CalbenexRecyclerView recyclerView,
        @NonNull FleetHomeSortView sortView,
        @NonNull SwipeRefreshLayout swipeRefreshLayout,
        @NonNull ListPlaceholderView placeholder) {
        this.root = root;
        this.amountLabel = amountLabel;
        this.filterButton = filterButton;
        this.icon = icon;
        this.title = title;
        this.followedButtonBar = followedButtonBar;
        this.loadingSpinner = loadingSpinner;
        this.recyclerView = recyclerView;
        this.sortView = sortView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.placeholder = placeholder;
    }

    @Override

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull

    public static AttentionFragmentBinding bind(@NonNull View view) {
        
        // Field names drop the attentionDrawer prefix of their IDs, so a failure message names the
        // ID, for example attentionDrawerAmountLabel, not amountLabel.
        CalbenexTextView amountLabel = ViewBindings.findChildViewById(view, R.id.attentionDrawerAmountLabel);
        if(amountLabel == null) {
            String missingId = view.getResources().getResourceName(R.id.attentionDrawerAmountLabel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView filterButton = ViewBindings.findChildViewById(view, R.id.attentionDrawerFilterButton);
        if(filterButton == null) {
            String missingId = view.getResources().getResourceName(R.id.attentionDrawerFilterButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView icon = ViewBindings.findChildViewById(view, R.id.attentionDrawerIcon);
        if(icon == null) {
            String missingId = view.getResources().getResourceName(R.id.attentionDrawerIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CalbenexTextView title = ViewBindings.findChildViewById(view, R.id.attentionDrawerTitle);
        if(title == null) {
            String missingId = view.getResources().getResourceName(R.id.attentionDrawerTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CalbenexButtonBar followedButtonBar = ViewBindings.findChildViewById(view, R.id.attentionFollowedButtonBar);
        if(followedButtonBar == null) {
            String missingId = view.getResources().getResourceName(R.id.attentionFollowedButtonBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Looked up as a plain View because it is only handed on to the nested binding. The null
        // check must come before that call, since the nested bind takes a non-null view.
        View loadingSpinnerView = ViewBindings.findChildViewById(view, R.id.attentionLoadingSpinner);
        if(loadingSpinnerView == null) {
            String missingId = view.getResources().getResourceName(R.id.attentionLoadingSpinner);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // No catch surrounds this call, so any exception from the nested bind leaves this method
        // at once, before recyclerView and the later children are looked up.
        LoadingSpinnerBinding loadingSpinner = LoadingSpinnerBinding.bind(loadingSpinnerView);
        
        CalbenexRecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.attentionRecyclerView);
        if(recyclerView == null) {
            String missingId = view.getResources().getResourceName(R.id.attentionRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FleetHomeSortView sortView = ViewBindings.findChildViewById(view, R.id.attentionSortView);
        if(sortView == null) {
            String missingId = view.getResources().getResourceName(R.id.attentionSortView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.attentionSwipeRefreshLayout);
        if(swipeRefreshLayout == null) {
            String missingId = view.getResources().getResourceName(R.id.attentionSwipeRefreshLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Checked last, so when several children are missing, the message names the earliest one
        // in this order; placeholder appears only if every other child was found.
        ListPlaceholderView placeholder = ViewBindings.findChildViewById(view, R.id.placeholder);
        if(placeholder == null) {
            String missingId = view.getResources().getResourceName(R.id.placeholder);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to FrameLayout comes after all lookups, so a root of another class passes every
        // child check and then fails with ClassCastException.
        return new AttentionFragmentBinding((FrameLayout) view,
                amountLabel,
                filterButton,
                icon,
                title,
                followedButtonBar,
                loadingSpinner,
                recyclerView,
                sortView,
                swipeRefreshLayout,
                placeholder);
    }

    /**
     * parent is nullable, but when attachToParent is true the method calls addView on it, so a
     * null parent is only usable with attachToParent false. With a null parent the inflater has no
     * parent to build layout params from, so the root's layout attributes are not applied at this
     * point.
     */
    @NonNull
    public static AttentionFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        
        View root = inflater.inflate(R.layout.v3_fragment_fleet_home_attention,
                parent,
                false);
        // Attaching happens before bind, so if bind throws, the root has already been added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return AttentionFragmentBinding.bind(root);
    }

    
}
