/*
 * Holds typed references to the ten views of the BLE signal layout, plus the RelativeLayout root.
 * These are five dot images, a dot container, an icon, a label, a value text and a text container.
 * inflate creates the tree from the layout resource and passes it to bind. bind resolves the ten
 * ids in order and returns an instance only when all of them are present. A missing id stops
 * binding at the first gap and raises NullPointerException naming that id, so a partly bound
 * instance never exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * The BLE signal strength dots view and label.
 */
public final class BleSignalBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five dots are separate fields rather than an array, so any code that treats them as a
   * sequence has to list bleSignalDot1 through bleSignalDot5 itself.
   */
  @NonNull
  public final ImageView bleSignalDot1;

  @NonNull
  public final ImageView bleSignalDot2;

  @NonNull
  public final ImageView bleSignalDot3;

  @NonNull
  public final ImageView bleSignalDot4;

  @NonNull
  public final ImageView bleSignalDot5;

  @NonNull
  public final RelativeLayout bleSignalDotContainer;

  @NonNull
  public final ImageView bleSignalIcon;

  @NonNull
  public final CalbenexTextView bleSignalLabel;

  @NonNull
  public final RelativeLayout bleSignalTextContainer;

  @NonNull
  public final CalbenexTextView bleSignalValue;

  /**
   * Private and called only from bind after every lookup has succeeded, so each field is
   * guaranteed non-null.
   */
  private BleSignalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bleSignalDot1,
      @NonNull ImageView bleSignalDot2, @NonNull ImageView bleSignalDot3,
      @NonNull ImageView bleSignalDot4, @NonNull ImageView bleSignalDot5,
      @NonNull RelativeLayout bleSignalDotContainer, @NonNull ImageView bleSignalIcon,
      @NonNull CalbenexTextView bleSignalLabel, @NonNull RelativeLayout bleSignalTextContainer,
      @NonNull CalbenexTextView bleSignalValue) {
    this.rootView = rootView;
    this.bleSignalDot1 = bleSignalDot1;
    this.bleSignalDot2 = bleSignalDot2;
    this.bleSignalDot3 = bleSignalDot3;
    this.bleSignalDot4 = bleSignalDot4;
    this.bleSignalDot5 = bleSignalDot5;
    this.bleSignalDotContainer = bleSignalDotContainer;
    this.bleSignalIcon = bleSignalIcon;
    this.bleSignalLabel = bleSignalLabel;
    this.bleSignalTextContainer = bleSignalTextContainer;
    this.bleSignalValue = bleSignalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; a non-null parent only lends its layout
    // parameters to the root.
    View root = inflater.inflate(R.layout.v3_ble_signal_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleSignalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that failed.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving the throw
    // below as the only exit.
    missingId: {
      // The dots are checked first. If both bleSignalDot3 and bleSignalIcon are absent, the search
      // stops at dot 3, so the message names bleSignalDot3 and the icon is never examined.
      id = R.id.bleSignalDot1;
      ImageView bleSignalDot1 = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalDot1 == null) {
        break missingId;
      }

      id = R.id.bleSignalDot2;
      ImageView bleSignalDot2 = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalDot2 == null) {
        break missingId;
      }

      id = R.id.bleSignalDot3;
      ImageView bleSignalDot3 = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalDot3 == null) {
        break missingId;
      }

      id = R.id.bleSignalDot4;
      ImageView bleSignalDot4 = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalDot4 == null) {
        break missingId;
      }

      id = R.id.bleSignalDot5;
      ImageView bleSignalDot5 = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalDot5 == null) {
        break missingId;
      }

      id = R.id.bleSignalDotContainer;
      RelativeLayout bleSignalDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalDotContainer == null) {
        break missingId;
      }

      id = R.id.bleSignalIcon;
      ImageView bleSignalIcon = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalIcon == null) {
        break missingId;
      }

      id = R.id.bleSignalLabel;
      CalbenexTextView bleSignalLabel = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalLabel == null) {
        break missingId;
      }

      id = R.id.bleSignalTextContainer;
      RelativeLayout bleSignalTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalTextContainer == null) {
        break missingId;
      }

      id = R.id.bleSignalValue;
      CalbenexTextView bleSignalValue = ViewBindings.findChildViewById(rootView, id);
      if (bleSignalValue == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all ten lookups, so a root of another class
      // throws ClassCastException even though every child was found.
      return new BleSignalBinding((RelativeLayout) rootView, bleSignalDot1, bleSignalDot2,
          bleSignalDot3, bleSignalDot4, bleSignalDot5, bleSignalDotContainer, bleSignalIcon,
          bleSignalLabel, bleSignalTextContainer, bleSignalValue);
    }
    // getResourceName gives the readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
