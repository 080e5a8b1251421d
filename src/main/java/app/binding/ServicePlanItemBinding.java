/*
 * Wraps R.layout.v3_view_serviceplan_item, a RelativeLayout root with eighteen children found by
 * ID: LinearLayouts, RelativeLayouts, image views and text views. inflate builds the tree and
 * passes it to bind. bind looks up all eighteen children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only when every lookup succeeds does
 * it cast the root and hand all references to the private constructor, so a returned object never
 * holds a null field.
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
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ServicePlanItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The current, diff and scheduled fields come in sets of three: a LinearLayout, a label and a
   * value text view. bind requires all nine, so a layout missing any one of them fails to bind.
   */
  @NonNull
  public final LinearLayout currentContainer;

  @NonNull
  public final CalbenexTextView currentLabel;

  @NonNull
  public final CalbenexTextView currentValue;

  @NonNull
  public final LinearLayout diffContainer;

  @NonNull
  public final CalbenexTextView diffLabel;

  @NonNull
  public final CalbenexTextView diffValue;

  /**
   * planNameContainer and planNameText are looked up independently. A layout that keeps the text
   * but drops its container still fails.
   */
  @NonNull
  public final RelativeLayout planNameContainer;

  @NonNull
  public final CalbenexTextView planNameText;

  @NonNull
  public final LinearLayout scheduledContainer;

  @NonNull
  public final CalbenexTextView scheduledLabel;

  @NonNull
  public final CalbenexTextView scheduledValue;

  /**
   * The arrow image and serviceArrowContainer are separate required lookups. Removing either from
   * the layout makes bind throw, naming whichever comes first in order.
   */
  @NonNull
  public final ImageView serviceArrow;

  @NonNull
  public final RelativeLayout serviceArrowContainer;

  @NonNull
  public final RelativeLayout serviceDetails;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final CalbenexTextView serviceNameText;

  @NonNull
  public final CalbenexTextView serviceState;

  @NonNull
  public final CalbenexTextView serviceTimeSince;

  /**
   * Parameter order must match the argument order in bind exactly. Many adjacent parameters share
   * a type, such as the text views for label and value, so a swap would still compile while wiring
   * fields to the wrong views.
   */
  private ServicePlanItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout currentContainer, @NonNull CalbenexTextView currentLabel,
      @NonNull CalbenexTextView currentValue, @NonNull LinearLayout diffContainer,
      @NonNull CalbenexTextView diffLabel, @NonNull CalbenexTextView diffValue,
      @NonNull RelativeLayout planNameContainer, @NonNull CalbenexTextView planNameText,
      @NonNull LinearLayout scheduledContainer, @NonNull CalbenexTextView scheduledLabel,
      @NonNull CalbenexTextView scheduledValue, @NonNull ImageView serviceArrow,
      @NonNull RelativeLayout serviceArrowContainer, @NonNull RelativeLayout serviceDetails,
      @NonNull ImageView serviceIcon, @NonNull CalbenexTextView serviceNameText,
      @NonNull CalbenexTextView serviceState, @NonNull CalbenexTextView serviceTimeSince) {
    this.rootView = rootView;
    this.currentContainer = currentContainer;
    this.currentLabel = currentLabel;
    this.currentValue = currentValue;
    this.diffContainer = diffContainer;
    this.diffLabel = diffLabel;
    this.diffValue = diffValue;
    this.planNameContainer = planNameContainer;
    this.planNameText = planNameText;
    this.scheduledContainer = scheduledContainer;
    this.scheduledLabel = scheduledLabel;
    this.scheduledValue = scheduledValue;
    this.serviceArrow = serviceArrow;
    this.serviceArrowContainer = serviceArrowContainer;
    this.serviceDetails = serviceDetails;
    this.serviceIcon = serviceIcon;
    this.serviceNameText = serviceNameText;
    this.serviceState = serviceState;
    this.serviceTimeSince = serviceTimeSince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to parent solely when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.v3_view_serviceplan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePlanItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup lets a single message site report any of the eighteen
    // failures. For example, with serviceDetails absent, id equals R.id.serviceDetails at the
    // break, and the later lookups from serviceIcon through serviceTimeSince never run.
    missingId: {
      id = R.id.currentContainer;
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

      id = R.id.diffContainer;
      LinearLayout diffContainer = ViewBindings.findChildViewById(rootView, id);
      if (diffContainer == null) {
        break missingId;
      }

      id = R.id.diffLabel;
      CalbenexTextView diffLabel = ViewBindings.findChildViewById(rootView, id);
      if (diffLabel == null) {
        break missingId;
      }

      id = R.id.diffValue;
      CalbenexTextView diffValue = ViewBindings.findChildViewById(rootView, id);
      if (diffValue == null) {
        break missingId;
      }

      id = R.id.planNameContainer;
      RelativeLayout planNameContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.scheduledLabel;
      CalbenexTextView scheduledLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduledLabel == null) {
        break missingId;
      }

      id = R.id.scheduledValue;
      CalbenexTextView scheduledValue = ViewBindings.findChildViewById(rootView, id);
      if (scheduledValue == null) {
        break missingId;
      }

      id = R.id.serviceArrow;
      ImageView serviceArrow = ViewBindings.findChildViewById(rootView, id);
      if (serviceArrow == null) {
        break missingId;
      }

      id = R.id.serviceArrowContainer;
      RelativeLayout serviceArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceArrowContainer == null) {
        break missingId;
      }

      id = R.id.serviceDetails;
      RelativeLayout serviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetails == null) {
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

      id = R.id.serviceState;
      CalbenexTextView serviceState = ViewBindings.findChildViewById(rootView, id);
      if (serviceState == null) {
        break missingId;
      }

      id = R.id.serviceTimeSince;
      CalbenexTextView serviceTimeSince = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeSince == null) {
        break missingId;
      }

      // The RelativeLayout cast is deferred to this point. A root of another type is therefore
      // detected, as a ClassCastException, only after all eighteen children were found.
      return new ServicePlanItemBinding((RelativeLayout) rootView, currentContainer, currentLabel,
          currentValue, diffContainer, diffLabel, diffValue, planNameContainer, planNameText,
          scheduledContainer, scheduledLabel, scheduledValue, serviceArrow, serviceArrowContainer,
          serviceDetails, serviceIcon, serviceNameText, serviceState, serviceTimeSince);
    }
    // Reached only by a break. The resource name of the last ID tried, in package:id/entry form,
    // is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
