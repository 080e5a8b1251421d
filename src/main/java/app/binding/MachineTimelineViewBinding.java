/*
 * Holds typed references to the child views of the machine timeline layout so callers can reach
 * them without repeated lookups. inflate creates the layout unattached, optionally adds it to the
 * parent, then hands the new view to bind. bind looks up the eight children by resource id in a
 * fixed order and builds the holder only when every one is found. The first child that is not
 * found stops the lookups and raises an exception that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class MachineTimelineViewBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; unlike the children it is reachable only through
   * that method.
   */
  private final LinearLayout rootView;

  public final CalbenexTextView idleLabel;

  public final RelativeLayout infoWindow;

  public final ImageView periodBackwardChevron;

  public final ImageView periodForwardChevron;

  public final CalbenexRecyclerView periodRecyclerView;

  public final RelativeLayout periodSelectContainer;

  public final CalbenexTextView periodTitle;

  public final CalbenexTextView workingLabel;

  /**
   * Private, so instances come only from bind, which passes every view in non-null.
   */
  private MachineTimelineViewBinding(LinearLayout rootView,
      CalbenexTextView idleLabel, RelativeLayout infoWindow,
      ImageView periodBackwardChevron, ImageView periodForwardChevron,
      CalbenexRecyclerView periodRecyclerView,
      RelativeLayout periodSelectContainer, CalbenexTextView periodTitle,
      CalbenexTextView workingLabel) {
    this.rootView = rootView;
    this.idleLabel = idleLabel;
    this.infoWindow = infoWindow;
    this.periodBackwardChevron = periodBackwardChevron;
    this.periodForwardChevron = periodForwardChevron;
    this.periodRecyclerView = periodRecyclerView;
    this.periodSelectContainer = periodSelectContainer;
    this.periodTitle = periodTitle;
    this.workingLabel = workingLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MachineTimelineViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which bind needs;
    // attaching is then done by hand. When attachToParent is true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.machine_timeline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout, or the cast below throws ClassCastException.
   */
  public static MachineTimelineViewBinding bind(View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id always holds the last id tried, so after a break it identifies the view that was missing.
    missingId: {
      id = R.id.idleLabel;
      CalbenexTextView idleLabel = ViewBindings.findChildViewById(rootView, id);
      if (idleLabel == null) {
        break missingId;
      }

      id = R.id.infoWindow;
      RelativeLayout infoWindow = ViewBindings.findChildViewById(rootView, id);
      if (infoWindow == null) {
        break missingId;
      }

      id = R.id.periodBackwardChevron;
      ImageView periodBackwardChevron = ViewBindings.findChildViewById(rootView, id);
      if (periodBackwardChevron == null) {
        break missingId;
      }

      id = R.id.periodForwardChevron;
      ImageView periodForwardChevron = ViewBindings.findChildViewById(rootView, id);
      if (periodForwardChevron == null) {
        break missingId;
      }

      id = R.id.periodRecyclerView;
      CalbenexRecyclerView periodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (periodRecyclerView == null) {
        break missingId;
      }

      id = R.id.periodSelectContainer;
      RelativeLayout periodSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodSelectContainer == null) {
        break missingId;
      }

      id = R.id.periodTitle;
      CalbenexTextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.workingLabel;
      CalbenexTextView workingLabel = ViewBindings.findChildViewById(rootView, id);
      if (workingLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new MachineTimelineViewBinding((LinearLayout) rootView, idleLabel, infoWindow,
          periodBackwardChevron, periodForwardChevron, periodRecyclerView, periodSelectContainer,
          periodTitle, workingLabel);
    }
    // If, for example, periodTitle is absent, the six earlier lookups succeeded, id is
    // R.id.periodTitle, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
