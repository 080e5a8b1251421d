/*
 * Gives typed access to the views of the asset battery management layout, so callers can read and
 * update labels, values and containers without repeated id lookups. Callers get an instance from
 * inflate, which inflates the layout and then hands it to bind, or from bind directly on a view
 * tree that already exists. bind resolves each required child by id in a fixed order and builds
 * the holder only when every lookup succeeds. The first missing id stops the search and is
 * reported in a NullPointerException. All fields are final and are set once in the private
 * constructor, so the holder reflects the tree as it was when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AssetBatteryManagementBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the same object is also exposed publicly as
   * contentRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CalbenexTextView batteryCareLabel;

  @NonNull
  public final CalbenexTextView batteryCareValue;

  @NonNull
  public final FrameLayout batteryChargeContainer;

  @NonNull
  public final CalbenexTextView batteryChargeLabel;

  @NonNull
  public final LinearLayout batteryChargeLevelContainer;

  @NonNull
  public final LinearLayout batteryChargeLevelFill;

  @NonNull
  public final CalbenexTextView batteryChargeValue;

  @NonNull
  public final CalbenexTextView batteryChargingLabel;

  @NonNull
  public final CalbenexTextView batteryChargingValue;

  @NonNull
  public final RelativeLayout batteryContainer;

  @NonNull
  public final CalbenexTextView batteryDurationLabel;

  @NonNull
  public final CalbenexTextView batteryDurationValue;

  @NonNull
  public final CalbenexTextView batteryHealthLabel;

  @NonNull
  public final CalbenexTextView batteryHealthValue;

  @NonNull
  public final CalbenexTextView batteryLastChargeLabel;

  @NonNull
  public final CalbenexTextView batteryLastChargeValue;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it is always the same
   * object as root.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final RelativeLayout batteryManagementHeaderContainer;

  @NonNull
  public final CalbenexTextView batteryManagementTitleText;

  @NonNull
  public final LinearLayout batteryManagementWidgetContainer;

  @NonNull
  public final CalbenexTextView batteryVoltageLabel;

  @NonNull
  public final CalbenexTextView batteryVoltageValue;

  @NonNull
  public final ImageView insightLogo;

  /**
   * Bound from the id named insightVal rather than insightValue, so the field name alone does not
   * show which layout id it depends on.
   */
  @NonNull
  public final CalbenexTextView insightValue;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded; the constructor just stores the references and checks nothing.
   */
  private AssetBatteryManagementBinding(@NonNull LinearLayout root,
      @NonNull CalbenexTextView batteryCareLabel, @NonNull CalbenexTextView batteryCareValue,
      @NonNull FrameLayout batteryChargeContainer, @NonNull CalbenexTextView batteryChargeLabel,
      @NonNull LinearLayout batteryChargeLevelContainer,
      @NonNull LinearLayout batteryChargeLevelFill, @NonNull CalbenexTextView batteryChargeValue,
      @NonNull CalbenexTextView batteryChargingLabel,
      @NonNull CalbenexTextView batteryChargingValue, @NonNull RelativeLayout batteryContainer,
      @NonNull CalbenexTextView batteryDurationLabel,
      @NonNull CalbenexTextView batteryDurationValue,
      @NonNull CalbenexTextView batteryHealthLabel,
      @NonNull CalbenexTextView batteryHealthValue,
      @NonNull CalbenexTextView batteryLastChargeLabel,
      @NonNull CalbenexTextView batteryLastChargeValue, @NonNull LinearLayout contentRoot,
      @NonNull RelativeLayout batteryManagementHeaderContainer,
      @NonNull CalbenexTextView batteryManagementTitleText,
      @NonNull LinearLayout batteryManagementWidgetContainer,
      @NonNull CalbenexTextView batteryVoltageLabel,
      @NonNull CalbenexTextView batteryVoltageValue, @NonNull ImageView insightLogo,
      @NonNull CalbenexTextView insightValue) {
    this.root = root;
    this.batteryCareLabel = batteryCareLabel;
    this.batteryCareValue = batteryCareValue;
    this.batteryChargeContainer = batteryChargeContainer;
    this.batteryChargeLabel = batteryChargeLabel;
    this.batteryChargeLevelContainer = batteryChargeLevelContainer;
    this.batteryChargeLevelFill = batteryChargeLevelFill;
    this.batteryChargeValue = batteryChargeValue;
    this.batteryChargingLabel = batteryChargingLabel;
    this.batteryChargingValue = batteryChargingValue;
    this.batteryContainer = batteryContainer;
    this.batteryDurationLabel = batteryDurationLabel;
    this.batteryDurationValue = batteryDurationValue;
    this.batteryHealthLabel = batteryHealthLabel;
    this.batteryHealthValue = batteryHealthValue;
    this.batteryLastChargeLabel = batteryLastChargeLabel;
    this.batteryLastChargeValue = batteryLastChargeValue;
    this.contentRoot = contentRoot;
    this.batteryManagementHeaderContainer = batteryManagementHeaderContainer;
    this.batteryManagementTitleText = batteryManagementTitleText;
    this.batteryManagementWidgetContainer = batteryManagementWidgetContainer;
    this.batteryVoltageLabel = batteryVoltageLabel;
    this.batteryVoltageValue = batteryVoltageValue;
    this.insightLogo = insightLogo;
    this.insightValue = insightValue;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which is valid because bind has already
   * cast the root view to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The layout is inflated with attachToRoot set to false even when attachToParent is true, so the
   * parent only supplies layout params; the view is then added by hand. This keeps the layout's
   * own root as the value passed to bind, whereas attaching during inflation would return the
   * parent. When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static AssetBatteryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v3_fragment_asset_battery_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout: it fails with a NullPointerException naming the
   * first missing child, or with a ClassCastException when rootView is not a LinearLayout, so
   * callers must pass the layout's root rather than a child or a wrapper.
   */
  @NonNull
  public static AssetBatteryManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw below with id still holding the failing id; if batteryChargeLabel is
    // absent, for example, the message names that id and no later lookup runs.
    missingId: {
      id = R.id.batteryCareLabel;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id.
      CalbenexTextView batteryCareLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryCareLabel == null) {
        break missingId;
      }

      id = R.id.batteryCareValue;
      CalbenexTextView batteryCareValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryCareValue == null) {
        break missingId;
      }

      id = R.id.batteryChargeContainer;
      FrameLayout batteryChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryChargeContainer == null) {
        break missingId;
      }

      id = R.id.batteryChargeLabel;
      CalbenexTextView batteryChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryChargeLabel == null) {
        break missingId;
      }

      id = R.id.batteryChargeLevelContainer;
      LinearLayout batteryChargeLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryChargeLevelContainer == null) {
        break missingId;
      }

      id = R.id.batteryChargeLevelFill;
      LinearLayout batteryChargeLevelFill = ViewBindings.findChildViewById(rootView, id);
      if (batteryChargeLevelFill == null) {
        break missingId;
      }

      id = R.id.batteryChargeValue;
      CalbenexTextView batteryChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryChargeValue == null) {
        break missingId;
      }

      id = R.id.batteryChargingLabel;
      CalbenexTextView batteryChargingLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryChargingLabel == null) {
        break missingId;
      }

      id = R.id.batteryChargingValue;
      CalbenexTextView batteryChargingValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryChargingValue == null) {
        break missingId;
      }

      id = R.id.batteryContainer;
      RelativeLayout batteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryContainer == null) {
        break missingId;
      }

      id = R.id.batteryDurationLabel;
      CalbenexTextView batteryDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryDurationLabel == null) {
        break missingId;
      }

      id = R.id.batteryDurationValue;
      CalbenexTextView batteryDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryDurationValue == null) {
        break missingId;
      }

      id = R.id.batteryHealthLabel;
      CalbenexTextView batteryHealthLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryHealthLabel == null) {
        break missingId;
      }

      id = R.id.batteryHealthValue;
      CalbenexTextView batteryHealthValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryHealthValue == null) {
        break missingId;
      }

      id = R.id.batteryLastChargeLabel;
      CalbenexTextView batteryLastChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLastChargeLabel == null) {
        break missingId;
      }

      id = R.id.batteryLastChargeValue;
      CalbenexTextView batteryLastChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryLastChargeValue == null) {
        break missingId;
      }

      // The root is taken by cast because a descendant search can never return it; since this cast
      // runs after the first sixteen lookups, a root of the wrong type fails here only if those
      // lookups all succeeded.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.batteryManagementHeaderContainer;
      RelativeLayout batteryManagementHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryManagementHeaderContainer == null) {
        break missingId;
      }

      id = R.id.batteryManagementTitleText;
      CalbenexTextView batteryManagementTitleText = ViewBindings.findChildViewById(rootView, id);
      if (batteryManagementTitleText == null) {
        break missingId;
      }

      id = R.id.batteryManagementWidgetContainer;
      LinearLayout batteryManagementWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryManagementWidgetContainer == null) {
        break missingId;
      }

      id = R.id.batteryVoltageLabel;
      CalbenexTextView batteryVoltageLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryVoltageLabel == null) {
        break missingId;
      }

      id = R.id.batteryVoltageValue;
      CalbenexTextView batteryVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryVoltageValue == null) {
        break missingId;
      }

      id = R.id.insightLogo;
      ImageView insightLogo = ViewBindings.findChildViewById(rootView, id);
      if (insightLogo == null) {
        break missingId;
      }

      id = R.id.insightVal;
      CalbenexTextView insightValue = ViewBindings.findChildViewById(rootView, id);
      if (insightValue == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each NonNull field receives a real
      // reference; rootView is passed twice, once as root and once as contentRoot.
      return new AssetBatteryManagementBinding((LinearLayout) rootView, batteryCareLabel,
          batteryCareValue, batteryChargeContainer, batteryChargeLabel, batteryChargeLevelContainer,
          batteryChargeLevelFill, batteryChargeValue, batteryChargingLabel, batteryChargingValue,
          batteryContainer, batteryDurationLabel, batteryDurationValue, batteryHealthLabel,
          batteryHealthValue, batteryLastChargeLabel, batteryLastChargeValue, contentRoot,
          batteryManagementHeaderContainer, batteryManagementTitleText,
          batteryManagementWidgetContainer, batteryVoltageLabel, batteryVoltageValue, insightLogo,
          insightValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it can itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
