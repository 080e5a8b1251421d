/*
 * Wraps the event details layout, R.layout.activity_eventdetails_can, in a binding whose public
 * fields give typed access to its views. Both inflate overloads end in bind. bind looks up each
 * required view among the root's descendants in a fixed order and wraps three included sections,
 * found under canDetails, resolutionView and toolbar, in their own bindings. Either every lookup
 * succeeds and one binding is built, or a NullPointerException names the first id that was
 * missing. The root must be a RelativeLayout, and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.views.CanGraphView;
import com.calbenex.trackunitgo.widgets.CalbenexNetworkConnectionBar;
import com.calbenex.trackunitgo.widgets.CalbenexPushMessage;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class EventDetailsBinding implements ViewBinding {
  /**
   * Holds the View given to bind, cast to RelativeLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding object that FaultCodeErrorBinding.bind returns for the view with id
   * canDetails, not that view itself.
   */
  @NonNull
  public final FaultCodeErrorBinding canDetails;

  /**
   * Found under id canGraphViewContainer. The field name and the id differ, so a rename of either
   * must keep that pairing in bind.
   */
  @NonNull
  public final CanGraphView canGraphView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CalbenexTextView errorDescription;

  @NonNull
  public final CalbenexTextView errorDescriptionLabel;

  @NonNull
  public final RelativeLayout eventBodyBottomContainer;

  @NonNull
  public final RelativeLayout eventBodyContainer;

  @NonNull
  public final RelativeLayout eventBodyTopContainer;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final LinearLayout eventDetectedContainer;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final CalbenexTextView eventId;

  @NonNull
  public final CalbenexTextView eventTime;

  @NonNull
  public final CalbenexTextView eventType;

  @NonNull
  public final CalbenexTextView firstDetectedTimeLabel;

  @NonNull
  public final CalbenexTextView firstDetectedTimeValue;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * Found under id middleSeperator, spelled that way in the resource ids. It is typed only as
   * View, so a view of any class may carry that id.
   */
  @NonNull
  public final View middleSeparator;

  @NonNull
  public final CalbenexNetworkConnectionBar networkConnectionBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CalbenexPushMessage pushMessage;

  @NonNull
  public final CalbenexTextView repetitionsLabel;

  @NonNull
  public final CalbenexTextView repetitionsValue;

  /**
   * Holds the binding returned by ResolutionBinding.bind for the view with id resolutionView.
   */
  @NonNull
  public final ResolutionBinding resolutionBinding;

  /**
   * Holds the ToolbarBinding built from the view with id toolbar. Its leftButton, subtitle, title
   * and container fields give access to the views inside that toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final CalbenexProgressIndicator uploadProgressIndicator;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private EventDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FaultCodeErrorBinding canDetails, @NonNull CanGraphView canGraphView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CalbenexTextView errorDescription,
      @NonNull CalbenexTextView errorDescriptionLabel,
      @NonNull RelativeLayout eventBodyBottomContainer,
      @NonNull RelativeLayout eventBodyContainer, @NonNull RelativeLayout eventBodyTopContainer,
      @NonNull LinearLayout eventContainer, @NonNull LinearLayout eventDetectedContainer,
      @NonNull ImageView eventIcon, @NonNull CalbenexTextView eventId,
      @NonNull CalbenexTextView eventTime, @NonNull CalbenexTextView eventType,
      @NonNull CalbenexTextView firstDetectedTimeLabel,
      @NonNull CalbenexTextView firstDetectedTimeValue,
      @NonNull RelativeLayout loadingContainer, @NonNull View middleSeparator,
      @NonNull CalbenexNetworkConnectionBar networkConnectionBar,
      @NonNull ProgressBar progressBar, @NonNull CalbenexPushMessage pushMessage,
      @NonNull CalbenexTextView repetitionsLabel, @NonNull CalbenexTextView repetitionsValue,
      @NonNull ResolutionBinding resolutionBinding, @NonNull ToolbarBinding toolbarBinding,
      @NonNull CalbenexProgressIndicator uploadProgressIndicator) {
    this.rootView = rootView;
    this.canDetails = canDetails;
    this.canGraphView = canGraphView;
    this.coordinatorLayout = coordinatorLayout;
    this.errorDescription = errorDescription;
    this.errorDescriptionLabel = errorDescriptionLabel;
    this.eventBodyBottomContainer = eventBodyBottomContainer;
    this.eventBodyContainer = eventBodyContainer;
    this.eventBodyTopContainer = eventBodyTopContainer;
    this.eventContainer = eventContainer;
    this.eventDetectedContainer = eventDetectedContainer;
    this.eventIcon = eventIcon;
    this.eventId = eventId;
    this.eventTime = eventTime;
    this.eventType = eventType;
    this.firstDetectedTimeLabel = firstDetectedTimeLabel;
    this.firstDetectedTimeValue = firstDetectedTimeValue;
    this.loadingContainer = loadingContainer;
    this.middleSeparator = middleSeparator;
    this.networkConnectionBar = networkConnectionBar;
    this.progressBar = progressBar;
    this.pushMessage = pushMessage;
    this.repetitionsLabel = repetitionsLabel;
    this.repetitionsValue = repetitionsValue;
    this.resolutionBinding = resolutionBinding;
    this.toolbarBinding = toolbarBinding;
    this.uploadProgressIndicator = uploadProgressIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build the root's layout params from, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the inflater uses parent only for layout params and
    // returns the layout's own root. Passing true would make it return parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_eventdetails_can, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Any break skips the constructor call and falls through to the throw below. Success is the
    // only way to reach the return.
    missingId: {
      id = R.id.canDetails;
      View canDetails = ViewBindings.findChildViewById(rootView, id);
      if (canDetails == null) {
        break missingId;
      }
      // Runs as soon as its view is found, before the remaining lookups. An exception from the
      // nested bind reaches the caller as is, not through the missing-id message below.
      FaultCodeErrorBinding canDetailsBinding = FaultCodeErrorBinding.bind(canDetails);

      id = R.id.canGraphViewContainer;
      // The generic result is cast to the variable's type, so a view of another class under this
      // id throws ClassCastException here rather than breaking out.
      CanGraphView canGraphView = ViewBindings.findChildViewById(rootView, id);
      if (canGraphView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      CalbenexTextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorDescriptionLabel;
      CalbenexTextView errorDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.eventBodyBottomContainer;
      RelativeLayout eventBodyBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventBodyBottomContainer == null) {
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

      id = R.id.eventDetectedContainer;
      LinearLayout eventDetectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetectedContainer == null) {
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

      id = R.id.firstDetectedTimeLabel;
      CalbenexTextView firstDetectedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstDetectedTimeLabel == null) {
        break missingId;
      }

      id = R.id.firstDetectedTimeValue;
      CalbenexTextView firstDetectedTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (firstDetectedTimeValue == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.middleSeperator;
      View middleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (middleSeparator == null) {
        break missingId;
      }

      id = R.id.network_connection_bar;
      CalbenexNetworkConnectionBar networkConnectionBar = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectionBar == null) {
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

      id = R.id.repetitionsLabel;
      CalbenexTextView repetitionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (repetitionsLabel == null) {
        break missingId;
      }

      id = R.id.repetitionsValue;
      CalbenexTextView repetitionsValue = ViewBindings.findChildViewById(rootView, id);
      if (repetitionsValue == null) {
        break missingId;
      }

      id = R.id.resolutionView;
      View resolutionView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionView == null) {
        break missingId;
      }
      ResolutionBinding resolutionBindingBinding = ResolutionBinding.bind(resolutionView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind casts this view to LinearLayout and looks up leftButton, subtitle and
      // title inside it. If one of those is missing, it throws its own NullPointerException naming
      // that id, which reaches the caller directly.
      ToolbarBinding toolbarBindingBinding = ToolbarBinding.bind(toolbar);

      // The id uploadContainer must be on a CalbenexProgressIndicator, since it is bound to
      // uploadProgressIndicator.
      id = R.id.uploadContainer;
      CalbenexProgressIndicator uploadProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout. The
      // argument order must match the constructor, because many parameters share a type and a swap
      // would still compile.
      return new EventDetailsBinding((RelativeLayout) rootView, canDetailsBinding, canGraphView,
          coordinatorLayout, errorDescription, errorDescriptionLabel, eventBodyBottomContainer,
          eventBodyContainer, eventBodyTopContainer, eventContainer, eventDetectedContainer,
          eventIcon, eventId, eventTime, eventType, firstDetectedTimeLabel,
          firstDetectedTimeValue, loadingContainer, middleSeparator, networkConnectionBar,
          progressBar, pushMessage, repetitionsLabel, repetitionsValue, resolutionBindingBinding,
          toolbarBindingBinding, uploadProgressIndicator);
    }
    // id still holds the id whose lookup failed. For example, if every view through eventIcon was
    // found but eventId is absent, the message ends with the resource name of R.id.eventId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
