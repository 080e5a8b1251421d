/*
 * Wraps an existing filter row view, a RelativeLayout, so its switch, the switch's container and
 * its label text can be reached as typed fields. bind looks up the three children by id in order
 * and builds the binding only if all are found; otherwise it throws a NullPointerException naming
 * the missing id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed SwitchCompat and found under the subViewFilterItemCheckBox id.
   */
  @NonNull
  public final SwitchCompat filterCheckBox;

  @NonNull
  public final FrameLayout checkBoxContainer;

  @NonNull
  public final CalbenexTextView itemText;

  private FilterItemBinding(@NonNull RelativeLayout rootView, @NonNull SwitchCompat filterCheckBox,
      @NonNull FrameLayout checkBoxContainer, @NonNull CalbenexTextView itemText) {
    this.rootView = rootView;
    this.filterCheckBox = filterCheckBox;
    this.checkBoxContainer = checkBoxContainer;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return, so the lines after this block run only when a lookup failed, and
    // id then holds that lookup's id.
    missingId: {
      id = R.id.subViewFilterItemCheckBox;
      SwitchCompat filterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox == null) {
        break missingId;
      }

      id = R.id.subViewFilterItemCheckBoxContainer;
      FrameLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      id = R.id.subViewFilterItemText;
      CalbenexTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast assumes the row root is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FilterItemBinding((RelativeLayout) rootView, filterCheckBox, checkBoxContainer,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
