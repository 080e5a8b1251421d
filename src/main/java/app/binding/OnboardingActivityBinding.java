/*
 * Binds the views of the v3_activity_onboarding layout to typed fields. Three of them are included
 * sub-layouts wrapped in their own binding classes: IntroductionBinding, NearbyBinding and
 * QrScanBinding. inflate builds the tree and passes its root to bind. bind resolves each ID in a
 * fixed order, builds each nested binding as soon as its include view is found, and only then
 * calls the private constructor. The first ID not found ends bind with a NullPointerException
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.PermissionSnackView;
import com.calbenex.trackunitgo.widgets.CalbenexNetworkConnectionBar;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;
import com.calbenex.trackunitlib.widgets.CalbenexViewPager;

public final class OnboardingActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's top element has to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View drawerViewBackground;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding, not a view: built by IntroductionBinding.bind from the view under
   * R.id.introduction_view, and the included layout's children are reached through it.
   */
  @NonNull
  public final IntroductionBinding introductionView;

  @NonNull
  public final CalbenexTextView mainButton;

  /**
   * A nested binding built by NearbyBinding.bind from the view under R.id.nearby_list_view; the
   * included views are reached through this object.
   */
  @NonNull
  public final NearbyBinding nearbyListView;

  @NonNull
  public final CalbenexNetworkConnectionBar networkConnectionBar;

  @NonNull
  public final ImageView onboardBack;

  @NonNull
  public final RelativeLayout onboardBackContainer;

  @NonNull
  public final CalbenexTextView onboardBackTitle;

  @NonNull
  public final ImageView onboardClose;

  @NonNull
  public final CalbenexTextView onboardTitle;

  @NonNull
  public final RelativeLayout onboardToolbar;

  @NonNull
  public final View onboardTopSeparator;

  @NonNull
  public final CalbenexProgressIndicator progressContainer;

  /**
   * A nested binding built by QrScanBinding.bind from the view under R.id.qr_scan_view.
   */
  @NonNull
  public final QrScanBinding qrScanView;

  @NonNull
  public final PermissionSnackView snackBarView;

  @NonNull
  public final CalbenexTextView subButton;

  @NonNull
  public final CalbenexTextView subSecondaryButton;

  @NonNull
  public final FrameLayout textScanFragmentContainer;

  @NonNull
  public final CalbenexViewPager viewPagerOnboardingSetup;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The argument
   * order must match the call in bind: several parameters of the same type (ImageView,
   * CalbenexTextView, FrameLayout, RelativeLayout) could be swapped without a compile error.
   */
  private OnboardingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull View drawerViewBackground,
      @NonNull FrameLayout fragmentContainer, @NonNull IntroductionBinding introductionView,
      @NonNull CalbenexTextView mainButton, @NonNull NearbyBinding nearbyListView,
      @NonNull CalbenexNetworkConnectionBar networkConnectionBar, @NonNull ImageView onboardBack,
      @NonNull RelativeLayout onboardBackContainer, @NonNull CalbenexTextView onboardBackTitle,
      @NonNull ImageView onboardClose, @NonNull CalbenexTextView onboardTitle,
      @NonNull RelativeLayout onboardToolbar, @NonNull View onboardTopSeparator,
      @NonNull CalbenexProgressIndicator progressContainer, @NonNull QrScanBinding qrScanView,
      @NonNull PermissionSnackView snackBarView, @NonNull CalbenexTextView subButton,
      @NonNull CalbenexTextView subSecondaryButton,
      @NonNull FrameLayout textScanFragmentContainer,
      @NonNull CalbenexViewPager viewPagerOnboardingSetup) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.drawerViewBackground = drawerViewBackground;
    this.fragmentContainer = fragmentContainer;
    this.introductionView = introductionView;
    this.mainButton = mainButton;
    this.nearbyListView = nearbyListView;
    this.networkConnectionBar = networkConnectionBar;
    this.onboardBack = onboardBack;
    this.onboardBackContainer = onboardBackContainer;
    this.onboardBackTitle = onboardBackTitle;
    this.onboardClose = onboardClose;
    this.onboardTitle = onboardTitle;
    this.onboardToolbar = onboardToolbar;
    this.onboardTopSeparator = onboardTopSeparator;
    this.progressContainer = progressContainer;
    this.qrScanView = qrScanView;
    this.snackBarView = snackBarView;
    this.subButton = subButton;
    this.subSecondaryButton = subSecondaryButton;
    this.textScanFragmentContainer = textScanFragmentContainer;
    this.viewPagerOnboardingSetup = viewPagerOnboardingSetup;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the same object bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root element's layout_ attributes produce
   * no LayoutParams until a container supplies its own.
   */
  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent;
    // parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.v3_activity_onboarding, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing ID throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so each break leaves it naming the view that was not
    // found, for the message built after the block.
    missingId: {
      id = R.id.buttonContainer;
      // findChildViewById looks only beneath rootView, not at rootView itself, and its result is
      // cast to the local's type, so a view of the wrong class under this ID throws
      // ClassCastException here.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.drawerViewBackground;
      View drawerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (drawerViewBackground == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.introduction_view;
      // Included layouts are fetched as plain Views and handed to their binding class, which
      // resolves their children against that view instead of rootView.
      View introductionView = ViewBindings.findChildViewById(rootView, id);
      if (introductionView == null) {
        break missingId;
      }
      // Built immediately, so any exception from IntroductionBinding.bind surfaces before
      // mainButton and every later ID are checked.
      IntroductionBinding binding_introductionView = IntroductionBinding.bind(introductionView);

      id = R.id.mainButton;
      CalbenexTextView mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.nearby_list_view;
      View nearbyListView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyListView == null) {
        break missingId;
      }
      // Same pattern as the introduction view; it runs before network_connection_bar and the IDs
      // after it are looked up.
      NearbyBinding binding_nearbyListView = NearbyBinding.bind(nearbyListView);

      id = R.id.network_connection_bar;
      CalbenexNetworkConnectionBar networkConnectionBar = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectionBar == null) {
        break missingId;
      }

      id = R.id.onboardBack;
      ImageView onboardBack = ViewBindings.findChildViewById(rootView, id);
      if (onboardBack == null) {
        break missingId;
      }

      id = R.id.onboardBackContainer;
      RelativeLayout onboardBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardBackContainer == null) {
        break missingId;
      }

      id = R.id.onboardBackTitle;
      CalbenexTextView onboardBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardBackTitle == null) {
        break missingId;
      }

      id = R.id.onboardClose;
      ImageView onboardClose = ViewBindings.findChildViewById(rootView, id);
      if (onboardClose == null) {
        break missingId;
      }

      id = R.id.onboardTitle;
      CalbenexTextView onboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardTitle == null) {
        break missingId;
      }

      id = R.id.onboardToolbar;
      RelativeLayout onboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardToolbar == null) {
        break missingId;
      }

      id = R.id.onboardTopSeparator;
      View onboardTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (onboardTopSeparator == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      CalbenexProgressIndicator progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.qr_scan_view;
      View qrScanView = ViewBindings.findChildViewById(rootView, id);
      if (qrScanView == null) {
        break missingId;
      }
      // The last nested binding; snackBarView and the IDs after it are checked only if this call
      // returns.
      QrScanBinding binding_qrScanView = QrScanBinding.bind(qrScanView);

      id = R.id.snackBarView;
      PermissionSnackView snackBarView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarView == null) {
        break missingId;
      }

      id = R.id.subButton;
      CalbenexTextView subButton = ViewBindings.findChildViewById(rootView, id);
      if (subButton == null) {
        break missingId;
      }

      id = R.id.subSecondaryButton;
      CalbenexTextView subSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (subSecondaryButton == null) {
        break missingId;
      }

      id = R.id.textScanFragmentContainer;
      FrameLayout textScanFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragmentContainer == null) {
        break missingId;
      }

      id = R.id.viewPagerOnboardingSetup;
      CalbenexViewPager viewPagerOnboardingSetup = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboardingSetup == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; another type throws ClassCastException
      // here, after every lookup has passed.
      return new OnboardingActivityBinding((RelativeLayout) rootView, buttonContainer,
          drawerViewBackground, fragmentContainer, binding_introductionView, mainButton,
          binding_nearbyListView, networkConnectionBar, onboardBack, onboardBackContainer,
          onboardBackTitle, onboardClose, onboardTitle, onboardToolbar, onboardTopSeparator,
          progressContainer, binding_qrScanView, snackBarView, subButton, subSecondaryButton,
          textScanFragmentContainer, viewPagerOnboardingSetup);
    }
    // Builds the resource name from whichever id was current at the break. For example, a missing
    // subButton gives a message ending in ":id/subButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; IDs later in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
