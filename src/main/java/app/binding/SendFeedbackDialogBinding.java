/*
 * Binds the feedback layout's spinner, text input, title and two button views. inflate builds the
 * tree from the layout resource and passes its root to bind, which looks up five ids in turn. bind
 * then either builds the object or throws, naming the first missing id. The root must be a
 * RelativeLayout.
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
import com.calbenex.trackunitlib.widgets.CalbenexEditText;
import com.calbenex.trackunitlib.widgets.CalbenexSpinner;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class SendFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CalbenexSpinner feedbackSpinner;

  @NonNull
  public final CalbenexEditText input;

  /**
   * Both buttons are text view types, not Button. bind checks only that a view of this class
   * exists under each id.
   */
  @NonNull
  public final CalbenexTextView negativeButton;

  @NonNull
  public final CalbenexTextView positiveButton;

  @NonNull
  public final CalbenexTextView title;

  private SendFeedbackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CalbenexSpinner feedbackSpinner, @NonNull CalbenexEditText input,
      @NonNull CalbenexTextView negativeButton, @NonNull CalbenexTextView positiveButton,
      @NonNull CalbenexTextView title) {
    this.root = rootView;
    this.feedbackSpinner = feedbackSpinner;
    this.input = input;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * unattached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static SendFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.v3_dialog_send_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFeedbackDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.feedbackSpinner;
      CalbenexSpinner feedbackSpinner = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSpinner == null) {
        break missingId;
      }

      id = R.id.input;
      CalbenexEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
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

      // The RelativeLayout cast runs only after all five lookups succeed, so a root of another
      // class throws ClassCastException here.
      return new SendFeedbackDialogBinding((RelativeLayout) rootView, feedbackSpinner, input,
          negativeButton, positiveButton, title);
    }
    // Reached only through a break, so id holds the first missing view's id, which is turned into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
