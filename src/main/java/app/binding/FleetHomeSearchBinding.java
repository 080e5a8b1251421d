/*
 * Binds the v3_fragment_fleet_home_search layout: a FrameLayout root with a search bar, drawer
 * header controls, a sort view, a swipe-to-refresh result list, a recent-searches view and a
 * placeholder. bind walks fifteen ids under the root in a fixed order. Thirteen become plain view
 * fields, while the loading spinner and separator views are each handed to their own binding
 * class, so those fields hold nested bindings. The first lookup that returns null stops the walk,
 * and the method throws naming that id. inflate only creates the tree, optionally attaches it, and
 * delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.FleetHomeRecentSavedSearchesView;
import com.calbenex.trackunitgo.v3.views.FleetHomeSortView;
import com.calbenex.trackunitgo.v3.views.ListPlaceholderView;
import com.calbenex.trackunitgo.widgets.CalbenexSearchBar;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class FleetHomeSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListPlaceholderView placeholder;

  @NonNull
  public final FleetHomeRecentSavedSearchesView recentSearchesView;

  @NonNull
  public final ImageView savedSearchFavoriteButton;

  @NonNull
  public final CalbenexTextView searchDrawerAmountLabel;

  @NonNull
  public final ImageView searchDrawerFilterButton;

  @NonNull
  public final ImageView searchDrawerIcon;

  @NonNull
  public final CalbenexTextView searchDrawerTitle;

  /**
   * Holds a nested binding, not a view: LoadingSpinnerBinding.bind builds it from the view found
   * under the searchLoadingSpinner id.
   */
  @NonNull
  public final LoadingSpinnerBinding searchLoadingSpinner;

  @NonNull
  public final CalbenexRecyclerView searchRecyclerView;

  @NonNull
  public final LinearLayout searchResultContainer;

  @NonNull
  public final FleetHomeSortView searchSortView;

  @NonNull
  public final SwipeRefreshLayout searchSwipeRefreshLayout;

  @NonNull
  public final CalbenexSearchBar searchView;

  /**
   * Also a nested binding, built by RootViewBinding.bind from the view with the separator id.
   */
  @NonNull
  public final RootViewBinding separator;

  @NonNull
  public final ImageView textScanButton;

  /**
   * Parameters follow field declaration order, which is alphabetical by field name. bind passes
   * the two nested bindings into the spinner and separator slots.
   */
  private FleetHomeSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ListPlaceholderView placeholder,
      @NonNull FleetHomeRecentSavedSearchesView recentSearchesView,
      @NonNull ImageView savedSearchFavoriteButton,
      @NonNull CalbenexTextView searchDrawerAmountLabel,
      @NonNull ImageView searchDrawerFilterButton, @NonNull ImageView searchDrawerIcon,
      @NonNull CalbenexTextView searchDrawerTitle,
      @NonNull LoadingSpinnerBinding searchLoadingSpinner,
      @NonNull CalbenexRecyclerView searchRecyclerView,
      @NonNull LinearLayout searchResultContainer, @NonNull FleetHomeSortView searchSortView,
      @NonNull SwipeRefreshLayout searchSwipeRefreshLayout, @NonNull CalbenexSearchBar searchView,
      @NonNull RootViewBinding separator, @NonNull ImageView textScanButton) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.recentSearchesView = recentSearchesView;
    this.savedSearchFavoriteButton = savedSearchFavoriteButton;
    this.searchDrawerAmountLabel = searchDrawerAmountLabel;
    this.searchDrawerFilterButton = searchDrawerFilterButton;
    this.searchDrawerIcon = searchDrawerIcon;
    this.searchDrawerTitle = searchDrawerTitle;
    this.searchLoadingSpinner = searchLoadingSpinner;
    this.searchRecyclerView = searchRecyclerView;
    this.searchResultContainer = searchResultContainer;
    this.searchSortView = searchSortView;
    this.searchSwipeRefreshLayout = searchSwipeRefreshLayout;
    this.searchView = searchView;
    this.separator = separator;
    this.textScanButton = textScanButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FleetHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so bind always sees this layout's
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v3_fragment_fleet_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FleetHomeSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order decides which id is reported. If both searchSortView and textScanButton are
    // missing, searchSortView is named because it is checked earlier.
    missingId: {
      id = R.id.placeholder;
      ListPlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recentSearchesView;
      FleetHomeRecentSavedSearchesView recentSearchesView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesView == null) {
        break missingId;
      }

      id = R.id.savedSearchFavoriteButton;
      ImageView savedSearchFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchFavoriteButton == null) {
        break missingId;
      }

      id = R.id.searchDrawerAmountLabel;
      CalbenexTextView searchDrawerAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchDrawerAmountLabel == null) {
        break missingId;
      }

      id = R.id.searchDrawerFilterButton;
      ImageView searchDrawerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (searchDrawerFilterButton == null) {
        break missingId;
      }

      id = R.id.searchDrawerIcon;
      ImageView searchDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchDrawerIcon == null) {
        break missingId;
      }

      id = R.id.searchDrawerTitle;
      CalbenexTextView searchDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchDrawerTitle == null) {
        break missingId;
      }

      id = R.id.searchLoadingSpinner;
      // Typed as a plain View because it is wrapped by a binding class of its own rather than
      // stored directly.
      View searchLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingSpinner == null) {
        break missingId;
      }
      // Runs before the remaining ids are looked up, so anything this nested bind call raises
      // comes ahead of a missing-view error for the later ids.
      LoadingSpinnerBinding binding_searchLoadingSpinner = LoadingSpinnerBinding.bind(searchLoadingSpinner);

      id = R.id.searchRecyclerView;
      CalbenexRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchResultContainer;
      LinearLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = R.id.searchSortView;
      FleetHomeSortView searchSortView = ViewBindings.findChildViewById(rootView, id);
      if (searchSortView == null) {
        break missingId;
      }

      id = R.id.searchSwipeRefreshLayout;
      SwipeRefreshLayout searchSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      CalbenexSearchBar searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Same pattern as the spinner: a plain View lookup, then a nested bind call before
      // textScanButton is checked.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      RootViewBinding binding_separator = RootViewBinding.bind(separator);

      id = R.id.textScanButton;
      ImageView textScanButton = ViewBindings.findChildViewById(rootView, id);
      if (textScanButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a FrameLayout, and it runs only
      // after all fifteen lookups succeed.
      return new FleetHomeSearchBinding((FrameLayout) rootView, placeholder, recentSearchesView,
          savedSearchFavoriteButton, searchDrawerAmountLabel, searchDrawerFilterButton,
          searchDrawerIcon, searchDrawerTitle, binding_searchLoadingSpinner, searchRecyclerView,
          searchResultContainer, searchSortView, searchSwipeRefreshLayout, searchView,
          binding_separator, textScanButton);
    }
    // id holds the last value assigned before the break. For example, it is R.id.textScanButton
    // when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
