/*
 * Gives typed access to the views of the asset telematics layout, so callers avoid repeated id
 * lookups. inflate builds R.layout.v3_fragment_asset_home_telematics, optionally adds it to a
 * parent, and hands the root to bind. bind finds sixteen required children by id in a fixed order,
 * reuses the root itself as contentRoot, and either returns a populated instance or throws on the
 * first child it cannot find. All fields are final and set once through the private constructor,
 * so a binding always points at the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot() without knowing this class.
 */
public final class AssetTelematicsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(); bind passes the same root view here and into
   * contentRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterRunningImage;

  @NonNull
  public final CalbenexTextView adapterRunningText;

  @NonNull
  public final RelativeLayout assetTagTypeContainer;

  @NonNull
  public final ImageView assetTagTypeIcon;

  @NonNull
  public final CalbenexTextView assetTagTypeTitle;

  @NonNull
  public final LinearLayout debugInfoContainer;

  @NonNull
  public final ImageView locationEnabledImage;

  @NonNull
  public final CalbenexTextView locationEnabledText;

  @NonNull
  public final CalbenexTextView specificObservationsLabel;

  @NonNull
  public final CalbenexTextView specificObservationsText;

  /**
   * Not looked up by id: bind reuses the root view itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final RecyclerView telematicsDeviceRecyclerView;

  @NonNull
  public final CalbenexTextView telematicsDeviceSubTitleText;

  @NonNull
  public final CalbenexTextView telematicsDeviceTitleText;

  @NonNull
  public final CalbenexTextView totalObservationsLabel;

  @NonNull
  public final CalbenexTextView totalObservationsText;

  @NonNull
  public final CalbenexTextView updateFirmwareButton;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first;
   * this constructor stores them without checks.
   */
  private AssetTelematicsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterRunningImage, @NonNull CalbenexTextView adapterRunningText,
      @NonNull RelativeLayout assetTagTypeContainer, @NonNull ImageView assetTagTypeIcon,
      @NonNull CalbenexTextView assetTagTypeTitle, @NonNull LinearLayout debugInfoContainer,
      @NonNull ImageView locationEnabledImage, @NonNull CalbenexTextView locationEnabledText,
      @NonNull CalbenexTextView specificObservationsLabel,
      @NonNull CalbenexTextView specificObservationsText, @NonNull LinearLayout contentRoot,
      @NonNull RecyclerView telematicsDeviceRecyclerView,
      @NonNull CalbenexTextView telematicsDeviceSubTitleText,
      @NonNull CalbenexTextView telematicsDeviceTitleText,
      @NonNull CalbenexTextView totalObservationsLabel,
      @NonNull CalbenexTextView totalObservationsText,
      @NonNull CalbenexTextView updateFirmwareButton) {
    this.rootView = rootView;
    this.adapterRunningImage = adapterRunningImage;
    this.adapterRunningText = adapterRunningText;
    this.assetTagTypeContainer = assetTagTypeContainer;
    this.assetTagTypeIcon = assetTagTypeIcon;
    this.assetTagTypeTitle = assetTagTypeTitle;
    this.debugInfoContainer = debugInfoContainer;
    this.locationEnabledImage = locationEnabledImage;
    this.locationEnabledText = locationEnabledText;
    this.specificObservationsLabel = specificObservationsLabel;
    this.specificObservationsText = specificObservationsText;
    this.contentRoot = contentRoot;
    this.telematicsDeviceRecyclerView = telematicsDeviceRecyclerView;
    this.telematicsDeviceSubTitleText = telematicsDeviceSubTitleText;
    this.telematicsDeviceTitleText = telematicsDeviceTitleText;
    this.totalObservationsLabel = totalObservationsLabel;
    this.totalObservationsText = totalObservationsText;
    this.updateFirmwareButton = updateFirmwareButton;
  }

  /**
   * Narrows the return type to LinearLayout, matching the cast bind applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView with a
   * NullPointerException, after inflation has already happened.
   */
  @NonNull
  public static AssetTelematicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, which bind needs for
    // its LinearLayout casts; the attach is done separately below.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_telematics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id it cannot find, so the error names only the earliest absent view in
   * lookup order: if locationEnabledText and updateFirmwareButton are both absent, only
   * locationEnabledText is reported and the remaining lookups never run.
   */
  @NonNull
  public static AssetTelematicsBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's id for the error below.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error below;
    // the block can only be left normally through that return.
    missingId: {
      id = R.id.adapterRunningImage;
      // findChildViewById is generic, so the cast happens on assignment: a view with this id but
      // of another class throws ClassCastException here instead of the missing-view error.
      ImageView adapterRunningImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterRunningImage == null) {
        break missingId;
      }

      id = R.id.adapterRunningText;
      CalbenexTextView adapterRunningText = ViewBindings.findChildViewById(rootView, id);
      if (adapterRunningText == null) {
        break missingId;
      }

      id = R.id.assetTagTypeContainer;
      RelativeLayout assetTagTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTagTypeContainer == null) {
        break missingId;
      }

      id = R.id.assetTagTypeIcon;
      ImageView assetTagTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetTagTypeIcon == null) {
        break missingId;
      }

      id = R.id.assetTagTypeTitle;
      CalbenexTextView assetTagTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetTagTypeTitle == null) {
        break missingId;
      }

      id = R.id.debugInfoContainer;
      LinearLayout debugInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoContainer == null) {
        break missingId;
      }

      id = R.id.locationEnabledImage;
      ImageView locationEnabledImage = ViewBindings.findChildViewById(rootView, id);
      if (locationEnabledImage == null) {
        break missingId;
      }

      id = R.id.locationEnabledText;
      CalbenexTextView locationEnabledText = ViewBindings.findChildViewById(rootView, id);
      if (locationEnabledText == null) {
        break missingId;
      }

      id = R.id.specificObservationsLabel;
      CalbenexTextView specificObservationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (specificObservationsLabel == null) {
        break missingId;
      }

      id = R.id.specificObservationsText;
      CalbenexTextView specificObservationsText = ViewBindings.findChildViewById(rootView, id);
      if (specificObservationsText == null) {
        break missingId;
      }

      // The root is reused instead of searched for; this cast throws ClassCastException for a
      // non-LinearLayout root, but only after the ten lookups above have passed.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.telematicsDeviceRecyclerView;
      RecyclerView telematicsDeviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (telematicsDeviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.telematicsDeviceSubTitleText;
      CalbenexTextView telematicsDeviceSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (telematicsDeviceSubTitleText == null) {
        break missingId;
      }

      id = R.id.telematicsDeviceTitleText;
      CalbenexTextView telematicsDeviceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (telematicsDeviceTitleText == null) {
        break missingId;
      }

      id = R.id.totalObservationsLabel;
      CalbenexTextView totalObservationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalObservationsLabel == null) {
        break missingId;
      }

      id = R.id.totalObservationsText;
      CalbenexTextView totalObservationsText = ViewBindings.findChildViewById(rootView, id);
      if (totalObservationsText == null) {
        break missingId;
      }

      id = R.id.updateFirmwareButton;
      CalbenexTextView updateFirmwareButton = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmwareButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's. Many of the parameters are
      // CalbenexTextView, so swapped arguments compile without error but bind the wrong views.
      return new AssetTelematicsBinding((LinearLayout) rootView, adapterRunningImage,
          adapterRunningText, assetTagTypeContainer, assetTagTypeIcon, assetTagTypeTitle,
          debugInfoContainer, locationEnabledImage, locationEnabledText, specificObservationsLabel,
          specificObservationsText, contentRoot, telematicsDeviceRecyclerView,
          telematicsDeviceSubTitleText, telematicsDeviceTitleText, totalObservationsLabel,
          totalObservationsText, updateFirmwareButton);
    }
    // Turns the numeric id back into its package:id/entry name, so a failed last lookup yields
    // "Missing required view with ID: <package>:id/updateFirmwareButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and inflate never hand out a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
