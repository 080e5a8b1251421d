/*
 * Wraps an inflated v3_fragment_asset_home_locator view tree and exposes its required child views
 * as final fields, so callers reach them without repeated id lookups. inflate builds the tree and
 * hands it to bind. bind resolves every id in a fixed order, stops at the first one that is absent
 * and throws a NullPointerException naming it; otherwise it passes all the views to the private
 * constructor. The assetDetails child is wrapped in a nested AssetCardBinding. The root
 * RelativeLayout is held twice, as the private root behind getRoot and as the public rootLayout.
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
import com.calbenex.trackunitgo.v3.views.BleSignalView;
import com.calbenex.trackunitgo.v3.views.PermissionSnackView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AssetHomeLocatorBinding implements ViewBinding {
  /**
   * Same object as rootLayout, because bind passes the cast rootView for both constructor
   * parameters.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout alertLayout;

  /**
   * Nested binding built by AssetCardBinding.bind from the view with id assetDetails; the card's
   * own children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final AssetCardBinding assetDetails;

  @NonNull
  public final RelativeLayout assetDetailsContainer;

  @NonNull
  public final BleSignalView bleSignalView;

  @NonNull
  public final RelativeLayout bleSignalViewContainer;

  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final View clickBlocker;

  @NonNull
  public final CalbenexTextView isMovingText;

  @NonNull
  public final CalbenexTextView locateEndButton;

  /**
   * Not looked up by id: it is rootView itself cast to RelativeLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RelativeLayout nonMachineInfoLayout;

  @NonNull
  public final CalbenexTextView proximityText;

  @NonNull
  public final RelativeLayout sensorButtonSpinner;

  @NonNull
  public final PermissionSnackView snackBarView;

  /**
   * Private, so instances come only from bind after every argument has been checked. Several
   * parameters share the type RelativeLayout or CalbenexTextView, so swapping two of them in the
   * call would still compile and would silently bind the wrong views.
   */
  private AssetHomeLocatorBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout alertLayout, @NonNull AssetCardBinding assetDetails, @NonNull RelativeLayout assetDetailsContainer,
      @NonNull BleSignalView bleSignalView, @NonNull RelativeLayout bleSignalViewContainer,
      @NonNull LinearLayout bottomButtonContainer, @NonNull View clickBlocker,
      @NonNull CalbenexTextView isMovingText,
      @NonNull CalbenexTextView locateEndButton, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout mapContainer, @NonNull RelativeLayout nonMachineInfoLayout,
      @NonNull CalbenexTextView proximityText,
      @NonNull RelativeLayout sensorButtonSpinner, @NonNull PermissionSnackView snackBarView) {
    this.root = root;
    this.alertLayout = alertLayout;
    this.assetDetails = assetDetails;
    this.assetDetailsContainer = assetDetailsContainer;
    this.bleSignalView = bleSignalView;
    this.bleSignalViewContainer = bleSignalViewContainer;
    this.bottomButtonContainer = bottomButtonContainer;
    this.clickBlocker = clickBlocker;
    this.isMovingText = isMovingText;
    this.locateEndButton = locateEndButton;
    this.rootLayout = rootLayout;
    this.mapContainer = mapContainer;
    this.nonMachineInfoLayout = nonMachineInfoLayout;
    this.proximityText = proximityText;
    this.sensorButtonSpinner = sensorButtonSpinner;
    this.snackBarView = snackBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AssetHomeLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, and the returned view is the layout's own root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_locator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetHomeLocatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed; control can only leave the block normally through that
    // return.
    missingId: {
      id = R.id.alertLayout;
      RelativeLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.assetDetails;
      // Fetched as a plain View because the next statement wraps it in its own typed binding.
      View assetDetails = ViewBindings.findChildViewById(rootView, id);
      if (assetDetails == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything AssetCardBinding.bind raises surfaces
      // before a missing mapContainer or any later view is reported.
      AssetCardBinding binding_assetDetails = AssetCardBinding.bind(assetDetails);

      id = R.id.assetDetailsContainer;
      RelativeLayout assetDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailsContainer == null) {
        break missingId;
      }

      id = R.id.bleSignalView;
      BleSignalView bleSignalView = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalView == null) {
        break missingId;
      }

      id = R.id.bleSignalViewContainer;
      RelativeLayout bleSignalViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalViewContainer == null) {
        break missingId;
      }

      id = R.id.bottomButtonContainer;
      LinearLayout bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.clickBlocker;
      View clickBlocker = ViewBindings.findChildViewById(rootView, id);
      if (clickBlocker == null) {
        break missingId;
      }

      id = R.id.isMovingText;
      CalbenexTextView isMovingText = ViewBindings.findChildViewById(rootView, id);
      if (isMovingText == null) {
        break missingId;
      }

      id = R.id.locateEndButton;
      CalbenexTextView locateEndButton = ViewBindings.findChildViewById(rootView, id);
      if (locateEndButton == null) {
        break missingId;
      }

      // The cast sits between the locateEndButton and mapContainer lookups; if rootView is not a
      // RelativeLayout, a ClassCastException is thrown here and any later missing id goes
      // unreported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.nonMachineInfoLayout;
      RelativeLayout nonMachineInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonMachineInfoLayout == null) {
        break missingId;
      }

      id = R.id.proximityText;
      CalbenexTextView proximityText = ViewBindings.findChildViewById(rootView, id);
      if (proximityText == null) {
        break missingId;
      }

      id = R.id.sensorButtonSpinner;
      RelativeLayout sensorButtonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sensorButtonSpinner == null) {
        break missingId;
      }

      id = R.id.snackBarView;
      PermissionSnackView snackBarView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarView == null) {
        break missingId;
      }

      return new AssetHomeLocatorBinding(rootLayout, alertLayout, binding_assetDetails,
          assetDetailsContainer, bleSignalView, bleSignalViewContainer, bottomButtonContainer,
          clickBlocker, isMovingText, locateEndButton, rootLayout, mapContainer,
          nonMachineInfoLayout, proximityText, sensorButtonSpinner, snackBarView);
    }
    // Example: if every view through bleSignalView exists but bleSignalViewContainer does not, id
    // is R.id.bleSignalViewContainer and the message ends with its full name, of the form
    // package:id/bleSignalViewContainer. The String reuses the label's name, which Java allows
    // because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
