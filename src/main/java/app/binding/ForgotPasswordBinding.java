/*
 * Binds the forgot-password layout's views, under a LinearLayout root, to typed fields, one of
 * which is a nested RelativeLayoutBinding for the spinner view. The one-argument inflate delegates
 * to the three-argument one, which inflates the layout and calls bind. bind looks up seven views
 * in a fixed order and only then builds the object. A missing view ends in a NullPointerException
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalbenexTextView resetButton;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding built by RelativeLayoutBinding.bind from the view under the spinnerView id,
   * not the raw view.
   */
  @NonNull
  public final RelativeLayoutBinding spinnerView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CalbenexTextInputView usernameInput;

  @NonNull
  public final LinearLayout usernameContainer;

  private ForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CalbenexTextView resetButton, @NonNull ImageView leftButton,
      @NonNull ScrollView scrollView, @NonNull RelativeLayoutBinding spinnerView,
      @NonNull LinearLayout toolbar, @NonNull CalbenexTextInputView usernameInput,
      @NonNull LinearLayout usernameContainer) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.leftButton = leftButton;
    this.scrollView = scrollView;
    this.spinnerView = spinnerView;
    this.toolbar = toolbar;
    this.usernameInput = usernameInput;
    this.usernameContainer = usernameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is never attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root rather than parent,
    // so bind receives the view it casts to LinearLayout. Attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from ids in places: resetButton is found by btnResetButton, usernameInput
   * by txtUsername and usernameContainer by txtUsernameContainer.
   */
  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the error lines, where id
    // still holds the lookup that returned null.
    missingId: {
      id = R.id.btnResetButton;
      CalbenexTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      View spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }
      // The nested bind runs as soon as spinnerView is found, before the toolbar and username
      // lookups.
      RelativeLayoutBinding binding_spinnerView = RelativeLayoutBinding.bind(spinnerView);

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      CalbenexTextInputView usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.txtUsernameContainer;
      LinearLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainer == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the inflated root to be a
      // LinearLayout.
      return new ForgotPasswordBinding((LinearLayout) rootView, resetButton, leftButton, scrollView,
          binding_spinnerView, toolbar, usernameInput, usernameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
