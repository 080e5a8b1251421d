/*
 * Binds a toolbar layout with a LinearLayout root: bind finds the left button, subtitle and title
 * among its descendants and wraps them with the root. EventDetailsBinding builds one from its view
 * with id toolbar, so changes to the ids required here also affect that binding.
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

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final CalbenexTextView subtitle;

  @NonNull
  public final CalbenexTextView title;

  /**
   * The root view itself, cast, not a looked-up child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftButton,
      @NonNull CalbenexTextView subtitle, @NonNull CalbenexTextView title,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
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
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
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

      // The cast follows the lookups, so a missing child is reported before a wrong root type
      // throws ClassCastException.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new ToolbarBinding((LinearLayout) rootView, leftButton, subtitle, title, toolbar);
    }
    // If leftButton and subtitle are found but title is not, id is R.id.title, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
