/*
 * Holds typed references to a fault-code error layout. It has a fault code text and label, and
 * FMI, SA and SPN groups, each made of a container, a label and a value text. Only bind is
 * offered, so the caller must supply an already built view tree whose root is a LinearLayout. bind
 * casts that root first, then resolves twelve child ids in order. It returns a full instance, or
 * throws naming the first id it could not find. The root is exposed twice: as the private rootView
 * behind getRoot, and as the public rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Instances come only from bind, because the constructor is private and there is no inflate
 * method.
 */
public final class FaultCodeErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the very view passed to bind, so it is the root itself and not a child found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from the id errorFMIType. Field names here use Fmi, Sa and Spn where the ids use FMI, SA
   * and SPN.
   */
  @NonNull
  public final CalbenexTextView errorFmiType;

  @NonNull
  public final CalbenexTextView errorFaultCode;

  @NonNull
  public final CalbenexTextView errorFaultCodeLabel;

  @NonNull
  public final CalbenexTextView errorSaType;

  @NonNull
  public final CalbenexTextView errorSpnType;

  /**
   * Bound from the id errorTypeFMI, without a Container suffix; errorTypeSaContainer and
   * errorTypeSpnContainer likewise come from errorTypeSA and errorTypeSPN.
   */
  @NonNull
  public final LinearLayout errorTypeFmiContainer;

  @NonNull
  public final CalbenexTextView errorTypeFmiLabel;

  @NonNull
  public final LinearLayout errorTypeSaContainer;

  @NonNull
  public final CalbenexTextView errorTypeSaLabel;

  @NonNull
  public final LinearLayout errorTypeSpnContainer;

  @NonNull
  public final CalbenexTextView errorTypeSpnLabel;

  @NonNull
  public final LinearLayout faultCodeContainer;

  /**
   * Takes the root twice, once as rootView and once as rootLayout, and both receive the same
   * object from bind.
   */
  private FaultCodeErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull CalbenexTextView errorFmiType, @NonNull CalbenexTextView errorFaultCode,
      @NonNull CalbenexTextView errorFaultCodeLabel, @NonNull CalbenexTextView errorSaType,
      @NonNull CalbenexTextView errorSpnType, @NonNull LinearLayout errorTypeFmiContainer,
      @NonNull CalbenexTextView errorTypeFmiLabel, @NonNull LinearLayout errorTypeSaContainer,
      @NonNull CalbenexTextView errorTypeSaLabel, @NonNull LinearLayout errorTypeSpnContainer,
      @NonNull CalbenexTextView errorTypeSpnLabel, @NonNull LinearLayout faultCodeContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.errorFmiType = errorFmiType;
    this.errorFaultCode = errorFaultCode;
    this.errorFaultCodeLabel = errorFaultCodeLabel;
    this.errorSaType = errorSaType;
    this.errorSpnType = errorSpnType;
    this.errorTypeFmiContainer = errorTypeFmiContainer;
    this.errorTypeFmiLabel = errorTypeFmiLabel;
    this.errorTypeSaContainer = errorTypeSaContainer;
    this.errorTypeSaLabel = errorTypeSaLabel;
    this.errorTypeSpnContainer = errorTypeSpnContainer;
    this.errorTypeSpnLabel = errorTypeSpnLabel;
    this.faultCodeContainer = faultCodeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaultCodeErrorBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was absent.
    int id;
    // Breaking out of this labeled block skips the return and leads straight to the throw.
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException at once, before any missing child can be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.errorFMIType;
      // A view with this id but a class other than the text widget fails the inferred cast with
      // ClassCastException.
      CalbenexTextView errorFmiType = ViewBindings.findChildViewById(rootView, id);
      if (errorFmiType == null) {
        break missingId;
      }

      id = R.id.errorFaultCode;
      CalbenexTextView errorFaultCode = ViewBindings.findChildViewById(rootView, id);
      if (errorFaultCode == null) {
        break missingId;
      }

      id = R.id.errorFaultCodeLabel;
      CalbenexTextView errorFaultCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorFaultCodeLabel == null) {
        break missingId;
      }

      id = R.id.errorSAType;
      CalbenexTextView errorSaType = ViewBindings.findChildViewById(rootView, id);
      if (errorSaType == null) {
        break missingId;
      }

      id = R.id.errorSPNType;
      CalbenexTextView errorSpnType = ViewBindings.findChildViewById(rootView, id);
      if (errorSpnType == null) {
        break missingId;
      }

      id = R.id.errorTypeFMI;
      LinearLayout errorTypeFmiContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorTypeFmiContainer == null) {
        break missingId;
      }

      id = R.id.errorTypeFMILabel;
      CalbenexTextView errorTypeFmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorTypeFmiLabel == null) {
        break missingId;
      }

      id = R.id.errorTypeSA;
      LinearLayout errorTypeSaContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorTypeSaContainer == null) {
        break missingId;
      }

      id = R.id.errorTypeSALabel;
      CalbenexTextView errorTypeSaLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorTypeSaLabel == null) {
        break missingId;
      }

      id = R.id.errorTypeSPN;
      LinearLayout errorTypeSpnContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorTypeSpnContainer == null) {
        break missingId;
      }

      id = R.id.errorTypeSPNLabel;
      CalbenexTextView errorTypeSpnLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorTypeSpnLabel == null) {
        break missingId;
      }

      id = R.id.faultCodeContainer;
      LinearLayout faultCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (faultCodeContainer == null) {
        break missingId;
      }

      // The root is cast again here; this cannot fail, since the same cast already succeeded at
      // the top of the block.
      return new FaultCodeErrorBinding((LinearLayout) rootView, rootLayout, errorFmiType,
          errorFaultCode, errorFaultCodeLabel, errorSaType, errorSpnType, errorTypeFmiContainer,
          errorTypeFmiLabel, errorTypeSaContainer, errorTypeSaLabel, errorTypeSpnContainer,
          errorTypeSpnLabel, faultCodeContainer);
    }
    // Converts the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
