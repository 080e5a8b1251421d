/*
 * Holds typed references to the onboarding scan-instruction layout, whose root is a RelativeLayout
 * that includes a Lottie animation view. inflate() creates the layout and passes its root to
 * bind(). bind() looks up the eight required children by ID in order and builds the instance
 * through the private constructor. The first missing child aborts binding with a
 * NullPointerException naming its resource.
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

public final class OnboardingScanBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Unlike the other fields, it is not looked up but taken from the cast
   * root passed to bind().
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final RelativeLayout scanAnimationContainer;

  /**
   * A LottieAnimationView. Binding only finds this view; it does not load or start any animation.
   */
  @NonNull
  public final LottieAnimationView scanAnimationToPlay;

  private OnboardingScanBinding(@NonNull RelativeLayout rootView,
      @NonNull CalbenexTextView activateSubText, @NonNull CalbenexTextView activateTitle,
      @NonNull RelativeLayout linkContainer, @NonNull ImageView linkQuestionMark,
      @NonNull CalbenexTextView linkQuestionPreText, @NonNull CalbenexTextView linkQuestionText,
      @NonNull RelativeLayout scanAnimationContainer,
      @NonNull LottieAnimationView scanAnimationToPlay) {
    this.rootView = rootView;
    this.activateSubText = activateSubText;
    this.activateTitle = activateTitle;
    this.linkContainer = linkContainer;
    this.linkQuestionMark = linkQuestionMark;
    this.linkQuestionPreText = linkQuestionPreText;
    this.linkQuestionText = linkQuestionText;
    this.scanAnimationContainer = scanAnimationContainer;
    this.scanAnimationToPlay = scanAnimationToPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true,
   * which requires parent to be non-null in that case. bind() then runs on the new root.
   */
  @NonNull
  public static OnboardingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v3_fragment_onboarding_instruction_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all eight children resolve. A child with the wrong view type fails
   * with ClassCastException at its assignment rather than with the missing-ID message.
   */
  @NonNull
  public static OnboardingScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view. For example,
      // it holds R.id.linkQuestionMark if only that child is absent.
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

      id = R.id.scanAnimationContainer;
      RelativeLayout scanAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimationContainer == null) {
        break missingId;
      }

      id = R.id.scanAnimationToPlay;
      LottieAnimationView scanAnimationToPlay = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimationToPlay == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have succeeded. A missing child is therefore
      // reported before a wrong root type would be.
      return new OnboardingScanBinding((RelativeLayout) rootView, activateSubText, activateTitle,
          linkContainer, linkQuestionMark, linkQuestionPreText, linkQuestionText,
          scanAnimationContainer, scanAnimationToPlay);
    }
    // Reached only through a break. The resource name includes package and type, and ends in
    // id/scanAnimationToPlay when, for example, that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
