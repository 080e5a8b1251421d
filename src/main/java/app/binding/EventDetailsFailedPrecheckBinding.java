/*
 * Gives typed, non-null access to the views of the activity_eventdetails_failed_precheck layout,
 * whose root is a RelativeLayout. Either inflate overload builds the tree and passes its root to
 * bind. bind resolves each required view by id in a fixed order, wraps the included toolbar in a
 * ToolbarBinding, and calls the private constructor only once every lookup has succeeded. A
 * missing view ends bind with a NullPointerException naming that view's resource, so a layout edit
 * that drops or renames an id fails the first time the screen is bound. All fields are final, so a
 * binding stays tied to one view tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.widgets.CalbenexNetworkConnectionBar;
import com.calbenex.trackunitgo.widgets.CalbenexPushMessage;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class EventDetailsFailedPrecheckBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the id coordinator_layout. Two other fields, networkConnectionBar and
   * pushMessage, likewise come from underscore ids, so search the layout by id rather than by
   * field name.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CalbenexTextView detailsLabel;

  @NonNull
  public final RelativeLayout eventBodyContainer;

  @NonNull
  public final RelativeLayout eventBodyTopContainer;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final RelativeLayout eventFailedContainer;

  /**
   * A plain platform ImageView, unlike most views here, which are library widget types.
   */
  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final CalbenexTextView eventId;

  @NonNull
  public final RelativeLayout eventPerformedContainer;

  @NonNull
  public final LinearLayout eventPrecheckDataContainer;

  @NonNull
  public final CalbenexTextView eventTime;

  @NonNull
  public final CalbenexTextView eventType;

  @NonNull
  public final CalbenexTextView failedAmount;

  @NonNull
  public final CalbenexTextView failedLabel;

  @NonNull
  public final CalbenexTextView failedSeperator;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View middleSeperator;

  /**
   * Resolved from the id network_connection_bar.
   */
  @NonNull
  public final CalbenexNetworkConnectionBar networkConnectionBar;

  @NonNull
  public final CalbenexTextView performedAtLabel;

  @NonNull
  public final CalbenexTextView performedAtValue;

  @NonNull
  public final CalbenexTextView performedByLabel;

  @NonNull
  public final CalbenexTextView performedByValue;

  @NonNull
  public final LinearLayout precheckSummaryContainer;

  /**
   * bind only finds this list. No adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView precheckSummeryRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Resolved from the id push_message.
   */
  @NonNull
  public final CalbenexPushMessage pushMessage;

  @NonNull
  public final LinearLayout successLineContainer;

  @NonNull
  public final CalbenexTextView templateNameLabel;

  @NonNull
  public final CalbenexTextView templateNameValue;

  /**
   * Holds the nested binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Another plain View, like middleSeperator, so only View methods are available without a cast.
   */
  @NonNull
  public final View topDetailsSeperator;

  @NonNull
  public final CalbenexTextView totalAmount;

  /**
   * Held as CalbenexProgressIndicator, so that widget's own methods are available to callers
   * directly.
   */
  @NonNull
  public final CalbenexProgressIndicator uploadContainer;

  private EventDetailsFailedPrecheckBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CalbenexTextView detailsLabel,
      @NonNull RelativeLayout eventBodyContainer, @NonNull RelativeLayout eventBodyTopContainer,
      @NonNull LinearLayout eventContainer, @NonNull RelativeLayout eventFailedContainer,
      @NonNull ImageView eventIcon, @NonNull CalbenexTextView eventId,
      @NonNull RelativeLayout eventPerformedContainer,
      @NonNull LinearLayout eventPrecheckDataContainer, @NonNull CalbenexTextView eventTime,
      @NonNull CalbenexTextView eventType, @NonNull CalbenexTextView failedAmount,
      @NonNull CalbenexTextView failedLabel, @NonNull CalbenexTextView failedSeperator,
      @NonNull RelativeLayout loadingContainer, @NonNull View middleSeperator,
      @NonNull CalbenexNetworkConnectionBar networkConnectionBar,
      @NonNull CalbenexTextView performedAtLabel, @NonNull CalbenexTextView performedAtValue,
      @NonNull CalbenexTextView performedByLabel, @NonNull CalbenexTextView performedByValue,
      @NonNull LinearLayout precheckSummaryContainer,
      @NonNull RecyclerView precheckSummeryRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull CalbenexPushMessage pushMessage, @NonNull LinearLayout successLineContainer,
      @NonNull CalbenexTextView templateNameLabel, @NonNull CalbenexTextView templateNameValue,
      @NonNull ToolbarBinding toolbar, @NonNull View topDetailsSeperator,
      @NonNull CalbenexTextView totalAmount,
      @NonNull CalbenexProgressIndicator uploadContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.detailsLabel = detailsLabel;
    this.eventBodyContainer = eventBodyContainer;
    this.eventBodyTopContainer = eventBodyTopContainer;
    this.eventContainer = eventContainer;
    this.eventFailedContainer = eventFailedContainer;
    this.eventIcon = eventIcon;
    this.eventId = eventId;
    this.eventPerformedContainer = eventPerformedContainer;
    this.eventPrecheckDataContainer = eventPrecheckDataContainer;
    this.eventTime = eventTime;
    this.eventType = eventType;
    this.failedAmount = failedAmount;
    this.failedLabel = failedLabel;
    this.failedSeperator = failedSeperator;
    this.loadingContainer = loadingContainer;
    this.middleSeperator = middleSeperator;
    this.networkConnectionBar = networkConnectionBar;
    this.performedAtLabel = performedAtLabel;
    this.performedAtValue = performedAtValue;
    this.performedByLabel = performedByLabel;
    this.performedByValue = performedByValue;
    this.precheckSummaryContainer = precheckSummaryContainer;
    this.precheckSummeryRecyclerView = precheckSummeryRecyclerView;
    this.progressBar = progressBar;
    this.pushMessage = pushMessage;
    this.successLineContainer = successLineContainer;
    this.templateNameLabel = templateNameLabel;
    this.templateNameValue = templateNameValue;
    this.toolbar = toolbar;
    this.topDetailsSeperator = topDetailsSeperator;
    this.totalAmount = totalAmount;
    this.uploadContainer = uploadContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent. The root therefore gets no layout params
   * from a parent and is not attached anywhere.
   */
  @NonNull
  public static EventDetailsFailedPrecheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsFailedPrecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. LayoutInflater then
    // returns the inflated root rather than the parent, which bind needs because it casts that
    // root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_eventdetails_failed_precheck, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsFailedPrecheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break is the only way to reach the throw below. A full pass returns
    // from inside it with every view resolved.
    missingId: {
      id = R.id.coordinator_layout;
      // findChildViewById searches the root's descendants and yields null when the id is absent.
      // Its result is cast to the variable's type, so a view of another class under this id fails
      // with ClassCastException at the assignment rather than being reported as missing.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.detailsLabel;
      CalbenexTextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.eventBodyContainer;
      RelativeLayout eventBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventBodyContainer == null) {
        break missingId;
      }

      id = R.id.eventBodyTopContainer;
      RelativeLayout eventBodyTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventBodyTopContainer == null) {
        break missingId;
      }

      id = R.id.eventContainer;
      LinearLayout eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }

      id = R.id.eventFailedContainer;
      RelativeLayout eventFailedContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventFailedContainer == null) {
        break missingId;
      }

      id = R.id.eventIcon;
      ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.eventId;
      CalbenexTextView eventId = ViewBindings.findChildViewById(rootView, id);
      if (eventId == null) {
        break missingId;
      }

      id = R.id.eventPerformedContainer;
      RelativeLayout eventPerformedContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventPerformedContainer == null) {
        break missingId;
      }

      id = R.id.eventPrecheckDataContainer;
      LinearLayout eventPrecheckDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventPrecheckDataContainer == null) {
        break missingId;
      }

      id = R.id.eventTime;
      CalbenexTextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventType;
      CalbenexTextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.failedAmount;
      CalbenexTextView failedAmount = ViewBindings.findChildViewById(rootView, id);
      if (failedAmount == null) {
        break missingId;
      }

      id = R.id.failedLabel;
      CalbenexTextView failedLabel = ViewBindings.findChildViewById(rootView, id);
      if (failedLabel == null) {
        break missingId;
      }

      id = R.id.failedSeperator;
      CalbenexTextView failedSeperator = ViewBindings.findChildViewById(rootView, id);
      if (failedSeperator == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class carrying this id satisfies the lookup and no
      // cast can fail.
      id = R.id.middleSeperator;
      View middleSeperator = ViewBindings.findChildViewById(rootView, id);
      if (middleSeperator == null) {
        break missingId;
      }

      id = R.id.network_connection_bar;
      CalbenexNetworkConnectionBar networkConnectionBar = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectionBar == null) {
        break missingId;
      }

      id = R.id.performedAtLabel;
      CalbenexTextView performedAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (performedAtLabel == null) {
        break missingId;
      }

      id = R.id.performedAtValue;
      CalbenexTextView performedAtValue = ViewBindings.findChildViewById(rootView, id);
      if (performedAtValue == null) {
        break missingId;
      }

      id = R.id.performedByLabel;
      CalbenexTextView performedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (performedByLabel == null) {
        break missingId;
      }

      id = R.id.performedByValue;
      CalbenexTextView performedByValue = ViewBindings.findChildViewById(rootView, id);
      if (performedByValue == null) {
        break missingId;
      }

      id = R.id.precheckSummaryContainer;
      LinearLayout precheckSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (precheckSummaryContainer == null) {
        break missingId;
      }

      // Assigned to the androidx RecyclerView type, so a different list widget under this id would
      // fail the cast at this assignment.
      id = R.id.precheckSummeryRecyclerView;
      RecyclerView precheckSummeryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (precheckSummeryRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.push_message;
      CalbenexPushMessage pushMessage = ViewBindings.findChildViewById(rootView, id);
      if (pushMessage == null) {
        break missingId;
      }

      id = R.id.successLineContainer;
      LinearLayout successLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (successLineContainer == null) {
        break missingId;
      }

      id = R.id.templateNameLabel;
      CalbenexTextView templateNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (templateNameLabel == null) {
        break missingId;
      }

      id = R.id.templateNameValue;
      CalbenexTextView templateNameValue = ViewBindings.findChildViewById(rootView, id);
      if (templateNameValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of the included toolbar layout, which the
      // next line wraps.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, ahead of the remaining lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.topDetailsSeperator;
      View topDetailsSeperator = ViewBindings.findChildViewById(rootView, id);
      if (topDetailsSeperator == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      CalbenexTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.uploadContainer;
      CalbenexProgressIndicator uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Arguments must follow the
      // constructor's parameter order exactly, because many of them share the CalbenexTextView
      // type and swapping two would still compile but point fields at the wrong views.
      return new EventDetailsFailedPrecheckBinding((RelativeLayout) rootView, coordinatorLayout,
          detailsLabel, eventBodyContainer, eventBodyTopContainer, eventContainer,
          eventFailedContainer, eventIcon, eventId, eventPerformedContainer,
          eventPrecheckDataContainer, eventTime, eventType, failedAmount, failedLabel,
          failedSeperator, loadingContainer, middleSeperator, networkConnectionBar,
          performedAtLabel, performedAtValue, performedByLabel, performedByValue,
          precheckSummaryContainer, precheckSummeryRecyclerView, progressBar, pushMessage,
          successLineContainer, templateNameLabel, templateNameValue, binding_toolbar,
          topDetailsSeperator, totalAmount, uploadContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // totalAmount is reported by a name ending in id/totalAmount rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. With many lookups, fixing one may
    // expose the next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
