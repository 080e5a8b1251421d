/*
 * Inflates or wraps the asset-home services layout and keeps typed references to its placeholder,
 * recycler, header, loading spinner and text views. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by id and fails fast with the resource name of
 * the first one it cannot find. Otherwise it returns a binding whose final fields stay fixed for
 * its lifetime. The nested spinner is kept as its own binding rather than as a plain view.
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
import com.calbenex.trackunitgo.v3.views.ListPlaceholderView;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AssetHomeServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListPlaceholderView placeholder;

  @NonNull
  public final CalbenexRecyclerView servicesRecycler;

  @NonNull
  public final RelativeLayout servicesContainer;

  @NonNull
  public final RelativeLayout servicesHeaderContainer;

  /**
   * Not a view itself but the binding of the spinner's sub-layout, built from the child found
   * under id servicesListLoadingSpinner.
   */
  @NonNull
  public final LoadingSpinnerBinding servicesListLoadingSpinner;

  @NonNull
  public final CalbenexTextView servicesSeeAllButton;

  @NonNull
  public final CalbenexTextView servicesTitleText;

  private AssetHomeServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ListPlaceholderView placeholder, @NonNull CalbenexRecyclerView servicesRecycler,
      @NonNull RelativeLayout servicesContainer,
      @NonNull RelativeLayout servicesHeaderContainer,
      @NonNull LoadingSpinnerBinding servicesListLoadingSpinner,
      @NonNull CalbenexTextView servicesSeeAllButton,
      @NonNull CalbenexTextView servicesTitleText) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.servicesRecycler = servicesRecycler;
    this.servicesContainer = servicesContainer;
    this.servicesHeaderContainer = servicesHeaderContainer;
    this.servicesListLoadingSpinner = servicesListLoadingSpinner;
    this.servicesSeeAllButton = servicesSeeAllButton;
    this.servicesTitleText = servicesTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetHomeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent without adding the view to it. The view is added below only when the caller
    // asks.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_services, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetHomeServicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the id of the most recent lookup, so after any break it names the view that
    // was not found.
    missingId: {
      id = R.id.placeholder;
      ListPlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recyclerViewServices;
      CalbenexRecyclerView servicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecycler == null) {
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

      id = R.id.servicesListLoadingSpinner;
      View servicesListLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (servicesListLoadingSpinner == null) {
        break missingId;
      }
      // The wrap runs right after the null check and before the see-all and title lookups, so
      // anything LoadingSpinnerBinding.bind throws surfaces ahead of a later missing-view error.
      LoadingSpinnerBinding binding_servicesListLoadingSpinner = LoadingSpinnerBinding.bind(servicesListLoadingSpinner);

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

      // The root is cast only after every child was found, so a root that is not a LinearLayout
      // raises ClassCastException here rather than the missing-view error.
      return new AssetHomeServicesBinding((LinearLayout) rootView, placeholder, servicesRecycler,
          servicesContainer, servicesHeaderContainer, binding_servicesListLoadingSpinner,
          servicesSeeAllButton, servicesTitleText);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/servicesTitleText, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
