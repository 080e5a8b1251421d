/*
 * Binds a list row whose RelativeLayout root holds an image, a selection icon, a text view and an
 * overlay layout. Only bind is offered, so callers inflate the row themselves and pass its root
 * in. bind finds the four children by id and throws, naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the item prefix of the ids, so image comes from itemImage, text from
   * itemText, and the other two follow the same pattern.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout invalidOverlay;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final CalbenexTextView text;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout invalidOverlay, @NonNull ImageView selectedIcon,
      @NonNull CalbenexTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.invalidOverlay = invalidOverlay;
    this.selectedIcon = selectedIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run image, overlay, selected icon, then text. If the overlay and text are both
    // absent, itemInvalidOverlay is the id named.
    missingId: {
      id = R.id.itemImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemInvalidOverlay;
      RelativeLayout invalidOverlay = ViewBindings.findChildViewById(rootView, id);
      if (invalidOverlay == null) {
        break missingId;
      }

      id = R.id.itemSelectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.itemText;
      CalbenexTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout, and it comes
      // only after all four children were found.
      return new ListItemBinding((RelativeLayout) rootView, image, invalidOverlay, selectedIcon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
