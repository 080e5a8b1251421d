/*
 * Holds direct references to the views of the damage report layout, so callers can reach them
 * without doing their own id lookups. The inflate methods build the tree from
 * R.layout.activity_damagereport and hand its root to bind. bind looks up each required child by
 * id in a fixed order, stops at the first absent one and throws with that id's resource name. Only
 * when every lookup succeeds does bind call the private constructor, so no public field of a
 * returned binding is null. The root must be a RelativeLayout, because bind casts it and also
 * stores it as rootContainer.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexEditText;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class DamageReportBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same RelativeLayout object that
   * rootContainer also holds.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout criticalContainer;

  @NonNull
  public final SwitchCompat criticalSwitch;

  /**
   * damageDescription and damageTitle are both CalbenexEditText, so swapping them in the
   * constructor call would still compile and would silently bind each field to the other view.
   */
  @NonNull
  public final CalbenexEditText damageDescription;

  @NonNull
  public final LinearLayout damageReportsContainer;

  @NonNull
  public final CalbenexEditText damageTitle;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final RecyclerView imagesRecyclerview;

  @NonNull
  public final CalbenexTextView labelCritical;

  @NonNull
  public final CalbenexTextView labelCriticalHelpText;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same object as root
   * and getRoot().
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CalbenexTextView submitDamageReportButton;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Declared as CalbenexProgressIndicator; if the layout puts a view of another type under
   * R.id.uploadContainer, the assignment in bind throws ClassCastException instead of yielding
   * null.
   */
  @NonNull
  public final CalbenexProgressIndicator uploadContainer;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The argument order
   * must match the call at the end of bind, because several parameters share a type (three
   * LinearLayouts, two CalbenexEditTexts, three CalbenexTextViews) and a swap among them compiles.
   */
  private DamageReportBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout bottomBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout criticalContainer, @NonNull SwitchCompat criticalSwitch,
      @NonNull CalbenexEditText damageDescription,
      @NonNull LinearLayout damageReportsContainer, @NonNull CalbenexEditText damageTitle,
      @NonNull LinearLayout descriptionContainer, @NonNull RecyclerView imagesRecyclerview,
      @NonNull CalbenexTextView labelCritical, @NonNull CalbenexTextView labelCriticalHelpText,
      @NonNull RelativeLayout rootContainer, @NonNull NestedScrollView scroll,
      @NonNull CalbenexTextView submitDamageReportButton, @NonNull FrameLayout switchContainer,
      @NonNull LinearLayout titleContainer,
      @NonNull CalbenexProgressIndicator uploadContainer) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.collapsingToolbar = collapsingToolbar;
    this.criticalContainer = criticalContainer;
    this.criticalSwitch = criticalSwitch;
    this.damageDescription = damageDescription;
    this.damageReportsContainer = damageReportsContainer;
    this.damageTitle = damageTitle;
    this.descriptionContainer = descriptionContainer;
    this.imagesRecyclerview = imagesRecyclerview;
    this.labelCritical = labelCritical;
    this.labelCriticalHelpText = labelCriticalHelpText;
    this.rootContainer = rootContainer;
    this.scroll = scroll;
    this.submitDamageReportButton = submitDamageReportButton;
    this.switchContainer = switchContainer;
    this.titleContainer = titleContainer;
    this.uploadContainer = uploadContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root gets no layout params derived from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static DamageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent instead of the layout root. Passing parent still lets it build layout params for the
    // root from the parent's type.
    View root = inflater.inflate(R.layout.activity_damagereport, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order, so if several views are missing, the error names only
   * the first one in this order.
   */
  @NonNull
  public static DamageReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the remaining lookups. The block never ends normally, because its last statement returns.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // Its result is cast to the declared type of the variable.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.criticalContainer;
      RelativeLayout criticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (criticalContainer == null) {
        break missingId;
      }

      id = R.id.criticalSwitch;
      SwitchCompat criticalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (criticalSwitch == null) {
        break missingId;
      }

      // This id uses an underscore, damage_description, while the field is camelCase; the same
      // holds for damage_title. Search the layout by the id spelling, not by the field name.
      id = R.id.damage_description;
      CalbenexEditText damageDescription = ViewBindings.findChildViewById(rootView, id);
      if (damageDescription == null) {
        break missingId;
      }

      id = R.id.damageReportsContainer;
      LinearLayout damageReportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (damageReportsContainer == null) {
        break missingId;
      }

      id = R.id.damage_title;
      CalbenexEditText damageTitle = ViewBindings.findChildViewById(rootView, id);
      if (damageTitle == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.imagesRecyclerview;
      RecyclerView imagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerview == null) {
        break missingId;
      }

      id = R.id.labelCritical;
      CalbenexTextView labelCritical = ViewBindings.findChildViewById(rootView, id);
      if (labelCritical == null) {
        break missingId;
      }

      id = R.id.labelCriticalHelpText;
      CalbenexTextView labelCriticalHelpText = ViewBindings.findChildViewById(rootView, id);
      if (labelCriticalHelpText == null) {
        break missingId;
      }

      // The root itself is taken by cast rather than by lookup, so no null check follows. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.submitDamageReportButton;
      CalbenexTextView submitDamageReportButton = ViewBindings.findChildViewById(rootView, id);
      if (submitDamageReportButton == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      FrameLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.uploadContainer;
      CalbenexProgressIndicator uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      return new DamageReportBinding((RelativeLayout) rootView, appBarLayout, bottomBar,
          collapsingToolbar, criticalContainer, criticalSwitch, damageDescription,
          damageReportsContainer, damageTitle, descriptionContainer, imagesRecyclerview,
          labelCritical, labelCriticalHelpText, rootContainer, scroll, submitDamageReportButton,
          switchContainer, titleContainer, uploadContainer);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the package:type/entry form; for example, a missing scroll view gives a name
    // ending in id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
