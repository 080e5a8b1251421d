/*
 * Gives the onboarding layout a holder with a typed field for each of its views, so callers use
 * fields instead of ID searches. inflate builds the tree from the layout resource and passes its
 * root to bind, which can also be used directly on a tree inflated elsewhere. bind looks up each
 * view under the root by ID in a fixed order and builds the instance through the private
 * constructor only when all of them are present; otherwise it throws, naming the first ID it could
 * not find. Every field is final, so the references stay fixed for the life of the binding.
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

/**
 * The root is declared a RelativeLayout, so bind requires the view it receives to be one; unlike
 * the children, the root is never searched for by ID.
 */
public final class OnboardingMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout instructionsButtonContainer;

  @NonNull
  public final RelativeLayout instructionsContainer;

  @NonNull
  public final ImageView instructionsIcon;

  @NonNull
  public final RelativeLayout instructionsIconContainer;

  @NonNull
  public final CalbenexTextView instructionsText;

  @NonNull
  public final CalbenexTextView instructionsTitle;

  @NonNull
  public final RelativeLayout scanQrCodeButtonContainer;

  @NonNull
  public final RelativeLayout scanQrCodeContainer;

  @NonNull
  public final ImageView scanQrCodeIcon;

  @NonNull
  public final RelativeLayout scanQrCodeIconContainer;

  @NonNull
  public final CalbenexTextView scanQrCodeText;

  @NonNull
  public final CalbenexTextView scanQrCodeTitle;

  /**
   * There are two separate animation views here, and bind checks both, so a layout that carries
   * only one of them fails to bind.
   */
  @NonNull
  public final LottieAnimationView scanningAnim;

  @NonNull
  public final LottieAnimationView scanningFoundAnim;

  @NonNull
  public final CalbenexTextView scanningTitle;

  @NonNull
  public final CalbenexTextView textOrView;

  @NonNull
  public final RelativeLayout topImageContainer;

  /**
   * Assigns each argument to its field and does no checking, because bind calls it only after
   * every lookup has returned non-null.
   */
  private OnboardingMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout instructionsButtonContainer,
      @NonNull RelativeLayout instructionsContainer, @NonNull ImageView instructionsIcon,
      @NonNull RelativeLayout instructionsIconContainer,
      @NonNull CalbenexTextView instructionsText, @NonNull CalbenexTextView instructionsTitle,
      @NonNull RelativeLayout scanQrCodeButtonContainer,
      @NonNull RelativeLayout scanQrCodeContainer, @NonNull ImageView scanQrCodeIcon,
      @NonNull RelativeLayout scanQrCodeIconContainer, @NonNull CalbenexTextView scanQrCodeText,
      @NonNull CalbenexTextView scanQrCodeTitle, @NonNull LottieAnimationView scanningAnim,
      @NonNull LottieAnimationView scanningFoundAnim, @NonNull CalbenexTextView scanningTitle,
      @NonNull CalbenexTextView textOrView, @NonNull RelativeLayout topImageContainer) {
    this.rootView = rootView;
    this.instructionsButtonContainer = instructionsButtonContainer;
    this.instructionsContainer = instructionsContainer;
    this.instructionsIcon = instructionsIcon;
    this.instructionsIconContainer = instructionsIconContainer;
    this.instructionsText = instructionsText;
    this.instructionsTitle = instructionsTitle;
    this.scanQrCodeButtonContainer = scanQrCodeButtonContainer;
    this.scanQrCodeContainer = scanQrCodeContainer;
    this.scanQrCodeIcon = scanQrCodeIcon;
    this.scanQrCodeIconContainer = scanQrCodeIconContainer;
    this.scanQrCodeText = scanQrCodeText;
    this.scanQrCodeTitle = scanQrCodeTitle;
    this.scanningAnim = scanningAnim;
    this.scanningFoundAnim = scanningFoundAnim;
    this.scanningTitle = scanningTitle;
    this.textOrView = textOrView;
    this.topImageContainer = topImageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it without adding the root; if attachment is requested it is done on the next lines, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.v3_fragment_onboarding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static OnboardingMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break from this block skips the return and lands on the throw below, with id still holding
    // the ID whose lookup just failed.
    missingId: {
      id = R.id.instructionsButtonContainer;
      // findChildViewById searches only below rootView and returns null if no descendant has the
      // ID; the result is cast to the local's type, so a view of the wrong class under this ID
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout instructionsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionsButtonContainer == null) {
        break missingId;
      }

      id = R.id.instructionsContainer;
      RelativeLayout instructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionsContainer == null) {
        break missingId;
      }

      id = R.id.instructionsIcon;
      ImageView instructionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (instructionsIcon == null) {
        break missingId;
      }

      id = R.id.instructionsIconContainer;
      RelativeLayout instructionsIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionsIconContainer == null) {
        break missingId;
      }

      id = R.id.instructionsText;
      CalbenexTextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.instructionsTitle;
      CalbenexTextView instructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTitle == null) {
        break missingId;
      }

      id = R.id.scanQrCodeButtonContainer;
      RelativeLayout scanQrCodeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeButtonContainer == null) {
        break missingId;
      }

      id = R.id.scanQrCodeContainer;
      RelativeLayout scanQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.scanQrCodeIcon;
      ImageView scanQrCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeIcon == null) {
        break missingId;
      }

      id = R.id.scanQrCodeIconContainer;
      RelativeLayout scanQrCodeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeIconContainer == null) {
        break missingId;
      }

      id = R.id.scanQrCodeText;
      CalbenexTextView scanQrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeText == null) {
        break missingId;
      }

      id = R.id.scanQrCodeTitle;
      CalbenexTextView scanQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeTitle == null) {
        break missingId;
      }

      // Example: a tree that has every view checked so far but no scanningAnim leaves the block
      // with id equal to R.id.scanningAnim, and the exception message ends with that ID's full
      // resource name; views later in the order are never looked up.
      id = R.id.scanningAnim;
      LottieAnimationView scanningAnim = ViewBindings.findChildViewById(rootView, id);
      if (scanningAnim == null) {
        break missingId;
      }

      id = R.id.scanningFoundAnim;
      LottieAnimationView scanningFoundAnim = ViewBindings.findChildViewById(rootView, id);
      if (scanningFoundAnim == null) {
        break missingId;
      }

      id = R.id.scanningTitle;
      CalbenexTextView scanningTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanningTitle == null) {
        break missingId;
      }

      id = R.id.textOrView;
      CalbenexTextView textOrView = ViewBindings.findChildViewById(rootView, id);
      if (textOrView == null) {
        break missingId;
      }

      id = R.id.topImageContainer;
      RelativeLayout topImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (topImageContainer == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new OnboardingMainBinding((RelativeLayout) rootView, instructionsButtonContainer,
          instructionsContainer, instructionsIcon, instructionsIconContainer, instructionsText,
          instructionsTitle, scanQrCodeButtonContainer, scanQrCodeContainer, scanQrCodeIcon,
          scanQrCodeIconContainer, scanQrCodeText, scanQrCodeTitle, scanningAnim, scanningFoundAnim,
          scanningTitle, textOrView, topImageContainer);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
