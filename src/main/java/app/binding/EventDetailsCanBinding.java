/*
 * Connects the views of one event-details layout to typed fields, so callers can use them without
 * doing their own lookups. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind finds each required child by id and wraps three included sub-layouts in their
 * own binding classes. It then passes everything to the private constructor in a single call.
 * After that the object only holds references: every field is final, and getRoot returns the root
 * view that bind received. A layout without one of the required ids makes bind throw instead of
 * returning a partly filled object.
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

/**
 * Instances can only come from bind or inflate, because the constructor is private.
 */
public final class EventDetailsCanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to RelativeLayout, so this type
   * is enforced when the object is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding, not a view: bind finds the included view with id canDetails and
   * passes it to FaultCodeErrorBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final FaultCodeErrorBinding canDetails;

  /**
   * bind looks this view up under the id canGraphViewContainer, not an id that matches the field
   * name, so renaming either one means updating the lookup in bind.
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
  public final CalbenexTextView lastSeenLabel;

  @NonNull
  public final CalbenexTextView lastSeenValue;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * Declared as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View middleSeperator;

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
   * A nested binding built by ResolutionBinding.bind from the included view with id
   * resolutionView.
   */
  @NonNull
  public final ResolutionBinding resolutionView;

  /**
   * A nested binding built by ToolbarBinding.bind from the included view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CalbenexProgressIndicator uploadContainer;

  /**
   * Only stores references that bind has already checked; it does no lookups or null checks of its
   * own. Many parameters share a type, such as the text views and the three RelativeLayout
   * containers, so swapping two arguments in the call from bind would still compile but would wire
   * the wrong views.
   */
  private EventDetailsCanBinding(@NonNull RelativeLayout rootView,
      @NonNull FaultCodeErrorBinding canDetails, @NonNull CanGraphView canGraphView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CalbenexTextView errorDescription,
      @NonNull CalbenexTextView errorDescriptionLabel,
      @NonNull RelativeLayout eventBodyBottomContainer,
      @NonNull RelativeLayout eventBodyContainer, @NonNull RelativeLayout eventBodyTopContainer,
      @NonNull LinearLayout eventContainer, @NonNull LinearLayout eventDetectedContainer,
      @NonNull ImageView eventIcon, @NonNull CalbenexTextView eventId,
      @NonNull CalbenexTextView eventTime, @NonNull CalbenexTextView eventType,
      @NonNull CalbenexTextView firstDetectedTimeLabel,
      @NonNull CalbenexTextView firstDetectedTimeValue, @NonNull CalbenexTextView lastSeenLabel,
      @NonNull CalbenexTextView lastSeenValue, @NonNull RelativeLayout loadingContainer,
      @NonNull View middleSeperator, @NonNull CalbenexNetworkConnectionBar networkConnectionBar,
      @NonNull ProgressBar progressBar, @NonNull CalbenexPushMessage pushMessage,
      @NonNull CalbenexTextView repetitionsLabel, @NonNull CalbenexTextView repetitionsValue,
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
    this.lastSeenLabel = lastSeenLabel;
    this.lastSeenValue = lastSeenValue;
    this.loadingContainer = loadingContainer;
    this.middleSeperator = middleSeperator;
    this.networkConnectionBar = networkConnectionBar;
    this.progressBar = progressBar;
    this.pushMessage = pushMessage;
    this.repetitionsLabel = repetitionsLabel;
    this.repetitionsValue = repetitionsValue;
    this.resolutionView = resolutionView;
    this.toolbar = toolbar;
    this.uploadContainer = uploadContainer;
  }

  /**
   * Returns the layout root typed as RelativeLayout: the view passed to bind, or the one that
   * inflate created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a RelativeLayout that contains every required id. The lookups run in a
   * fixed order, and the first one that finds nothing ends the search. For example, if every id up
   * to eventId exists but eventIcon does not, id holds R.id.eventIcon when the block is left, the
   * error names eventIcon, and the ids after it are never checked.
   */
  @NonNull
  public static EventDetailsCanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, used for the error message.
    int id;
    // A break skips the constructor call and falls through to the throw below; a successful run
    // returns from inside the block, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.canDetails;
      View canDetails = ViewBindings.findChildViewById(rootView, id);
      if (canDetails == null) {
        break missingId;
      }
      // The nested bind runs right after this lookup, before the later ids are checked, so any
      // exception it throws leaves this method ahead of the missing-id error.
      FaultCodeErrorBinding binding_canDetails = FaultCodeErrorBinding.bind(canDetails);

      // The id here differs from the field name canGraphView, so a search for the field name will
      // not find this lookup.
      id = R.id.canGraphViewContainer;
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

      id = R.id.lastSeenLabel;
      CalbenexTextView lastSeenLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenLabel == null) {
        break missingId;
      }

      id = R.id.lastSeenValue;
      CalbenexTextView lastSeenValue = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenValue == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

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

      // Fetched as a plain View because only the binding wrapped around it is stored.
      id = R.id.resolutionView;
      View resolutionView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionView == null) {
        break missingId;
      }
      // Like canDetails, this is bound immediately, so an exception from ResolutionBinding.bind
      // stops the method before toolbar and uploadContainer are looked up.
      ResolutionBinding binding_resolutionView = ResolutionBinding.bind(resolutionView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.uploadContainer;
      CalbenexProgressIndicator uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // This cast happens only after every lookup has succeeded; a root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view error.
      return new EventDetailsCanBinding((RelativeLayout) rootView, binding_canDetails,
          canGraphView, coordinatorLayout, errorDescription, errorDescriptionLabel,
          eventBodyBottomContainer, eventBodyContainer, eventBodyTopContainer, eventContainer,
          eventDetectedContainer, eventIcon, eventId, eventTime, eventType, firstDetectedTimeLabel,
          firstDetectedTimeValue, lastSeenLabel, lastSeenValue, loadingContainer, middleSeperator,
          networkConnectionBar, progressBar, pushMessage, repetitionsLabel, repetitionsValue,
          binding_resolutionView, binding_toolbar, uploadContainer);
    }
    // Converts the numeric id into its full resource name (package, type and entry), so the
    // message names the missing view in a readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the fact that a @NonNull field could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the inflater has no parent from which to build layout params, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static EventDetailsCanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsCanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params of
    // parent's type without adding the view. Attaching by hand below keeps root as the layout's
    // own root, because inflating with attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.activity_eventdetails_fluctuating_can, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if an id is missing, the view has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }
}
