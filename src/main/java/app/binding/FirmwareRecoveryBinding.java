/*
 * Inflates or wraps R.layout.fragment_firmware_recovery, whose RelativeLayout root holds a close
 * button, a recycler view, a top container, an animation view and a separator. inflate builds the
 * view tree and passes it to bind. bind looks up each child by ID in declaration order and stops
 * at the first missing one with a NullPointerException that names it. The separator child is
 * wrapped in its own RootViewBinding, so callers reach its views through that nested object.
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
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

public final class FirmwareRecoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firmwareRecoveryCloseBtn;

  @NonNull
  public final CalbenexRecyclerView firmwareRecoveryRecycleView;

  @NonNull
  public final RelativeLayout firmwareRecoveryViewContainerTop;

  @NonNull
  public final LottieAnimationView scanningAnim;

  @NonNull
  public final RootViewBinding separator;

  private FirmwareRecoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firmwareRecoveryCloseBtn,
      @NonNull CalbenexRecyclerView firmwareRecoveryRecycleView,
      @NonNull RelativeLayout firmwareRecoveryViewContainerTop,
      @NonNull LottieAnimationView scanningAnim, @NonNull RootViewBinding separator) {
    this.rootView = rootView;
    this.firmwareRecoveryCloseBtn = firmwareRecoveryCloseBtn;
    this.firmwareRecoveryRecycleView = firmwareRecoveryRecycleView;
    this.firmwareRecoveryViewContainerTop = firmwareRecoveryViewContainerTop;
    this.scanningAnim = scanningAnim;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for that
    // parent without adding the view. The view is added below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_firmware_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareRecoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firmwareRecoveryCloseBtn;
      ImageView firmwareRecoveryCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (firmwareRecoveryCloseBtn == null) {
        break missingId;
      }

      id = R.id.firmwareRecoveryRecycleView;
      CalbenexRecyclerView firmwareRecoveryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (firmwareRecoveryRecycleView == null) {
        break missingId;
      }

      id = R.id.firmwareRecoveryViewContainerTop;
      RelativeLayout firmwareRecoveryViewContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (firmwareRecoveryViewContainerTop == null) {
        break missingId;
      }

      id = R.id.scanningAnim;
      LottieAnimationView scanningAnim = ViewBindings.findChildViewById(rootView, id);
      if (scanningAnim == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // This nested bind runs only after the null check above, so a missing separator is reported
      // by this class with its own ID. Anything RootViewBinding.bind throws propagates unchanged.
      RootViewBinding binding_separator = RootViewBinding.bind(separator);

      // The RelativeLayout cast is the last step. A root of another type passes all five lookups
      // and then fails here with a ClassCastException.
      return new FirmwareRecoveryBinding((RelativeLayout) rootView, firmwareRecoveryCloseBtn,
          firmwareRecoveryRecycleView, firmwareRecoveryViewContainerTop, scanningAnim,
          binding_separator);
    }
    // id still holds the last ID assigned before the break, such as R.id.scanningAnim when the
    // animation view is absent. The message therefore names exactly the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
