/*
 * Gives typed access to the views of the layout R.layout.v3_filter_view, so callers use final
 * fields instead of repeated ID lookups. inflate builds the view tree from that layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each required child by ID in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that ID. Only when all lookups succeed does it call the private constructor, so an
 * instance never exists with a field unset. The two separator entries are looked up as plain views
 * and then wrapped with RootViewBinding.bind before being stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.views.FlowLayout;
import com.calbenex.trackunitgo.widgets.CalbenexSearchBar;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class FilterViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same object that bind received, cast to FrameLayout; it stays
   * private and is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields from here on are final and assigned once by the constructor. Each is a view
   * that bind found under the root. Each declared class must match the class of the view with that
   * ID in the layout, because a mismatch makes bind throw ClassCastException at the lookup instead
   * of reaching the missing-ID path.
   */
  @NonNull
  public final FlowLayout activityStatusFlowLayout;

  @NonNull
  public final LinearLayout activityStatusTypeContainer;

  @NonNull
  public final LinearLayout assetTypeContainer;

  @NonNull
  public final CalbenexRecyclerView assetTypeRecycleView;

  @NonNull
  public final LinearLayout brandCategoryModelContainer;

  /**
   * The brand, category, model, groups and lastSeen entries follow one shape: a RelativeLayout
   * container, an ImageView icon and a CalbenexTextView text. They are still separate lookups, so
   * removing one of the three from the layout fails bind even if the other two remain.
   */
  @NonNull
  public final RelativeLayout brandContainer;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final CalbenexTextView brandSelectedText;

  @NonNull
  public final RelativeLayout categoryContainer;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final CalbenexTextView categorySelectedText;

  @NonNull
  public final RelativeLayout filterButtonSection;

  @NonNull
  public final CalbenexTextView filterClearBtn;

  @NonNull
  public final ImageView filterCloseBtn;

  @NonNull
  public final LinearLayout filterContentContainer;

  @NonNull
  public final NestedScrollView filterScrollView;

  @NonNull
  public final CalbenexTextView filterShowResultsBtn;

  /**
   * Declared as plain View, so the lookup accepts any view class under this ID, and callers get
   * only the View API without a cast of their own.
   */
  @NonNull
  public final View filterViewBackground;

  @NonNull
  public final RelativeLayout filterViewContainer;

  @NonNull
  public final RelativeLayout filterViewContainerTop;

  /**
   * Holds the RootViewBinding that bind built from the separator view, not the view itself, so
   * callers reach the separator through that binding object.
   */
  @NonNull
  public final RootViewBinding filterViewContainerTopSeparator;

  @NonNull
  public final RelativeLayout groupsContainer;

  @NonNull
  public final ImageView groupsIcon;

  @NonNull
  public final CalbenexTextView groupsSelectedText;

  @NonNull
  public final RelativeLayout lastSeenContainer;

  @NonNull
  public final ImageView lastSeenIcon;

  @NonNull
  public final CalbenexTextView lastSeenSelectedText;

  @NonNull
  public final RelativeLayout modelContainer;

  @NonNull
  public final ImageView modelIcon;

  @NonNull
  public final CalbenexTextView modelSelectedText;

  @NonNull
  public final LinearLayout outerGroupsContainer;

  @NonNull
  public final LinearLayout outerLastSeenContainer;

  @NonNull
  public final ProgressBar progressRotator;

  @NonNull
  public final LinearLayout searchProgress;

  /**
   * Typed as CalbenexSearchBar, so the view under this ID must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CalbenexSearchBar searchView;

  @NonNull
  public final LinearLayout severityContainer;

  @NonNull
  public final FlowLayout severityFlowLayout;

  /**
   * The subFilter fields parallel the filter fields: a button section, clear and close controls, a
   * content container, a top row and a separator binding. They are distinct views found under
   * their own IDs, so code acting on one set does not reach the other.
   */
  @NonNull
  public final CalbenexTextView subFilterApplyBtn;

  @NonNull
  public final ImageView subFilterBackBtn;

  @NonNull
  public final RelativeLayout subFilterButtonSection;

  @NonNull
  public final CalbenexTextView subFilterClearBtn;

  @NonNull
  public final ImageView subFilterCloseBtn;

  @NonNull
  public final RelativeLayout subFilterContentContainer;

  @NonNull
  public final CalbenexRecyclerView subFilterRecycleView;

  @NonNull
  public final FlowLayout subFilterTagsContainer;

  @NonNull
  public final CalbenexTextView subFilterTitle;

  @NonNull
  public final RelativeLayout subFilterViewContainer;

  @NonNull
  public final RelativeLayout subFilterViewTop;

  /**
   * Like filterViewContainerTopSeparator, this holds a RootViewBinding created in bind from the
   * found view rather than the raw view.
   */
  @NonNull
  public final RootViewBinding subFilterViewTopSeparator;

  /**
   * Private so that bind is the only way to create an instance. This keeps the non-null guarantee
   * on every field, which bind checks before calling here. Arguments are positional and many share
   * a type (RelativeLayout, ImageView, CalbenexTextView), so a reordering at the call site would
   * still compile but wire views to the wrong fields.
   */
  private FilterViewBinding(@NonNull FrameLayout rootView,
      @NonNull FlowLayout activityStatusFlowLayout,
      @NonNull LinearLayout activityStatusTypeContainer,
      @NonNull LinearLayout assetTypeContainer,
      @NonNull CalbenexRecyclerView assetTypeRecycleView,
      @NonNull LinearLayout brandCategoryModelContainer, @NonNull RelativeLayout brandContainer,
      @NonNull ImageView brandIcon, @NonNull CalbenexTextView brandSelectedText,
      @NonNull RelativeLayout categoryContainer, @NonNull ImageView categoryIcon,
      @NonNull CalbenexTextView categorySelectedText, @NonNull RelativeLayout filterButtonSection,
      @NonNull CalbenexTextView filterClearBtn, @NonNull ImageView filterCloseBtn,
      @NonNull LinearLayout filterContentContainer, @NonNull NestedScrollView filterScrollView,
      @NonNull CalbenexTextView filterShowResultsBtn, @NonNull View filterViewBackground,
      @NonNull RelativeLayout filterViewContainer,
      @NonNull RelativeLayout filterViewContainerTop,
      @NonNull RootViewBinding filterViewContainerTopSeparator,
      @NonNull RelativeLayout groupsContainer, @NonNull ImageView groupsIcon,
      @NonNull CalbenexTextView groupsSelectedText, @NonNull RelativeLayout lastSeenContainer,
      @NonNull ImageView lastSeenIcon, @NonNull CalbenexTextView lastSeenSelectedText,
      @NonNull RelativeLayout modelContainer, @NonNull ImageView modelIcon,
      @NonNull CalbenexTextView modelSelectedText, @NonNull LinearLayout outerGroupsContainer,
      @NonNull LinearLayout outerLastSeenContainer, @NonNull ProgressBar progressRotator,
      @NonNull LinearLayout searchProgress, @NonNull CalbenexSearchBar searchView,
      @NonNull LinearLayout severityContainer, @NonNull FlowLayout severityFlowLayout,
      @NonNull CalbenexTextView subFilterApplyBtn, @NonNull ImageView subFilterBackBtn,
      @NonNull RelativeLayout subFilterButtonSection, @NonNull CalbenexTextView subFilterClearBtn,
      @NonNull ImageView subFilterCloseBtn, @NonNull RelativeLayout subFilterContentContainer,
      @NonNull CalbenexRecyclerView subFilterRecycleView,
      @NonNull FlowLayout subFilterTagsContainer, @NonNull CalbenexTextView subFilterTitle,
      @NonNull RelativeLayout subFilterViewContainer, @NonNull RelativeLayout subFilterViewTop,
      @NonNull RootViewBinding subFilterViewTopSeparator) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // looked up each argument first.
    this.rootView = rootView;
    this.activityStatusFlowLayout = activityStatusFlowLayout;
    this.activityStatusTypeContainer = activityStatusTypeContainer;
    this.assetTypeContainer = assetTypeContainer;
    this.assetTypeRecycleView = assetTypeRecycleView;
    this.brandCategoryModelContainer = brandCategoryModelContainer;
    this.brandContainer = brandContainer;
    this.brandIcon = brandIcon;
    this.brandSelectedText = brandSelectedText;
    this.categoryContainer = categoryContainer;
    this.categoryIcon = categoryIcon;
    this.categorySelectedText = categorySelectedText;
    this.filterButtonSection = filterButtonSection;
    this.filterClearBtn = filterClearBtn;
    this.filterCloseBtn = filterCloseBtn;
    this.filterContentContainer = filterContentContainer;
    this.filterScrollView = filterScrollView;
    this.filterShowResultsBtn = filterShowResultsBtn;
    this.filterViewBackground = filterViewBackground;
    this.filterViewContainer = filterViewContainer;
    this.filterViewContainerTop = filterViewContainerTop;
    // Stores the wrapper produced by RootViewBinding.bind, so this field's contents depend on what
    // that call returned for the separator view.
    this.filterViewContainerTopSeparator = filterViewContainerTopSeparator;
    this.groupsContainer = groupsContainer;
    this.groupsIcon = groupsIcon;
    this.groupsSelectedText = groupsSelectedText;
    this.lastSeenContainer = lastSeenContainer;
    this.lastSeenIcon = lastSeenIcon;
    this.lastSeenSelectedText = lastSeenSelectedText;
    this.modelContainer = modelContainer;
    this.modelIcon = modelIcon;
    this.modelSelectedText = modelSelectedText;
    this.outerGroupsContainer = outerGroupsContainer;
    this.outerLastSeenContainer = outerLastSeenContainer;
    this.progressRotator = progressRotator;
    this.searchProgress = searchProgress;
    this.searchView = searchView;
    this.severityContainer = severityContainer;
    this.severityFlowLayout = severityFlowLayout;
    this.subFilterApplyBtn = subFilterApplyBtn;
    this.subFilterBackBtn = subFilterBackBtn;
    this.subFilterButtonSection = subFilterButtonSection;
    this.subFilterClearBtn = subFilterClearBtn;
    this.subFilterCloseBtn = subFilterCloseBtn;
    this.subFilterContentContainer = subFilterContentContainer;
    this.subFilterRecycleView = subFilterRecycleView;
    this.subFilterTagsContainer = subFilterTagsContainer;
    this.subFilterTitle = subFilterTitle;
    this.subFilterViewContainer = subFilterViewContainer;
    this.subFilterViewTop = subFilterViewTop;
    this.subFilterViewTopSeparator = subFilterViewTopSeparator;
  }

  /**
   * Returns the root stored at construction, the view to hand to setContentView or to add to a
   * container when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view tree and its binding in one call. Returns only after bind has checked each
   * required child, so a layout missing any of them throws here rather than later on a field
   * access.
   */
  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater does not attach the tree itself. A non-null parent is
    // still used to build layout params of the right type for the root.
    View root = inflater.inflate(R.layout.v3_filter_view, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException. With false, parent may be null and the root stays detached.
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child. This happens before
      // bind runs, so if bind then throws, the root has already been added.
      parent.addView(root);
    }
    // Binds the freshly inflated root. Because the layout is this class's own, the child lookups
    // are expected to succeed unless the layout and this class disagree.
    return bind(root);
  }

  /**
   * Wraps an already inflated root, such as one from inflate or from a parent layout's include.
   * The argument must be a FrameLayout containing each required ID, or this method throws.
   */
  @NonNull
  public static FilterViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out of the block with its ID left in "id".
    int id;
    // The labelled block lets each failed check jump straight to the error code below. Success
    // returns from inside the block, so the lines after it run only after a break.
    missingId: {
      // The ID is stored before each lookup so that, on a break, the variable already holds the ID
      // that failed. Example: if brandIcon and modelIcon are both absent, the checks up to
      // brandContainer pass, the brandIcon lookup returns null and breaks with id set to
      // R.id.brandIcon, and modelIcon is never checked.
      id = R.id.activityStatusFlowLayout;
      // findChildViewById returns null when no matching view is found. It is generic, so the
      // result is cast to the local variable's declared type on assignment.
      FlowLayout activityStatusFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusFlowLayout == null) {
        break missingId;
      }

      id = R.id.activityStatusTypeContainer;
      LinearLayout activityStatusTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusTypeContainer == null) {
        break missingId;
      }

      id = R.id.assetTypeContainer;
      LinearLayout assetTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeContainer == null) {
        break missingId;
      }

      id = R.id.assetTypeRecycleView;
      CalbenexRecyclerView assetTypeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeRecycleView == null) {
        break missingId;
      }

      id = R.id.brandCategoryModelContainer;
      LinearLayout brandCategoryModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandCategoryModelContainer == null) {
        break missingId;
      }

      id = R.id.brandContainer;
      RelativeLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      id = R.id.brandIcon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brandSelectedText;
      CalbenexTextView brandSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (brandSelectedText == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      RelativeLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categorySelectedText;
      CalbenexTextView categorySelectedText = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectedText == null) {
        break missingId;
      }

      id = R.id.filterButtonSection;
      RelativeLayout filterButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonSection == null) {
        break missingId;
      }

      id = R.id.filterClearBtn;
      CalbenexTextView filterClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterClearBtn == null) {
        break missingId;
      }

      id = R.id.filterCloseBtn;
      ImageView filterCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterCloseBtn == null) {
        break missingId;
      }

      id = R.id.filterContentContainer;
      LinearLayout filterContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContentContainer == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      NestedScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.filterShowResultsBtn;
      CalbenexTextView filterShowResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterShowResultsBtn == null) {
        break missingId;
      }

      id = R.id.filterViewBackground;
      View filterViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (filterViewBackground == null) {
        break missingId;
      }

      id = R.id.filterViewContainer;
      RelativeLayout filterViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterViewContainer == null) {
        break missingId;
      }

      id = R.id.filterViewContainerTop;
      RelativeLayout filterViewContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (filterViewContainerTop == null) {
        break missingId;
      }

      // The separator is fetched as a plain View because the field stores a binding wrapped around
      // it, not a specific widget class.
      id = R.id.filterViewContainerTopSeparator;
      View filterViewContainerTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filterViewContainerTopSeparator == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so RootViewBinding.bind is never handed a
      // missing view from this lookup.
      RootViewBinding binding_filterViewContainerTopSeparator = RootViewBinding.bind(filterViewContainerTopSeparator);

      id = R.id.groupsContainer;
      RelativeLayout groupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupsContainer == null) {
        break missingId;
      }

      id = R.id.groupsIcon;
      ImageView groupsIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupsIcon == null) {
        break missingId;
      }

      id = R.id.groupsSelectedText;
      CalbenexTextView groupsSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (groupsSelectedText == null) {
        break missingId;
      }

      id = R.id.lastSeenContainer;
      RelativeLayout lastSeenContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenContainer == null) {
        break missingId;
      }

      id = R.id.lastSeenIcon;
      ImageView lastSeenIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenIcon == null) {
        break missingId;
      }

      id = R.id.lastSeenSelectedText;
      CalbenexTextView lastSeenSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenSelectedText == null) {
        break missingId;
      }

      id = R.id.modelContainer;
      RelativeLayout modelContainer = ViewBindings.findChildViewById(rootView, id);
      if (modelContainer == null) {
        break missingId;
      }

      id = R.id.modelIcon;
      ImageView modelIcon = ViewBindings.findChildViewById(rootView, id);
      if (modelIcon == null) {
        break missingId;
      }

      id = R.id.modelSelectedText;
      CalbenexTextView modelSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (modelSelectedText == null) {
        break missingId;
      }

      id = R.id.outerGroupsContainer;
      LinearLayout outerGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (outerGroupsContainer == null) {
        break missingId;
      }

      id = R.id.outerLastSeenContainer;
      LinearLayout outerLastSeenContainer = ViewBindings.findChildViewById(rootView, id);
      if (outerLastSeenContainer == null) {
        break missingId;
      }

      id = R.id.progressRotator;
      ProgressBar progressRotator = ViewBindings.findChildViewById(rootView, id);
      if (progressRotator == null) {
        break missingId;
      }

      id = R.id.searchProgress;
      LinearLayout searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.searchView;
      CalbenexSearchBar searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.severityContainer;
      LinearLayout severityContainer = ViewBindings.findChildViewById(rootView, id);
      if (severityContainer == null) {
        break missingId;
      }

      id = R.id.severityFlowLayout;
      FlowLayout severityFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (severityFlowLayout == null) {
        break missingId;
      }

      id = R.id.subFilterApplyBtn;
      CalbenexTextView subFilterApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (subFilterApplyBtn == null) {
        break missingId;
      }

      id = R.id.subFilterBackBtn;
      ImageView subFilterBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (subFilterBackBtn == null) {
        break missingId;
      }

      id = R.id.subFilterButtonSection;
      RelativeLayout subFilterButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (subFilterButtonSection == null) {
        break missingId;
      }

      id = R.id.subFilterClearBtn;
      CalbenexTextView subFilterClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (subFilterClearBtn == null) {
        break missingId;
      }

      id = R.id.subFilterCloseBtn;
      ImageView subFilterCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (subFilterCloseBtn == null) {
        break missingId;
      }

      id = R.id.subFilterContentContainer;
      RelativeLayout subFilterContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subFilterContentContainer == null) {
        break missingId;
      }

      id = R.id.subFilterRecycleView;
      CalbenexRecyclerView subFilterRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (subFilterRecycleView == null) {
        break missingId;
      }

      id = R.id.subFilterTagsContainer;
      FlowLayout subFilterTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (subFilterTagsContainer == null) {
        break missingId;
      }

      id = R.id.subFilterTitle;
      CalbenexTextView subFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (subFilterTitle == null) {
        break missingId;
      }

      id = R.id.subFilterViewContainer;
      RelativeLayout subFilterViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (subFilterViewContainer == null) {
        break missingId;
      }

      id = R.id.subFilterViewTop;
      RelativeLayout subFilterViewTop = ViewBindings.findChildViewById(rootView, id);
      if (subFilterViewTop == null) {
        break missingId;
      }

      id = R.id.subFilterViewTopSeparator;
      View subFilterViewTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (subFilterViewTopSeparator == null) {
        break missingId;
      }
      // Second separator, handled the same way as the first: null check first, then wrapping into
      // the RootViewBinding stored in the field.
      RootViewBinding binding_subFilterViewTopSeparator = RootViewBinding.bind(subFilterViewTopSeparator);

      // Reached only when all lookups succeeded. The root is cast to FrameLayout only here, so a
      // root of another class throws ClassCastException after every child was found. Arguments
      // follow the constructor's parameter order exactly.
      return new FilterViewBinding((FrameLayout) rootView, activityStatusFlowLayout,
          activityStatusTypeContainer, assetTypeContainer, assetTypeRecycleView,
          brandCategoryModelContainer, brandContainer, brandIcon, brandSelectedText,
          categoryContainer, categoryIcon, categorySelectedText, filterButtonSection,
          filterClearBtn, filterCloseBtn, filterContentContainer, filterScrollView,
          filterShowResultsBtn, filterViewBackground, filterViewContainer, filterViewContainerTop,
          binding_filterViewContainerTopSeparator, groupsContainer, groupsIcon, groupsSelectedText,
          lastSeenContainer, lastSeenIcon, lastSeenSelectedText, modelContainer, modelIcon,
          modelSelectedText, outerGroupsContainer, outerLastSeenContainer, progressRotator,
          searchProgress, searchView, severityContainer, severityFlowLayout, subFilterApplyBtn,
          subFilterBackBtn, subFilterButtonSection, subFilterClearBtn, subFilterCloseBtn,
          subFilterContentContainer, subFilterRecycleView, subFilterTagsContainer, subFilterTitle,
          subFilterViewContainer, subFilterViewTop, binding_subFilterViewTopSeparator);
    }
    // getResourceName turns the numeric ID into its full resource name in the form
    // package:type/entry, for example ending in id/brandIcon. The message therefore names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended, and it
    // is thrown for the first missing ID in lookup order only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
