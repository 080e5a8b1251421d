/*
 * Holds typed references to four views found under an existing FrameLayout root; there is no
 * inflate method, so callers must already have the view tree. bind looks up each child by resource
 * ID in a fixed order and stops at the first one that is absent, throwing an exception that names
 * it. Only when all four are found does it cast the root and build the holder, and getRoot hands
 * back that same root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AssetTypeBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalbenexTextView assetTypeAmount;

  @NonNull
  public final RelativeLayout assetTypeContainer;

  @NonNull
  public final ImageView assetTypeImage;

  @NonNull
  public final CalbenexTextView assetTypeText;

  private AssetTypeBinding2(@NonNull FrameLayout rootView,
      @NonNull CalbenexTextView assetTypeAmount, @NonNull RelativeLayout assetTypeContainer,
      @NonNull ImageView assetTypeImage, @NonNull CalbenexTextView assetTypeText) {
    this.rootView = rootView;
    this.assetTypeAmount = assetTypeAmount;
    this.assetTypeContainer = assetTypeContainer;
    this.assetTypeImage = assetTypeImage;
    this.assetTypeText = assetTypeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetTypeBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still names the
    // view that was not found. For example, if assetTypeImage is absent, id equals
    // R.id.assetTypeImage when control reaches the message code below.
    missingId: {
      id = R.id.assetTypeAmount;
      CalbenexTextView assetTypeAmount = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeAmount == null) {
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

      // The root cast runs only after every child was found, so a root that is not a FrameLayout
      // fails here with a ClassCastException rather than a missing-ID error.
      return new AssetTypeBinding2((FrameLayout) rootView, assetTypeAmount, assetTypeContainer, assetTypeImage, assetTypeText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
