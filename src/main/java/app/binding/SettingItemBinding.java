/*
 * Binds one settings list row: a RelativeLayout root holding a drag area, a SwitchCompat, the
 * switch's container and a text label. Only bind is provided. It looks up four ids in order and
 * throws a NullPointerException naming the first absent one; otherwise it returns a binding whose
 * fields never change.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;

public final class SettingItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout dragItem;

  /**
   * Declared as SwitchCompat despite the name. The view under settingItemCheckBox must be a
   * SwitchCompat or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.SwitchCompat itemCheckBox;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout itemCheckBoxContainer;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView itemText;

  private SettingItemBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.RelativeLayout dragItem,
      @androidx.annotation.NonNull androidx.appcompat.widget.SwitchCompat itemCheckBox,
      @androidx.annotation.NonNull android.widget.FrameLayout itemCheckBoxContainer,
      @androidx.annotation.NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView itemText) {
    this.rootView = rootView;
    this.dragItem = dragItem;
    this.itemCheckBox = itemCheckBox;
    this.itemCheckBoxContainer = itemCheckBoxContainer;
    this.itemText = itemText;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SettingItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    
    // Tracks the id of the current lookup so that the exception after the labeled block names the
    // view that broke out.
    int id;
    missingId: {
      id = R.id.settingDragItem;
      android.widget.RelativeLayout dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        break missingId;
      }

      id = R.id.settingItemCheckBox;
      androidx.appcompat.widget.SwitchCompat itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.settingItemCheckBoxContainer;
      android.widget.FrameLayout itemCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.settingItemText;
      com.calbenex.trackunitlib.widgets.CalbenexTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a non-RelativeLayout root
      // holding every id fails here.
      return new SettingItemBinding((android.widget.RelativeLayout) rootView, dragItem,
          itemCheckBox, itemCheckBoxContainer, itemText);
    }
    // Only the first absent id in lookup order is named. A row missing both settingItemCheckBox
    // and settingItemText reports settingItemCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
