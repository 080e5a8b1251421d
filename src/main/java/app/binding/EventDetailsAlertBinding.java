/*
 * Holds typed references to the views of the activity_eventdetails_alert layout, so callers can
 * reach them without looking each one up again. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order and, only once
 * all are found, passes them to the private constructor. The first lookup that returns null stops
 * the sequence, and bind throws a NullPointerException naming that id, so any instance it returns
 * has every field set. The view with id toolbar is not stored as a view but wrapped in a
 * ToolbarBinding created during bind.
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
import com.calbenex.trackunitgo.widgets.CalbenexNetworkConnectionBar;
import com.calbenex.trackunitgo.widgets.CalbenexPushMessage;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class EventDetailsAlertBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever root it was given to
   * RelativeLayout, so this field always holds that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout conditionContainer;

  @NonNull
  public final CalbenexTextView conditionLabel;

  @NonNull
  public final CalbenexTextView conditionValue;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CalbenexTextView createdDateTime;

  @NonNull
  public final CalbenexTextView createdDateTimeLabel;

  @NonNull
  public final CalbenexTextView descriptionLabel;

  @NonNull
  public final CalbenexTextView descriptionValue;

  @NonNull
  public final RelativeLayout eventBodyContainer;

  @NonNull
  public final RelativeLayout eventBodyTopContainer;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final CalbenexTextView eventId;

  @NonNull
  public final CalbenexTextView eventTime;

  @NonNull
  public final CalbenexTextView eventType;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final CalbenexNetworkConnectionBar networkConnectionBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CalbenexPushMessage pushMessage;

  @NonNull
  public final CalbenexTextView reportedBy;

  @NonNull
  public final CalbenexTextView reportedByLabel;

  @NonNull
  public final CalbenexTextView resolveButton;

  /**
   * A nested binding rather than a view: bind finds the toolbar view and passes it to
   * ToolbarBinding.bind, and the object returned there is what gets stored here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CalbenexTextView typeDescription;

  @NonNull
  public final CalbenexTextView typeDescriptionLabel;

  @NonNull
  public final CalbenexProgressIndicator uploadIndicator;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor does no checks of its own and just stores each reference.
   */
  private EventDetailsAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout conditionContainer, @NonNull CalbenexTextView conditionLabel,
      @NonNull CalbenexTextView conditionValue,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CalbenexTextView createdDateTime,
      @NonNull CalbenexTextView createdDateTimeLabel, @NonNull CalbenexTextView descriptionLabel,
      @NonNull CalbenexTextView descriptionValue, @NonNull RelativeLayout eventBodyContainer,
      @NonNull RelativeLayout eventBodyTopContainer, @NonNull LinearLayout eventContainer,
      @NonNull ImageView eventIcon, @NonNull CalbenexTextView eventId,
      @NonNull CalbenexTextView eventTime, @NonNull CalbenexTextView eventType,
      @NonNull RelativeLayout loadingContainer,
      @NonNull CalbenexNetworkConnectionBar networkConnectionBar, @NonNull ProgressBar progressBar,
      @NonNull CalbenexPushMessage pushMessage, @NonNull CalbenexTextView reportedBy,
      @NonNull CalbenexTextView reportedByLabel, @NonNull CalbenexTextView resolveButton,
      @NonNull ToolbarBinding toolbar, @NonNull CalbenexTextView typeDescription,
      @NonNull CalbenexTextView typeDescriptionLabel,
      @NonNull CalbenexProgressIndicator uploadIndicator) {
    this.rootView = rootView;
    this.conditionContainer = conditionContainer;
    this.conditionLabel = conditionLabel;
    this.conditionValue = conditionValue;
    this.coordinatorLayout = coordinatorLayout;
    this.createdDateTime = createdDateTime;
    this.createdDateTimeLabel = createdDateTimeLabel;
    this.descriptionLabel = descriptionLabel;
    this.descriptionValue = descriptionValue;
    this.eventBodyContainer = eventBodyContainer;
    this.eventBodyTopContainer = eventBodyTopContainer;
    this.eventContainer = eventContainer;
    this.eventIcon = eventIcon;
    this.eventId = eventId;
    this.eventTime = eventTime;
    this.eventType = eventType;
    this.loadingContainer = loadingContainer;
    this.networkConnectionBar = networkConnectionBar;
    this.progressBar = progressBar;
    this.pushMessage = pushMessage;
    this.reportedBy = reportedBy;
    this.reportedByLabel = reportedByLabel;
    this.resolveButton = resolveButton;
    this.toolbar = toolbar;
    this.typeDescription = typeDescription;
    this.typeDescriptionLabel = typeDescriptionLabel;
    this.uploadIndicator = uploadIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root passed to bind, typed as RelativeLayout, which narrows the View
    // return type of the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static EventDetailsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. With a null parent, LayoutInflater ignores the root
    // element's layout_* attributes, so use the three-argument form when the view will go into a
    // known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent, which is the view bind needs. A non-null parent still supplies layout params.
    // Attaching is then done by hand, and that needs a non-null parent whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_eventdetails_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 26 required children under rootView, in the order below. findChildViewById searches
   * rootView's descendants by id and returns null when none matches. A view found under the right
   * id but of another class fails with ClassCastException at the assignment, not with the
   * missing-id error.
   */
  @NonNull
  public static EventDetailsAlertBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Each null check breaks out of this labeled block and skips the return, so control falls to
    // the throw below with id still holding the id that failed. Example: if conditionValue and
    // eventIcon are both absent, the third lookup breaks first, eventIcon is never searched for,
    // and the message names conditionValue only.
    missingId: {
      id = R.id.conditionContainer;
      LinearLayout conditionContainer = ViewBindings.findChildViewById(rootView, id);
      if (conditionContainer == null) {
        break missingId;
      }

      id = R.id.conditionLabel;
      CalbenexTextView conditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (conditionLabel == null) {
        break missingId;
      }

      id = R.id.conditionValue;
      CalbenexTextView conditionValue = ViewBindings.findChildViewById(rootView, id);
      if (conditionValue == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.createdDateTime;
      CalbenexTextView createdDateTime = ViewBindings.findChildViewById(rootView, id);
      if (createdDateTime == null) {
        break missingId;
      }

      id = R.id.createdDateTimeLabel;
      CalbenexTextView createdDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      CalbenexTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.descriptionValue;
      CalbenexTextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValue == null) {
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

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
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

      id = R.id.reportedBy;
      CalbenexTextView reportedBy = ViewBindings.findChildViewById(rootView, id);
      if (reportedBy == null) {
        break missingId;
      }

      id = R.id.reportedByLabel;
      CalbenexTextView reportedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportedByLabel == null) {
        break missingId;
      }

      id = R.id.resolveButton;
      CalbenexTextView resolveButton = ViewBindings.findChildViewById(rootView, id);
      if (resolveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is only handed to ToolbarBinding.bind, not stored
      // directly. A null here is reported like any other missing child.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to be non-null. The lookups that follow can
      // still fail, in which case this ToolbarBinding is discarded along with everything found so
      // far.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.typeDescription;
      CalbenexTextView typeDescription = ViewBindings.findChildViewById(rootView, id);
      if (typeDescription == null) {
        break missingId;
      }

      id = R.id.typeDescriptionLabel;
      CalbenexTextView typeDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeDescriptionLabel == null) {
        break missingId;
      }

      // The id is uploadContainer but the view is stored as uploadIndicator and must be a
      // CalbenexProgressIndicator.
      id = R.id.uploadContainer;
      CalbenexProgressIndicator uploadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uploadIndicator == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast of rootView to RelativeLayout happens
      // here, after the lookups, so a root of another type fails with ClassCastException only once
      // every child has been found.
      return new EventDetailsAlertBinding((RelativeLayout) rootView, conditionContainer,
          conditionLabel, conditionValue, coordinatorLayout, createdDateTime,
          createdDateTimeLabel, descriptionLabel, descriptionValue, eventBodyContainer,
          eventBodyTopContainer, eventContainer, eventIcon, eventId, eventTime, eventType,
          loadingContainer, networkConnectionBar, progressBar, pushMessage, reportedBy,
          reportedByLabel, resolveButton, toolbarBinding, typeDescription, typeDescriptionLabel,
          uploadIndicator);
    }
    // id holds the last value assigned before the break. getResourceName turns it into a full name
    // of the form package:type/entry, for example ending in id/resolveButton, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child ends here with the same exception type; no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
