/*
 * Holds typed references to the groups filter layout's recycler view, search bar, placeholder,
 * progress bar and tags container under a LinearLayout root. inflate inflates the layout,
 * optionally attaches it to parent, and hands the root to bind. bind finds each of the five views
 * by id, throws naming the first one absent, and otherwise builds the instance through the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.ListPlaceholderView;
import com.calbenex.trackunitgo.views.FlowLayout;
import com.calbenex.trackunitgo.widgets.CalbenexSearchBar;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

public final class GroupsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalbenexRecyclerView assetGroupsRecycleView;

  @NonNull
  public final CalbenexSearchBar assetGroupsSearchView;

  @NonNull
  public final ListPlaceholderView placeholder;

  @NonNull
  public final ProgressBar progressRotator;

  @NonNull
  public final FlowLayout tagsContainer;

  private GroupsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CalbenexRecyclerView assetGroupsRecycleView,
      @NonNull CalbenexSearchBar assetGroupsSearchView,
      @NonNull ListPlaceholderView placeholder, @NonNull ProgressBar progressRotator,
      @NonNull FlowLayout tagsContainer) {
    this.rootView = rootView;
    this.assetGroupsRecycleView = assetGroupsRecycleView;
    this.assetGroupsSearchView = assetGroupsSearchView;
    this.placeholder = placeholder;
    this.progressRotator = progressRotator;
    this.tagsContainer = tagsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly; otherwise parent only supplies layout parameters to the inflater.
   */
  @NonNull
  public static GroupsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to LinearLayout; with true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.v3_groups_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Stops at the first null lookup; the root is cast to LinearLayout only after all five views are
   * found, so a wrong root type fails with ClassCastException there.
   */
  @NonNull
  public static GroupsFilterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.assetGroupsRecycleView;
      CalbenexRecyclerView assetGroupsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (assetGroupsRecycleView == null) {
        break missingId;
      }

      id = R.id.assetGroupsSearchView;
      CalbenexSearchBar assetGroupsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (assetGroupsSearchView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ListPlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progressRotator;
      ProgressBar progressRotator = ViewBindings.findChildViewById(rootView, id);
      if (progressRotator == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      FlowLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      return new GroupsFilterBinding((LinearLayout) rootView, assetGroupsRecycleView,
          assetGroupsSearchView, placeholder, progressRotator, tagsContainer);
    }
    // id holds the absent view's id; for example, if placeholder is missing, the two lookups
    // before it succeeded and the message names the placeholder resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
