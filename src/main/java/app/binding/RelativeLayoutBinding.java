/*
 * Wraps a view whose only bound element is its own RelativeLayout root, exposed both through
 * getRoot and as rootContainer. bind does no id lookups, only a null check and a cast.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootContainer;

  private RelativeLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootContainer) {
    this.root = root;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RelativeLayoutBinding bind(@NonNull View rootView) {
    // With no lookups, this check and the cast below are the only failure paths; a root that is
    // not a RelativeLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rootContainer = (RelativeLayout) rootView;

    return new RelativeLayoutBinding((RelativeLayout) rootView, rootContainer);
  }
}
