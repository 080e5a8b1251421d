/*
 * Wraps the views of the activity_eventdetails_inspection layout in one object with a typed field
 * per view, so callers reach them without repeated ID lookups. Both inflate overloads end in bind.
 * bind looks up every required ID in a fixed order, hands the included toolbar view to
 * ToolbarBinding.bind, and only then calls the private constructor. The first absent ID stops bind
 * with a NullPointerException naming that ID, so every view field of a returned binding was found
 * non-null. All fields are final and set once, so they describe the view tree as it was when bind
 * ran.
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

public final class EventDetailsInspectionBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view it
   * receives to RelativeLayout, so the layout's top element has to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout eventBodyContainer;

  @NonNull
  public final RelativeLayout eventBodyTopContainer;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final RelativeLayout eventFailedContainer;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final CalbenexTextView eventId;

  @NonNull
  public final RelativeLayout eventPerformedContainer;

  @NonNull
  public final CalbenexTextView eventTime;

  @NonNull
  public final CalbenexTextView eventType;

  @NonNull
  public final CalbenexTextView failedAmount;

  @NonNull
  public final CalbenexTextView failedLabel;

  /**
   * The field and local are spelled failedSeparator, but bind looks the view up under
   * R.id.failedSeperator, so searching for one spelling will not find the other.
   */
  @NonNull
  public final CalbenexTextView failedSeparator;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final View middleSeparator;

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
  public final ProgressBar progressBar;

  @NonNull
  public final CalbenexPushMessage pushMessage;

  @NonNull
  public final CalbenexTextView resolveButton;

  @NonNull
  public final CalbenexTextView templateNameLabel;

  @NonNull
  public final CalbenexTextView templateNameValue;

  /**
   * A nested binding object rather than a view, built by ToolbarBinding.bind from the view found
   * under R.id.toolbar; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View topDetailsSeparator;

  @NonNull
  public final CalbenexTextView totalAmount;

  @NonNull
  public final CalbenexProgressIndicator uploadContainer;

  /**
   * Private, so bind is the only way to build an instance and every view argument has passed its
   * null check first. The argument order must match the call in bind; many neighbouring parameters
   * share the type CalbenexTextView, so swapping two of them would still compile but wire the
   * wrong views.
   */
  private EventDetailsInspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout eventBodyContainer,
      @NonNull RelativeLayout eventBodyTopContainer, @NonNull LinearLayout eventContainer,
      @NonNull RelativeLayout eventFailedContainer, @NonNull ImageView eventIcon,
      @NonNull CalbenexTextView eventId, @NonNull RelativeLayout eventPerformedContainer,
      @NonNull CalbenexTextView eventTime, @NonNull CalbenexTextView eventType,
      @NonNull CalbenexTextView failedAmount, @NonNull CalbenexTextView failedLabel,
      @NonNull CalbenexTextView failedSeparator, @NonNull RelativeLayout loadingContainer,
      @NonNull View middleSeparator, @NonNull CalbenexNetworkConnectionBar networkConnectionBar,
      @NonNull CalbenexTextView performedAtLabel, @NonNull CalbenexTextView performedAtValue,
      @NonNull CalbenexTextView performedByLabel, @NonNull CalbenexTextView performedByValue,
      @NonNull ProgressBar progressBar, @NonNull CalbenexPushMessage pushMessage,
      @NonNull CalbenexTextView resolveButton, @NonNull CalbenexTextView templateNameLabel,
      @NonNull CalbenexTextView templateNameValue, @NonNull ToolbarBinding toolbar,
      @NonNull View topDetailsSeparator, @NonNull CalbenexTextView totalAmount,
      @NonNull CalbenexProgressIndicator uploadContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.eventBodyContainer = eventBodyContainer;
    this.eventBodyTopContainer = eventBodyTopContainer;
    this.eventContainer = eventContainer;
    this.eventFailedContainer = eventFailedContainer;
    this.eventIcon = eventIcon;
    this.eventId = eventId;
    this.eventPerformedContainer = eventPerformedContainer;
    this.eventTime = eventTime;
    this.eventType = eventType;
    this.failedAmount = failedAmount;
    this.failedLabel = failedLabel;
    this.failedSeparator = failedSeparator;
    this.loadingContainer = loadingContainer;
    this.middleSeparator = middleSeparator;
    this.networkConnectionBar = networkConnectionBar;
    this.performedAtLabel = performedAtLabel;
    this.performedAtValue = performedAtValue;
    this.performedByLabel = performedByLabel;
    this.performedByValue = performedByValue;
    this.progressBar = progressBar;
    this.pushMessage = pushMessage;
    this.resolveButton = resolveButton;
    this.templateNameLabel = templateNameLabel;
    this.templateNameValue = templateNameValue;
    this.toolbar = toolbar;
    this.topDetailsSeparator = topDetailsSeparator;
    this.totalAmount = totalAmount;
    this.uploadContainer = uploadContainer;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast; it returns the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater builds no
   * LayoutParams from the root element's layout_ attributes, so a caller that later adds the root
   * to a container gets that container's defaults instead.
   */
  @NonNull
  public static EventDetailsInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attachToRoot is
    // always false because with true the inflater would return the parent instead of the layout's
    // own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_eventdetails_inspection, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an ID is missing the exception is thrown while the
    // inflated root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static EventDetailsInspectionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and control breaks out, it still
    // holds the ID that was not found.
    int id;
    // A labeled block is used as a forward jump: each break skips the constructor call and lands
    // on the error path after the block. The block ends in a return, so the error path is reached
    // only through a break.
    missingId: {
      id = R.id.coordinator_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, so a non-ViewGroup root already fails here on
      // coordinator_layout. The result is cast to the declared local type, so a view of another
      // class under this ID throws ClassCastException here rather than at first use.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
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

      // The resource ID keeps the spelling Seperator while the local uses failedSeparator; the
      // same split applies to middleSeperator and topDetailsSeperator below.
      id = R.id.failedSeperator;
      CalbenexTextView failedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (failedSeparator == null) {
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

      id = R.id.resolveButton;
      CalbenexTextView resolveButton = ViewBindings.findChildViewById(rootView, id);
      if (resolveButton == null) {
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
      // The toolbar is an included layout, so it is fetched as a plain View and its inner views
      // are resolved by ToolbarBinding.bind against that view rather than against rootView.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar view is found, so any exception it raises surfaces before
      // topDetailsSeperator, totalAmount and uploadContainer are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.topDetailsSeperator;
      View topDetailsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topDetailsSeparator == null) {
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

      // The cast requires rootView to be a RelativeLayout; any other type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new EventDetailsInspectionBinding((RelativeLayout) rootView, coordinatorLayout,
          eventBodyContainer, eventBodyTopContainer, eventContainer, eventFailedContainer, eventIcon,
          eventId, eventPerformedContainer, eventTime, eventType, failedAmount, failedLabel,
          failedSeparator, loadingContainer, middleSeparator, networkConnectionBar,
          performedAtLabel, performedAtValue, performedByLabel, performedByValue, progressBar,
          pushMessage, resolveButton, templateNameLabel, templateNameValue, binding_toolbar,
          topDetailsSeparator, totalAmount, uploadContainer);
    }
    // Converts the int ID into its package:type/entry resource name. For example, a missing
    // eventIcon leaves id equal to R.id.eventIcon, and the message ends in ":id/eventIcon".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; the IDs after it are never checked, so adding that
    // view back may expose the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
