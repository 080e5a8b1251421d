/*
 * Binds a group list item with a header, item text, a checkbox container, a separator and an inner
 * container. Only bind is offered, so the caller must supply a view already inflated elsewhere.
 * bind resolves the five children by id in a fixed order and throws a NullPointerException naming
 * the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class GroupItemBinding2 implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout groupContainer;

  public final CalbenexTextView groupHeader;

  public final FrameLayout groupItemCheckBoxContainer;

  public final CalbenexTextView groupItemText;

  /**
   * Typed as a plain View, so any view type under the groupSeperator id is accepted without a
   * cast.
   */
  public final View groupSeparator;

  private GroupItemBinding2(
      RelativeLayout rootView, RelativeLayout groupContainer,
          CalbenexTextView groupHeader,
          FrameLayout groupItemCheckBoxContainer,
          CalbenexTextView groupItemText, View groupSeparator) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.groupHeader = groupHeader;
    this.groupItemCheckBoxContainer = groupItemCheckBoxContainer;
    this.groupItemText = groupItemText;
    this.groupSeparator = groupSeparator;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GroupItemBinding2 bind(View rootView) {
    // Holds the id being looked up; a break out of the labeled block leaves it on the failed id,
    // for example groupItemText when the first three views exist but that one does not.
    int id;
    missingId: {
      id = R.id.groupContainer;
      RelativeLayout groupContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.groupHeader;
      CalbenexTextView groupHeader = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.groupItemCheckBoxContainer;
      FrameLayout groupItemCheckBoxContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupItemCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.groupItemText;
      CalbenexTextView groupItemText = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (groupItemText == null) {
        break missingId;
      }

      id = R.id.groupSeperator;
      View groupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (groupSeparator == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, cast only after every child lookup has passed.
      return new GroupItemBinding2((RelativeLayout) rootView, groupContainer, groupHeader,
          groupItemCheckBoxContainer, groupItemText, groupSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
