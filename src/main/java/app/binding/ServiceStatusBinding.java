/*
 * Binds a service status row made of an icon, a name, an arrow and a time-since text, plus a
 * details block with current, scheduled and difference values, each held as a label and a value
 * inside its own container. Only bind is present. It takes a built view, finds all sixteen
 * children by resource id in the order they are declared, casts each to its expected widget type
 * and passes them to the private constructor. The first absent child ends the lookups and raises a
 * NullPointerException naming that resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ServiceStatusBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout; serviceItem below has the same type but is obtained by a lookup
   * under the root rather than from the root itself.
   */
  private final android.widget.RelativeLayout rootView;

  public final LinearLayout currentContainer;

  public final CalbenexTextView currentLabel;

  public final CalbenexTextView currentValue;

  public final LinearLayout diffContainer;

  public final CalbenexTextView diffLabel;

  public final CalbenexTextView diffValue;

  public final LinearLayout scheduledContainer;

  public final CalbenexTextView scheduledLabel;

  public final CalbenexTextView scheduledValue;

  /**
   * serviceArrow and serviceIcon are image views; the cast in bind fails with ClassCastException
   * if the layout uses another type under these ids.
   */
  public final ImageView serviceArrow;

  public final LinearLayout serviceDetails;

  public final ImageView serviceIcon;

  public final android.widget.RelativeLayout serviceItem;

  public final CalbenexTextView serviceName;

  public final CalbenexTextView serviceTimeSince;

  public final LinearLayout serviceTimeSinceContainer;

  /**
   * Only stores the views; being private, it is reached solely through bind, which ensures every
   * argument is non-null.
   */
  private ServiceStatusBinding(android.widget.RelativeLayout rootView,
      LinearLayout currentContainer, CalbenexTextView currentLabel,
      CalbenexTextView currentValue, LinearLayout diffContainer,
      CalbenexTextView diffLabel, CalbenexTextView diffValue,
      LinearLayout scheduledContainer, CalbenexTextView scheduledLabel,
      CalbenexTextView scheduledValue, ImageView serviceArrow,
      LinearLayout serviceDetails, ImageView serviceIcon,
      android.widget.RelativeLayout serviceItem, CalbenexTextView serviceName,
      CalbenexTextView serviceTimeSince,
      LinearLayout serviceTimeSinceContainer) {
    this.rootView = rootView;
    this.currentContainer = currentContainer;
    this.currentLabel = currentLabel;
    this.currentValue = currentValue;
    this.diffContainer = diffContainer;
    this.diffLabel = diffLabel;
    this.diffValue = diffValue;
    this.scheduledContainer = scheduledContainer;
    this.scheduledLabel = scheduledLabel;
    this.scheduledValue = scheduledValue;
    this.serviceArrow = serviceArrow;
    this.serviceDetails = serviceDetails;
    this.serviceIcon = serviceIcon;
    this.serviceItem = serviceItem;
    this.serviceName = serviceName;
    this.serviceTimeSince = serviceTimeSince;
    this.serviceTimeSinceContainer = serviceTimeSinceContainer;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  public static ServiceStatusBinding bind(View rootView) {
    // Updated before each lookup so that, on any break, it holds the failed id. For example, with
    // the first nine views present and serviceArrow absent, the message names the serviceArrow
    // resource.
    int id;
    // All lookups share this block, and no partial binding is ever built: a single absent child
    // skips the return below entirely.
    missingId: {
      id = R.id.currentContainer;
      // A view found under this id but of another class throws ClassCastException here, which does
      // not lead to the missing-view message.
      LinearLayout currentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentContainer == null) {
        break missingId;
      }

      id = R.id.currentLabel;
      CalbenexTextView currentLabel = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentLabel == null) {
        break missingId;
      }

      id = R.id.currentValue;
      CalbenexTextView currentValue = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.diffContainer;
      LinearLayout diffContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (diffContainer == null) {
        break missingId;
      }

      id = R.id.diffLabel;
      CalbenexTextView diffLabel = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (diffLabel == null) {
        break missingId;
      }

      id = R.id.diffValue;
      CalbenexTextView diffValue = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (diffValue == null) {
        break missingId;
      }

      id = R.id.scheduledContainer;
      LinearLayout scheduledContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduledContainer == null) {
        break missingId;
      }

      id = R.id.scheduledLabel;
      CalbenexTextView scheduledLabel = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduledLabel == null) {
        break missingId;
      }

      id = R.id.scheduledValue;
      CalbenexTextView scheduledValue = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduledValue == null) {
        break missingId;
      }

      id = R.id.serviceArrow;
      ImageView serviceArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceArrow == null) {
        break missingId;
      }

      id = R.id.serviceDetails;
      LinearLayout serviceDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceDetails == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceItem;
      // Looked up under the root like the other views, so the layout must contain a view with this
      // id besides the root.
      android.widget.RelativeLayout serviceItem =
          (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceItem == null) {
        break missingId;
      }

      id = R.id.serviceName;
      CalbenexTextView serviceName = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceTimeSince;
      CalbenexTextView serviceTimeSince = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeSince == null) {
        break missingId;
      }

      id = R.id.serviceTimeSinceContainer;
      LinearLayout serviceTimeSinceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeSinceContainer == null) {
        break missingId;
      }

      // rootView is cast only here, after all sixteen checks, so a root of the wrong type fails
      // with ClassCastException only once every child has been found.
      return new ServiceStatusBinding((RelativeLayout) rootView, currentContainer, currentLabel,
          currentValue, diffContainer, diffLabel, diffValue, scheduledContainer, scheduledLabel,
          scheduledValue, serviceArrow, serviceDetails, serviceIcon, serviceItem, serviceName,
          serviceTimeSince, serviceTimeSinceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resource name, giving a single message per failure
    // however many views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
