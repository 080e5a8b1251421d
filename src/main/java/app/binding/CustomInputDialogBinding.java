/*
 * Binds the custom input dialog layout, which adds an editable input to the same message, two
 * buttons and title as the plain dialog. inflate builds the root detached, adds it to the parent
 * when asked and passes it to bind. bind resolves each child by id in a fixed order and returns a
 * binding only when all five are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexEditText;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class CustomInputDialogBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout; bind casts to it only after all five lookups succeed.
   */
  private final android.widget.RelativeLayout rootView;

  public final CalbenexEditText input;

  public final CalbenexTextView message;

  public final CalbenexTextView negativeButton;

  public final CalbenexTextView positiveButton;

  public final CalbenexTextView title;

  private CustomInputDialogBinding(android.widget.RelativeLayout rootView,
      CalbenexEditText input, CalbenexTextView message,
      CalbenexTextView negativeButton, CalbenexTextView positiveButton,
      CalbenexTextView title) {
    this.rootView = rootView;
    this.input = input;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomInputDialogBinding bind(View rootView) {
    // Left holding the id of the lookup that failed, so the error below names it; if input is the
    // only absent view, the message names the input resource.
    int id;
    missingId: {
      id = R.id.input;
      // The input must be an editable text view; any other view type under this id throws
      // ClassCastException at this cast.
      CalbenexEditText input = (CalbenexEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.message;
      CalbenexTextView message = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      CalbenexTextView negativeButton = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      CalbenexTextView positiveButton = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      CalbenexTextView title = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomInputDialogBinding((RelativeLayout) rootView, input, message, negativeButton,
          positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CustomInputDialogBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so attachToParent is false and parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  public static CustomInputDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
