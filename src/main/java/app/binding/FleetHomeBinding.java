/*
 * Connects the views of the fleet home layout to typed final fields. inflate creates the view tree
 * from its layout resource and hands the root to bind. bind resolves each required child by id in
 * a fixed order and wraps the included bottom drawer view in FragmentContainersBinding. It reuses
 * the root itself as rootContainer and finally calls the private constructor once. If any required
 * id is missing, bind throws an exception that names it instead of returning an object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.AssetCardView;
import com.calbenex.trackunitgo.v3.views.FleetHomeClusterAssetListView;
import com.calbenex.trackunitgo.v3.views.FleetHomeFilterView;
import com.calbenex.trackunitgo.v3.views.FleetHomeTabBar;
import com.calbenex.trackunitgo.v3.views.PermissionSnackView;
import com.calbenex.trackunitgo.widgets.CalbenexNetworkConnectionBar;
import com.calbenex.trackunitgo.widgets.CalbenexPushMessage;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;

/**
 * Instances can only come from bind or inflate, because the constructor is private.
 */
public final class FleetHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, not a separate child: bind casts the root instead of
   * looking it up, so both fields refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * assetFilterView, attentionFilterView and searchFilterView share this type and differ only in
   * the id bind uses to find them.
   */
  @NonNull
  public final FleetHomeFilterView assetFilterView;

  /**
   * Found under the id assetcard_item, which does not follow the field name.
   */
  @NonNull
  public final AssetCardView assetCardItem;

  @NonNull
  public final FleetHomeFilterView attentionFilterView;

  /**
   * A nested binding: bind passes the included view with id bottomDrawerContainer to
   * FragmentContainersBinding.bind.
   */
  @NonNull
  public final FragmentContainersBinding bottomDrawerContainer;

  @NonNull
  public final FleetHomeClusterAssetListView clusterAssetListView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CoordinatorLayout listBottomCoordinatorLayout;

  @NonNull
  public final View mapShadeBackground;

  @NonNull
  public final CalbenexNetworkConnectionBar networkConnectionBar;

  @NonNull
  public final CalbenexProgressIndicator progressContainer;

  @NonNull
  public final CalbenexPushMessage pushMessage;

  @NonNull
  public final FleetHomeFilterView searchFilterView;

  @NonNull
  public final PermissionSnackView snackBarView;

  @NonNull
  public final FleetHomeTabBar tabBar;

  @NonNull
  public final FrameLayout userOnboardingFragmentContainer;

  /**
   * The three filter views share a type, so putting them in the wrong order in the call from bind
   * would compile but swap them.
   */
  private FleetHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootContainer, @NonNull FleetHomeFilterView assetFilterView,
      @NonNull AssetCardView assetCardItem, @NonNull FleetHomeFilterView attentionFilterView,
      @NonNull FragmentContainersBinding bottomDrawerContainer,
      @NonNull FleetHomeClusterAssetListView clusterAssetListView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull CoordinatorLayout listBottomCoordinatorLayout, @NonNull View mapShadeBackground,
      @NonNull CalbenexNetworkConnectionBar networkConnectionBar,
      @NonNull CalbenexProgressIndicator progressContainer,
      @NonNull CalbenexPushMessage pushMessage, @NonNull FleetHomeFilterView searchFilterView,
      @NonNull PermissionSnackView snackBarView, @NonNull FleetHomeTabBar tabBar,
      @NonNull FrameLayout userOnboardingFragmentContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.assetFilterView = assetFilterView;
    this.assetCardItem = assetCardItem;
    this.attentionFilterView = attentionFilterView;
    this.bottomDrawerContainer = bottomDrawerContainer;
    this.clusterAssetListView = clusterAssetListView;
    this.fragmentContainer = fragmentContainer;
    this.listBottomCoordinatorLayout = listBottomCoordinatorLayout;
    this.mapShadeBackground = mapShadeBackground;
    this.networkConnectionBar = networkConnectionBar;
    this.progressContainer = progressContainer;
    this.pushMessage = pushMessage;
    this.searchFilterView = searchFilterView;
    this.snackBarView = snackBarView;
    this.tabBar = tabBar;
    this.userOnboardingFragmentContainer = userOnboardingFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a RelativeLayout containing every required id. The first lookup that
   * returns null ends the search, so if tabBar is missing, id holds R.id.tabBar and the error
   * names it.
   */
  @NonNull
  public static FleetHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, used for the error message.
    int id;
    // A break skips the return and falls through to the throw; the code after the block runs only
    // when a view is missing.
    missingId: {
      id = R.id.assetFilterView;
      FleetHomeFilterView assetFilterView = ViewBindings.findChildViewById(rootView, id);
      if (assetFilterView == null) {
        break missingId;
      }

      id = R.id.assetcard_item;
      AssetCardView assetCardItem = ViewBindings.findChildViewById(rootView, id);
      if (assetCardItem == null) {
        break missingId;
      }

      id = R.id.attentionFilterView;
      FleetHomeFilterView attentionFilterView = ViewBindings.findChildViewById(rootView, id);
      if (attentionFilterView == null) {
        break missingId;
      }

      id = R.id.bottomDrawerContainer;
      View bottomDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawerContainer == null) {
        break missingId;
      }
      // This runs before the later lookups, so any exception from FragmentContainersBinding.bind
      // leaves the method before the remaining ids are checked.
      FragmentContainersBinding binding_bottomDrawerContainer = FragmentContainersBinding.bind(bottomDrawerContainer);

      id = R.id.clusterAssetListView;
      FleetHomeClusterAssetListView clusterAssetListView = ViewBindings.findChildViewById(rootView, id);
      if (clusterAssetListView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.listBottomCoordinatorLayout;
      CoordinatorLayout listBottomCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (listBottomCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mapShadeBackground;
      View mapShadeBackground = ViewBindings.findChildViewById(rootView, id);
      if (mapShadeBackground == null) {
        break missingId;
      }

      id = R.id.network_connection_bar;
      CalbenexNetworkConnectionBar networkConnectionBar = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectionBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      CalbenexProgressIndicator progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.push_message;
      CalbenexPushMessage pushMessage = ViewBindings.findChildViewById(rootView, id);
      if (pushMessage == null) {
        break missingId;
      }

      // No lookup and no change to id happen here; a root that is not a RelativeLayout fails at
      // this cast with ClassCastException, before searchFilterView and the later ids are checked.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.searchFilterView;
      FleetHomeFilterView searchFilterView = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterView == null) {
        break missingId;
      }

      id = R.id.snackBarView;
      PermissionSnackView snackBarView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarView == null) {
        break missingId;
      }

      id = R.id.tabBar;
      FleetHomeTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.userOnboardingFragmentContainer;
      FrameLayout userOnboardingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (userOnboardingFragmentContainer == null) {
        break missingId;
      }

      // The root is cast again and passed alongside rootContainer, so the same object fills both
      // rootView and rootContainer.
      return new FleetHomeBinding((RelativeLayout) rootView, rootContainer, assetFilterView,
          assetCardItem, attentionFilterView, binding_bottomDrawerContainer, clusterAssetListView,
          fragmentContainer, listBottomCoordinatorLayout, mapShadeBackground, networkConnectionBar,
          progressContainer, pushMessage, searchFilterView, snackBarView, tabBar,
          userOnboardingFragmentContainer);
    }
    // The full resource name of the first missing id becomes the text of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the inflater builds no layout params for the root, so its layout_ attributes
   * are dropped.
   */
  @NonNull
  public static FleetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FleetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only as a source of layout params; attaching is done by hand so that root
    // stays the layout's own root.
    View root = inflater.inflate(R.layout.v3_activity_fleet_home, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws after the view is already in parent.
    return bind(root);
  }
}
