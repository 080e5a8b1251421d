/*
 * Binds the views of the onboarding activation layout to typed final fields, among them an
 * animation view and the parts of a link row. inflate inflates the layout without attaching it,
 * adds it to the parent on request and then hands it to bind. bind resolves all eight children by
 * id, in the order they are declared, and throws a NullPointerException naming the first one that
 * is absent. The root view must be a RelativeLayout, because bind casts it when building the
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class OnboardingActivateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout activateAnimationContainer;

  @NonNull
  public final LottieAnimationView activateAnimationToPlay;

  @NonNull
  public final CalbenexTextView activateSubText;

  @NonNull
  public final CalbenexTextView activateTitle;

  @NonNull
  public final RelativeLayout linkContainer;

  @NonNull
  public final ImageView linkQuestionMark;

  @NonNull
  public final CalbenexTextView linkQuestionPreText;

  @NonNull
  public final CalbenexTextView linkQuestionText;

  /**
   * Private and without checks; bind calls it only after every child has been found, so no field
   * is ever null.
   */
  private OnboardingActivateBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout activateAnimationContainer,
      @NonNull LottieAnimationView activateAnimationToPlay,
      @NonNull CalbenexTextView activateSubText, @NonNull CalbenexTextView activateTitle,
      @NonNull RelativeLayout linkContainer, @NonNull ImageView linkQuestionMark,
      @NonNull CalbenexTextView linkQuestionPreText, @NonNull CalbenexTextView linkQuestionText) {
    this.root = root;
    this.activateAnimationContainer = activateAnimationContainer;
    this.activateAnimationToPlay = activateAnimationToPlay;
    this.activateSubText = activateSubText;
    this.activateTitle = activateTitle;
    this.linkContainer = linkContainer;
    this.linkQuestionMark = linkQuestionMark;
    this.linkQuestionPreText = linkQuestionPreText;
    this.linkQuestionText = linkQuestionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the value passed to bind, with the parent used
    // only for layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.v3_fragment_onboarding_instruction_activate, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw below with id holding the failing id; later children
    // are not searched once one is missing.
    missingId: {
      id = R.id.activateAnimationContainer;
      RelativeLayout activateAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (activateAnimationContainer == null) {
        break missingId;
      }

      id = R.id.activateAnimationToPlay;
      LottieAnimationView activateAnimationToPlay = ViewBindings.findChildViewById(rootView, id);
      if (activateAnimationToPlay == null) {
        break missingId;
      }

      id = R.id.activateSubText;
      CalbenexTextView activateSubText = ViewBindings.findChildViewById(rootView, id);
      if (activateSubText == null) {
        break missingId;
      }

      id = R.id.activateTitle;
      CalbenexTextView activateTitle = ViewBindings.findChildViewById(rootView, id);
      if (activateTitle == null) {
        break missingId;
      }

      id = R.id.linkContainer;
      RelativeLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.linkQuestionMark;
      ImageView linkQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (linkQuestionMark == null) {
        break missingId;
      }

      id = R.id.linkQuestionPreText;
      CalbenexTextView linkQuestionPreText = ViewBindings.findChildViewById(rootView, id);
      if (linkQuestionPreText == null) {
        break missingId;
      }

      id = R.id.linkQuestionText;
      CalbenexTextView linkQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (linkQuestionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even though every
      // child lookup succeeded.
      return new OnboardingActivateBinding((RelativeLayout) rootView, activateAnimationContainer,
          activateAnimationToPlay, activateSubText, activateTitle, linkContainer, linkQuestionMark,
          linkQuestionPreText, linkQuestionText);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
