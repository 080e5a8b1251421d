/*
 * Binds the view_can_graphs layout: a LinearLayout root holding a progress bar and a recycler view
 * for graphs. inflate creates the tree detached, optionally adds it to the parent, then calls
 * bind. bind resolves both children by id and throws, naming the first one missing.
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
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

public final class CanGraphsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar lineChartProgressBar;

  @NonNull
  public final CalbenexRecyclerView recyclerviewGraphs;

  private CanGraphsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar lineChartProgressBar,
      @NonNull CalbenexRecyclerView recyclerviewGraphs) {
    this.rootView = rootView;
    this.container = container;
    this.lineChartProgressBar = lineChartProgressBar;
    this.recyclerviewGraphs = recyclerviewGraphs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards means bind always gets the layout's own
    // root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_can_graphs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanGraphsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.lineChartProgressBar;
      ProgressBar lineChartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lineChartProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerviewGraphs;
      CalbenexRecyclerView recyclerviewGraphs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGraphs == null) {
        break missingId;
      }

      return new CanGraphsBinding((LinearLayout) rootView, container, lineChartProgressBar,
          recyclerviewGraphs);
    }
    // Reached only through a break, with id naming the child not found. For example, it names
    // recyclerviewGraphs when the progress bar was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
