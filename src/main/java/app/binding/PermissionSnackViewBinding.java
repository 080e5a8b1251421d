/*
 * Holds the two text views of a permission snack view layout, a button-like text and a message
 * text, under a RelativeLayout root. inflate inflates the layout without attaching it, adds it to
 * the parent if asked, and passes it to bind. bind finds both children by id, or throws a
 * NullPointerException naming the first one missing.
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

public final class PermissionSnackViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CalbenexTextView snackBarViewButton;

  @NonNull
  public final CalbenexTextView snackBarViewText;

  private PermissionSnackViewBinding(@NonNull RelativeLayout root,
      @NonNull CalbenexTextView snackBarViewButton, @NonNull CalbenexTextView snackBarViewText) {
    this.root = root;
    this.snackBarViewButton = snackBarViewButton;
    this.snackBarViewText = snackBarViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionSnackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes bind receive this layout's root and not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v3_permission_snack_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionSnackViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the button lookup fails, the text is never searched for and the error names the button
    // id.
    missingId: {
      id = R.id.snackBarViewButton;
      CalbenexTextView snackBarViewButton = ViewBindings.findChildViewById(rootView, id);
      if (snackBarViewButton == null) {
        break missingId;
      }

      id = R.id.snackBarViewText;
      CalbenexTextView snackBarViewText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarViewText == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new PermissionSnackViewBinding((RelativeLayout) rootView, snackBarViewButton, snackBarViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
