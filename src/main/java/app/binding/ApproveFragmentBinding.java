/*
 * Wraps an inflated view tree whose root is a CoordinatorLayout and exposes its required children
 * as typed fields. bind() looks up each required child by ID in a fixed order, casts the root and
 * builds the instance. The first missing child stops the lookups and is reported as an exception
 * that names its ID.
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

public final class ApproveFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout approveContainer;

  @NonNull
  public final FrameLayout approveFragmentContainer;

  @NonNull
  public final CoordinatorLayout container;

  private ApproveFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout approveContainer, @NonNull FrameLayout approveFragmentContainer,
      @NonNull CoordinatorLayout container) {
    this.rootView = rootView;
    this.approveContainer = approveContainer;
    this.approveFragmentContainer = approveFragmentContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block can report which view was missing.
    missingId: {
      id = R.id.approveContainer;
      RelativeLayout approveContainer = ViewBindings.findChildViewById(rootView, id);
      if (approveContainer == null) {
        break missingId;
      }

      id = R.id.approveFragmentContainer;
      FrameLayout approveFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (approveFragmentContainer == null) {
        break missingId;
      }

      // container and rootView end up as the same object. A root that is not a CoordinatorLayout
      // fails here with ClassCastException, but only after both child lookups have succeeded.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      return new ApproveFragmentBinding((CoordinatorLayout) rootView, approveContainer,
          approveFragmentContainer, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
