/*
 * Collects typed references to the views of the asset home utilization layout, so callers reach
 * the circle chart, its three legend rows, the machine timeline, the time rows, the progress bar
 * and the no-data container without repeated lookups. inflate builds the tree from the layout
 * resource and passes its root to bind, which searches for each required child by id in a fixed
 * order. bind either builds the object through the private constructor or throws, naming the first
 * id it could not find. Every field is final and set once, so a binding describes exactly one view
 * tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.views.MachineTimelineView;
import com.calbenex.trackunitgo.widgets.CalbenexCircleChartGraph;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * The object holds nothing but view references, so updating the screen means writing to these
 * views.
 */
public final class AssetHomeUtilizationBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever root it receives to
   * LinearLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout chartLegendContainer;

  /**
   * findChildViewById returns a value of the type asked for. A view found under this id but of
   * another class therefore fails with ClassCastException at the assignment in bind, not with the
   * missing-view exception, and the same holds for every field.
   */
  @NonNull
  public final CalbenexCircleChartGraph circleChart;

  @NonNull
  public final RelativeLayout circleChartContainer;

  /**
   * First of four idle legend views: an image, its container, a label and a value. The stopped and
   * working legend groups below follow the same four-view shape.
   */
  @NonNull
  public final ImageView idleChartLegendBlob;

  @NonNull
  public final RelativeLayout idleChartLegendContainer;

  @NonNull
  public final CalbenexTextView idleChartLegendLabel;

  @NonNull
  public final CalbenexTextView idleChartLegendValue;

  @NonNull
  public final MachineTimelineView machineTimelineView;

  /**
   * bind requires this view like every other field, so the layout must always contain it. Showing
   * or hiding it is left to callers.
   */
  @NonNull
  public final RelativeLayout noUtilizationDataContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Start and stop times each pair a label view with a value view. The working time pair further
   * down follows the same pattern.
   */
  @NonNull
  public final CalbenexTextView startTimeLabel;

  @NonNull
  public final CalbenexTextView startTimeValue;

  @NonNull
  public final CalbenexTextView stopTimeLabel;

  @NonNull
  public final CalbenexTextView stopTimeValue;

  @NonNull
  public final ImageView stoppedChartLegendBlob;

  @NonNull
  public final RelativeLayout stoppedChartLegendContainer;

  @NonNull
  public final CalbenexTextView stoppedChartLegendLabel;

  @NonNull
  public final CalbenexTextView stoppedChartLegendValue;

  @NonNull
  public final LinearLayout utilizationContainer;

  @NonNull
  public final LinearLayout utilizationContentContainer;

  @NonNull
  public final CalbenexTextView utilizationTitleText;

  @NonNull
  public final RelativeLayout workContainer;

  @NonNull
  public final ImageView workingChartLegendBlob;

  @NonNull
  public final RelativeLayout workingChartLegendContainer;

  @NonNull
  public final CalbenexTextView workingChartLegendLabel;

  @NonNull
  public final CalbenexTextView workingChartLegendValue;

  /**
   * First of four row containers for the working-time block. The last of them,
   * workingWorkedTimeContainer, is also the last id bind checks.
   */
  @NonNull
  public final RelativeLayout workingStartTimeContainer;

  @NonNull
  public final RelativeLayout workingStopTimeContainer;

  @NonNull
  public final RelativeLayout workingTimeContainer;

  @NonNull
  public final CalbenexTextView workingTimeLabel;

  @NonNull
  public final CalbenexTextView workingTimeValue;

  @NonNull
  public final RelativeLayout workingWorkedTimeContainer;

  /**
   * Parameters are positional and many share a type: thirteen are the same text view class and
   * eleven are RelativeLayout. Swapping two same-typed arguments still compiles but wires the
   * wrong view to a field, so keep this order matched to the call at the end of bind.
   */
  private AssetHomeUtilizationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chartLegendContainer, @NonNull CalbenexCircleChartGraph circleChart,
      @NonNull RelativeLayout circleChartContainer, @NonNull ImageView idleChartLegendBlob,
      @NonNull RelativeLayout idleChartLegendContainer,
      @NonNull CalbenexTextView idleChartLegendLabel,
      @NonNull CalbenexTextView idleChartLegendValue,
      @NonNull MachineTimelineView machineTimelineView,
      @NonNull RelativeLayout noUtilizationDataContainer, @NonNull ProgressBar progressBar,
      @NonNull CalbenexTextView startTimeLabel, @NonNull CalbenexTextView startTimeValue,
      @NonNull CalbenexTextView stopTimeLabel, @NonNull CalbenexTextView stopTimeValue,
      @NonNull ImageView stoppedChartLegendBlob,
      @NonNull RelativeLayout stoppedChartLegendContainer,
      @NonNull CalbenexTextView stoppedChartLegendLabel,
      @NonNull CalbenexTextView stoppedChartLegendValue,
      @NonNull LinearLayout utilizationContainer,
      @NonNull LinearLayout utilizationContentContainer,
      @NonNull CalbenexTextView utilizationTitleText, @NonNull RelativeLayout workContainer,
      @NonNull ImageView workingChartLegendBlob,
      @NonNull RelativeLayout workingChartLegendContainer,
      @NonNull CalbenexTextView workingChartLegendLabel,
      @NonNull CalbenexTextView workingChartLegendValue,
      @NonNull RelativeLayout workingStartTimeContainer,
      @NonNull RelativeLayout workingStopTimeContainer,
      @NonNull RelativeLayout workingTimeContainer, @NonNull CalbenexTextView workingTimeLabel,
      @NonNull CalbenexTextView workingTimeValue,
      @NonNull RelativeLayout workingWorkedTimeContainer) {
    // No null checks happen here. The non-null contract holds because bind reaches this
    // constructor only after every lookup returned a view.
    this.root = rootView;
    this.chartLegendContainer = chartLegendContainer;
    this.circleChart = circleChart;
    this.circleChartContainer = circleChartContainer;
    this.idleChartLegendBlob = idleChartLegendBlob;
    this.idleChartLegendContainer = idleChartLegendContainer;
    this.idleChartLegendLabel = idleChartLegendLabel;
    this.idleChartLegendValue = idleChartLegendValue;
    this.machineTimelineView = machineTimelineView;
    this.noUtilizationDataContainer = noUtilizationDataContainer;
    this.progressBar = progressBar;
    this.startTimeLabel = startTimeLabel;
    this.startTimeValue = startTimeValue;
    this.stopTimeLabel = stopTimeLabel;
    this.stopTimeValue = stopTimeValue;
    this.stoppedChartLegendBlob = stoppedChartLegendBlob;
    this.stoppedChartLegendContainer = stoppedChartLegendContainer;
    this.stoppedChartLegendLabel = stoppedChartLegendLabel;
    this.stoppedChartLegendValue = stoppedChartLegendValue;
    this.utilizationContainer = utilizationContainer;
    this.utilizationContentContainer = utilizationContentContainer;
    this.utilizationTitleText = utilizationTitleText;
    this.workContainer = workContainer;
    this.workingChartLegendBlob = workingChartLegendBlob;
    this.workingChartLegendContainer = workingChartLegendContainer;
    this.workingChartLegendLabel = workingChartLegendLabel;
    this.workingChartLegendValue = workingChartLegendValue;
    this.workingStartTimeContainer = workingStartTimeContainer;
    this.workingStopTimeContainer = workingStopTimeContainer;
    this.workingTimeContainer = workingTimeContainer;
    this.workingTimeLabel = workingTimeLabel;
    this.workingTimeValue = workingTimeValue;
    this.workingWorkedTimeContainer = workingWorkedTimeContainer;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same object bind received
   * as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static AssetHomeUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the root's
    // layout params, and it returns the layout's own root. With true it would return parent
    // instead, which bind could not use.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_utilization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception comes after the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. rootView must be a LinearLayout whose descendants
   * carry all 32 ids, and each call returns a new binding.
   */
  @NonNull
  public static AssetHomeUtilizationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block replaces 32 nested ifs. Each null lookup breaks out with id still holding
    // the failing id and skips construction, so the code after the block runs only on failure.
    missingId: {
      // Order matters only for the error message. If both progressBar and workContainer were
      // absent, the break at progressBar fires first, so id and the message name progressBar.
      id = R.id.chartLegendContainer;
      RelativeLayout chartLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartLegendContainer == null) {
        break missingId;
      }

      id = R.id.circleChart;
      CalbenexCircleChartGraph circleChart = ViewBindings.findChildViewById(rootView, id);
      if (circleChart == null) {
        break missingId;
      }

      id = R.id.circleChartContainer;
      RelativeLayout circleChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (circleChartContainer == null) {
        break missingId;
      }

      id = R.id.idleChartLegendBlob;
      ImageView idleChartLegendBlob = ViewBindings.findChildViewById(rootView, id);
      if (idleChartLegendBlob == null) {
        break missingId;
      }

      id = R.id.idleChartLegendContainer;
      RelativeLayout idleChartLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (idleChartLegendContainer == null) {
        break missingId;
      }

      id = R.id.idleChartLegendLabel;
      CalbenexTextView idleChartLegendLabel = ViewBindings.findChildViewById(rootView, id);
      if (idleChartLegendLabel == null) {
        break missingId;
      }

      id = R.id.idleChartLegendValue;
      CalbenexTextView idleChartLegendValue = ViewBindings.findChildViewById(rootView, id);
      if (idleChartLegendValue == null) {
        break missingId;
      }

      id = R.id.machineTimelineView;
      MachineTimelineView machineTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (machineTimelineView == null) {
        break missingId;
      }

      id = R.id.noUtilizationDataContainer;
      RelativeLayout noUtilizationDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noUtilizationDataContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startTimeLabel;
      CalbenexTextView startTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLabel == null) {
        break missingId;
      }

      id = R.id.startTimeValue;
      CalbenexTextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.stopTimeLabel;
      CalbenexTextView stopTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopTimeLabel == null) {
        break missingId;
      }

      id = R.id.stopTimeValue;
      CalbenexTextView stopTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (stopTimeValue == null) {
        break missingId;
      }

      id = R.id.stoppedChartLegendBlob;
      ImageView stoppedChartLegendBlob = ViewBindings.findChildViewById(rootView, id);
      if (stoppedChartLegendBlob == null) {
        break missingId;
      }

      id = R.id.stoppedChartLegendContainer;
      RelativeLayout stoppedChartLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (stoppedChartLegendContainer == null) {
        break missingId;
      }

      id = R.id.stoppedChartLegendLabel;
      CalbenexTextView stoppedChartLegendLabel = ViewBindings.findChildViewById(rootView, id);
      if (stoppedChartLegendLabel == null) {
        break missingId;
      }

      id = R.id.stoppedChartLegendValue;
      CalbenexTextView stoppedChartLegendValue = ViewBindings.findChildViewById(rootView, id);
      if (stoppedChartLegendValue == null) {
        break missingId;
      }

      id = R.id.utilizationContainer;
      LinearLayout utilizationContainer = ViewBindings.findChildViewById(rootView, id);
      if (utilizationContainer == null) {
        break missingId;
      }

      id = R.id.utilizationContentContainer;
      LinearLayout utilizationContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (utilizationContentContainer == null) {
        break missingId;
      }

      id = R.id.utilizationTitleText;
      CalbenexTextView utilizationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (utilizationTitleText == null) {
        break missingId;
      }

      id = R.id.workContainer;
      RelativeLayout workContainer = ViewBindings.findChildViewById(rootView, id);
      if (workContainer == null) {
        break missingId;
      }

      id = R.id.workingChartLegendBlob;
      ImageView workingChartLegendBlob = ViewBindings.findChildViewById(rootView, id);
      if (workingChartLegendBlob == null) {
        break missingId;
      }

      id = R.id.workingChartLegendContainer;
      RelativeLayout workingChartLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (workingChartLegendContainer == null) {
        break missingId;
      }

      id = R.id.workingChartLegendLabel;
      CalbenexTextView workingChartLegendLabel = ViewBindings.findChildViewById(rootView, id);
      if (workingChartLegendLabel == null) {
        break missingId;
      }

      id = R.id.workingChartLegendValue;
      CalbenexTextView workingChartLegendValue = ViewBindings.findChildViewById(rootView, id);
      if (workingChartLegendValue == null) {
        break missingId;
      }

      id = R.id.workingStartTimeContainer;
      RelativeLayout workingStartTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (workingStartTimeContainer == null) {
        break missingId;
      }

      id = R.id.workingStopTimeContainer;
      RelativeLayout workingStopTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (workingStopTimeContainer == null) {
        break missingId;
      }

      id = R.id.workingTimeContainer;
      RelativeLayout workingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (workingTimeContainer == null) {
        break missingId;
      }

      id = R.id.workingTimeLabel;
      CalbenexTextView workingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (workingTimeLabel == null) {
        break missingId;
      }

      id = R.id.workingTimeValue;
      CalbenexTextView workingTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (workingTimeValue == null) {
        break missingId;
      }

      id = R.id.workingWorkedTimeContainer;
      RelativeLayout workingWorkedTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (workingWorkedTimeContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type fails with
      // ClassCastException here rather than with the missing-view exception.
      return new AssetHomeUtilizationBinding((LinearLayout) rootView, chartLegendContainer,
          circleChart, circleChartContainer, idleChartLegendBlob, idleChartLegendContainer,
          idleChartLegendLabel, idleChartLegendValue, machineTimelineView,
          noUtilizationDataContainer, progressBar, startTimeLabel, startTimeValue, stopTimeLabel,
          stopTimeValue, stoppedChartLegendBlob, stoppedChartLegendContainer,
          stoppedChartLegendLabel, stoppedChartLegendValue, utilizationContainer,
          utilizationContentContainer, utilizationTitleText, workContainer, workingChartLegendBlob,
          workingChartLegendContainer, workingChartLegendLabel, workingChartLegendValue,
          workingStartTimeContainer, workingStopTimeContainer, workingTimeContainer,
          workingTimeLabel, workingTimeValue, workingWorkedTimeContainer);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: callers get either a complete binding or a
    // NullPointerException ending with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
