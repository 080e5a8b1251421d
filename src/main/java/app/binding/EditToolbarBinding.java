/*
 * Binds a toolbar layout with a LinearLayout root to typed fields. bind looks up the edit button,
 * left button, subtitle and title among the root's descendants and passes them, with the root, to
 * the private constructor. bind either returns a binding with all four views present or throws,
 * naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class EditToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalbenexTextView editButton;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final CalbenexTextView subtitle;

  @NonNull
  public final CalbenexTextView title;

  /**
   * Not looked up by id: this is the root view itself, cast, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout container;

  private EditToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull CalbenexTextView editButton, @NonNull ImageView leftButton,
      @NonNull CalbenexTextView subtitle, @NonNull CalbenexTextView title,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.leftButton = leftButton;
    this.subtitle = subtitle;
    this.title = title;
    this.container = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditToolbarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Any break leaves this block before the return, so the throw below runs only after a failed
    // lookup. Lookups run in field order and stop at the first null, so only one missing view is
    // ever named.
    missingId: {
      id = R.id.editButton;
      CalbenexTextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CalbenexTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CalbenexTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout. It runs after the
      // child lookups, so a missing child is reported first.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new EditToolbarBinding((LinearLayout) rootView, editButton, leftButton, subtitle,
          title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
