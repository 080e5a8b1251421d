/*
 * Wraps R.layout.v3_fragment_fleet_home_asset, whose FrameLayout root holds two text labels, two
 * image views, a button bar, a loading spinner, a recycler view, a sort view, a swipe-refresh
 * layout and a placeholder view. inflate creates the tree and hands it to bind. bind resolves ten
 * children by ID in a fixed order and wraps the spinner view in LoadingSpinnerBinding. It throws a
 * NullPointerException naming the first ID that is not found. The returned object keeps the root
 * and every child as final references, and getRoot returns that root.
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

public final class FleetHomeAssetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalbenexTextView assetDrawerAmountLabel;

  @NonNull
  public final ImageView assetDrawerFilterButton;

  @NonNull
  public final ImageView assetDrawerIcon;

  @NonNull
  public final CalbenexTextView assetDrawerTitle;

  @NonNull
  public final CalbenexButtonBar assetFollowedButtonBar;

  /**
   * The spinner view is held through LoadingSpinnerBinding, so its inner views are reached through
   * this nested object rather than directly.
   */
  @NonNull
  public final LoadingSpinnerBinding assetLoadingSpinner;

  @NonNull
  public final CalbenexRecyclerView assetRecyclerView;

  @NonNull
  public final FleetHomeSortView assetSortView;

  @NonNull
  public final SwipeRefreshLayout assetSwipeRefreshLayout;

  /**
   * Last in lookup order, so its absence is reported only when every earlier child was found.
   */
  @NonNull
  public final ListPlaceholderView placeholder;

  private FleetHomeAssetBinding(@NonNull FrameLayout rootView,
      @NonNull CalbenexTextView assetDrawerAmountLabel, @NonNull ImageView assetDrawerFilterButton,
      @NonNull ImageView assetDrawerIcon, @NonNull CalbenexTextView assetDrawerTitle,
      @NonNull CalbenexButtonBar assetFollowedButtonBar,
      @NonNull LoadingSpinnerBinding assetLoadingSpinner,
      @NonNull CalbenexRecyclerView assetRecyclerView, @NonNull FleetHomeSortView assetSortView,
      @NonNull SwipeRefreshLayout assetSwipeRefreshLayout, @NonNull ListPlaceholderView placeholder) {
    this.rootView = rootView;
    this.assetDrawerAmountLabel = assetDrawerAmountLabel;
    this.assetDrawerFilterButton = assetDrawerFilterButton;
    this.assetDrawerIcon = assetDrawerIcon;
    this.assetDrawerTitle = assetDrawerTitle;
    this.assetFollowedButtonBar = assetFollowedButtonBar;
    this.assetLoadingSpinner = assetLoadingSpinner;
    this.assetRecyclerView = assetRecyclerView;
    this.assetSortView = assetSortView;
    this.assetSwipeRefreshLayout = assetSwipeRefreshLayout;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FleetHomeAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only so the inflater can build layout params; attachment is done
    // separately below. When attachToParent is true, parent must be non-null, and the root is
    // already added to it when this method returns.
    View root = inflater.inflate(R.layout.v3_fragment_fleet_home_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FleetHomeAssetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break carries the failing ID out of the block. Because
    // lookups run in the order below, if both assetDrawerIcon and placeholder are absent, only
    // assetDrawerIcon is reported.
    missingId: {
      id = R.id.assetDrawerAmountLabel;
      CalbenexTextView assetDrawerAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetDrawerAmountLabel == null) {
        break missingId;
      }

      id = R.id.assetDrawerFilterButton;
      ImageView assetDrawerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (assetDrawerFilterButton == null) {
        break missingId;
      }

      id = R.id.assetDrawerIcon;
      ImageView assetDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetDrawerIcon == null) {
        break missingId;
      }

      id = R.id.assetDrawerTitle;
      CalbenexTextView assetDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetDrawerTitle == null) {
        break missingId;
      }

      id = R.id.assetFollowedButtonBar;
      CalbenexButtonBar assetFollowedButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (assetFollowedButtonBar == null) {
        break missingId;
      }

      id = R.id.assetLoadingSpinner;
      View assetLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (assetLoadingSpinner == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the remaining lookups. An exception
      // from LoadingSpinnerBinding.bind therefore surfaces before the recycler, sort,
      // swipe-refresh and placeholder views are even checked.
      LoadingSpinnerBinding binding_assetLoadingSpinner = LoadingSpinnerBinding.bind(assetLoadingSpinner);

      id = R.id.assetRecyclerView;
      CalbenexRecyclerView assetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assetRecyclerView == null) {
        break missingId;
      }

      id = R.id.assetSortView;
      FleetHomeSortView assetSortView = ViewBindings.findChildViewById(rootView, id);
      if (assetSortView == null) {
        break missingId;
      }

      id = R.id.assetSwipeRefreshLayout;
      SwipeRefreshLayout assetSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ListPlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The FrameLayout cast is the final step. A root of another type passes every child lookup
      // and then fails here with a ClassCastException.
      return new FleetHomeAssetBinding((FrameLayout) rootView, assetDrawerAmountLabel,
          assetDrawerFilterButton, assetDrawerIcon, assetDrawerTitle, assetFollowedButtonBar,
          binding_assetLoadingSpinner, assetRecyclerView, assetSortView, assetSwipeRefreshLayout,
          placeholder);
    }
    // For example, with assetSwipeRefreshLayout absent, id was last set to
    // R.id.assetSwipeRefreshLayout, and the message ends with that resource's package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
