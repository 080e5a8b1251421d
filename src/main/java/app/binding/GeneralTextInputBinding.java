/*
 * Binds a text input row inside a RelativeLayout: a clear button, the edit field, its label and an
 * underline view. inflate builds R.layout.v3_general_text_input_view, and bind requires all four
 * children in that order, throwing a NullPointerException that names the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextView;
import com.calbenex.trackunitlib.widgets.CalbenexEditText;

public final class GeneralTextInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final CalbenexEditText inputEditText;

  /**
   * This CalbenexTextView comes from a different package than the one used in the other bindings
   * shown.
   */
  @NonNull
  public final CalbenexTextView inputTextLabel;

  /**
   * A plain View, so its class is not checked; only its presence is.
   */
  @NonNull
  public final View underline;

  private GeneralTextInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearButton, @NonNull CalbenexEditText inputEditText,
      @NonNull CalbenexTextView inputTextLabel, @NonNull View underline) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.inputEditText = inputEditText;
    this.inputTextLabel = inputTextLabel;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false; any attach happens afterwards through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v3_general_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralTextInputBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's id for the error below.
    int id;
    missingId: {
      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      CalbenexEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputTextLabel;
      // The cast to this package's CalbenexTextView happens on assignment, so a label of any other
      // class throws ClassCastException here instead of the missing-view error.
      CalbenexTextView inputTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputTextLabel == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a RelativeLayout fails only after all
      // four children were found.
      return new GeneralTextInputBinding((RelativeLayout) rootView, clearButton, inputEditText,
          inputTextLabel, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
