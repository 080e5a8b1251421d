/*
 * Wraps an existing RelativeLayout with no child fields; bind checks nothing beyond null and the
 * cast.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private LoadingSpinnerBinding(@NonNull RelativeLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingSpinnerBinding bind(@NonNull View rootView) {
    // A null rootView throws with message rootView; a non-RelativeLayout throws ClassCastException
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingSpinnerBinding((RelativeLayout) rootView);
  }
}
