/*
 * Binds a list item layout with a RelativeLayout root holding groupContainer and groupItemText.
 * Only bind is offered, so it is applied to an already inflated view. It fails with a
 * NullPointerException naming whichever of the two is absent first.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class GroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate RelativeLayout found by id under the root, not the root itself; getRoot() returns
   * the outer view.
   */
  @NonNull
  public final RelativeLayout groupContainer;

  @NonNull
  public final CalbenexTextView groupItemText;

  private GroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupContainer, @NonNull CalbenexTextView groupItemText) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.groupItemText = groupItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks groupContainer before groupItemText, so if both are absent only groupContainer is
   * named.
   */
  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's id for the error below.
    int id;
    missingId: {
      id = R.id.groupContainer;
      RelativeLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.groupItemText;
      CalbenexTextView groupItemText = ViewBindings.findChildViewById(rootView, id);
      if (groupItemText == null) {
        break missingId;
      }

      return new GroupItemBinding((RelativeLayout) rootView, groupContainer, groupItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
