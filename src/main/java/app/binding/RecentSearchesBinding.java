/*
 * Binds the recent searches view, whose root is a LinearLayout, to typed fields for its button
 * bar, recycler view and swipe refresh layout. inflate builds
 * R.layout.v3_fleethome_recent_saved_searches_view and passes the root to bind. bind looks up the
 * three children by id, throws a NullPointerException naming the first missing one, and uses the
 * root itself as recentSearchesContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.widgets.CalbenexButtonBar;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

public final class RecentSearchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CalbenexButtonBar recentSearchesButtonBar;

  /**
   * The same object as root: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout recentSearchesContainer;

  @NonNull
  public final CalbenexRecyclerView recentSearchesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout recentSearchesSwipeRefreshLayout;

  private RecentSearchesBinding(@NonNull LinearLayout root,
      @NonNull CalbenexButtonBar recentSearchesButtonBar,
      @NonNull LinearLayout recentSearchesContainer,
      @NonNull CalbenexRecyclerView recentSearchesRecyclerView,
      @NonNull SwipeRefreshLayout recentSearchesSwipeRefreshLayout) {
    this.root = root;
    this.recentSearchesButtonBar = recentSearchesButtonBar;
    this.recentSearchesContainer = recentSearchesContainer;
    this.recentSearchesRecyclerView = recentSearchesRecyclerView;
    this.recentSearchesSwipeRefreshLayout = recentSearchesSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root rather than parent. A
    // given parent only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.v3_fleethome_recent_saved_searches_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recentSearchesButtonBar;
      CalbenexButtonBar recentSearchesButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesButtonBar == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup. It runs after the button bar check, so a root
      // that is not a LinearLayout throws ClassCastException only once that lookup has passed.
      LinearLayout recentSearchesContainer = (LinearLayout) rootView;

      id = R.id.recentSearchesRecyclerView;
      CalbenexRecyclerView recentSearchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentSearchesSwipeRefreshLayout;
      SwipeRefreshLayout recentSearchesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesSwipeRefreshLayout == null) {
        break missingId;
      }

      return new RecentSearchesBinding((LinearLayout) rootView, recentSearchesButtonBar,
          recentSearchesContainer, recentSearchesRecyclerView, recentSearchesSwipeRefreshLayout);
    }
    // If only the swipe refresh layout is missing, id still holds
    // R.id.recentSearchesSwipeRefreshLayout, so the message ends with
    // id/recentSearchesSwipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
