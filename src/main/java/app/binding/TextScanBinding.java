/*
 * Wraps R.layout.fragment_text_scan, a LinearLayout root holding a flash icon, a flash toggle
 * container, a recycler view, a CameraX PreviewView and a RelativeLayout named
 * previewViewContainer. inflate builds the tree and passes it to bind. bind resolves the five
 * children by ID in a fixed order and throws a NullPointerException naming the first one that is
 * absent. The fields expose these views for callers, and getRoot returns the root passed to bind.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

public final class TextScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final RelativeLayout flashToggleButton;

  @NonNull
  public final CalbenexRecyclerView observationsRecycleView;

  /**
   * bind only checks that a PreviewView with this ID exists; any camera setup is left to callers.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout previewViewContainer;

  private TextScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView flashIcon,
      @NonNull RelativeLayout flashToggleButton,
      @NonNull CalbenexRecyclerView observationsRecycleView, @NonNull PreviewView previewView,
      @NonNull RelativeLayout previewViewContainer) {
    this.rootView = rootView;
    this.flashIcon = flashIcon;
    this.flashToggleButton = flashToggleButton;
    this.observationsRecycleView = observationsRecycleView;
    this.previewView = previewView;
    this.previewViewContainer = previewViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for layout params but not attached. addView below
    // attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextScanBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the break carries the failing ID. For example, a
    // missing flashToggleButton leaves id at R.id.flashToggleButton, and the recycler, preview and
    // container lookups are skipped.
    missingId: {
      id = R.id.flashIcon;
      ImageView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.flashToggleButton;
      RelativeLayout flashToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (flashToggleButton == null) {
        break missingId;
      }

      id = R.id.observationsRecycleView;
      CalbenexRecyclerView observationsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (observationsRecycleView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.previewViewContainer;
      RelativeLayout previewViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewViewContainer == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five children resolve. A different root type
      // fails here with a ClassCastException.
      return new TextScanBinding((LinearLayout) rootView, flashIcon, flashToggleButton,
          observationsRecycleView, previewView, previewViewContainer);
    }
    // The message uses the resource name of the last ID tried, which is the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
