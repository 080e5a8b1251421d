/*
 * Binds the six views of a service item layout, rooted at a LinearLayout, to typed fields. There
 * are no inflate methods here, so callers inflate the layout themselves and pass its root to bind.
 * bind checks each ID in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ServiceItemBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element has to be that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final RelativeLayout noteContainer;

  @NonNull
  public final CalbenexTextView serviceData;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final CalbenexTextView serviceNote;

  @NonNull
  public final CalbenexTextView userDateValue;

  /**
   * Private, so instances come only from bind after all six lookups succeed; the argument order
   * must match that call.
   */
  private ServiceItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dataContainer,
      @NonNull RelativeLayout noteContainer, @NonNull CalbenexTextView serviceData,
      @NonNull ImageView serviceIcon, @NonNull CalbenexTextView serviceNote,
      @NonNull CalbenexTextView userDateValue) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.noteContainer = noteContainer;
    this.serviceData = serviceData;
    this.serviceIcon = serviceIcon;
    this.serviceNote = serviceNote;
    this.userDateValue = userDateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout; the views are found beneath
   * rootView, not at rootView itself.
   */
  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dataContainer;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.noteContainer;
      RelativeLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.serviceData;
      CalbenexTextView serviceData = ViewBindings.findChildViewById(rootView, id);
      if (serviceData == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceNote;
      CalbenexTextView serviceNote = ViewBindings.findChildViewById(rootView, id);
      if (serviceNote == null) {
        break missingId;
      }

      id = R.id.userDateValue;
      CalbenexTextView userDateValue = ViewBindings.findChildViewById(rootView, id);
      if (userDateValue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, after all six lookups have
      // passed.
      return new ServiceItemBinding((LinearLayout) rootView, dataContainer, noteContainer,
          serviceData, serviceIcon, serviceNote, userDateValue);
    }
    // Names the ID current at the break; for example, a missing serviceNote gives a message ending
    // in ":id/serviceNote", and userDateValue is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
