/*
 * Binds the historical services section: a LinearLayout root with an approved-services container,
 * a CalbenexRecyclerView for the list and a title. inflate builds
 * R.layout.v3_view_historical_services without attaching it during inflation, then adds the root
 * to parent itself when asked. bind then requires all three children, in order, and names the
 * first absent one in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class HistoricalServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout approvedServicesContainer;

  /**
   * Declared as the library's CalbenexRecyclerView, so a view with this id of any other class
   * fails the cast in bind.
   */
  @NonNull
  public final CalbenexRecyclerView recyclerviewApprovedServices;

  @NonNull
  public final CalbenexTextView serviceHistoricalTitle;

  private HistoricalServicesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout approvedServicesContainer,
      @NonNull CalbenexRecyclerView recyclerviewApprovedServices,
      @NonNull CalbenexTextView serviceHistoricalTitle) {
    this.rootView = rootView;
    this.approvedServicesContainer = approvedServicesContainer;
    this.recyclerviewApprovedServices = recyclerviewApprovedServices;
    this.serviceHistoricalTitle = serviceHistoricalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root rather than parent depends on this false; with true, inflate
    // would return parent, and bind's LinearLayout cast would target the wrong view.
    View root = inflater.inflate(R.layout.v3_view_historical_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalServicesBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's id for the error below.
    int id;
    missingId: {
      id = R.id.approvedServicesContainer;
      RelativeLayout approvedServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (approvedServicesContainer == null) {
        break missingId;
      }

      id = R.id.recyclerviewApprovedServices;
      CalbenexRecyclerView recyclerviewApprovedServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewApprovedServices == null) {
        break missingId;
      }

      id = R.id.serviceHistoricalTitle;
      CalbenexTextView serviceHistoricalTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceHistoricalTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the three lookups succeed, so a wrong root type
      // surfaces as a ClassCastException, not as a missing view.
      return new HistoricalServicesBinding((LinearLayout) rootView, approvedServicesContainer,
          recyclerviewApprovedServices, serviceHistoricalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
