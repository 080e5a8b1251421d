/*
 * Binds the custom dialog layout. inflate builds it detached and optionally adds it to a parent,
 * then bind looks up the message, the two buttons and the title in that order and fails with a
 * NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class CustomDialogBinding implements ViewBinding {
  private final android.widget.RelativeLayout rootView;

  public final CalbenexTextView message;

  public final CalbenexTextView negativeButton;

  public final CalbenexTextView positiveButton;

  public final CalbenexTextView title;

  private CustomDialogBinding(android.widget.RelativeLayout rootView,
      CalbenexTextView message, CalbenexTextView negativeButton,
      CalbenexTextView positiveButton, CalbenexTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomDialogBinding bind(View rootView) {
    // Tracks the id being looked up, so the error path after the labeled block names the view that
    // was not found; with message and negativeButton present but positiveButton absent, it names
    // positiveButton.
    int id;
    missingId: {
      id = R.id.message;
      CalbenexTextView message = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R, so all these ids come from
      // one resource set.
      id = com.calbenex.trackunitgo.R.id.negativeButton;
      CalbenexTextView negativeButton = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.positiveButton;
      CalbenexTextView positiveButton = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      CalbenexTextView title = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomDialogBinding((RelativeLayout) rootView, message, negativeButton, positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CustomDialogBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  public static CustomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching is done by hand below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
