/*
 * Binds a numeric keypad whose TableLayout root holds ten digit keys as text views plus image keys
 * for backspace and clear. Only bind is offered. It casts the root first, then resolves the twelve
 * key ids from key 0 to 9 followed by backspace and clear, and throws naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;

public final class T9KeypadBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * backspaceKey and clearKey are ImageViews while the digit keys are TextViews. Each lookup's
   * assigned type must match the layout element, or a ClassCastException results.
   */
  @NonNull
  public final ImageView backspaceKey;

  @NonNull
  public final ImageView clearKey;

  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  /**
   * Refers to the same TableLayout as rootView, because bind sets it from the cast of rootView at
   * the start.
   */
  @NonNull
  public final TableLayout keypad;

  /**
   * Takes backspace and clear right after the root and ahead of the digits, although bind looks
   * them up last. The arguments at the return must follow this order.
   */
  private T9KeypadBinding(@NonNull TableLayout rootView, @NonNull ImageView backspaceKey,
      @NonNull ImageView clearKey, @NonNull TextView key0, @NonNull TextView key1,
      @NonNull TextView key2, @NonNull TextView key3, @NonNull TextView key4, @NonNull TextView key5,
      @NonNull TextView key6, @NonNull TextView key7, @NonNull TextView key8,
      @NonNull TextView key9, @NonNull TableLayout keypad) {
    this.rootView = rootView;
    this.backspaceKey = backspaceKey;
    this.clearKey = clearKey;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keypad = keypad;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T9KeypadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a TableLayout fails with
      // ClassCastException before any key is checked.
      TableLayout keypad = (TableLayout) rootView;

      // Each digit id feeds the field of the same digit, such as t9_key_7 to key7. If keys 3 and 8
      // are both missing, t9_key_3 is reported since lookups go upward from 0.
      id = R.id.t9_key_0;
      TextView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.t9_key_1;
      TextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.t9_key_2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.t9_key_3;
      TextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.t9_key_4;
      TextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.t9_key_5;
      TextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.t9_key_6;
      TextView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.t9_key_7;
      TextView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.t9_key_8;
      TextView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.t9_key_9;
      TextView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      // The two image keys are checked only after all ten digits have been found.
      id = R.id.t9_key_backspace;
      ImageView backspaceKey = ViewBindings.findChildViewById(rootView, id);
      if (backspaceKey == null) {
        break missingId;
      }

      id = R.id.t9_key_clear;
      ImageView clearKey = ViewBindings.findChildViewById(rootView, id);
      if (clearKey == null) {
        break missingId;
      }

      // keypad is passed last and is the same object as the first argument.
      return new T9KeypadBinding((TableLayout) rootView, backspaceKey, clearKey, key0, key1, key2,
          key3, key4, key5, key6, key7, key8, key9, keypad);
    }
    // id is the one set just before the failing lookup. With all digits and backspace present but
    // no clear key, it is t9_key_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
