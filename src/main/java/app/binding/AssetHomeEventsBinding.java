/*
 * Wraps the inflated events layout in a holder that keeps a typed reference to each of its views,
 * so callers read fields instead of searching the tree by ID. inflate builds the view tree from
 * the layout resource and hands its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind fetches every child by ID from the root, wraps the loading spinner's subtree in
 * its own binding, and passes everything to the private constructor, so an instance exists only
 * once every field has been found. When any lookup fails, bind throws instead of returning a
 * partial holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.ListPlaceholderView;
import com.calbenex.trackunitgo.widgets.CalbenexButtonBar;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Instances are immutable: each field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class AssetHomeEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalbenexButtonBar buttonBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwitchCompat dismissedSwitch;

  @NonNull
  public final FrameLayout dismissedSwitchCheckBoxContainer;

  @NonNull
  public final RelativeLayout dismissedSwitchContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RelativeLayout listContainer;

  /**
   * This is a nested binding for an included layout, not a plain view; bind wraps the found view
   * with LoadingSpinnerBinding.bind.
   */
  @NonNull
  public final LoadingSpinnerBinding loadingSpinner;

  @NonNull
  public final LinearLayout overviewContainer;

  @NonNull
  public final RelativeLayout overviewCritical;

  @NonNull
  public final ImageView overviewCriticalIcon;

  @NonNull
  public final CalbenexTextView overviewCriticalText;

  @NonNull
  public final CalbenexTextView overviewCriticalValue;

  @NonNull
  public final RelativeLayout overviewDismissed;

  @NonNull
  public final ImageView overviewDismissedIcon;

  @NonNull
  public final CalbenexTextView overviewDismissedText;

  @NonNull
  public final CalbenexTextView overviewDismissedValue;

  @NonNull
  public final RelativeLayout overviewLow;

  @NonNull
  public final ImageView overviewLowIcon;

  @NonNull
  public final CalbenexTextView overviewLowText;

  @NonNull
  public final CalbenexTextView overviewLowValue;

  @NonNull
  public final CalbenexRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout resultContainer;

  @NonNull
  public final CalbenexTextView resultLabel;

  @NonNull
  public final CalbenexTextView resultValue;

  @NonNull
  public final CalbenexTextView seeAllButton;

  @NonNull
  public final CalbenexTextView titleText;

  @NonNull
  public final ListPlaceholderView placeholder;

  /**
   * Stores each reference as given and checks nothing, since bind calls it only after every lookup
   * has returned non-null.
   */
  private AssetHomeEventsBinding(@NonNull LinearLayout rootView,
      @NonNull CalbenexButtonBar buttonBar, @NonNull LinearLayout contentLayout,
      @NonNull SwitchCompat dismissedSwitch,
      @NonNull FrameLayout dismissedSwitchCheckBoxContainer,
      @NonNull RelativeLayout dismissedSwitchContainer, @NonNull RelativeLayout headerContainer,
      @NonNull RelativeLayout listContainer, @NonNull LoadingSpinnerBinding loadingSpinner,
      @NonNull LinearLayout overviewContainer, @NonNull RelativeLayout overviewCritical,
      @NonNull ImageView overviewCriticalIcon, @NonNull CalbenexTextView overviewCriticalText,
      @NonNull CalbenexTextView overviewCriticalValue, @NonNull RelativeLayout overviewDismissed,
      @NonNull ImageView overviewDismissedIcon,
      @NonNull CalbenexTextView overviewDismissedText,
      @NonNull CalbenexTextView overviewDismissedValue, @NonNull RelativeLayout overviewLow,
      @NonNull ImageView overviewLowIcon, @NonNull CalbenexTextView overviewLowText,
      @NonNull CalbenexTextView overviewLowValue, @NonNull CalbenexRecyclerView recyclerView,
      @NonNull RelativeLayout resultContainer, @NonNull CalbenexTextView resultLabel,
      @NonNull CalbenexTextView resultValue, @NonNull CalbenexTextView seeAllButton,
      @NonNull CalbenexTextView titleText, @NonNull ListPlaceholderView placeholder) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.contentLayout = contentLayout;
    this.dismissedSwitch = dismissedSwitch;
    this.dismissedSwitchCheckBoxContainer = dismissedSwitchCheckBoxContainer;
    this.dismissedSwitchContainer = dismissedSwitchContainer;
    this.headerContainer = headerContainer;
    this.listContainer = listContainer;
    this.loadingSpinner = loadingSpinner;
    this.overviewContainer = overviewContainer;
    this.overviewCritical = overviewCritical;
    this.overviewCriticalIcon = overviewCriticalIcon;
    this.overviewCriticalText = overviewCriticalText;
    this.overviewCriticalValue = overviewCriticalValue;
    this.overviewDismissed = overviewDismissed;
    this.overviewDismissedIcon = overviewDismissedIcon;
    this.overviewDismissedText = overviewDismissedText;
    this.overviewDismissedValue = overviewDismissedValue;
    this.overviewLow = overviewLow;
    this.overviewLowIcon = overviewLowIcon;
    this.overviewLowText = overviewLowText;
    this.overviewLowValue = overviewLowValue;
    this.recyclerView = recyclerView;
    this.resultContainer = resultContainer;
    this.resultLabel = resultLabel;
    this.resultValue = resultValue;
    this.seeAllButton = seeAllButton;
    this.titleText = titleText;
    this.placeholder = placeholder;
  }

  /**
   * Returns the view bind received, typed as LinearLayout; the covariant return type spares
   * callers a cast from the View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetHomeEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the root's
    // layout params, while attachment is left to the explicit addView below; parent may be null
    // only when attachToParent is false, since otherwise addView is called on it.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AssetHomeEventsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw after it; because id
    // is assigned before each lookup, it still holds the ID that failed when control gets there.
    missingId: {
      id = R.id.eventsActiveDismissedButtonBar;
      // findChildViewById searches the root's descendants and returns null when none has the ID;
      // its generic result is cast to the declared type, so a view found under this ID but of
      // another class throws ClassCastException rather than taking the missing-view path.
      CalbenexButtonBar buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      // Cast rather than looked up; this throws ClassCastException if the root is not a
      // LinearLayout, before any later ID is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.eventsDismissedSwitchCheckBox;
      SwitchCompat dismissedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dismissedSwitch == null) {
        break missingId;
      }

      id = R.id.eventsDismissedSwitchCheckBoxContainer;
      FrameLayout dismissedSwitchCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (dismissedSwitchCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.eventsDismissedSwitchContainer;
      RelativeLayout dismissedSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (dismissedSwitchContainer == null) {
        break missingId;
      }

      id = R.id.eventsHeaderContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.eventsListContainer;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.eventsListLoadingSpinner;
      // Kept as a plain View because only its subtree matters here, and that subtree is checked by
      // the nested bind below.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // The child layout is checked inside LoadingSpinnerBinding.bind, which may throw on its own if
      // that layout is incomplete.
      LoadingSpinnerBinding binding_loadingSpinner = LoadingSpinnerBinding.bind(loadingSpinner);

      id = R.id.eventsOverviewContainer;
      LinearLayout overviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (overviewContainer == null) {
        break missingId;
      }

      id = R.id.eventsOverviewCritical;
      RelativeLayout overviewCritical = ViewBindings.findChildViewById(rootView, id);
      if (overviewCritical == null) {
        break missingId;
      }

      id = R.id.eventsOverviewCriticalIcon;
      ImageView overviewCriticalIcon = ViewBindings.findChildViewById(rootView, id);
      if (overviewCriticalIcon == null) {
        break missingId;
      }

      id = R.id.eventsOverviewCriticalText;
      CalbenexTextView overviewCriticalText = ViewBindings.findChildViewById(rootView, id);
      if (overviewCriticalText == null) {
        break missingId;
      }

      // Example: if the tree has every view up to here but lacks this one, the block is left with
      // id set to R.id.eventsOverviewCriticalValue, and the exception message ends with that ID's
      // full resource name; views later in the order are never looked up.
      id = R.id.eventsOverviewCriticalValue;
      CalbenexTextView overviewCriticalValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewCriticalValue == null) {
        break missingId;
      }

      id = R.id.eventsOverviewDismissed;
      RelativeLayout overviewDismissed = ViewBindings.findChildViewById(rootView, id);
      if (overviewDismissed == null) {
        break missingId;
      }

      id = R.id.eventsOverviewDismissedIcon;
      ImageView overviewDismissedIcon = ViewBindings.findChildViewById(rootView, id);
      if (overviewDismissedIcon == null) {
        break missingId;
      }

      id = R.id.eventsOverviewDismissedText;
      CalbenexTextView overviewDismissedText = ViewBindings.findChildViewById(rootView, id);
      if (overviewDismissedText == null) {
        break missingId;
      }

      id = R.id.eventsOverviewDismissedValue;
      CalbenexTextView overviewDismissedValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewDismissedValue == null) {
        break missingId;
      }

      id = R.id.eventsOverviewLow;
      RelativeLayout overviewLow = ViewBindings.findChildViewById(rootView, id);
      if (overviewLow == null) {
        break missingId;
      }

      id = R.id.eventsOverviewLowIcon;
      ImageView overviewLowIcon = ViewBindings.findChildViewById(rootView, id);
      if (overviewLowIcon == null) {
        break missingId;
      }

      id = R.id.eventsOverviewLowText;
      CalbenexTextView overviewLowText = ViewBindings.findChildViewById(rootView, id);
      if (overviewLowText == null) {
        break missingId;
      }

      id = R.id.eventsOverviewLowValue;
      CalbenexTextView overviewLowValue = ViewBindings.findChildViewById(rootView, id);
      if (overviewLowValue == null) {
        break missingId;
      }

      id = R.id.eventsRecyclerView;
      CalbenexRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.eventsResultContainer;
      RelativeLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.eventsResultLabel;
      CalbenexTextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      id = R.id.eventsResultValue;
      CalbenexTextView resultValue = ViewBindings.findChildViewById(rootView, id);
      if (resultValue == null) {
        break missingId;
      }

      id = R.id.eventsSeeAllButton;
      CalbenexTextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.eventsTitleText;
      CalbenexTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Last required lookup; only once it succeeds does control reach the constructor below.
      id = R.id.placeholder;
      ListPlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again so it matches the
      // constructor's rootView parameter.
      return new AssetHomeEventsBinding((LinearLayout) rootView, buttonBar, contentLayout,
          dismissedSwitch, dismissedSwitchCheckBoxContainer, dismissedSwitchContainer,
          headerContainer, listContainer, binding_loadingSpinner, overviewContainer,
          overviewCritical, overviewCriticalIcon, overviewCriticalText, overviewCriticalValue,
          overviewDismissed, overviewDismissedIcon, overviewDismissedText, overviewDismissedValue,
          overviewLow, overviewLowIcon, overviewLowText, overviewLowValue, recyclerView,
          resultContainer, resultLabel, resultValue, seeAllButton, titleText, placeholder);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never get a binding with an absent
    // field; the message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
