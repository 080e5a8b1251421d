/*
 * Binds the four text views of the custom alert dialog layout. inflate creates
 * R.layout.custom_alert_dialog, and bind checks that message, negativeButton, positiveButton and
 * title all exist before returning an instance with a RelativeLayout root. The lookups run in that
 * order, and the first absent view is named in the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalbenexTextView message;

  @NonNull
  public final CalbenexTextView negativeButton;

  @NonNull
  public final CalbenexTextView positiveButton;

  @NonNull
  public final CalbenexTextView title;

  private CustomAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CalbenexTextView message, @NonNull CalbenexTextView negativeButton,
      @NonNull CalbenexTextView positiveButton, @NonNull CalbenexTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: with a null parent and attachToParent false, the root is inflated
   * without parent layout params and is never added anywhere, so the null parent never reaches
   * addView.
   */
  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means the returned view is always the layout
    // root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only at the return, so a root of the wrong type throws
   * ClassCastException after all four lookups have passed.
   */
  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's id for the error below.
    int id;
    missingId: {
      id = R.id.message;
      CalbenexTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      CalbenexTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      CalbenexTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      CalbenexTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomAlertDialogBinding((RelativeLayout) rootView, message, negativeButton,
          positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
