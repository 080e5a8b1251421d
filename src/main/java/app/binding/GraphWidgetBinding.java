/*
 * Holds typed references to a graph widget layout: a header text and a line chart view. The
 * FrameLayout root is exposed both through getRoot and as rootLayout. Only bind exists, so the
 * tree is built elsewhere. bind casts the root, looks up the two ids in order, and throws naming
 * the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.widgets.CalbenexLineChartGraph;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class GraphWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CalbenexTextView graphHeader;

  /**
   * Bound from a layout id that differs from this field name, so renaming one does not rename the
   * other.
   */
  @NonNull
  public final CalbenexLineChartGraph lineChart;

  private GraphWidgetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull CalbenexTextView graphHeader, @NonNull CalbenexLineChartGraph lineChart) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.graphHeader = graphHeader;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a FrameLayout throws ClassCastException
      // before either child is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // The header is checked before the chart; if both are absent, the message names graphHeader.
      id = R.id.graphHeader;
      CalbenexTextView graphHeader = ViewBindings.findChildViewById(rootView, id);
      if (graphHeader == null) {
        break missingId;
      }

      id = R.id.lineChartCalbenex;
      CalbenexLineChartGraph lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      return new GraphWidgetBinding((FrameLayout) rootView, rootLayout, graphHeader, lineChart);
    }
    // The numeric id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
