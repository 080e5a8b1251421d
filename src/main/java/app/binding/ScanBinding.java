/*
 * Wraps an already inflated layout whose root RelativeLayout holds a scan icon and a scan text.
 * Only bind exists here, so callers must inflate the view themselves. bind throws a
 * NullPointerException naming the first of the two ids it cannot find.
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

public final class ScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because it is filled from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final CalbenexTextView scanText;

  private ScanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView scanIcon, @NonNull CalbenexTextView scanText) {
    this.rootView = rootView;
    this.container = container;
    this.scanIcon = scanIcon;
    this.scanText = scanText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scanIcon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.scanText;
      CalbenexTextView scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and can never be reported missing.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ScanBinding((RelativeLayout) rootView, container, scanIcon, scanText);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
