/*
 * Wraps an already inflated picture card layout, exposing its card, containers and the add, delete
 * and main image views as typed final fields. No inflate method exists here, so callers inflate or
 * include the layout themselves and pass its root to bind. bind resolves the six children by id in
 * a fixed order, throws a NullPointerException naming the first one missing, and casts the root to
 * RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexImageView;

public final class PictureCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout cardviewContainer;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final CalbenexImageView imageView;

  @NonNull
  public final RelativeLayout takePictureContainer;

  private PictureCardBinding(@NonNull RelativeLayout root, @NonNull ImageView addImage,
      @NonNull CardView cardView, @NonNull RelativeLayout cardviewContainer,
      @NonNull ImageView deleteImage, @NonNull CalbenexImageView imageView,
      @NonNull RelativeLayout takePictureContainer) {
    this.root = root;
    this.addImage = addImage;
    this.cardView = cardView;
    this.cardviewContainer = cardviewContainer;
    this.deleteImage = deleteImage;
    this.imageView = imageView;
    this.takePictureContainer = takePictureContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * rootView must be this layout's own root: children are searched only below it, and it is cast
   * to RelativeLayout when the holder is built.
   */
  @NonNull
  public static PictureCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out to the throw with id set to that view's id, so the error reports
    // the first absent child in lookup order.
    missingId: {
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      // The field cardView is bound from the id card_view, so a search for the field name will not
      // find the id in the layout.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardviewContainer;
      RelativeLayout cardviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardviewContainer == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      CalbenexImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.takePictureContainer;
      RelativeLayout takePictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (takePictureContainer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new PictureCardBinding((RelativeLayout) rootView, addImage, cardView,
          cardviewContainer, deleteImage, imageView, takePictureContainer);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
