/*
 * Wraps an already inflated telematics device row whose root is a FrameLayout, exposing its
 * container, icon, label and title. There is no inflate method, so the caller inflates the row and
 * calls bind on its root. bind resolves the four children by id and throws with the resource name
 * of the first one missing.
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

public final class TelematicsDeviceItemBinding implements ViewBinding {
  /**
   * FrameLayout root. bind casts the given view to this type, so a row with a different root
   * layout throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container sits beneath the FrameLayout root and is not the root itself, so it is found by
   * id like the other three views.
   */
  @NonNull
  public final RelativeLayout telematicsDeviceItemContainer;

  @NonNull
  public final ImageView telematicsDeviceItemIcon;

  @NonNull
  public final CalbenexTextView telematicsDeviceItemLabel;

  @NonNull
  public final CalbenexTextView telematicsDeviceItemTitle;

  private TelematicsDeviceItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout telematicsDeviceItemContainer,
      @NonNull ImageView telematicsDeviceItemIcon,
      @NonNull CalbenexTextView telematicsDeviceItemLabel,
      @NonNull CalbenexTextView telematicsDeviceItemTitle) {
    this.rootView = rootView;
    this.telematicsDeviceItemContainer = telematicsDeviceItemContainer;
    this.telematicsDeviceItemIcon = telematicsDeviceItemIcon;
    this.telematicsDeviceItemLabel = telematicsDeviceItemLabel;
    this.telematicsDeviceItemTitle = telematicsDeviceItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelematicsDeviceItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The four lookups run in field order. The first null leaves the block with id still set to
    // that view's id.
    missingId: {
      id = R.id.telematicsDeviceItemContainer;
      RelativeLayout telematicsDeviceItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (telematicsDeviceItemContainer == null) {
        break missingId;
      }

      id = R.id.telematicsDeviceItemIcon;
      ImageView telematicsDeviceItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (telematicsDeviceItemIcon == null) {
        break missingId;
      }

      id = R.id.telematicsDeviceItemLabel;
      CalbenexTextView telematicsDeviceItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (telematicsDeviceItemLabel == null) {
        break missingId;
      }

      id = R.id.telematicsDeviceItemTitle;
      CalbenexTextView telematicsDeviceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (telematicsDeviceItemTitle == null) {
        break missingId;
      }

      // Built only after all four lookups return views; getRoot later returns the same root that
      // was passed to bind.
      return new TelematicsDeviceItemBinding((FrameLayout) rootView, telematicsDeviceItemContainer,
          telematicsDeviceItemIcon, telematicsDeviceItemLabel, telematicsDeviceItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout lacks a view this binding needs. For example, a missing icon yields a
    // message ending in id/telematicsDeviceItemIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
