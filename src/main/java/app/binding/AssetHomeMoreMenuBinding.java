/*
 * Holds direct references to the views of the more-button menu layout, so a screen can set click
 * handlers and labels without calling findViewById itself. Callers either inflate the layout
 * through inflate, which defers to bind, or call bind on a view tree they already have. bind
 * checks every id in a fixed sequence and throws on the first absent one. Only a complete set
 * reaches the private constructor, so each public field is assigned once and is never null.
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
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Binds the v3_asset_home_more_button_container layout: a cancel button plus seven menu entries.
 * Each entry is a RelativeLayout with an ImageView icon and a CalbenexTextView label, except
 * cancel, which has only a label. Two further views, moreMenuContainer and
 * moreMenuContainerBackground, are also bound. That gives 25 child views and the root, all
 * guaranteed non-null after bind.
 */
public final class AssetHomeMoreMenuBinding implements ViewBinding {
  /**
   * The rootView given to bind, cast to RelativeLayout; reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout cancelButton;

  /**
   * Bound from R.id.cancelButtonTxt. Every label id here ends in Txt while its field ends in Text,
   * so searching the layout for a field's name will not find its view.
   */
  @NonNull
  public final CalbenexTextView cancelButtonText;

  /**
   * Row container for the entry. Its icon and label are looked up separately from the root, not
   * from inside this row, so nothing here checks that they actually sit within it.
   */
  @NonNull
  public final RelativeLayout deleteAssetButton;

  @NonNull
  public final ImageView deleteAssetButtonIcon;

  @NonNull
  public final CalbenexTextView deleteAssetButtonText;

  @NonNull
  public final RelativeLayout geofenceButton;

  @NonNull
  public final ImageView geofenceButtonIcon;

  @NonNull
  public final CalbenexTextView geofenceButtonText;

  @NonNull
  public final RelativeLayout grantAccessButton;

  @NonNull
  public final ImageView grantAccessButtonIcon;

  @NonNull
  public final CalbenexTextView grantAccessButtonText;

  @NonNull
  public final RelativeLayout groupsButton;

  @NonNull
  public final ImageView groupsButtonIcon;

  @NonNull
  public final CalbenexTextView groupsButtonText;

  /**
   * The only LinearLayout among the bound views; the menu rows are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout moreMenuContainer;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View moreMenuContainerBackground;

  @NonNull
  public final RelativeLayout reportIssueButton;

  @NonNull
  public final ImageView reportIssueButtonIcon;

  @NonNull
  public final CalbenexTextView reportIssueButtonText;

  @NonNull
  public final RelativeLayout settingsAssetButton;

  @NonNull
  public final ImageView settingsAssetButtonIcon;

  @NonNull
  public final CalbenexTextView settingsAssetButtonText;

  @NonNull
  public final RelativeLayout specificationsButton;

  @NonNull
  public final ImageView specificationsButtonIcon;

  @NonNull
  public final CalbenexTextView specificationsButtonText;

  /**
   * Takes the root plus one argument per field, in field order. Many arguments share a type, so a
   * misordered argument in the call from bind would compile and silently swap views between
   * fields.
   */
  private AssetHomeMoreMenuBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout cancelButton, @NonNull CalbenexTextView cancelButtonText,
      @NonNull RelativeLayout deleteAssetButton, @NonNull ImageView deleteAssetButtonIcon,
      @NonNull CalbenexTextView deleteAssetButtonText, @NonNull RelativeLayout geofenceButton,
      @NonNull ImageView geofenceButtonIcon, @NonNull CalbenexTextView geofenceButtonText,
      @NonNull RelativeLayout grantAccessButton, @NonNull ImageView grantAccessButtonIcon,
      @NonNull CalbenexTextView grantAccessButtonText, @NonNull RelativeLayout groupsButton,
      @NonNull ImageView groupsButtonIcon, @NonNull CalbenexTextView groupsButtonText,
      @NonNull LinearLayout moreMenuContainer, @NonNull View moreMenuContainerBackground,
      @NonNull RelativeLayout reportIssueButton, @NonNull ImageView reportIssueButtonIcon,
      @NonNull CalbenexTextView reportIssueButtonText, @NonNull RelativeLayout settingsAssetButton,
      @NonNull ImageView settingsAssetButtonIcon, @NonNull CalbenexTextView settingsAssetButtonText,
      @NonNull RelativeLayout specificationsButton, @NonNull ImageView specificationsButtonIcon,
      @NonNull CalbenexTextView specificationsButtonText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.cancelButtonText = cancelButtonText;
    this.deleteAssetButton = deleteAssetButton;
    this.deleteAssetButtonIcon = deleteAssetButtonIcon;
    this.deleteAssetButtonText = deleteAssetButtonText;
    this.geofenceButton = geofenceButton;
    this.geofenceButtonIcon = geofenceButtonIcon;
    this.geofenceButtonText = geofenceButtonText;
    this.grantAccessButton = grantAccessButton;
    this.grantAccessButtonIcon = grantAccessButtonIcon;
    this.grantAccessButtonText = grantAccessButtonText;
    this.groupsButton = groupsButton;
    this.groupsButtonIcon = groupsButtonIcon;
    this.groupsButtonText = groupsButtonText;
    this.moreMenuContainer = moreMenuContainer;
    this.moreMenuContainerBackground = moreMenuContainerBackground;
    this.reportIssueButton = reportIssueButton;
    this.reportIssueButtonIcon = reportIssueButtonIcon;
    this.reportIssueButtonText = reportIssueButtonText;
    this.settingsAssetButton = settingsAssetButton;
    this.settingsAssetButtonIcon = settingsAssetButtonIcon;
    this.settingsAssetButtonText = settingsAssetButtonText;
    this.specificationsButton = specificationsButton;
    this.specificationsButtonIcon = specificationsButtonIcon;
    this.specificationsButtonText = specificationsButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AssetHomeMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the menu's own RelativeLayout root, which bind
    // later casts; an attached inflate would return the parent instead.
    View root = inflater.inflate(R.layout.v3_asset_home_more_button_container, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetHomeMoreMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Any break below jumps past the final return straight to the throw, carrying the id of the
    // lookup that came back null.
    missingId: {
      // Lookups run in alphabetical order of id name, cancel first. When several views are absent,
      // only the earliest in this order is reported.
      id = R.id.cancelButton;
      RelativeLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The id name ends in Txt, not Text as the field does.
      id = R.id.cancelButtonTxt;
      CalbenexTextView cancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonText == null) {
        break missingId;
      }

      id = R.id.deleteAssetButton;
      RelativeLayout deleteAssetButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAssetButton == null) {
        break missingId;
      }

