/*
 * Exposes the views of the activity_geofence layout as non-null fields: an email row and an SMS
 * row, each with an icon and a label, a NumberPicker, a performSetAlarm text view and a progress
 * indicator. Both inflate overloads produce the view tree and pass it to bind. bind resolves each
 * id in turn and throws a NullPointerException carrying the resource name of the first one absent.
 * Only a complete set reaches the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class GeofenceAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final ImageView iconEmail;

  @NonNull
  public final ImageView iconSms;

  @NonNull
  public final CalbenexTextView labelEmail;

  @NonNull
  public final CalbenexTextView labelSms;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final CalbenexTextView performSetAlarm;

  @NonNull
  public final LinearLayout smsContainer;

  /**
   * Typed as CalbenexProgressIndicator; bind casts whatever view carries id uploadContainer to
   * that type.
   */
  @NonNull
  public final CalbenexProgressIndicator uploadContainer;

  private GeofenceAlarmBinding(@NonNull RelativeLayout root, @NonNull LinearLayout emailContainer,
      @NonNull ImageView iconEmail, @NonNull ImageView iconSms, @NonNull CalbenexTextView labelEmail,
      @NonNull CalbenexTextView labelSms, @NonNull NumberPicker numberPicker,
      @NonNull CalbenexTextView performSetAlarm, @NonNull LinearLayout smsContainer,
      @NonNull CalbenexProgressIndicator uploadContainer) {
    this.root = root;
    this.emailContainer = emailContainer;
    this.iconEmail = iconEmail;
    this.iconSms = iconSms;
    this.labelEmail = labelEmail;
    this.labelSms = labelSms;
    this.numberPicker = numberPicker;
    this.performSetAlarm = performSetAlarm;
    this.smsContainer = smsContainer;
    this.uploadContainer = uploadContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Overload for a detached root: it passes null and false, so no parent is needed, and the root's
   * own layout attributes get no parent to produce layout params from.
   */
  @NonNull
  public static GeofenceAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_geofence, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The email and SMS ids are snake_case while the other ids and all fields are camelCase; for
    // example, emailContainer comes from R.id.email_container.
    missingId: {
      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.icon_email;
      ImageView iconEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconEmail == null) {
        break missingId;
      }

      id = R.id.icon_sms;
      ImageView iconSms = ViewBindings.findChildViewById(rootView, id);
      if (iconSms == null) {
        break missingId;
      }

      id = R.id.label_email;
      CalbenexTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_sms;
      CalbenexTextView labelSms = ViewBindings.findChildViewById(rootView, id);
      if (labelSms == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.performSetAlarm;
      CalbenexTextView performSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (performSetAlarm == null) {
        break missingId;
      }

      id = R.id.sms_container;
      LinearLayout smsContainer = ViewBindings.findChildViewById(rootView, id);
      if (smsContainer == null) {
        break missingId;
      }

      id = R.id.uploadContainer;
      CalbenexProgressIndicator uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // The cast comes after all nine lookups; if rootView is not a RelativeLayout, a
      // ClassCastException is thrown instead of the missing-view error.
      return new GeofenceAlarmBinding((RelativeLayout) rootView, emailContainer, iconEmail, iconSms,
          labelEmail, labelSms, numberPicker, performSetAlarm, smsContainer, uploadContainer);
    }
    // Example: if numberPicker is absent while the five views checked before it exist, id is
    // R.id.numberPicker when the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
