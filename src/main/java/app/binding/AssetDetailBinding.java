/*
 * Maps the asset detail layout's views onto typed, final fields so callers can reach them without
 * doing their own id lookups. The static bind method is the only way to build an instance. It
 * searches below a given root for twenty-one child views by id, in a fixed order, and passes them
 * all to the private constructor only once every one has been found. If any lookup fails, no
 * object is made and bind throws a NullPointerException naming the missing id. getRoot then
 * returns the same root that was passed to bind, cast to RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AssetDetailBinding implements ViewBinding {
  /**
   * The root passed to bind. It stays private and is exposed only through getRoot, while the child
   * views are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalbenexTextView assetAddressText;

  @NonNull
  public final CalbenexTextView assetCriticality;

  @NonNull
  public final LinearLayout assetCriticalityActivityContainer;

  @NonNull
  public final RelativeLayout assetCriticalityContainer;

  @NonNull
  public final ImageView assetCriticalityIcon;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final CalbenexTextView assetName;

  @NonNull
  public final CalbenexTextView assetState;

  @NonNull
  public final RelativeLayout assetStateContainer;

  @NonNull
  public final ImageView assetStateIcon;

  @NonNull
  public final CalbenexTextView assetTypeBrand;

  @NonNull
  public final RelativeLayout assetTypeContainer;

  @NonNull
  public final ImageView assetTypeImage;

  @NonNull
  public final CalbenexTextView assetTypeText;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final LinearLayout lastSeenByContainer;

  @NonNull
  public final CalbenexTextView lastSeenByLabel;

  @NonNull
  public final CalbenexTextView lastSeenByValue;

  @NonNull
  public final ProgressBar lastSeenByValueSpinner;

  @NonNull
  public final CalbenexTextView syncText;

  @NonNull
  public final CalbenexTextView syncTextLabel;

  /**
   * The constructor is private, so bind, which checks every view first, is the only way in; as a
   * result no field of a built binding is ever null.
   */
  private AssetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CalbenexTextView assetAddressText, @NonNull CalbenexTextView assetCriticality,
      @NonNull LinearLayout assetCriticalityActivityContainer,
      @NonNull RelativeLayout assetCriticalityContainer, @NonNull ImageView assetCriticalityIcon,
      @NonNull ImageView assetImage, @NonNull CalbenexTextView assetName,
      @NonNull CalbenexTextView assetState, @NonNull RelativeLayout assetStateContainer,
      @NonNull ImageView assetStateIcon, @NonNull CalbenexTextView assetTypeBrand,
      @NonNull RelativeLayout assetTypeContainer, @NonNull ImageView assetTypeImage,
      @NonNull CalbenexTextView assetTypeText, @NonNull MaterialCardView imageContainer,
      @NonNull LinearLayout lastSeenByContainer, @NonNull CalbenexTextView lastSeenByLabel,
      @NonNull CalbenexTextView lastSeenByValue, @NonNull ProgressBar lastSeenByValueSpinner,
      @NonNull CalbenexTextView syncText, @NonNull CalbenexTextView syncTextLabel) {
    // Each argument is stored as the same reference; no view is copied or changed here.
    this.rootView = rootView;
    this.assetAddressText = assetAddressText;
    this.assetCriticality = assetCriticality;
    this.assetCriticalityActivityContainer = assetCriticalityActivityContainer;
    this.assetCriticalityContainer = assetCriticalityContainer;
    this.assetCriticalityIcon = assetCriticalityIcon;
    this.assetImage = assetImage;
    this.assetName = assetName;
    this.assetState = assetState;
    this.assetStateContainer = assetStateContainer;
    this.assetStateIcon = assetStateIcon;
    this.assetTypeBrand = assetTypeBrand;
    this.assetTypeContainer = assetTypeContainer;
    this.assetTypeImage = assetTypeImage;
    this.assetTypeText = assetTypeText;
    this.imageContainer = imageContainer;
    this.lastSeenByContainer = lastSeenByContainer;
    this.lastSeenByLabel = lastSeenByLabel;
    this.lastSeenByValue = lastSeenByValue;
    this.lastSeenByValueSpinner = lastSeenByValueSpinner;
    this.syncText = syncText;
    this.syncTextLabel = syncTextLabel;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must itself be a RelativeLayout, or the cast at the end throws
   * ClassCastException after every lookup has passed. It must also hold a view of the declared
   * type for each id below, because findChildViewById returns its result through a generic cast.
   */
  @NonNull
  public static AssetDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error lines after the
    // block. Reaching those lines therefore means one lookup returned null, and id still holds
    // that lookup's id.
    missingId: {
      id = R.id.assetAddressText;
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one is reported.
      CalbenexTextView assetAddressText = ViewBindings.findChildViewById(rootView, id);
      if (assetAddressText == null) {
        break missingId;
      }

      // Example: if the layout lacks only assetCriticality, the lookup above succeeds and this one
      // returns null. The break then fires with id equal to R.id.assetCriticality, and the
      // exception text ends with that id's resource name.
      id = R.id.assetCriticality;
      CalbenexTextView assetCriticality = ViewBindings.findChildViewById(rootView, id);
      if (assetCriticality == null) {
        break missingId;
      }

      id = R.id.assetCriticalityActivityContainer;
      LinearLayout assetCriticalityActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetCriticalityActivityContainer == null) {
        break missingId;
      }

      id = R.id.assetCriticalityContainer;
      RelativeLayout assetCriticalityContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetCriticalityContainer == null) {
        break missingId;
      }

      id = R.id.assetCriticalityIcon;
      ImageView assetCriticalityIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetCriticalityIcon == null) {
        break missingId;
      }

      id = R.id.assetImage;
      ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.assetName;
      CalbenexTextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.assetState;
      CalbenexTextView assetState = ViewBindings.findChildViewById(rootView, id);
      if (assetState == null) {
        break missingId;
      }

      id = R.id.assetStateContainer;
      RelativeLayout assetStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetStateContainer == null) {
        break missingId;
      }

      id = R.id.assetStateIcon;
      ImageView assetStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetStateIcon == null) {
        break missingId;
      }

      id = R.id.assetTypeBrand;
      CalbenexTextView assetTypeBrand = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeBrand == null) {
        break missingId;
      }

      id = R.id.assetTypeContainer;
      RelativeLayout assetTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeContainer == null) {
        break missingId;
      }

      id = R.id.assetTypeImage;
      ImageView assetTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeImage == null) {
        break missingId;
      }

      id = R.id.assetTypeText;
      CalbenexTextView assetTypeText = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeText == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.lastSeenByContainer;
      LinearLayout lastSeenByContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenByContainer == null) {
        break missingId;
      }

      id = R.id.lastSeenByLabel;
      CalbenexTextView lastSeenByLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenByLabel == null) {
        break missingId;
      }

      id = R.id.lastSeenByValue;
      CalbenexTextView lastSeenByValue = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenByValue == null) {
        break missingId;
      }

      id = R.id.lastSeenByValueSpinner;
      ProgressBar lastSeenByValueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenByValueSpinner == null) {
        break missingId;
      }

      id = R.id.syncText;
      CalbenexTextView syncText = ViewBindings.findChildViewById(rootView, id);
      if (syncText == null) {
        break missingId;
      }

      id = R.id.syncTextLabel;
      CalbenexTextView syncTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncTextLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast of rootView to RelativeLayout
      // is the one check not covered by the labeled block.
      return new AssetDetailBinding((RelativeLayout) rootView, assetAddressText, assetCriticality,
          assetCriticalityActivityContainer, assetCriticalityContainer, assetCriticalityIcon,
          assetImage, assetName, assetState, assetStateContainer, assetStateIcon, assetTypeBrand,
          assetTypeContainer, assetTypeImage, assetTypeText, imageContainer, lastSeenByContainer,
          lastSeenByLabel, lastSeenByValue, lastSeenByValueSpinner, syncText, syncTextLabel);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the message names the view rather than an opaque int.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is raised here on purpose, so a missing view surfaces at bind time
    // instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
