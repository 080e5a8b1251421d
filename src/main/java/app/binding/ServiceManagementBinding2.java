/*
 * Binds a layout section holding a services list, with its header, empty-list placeholder and
 * loading spinner, to typed, final fields. inflate builds the view from the
 * v3_fragment_asset_home_service_management layout and passes it to bind. bind looks up each child
 * by ID, wraps the spinner subtree in a nested LoadingSpinnerBinding, and throws an exception
 * naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.ListPlaceholderView;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ServiceManagementBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final ListPlaceholderView placeholder;

  public final CalbenexRecyclerView servicesRecyclerView;

  public final RelativeLayout servicesContainer;

  public final RelativeLayout servicesHeaderContainer;

  public final LoadingSpinnerBinding loadingSpinnerBinding;

  public final CalbenexTextView servicesSeeAllButton;

  public final CalbenexTextView servicesTitleText;

  /**
   * Private: bind is the only caller, and it passes only non-null views, in the same order as
   * these parameters.
   */
  private ServiceManagementBinding2(LinearLayout rootView, ListPlaceholderView placeholder,
      CalbenexRecyclerView servicesRecyclerView, RelativeLayout servicesContainer,
      RelativeLayout servicesHeaderContainer, LoadingSpinnerBinding loadingSpinnerBinding,
      CalbenexTextView servicesSeeAllButton, CalbenexTextView servicesTitleText) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.servicesRecyclerView = servicesRecyclerView;
    this.servicesContainer = servicesContainer;
    this.servicesHeaderContainer = servicesHeaderContainer;
    this.loadingSpinnerBinding = loadingSpinnerBinding;
    this.servicesSeeAllButton = servicesSeeAllButton;
    this.servicesTitleText = servicesTitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload here, so callers must supply root and attachToRoot. root
   * must be non-null when attachToRoot is true, because addView is called on it before bind checks
   * the views.
   */
  public static ServiceManagementBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflated unattached so the returned view is the layout's own root, which bind casts to
    // LinearLayout.
    var view = inflater.inflate(R.layout.v3_fragment_asset_home_service_management, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the layout view to this {@code ServiceManagementBinding2} binding.
   *
   * @param rootView The view to bind to this {@code ServiceManagementBinding2} binding.
   * @return The bound {@code ServiceManagementBinding2} binding.
   */
  public static ServiceManagementBinding2 bind(View rootView) {
    int id;
    missingId:{
      id = R.id.placeholder;
      ListPlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // The ID recyclerViewServices differs from the field name servicesRecyclerView, so renaming
      // either side requires keeping the other in step.
      id = R.id.recyclerViewServices;
      CalbenexRecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }
      id = R.id.servicesContainer;
      RelativeLayout servicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesContainer == null) {
        break missingId;
      }
      id = R.id.servicesHeaderContainer;
      RelativeLayout servicesHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesHeaderContainer == null) {
        break missingId;
      }
      // The spinner is fetched as a plain View and only its presence is checked here;
      // LoadingSpinnerBinding.bind on the next lines handles its contents.
      id = R.id.servicesListLoadingSpinner;
      View servicesListLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (servicesListLoadingSpinner == null) {
        break missingId;
      }
      LoadingSpinnerBinding loadingSpinnerBinding = LoadingSpinnerBinding.bind(servicesListLoadingSpinner);
      id = R.id.servicesSeeAllButton;
      CalbenexTextView servicesSeeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesSeeAllButton == null) {
        break missingId;
      }
      id = R.id.servicesTitleText;
      CalbenexTextView servicesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitleText == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeed. The LinearLayout cast assumes the layout's
      // outermost element is a LinearLayout.
      return new ServiceManagementBinding2((LinearLayout) rootView, placeholder, servicesRecyclerView, servicesContainer, servicesHeaderContainer, loadingSpinnerBinding, servicesSeeAllButton, servicesTitleText);
    }
    // id still holds the failed lookup, so a missing title, for example, yields a message ending
    // in id/servicesTitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
