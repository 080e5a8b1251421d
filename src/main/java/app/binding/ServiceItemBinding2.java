/*
 * Binds a service list item laid out in a RelativeLayout root. The children are containers, text
 * for the plan name and date, an arrow, and icons for the service, its status and attached media.
 * Only bind is offered, so the view must already be inflated. bind requires all fourteen children,
 * checks them in field order and throws a NullPointerException naming the first absent one; on
 * success every field is set once and final.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Follows the same contract as the other bindings: views are resolved once in bind and read
 * afterwards through the public final fields.
 */
public final class ServiceItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final LinearLayout mediaAttachedContainer;

  @NonNull
  public final RelativeLayout planNameContainer;

  /**
   * Not the same view as servicePlanNameText: each is looked up by its own id, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final CalbenexTextView planNameText;

  @NonNull
  public final ImageView serviceArrow;

  @NonNull
  public final RelativeLayout serviceArrowContainer;

  @NonNull
  public final LinearLayout serviceContentContainer;

  @NonNull
  public final CalbenexTextView serviceDate;

  @NonNull
  public final ImageView serviceIcon;

  /**
   * Each of the three media image views is required by bind, so every layout used with this
   * binding must contain all three, whatever is later shown in them.
   */
  @NonNull
  public final ImageView serviceMediaDocumentsPresent;

  @NonNull
  public final ImageView serviceMediaImagesPresent;

  @NonNull
  public final ImageView serviceMediaNotePresent;

  @NonNull
  public final CalbenexTextView servicePlanNameText;

  @NonNull
  public final ImageView serviceStatusIcon;

  /**
   * Private; bind is its only caller and passes the root followed by the fourteen children in
   * field order. Six ImageView and three CalbenexTextView parameters share types, so a swapped
   * pair within either group is not caught by the compiler.
   */
  private ServiceItemBinding2(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftContainer, @NonNull LinearLayout mediaAttachedContainer,
      @NonNull RelativeLayout planNameContainer, @NonNull CalbenexTextView planNameText,
      @NonNull ImageView serviceArrow, @NonNull RelativeLayout serviceArrowContainer,
      @NonNull LinearLayout serviceContentContainer, @NonNull CalbenexTextView serviceDate,
      @NonNull ImageView serviceIcon, @NonNull ImageView serviceMediaDocumentsPresent,
      @NonNull ImageView serviceMediaImagesPresent, @NonNull ImageView serviceMediaNotePresent,
      @NonNull CalbenexTextView servicePlanNameText, @NonNull ImageView serviceStatusIcon) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.mediaAttachedContainer = mediaAttachedContainer;
    this.planNameContainer = planNameContainer;
    this.planNameText = planNameText;
    this.serviceArrow = serviceArrow;
    this.serviceArrowContainer = serviceArrowContainer;
    this.serviceContentContainer = serviceContentContainer;
    this.serviceDate = serviceDate;
    this.serviceIcon = serviceIcon;
    this.serviceMediaDocumentsPresent = serviceMediaDocumentsPresent;
    this.serviceMediaImagesPresent = serviceMediaImagesPresent;
    this.serviceMediaNotePresent = serviceMediaNotePresent;
    this.servicePlanNameText = servicePlanNameText;
    this.serviceStatusIcon = serviceStatusIcon;
  }

  /**
   * Returns the outer RelativeLayout passed to bind, not leftContainer or serviceContentContainer,
   * which are children found by id.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if serviceDate is absent, the lookups from leftContainer through
   * serviceContentContainer succeed, id is then set to R.id.serviceDate, and the null check breaks
   * out. The message reads "Missing required view with ID: <package>:id/serviceDate", and the
   * later views are never looked up.
   */
  @NonNull
  public static ServiceItemBinding2 bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's id for the error below.
    int id;
    missingId: {
      id = R.id.leftContainer;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.mediaAttachedContainer;
      LinearLayout mediaAttachedContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaAttachedContainer == null) {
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

      id = R.id.serviceContentContainer;
      LinearLayout serviceContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentContainer == null) {
        break missingId;
      }

      id = R.id.serviceDate;
      CalbenexTextView serviceDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceDate == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceMediaDocumentsPresent;
      ImageView serviceMediaDocumentsPresent = ViewBindings.findChildViewById(rootView, id);
      if (serviceMediaDocumentsPresent == null) {
        break missingId;
      }

      id = R.id.serviceMediaImagesPresent;
      ImageView serviceMediaImagesPresent = ViewBindings.findChildViewById(rootView, id);
      if (serviceMediaImagesPresent == null) {
        break missingId;
      }

      id = R.id.serviceMediaNotePresent;
      ImageView serviceMediaNotePresent = ViewBindings.findChildViewById(rootView, id);
      if (serviceMediaNotePresent == null) {
        break missingId;
      }

      id = R.id.servicePlanNameText;
      CalbenexTextView servicePlanNameText = ViewBindings.findChildViewById(rootView, id);
      if (servicePlanNameText == null) {
        break missingId;
      }

      id = R.id.serviceStatusIcon;
      ImageView serviceStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusIcon == null) {
        break missingId;
      }

      // The root is cast only here, so a non-RelativeLayout root throws ClassCastException after
      // all fourteen lookups pass.
      return new ServiceItemBinding2((RelativeLayout) rootView, leftContainer,
          mediaAttachedContainer, planNameContainer, planNameText, serviceArrow,
          serviceArrowContainer, serviceContentContainer, serviceDate, serviceIcon,
          serviceMediaDocumentsPresent, serviceMediaImagesPresent, serviceMediaNotePresent,
          servicePlanNameText, serviceStatusIcon);
    }
    // getResourceName turns the stored numeric id back into its package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
