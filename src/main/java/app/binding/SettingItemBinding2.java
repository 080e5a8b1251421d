/*
 * Binds a two-view row layout, a check box container and a text label, to typed fields. There is
 * no inflate method, so callers pass an already inflated row to bind, which looks up both children
 * and throws naming the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class SettingItemBinding2 implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout checkBoxContainer;

  public final CalbenexTextView settingItemText;

  private SettingItemBinding2(RelativeLayout rootView, FrameLayout checkBoxContainer,
      CalbenexTextView settingItemText) {
    this.rootView = rootView;
    this.checkBoxContainer = checkBoxContainer;
    this.settingItemText = settingItemText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the layout view to this {@code SettingItemBinding2} binding.
   *
   * @param rootView The view to bind to this {@code SettingItemBinding2} binding.
   * @return The bound {@code SettingItemBinding2} binding.
   */
  public static SettingItemBinding2 bind(View rootView) {
    int id;
    missingId:{
      // The container is found under R.id.settingItemCheckBoxContainer, not under the field's
      // name. Because of the lookup order, a row missing both views reports this ID.
      id = R.id.settingItemCheckBoxContainer;
      FrameLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }
      id = R.id.settingItemText;
      CalbenexTextView settingItemText = ViewBindings.findChildViewById(rootView, id);
      if (settingItemText == null) {
        break missingId;
      }
      // The cast requires the row's outermost element to be a RelativeLayout.
      return new SettingItemBinding2((RelativeLayout) rootView, checkBoxContainer, settingItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
