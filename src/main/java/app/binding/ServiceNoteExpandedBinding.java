/*
 * Holds typed references to the views of an expanded service note layout whose root is a
 * FrameLayout. bind finds the close image, text and title by id, takes the root itself as
 * container, and throws naming the first missing view. Only bind is offered, so the caller
 * supplies an inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ServiceNoteExpandedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView serviceNoteExpandedClose;

  @NonNull
  public final CalbenexTextView serviceNoteExpandedText;

  @NonNull
  public final CalbenexTextView serviceNoteExpandedTitle;

  /**
   * Parameter order differs from field order, with the close view before container; the call in
   * bind follows this parameter order.
   */
  private ServiceNoteExpandedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView serviceNoteExpandedClose, @NonNull FrameLayout container,
      @NonNull CalbenexTextView serviceNoteExpandedText,
      @NonNull CalbenexTextView serviceNoteExpandedTitle) {
    this.rootView = rootView;
    this.container = container;
    this.serviceNoteExpandedClose = serviceNoteExpandedClose;
    this.serviceNoteExpandedText = serviceNoteExpandedText;
    this.serviceNoteExpandedTitle = serviceNoteExpandedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceNoteExpandedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.serviceNoteExpandedClose;
      ImageView serviceNoteExpandedClose = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoteExpandedClose == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a FrameLayout fails with
      // ClassCastException once the close view is found, before the text and title lookups run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.serviceNoteExpandedText;
      CalbenexTextView serviceNoteExpandedText = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoteExpandedText == null) {
        break missingId;
      }

      id = R.id.serviceNoteExpandedTitle;
      CalbenexTextView serviceNoteExpandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoteExpandedTitle == null) {
        break missingId;
      }

      return new ServiceNoteExpandedBinding((FrameLayout) rootView, serviceNoteExpandedClose,
          container, serviceNoteExpandedText, serviceNoteExpandedTitle);
    }
    // id holds the first absent view's id; for example, with the close view present and the text
    // absent, the message names the serviceNoteExpandedText resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
