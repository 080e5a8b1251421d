/*
 * Holds typed references to the service history details layout, plus the LinearLayout root. These
 * cover status, name, plan and notes views, label and value pairs for current, distance and
 * operating hours, a documents view, and a nested ToolbarBinding for the included toolbar. inflate
 * builds the tree from its layout resource and passes it to bind. bind resolves twenty-five ids in
 * a fixed order. The last of these is the toolbar, found as a plain View and handed to
 * ToolbarBinding.bind, which binds its children separately. Any absent id ends binding with a
 * NullPointerException naming it, so no partly filled instance is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.ServicePlanDocumentsView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ServiceHistoryDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currentContainer;

  @NonNull
  public final CalbenexTextView currentLabel;

  @NonNull
  public final CalbenexTextView currentValue;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final CalbenexTextView distanceLabel;

  @NonNull
  public final CalbenexTextView distanceValue;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final CalbenexTextView operatingHoursLabel;

  @NonNull
  public final CalbenexTextView operatingHoursValue;

  @NonNull
  public final RelativeLayout performedContainer;

  @NonNull
  public final RelativeLayout planContainer;

  @NonNull
  public final LinearLayout planNameContainer;

  @NonNull
  public final CalbenexTextView planNameText;

  @NonNull
  public final LinearLayout scheduledContainer;

  @NonNull
  public final LinearLayout serviceContentContainer;

  /**
   * Typed as a custom documents view; if a view of a different class carries this id, bind throws
   * ClassCastException.
   */
  @NonNull
  public final ServicePlanDocumentsView serviceDocumentsView;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final CalbenexTextView serviceNameText;

  @NonNull
  public final RelativeLayout serviceNotesContainer;

  @NonNull
  public final CalbenexTextView serviceNotesText;

  @NonNull
  public final CalbenexTextView serviceNotesTitle;

  @NonNull
  public final CalbenexTextView serviceStatusDate;

  @NonNull
  public final ImageView serviceStatusIcon;

  @NonNull
  public final CalbenexTextView serviceStatusText;

  /**
   * Holds a binding object rather than a view, so the toolbar's child views are reached through
   * this nested object, not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The parameter order matches the field order and the argument list in bind. Many parameters
   * share the CalbenexTextView type, so swapping two of them still compiles but binds the wrong
   * views.
   */
  private ServiceHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentContainer, @NonNull CalbenexTextView currentLabel,
      @NonNull CalbenexTextView currentValue, @NonNull LinearLayout distanceContainer,
      @NonNull CalbenexTextView distanceLabel, @NonNull CalbenexTextView distanceValue,
      @NonNull RelativeLayout leftContainer, @NonNull CalbenexTextView operatingHoursLabel,
      @NonNull CalbenexTextView operatingHoursValue, @NonNull RelativeLayout performedContainer,
      @NonNull RelativeLayout planContainer, @NonNull LinearLayout planNameContainer,
      @NonNull CalbenexTextView planNameText, @NonNull LinearLayout scheduledContainer,
      @NonNull LinearLayout serviceContentContainer,
      @NonNull ServicePlanDocumentsView serviceDocumentsView, @NonNull ImageView serviceIcon,
      @NonNull CalbenexTextView serviceNameText,
      @NonNull RelativeLayout serviceNotesContainer, @NonNull CalbenexTextView serviceNotesText,
      @NonNull CalbenexTextView serviceNotesTitle, @NonNull CalbenexTextView serviceStatusDate,
      @NonNull ImageView serviceStatusIcon, @NonNull CalbenexTextView serviceStatusText,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.currentContainer = currentContainer;
    this.currentLabel = currentLabel;
    this.currentValue = currentValue;
    this.distanceContainer = distanceContainer;
    this.distanceLabel = distanceLabel;
    this.distanceValue = distanceValue;
    this.leftContainer = leftContainer;
    this.operatingHoursLabel = operatingHoursLabel;
    this.operatingHoursValue = operatingHoursValue;
    this.performedContainer = performedContainer;
    this.planContainer = planContainer;
    this.planNameContainer = planNameContainer;
    this.planNameText = planNameText;
    this.scheduledContainer = scheduledContainer;
    this.serviceContentContainer = serviceContentContainer;
    this.serviceDocumentsView = serviceDocumentsView;
    this.serviceIcon = serviceIcon;
    this.serviceNameText = serviceNameText;
    this.serviceNotesContainer = serviceNotesContainer;
    this.serviceNotesText = serviceNotesText;
    this.serviceNotesTitle = serviceNotesTitle;
    this.serviceStatusDate = serviceStatusDate;
    this.serviceStatusIcon = serviceStatusIcon;
    this.serviceStatusText = serviceStatusText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; a non-null parent only supplies layout
    // parameters for it.
    View root = inflater.inflate(R.layout.v3_fragment_servicemanagement_historic_details, parent,
      false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceHistoryDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the id that failed and feeds the
    // message below.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return; the only other exit
    // is the throw after the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first gap. If both currentLabel and
      // serviceIcon are absent, the search halts at currentLabel, so only currentLabel is
      // reported.
      id = R.id.currentContainer;
      // The result type is inferred from the local variable; a view of another class under this id
      // throws ClassCastException instead of returning null.
      LinearLayout currentContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentContainer == null) {
        break missingId;
      }

      id = R.id.currentLabel;
      CalbenexTextView currentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLabel == null) {
        break missingId;
      }

      id = R.id.currentValue;
      CalbenexTextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.distanceContainer;
      LinearLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      CalbenexTextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distanceValue;
      CalbenexTextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.operatingHoursLabel;
      CalbenexTextView operatingHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursLabel == null) {
        break missingId;
      }

      id = R.id.operatingHoursValue;
      CalbenexTextView operatingHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursValue == null) {
        break missingId;
      }

      id = R.id.performedContainer;
      RelativeLayout performedContainer = ViewBindings.findChildViewById(rootView, id);
      if (performedContainer == null) {
        break missingId;
      }

      id = R.id.planContainer;
      RelativeLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planNameContainer;
      LinearLayout planNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (planNameContainer == null) {
        break missingId;
      }

      id = R.id.planNameText;
      CalbenexTextView planNameText = ViewBindings.findChildViewById(rootView, id);
      if (planNameText == null) {
        break missingId;
      }

      id = R.id.scheduledContainer;
      LinearLayout scheduledContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduledContainer == null) {
        break missingId;
      }

      id = R.id.serviceContentContainer;
      LinearLayout serviceContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentContainer == null) {
        break missingId;
      }

      id = R.id.serviceDocumentsView;
      // The inferred cast to the documents view type applies here too, so this id must belong to a
      // view of exactly that class or a subclass.
      ServicePlanDocumentsView serviceDocumentsView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentsView == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceNameText;
      CalbenexTextView serviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameText == null) {
        break missingId;
      }

      id = R.id.serviceNotesContainer;
      RelativeLayout serviceNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotesContainer == null) {
        break missingId;
      }

      id = R.id.serviceNotesText;
      CalbenexTextView serviceNotesText = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotesText == null) {
        break missingId;
      }

      id = R.id.serviceNotesTitle;
      CalbenexTextView serviceNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotesTitle == null) {
        break missingId;
      }

      id = R.id.serviceStatusDate;
      CalbenexTextView serviceStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusDate == null) {
        break missingId;
      }

      id = R.id.serviceStatusIcon;
      ImageView serviceStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusIcon == null) {
        break missingId;
      }

      id = R.id.serviceStatusText;
      CalbenexTextView serviceStatusText = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusText == null) {
        break missingId;
      }

      // The toolbar is checked last, so a missing toolbar is reported only when all twenty-four
      // other lookups have passed.
      id = R.id.toolbar;
      // Typed as a plain View, because it is used only as the root handed to ToolbarBinding.bind
      // below, never as a field of this class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      // If the included toolbar is absent, the break reports the toolbar id, and
      // ToolbarBinding.bind is never called.
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout with its own binding
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Passes binding_toolbar, not the raw toolbar view, as the last argument. The root cast also
      // comes last, so a root that is not a LinearLayout throws ClassCastException only after
      // every lookup and the toolbar bind have succeeded.
      return new ServiceHistoryDetailsBinding((LinearLayout) rootView, currentContainer,
          currentLabel, currentValue, distanceContainer, distanceLabel, distanceValue,
          leftContainer, operatingHoursLabel, operatingHoursValue, performedContainer,
          planContainer, planNameContainer, planNameText, scheduledContainer,
          serviceContentContainer, serviceDocumentsView, serviceIcon, serviceNameText,
          serviceNotesContainer, serviceNotesText, serviceNotesTitle, serviceStatusDate,
          serviceStatusIcon, serviceStatusText, binding_toolbar);
    }
    // Resolves the failing id to its package:type/entry name, so the message points at the exact
    // view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
