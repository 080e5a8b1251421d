/*
 * Wraps R.layout.v3_meta_filter_view, a RelativeLayout root with one recycler view found by ID.
 * inflate creates the tree and passes it to bind. bind casts the root and looks up the recycler,
 * throwing a NullPointerException that names the ID when the recycler is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

public final class MetaFilterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout filterViewContainer;

  @NonNull
  public final CalbenexRecyclerView filterRecyclerView;

  private MetaFilterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterViewContainer,
      @NonNull CalbenexRecyclerView filterRecyclerView) {
    this.rootView = rootView;
    this.filterViewContainer = filterViewContainer;
    this.filterRecyclerView = filterRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v3_meta_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFilterViewBinding bind(@NonNull View rootView) {
    // filterViewContainer is the root itself, and ViewBindings.findChildViewById searches only the
    // root's children, so it is taken by cast instead of by lookup. A root that is not a
    // RelativeLayout fails here with a ClassCastException before any lookup runs.
    RelativeLayout filterViewContainer = (RelativeLayout) rootView;

    int id = R.id.filterRecyclerView;
    CalbenexRecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (filterRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and filterViewContainer are the same object, stored once as the private root and
    // once as a public field.
    return new MetaFilterViewBinding((RelativeLayout) rootView, filterViewContainer, filterRecyclerView);
  }
}
