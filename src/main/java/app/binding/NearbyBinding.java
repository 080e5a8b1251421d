/*
 * Binds a layout whose root is itself a CoordinatorLayout, together with two required children
 * found by id. Only bind is offered, so the caller supplies an already built view tree. A missing
 * child makes bind throw a NullPointerException that names it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;

public final class NearbyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root once and passes that result
   * for both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout nearbyContainer;

  @NonNull
  public final FrameLayout nearbyFragmentContainer;

  private NearbyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout nearbyContainer,
      @NonNull FrameLayout nearbyFragmentContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.nearbyContainer = nearbyContainer;
    this.nearbyFragmentContainer = nearbyFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException at once, before the children are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.nearbyContainer;
      RelativeLayout nearbyContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearbyContainer == null) {
        break missingId;
      }

      id = R.id.nearbyFragmentContainer;
      FrameLayout nearbyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearbyFragmentContainer == null) {
        break missingId;
      }

      return new NearbyBinding((CoordinatorLayout) rootView, coordinatorLayout, nearbyContainer,
          nearbyFragmentContainer);
    }
    // Reached only when nearbyContainer or nearbyFragmentContainer is absent, with id holding
    // whichever of the two was searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
