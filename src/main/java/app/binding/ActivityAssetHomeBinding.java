/*
 * Wraps an inflated screen layout whose root is a RelativeLayout and holds a direct reference to
 * each required child view in a final public field. The two inflate methods build the view tree
 * from one layout resource, optionally attach it to a parent, and hand the root to bind. bind
 * looks up every child ID in a fixed order and builds the nested detail section through
 * AssetDetailBinding.bind. It then either calls the private constructor with everything it found,
 * or throws a NullPointerException naming the first ID it could not find. After construction no
 * field changes, so the object is a fixed index into one view tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.calbenex.trackunitgo.v3.views.AssetHomeMoreButtonView;
import com.calbenex.trackunitgo.v3.views.BleSignalView;
import com.calbenex.trackunitgo.v3.views.PermissionSnackView;
import com.calbenex.trackunitgo.widgets.CalbenexNetworkConnectionBar;
import com.calbenex.trackunitgo.widgets.CalbenexPushMessage;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Implements ViewBinding so getRoot exposes the top view. The constructor is private, so instances
 * only come from inflate or bind, which means every field has passed bind's null checks.
 */
public final class ActivityAssetHomeBinding implements ViewBinding {
  /**
   * The exact View passed to bind, cast to RelativeLayout. getRoot returns it, and it is the same
   * object stored in rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of many FrameLayout slots. They share a type, so the compiler cannot catch a swap between
   * them: only the argument order in bind's constructor call ties each found view to the right
   * field.
   */
  @NonNull
  public final FrameLayout advancedDataFragmentContainer;

  @NonNull
  public final FrameLayout alarmsFragmentContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView assetBannerImage;

  @NonNull
  public final RelativeLayout assetBannerImageContainer;

  @NonNull
  public final RelativeLayout assetBannerImageGradient;

  @NonNull
  public final ImageView assetBrandIcon;

  @NonNull
  public final RelativeLayout assetBrandIconContainer;

  /**
   * Holds a nested binding object rather than a View. It is built in bind from the child view
   * carrying the assetDetails ID, so that section's views are reached through this object.
   */
  @NonNull
  public final AssetDetailBinding assetDetails;

  @NonNull
  public final AssetHomeMoreButtonView assetHomeMoreButtonView;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final RelativeLayout assetImageContainer;

  @NonNull
  public final Toolbar assetToolbar;

  @NonNull
  public final RelativeLayout assetToolbarBack;

  @NonNull
  public final RelativeLayout assetToolbarFollow;

  @NonNull
  public final ImageView assetToolbarFollowIcon;

  @NonNull
  public final RelativeLayout assetToolbarMenu;

  @NonNull
  public final ImageView assetToolbarMenuIcon;

  @NonNull
  public final CalbenexTextView assetToolbarTitle;

  @NonNull
  public final FrameLayout batteryManagementFragmentContainer;

  /**
   * Bound from the resource ID collapsing_toolbar. The field name and the ID are spelled
   * differently, so a search for one will not find the other.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout connectionsFragmentContainer;

  @NonNull
  public final RelativeLayout directionsButton;

  @NonNull
  public final ImageView directionsButtonIcon;

  /**
   * Bound from the ID directionsButtonTxt, not directionsButtonText. Renaming the ID in the layout
   * requires changing the lookup in bind, not this field.
   */
  @NonNull
  public final CalbenexTextView directionsButtonText;

  @NonNull
  public final FrameLayout eventsFragmentContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final FrameLayout insightsFragmentContainer;

  @NonNull
  public final FrameLayout kinUtilizationFragmentContainer;

  @NonNull
  public final LinearLayout locationBleContainer;

  @NonNull
  public final BleSignalView locationBleSignalView;

  @NonNull
  public final RelativeLayout locationButton;

  /**
   * Bound from the ID locationButtonTxt. As with directionsButtonText, the field name does not
   * match the resource ID.
   */
  @NonNull
  public final CalbenexTextView locationButtonText;

  /**
   * Not looked up by ID. bind casts the root view itself into this field, so it always refers to
   * the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout mapLocationFragmentContainer;

  /**
   * Bound from the ID network_connection_bar, which uses a different naming style than the field.
   */
  @NonNull
  public final CalbenexNetworkConnectionBar networkConnectionBar;

  @NonNull
  public final FrameLayout notesFragmentContainer;

  @NonNull
  public final ImageView oldAssetImage;

  @NonNull
  public final CalbenexProgressIndicator progressContainer;

  /**
   * Bound from the ID push_message, which uses a different naming style than the field.
   */
  @NonNull
  public final CalbenexPushMessage pushMessage;

  @NonNull
  public final FrameLayout serviceManagementFragmentContainer;

  @NonNull
  public final FrameLayout servicesFragmentContainer;

  @NonNull
  public final PermissionSnackView snackBarView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout telematicsFragmentContainer;

