/*
 * Binds the views of the activity_service layout to typed, final fields, so callers reach each
 * view without doing their own lookups. A caller can inflate the layout through one of the inflate
 * methods, which hand the new view tree to bind. A caller can also pass an already inflated tree
 * straight to bind. bind looks up every required child by resource ID, wraps the note and toolbar
 * subtrees in their own binding objects, and only then runs the private constructor. An instance
 * therefore exists only when every lookup succeeded; otherwise bind throws instead of returning a
 * partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.views.ApprovedServicesView;
import com.calbenex.trackunitgo.views.ServiceDocumentsView;
import com.calbenex.trackunitgo.views.ServiceItemView;
import com.calbenex.trackunitgo.widgets.CalbenexNetworkConnectionBar;
import com.calbenex.trackunitgo.widgets.CalbenexPushMessage;
import com.calbenex.trackunitlib.widgets.CalbenexEditText;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Holds one reference per required view of the layout. The fields are final and set once in the
 * constructor, so a binding keeps pointing at the same view tree for its whole life, and a new
 * binding is needed whenever the layout is inflated again.
 */
public final class ActivityServiceBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout to fill this field, so the layout's outermost element has to be a
   * RelativeLayout or that cast fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final CalbenexTextView approveButton;

  public final FrameLayout approvedServiceContainer;

  public final ApprovedServicesView approvedServicesView;

  /**
   * Looked up under R.id.coordinator_layout. Several fields use a different naming style from
   * their IDs (network_connection_bar, push_message, serviceNoteView, toolbar), so renaming an ID
   * in the layout means changing the matching line in bind, not the field.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final CalbenexTextView dueLabel;

  public final CalbenexEditText dueText;

  public final CalbenexTextView dueUnitText;

  public final CalbenexEditText editServiceCommentValue;

  public final CalbenexTextView errorText;

  public final RelativeLayout eventBodyContainer;

  public final RelativeLayout eventBodyTopContainer;

  public final LinearLayout eventContainer;

  public final CalbenexTextView eventId;

  public final CalbenexTextView eventTime;

  public final LinearLayout eventTopDateContainer;

  public final CalbenexTextView eventType;

  public final ImageView iconPlanService;

  public final ImageView iconService;

  public final CalbenexTextView labelPlanService;

  public final CalbenexTextView labelRecentApproved;

  public final RelativeLayout loadingContainer;

  public final CalbenexNetworkConnectionBar networkConnectionBar;

  public final CalbenexTextView planServiceButton;

  public final FrameLayout planServiceContainer;

  public final LinearLayout planServiceInputContainer;

  public final RelativeLayout planServiceTopContainer;

  public final ProgressBar progressBar;

  public final CalbenexPushMessage pushMessage;

  public final CalbenexTextView remindLabel;

  public final CalbenexEditText remindText;

  public final CalbenexTextView remindUnitText;

  public final NestedScrollView scrollView;

  public final RelativeLayout serviceCommentContainer;

  public final RelativeLayout serviceCommentItem;

  /**
   * Found under R.id.serviceCommentSeperator, which is spelled as in the layout and differs from
   * this field's name, so searching the layout for the field name will not find it.
   */
  public final View serviceCommentSeparator;

  public final RelativeLayout serviceDocumentContainer;

  public final View serviceDocumentSeparator;

  public final FrameLayout serviceDocumentsDownloadProgressContainer;

  public final ServiceDocumentsView serviceDocumentsView;

  public final ServiceItemView serviceItemView;

  /**
   * Wraps the subtree found under R.id.serviceNoteView. Callers reach the views inside the note
   * section through this nested binding rather than through fields of this class, and the
   * container view itself is not stored here.
   */
  public final ServiceNoteExpandedBinding serviceNoteBinding;

  /**
   * Same arrangement for the subtree found under R.id.toolbar, which is bound through
   * ToolbarBinding.bind.
   */
  public final ToolbarBinding toolbarBinding;

  public final CalbenexProgressIndicator uploadContainer;

  /**
   * Private, so bind is the only way to create an instance. bind calls this constructor only after
   * every lookup returned non-null, so all public fields are non-null in any binding a caller
   * receives. The parameter order must match the argument list at the end of bind: many
   * neighbouring parameters share a type, so a swapped pair would still compile and silently bind
   * the wrong views.
   */
  private ActivityServiceBinding(RelativeLayout rootView, CalbenexTextView approveButton,
      FrameLayout approvedServiceContainer, ApprovedServicesView approvedServicesView,
      CoordinatorLayout coordinatorLayout, CalbenexTextView dueLabel, CalbenexEditText dueText,
      CalbenexTextView dueUnitText, CalbenexEditText editServiceCommentValue,
      CalbenexTextView errorText, RelativeLayout eventBodyContainer,
      RelativeLayout eventBodyTopContainer, LinearLayout eventContainer, CalbenexTextView eventId,
      CalbenexTextView eventTime, LinearLayout eventTopDateContainer, CalbenexTextView eventType,
      ImageView iconPlanService, ImageView iconService, CalbenexTextView labelPlanService,
      CalbenexTextView labelRecentApproved, RelativeLayout loadingContainer,
      CalbenexNetworkConnectionBar networkConnectionBar, CalbenexTextView planServiceButton,
      FrameLayout planServiceContainer, LinearLayout planServiceInputContainer,
      RelativeLayout planServiceTopContainer, ProgressBar progressBar,
      CalbenexPushMessage pushMessage, CalbenexTextView remindLabel, CalbenexEditText remindText,
      CalbenexTextView remindUnitText, NestedScrollView scrollView,
      RelativeLayout serviceCommentContainer, RelativeLayout serviceCommentItem,
      View serviceCommentSeparator, RelativeLayout serviceDocumentContainer,
      View serviceDocumentSeparator, FrameLayout serviceDocumentsDownloadProgressContainer,
      ServiceDocumentsView serviceDocumentsView, ServiceItemView serviceItemView,
      ServiceNoteExpandedBinding serviceNoteBinding, ToolbarBinding toolbarBinding,
      CalbenexProgressIndicator uploadContainer) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.approvedServiceContainer = approvedServiceContainer;
    this.approvedServicesView = approvedServicesView;
    this.coordinatorLayout = coordinatorLayout;
    this.dueLabel = dueLabel;
    this.dueText = dueText;
    this.dueUnitText = dueUnitText;
    this.editServiceCommentValue = editServiceCommentValue;
    this.errorText = errorText;
    this.eventBodyContainer = eventBodyContainer;
    this.eventBodyTopContainer = eventBodyTopContainer;
    this.eventContainer = eventContainer;
    this.eventId = eventId;
    this.eventTime = eventTime;
    this.eventTopDateContainer = eventTopDateContainer;
    this.eventType = eventType;
    this.iconPlanService = iconPlanService;
    this.iconService = iconService;
    this.labelPlanService = labelPlanService;
    this.labelRecentApproved = labelRecentApproved;
    this.loadingContainer = loadingContainer;
    this.networkConnectionBar = networkConnectionBar;
    this.planServiceButton = planServiceButton;
    this.planServiceContainer = planServiceContainer;
    this.planServiceInputContainer = planServiceInputContainer;
    this.planServiceTopContainer = planServiceTopContainer;
    this.progressBar = progressBar;
    this.pushMessage = pushMessage;
    this.remindLabel = remindLabel;
    this.remindText = remindText;
    this.remindUnitText = remindUnitText;
    this.scrollView = scrollView;
    this.serviceCommentContainer = serviceCommentContainer;
    this.serviceCommentItem = serviceCommentItem;
    this.serviceCommentSeparator = serviceCommentSeparator;
    this.serviceDocumentContainer = serviceDocumentContainer;
    this.serviceDocumentSeparator = serviceDocumentSeparator;
    this.serviceDocumentsDownloadProgressContainer = serviceDocumentsDownloadProgressContainer;
    this.serviceDocumentsView = serviceDocumentsView;
    this.serviceItemView = serviceItemView;
    this.serviceNoteBinding = serviceNoteBinding;
    this.toolbarBinding = toolbarBinding;
    this.uploadContainer = uploadContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityServiceBinding inflate(LayoutInflater inflater) {
    // Uses a null root and no attaching. The returned root therefore has no parent, and the
    // layout_ attributes on its outermost element have no parent LayoutParams to be applied to
    // until the caller places the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the {@code ActivityServiceBinding} layout.
   *
   * @param inflater The inflater to use to get the binding layout view.
   * @param root The root to use as a parent of this binding layout. The layout is always inflated
   *         without a parent: the provided {@code root} param is used only to generate the correct
   *         {@code android:layout_}* properties.
   * @param attachToRoot Whether to attach the layout to the provided {@code root}.
   */
  public static ActivityServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Always passes false so that LayoutInflater returns the inflated layout's own root; with true
    // it would return the parent instead, and bind's RelativeLayout cast would then apply to the
    // wrong view. Attaching is done by hand on the next lines.
    var view = inflater.inflate(R.layout.activity_service, root, false);
    // When attachToRoot is true, root must be non-null because addView is called on it. The view
    // is added before bind runs, so if bind then throws for a missing view, the half-usable view
    // stays attached to root.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the layout view to this {@code ActivityServiceBinding} binding.
   *
   * @param rootView The view to bind to this {@code ActivityServiceBinding} binding.
   * @return The bound {@code ActivityServiceBinding} binding.
   */
  public static ActivityServiceBinding bind(View rootView) {
    // Holds the ID of the lookup in progress. When the labelled block is left by break, it still
    // names the view that was not found, and the error message after the block is built from it.
    int id;
    // Labelled block used as the single failure exit: each null check breaks out of it, skipping
    // the remaining lookups and the return, and lands on the throw after the block. The success
    // path leaves only through the return at its end.
    missingId:{
      // Lookups run in this fixed order and stop at the first absent view. When several views are
      // missing, only the first one in this order is reported.
      id = R.id.approveButton;
      // ViewBindings.findChildViewById searches beneath rootView for the ID and returns null when
      // nothing matches. Assigning the result to a typed local also casts it, so a view of another
      // class under this ID fails with ClassCastException rather than yielding null.
      CalbenexTextView approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }
      id = R.id.approvedServiceContainer;
      FrameLayout approvedServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (approvedServiceContainer == null) {
        break missingId;
      }
      id = R.id.approvedServicesView;
      ApprovedServicesView approvedServicesView = ViewBindings.findChildViewById(rootView, id);
      if (approvedServicesView == null) {
        break missingId;
      }
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }
      id = R.id.dueLabel;
      CalbenexTextView dueLabel = ViewBindings.findChildViewById(rootView, id);
      if (dueLabel == null) {
        break missingId;
      }
      id = R.id.dueText;
      CalbenexEditText dueText = ViewBindings.findChildViewById(rootView, id);
      if (dueText == null) {
        break missingId;
      }
      id = R.id.dueUnitText;
      CalbenexTextView dueUnitText = ViewBindings.findChildViewById(rootView, id);
      if (dueUnitText == null) {
        break missingId;
      }
      id = R.id.editServiceCommentValue;
      CalbenexEditText editServiceCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (editServiceCommentValue == null) {
        break missingId;
      }
      id = R.id.errorText;
      CalbenexTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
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
      id = R.id.eventTopDateContainer;
      LinearLayout eventTopDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventTopDateContainer == null) {
        break missingId;
      }
      id = R.id.eventType;
      CalbenexTextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }
      id = R.id.iconPlanService;
      ImageView iconPlanService = ViewBindings.findChildViewById(rootView, id);
      if (iconPlanService == null) {
        break missingId;
      }
      id = R.id.iconService;
      ImageView iconService = ViewBindings.findChildViewById(rootView, id);
      if (iconService == null) {
        break missingId;
      }
      id = R.id.labelPlanService;
      CalbenexTextView labelPlanService = ViewBindings.findChildViewById(rootView, id);
      if (labelPlanService == null) {
        break missingId;
      }
      id = R.id.labelRecentApproved;
      CalbenexTextView labelRecentApproved = ViewBindings.findChildViewById(rootView, id);
      if (labelRecentApproved == null) {
        break missingId;
      }
      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      id = R.id.network_connection_bar;
      // Each later lookup repeats the same pattern: set id first so a failure reports this ID,
      // then fetch, then break on null.
      CalbenexNetworkConnectionBar networkConnectionBar = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectionBar == null) {
        break missingId;
      }
      id = R.id.planServiceButton;
      CalbenexTextView planServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (planServiceButton == null) {
        break missingId;
      }
      id = R.id.planServiceContainer;
      FrameLayout planServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (planServiceContainer == null) {
        break missingId;
      }
      id = R.id.planServiceInputContainer;
      LinearLayout planServiceInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (planServiceInputContainer == null) {
        break missingId;
      }
      id = R.id.planServiceTopContainer;
      RelativeLayout planServiceTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (planServiceTopContainer == null) {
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
      id = R.id.remindLabel;
      CalbenexTextView remindLabel = ViewBindings.findChildViewById(rootView, id);
      if (remindLabel == null) {
        break missingId;
      }
      id = R.id.remindText;
      CalbenexEditText remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }
      id = R.id.remindUnitText;
      CalbenexTextView remindUnitText = ViewBindings.findChildViewById(rootView, id);
      if (remindUnitText == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.serviceCommentContainer;
      RelativeLayout serviceCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceCommentContainer == null) {
        break missingId;
      }
      id = R.id.serviceCommentItem;
      RelativeLayout serviceCommentItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceCommentItem == null) {
        break missingId;
      }
      id = R.id.serviceCommentSeperator;
      View serviceCommentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (serviceCommentSeparator == null) {
        break missingId;
      }
      id = R.id.serviceDocumentContainer;
      RelativeLayout serviceDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentContainer == null) {
        break missingId;
      }
      id = R.id.serviceDocumentSeparator;
      View serviceDocumentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentSeparator == null) {
        break missingId;
      }
      id = R.id.serviceDocumentsDownloadProgressContainer;
      FrameLayout serviceDocumentsDownloadProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentsDownloadProgressContainer == null) {
        break missingId;
      }
      id = R.id.serviceDocumentsView;
      ServiceDocumentsView serviceDocumentsView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentsView == null) {
        break missingId;
      }
      id = R.id.serviceItemView;
      ServiceItemView serviceItemView = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemView == null) {
        break missingId;
      }
      id = R.id.serviceNoteView;
      // The note section is fetched as a plain View and only its presence is checked here. Its own
      // contents are left to ServiceNoteExpandedBinding.bind on the next lines.
      View serviceNoteView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoteView == null) {
        break missingId;
      }
      // Runs before the toolbar and upload container lookups, so anything thrown while binding the
      // note subtree surfaces ahead of a missing toolbar or upload container.
      ServiceNoteExpandedBinding serviceNoteBinding = ServiceNoteExpandedBinding.bind(serviceNoteView);
      id = R.id.toolbar;
      // Fetched as a plain View for the same reason as the note section, then handed to
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
      id = R.id.uploadContainer;
      // Last lookup, so reaching the return below means all 42 lookups in this block found their
      // view.
      CalbenexProgressIndicator uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast of rootView assumes the layout's outermost element is a
      // RelativeLayout; the arguments follow the constructor's parameter order one for one.
      return new ActivityServiceBinding((RelativeLayout) rootView, approveButton,
          approvedServiceContainer, approvedServicesView, coordinatorLayout, dueLabel, dueText,
          dueUnitText, editServiceCommentValue, errorText, eventBodyContainer,
          eventBodyTopContainer, eventContainer, eventId, eventTime, eventTopDateContainer,
          eventType, iconPlanService, iconService, labelPlanService, labelRecentApproved,
          loadingContainer, networkConnectionBar, planServiceButton, planServiceContainer,
          planServiceInputContainer, planServiceTopContainer, progressBar, pushMessage, remindLabel,
          remindText, remindUnitText, scrollView, serviceCommentContainer, serviceCommentItem,
          serviceCommentSeparator, serviceDocumentContainer, serviceDocumentSeparator,
          serviceDocumentsDownloadProgressContainer, serviceDocumentsView, serviceItemView,
          serviceNoteBinding, toolbarBinding, uploadContainer);
    }
    // Turns the ID of the failed lookup into its full resource name, of the form package:id/entry.
    // For example, if dueText were absent, id would still be R.id.dueText and the message would
    // end in id/dueText. getResourceName throws Resources.NotFoundException for an ID it cannot
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers receive either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
