/*
 * Wraps a FrameLayout root whose single required child, found by R.id.settingsView, is a
 * FleetHomeSettingsView. Only bind is offered, so the view must already be inflated;
 * FragmentContainersBinding calls it on its settingContainer view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.FleetHomeSettingsView;

public final class FleetHomeSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FleetHomeSettingsView settingsView;

  private FleetHomeSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FleetHomeSettingsView settingsView) {
    this.rootView = rootView;
    this.settingsView = settingsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming settingsView when that child is absent, and a
   * ClassCastException if the found view or the root has another type.
   */
  @NonNull
  public static FleetHomeSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's id for the error below.
    int id;
    missingId: {
      id = R.id.settingsView;
      FleetHomeSettingsView settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      return new FleetHomeSettingsBinding((FrameLayout) rootView, settingsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
