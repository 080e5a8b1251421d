/*
 * Keeps typed references to the views of the onboarding save screen: an asset card, the status,
 * submitting, success and failure text groups, a retry control, and tag and text containers.
 * inflate creates the tree from its layout and passes the root to bind. bind resolves each
 * required child by id in order and throws on the first one missing, naming it. The fields are
 * final, so a binding always reflects the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.AssetCardView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class OnboardingSetupSaveBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that type; getRoot returns this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AssetCardView assetCard;

  /**
   * The retry control is a text view, not a Button; it is bound like any other text field.
   */
  @NonNull
  public final CalbenexTextView errorRetryBtn;

  @NonNull
  public final CalbenexTextView errorText;

  @NonNull
  public final LinearLayout failedTextContainer;

  @NonNull
  public final CalbenexTextView statusText;

  @NonNull
  public final CalbenexTextView subErrorText;

  @NonNull
  public final CalbenexTextView subStatusText;

  @NonNull
  public final CalbenexTextView subSubmittingText;

  @NonNull
  public final CalbenexTextView submittingText;

  @NonNull
  public final LinearLayout submittingTextContainer;

  @NonNull
  public final LinearLayout successTextContainer;

  @NonNull
  public final RelativeLayout tagContainer;

  @NonNull
  public final RelativeLayout textContainer;

  private OnboardingSetupSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull AssetCardView assetCard, @NonNull CalbenexTextView errorRetryBtn,
      @NonNull CalbenexTextView errorText, @NonNull LinearLayout failedTextContainer,
      @NonNull CalbenexTextView statusText, @NonNull CalbenexTextView subErrorText,
      @NonNull CalbenexTextView subStatusText, @NonNull CalbenexTextView subSubmittingText,
      @NonNull CalbenexTextView submittingText,
      @NonNull LinearLayout submittingTextContainer,
      @NonNull LinearLayout successTextContainer, @NonNull RelativeLayout tagContainer,
      @NonNull RelativeLayout textContainer) {
    this.rootView = rootView;
    this.assetCard = assetCard;
    this.errorRetryBtn = errorRetryBtn;
    this.errorText = errorText;
    this.failedTextContainer = failedTextContainer;
    this.statusText = statusText;
    this.subErrorText = subErrorText;
    this.subStatusText = subStatusText;
    this.subSubmittingText = subSubmittingText;
    this.submittingText = submittingText;
    this.submittingTextContainer = submittingTextContainer;
    this.successTextContainer = successTextContainer;
    this.tagContainer = tagContainer;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSetupSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // Passing null instead would drop the root's layout_ attributes.
    View root = inflater.inflate(R.layout.v3_fragment_onboarding_setup_save, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent then, or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSetupSaveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each step overwrites id before searching, so the value left after a failed check is exactly
    // the id that was not found.
    missingId: {
      id = R.id.assetCard;
      AssetCardView assetCard = ViewBindings.findChildViewById(rootView, id);
      if (assetCard == null) {
        break missingId;
      }

      id = R.id.errorRetryBtn;
      CalbenexTextView errorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBtn == null) {
        break missingId;
      }

      id = R.id.errorText;
      CalbenexTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.failedTextContainer;
      LinearLayout failedTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (failedTextContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      CalbenexTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subErrorText;
      CalbenexTextView subErrorText = ViewBindings.findChildViewById(rootView, id);
      if (subErrorText == null) {
        break missingId;
      }

      id = R.id.subStatusText;
      CalbenexTextView subStatusText = ViewBindings.findChildViewById(rootView, id);
      if (subStatusText == null) {
        break missingId;
      }

      id = R.id.subSubmittingText;
      CalbenexTextView subSubmittingText = ViewBindings.findChildViewById(rootView, id);
      if (subSubmittingText == null) {
        break missingId;
      }

      id = R.id.submittingText;
      CalbenexTextView submittingText = ViewBindings.findChildViewById(rootView, id);
      if (submittingText == null) {
        break missingId;
      }

      id = R.id.submittingTextContainer;
      LinearLayout submittingTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (submittingTextContainer == null) {
        break missingId;
      }

      id = R.id.successTextContainer;
      LinearLayout successTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (successTextContainer == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      RelativeLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // textContainer is the last check. On success control falls through to the constructor,
      // never to the error code after the block.
      id = R.id.textContainer;
      RelativeLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root is not a RelativeLayout, since every child
      // has already been found.
      return new OnboardingSetupSaveBinding((RelativeLayout) rootView, assetCard, errorRetryBtn,
          errorText, failedTextContainer, statusText, subErrorText, subStatusText, subSubmittingText,
          submittingText, submittingTextContainer, successTextContainer, tagContainer,
          textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name. For example, if errorText is absent the message
    // ends in id/errorText, because id was last set to R.id.errorText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
