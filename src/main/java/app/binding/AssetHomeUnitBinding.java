/*
 * Holds typed references to every required view of the asset home unit layout, found once so
 * callers can use them without further lookups. Callers get an instance through inflate, which
 * inflates the layout and hands its root to bind, or by calling bind directly on an existing root.
 * bind fetches each view by id in a fixed order, stops at the first one that is absent and throws
 * with that view's resource name. Only when all are found does it call the private constructor,
 * which stores them in public final fields. The root must be a LinearLayout, and it also serves as
 * contentRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextView;
import com.calbenex.trackunitgo.views.ProgressCircleView;
import com.calbenex.trackunitgo.views.TimelineView;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

/**
 * Binds the asset home unit layout; most text fields use one CalbenexTextView class, while
 * unitMoreButton and unitTitleText use a different class with the same simple name.
 */
public final class AssetHomeUnitBinding implements ViewBinding {
  /**
   * Root of the bound layout as passed to bind; the same object is also exposed as contentRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout with id UnitListLoadingSpinner, so the spinner's own
   * child views are reached through this object rather than through a single view field.
   */
  @NonNull
  public final LoadingSpinnerBinding loadingSpinner;

  /**
   * First of three parallel groups, left, middle and right, each made of a progress circle, its
   * text, a value and a value label; bind looks them up in that same order.
   */
  @NonNull
  public final ProgressCircleView leftCircle;

  @NonNull
  public final CalbenexTextView leftCircleText;

  @NonNull
  public final CalbenexTextView leftValue;

  @NonNull
  public final CalbenexTextView leftValueLabel;

  @NonNull
  public final ProgressCircleView middleCircle;

  @NonNull
  public final CalbenexTextView middleCircleText;

  @NonNull
  public final CalbenexTextView middleValue;

  @NonNull
  public final CalbenexTextView middleValueLabel;

  @NonNull
  public final ProgressCircleView rightCircle;

  @NonNull
  public final CalbenexTextView rightCircleText;

  @NonNull
  public final CalbenexTextView rightValue;

  @NonNull
  public final CalbenexTextView rightValueLabel;

  @NonNull
  public final CalbenexTextView startToday;

  @NonNull
  public final LinearLayout timelineContainer;

  @NonNull
  public final CalbenexRecyclerView timelineFragmentsRecycleView;

  @NonNull
  public final LinearLayout timelineFragmentsView;

  @NonNull
  public final CalbenexTextView timelineStartToday;

  @NonNull
  public final TimelineView timelineView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final LinearLayout unitDetailsContainer;

  @NonNull
  public final RelativeLayout unitHeaderContainer;

  @NonNull
  public final FrameLayout unitListContainer;

  /**
   * Fully qualified because the import already uses the simple name CalbenexTextView for another
   * class.
   */
  @NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView unitMoreButton;

  /**
   * Also the library CalbenexTextView class, written fully qualified for the same reason as
   * unitMoreButton; changing its class means changing this field, the constructor parameter and
   * the local in bind together.
   */
  @NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView unitTitleText;

  @NonNull
  public final FrameLayout unitWidgetContainer;

  @NonNull
  public final LinearLayout workingTimeCircleView;

