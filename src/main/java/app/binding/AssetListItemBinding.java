/*
 * Holds typed references to the views of an asset list item whose root is a RelativeLayout. It
 * offers only bind, so the caller inflates the layout and passes the inflated root. bind looks up
 * ten required child views by id in a fixed order, throws naming the first one missing, and
 * otherwise passes them with the cast root to the private constructor. Text fields here use the
 * library CalbenexTextView class.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AssetListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalbenexTextView assetExternalReferenceNumber;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final CalbenexTextView assetName;

  @NonNull
  public final CalbenexTextView assetSerialNumber;

  @NonNull
  public final CalbenexTextView assetTypeBrand;

  /**
   * Bound from the layout id card_view; the field name differs from the id, so renaming either
   * side means updating the lookup in bind to match.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final FrameLayout disabledLayer;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final RelativeLayout rightContainer;

  /**
   * Private; argument order must match the call in bind, since several parameters share
   * CalbenexTextView or RelativeLayout and a swap would still compile.
   */
  private AssetListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CalbenexTextView assetExternalReferenceNumber, @NonNull ImageView assetImage,
      @NonNull CalbenexTextView assetName, @NonNull CalbenexTextView assetSerialNumber,
      @NonNull CalbenexTextView assetTypeBrand, @NonNull CardView cardView,
      @NonNull RelativeLayout contentContainer, @NonNull FrameLayout disabledLayer,
      @NonNull RelativeLayout imageContainer, @NonNull RelativeLayout rightContainer) {
    this.rootView = rootView;
    this.assetExternalReferenceNumber = assetExternalReferenceNumber;
    this.assetImage = assetImage;
    this.assetName = assetName;
    this.assetSerialNumber = assetSerialNumber;
    this.assetTypeBrand = assetTypeBrand;
    this.cardView = cardView;
    this.contentContainer = contentContainer;
    this.disabledLayer = disabledLayer;
    this.imageContainer = imageContainer;
    this.rightContainer = rightContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the item's RelativeLayout root; it is cast only after all ten lookups
   * succeed, so a missing child is reported first as the NullPointerException below, and a wrong
   * root type only then as ClassCastException.
   */
  @NonNull
  public static AssetListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: only the
      // first absent one is named.
      id = R.id.assetExternalReferenceNumber;
      CalbenexTextView assetExternalReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (assetExternalReferenceNumber == null) {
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

      id = R.id.assetSerialNumber;
      CalbenexTextView assetSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (assetSerialNumber == null) {
        break missingId;
      }

      id = R.id.assetTypeBrand;
      CalbenexTextView assetTypeBrand = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeBrand == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.disabledLayer;
      FrameLayout disabledLayer = ViewBindings.findChildViewById(rootView, id);
      if (disabledLayer == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      return new AssetListItemBinding((RelativeLayout) rootView, assetExternalReferenceNumber,
          assetImage, assetName, assetSerialNumber, assetTypeBrand, cardView, contentContainer,
          disabledLayer, imageContainer, rightContainer);
    }
    // Reached only through break, with id holding the absent view's id; for example, if
    // disabledLayer is missing, the seven lookups before it succeeded and the message names the
    // disabledLayer resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
