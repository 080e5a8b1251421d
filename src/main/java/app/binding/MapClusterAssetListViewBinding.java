/*
 * Wraps R.layout.v3_map_cluster_asset_list_view, a FrameLayout root holding a close button, a
 * recycler view, a background view, two RelativeLayout containers, a title, a loading spinner and
 * a separator. inflate builds the tree and passes it to bind. bind resolves eight children by ID,
 * wraps the spinner and separator in their own bindings, and throws a NullPointerException naming
 * the first ID it cannot find. Callers then use the public final fields, and getRoot returns the
 * root that was given to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class MapClusterAssetListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView clusterAssetCloseBtn;

  @NonNull
  public final CalbenexRecyclerView clusterAssetListRecyclerView;

  /**
   * Typed as a plain View, so callers get no subclass methods. bind only checks that some child
   * view carries this ID.
   */
  @NonNull
  public final View clusterAssetViewBackground;

  @NonNull
  public final RelativeLayout clusterAssetViewContainer;

  @NonNull
  public final RelativeLayout clusterAssetViewContainerTop;

  @NonNull
  public final CalbenexTextView clusterAssetViewTitle;

  /**
   * Nested binding for the spinner view, built by LoadingSpinnerBinding.bind; its inner views are
   * reached through this object.
   */
  @NonNull
  public final LoadingSpinnerBinding clusterLoadingSpinner;

  /**
   * Nested binding for the separator view, built by RootViewBinding.bind in the same way as the
   * spinner.
   */
  @NonNull
  public final RootViewBinding separator;

  private MapClusterAssetListViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView clusterAssetCloseBtn,
      @NonNull CalbenexRecyclerView clusterAssetListRecyclerView,
      @NonNull View clusterAssetViewBackground, @NonNull RelativeLayout clusterAssetViewContainer,
      @NonNull RelativeLayout clusterAssetViewContainerTop,
      @NonNull CalbenexTextView clusterAssetViewTitle,
      @NonNull LoadingSpinnerBinding clusterLoadingSpinner, @NonNull RootViewBinding separator) {
    this.rootView = rootView;
    this.clusterAssetCloseBtn = clusterAssetCloseBtn;
    this.clusterAssetListRecyclerView = clusterAssetListRecyclerView;
    this.clusterAssetViewBackground = clusterAssetViewBackground;
    this.clusterAssetViewContainer = clusterAssetViewContainer;
    this.clusterAssetViewContainerTop = clusterAssetViewContainerTop;
    this.clusterAssetViewTitle = clusterAssetViewTitle;
    this.clusterLoadingSpinner = clusterLoadingSpinner;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapClusterAssetListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and addView below attaches it only on request.
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.v3_map_cluster_asset_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapClusterAssetListViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the failing child. For example,
    // a missing clusterAssetViewTitle leaves id equal to R.id.clusterAssetViewTitle, and the
    // spinner and separator are never looked up or wrapped.
    missingId: {
      id = R.id.clusterAssetCloseBtn;
      ImageView clusterAssetCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (clusterAssetCloseBtn == null) {
        break missingId;
      }

      id = R.id.clusterAssetListRecyclerView;
      CalbenexRecyclerView clusterAssetListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clusterAssetListRecyclerView == null) {
        break missingId;
      }

      id = R.id.clusterAssetViewBackground;
      View clusterAssetViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (clusterAssetViewBackground == null) {
        break missingId;
      }

      id = R.id.clusterAssetViewContainer;
      RelativeLayout clusterAssetViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (clusterAssetViewContainer == null) {
        break missingId;
      }

      id = R.id.clusterAssetViewContainerTop;
      RelativeLayout clusterAssetViewContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (clusterAssetViewContainerTop == null) {
        break missingId;
      }

      id = R.id.clusterAssetViewTitle;
      CalbenexTextView clusterAssetViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (clusterAssetViewTitle == null) {
        break missingId;
      }

      id = R.id.clusterLoadingSpinner;
      View clusterLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clusterLoadingSpinner == null) {
        break missingId;
      }
      LoadingSpinnerBinding binding_clusterLoadingSpinner = LoadingSpinnerBinding.bind(clusterLoadingSpinner);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Both nested bind calls happen inside the block. Any exception from them escapes directly
      // rather than being turned into the missing-ID message below.
      RootViewBinding binding_separator = RootViewBinding.bind(separator);

      // The FrameLayout cast runs only once all eight children exist. A root of another type then
      // fails with a ClassCastException.
      return new MapClusterAssetListViewBinding((FrameLayout) rootView, clusterAssetCloseBtn,
          clusterAssetListRecyclerView, clusterAssetViewBackground, clusterAssetViewContainer,
          clusterAssetViewContainerTop, clusterAssetViewTitle, binding_clusterLoadingSpinner,
          binding_separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
