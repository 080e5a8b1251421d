/*
 * Gives typed access to the views of one CAN data row, whose root is a RelativeLayout. Only bind
 * is offered, so the caller inflates the row itself and passes its root in. bind looks up seven
 * ids in a fixed order, stops at the first one that is absent, and throws a NullPointerException
 * naming it. Otherwise it passes all references to the private constructor, and they stay fixed
 * for the binding's lifetime.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;

public final class CanDataItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView canDataCheckbox;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout canDataCheckboxCollection;

  /**
   * canDataItem is a separate view below the root, not the root itself. findChildViewById searches
   * the root's children, so if this id were placed only on the root, it would count as missing.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout canDataItem;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView canDataLastUpdated;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout canDataMissingLayer;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView canDataName;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView canDataValue;

  private CanDataItemBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView canDataCheckbox,
      @androidx.annotation.NonNull android.widget.RelativeLayout canDataCheckboxCollection,
      @androidx.annotation.NonNull android.widget.RelativeLayout canDataItem,
      @androidx.annotation.NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView canDataLastUpdated,
      @androidx.annotation.NonNull android.widget.RelativeLayout canDataMissingLayer,
      @androidx.annotation.NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView canDataName,
      @androidx.annotation.NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView canDataValue) {
    this.rootView = rootView;
    this.canDataCheckbox = canDataCheckbox;
    this.canDataCheckboxCollection = canDataCheckboxCollection;
    this.canDataItem = canDataItem;
    this.canDataLastUpdated = canDataLastUpdated;
    this.canDataMissingLayer = canDataMissingLayer;
    this.canDataName = canDataName;
    this.canDataValue = canDataValue;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CanDataItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    
    // Holds the id of the lookup in progress so that the code after the labeled block can report
    // which view broke out.
    int id;
    missingId: {
      id = R.id.canDataCheckbox;
      // findChildViewById is generic, so the declared type is what gets checked. A view with this
      // id but of another class fails the assignment with a ClassCastException instead of yielding
      // null.
      android.widget.ImageView canDataCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (canDataCheckbox == null) {
        break missingId;
      }

      id = R.id.canDataCheckboxCollection;
      android.widget.RelativeLayout canDataCheckboxCollection = ViewBindings.findChildViewById(rootView, id);
      if (canDataCheckboxCollection == null) {
        break missingId;
      }

      id = R.id.canDataItem;
      android.widget.RelativeLayout canDataItem = ViewBindings.findChildViewById(rootView, id);
      if (canDataItem == null) {
        break missingId;
      }

      id = R.id.canDataLastUpdated;
      com.calbenex.trackunitlib.widgets.CalbenexTextView canDataLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (canDataLastUpdated == null) {
        break missingId;
      }

      id = R.id.canDataMissingLayer;
      android.widget.RelativeLayout canDataMissingLayer = ViewBindings.findChildViewById(rootView, id);
      if (canDataMissingLayer == null) {
        break missingId;
      }

      id = R.id.canDataName;
      com.calbenex.trackunitlib.widgets.CalbenexTextView canDataName = ViewBindings.findChildViewById(rootView, id);
      if (canDataName == null) {
        break missingId;
      }

      id = R.id.canDataValue;
      com.calbenex.trackunitlib.widgets.CalbenexTextView canDataValue = ViewBindings.findChildViewById(rootView, id);
      if (canDataValue == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that contains every id but
      // is not a RelativeLayout therefore fails here with a ClassCastException.
      return new CanDataItemBinding((android.widget.RelativeLayout) rootView, canDataCheckbox,
          canDataCheckboxCollection, canDataItem, canDataLastUpdated, canDataMissingLayer,
          canDataName, canDataValue);
    }
    // Only the first absent id in lookup order is reported. For example, if canDataName and
    // canDataValue are both missing, the message names canDataName, because its check breaks
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
