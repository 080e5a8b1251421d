/*
 * Wraps the activity_app_update layout: a RelativeLayout root with a title, a message and two
 * button text views. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id in a fixed order and either returns a binding holding all four or throws, naming the first
 * id it could not find.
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

public final class AppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalbenexTextView cancelButton;

  @NonNull
  public final CalbenexTextView message;

  @NonNull
  public final CalbenexTextView positiveButton;

  @NonNull
  public final CalbenexTextView title;

  private AppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull CalbenexTextView cancelButton,
      @NonNull CalbenexTextView message, @NonNull CalbenexTextView positiveButton,
      @NonNull CalbenexTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.message = message;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view below only when asked, so bind receives the
    // layout's own root either way. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view. If both
    // message and title are absent, message is reported because it is checked first.
    missingId: {
      id = R.id.cancelButton;
      CalbenexTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.message;
      CalbenexTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, and it runs only
      // after all four lookups succeed.
      return new AppUpdateBinding((RelativeLayout) rootView, cancelButton, message, positiveButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
