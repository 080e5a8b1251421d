/*
 * Binds the asset home insights layout to typed fields, either by inflating it through inflate or
 * by wrapping an existing view through bind. inflate builds the view tree and passes it to bind.
 * bind finds twelve child views by id in a fixed order, hands the spinner view to
 * LoadingSpinnerBinding.bind so it is reached through a nested binding, and builds the object only
 * when every lookup has succeeded. A missing view ends in a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.ListPlaceholderView;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AssetHomeInsightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout insightsContainer;

  @NonNull
  public final RelativeLayout insightsHeaderContainer;

  /**
   * Holds a nested binding rather than a plain view; it is built from the view found under the
   * insightsListLoadingSpinner id.
   */
  @NonNull
  public final LoadingSpinnerBinding loadingSpinner;

  @NonNull
  public final CalbenexTextView seeAllButton;

  @NonNull
  public final CalbenexTextView titleText;

  @NonNull
  public final CalbenexTextView noMatchingItemsText;

  @NonNull
  public final ListPlaceholderView placeholder;

  @NonNull
  public final RelativeLayout providedByContainer;

  @NonNull
  public final RelativeLayout providedByContent;

  @NonNull
  public final ImageView providedByImage;

  @NonNull
  public final CalbenexTextView providedByText;

  @NonNull
  public final CalbenexRecyclerView recyclerView;

  private AssetHomeInsightsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout insightsContainer,
      @NonNull RelativeLayout insightsHeaderContainer, @NonNull LoadingSpinnerBinding loadingSpinner,
      @NonNull CalbenexTextView seeAllButton, @NonNull CalbenexTextView titleText,
      @NonNull CalbenexTextView noMatchingItemsText, @NonNull ListPlaceholderView placeholder,
      @NonNull RelativeLayout providedByContainer, @NonNull RelativeLayout providedByContent,
      @NonNull ImageView providedByImage, @NonNull CalbenexTextView providedByText,
      @NonNull CalbenexRecyclerView recyclerView) {
    this.rootView = rootView;
    this.insightsContainer = insightsContainer;
    this.insightsHeaderContainer = insightsHeaderContainer;
    this.loadingSpinner = loadingSpinner;
    this.seeAllButton = seeAllButton;
    this.titleText = titleText;
    this.noMatchingItemsText = noMatchingItemsText;
    this.placeholder = placeholder;
    this.providedByContainer = providedByContainer;
    this.providedByContent = providedByContent;
    this.providedByImage = providedByImage;
    this.providedByText = providedByText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static AssetHomeInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the layout params. It also
    // makes inflate return the layout's own root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_insights, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws, root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout holding every view listed below. Field names do
   * not always match ids: seeAllButton is found by insightsSeeAllButton, titleText by
   * insightsTitleText and recyclerView by recyclerViewInsights, so search by the id when tracing a
   * view back to the layout.
   */
  @NonNull
  public static AssetHomeInsightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.insightsContainer;
      RelativeLayout insightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (insightsContainer == null) {
        break missingId;
      }

      id = R.id.insightsHeaderContainer;
      RelativeLayout insightsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (insightsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.insightsListLoadingSpinner;
      // Typed only as View, because it is handed to the nested binding rather than stored
      // directly.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so any check it makes happens
      // ahead of them.
      LoadingSpinnerBinding binding_loadingSpinner = LoadingSpinnerBinding.bind(loadingSpinner);

      id = R.id.insightsSeeAllButton;
      CalbenexTextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.insightsTitleText;
      CalbenexTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.noMatchingItemsText;
      CalbenexTextView noMatchingItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noMatchingItemsText == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ListPlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.providedByContainer;
      RelativeLayout providedByContainer = ViewBindings.findChildViewById(rootView, id);
      if (providedByContainer == null) {
        break missingId;
      }

      id = R.id.providedByContent;
      RelativeLayout providedByContent = ViewBindings.findChildViewById(rootView, id);
      if (providedByContent == null) {
        break missingId;
      }

      id = R.id.providedByImage;
      ImageView providedByImage = ViewBindings.findChildViewById(rootView, id);
      if (providedByImage == null) {
        break missingId;
      }

      id = R.id.providedByText;
      CalbenexTextView providedByText = ViewBindings.findChildViewById(rootView, id);
      if (providedByText == null) {
        break missingId;
      }

      id = R.id.recyclerViewInsights;
      CalbenexRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only once all twelve lookups have succeeded; the root cast to LinearLayout is not
      // covered by the labeled block.
      return new AssetHomeInsightsBinding((LinearLayout) rootView, insightsContainer,
          insightsHeaderContainer, binding_loadingSpinner, seeAllButton, titleText,
          noMatchingItemsText, placeholder, providedByContainer, providedByContent, providedByImage,
          providedByText, recyclerView);
    }
    // Reached only through a break, so id still holds the failed lookup's id. For example, a
    // layout without recyclerViewInsights fails on the last lookup and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