  @NonNull
  public final FrameLayout tripsFragmentContainer;

  @NonNull
  public final FrameLayout unitFragmentContainer;

  @NonNull
  public final FrameLayout utilizationFragmentContainer;

  /**
   * Declared as a LinearLayout while the other fragment slots are FrameLayouts. bind assigns the
   * lookup result to this type, so the layout must declare a LinearLayout (or subclass) here, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout widgetFragmentContainer;

  /**
   * Only bind calls this, and only after all lookups succeeded, so no argument is null here. Many
   * parameters share a type, so the argument list in bind must follow this exact order. Swapping
   * two FrameLayouts would still compile but would bind the wrong views.
   */
  private ActivityAssetHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout advancedDataFragmentContainer,
      @NonNull FrameLayout alarmsFragmentContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView assetBannerImage, @NonNull RelativeLayout assetBannerImageContainer,
      @NonNull RelativeLayout assetBannerImageGradient, @NonNull ImageView assetBrandIcon,
      @NonNull RelativeLayout assetBrandIconContainer, @NonNull AssetDetailBinding assetDetails,
      @NonNull AssetHomeMoreButtonView assetHomeMoreButtonView, @NonNull ImageView assetImage,
      @NonNull RelativeLayout assetImageContainer, @NonNull Toolbar assetToolbar,
      @NonNull RelativeLayout assetToolbarBack, @NonNull RelativeLayout assetToolbarFollow,
      @NonNull ImageView assetToolbarFollowIcon, @NonNull RelativeLayout assetToolbarMenu,
      @NonNull ImageView assetToolbarMenuIcon, @NonNull CalbenexTextView assetToolbarTitle,
      @NonNull FrameLayout batteryManagementFragmentContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout connectionsFragmentContainer, @NonNull RelativeLayout directionsButton,
      @NonNull ImageView directionsButtonIcon, @NonNull CalbenexTextView directionsButtonText,
      @NonNull FrameLayout eventsFragmentContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull MaterialCardView imageContainer, @NonNull FrameLayout insightsFragmentContainer,
      @NonNull FrameLayout kinUtilizationFragmentContainer,
      @NonNull LinearLayout locationBleContainer, @NonNull BleSignalView locationBleSignalView,
      @NonNull RelativeLayout locationButton, @NonNull CalbenexTextView locationButtonText,
      @NonNull RelativeLayout rootLayout, @NonNull FrameLayout mapLocationFragmentContainer,
      @NonNull CalbenexNetworkConnectionBar networkConnectionBar,
      @NonNull FrameLayout notesFragmentContainer, @NonNull ImageView oldAssetImage,
      @NonNull CalbenexProgressIndicator progressContainer,
      @NonNull CalbenexPushMessage pushMessage,
      @NonNull FrameLayout serviceManagementFragmentContainer,
      @NonNull FrameLayout servicesFragmentContainer, @NonNull PermissionSnackView snackBarView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout telematicsFragmentContainer, @NonNull FrameLayout tripsFragmentContainer,
      @NonNull FrameLayout unitFragmentContainer, @NonNull FrameLayout utilizationFragmentContainer,
      @NonNull LinearLayout widgetFragmentContainer) {
    // Plain storage with no checks or copies. Each field keeps a reference into the live view tree
    // passed to bind.
    this.rootView = rootView;
    this.advancedDataFragmentContainer = advancedDataFragmentContainer;
    this.alarmsFragmentContainer = alarmsFragmentContainer;
    this.appBarLayout = appBarLayout;
    this.assetBannerImage = assetBannerImage;
    this.assetBannerImageContainer = assetBannerImageContainer;
    this.assetBannerImageGradient = assetBannerImageGradient;
    this.assetBrandIcon = assetBrandIcon;
    this.assetBrandIconContainer = assetBrandIconContainer;
    this.assetDetails = assetDetails;
    this.assetHomeMoreButtonView = assetHomeMoreButtonView;
    this.assetImage = assetImage;
    this.assetImageContainer = assetImageContainer;
    this.assetToolbar = assetToolbar;
    this.assetToolbarBack = assetToolbarBack;
    this.assetToolbarFollow = assetToolbarFollow;
    this.assetToolbarFollowIcon = assetToolbarFollowIcon;
    this.assetToolbarMenu = assetToolbarMenu;
    this.assetToolbarMenuIcon = assetToolbarMenuIcon;
    this.assetToolbarTitle = assetToolbarTitle;
    this.batteryManagementFragmentContainer = batteryManagementFragmentContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionsFragmentContainer = connectionsFragmentContainer;
    this.directionsButton = directionsButton;
    this.directionsButtonIcon = directionsButtonIcon;
    this.directionsButtonText = directionsButtonText;
    this.eventsFragmentContainer = eventsFragmentContainer;
    this.fragmentContainer = fragmentContainer;
    this.imageContainer = imageContainer;
    this.insightsFragmentContainer = insightsFragmentContainer;
    this.kinUtilizationFragmentContainer = kinUtilizationFragmentContainer;
    this.locationBleContainer = locationBleContainer;
    this.locationBleSignalView = locationBleSignalView;
    this.locationButton = locationButton;
    this.locationButtonText = locationButtonText;
    this.rootLayout = rootLayout;
    this.mapLocationFragmentContainer = mapLocationFragmentContainer;
    this.networkConnectionBar = networkConnectionBar;
    this.notesFragmentContainer = notesFragmentContainer;
    this.oldAssetImage = oldAssetImage;
    this.progressContainer = progressContainer;
    this.pushMessage = pushMessage;
    this.serviceManagementFragmentContainer = serviceManagementFragmentContainer;
    this.servicesFragmentContainer = servicesFragmentContainer;
    this.snackBarView = snackBarView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.telematicsFragmentContainer = telematicsFragmentContainer;
    this.tripsFragmentContainer = tripsFragmentContainer;
    this.unitFragmentContainer = unitFragmentContainer;
    this.utilizationFragmentContainer = utilizationFragmentContainer;
    this.widgetFragmentContainer = widgetFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater then returns the layout's own root
    // rather than the parent, which is the view bind needs. Attaching is done separately below.
    View root = inflater.inflate(com.calbenex.trackunitgo.R.layout.v3_activity_asset_home, parent, false);
    if (attachToParent) {
      // Attaches the freshly inflated root as the parent's last child. This happens after
      // inflation has already applied the parent's layout parameters.
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout is validated by the same lookups as a
    // view bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityAssetHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed. The error message below reads it.
    int id;
    // A labeled block stands in for early exit. Every failed check breaks to the code after the
    // block, and only falling through all checks reaches the return.
    missingId: {
      id = com.calbenex.trackunitgo.R.id.advancedDataFragmentContainer;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The result is cast to the variable's type on assignment, so a view of the wrong class
      // throws ClassCastException instead of returning null.
      FrameLayout advancedDataFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedDataFragmentContainer == null) {
        // For example, if this first ID is absent, id still equals advancedDataFragmentContainer's
        // ID, and the thrown message names that resource.
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.alarmsFragmentContainer;
      FrameLayout alarmsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (alarmsFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.appBarLayout;
      // Trace for a layout missing this view: the first two lookups succeed, id becomes the
      // appBarLayout ID, the check fails, and control jumps to the throw. The message then ends
      // with the package-qualified name ending in id/appBarLayout.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetBannerImage;
      ImageView assetBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (assetBannerImage == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetBannerImageContainer;
      RelativeLayout assetBannerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetBannerImageContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetBannerImageGradient;
      RelativeLayout assetBannerImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (assetBannerImageGradient == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetBrandIcon;
      ImageView assetBrandIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetBrandIcon == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetBrandIconContainer;
      RelativeLayout assetBrandIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetBrandIconContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetDetails;
      // Fetched as a plain View because it becomes a nested binding instead of being stored
      // directly.
      View assetDetails = ViewBindings.findChildViewById(rootView, id);
      if (assetDetails == null) {
        break missingId;
      }
      // The nested binding is built immediately, before any later ID is checked. Nothing here
      // catches what AssetDetailBinding.bind throws, so a failure there propagates out of this
      // method without reaching the message below.
      AssetDetailBinding binding_assetDetails = AssetDetailBinding.bind(assetDetails);

      id = com.calbenex.trackunitgo.R.id.assetHomeMoreButtonView;
      // A custom view type. The lookup result is cast to it, so the layout must declare this class
      // or a subclass at this ID.
      AssetHomeMoreButtonView assetHomeMoreButtonView = ViewBindings.findChildViewById(rootView, id);
      if (assetHomeMoreButtonView == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetImage;
      ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetImageContainer;
      RelativeLayout assetImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetImageContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetToolbar;
      Toolbar assetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assetToolbar == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetToolbarBack;
      RelativeLayout assetToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (assetToolbarBack == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetToolbarFollow;
      RelativeLayout assetToolbarFollow = ViewBindings.findChildViewById(rootView, id);
      if (assetToolbarFollow == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetToolbarFollowIcon;
      ImageView assetToolbarFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetToolbarFollowIcon == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetToolbarMenu;
      RelativeLayout assetToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (assetToolbarMenu == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetToolbarMenuIcon;
      ImageView assetToolbarMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetToolbarMenuIcon == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.assetToolbarTitle;
      CalbenexTextView assetToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetToolbarTitle == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.batteryManagementFragmentContainer;
      FrameLayout batteryManagementFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryManagementFragmentContainer == null) {
        break missingId;
      }

      // The lookup uses the collapsing_toolbar resource name even though the field and local are
      // named collapsingToolbar.
      id = com.calbenex.trackunitgo.R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.connectionsFragmentContainer;
      FrameLayout connectionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionsFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.directionsButton;
      RelativeLayout directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.directionsButtonIcon;
      ImageView directionsButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionsButtonIcon == null) {
        break missingId;
      }

      // The text view is found under directionsButtonTxt and stored as directionsButtonText. Keep
      // both names in mind when editing the layout.
      id = com.calbenex.trackunitgo.R.id.directionsButtonTxt;
      CalbenexTextView directionsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (directionsButtonText == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.eventsFragmentContainer;
      FrameLayout eventsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.insightsFragmentContainer;
      FrameLayout insightsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (insightsFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.kinUtilizationFragmentContainer;
      FrameLayout kinUtilizationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (kinUtilizationFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.locationBleContainer;
      LinearLayout locationBleContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationBleContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.locationBleSignalView;
      BleSignalView locationBleSignalView = ViewBindings.findChildViewById(rootView, id);
      if (locationBleSignalView == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.locationButton;
      RelativeLayout locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      // Another Txt-suffixed ID feeding a Text-named field. The mismatch is only visible here.
      id = com.calbenex.trackunitgo.R.id.locationButtonTxt;
      CalbenexTextView locationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (locationButtonText == null) {
        break missingId;
      }

      // The root itself is cast here, between lookups, instead of being searched for. A
      // non-RelativeLayout root throws ClassCastException at this point, after the earlier lookups
      // have already run, and id is not updated, so this failure never produces the missing-ID
      // message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = com.calbenex.trackunitgo.R.id.mapLocationFragmentContainer;
      // Lookups resume after the root cast. Their order only decides which missing ID gets
      // reported when several are absent, since the first failure stops the rest.
      FrameLayout mapLocationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.network_connection_bar;
      CalbenexNetworkConnectionBar networkConnectionBar = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectionBar == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.notesFragmentContainer;
      FrameLayout notesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.oldAssetImage;
      ImageView oldAssetImage = ViewBindings.findChildViewById(rootView, id);
      if (oldAssetImage == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.progressContainer;
      CalbenexProgressIndicator progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.push_message;
      CalbenexPushMessage pushMessage = ViewBindings.findChildViewById(rootView, id);
      if (pushMessage == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.serviceManagementFragmentContainer;
      FrameLayout serviceManagementFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceManagementFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.servicesFragmentContainer;
      FrameLayout servicesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.snackBarView;
      PermissionSnackView snackBarView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarView == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.telematicsFragmentContainer;
      FrameLayout telematicsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (telematicsFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.tripsFragmentContainer;
      FrameLayout tripsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.unitFragmentContainer;
      FrameLayout unitFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.utilizationFragmentContainer;
      FrameLayout utilizationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (utilizationFragmentContainer == null) {
        break missingId;
      }

      id = com.calbenex.trackunitgo.R.id.widgetFragmentContainer;
      // The last lookup. Reaching the return below means every required ID resolved to a non-null
      // view of the expected type.
      LinearLayout widgetFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetFragmentContainer == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field, so rootView and rootLayout end up holding
      // the same object. The long argument list must stay aligned with the constructor's parameter
      // order.
      return new ActivityAssetHomeBinding((RelativeLayout) rootView, advancedDataFragmentContainer,
          alarmsFragmentContainer, appBarLayout, assetBannerImage, assetBannerImageContainer,
          assetBannerImageGradient, assetBrandIcon, assetBrandIconContainer, binding_assetDetails,
          assetHomeMoreButtonView, assetImage, assetImageContainer, assetToolbar, assetToolbarBack,
          assetToolbarFollow, assetToolbarFollowIcon, assetToolbarMenu, assetToolbarMenuIcon,
          assetToolbarTitle, batteryManagementFragmentContainer, collapsingToolbar,
          connectionsFragmentContainer, directionsButton, directionsButtonIcon, directionsButtonText,
          eventsFragmentContainer, fragmentContainer, imageContainer, insightsFragmentContainer,
          kinUtilizationFragmentContainer, locationBleContainer, locationBleSignalView,
          locationButton, locationButtonText, rootLayout, mapLocationFragmentContainer,
          networkConnectionBar, notesFragmentContainer, oldAssetImage, progressContainer,
          pushMessage, serviceManagementFragmentContainer, servicesFragmentContainer, snackBarView,
          swipeRefreshLayout, telematicsFragmentContainer, tripsFragmentContainer,
          unitFragmentContainer, utilizationFragmentContainer, widgetFragmentContainer);
    }
    // Reached only through a break, so id holds the failed lookup's ID. getResourceName turns it
    // into a readable package:type/entry name, and throws Resources.NotFoundException instead if
    // the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name. A caller that
    // catches it can read which view was absent from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
