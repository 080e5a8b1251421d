/*
 * Wraps the sorting layout in a holder with typed fields for its arrow, spinner and label, and
 * exposes the root itself as sortContainer; inflate builds the tree and hands it to bind, which
 * checks each view by ID and throws, naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class SortingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sortArrow;

  /**
   * Same object as the root: bind casts rootView into this field instead of looking it up.
   */
  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  @NonNull
  public final CalbenexTextView sortText;

  private SortingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView sortArrow,
      @NonNull LinearLayout sortContainer, @NonNull AppCompatSpinner sortSpinner,
      @NonNull CalbenexTextView sortText) {
    this.rootView = rootView;
    this.sortArrow = sortArrow;
    this.sortContainer = sortContainer;
    this.sortSpinner = sortSpinner;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the addView below attaches
    // the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v3_sorting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.sortArrow;
      ImageView sortArrow = ViewBindings.findChildViewById(rootView, id);
      if (sortArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this happens after sortArrow
      // is found but before sortSpinner is checked.
      LinearLayout sortContainer = (LinearLayout) rootView;

      id = R.id.sortSpinner;
      AppCompatSpinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.sortText;
      CalbenexTextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      return new SortingViewBinding((LinearLayout) rootView, sortArrow, sortContainer, sortSpinner,
          sortText);
    }
    // id is the ID of the failed lookup, for example R.id.sortText when the arrow and spinner were
    // found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
