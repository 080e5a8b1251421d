/*
 * Holds typed references to a card and the image inside it for a layout that has already been
 * inflated; bind looks both up by ID and throws if either is absent, so every instance has both.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calbenex.trackunitgo.R;

import com.calbenex.trackunitlib.widgets.CalbenexImageView;

public final class DamageReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CalbenexImageView damageReportImage;

  private DamageReportItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CalbenexImageView damageReportImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.damageReportImage = damageReportImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DamageReportItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.damageReportImage;
      CalbenexImageView damageReportImage = ViewBindings.findChildViewById(rootView, id);
      if (damageReportImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after both children have been found.
      return new DamageReportItemBinding((LinearLayout) rootView, cardView, damageReportImage);
    }
    // id still holds whichever of the two IDs failed, so the message names either card_view or
    // damageReportImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
