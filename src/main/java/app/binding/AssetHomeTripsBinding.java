/*
 * Holds typed references to every view of the asset home trips layout, so callers skip repeated
 * lookups. inflate builds the layout detached, adds it to the parent when asked, then hands it to
 * bind. bind finds each required child by resource id, casts it to its expected type and passes
 * them all to the private constructor. Any absent view stops bind at once with a
 * NullPointerException naming that view's resource, so a returned binding never has a null field.
 * The loading spinner is a nested layout wrapped in its own binding.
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
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextView;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

public final class AssetHomeTripsBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  public final CalbenexTextView leftValue;

  public final CalbenexTextView leftValueLabel;

  public final CalbenexTextView middleValue;

  public final CalbenexTextView middleValueLabel;

  public final CalbenexTextView rightValue;

  public final CalbenexTextView rightValueLabel;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  public final android.widget.LinearLayout container;

  /**
   * Looked up by the tripsFragmentsRecycleView resource id, not by an id matching this field's
   * name.
   */
  public final CalbenexRecyclerView tripsRecyclerView;

  public final RelativeLayout tripsHeaderContainer;

  public final LinearLayout tripsListContainer;

  /**
   * A nested binding for the spinner's included layout rather than a raw view; its own bind runs
   * inside this class's bind.
   */
  public final LoadingSpinnerBinding loadingSpinner;

  /**
   * This and the other trips text fields use a text view class from a different package than the
   * six value and label fields above, so the two groups are not interchangeable.
   */
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView tripsMoreButton;

  public final com.calbenex.trackunitlib.widgets.CalbenexTextView tripsResultLabel;

  public final com.calbenex.trackunitlib.widgets.CalbenexTextView tripsSummaryDateLabel;

  public final com.calbenex.trackunitlib.widgets.CalbenexTextView tripsSummaryLabel;

  public final com.calbenex.trackunitlib.widgets.CalbenexTextView tripsTitleText;

  public final LinearLayout tripsWidgetContainer;

  public final LinearLayout workingTimeView;

  /**
   * Only stores its arguments; all checks happen in bind, its sole caller since the constructor is
   * private.
   */
  private AssetHomeTripsBinding(android.widget.LinearLayout rootView,
      CalbenexTextView leftValue, CalbenexTextView leftValueLabel,
      CalbenexTextView middleValue, CalbenexTextView middleValueLabel,
      CalbenexTextView rightValue, CalbenexTextView rightValueLabel,
      LinearLayout container, CalbenexRecyclerView tripsRecyclerView,
      RelativeLayout tripsHeaderContainer, LinearLayout tripsListContainer,
      LoadingSpinnerBinding loadingSpinner,
      com.calbenex.trackunitlib.widgets.CalbenexTextView tripsMoreButton,
      com.calbenex.trackunitlib.widgets.CalbenexTextView tripsResultLabel,
      com.calbenex.trackunitlib.widgets.CalbenexTextView tripsSummaryDateLabel,
      com.calbenex.trackunitlib.widgets.CalbenexTextView tripsSummaryLabel,
      com.calbenex.trackunitlib.widgets.CalbenexTextView tripsTitleText,
      LinearLayout tripsWidgetContainer, LinearLayout workingTimeView) {
    this.rootView = rootView;
    this.leftValue = leftValue;
    this.leftValueLabel = leftValueLabel;
    this.middleValue = middleValue;
    this.middleValueLabel = middleValueLabel;
    this.rightValue = rightValue;
    this.rightValueLabel = rightValueLabel;
    this.container = container;
    this.tripsRecyclerView = tripsRecyclerView;
    this.tripsHeaderContainer = tripsHeaderContainer;
    this.tripsListContainer = tripsListContainer;
    this.loadingSpinner = loadingSpinner;
    this.tripsMoreButton = tripsMoreButton;
    this.tripsResultLabel = tripsResultLabel;
    this.tripsSummaryDateLabel = tripsSummaryDateLabel;
    this.tripsSummaryLabel = tripsSummaryLabel;
    this.tripsTitleText = tripsTitleText;
    this.tripsWidgetContainer = tripsWidgetContainer;
    this.workingTimeView = workingTimeView;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static AssetHomeTripsBinding bind(View rootView) {
    // Always holds the id of the lookup in progress, so when the labeled block is left early the
    // code after it knows which view was absent.
    int id;
    // Every break leaves this block and falls through to the error path; only a complete set of
    // views reaches the return inside it. Lookups run in this order, so only the first absent view
    // is reported. For example, with leftValue present and leftValueLabel absent, id still holds
    // R.id.leftValueLabel at the break.
    missingId: {
      id = R.id.leftValue;
      // A child of the wrong type throws ClassCastException from this cast instead of taking the
      // missing-id path.
      CalbenexTextView leftValue = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      id = R.id.leftValueLabel;
      CalbenexTextView leftValueLabel = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftValueLabel == null) {
        break missingId;
      }

      id = R.id.middleValue;
      CalbenexTextView middleValue = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (middleValue == null) {
        break missingId;
      }

      id = R.id.middleValueLabel;
      CalbenexTextView middleValueLabel = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (middleValueLabel == null) {
        break missingId;
      }

      id = R.id.rightValue;
      CalbenexTextView rightValue = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      id = R.id.rightValueLabel;
      CalbenexTextView rightValueLabel = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightValueLabel == null) {
        break missingId;
      }

      // No lookup and no null check: the root must itself be a LinearLayout, and id is left
      // unchanged.
      android.widget.LinearLayout container = (android.widget.LinearLayout) rootView;

      id = R.id.tripsFragmentsRecycleView;
      CalbenexRecyclerView tripsRecyclerView = (CalbenexRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tripsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tripsHeaderContainer;
      RelativeLayout tripsHeaderContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tripsListContainer;
      LinearLayout tripsListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripsListContainer == null) {
        break missingId;
      }

      id = R.id.tripsListLoadingSpinner;
      // Kept as a plain View so the null check happens before it is handed to the nested binding.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // LoadingSpinnerBinding.bind does its own checks and may throw before this method returns.
      LoadingSpinnerBinding loadingSpinner1 = LoadingSpinnerBinding.bind(loadingSpinner);

      id = R.id.tripsMoreButton;
      com.calbenex.trackunitlib.widgets.CalbenexTextView tripsMoreButton =
          (com.calbenex.trackunitlib.widgets.CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripsMoreButton == null) {
        break missingId;
      }

      id = R.id.tripsResultLabel;
      com.calbenex.trackunitlib.widgets.CalbenexTextView tripsResultLabel =
          (com.calbenex.trackunitlib.widgets.CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripsResultLabel == null) {
        break missingId;
      }

      id = R.id.tripsSummaryDateLabel;
      com.calbenex.trackunitlib.widgets.CalbenexTextView tripsSummaryDateLabel =
          (com.calbenex.trackunitlib.widgets.CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripsSummaryDateLabel == null) {
        break missingId;
      }

      id = R.id.tripsSummaryLabel;
      com.calbenex.trackunitlib.widgets.CalbenexTextView tripsSummaryLabel =
          (com.calbenex.trackunitlib.widgets.CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripsSummaryLabel == null) {
        break missingId;
      }

      id = R.id.tripsTitleText;
      com.calbenex.trackunitlib.widgets.CalbenexTextView tripsTitleText =
          (com.calbenex.trackunitlib.widgets.CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripsTitleText == null) {
        break missingId;
      }

      id = R.id.tripsWidgetContainer;
      LinearLayout tripsWidgetContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripsWidgetContainer == null) {
        break missingId;
      }

      id = R.id.workingTimeView;
      LinearLayout workingTimeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (workingTimeView == null) {
        break missingId;
      }

      return new AssetHomeTripsBinding((LinearLayout) rootView, leftValue, leftValueLabel,
          middleValue, middleValueLabel, rightValue, rightValueLabel, container, tripsRecyclerView,
          tripsHeaderContainer, tripsListContainer, loadingSpinner1, tripsMoreButton, tripsResultLabel,
          tripsSummaryDateLabel, tripsSummaryLabel, tripsTitleText, tripsWidgetContainer,
          workingTimeView);
    }
    // Turns the numeric id into its resource name for a readable message; id here is always the
    // one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AssetHomeTripsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so parent only supplies layout
    // parameters; the view is added by hand below.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_trips, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the view already attached to the
    // parent.
    return bind(root);
  }
}
