/*
 * Gives typed access to the views of the v3_activity_service_management layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree and hand its root to bind. bind finds
 * twenty-two children by id in a fixed order and passes them to the private constructor, and it
 * can also wrap a tree inflated elsewhere. Two children, approveServiceDrawer and toolbar, are
 * included layouts stored as nested bindings built from the found views. If any id is missing,
 * bind throws with that id's resource name, so an instance exists only when every lookup
 * succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.ServicePlanDocumentsView;
import com.calbenex.trackunitgo.v3.views.ServicePlanHistoricalServicesView;
import com.calbenex.trackunitgo.v3.views.ServicePlanItemView;
import com.calbenex.trackunitgo.widgets.CalbenexNetworkConnectionBar;
import com.calbenex.trackunitgo.widgets.CalbenexPushMessage;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ServiceManagementBinding implements ViewBinding {
  /**
   * The tree's root. getRoot returns it as a RelativeLayout, and bind casts the inflated root to
   * that class before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout approveButtonContainer;

  /**
   * Holds an ApproveFragmentBinding rather than a view. The drawer's own views are reached through
   * that binding's fields.
   */
  @NonNull
  public final ApproveFragmentBinding approveServiceDrawer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View drawerViewBackground;

  @NonNull
  public final LinearLayout eventBodyContainer;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final CalbenexTextView eventId;

  @NonNull
  public final CalbenexTextView eventTime;

  @NonNull
  public final LinearLayout eventTopDateContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final CalbenexNetworkConnectionBar networkConnectionBar;

  /**
   * Despite the name, this field is typed as a text view, matching the class bind looks it up as.
   */
  @NonNull
  public final CalbenexTextView notAllowedToViewServiceContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CalbenexPushMessage pushMessage;

  @NonNull
  public final CalbenexTextView resolveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ServicePlanDocumentsView serviceDocumentsView;

  @NonNull
  public final ServicePlanHistoricalServicesView serviceHistoricalView;

  @NonNull
  public final ServicePlanItemView servicePlanItem;

  /**
   * Holds the binding built from the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CalbenexProgressIndicator uploadContainer;

  private ServiceManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout approveButtonContainer,
      @NonNull ApproveFragmentBinding approveServiceDrawer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View drawerViewBackground,
      @NonNull LinearLayout eventBodyContainer, @NonNull LinearLayout eventContainer,
      @NonNull CalbenexTextView eventId, @NonNull CalbenexTextView eventTime,
      @NonNull LinearLayout eventTopDateContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout loadingContainer,
      @NonNull CalbenexNetworkConnectionBar networkConnectionBar,
      @NonNull CalbenexTextView notAllowedToViewServiceContainer,
      @NonNull ProgressBar progressBar, @NonNull CalbenexPushMessage pushMessage,
      @NonNull CalbenexTextView resolveButton, @NonNull NestedScrollView scrollView,
      @NonNull ServicePlanDocumentsView serviceDocumentsView,
      @NonNull ServicePlanHistoricalServicesView serviceHistoricalView,
      @NonNull ServicePlanItemView servicePlanItem, @NonNull ToolbarBinding toolbar,
      @NonNull CalbenexProgressIndicator uploadContainer) {
    this.rootView = rootView;
    this.approveButtonContainer = approveButtonContainer;
    this.approveServiceDrawer = approveServiceDrawer;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerViewBackground = drawerViewBackground;
    this.eventBodyContainer = eventBodyContainer;
    this.eventContainer = eventContainer;
    this.eventId = eventId;
    this.eventTime = eventTime;
    this.eventTopDateContainer = eventTopDateContainer;
    this.fragmentContainer = fragmentContainer;
    this.loadingContainer = loadingContainer;
    this.networkConnectionBar = networkConnectionBar;
    this.notAllowedToViewServiceContainer = notAllowedToViewServiceContainer;
    this.progressBar = progressBar;
    this.pushMessage = pushMessage;
    this.resolveButton = resolveButton;
    this.scrollView = scrollView;
    this.serviceDocumentsView = serviceDocumentsView;
    this.serviceHistoricalView = serviceHistoricalView;
    this.servicePlanItem = servicePlanItem;
    this.toolbar = toolbar;
    this.uploadContainer = uploadContainer;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers avoid a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. With no parent, LayoutInflater generates no
   * layout params from the root's layout_ attributes.
   */
  @NonNull
  public static ServiceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the next lines, because inflate with attach true returns the parent and bind needs the
    // inflated root.
    View root = inflater.inflate(R.layout.v3_activity_service_management, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so a layout without one of the required ids fails here.
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root that contains all twenty-two ids. When more than one is missing,
   * the earliest in lookup order is the one named in the exception.
   */
  @NonNull
  public static ServiceManagementBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported with its resource name below.
    int id;
    // Each failed lookup breaks out of this labelled block, and id keeps the value that was not
    // found for the error path after it.
    missingId: {
      id = R.id.approveButtonContainer;
      // findChildViewById's generic result is cast to the variable's type. A view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      LinearLayout approveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (approveButtonContainer == null) {
        break missingId;
      }

      id = R.id.approveServiceDrawer;
      // Found as a plain View because only the nested binding is stored, not this view.
      View approveServiceDrawer = ViewBindings.findChildViewById(rootView, id);
      if (approveServiceDrawer == null) {
        break missingId;
      }
      // The drawer is an included layout wrapped in its own binding, and its inner views are
      // checked by ApproveFragmentBinding.bind.
      ApproveFragmentBinding binding_approveServiceDrawer = ApproveFragmentBinding.bind(approveServiceDrawer);

      // coordinator_layout, network_connection_bar and push_message use underscores, while their
      // fields use camel case. Match the layout by the id spelled here.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.drawerViewBackground;
      View drawerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (drawerViewBackground == null) {
        break missingId;
      }

      id = R.id.eventBodyContainer;
      LinearLayout eventBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventBodyContainer == null) {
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

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.notAllowedToViewServiceContainer;
      CalbenexTextView notAllowedToViewServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (notAllowedToViewServiceContainer == null) {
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

      id = R.id.scrollView;
      // Typed as NestedScrollView, so the layout must use that class or a subclass under this id.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceDocumentsView;
      ServicePlanDocumentsView serviceDocumentsView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentsView == null) {
        break missingId;
      }

      id = R.id.serviceHistoricalView;
      ServicePlanHistoricalServicesView serviceHistoricalView = ViewBindings.findChildViewById(rootView, id);
      if (serviceHistoricalView == null) {
        break missingId;
      }

      id = R.id.servicePlanItem;
      ServicePlanItemView servicePlanItem = ViewBindings.findChildViewById(rootView, id);
      if (servicePlanItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by ToolbarBinding.bind. Exceptions from that call leave this
      // method directly rather than through the missing-id path.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.uploadContainer;
      CalbenexProgressIndicator uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already passed.
      return new ServiceManagementBinding((RelativeLayout) rootView, approveButtonContainer,
          binding_approveServiceDrawer, coordinatorLayout, drawerViewBackground,
          eventBodyContainer, eventContainer, eventId, eventTime, eventTopDateContainer,
          fragmentContainer, loadingContainer, networkConnectionBar, notAllowedToViewServiceContainer,
          progressBar, pushMessage, resolveButton, scrollView, serviceDocumentsView,
          serviceHistoricalView, servicePlanItem, binding_toolbar, uploadContainer);
    }
    // Only reached through a break. getResourceName converts the numeric id to its
    // package:type/name form, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that does not match this class fails as soon as bind runs, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
