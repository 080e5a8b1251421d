/*
 * Binds the fast onboarding layout, R.layout.v3_fragment_onboarding_fast_onboarding, whose root
 * must be a RelativeLayout. inflate creates the view tree and hands its root to bind. bind looks
 * up the back button, list, search bar, top container, title, placeholder, progress rotator,
 * swipe-refresh layout and scan button among the root's descendants. It also wraps the view with
 * id separator in a RootViewBinding. The result is built only if every lookup succeeds; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.ListPlaceholderView;
import com.calbenex.trackunitgo.widgets.CalbenexSearchBar;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class FastOnboardingBinding implements ViewBinding {
  /**
   * The View given to bind, cast to RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under id fastOnboardingBackBtn, not an id matching this field name.
   */
  @NonNull
  public final ImageView fastOnboardingBackButton;

  /**
   * Found under id fastOnboardingRecycleView.
   */
  @NonNull
  public final CalbenexRecyclerView fastOnboardingRecyclerView;

  @NonNull
  public final CalbenexSearchBar fastOnboardingSearchView;

  /**
   * Found under id fastOnboardingViewContainerTop.
   */
  @NonNull
  public final RelativeLayout fastOnboardingTopContainer;

  @NonNull
  public final CalbenexTextView pendingAssetTitle;

  @NonNull
  public final ListPlaceholderView placeholder;

  @NonNull
  public final ProgressBar progressRotator;

  @NonNull
  public final SwipeRefreshLayout searchSwipeRefreshLayout;

  /**
   * Holds the binding that RootViewBinding.bind returns for the view with id separator, not that
   * view itself.
   */
  @NonNull
  public final RootViewBinding separator;

  @NonNull
  public final ImageView textScanButton;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FastOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fastOnboardingBackButton,
      @NonNull CalbenexRecyclerView fastOnboardingRecyclerView,
      @NonNull CalbenexSearchBar fastOnboardingSearchView,
      @NonNull RelativeLayout fastOnboardingTopContainer,
      @NonNull CalbenexTextView pendingAssetTitle, @NonNull ListPlaceholderView placeholder,
      @NonNull ProgressBar progressRotator, @NonNull SwipeRefreshLayout searchSwipeRefreshLayout,
      @NonNull RootViewBinding separator, @NonNull ImageView textScanButton) {
    this.rootView = rootView;
    this.fastOnboardingBackButton = fastOnboardingBackButton;
    this.fastOnboardingRecyclerView = fastOnboardingRecyclerView;
    this.fastOnboardingSearchView = fastOnboardingSearchView;
    this.fastOnboardingTopContainer = fastOnboardingTopContainer;
    this.pendingAssetTitle = pendingAssetTitle;
    this.placeholder = placeholder;
    this.progressRotator = progressRotator;
    this.searchSwipeRefreshLayout = searchSwipeRefreshLayout;
    this.separator = separator;
    this.textScanButton = textScanButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that the inflater uses parent only for the root's layout params
    // and returns the layout root itself. Passing true would return parent, and bind would search
    // from the wrong view.
    View root = inflater.inflate(R.layout.v3_fragment_onboarding_fast_onboarding, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break from any failed check jumps past the return to the throw, so no partly filled
    // binding is ever built.
    missingId: {
      id = R.id.fastOnboardingBackBtn;
      ImageView fastOnboardingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fastOnboardingBackButton == null) {
        break missingId;
      }

      id = R.id.fastOnboardingRecycleView;
      // The lookup's result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      CalbenexRecyclerView fastOnboardingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fastOnboardingRecyclerView == null) {
        break missingId;
      }

      id = R.id.fastOnboardingSearchView;
      CalbenexSearchBar fastOnboardingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fastOnboardingSearchView == null) {
        break missingId;
      }

      id = R.id.fastOnboardingViewContainerTop;
      RelativeLayout fastOnboardingTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (fastOnboardingTopContainer == null) {
        break missingId;
      }

      id = R.id.pendingAssetTitle;
      CalbenexTextView pendingAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingAssetTitle == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ListPlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progressRotator;
      ProgressBar progressRotator = ViewBindings.findChildViewById(rootView, id);
      if (progressRotator == null) {
        break missingId;
      }

      id = R.id.searchSwipeRefreshLayout;
      SwipeRefreshLayout searchSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Runs before textScanButton is looked up. An exception from RootViewBinding.bind propagates
      // directly, not through the missing-id message.
      RootViewBinding separatorBinding = RootViewBinding.bind(separator);

      id = R.id.textScanButton;
      ImageView textScanButton = ViewBindings.findChildViewById(rootView, id);
      if (textScanButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FastOnboardingBinding((RelativeLayout) rootView, fastOnboardingBackButton,
          fastOnboardingRecyclerView, fastOnboardingSearchView, fastOnboardingTopContainer,
          pendingAssetTitle, placeholder, progressRotator, searchSwipeRefreshLayout,
          separatorBinding, textScanButton);
    }
    // For example, if every view up to searchSwipeRefreshLayout was found but separator is absent,
    // id is R.id.separator, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