      // Found from the root, not from within deleteAssetButton; each entry's icon follows this
      // pattern.
      id = R.id.deleteAssetButtonIcon;
      ImageView deleteAssetButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAssetButtonIcon == null) {
        break missingId;
      }

      id = R.id.deleteAssetButtonTxt;
      CalbenexTextView deleteAssetButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAssetButtonText == null) {
        break missingId;
      }

      id = R.id.geofenceButton;
      RelativeLayout geofenceButton = ViewBindings.findChildViewById(rootView, id);
      if (geofenceButton == null) {
        break missingId;
      }

      id = R.id.geofenceButtonIcon;
      ImageView geofenceButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (geofenceButtonIcon == null) {
        break missingId;
      }

      id = R.id.geofenceButtonTxt;
      CalbenexTextView geofenceButtonText = ViewBindings.findChildViewById(rootView, id);
      if (geofenceButtonText == null) {
        break missingId;
      }

      id = R.id.grantAccessButton;
      RelativeLayout grantAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessButton == null) {
        break missingId;
      }

      id = R.id.grantAccessButtonIcon;
      ImageView grantAccessButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessButtonIcon == null) {
        break missingId;
      }

      id = R.id.grantAccessButtonTxt;
      CalbenexTextView grantAccessButtonText = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessButtonText == null) {
        break missingId;
      }

      id = R.id.groupsButton;
      RelativeLayout groupsButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsButton == null) {
        break missingId;
      }

      id = R.id.groupsButtonIcon;
      ImageView groupsButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupsButtonIcon == null) {
        break missingId;
      }

      id = R.id.groupsButtonTxt;
      CalbenexTextView groupsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (groupsButtonText == null) {
        break missingId;
      }

      // The container is checked only after all four preceding entries, plus cancel, resolved
      // fully.
      id = R.id.moreMenuContainer;
      LinearLayout moreMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuContainer == null) {
        break missingId;
      }

      // Example: in a layout that lacks only moreMenuContainerBackground, the 14 lookups before it
      // succeed, id is set to its value, the null check breaks, and the thrown message names
      // moreMenuContainerBackground.
      id = R.id.moreMenuContainerBackground;
      View moreMenuContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuContainerBackground == null) {
        break missingId;
      }

      id = R.id.reportIssueButton;
      RelativeLayout reportIssueButton = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueButton == null) {
        break missingId;
      }

      id = R.id.reportIssueButtonIcon;
      ImageView reportIssueButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueButtonIcon == null) {
        break missingId;
      }

      id = R.id.reportIssueButtonTxt;
      CalbenexTextView reportIssueButtonText = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueButtonText == null) {
        break missingId;
      }

      id = R.id.settingsAssetButton;
      RelativeLayout settingsAssetButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsAssetButton == null) {
        break missingId;
      }

      id = R.id.settingsAssetButtonIcon;
      ImageView settingsAssetButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsAssetButtonIcon == null) {
        break missingId;
      }

      id = R.id.settingsAssetButtonTxt;
      CalbenexTextView settingsAssetButtonText = ViewBindings.findChildViewById(rootView, id);
      if (settingsAssetButtonText == null) {
        break missingId;
      }

      id = R.id.specificationsButton;
      RelativeLayout specificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (specificationsButton == null) {
        break missingId;
      }

      id = R.id.specificationsButtonIcon;
      ImageView specificationsButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (specificationsButtonIcon == null) {
        break missingId;
      }

      id = R.id.specificationsButtonTxt;
      CalbenexTextView specificationsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (specificationsButtonText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException only when every id was found.
      return new AssetHomeMoreMenuBinding((RelativeLayout) rootView, cancelButton, cancelButtonText,
          deleteAssetButton, deleteAssetButtonIcon, deleteAssetButtonText, geofenceButton,
          geofenceButtonIcon, geofenceButtonText, grantAccessButton, grantAccessButtonIcon,
          grantAccessButtonText, groupsButton, groupsButtonIcon, groupsButtonText,
          moreMenuContainer, moreMenuContainerBackground, reportIssueButton, reportIssueButtonIcon,
          reportIssueButtonText, settingsAssetButton, settingsAssetButtonIcon,
          settingsAssetButtonText, specificationsButton, specificationsButtonIcon,
          specificationsButtonText);
    }
    // getResourceName turns the int id into readable package:id/name text, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
