/*
 * Gives typed, non-null access to the views of the v3_fragment_asset_home_advanced_data layout,
 * whose root is a LinearLayout. inflate builds the view tree from the layout resource, adds it to
 * a parent if asked, and hands the root to bind. bind looks up each required child by id in a
 * fixed order, wraps the loading spinner subtree in a LoadingSpinnerBinding, and calls the private
 * constructor only when every lookup has succeeded. All fields are final and set once, so a
 * binding stays tied to the tree it was bound to, and a new tree needs a new call to bind.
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

public final class AdvancedDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout advancedDataContainer;

  @NonNull
  public final RelativeLayout advancedDataHeaderContainer;

  /**
   * Holds the nested binding built from the spinner view rather than the spinner view itself.
   */
  @NonNull
  public final LoadingSpinnerBinding advancedDataListLoadingSpinner;

  @NonNull
  public final CalbenexTextView advancedDataNoMatchingItemsText;

  @NonNull
  public final CalbenexTextView advancedDataSeeAllButton;

  @NonNull
  public final CalbenexTextView advancedDataTitleText;

  @NonNull
  public final ListPlaceholderView placeholder;

  @NonNull
  public final CalbenexRecyclerView recyclerViewAdvancedData;

  private AdvancedDataBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout advancedDataContainer,
      @NonNull RelativeLayout advancedDataHeaderContainer,
      @NonNull LoadingSpinnerBinding advancedDataListLoadingSpinner,
      @NonNull CalbenexTextView advancedDataNoMatchingItemsText,
      @NonNull CalbenexTextView advancedDataSeeAllButton,
      @NonNull CalbenexTextView advancedDataTitleText, @NonNull ListPlaceholderView placeholder,
      @NonNull CalbenexRecyclerView recyclerViewAdvancedData) {
    this.rootView = rootView;
    this.advancedDataContainer = advancedDataContainer;
    this.advancedDataHeaderContainer = advancedDataHeaderContainer;
    this.advancedDataListLoadingSpinner = advancedDataListLoadingSpinner;
    this.advancedDataNoMatchingItemsText = advancedDataNoMatchingItemsText;
    this.advancedDataSeeAllButton = advancedDataSeeAllButton;
    this.advancedDataTitleText = advancedDataTitleText;
    this.placeholder = placeholder;
    this.recyclerViewAdvancedData = recyclerViewAdvancedData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach. The parent still
    // supplies layout params, and LayoutInflater then returns the inflated root rather than the
    // parent, which bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_advanced_data, parent, false);
    // Attaching is done by hand after inflation, so a caller passing attachToParent true must also
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break is the only way to reach the throw below. A full pass returns
    // from inside it.
    missingId: {
      id = R.id.advancedDataContainer;
      // findChildViewById searches the root's descendants and yields null when no view has the id,
      // and the check below turns that null into a break.
      RelativeLayout advancedDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedDataContainer == null) {
        break missingId;
      }

      id = R.id.advancedDataHeaderContainer;
      RelativeLayout advancedDataHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedDataHeaderContainer == null) {
        break missingId;
      }

      id = R.id.advancedDataListLoadingSpinner;
      // Looked up as a plain View because it is the root of the spinner layout, which the next
      // line wraps in its own binding.
      View advancedDataListLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (advancedDataListLoadingSpinner == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, ahead of the remaining lookups.
      LoadingSpinnerBinding binding_advancedDataListLoadingSpinner = LoadingSpinnerBinding.bind(advancedDataListLoadingSpinner);

      id = R.id.advancedDataNoMatchingItemsText;
      CalbenexTextView advancedDataNoMatchingItemsText = ViewBindings.findChildViewById(rootView, id);
      if (advancedDataNoMatchingItemsText == null) {
        break missingId;
      }

      id = R.id.advancedDataSeeAllButton;
      CalbenexTextView advancedDataSeeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (advancedDataSeeAllButton == null) {
        break missingId;
      }

      id = R.id.advancedDataTitleText;
      CalbenexTextView advancedDataTitleText = ViewBindings.findChildViewById(rootView, id);
      if (advancedDataTitleText == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ListPlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recyclerViewAdvancedData;
      CalbenexRecyclerView recyclerViewAdvancedData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdvancedData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AdvancedDataBinding((LinearLayout) rootView, advancedDataContainer,
          advancedDataHeaderContainer, binding_advancedDataListLoadingSpinner,
          advancedDataNoMatchingItemsText, advancedDataSeeAllButton, advancedDataTitleText,
          placeholder, recyclerViewAdvancedData);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // placeholder is reported by a name ending in id/placeholder rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, so fixing it may reveal the next
    // one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
