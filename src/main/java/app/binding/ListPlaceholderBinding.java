/*
 * Binds the placeholder layout's image, title and message views. inflate builds the tree and
 * passes its root to bind, which looks up the three ids in turn and either builds the object or
 * throws, naming the first one missing. The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ListPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final CalbenexTextView placeholderMessage;

  @NonNull
  public final CalbenexTextView placeholderTitle;

  private ListPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView placeholderImage, @NonNull CalbenexTextView placeholderMessage,
      @NonNull CalbenexTextView placeholderTitle) {
    this.root = rootView;
    this.placeholderImage = placeholderImage;
    this.placeholderMessage = placeholderMessage;
    this.placeholderTitle = placeholderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. When attachToParent is
    // true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.v3_list_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlaceholderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Ids here use underscores while fields are camel case, so each lookup line is where a
      // renamed id must be updated.
      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_message;
      CalbenexTextView placeholderMessage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderMessage == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      CalbenexTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a non-LinearLayout root throws ClassCastException
      // here.
      return new ListPlaceholderBinding((LinearLayout) rootView, placeholderImage,
          placeholderMessage, placeholderTitle);
    }
    // id still holds the failing lookup's id when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
