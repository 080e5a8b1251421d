/*
 * Gives typed access to the views of the activity_eventdetails_machine_fault layout, whose root is
 * a RelativeLayout. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * twenty-four children by id in a fixed order and hands them to the private constructor, and it
 * can also wrap a tree inflated elsewhere. Three children, canDetails, resolutionView and toolbar,
 * are included layouts: bind passes each found view to the matching nested binding's bind and
 * stores that binding instead of the raw view. The first id not found ends bind with an exception
 * naming it.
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

public final class EventDetailsMachineFaultBinding implements ViewBinding {
  /**
   * The tree's root. It is returned by getRoot with the narrower RelativeLayout type, which is why
   * bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a nested binding, not a view. To reach the included layout's own root, go
   * through that binding.
   */
  @NonNull
  public final FaultCodeErrorBinding canDetails;

  /**
   * Filled from the id canGraphViewContainer rather than an id matching the field name. Renaming
   * the id in the layout means changing the lookup in bind, not this field.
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
   * Typed as a plain View, so any view class with the matching id is accepted.
   */
  @NonNull
  public final View middleSeparator;

  @NonNull
  public final CalbenexNetworkConnectionBar networkConnectionBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CalbenexPushMessage pushMessage;

  /**
   * Like canDetails, this holds the binding built from the included resolution layout.
   */
  @NonNull
  public final ResolutionBinding resolutionView;

  /**
   * Holds the binding of the included toolbar layout, built in bind through ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CalbenexProgressIndicator uploadContainer;

  private EventDetailsMachineFaultBinding(@NonNull RelativeLayout rootView,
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
      @NonNull ResolutionBinding resolutionView, @NonNull ToolbarBinding toolbar,
      @NonNull CalbenexProgressIndicator uploadContainer) {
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
    this.resolutionView = resolutionView;
    this.toolbar = toolbar;
    this.uploadContainer = uploadContainer;
  }

  /**
   * Overrides ViewBinding.getRoot with RelativeLayout as the return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater creates no layout
   * params from the root's layout_ attributes, which suits content handed to an activity.
   */
  @NonNull
  public static EventDetailsMachineFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsMachineFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are generated for it. Attaching stays
    // off because inflate with attach true returns the parent, while bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_eventdetails_machine_fault, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it. The
    // single-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout missing any required id fails here.
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root containing all twenty-four ids. When several are missing, only
   * the first in lookup order is reported.
   */
  @NonNull
  public static EventDetailsMachineFaultBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported with its resource name below.
    int id;
    // Each failed lookup breaks out of this labelled block with id left at the value that failed,
    // and the code after the block reads it.
    missingId: {
      id = R.id.canDetails;
      // Looked up as a plain View because it is not stored directly; only its presence is checked
      // here before it is wrapped.
      View canDetails = ViewBindings.findChildViewById(rootView, id);
      if (canDetails == null) {
        break missingId;
      }
      // The found view is handed to FaultCodeErrorBinding.bind, and that binding becomes the
      // canDetails field. Any exception from that call leaves this method directly instead of
      // going through the break.
      FaultCodeErrorBinding binding_canDetails = FaultCodeErrorBinding.bind(canDetails);

      id = R.id.canGraphViewContainer;
      // findChildViewById's generic result is cast to CanGraphView. A view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      CanGraphView canGraphView = ViewBindings.findChildViewById(rootView, id);
      if (canGraphView == null) {
        break missingId;
      }

      // Several ids in this layout use underscores, such as coordinator_layout,
      // network_connection_bar and push_message, while their fields use camel case. Search the
      // layout by the id, not by the field name.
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

      // The id is spelled middleSeperator while the field is middleSeparator. Renaming either one
      // must keep this lookup in step with the layout.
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

      id = R.id.resolutionView;
      View resolutionView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionView == null) {
        break missingId;
      }
      // Wrapped the same way as canDetails: the resolution view is found first, then
      // ResolutionBinding.bind builds the nested binding stored in resolutionView.
      ResolutionBinding binding_resolutionView = ResolutionBinding.bind(resolutionView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include becomes a ToolbarBinding. Failures inside that call come from
      // ToolbarBinding.bind, not from the missing-id path here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.uploadContainer;
      CalbenexProgressIndicator uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Another root type throws
      // ClassCastException at this point, after every child has already been found.
      return new EventDetailsMachineFaultBinding((RelativeLayout) rootView, binding_canDetails,
          canGraphView, coordinatorLayout, errorDescription, errorDescriptionLabel,
          eventBodyBottomContainer, eventBodyContainer, eventBodyTopContainer, eventContainer,
          eventDetectedContainer, eventIcon, eventId, eventTime, eventType, firstDetectedTimeLabel,
          firstDetectedTimeValue, loadingContainer, middleSeparator, networkConnectionBar,
          progressBar, pushMessage, binding_resolutionView, binding_toolbar, uploadContainer);
    }
    // Only reached through a break. getResourceName gives the id in package:type/name form, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that does not match this class stops at bind
    // time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
