/*
 * Wraps an existing RelativeLayout whose child with ID servicePlanItem is a ServicePlanItemView.
 * There is no inflate method, so bind is the only way in, and it throws a NullPointerException
 * naming that ID when the child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.ServicePlanItemView;

public final class ServicePlanItemContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ServicePlanItemView servicePlanItem;

  private ServicePlanItemContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ServicePlanItemView servicePlanItem) {
    this.rootView = rootView;
    this.servicePlanItem = servicePlanItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePlanItemContainerBinding bind(@NonNull View rootView) {
    // Only the root's children are searched, so a root that is itself the ServicePlanItemView does
    // not satisfy this lookup.
    int id = R.id.servicePlanItem;
    ServicePlanItemView servicePlanItem = ViewBindings.findChildViewById(rootView, id);
    if (servicePlanItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup succeeds. A root of another type throws a ClassCastException
    // here.
    return new ServicePlanItemContainerBinding((RelativeLayout) rootView, servicePlanItem);
  }
}
