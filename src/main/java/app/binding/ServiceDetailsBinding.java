/*
 * Binds the view_service_details layout, whose root is a LinearLayout. inflate creates the tree
 * and passes its root to bind. bind resolves 21 required children by id, in a fixed order, and
 * stops at the first one that is missing. A missing child leads to a NullPointerException that
 * carries the resource name of its id. When every lookup succeeds, the private constructor
 * receives all 21 views plus the root, so each field of a returned binding is non-null.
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

public final class ServiceDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It holds the root given to bind after its cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout overdueContainer;

  @NonNull
  public final CalbenexTextView overdueLabel;

  @NonNull
  public final CalbenexTextView overdueText;

  @NonNull
  public final CalbenexTextView plannedText;

  @NonNull
  public final RelativeLayout serviceContentBottomContainer;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure.
   * serviceNoteSeparator is handled the same way.
   */
  @NonNull
  public final View serviceContentBottomSeparator;

  @NonNull
  public final RelativeLayout serviceContentContainer;

  @NonNull
  public final LinearLayout serviceContentPlanContainer;

  @NonNull
  public final RelativeLayout serviceContentTopContainer;

  @NonNull
  public final CalbenexTextView serviceLabel;

  @NonNull
  public final ImageView serviceNoteChevron;

  @NonNull
  public final RelativeLayout serviceNoteContainer;

  @NonNull
  public final CalbenexTextView serviceNoteLabel;

  @NonNull
  public final View serviceNoteSeparator;

  @NonNull
  public final CalbenexTextView serviceNoteText;

  @NonNull
  public final CalbenexTextView serviceState;

  @NonNull
  public final CalbenexTextView serviceText;

  @NonNull
  public final CalbenexTextView totalLabel;

  @NonNull
  public final CalbenexTextView totalText;

  @NonNull
  public final CalbenexTextView typeDescription;

  @NonNull
  public final CalbenexTextView typeDescriptionLabel;

  /**
   * Private, so instances are built only by bind once all 21 lookups have returned views. The
   * constructor stores references and checks nothing.
   */
  private ServiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout overdueContainer, @NonNull CalbenexTextView overdueLabel,
      @NonNull CalbenexTextView overdueText, @NonNull CalbenexTextView plannedText,
      @NonNull RelativeLayout serviceContentBottomContainer,
      @NonNull View serviceContentBottomSeparator, @NonNull RelativeLayout serviceContentContainer,
      @NonNull LinearLayout serviceContentPlanContainer,
      @NonNull RelativeLayout serviceContentTopContainer, @NonNull CalbenexTextView serviceLabel,
      @NonNull ImageView serviceNoteChevron, @NonNull RelativeLayout serviceNoteContainer,
      @NonNull CalbenexTextView serviceNoteLabel, @NonNull View serviceNoteSeparator,
      @NonNull CalbenexTextView serviceNoteText, @NonNull CalbenexTextView serviceState,
      @NonNull CalbenexTextView serviceText, @NonNull CalbenexTextView totalLabel,
      @NonNull CalbenexTextView totalText, @NonNull CalbenexTextView typeDescription,
      @NonNull CalbenexTextView typeDescriptionLabel) {
    this.rootView = rootView;
    this.overdueContainer = overdueContainer;
    this.overdueLabel = overdueLabel;
    this.overdueText = overdueText;
    this.plannedText = plannedText;
    this.serviceContentBottomContainer = serviceContentBottomContainer;
    this.serviceContentBottomSeparator = serviceContentBottomSeparator;
    this.serviceContentContainer = serviceContentContainer;
    this.serviceContentPlanContainer = serviceContentPlanContainer;
    this.serviceContentTopContainer = serviceContentTopContainer;
    this.serviceLabel = serviceLabel;
    this.serviceNoteChevron = serviceNoteChevron;
    this.serviceNoteContainer = serviceNoteContainer;
    this.serviceNoteLabel = serviceNoteLabel;
    this.serviceNoteSeparator = serviceNoteSeparator;
    this.serviceNoteText = serviceNoteText;
    this.serviceState = serviceState;
    this.serviceText = serviceText;
    this.totalLabel = totalLabel;
    this.totalText = totalText;
    this.typeDescription = typeDescription;
    this.typeDescriptionLabel = typeDescriptionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, typed as LinearLayout, which narrows the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's root rather than
    // parent. parent, when non-null, still supplies layout params. With attachToParent true,
    // parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 21 children under rootView in the order below. findChildViewById returns null
   * when no descendant has the id. A view of the wrong class under a matching id throws
   * ClassCastException at the typed assignment before any null check runs.
   */
  @NonNull
  public static ServiceDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Any null breaks out of this labeled block, skipping the return and leaving id set to the
    // failed lookup. Example: if serviceNoteChevron is missing, the ten lookups before it succeed,
    // the eleventh breaks, and the message names serviceNoteChevron; nothing after it is searched.
    missingId: {
      id = R.id.overdueContainer;
      RelativeLayout overdueContainer = ViewBindings.findChildViewById(rootView, id);
      if (overdueContainer == null) {
        break missingId;
      }

      id = R.id.overdueLabel;
      CalbenexTextView overdueLabel = ViewBindings.findChildViewById(rootView, id);
      if (overdueLabel == null) {
        break missingId;
      }

      id = R.id.overdueText;
      CalbenexTextView overdueText = ViewBindings.findChildViewById(rootView, id);
      if (overdueText == null) {
        break missingId;
      }

      id = R.id.plannedText;
      CalbenexTextView plannedText = ViewBindings.findChildViewById(rootView, id);
      if (plannedText == null) {
        break missingId;
      }

      id = R.id.serviceContentBottomContainer;
      RelativeLayout serviceContentBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentBottomContainer == null) {
        break missingId;
      }

      id = R.id.serviceContentBottomSeparator;
      // No class constraint applies here beyond View, so this lookup can fail only by the id being
      // absent.
      View serviceContentBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentBottomSeparator == null) {
        break missingId;
      }

      id = R.id.serviceContentContainer;
      RelativeLayout serviceContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentContainer == null) {
        break missingId;
      }

      id = R.id.serviceContentPlanContainer;
      LinearLayout serviceContentPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentPlanContainer == null) {
        break missingId;
      }

      id = R.id.serviceContentTopContainer;
      RelativeLayout serviceContentTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentTopContainer == null) {
        break missingId;
      }

      id = R.id.serviceLabel;
      CalbenexTextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.serviceNoteChevron;
      ImageView serviceNoteChevron = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoteChevron == null) {
        break missingId;
      }

      id = R.id.serviceNoteContainer;
      RelativeLayout serviceNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoteContainer == null) {
        break missingId;
      }

      id = R.id.serviceNoteLabel;
      CalbenexTextView serviceNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoteLabel == null) {
        break missingId;
      }

      id = R.id.serviceNoteSeparator;
      View serviceNoteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoteSeparator == null) {
        break missingId;
      }

      id = R.id.serviceNoteText;
      CalbenexTextView serviceNoteText = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoteText == null) {
        break missingId;
      }

      id = R.id.serviceState;
      CalbenexTextView serviceState = ViewBindings.findChildViewById(rootView, id);
      if (serviceState == null) {
        break missingId;
      }

      id = R.id.serviceText;
      CalbenexTextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      CalbenexTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalText;
      CalbenexTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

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

      // Reached only after all 21 lookups succeeded. rootView is cast to LinearLayout here, so a
      // root of another type throws ClassCastException only after every child has been found.
      return new ServiceDetailsBinding((LinearLayout) rootView, overdueContainer, overdueLabel,
          overdueText, plannedText, serviceContentBottomContainer, serviceContentBottomSeparator,
          serviceContentContainer, serviceContentPlanContainer, serviceContentTopContainer,
          serviceLabel, serviceNoteChevron, serviceNoteContainer, serviceNoteLabel,
          serviceNoteSeparator, serviceNoteText, serviceState, serviceText, totalLabel, totalText,
          typeDescription, typeDescriptionLabel);
    }
    // id still holds the value from the lookup that broke out. getResourceName expands it to
    // package:type/entry form, so the exception names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
