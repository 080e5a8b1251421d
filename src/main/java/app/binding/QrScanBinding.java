/*
 * Binds a QR scan layout whose root is a CoordinatorLayout to typed fields for a RelativeLayout
 * container and a FrameLayout fragment container. bind must be given a view already inflated with
 * that root. It either returns the binding or throws for the first missing child.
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

public final class QrScanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, set from the cast root rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout qrScanContainer;

  @NonNull
  public final FrameLayout qrScanFragmentContainer;

  private QrScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout qrScanContainer,
      @NonNull FrameLayout qrScanFragmentContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.qrScanContainer = qrScanContainer;
    this.qrScanFragmentContainer = qrScanFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before a missing child could be reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.qrScanContainer;
      RelativeLayout qrScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrScanContainer == null) {
        break missingId;
      }

      id = R.id.qrScanFragmentContainer;
      FrameLayout qrScanFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrScanFragmentContainer == null) {
        break missingId;
      }

      return new QrScanBinding((CoordinatorLayout) rootView, coordinatorLayout, qrScanContainer,
          qrScanFragmentContainer);
    }
    // If qrScanContainer is found but qrScanFragmentContainer is not, id is
    // R.id.qrScanFragmentContainer here, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
