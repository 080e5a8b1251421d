/*
 * Binds the nearby onboarding layout, under a FrameLayout root, to typed fields, including a
 * nested RootViewBinding for the separator. inflate builds the view tree and calls bind. bind
 * looks up six children by id in a fixed order and creates the binding only if all are present;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

public final class OnboardingNearbyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar nearByProgress;

  @NonNull
  public final ImageView nearbyCloseBtn;

  @NonNull
  public final CalbenexRecyclerView nearbyRecycleView;

  @NonNull
  public final RelativeLayout nearbyViewContainer;

  @NonNull
  public final RelativeLayout nearbyViewContainerTop;

  /**
   * A nested binding made by RootViewBinding.bind from the view under the separator id.
   */
  @NonNull
  public final RootViewBinding separator;

  private OnboardingNearbyBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar nearByProgress, @NonNull ImageView nearbyCloseBtn,
      @NonNull CalbenexRecyclerView nearbyRecycleView,
      @NonNull RelativeLayout nearbyViewContainer,
      @NonNull RelativeLayout nearbyViewContainerTop, @NonNull RootViewBinding separator) {
    this.rootView = rootView;
    this.nearByProgress = nearByProgress;
    this.nearbyCloseBtn = nearbyCloseBtn;
    this.nearbyRecycleView = nearbyRecycleView;
    this.nearbyViewContainer = nearbyViewContainer;
    this.nearbyViewContainerTop = nearbyViewContainerTop;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null. There is no one-argument overload here,
   * so callers always pass parent and the flag.
   */
  @NonNull
  public static OnboardingNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, leaving attachment to the addView below, so bind
    // always gets the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.v3_fragment_onboarding_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingNearbyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return. Reaching the error lines means the lookup whose id is still in id
    // returned null; for example, a layout without separator fails on the sixth and last lookup.
    missingId: {
      id = R.id.nearByProgress;
      ProgressBar nearByProgress = ViewBindings.findChildViewById(rootView, id);
      if (nearByProgress == null) {
        break missingId;
      }

      id = R.id.nearbyCloseBtn;
      ImageView nearbyCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (nearbyCloseBtn == null) {
        break missingId;
      }

      id = R.id.nearbyRecycleView;
      CalbenexRecyclerView nearbyRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyRecycleView == null) {
        break missingId;
      }

      id = R.id.nearbyViewContainer;
      RelativeLayout nearbyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearbyViewContainer == null) {
        break missingId;
      }

      id = R.id.nearbyViewContainerTop;
      RelativeLayout nearbyViewContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (nearbyViewContainerTop == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The separator is the last lookup, so its nested bind runs only after the other five views
      // have been found.
      RootViewBinding binding_separator = RootViewBinding.bind(separator);

      // The cast requires the root to be a FrameLayout, and it is the only check outside the
      // labeled block.
      return new OnboardingNearbyBinding((FrameLayout) rootView, nearByProgress, nearbyCloseBtn,
          nearbyRecycleView, nearbyViewContainer, nearbyViewContainerTop, binding_separator);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
