/*
 * Wraps a view that is itself an asset card, so the root and the card field always hold one and
 * the same object.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.calbenex.trackunitgo.v3.views.AssetCardView;

public final class AssetCardBinding2 implements ViewBinding {
  private final AssetCardView rootView;

  public final AssetCardView card;

  private AssetCardBinding2(
      AssetCardView rootView, AssetCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  public AssetCardView getRoot() {
    return rootView;
  }

  public static AssetCardBinding2 bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type fails here with ClassCastException rather than with the null
    // message above.
    AssetCardView card = (AssetCardView) rootView;

    return new AssetCardBinding2((AssetCardView) rootView, card);
  }

}