  @NonNull
  public final LinearLayout workingTimeView;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so a swapped argument
   * in the call from bind would still compile and bind the wrong view; keep that call in this
   * parameter order.
   */
  private AssetHomeUnitBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingSpinnerBinding loadingSpinner, @NonNull ProgressCircleView leftCircle,
      @NonNull CalbenexTextView leftCircleText, @NonNull CalbenexTextView leftValue,
      @NonNull CalbenexTextView leftValueLabel, @NonNull ProgressCircleView middleCircle,
      @NonNull CalbenexTextView middleCircleText, @NonNull CalbenexTextView middleValue,
      @NonNull CalbenexTextView middleValueLabel, @NonNull ProgressCircleView rightCircle,
      @NonNull CalbenexTextView rightCircleText, @NonNull CalbenexTextView rightValue,
      @NonNull CalbenexTextView rightValueLabel, @NonNull CalbenexTextView startToday,
      @NonNull LinearLayout timelineContainer,
      @NonNull CalbenexRecyclerView timelineFragmentsRecycleView,
      @NonNull LinearLayout timelineFragmentsView, @NonNull CalbenexTextView timelineStartToday,
      @NonNull TimelineView timelineView, @NonNull LinearLayout contentRoot,
      @NonNull LinearLayout unitDetailsContainer,
      @NonNull RelativeLayout unitHeaderContainer, @NonNull FrameLayout unitListContainer,
      @NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView unitMoreButton,
      @NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView unitTitleText,
      @NonNull FrameLayout unitWidgetContainer, @NonNull LinearLayout workingTimeCircleView,
      @NonNull LinearLayout workingTimeView) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.leftCircle = leftCircle;
    this.leftCircleText = leftCircleText;
    this.leftValue = leftValue;
    this.leftValueLabel = leftValueLabel;
    this.middleCircle = middleCircle;
    this.middleCircleText = middleCircleText;
    this.middleValue = middleValue;
    this.middleValueLabel = middleValueLabel;
    this.rightCircle = rightCircle;
    this.rightCircleText = rightCircleText;
    this.rightValue = rightValue;
    this.rightValueLabel = rightValueLabel;
    this.startToday = startToday;
    this.timelineContainer = timelineContainer;
    this.timelineFragmentsRecycleView = timelineFragmentsRecycleView;
    this.timelineFragmentsView = timelineFragmentsView;
    this.timelineStartToday = timelineStartToday;
    this.timelineView = timelineView;
    this.contentRoot = contentRoot;
    this.unitDetailsContainer = unitDetailsContainer;
    this.unitHeaderContainer = unitHeaderContainer;
    this.unitListContainer = unitListContainer;
    this.unitMoreButton = unitMoreButton;
    this.unitTitleText = unitTitleText;
    this.unitWidgetContainer = unitWidgetContainer;
    this.workingTimeCircleView = workingTimeCircleView;
    this.workingTimeView = workingTimeView;
  }

  /**
   * Returns the view that bind cast to LinearLayout, which is the layout's top-level view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since parent.addView is called on it
   * directly; otherwise it is passed to the inflater so the root gets layout parameters suited to
   * that parent.
   */
  @NonNull
  public static AssetHomeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; attaching, when asked, is done separately by addView.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, root is already a child of parent before bind runs, so if bind
    // throws for a missing view, root stays attached.
    return bind(root);
  }

  /**
   * Every view except the root is required; a root that is not a LinearLayout fails with
   * ClassCastException when it is cast for contentRoot, after the lookups up to timelineView have
   * succeeded.
   */
  @NonNull
  public static AssetHomeUnitBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // break missingId leaves the block and skips the return, landing on the throw below; the block
    // ends in a return, so reaching the throw always means a lookup returned null.
    missingId: {
      id = R.id.UnitListLoadingSpinner;
      // findChildViewById searches the views below rootView, not rootView itself, and its result
      // is assigned to the declared local type, so a view of another class under this id throws
      // ClassCastException.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // The included layout is bound at once, so a missing view inside it throws from
      // LoadingSpinnerBinding.bind, not from this method's message.
      LoadingSpinnerBinding binding_loadingSpinner = LoadingSpinnerBinding.bind(loadingSpinner);

      id = R.id.leftCircle;
      ProgressCircleView leftCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.leftCircleText;
      CalbenexTextView leftCircleText = ViewBindings.findChildViewById(rootView, id);
      if (leftCircleText == null) {
        break missingId;
      }

      id = R.id.leftValue;
      CalbenexTextView leftValue = ViewBindings.findChildViewById(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      id = R.id.leftValueLabel;
      CalbenexTextView leftValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftValueLabel == null) {
        break missingId;
      }

      id = R.id.middleCircle;
      ProgressCircleView middleCircle = ViewBindings.findChildViewById(rootView, id);
      if (middleCircle == null) {
        break missingId;
      }

      id = R.id.middleCircleText;
      CalbenexTextView middleCircleText = ViewBindings.findChildViewById(rootView, id);
      if (middleCircleText == null) {
        break missingId;
      }

      id = R.id.middleValue;
      CalbenexTextView middleValue = ViewBindings.findChildViewById(rootView, id);
      if (middleValue == null) {
        break missingId;
      }

      id = R.id.middleValueLabel;
      CalbenexTextView middleValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (middleValueLabel == null) {
        break missingId;
      }

      id = R.id.rightCircle;
      ProgressCircleView rightCircle = ViewBindings.findChildViewById(rootView, id);
      if (rightCircle == null) {
        break missingId;
      }

      id = R.id.rightCircleText;
      CalbenexTextView rightCircleText = ViewBindings.findChildViewById(rootView, id);
      if (rightCircleText == null) {
        break missingId;
      }

      id = R.id.rightValue;
      CalbenexTextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      id = R.id.rightValueLabel;
      CalbenexTextView rightValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightValueLabel == null) {
        break missingId;
      }

      id = R.id.startToday;
      CalbenexTextView startToday = ViewBindings.findChildViewById(rootView, id);
      if (startToday == null) {
        break missingId;
      }

      id = R.id.timelineContainer;
      LinearLayout timelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineContainer == null) {
        break missingId;
      }

      id = R.id.timelineFragmentsRecycleView;
      CalbenexRecyclerView timelineFragmentsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (timelineFragmentsRecycleView == null) {
        break missingId;
      }

      id = R.id.timelineFragmentsView;
      LinearLayout timelineFragmentsView = ViewBindings.findChildViewById(rootView, id);
      if (timelineFragmentsView == null) {
        break missingId;
      }

      id = R.id.timelineStartToday;
      CalbenexTextView timelineStartToday = ViewBindings.findChildViewById(rootView, id);
      if (timelineStartToday == null) {
        break missingId;
      }

      id = R.id.timelineView;
      TimelineView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, because findChildViewById does not match the
      // root itself; no null check is needed here.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.unitDetailsContainer;
      LinearLayout unitDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitDetailsContainer == null) {
        break missingId;
      }

      id = R.id.unitHeaderContainer;
      RelativeLayout unitHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitHeaderContainer == null) {
        break missingId;
      }

      id = R.id.unitListContainer;
      FrameLayout unitListContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitListContainer == null) {
        break missingId;
      }

      id = R.id.unitMoreButton;
      // Assigned to the library CalbenexTextView type; if the layout uses the other class with
      // this name, the assignment fails with ClassCastException.
      com.calbenex.trackunitlib.widgets.CalbenexTextView unitMoreButton =
          ViewBindings.findChildViewById(rootView, id);
      if (unitMoreButton == null) {
        break missingId;
      }

      id = R.id.unitTitleText;
      com.calbenex.trackunitlib.widgets.CalbenexTextView unitTitleText =
          ViewBindings.findChildViewById(rootView, id);
      if (unitTitleText == null) {
        break missingId;
      }

      id = R.id.unitWidgetContainer;
      FrameLayout unitWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitWidgetContainer == null) {
        break missingId;
      }

      id = R.id.workingTimeCircleView;
      LinearLayout workingTimeCircleView = ViewBindings.findChildViewById(rootView, id);
      if (workingTimeCircleView == null) {
        break missingId;
      }

      id = R.id.workingTimeView;
      LinearLayout workingTimeView = ViewBindings.findChildViewById(rootView, id);
      if (workingTimeView == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once cast here as the root and once as contentRoot
      // from the earlier cast.
      return new AssetHomeUnitBinding((LinearLayout) rootView, binding_loadingSpinner, leftCircle,
          leftCircleText, leftValue, leftValueLabel, middleCircle, middleCircleText, middleValue,
          middleValueLabel, rightCircle, rightCircleText, rightValue, rightValueLabel, startToday,
          timelineContainer, timelineFragmentsRecycleView, timelineFragmentsView,
          timelineStartToday, timelineView, contentRoot, unitDetailsContainer, unitHeaderContainer,
          unitListContainer, unitMoreButton, unitTitleText, unitWidgetContainer,
          workingTimeCircleView, workingTimeView);
    }
    // id still holds the id of the lookup that returned null; for example, with leftValue absent,
    // the four lookups before it succeeded, id equals R.id.leftValue, and the message ends with
    // that resource's name in package:type/entry form, such as ...:id/leftValue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get an object with some fields null,
    // which matches the @NonNull on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
