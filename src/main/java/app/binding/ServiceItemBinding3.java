/*
 * Holds typed references to the views of a service item layout whose root is a RelativeLayout.
 * Only bind is offered, so the caller supplies an already inflated root. bind finds seven required
 * child views by id in a fixed order, throws naming the first one missing, and otherwise stores
 * them through the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ServiceItemBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView serviceArrow;

  @NonNull
  public final ImageView serviceDelete;

  @NonNull
  public final ImageView serviceDocumentImage;

  @NonNull
  public final CalbenexTextView serviceDocumentText;

  @NonNull
  public final ProgressBar serviceProgressSpinner;

  @NonNull
  public final RelativeLayout stateContainer;

  /**
   * Three parameters are ImageView and two besides the root are RelativeLayout, so a swapped
   * argument still compiles; keep the call in bind in this order.
   */
  private ServiceItemBinding3(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView serviceArrow,
      @NonNull ImageView serviceDelete, @NonNull ImageView serviceDocumentImage,
      @NonNull CalbenexTextView serviceDocumentText, @NonNull ProgressBar serviceProgressSpinner,
      @NonNull RelativeLayout stateContainer) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.serviceArrow = serviceArrow;
    this.serviceDelete = serviceDelete;
    this.serviceDocumentImage = serviceDocumentImage;
    this.serviceDocumentText = serviceDocumentText;
    this.serviceProgressSpinner = serviceProgressSpinner;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the item's RelativeLayout root; it is cast only in the final return, after
   * all seven lookups succeed.
   */
  @NonNull
  public static ServiceItemBinding3 bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so none of these ids can match the root itself.
      id = R.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.serviceArrow;
      ImageView serviceArrow = ViewBindings.findChildViewById(rootView, id);
      if (serviceArrow == null) {
        break missingId;
      }

      id = R.id.serviceDelete;
      ImageView serviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (serviceDelete == null) {
        break missingId;
      }

      id = R.id.serviceDocumentImage;
      ImageView serviceDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentImage == null) {
        break missingId;
      }

      id = R.id.serviceDocumentText;
      CalbenexTextView serviceDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentText == null) {
        break missingId;
      }

      id = R.id.serviceProgressSpinner;
      ProgressBar serviceProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (serviceProgressSpinner == null) {
        break missingId;
      }

      id = R.id.stateContainer;
      RelativeLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      return new ServiceItemBinding3((RelativeLayout) rootView, imageContainer, serviceArrow,
          serviceDelete, serviceDocumentImage, serviceDocumentText, serviceProgressSpinner,
          stateContainer);
    }
    // Reached only by break; for example, with serviceDelete absent, imageContainer and
    // serviceArrow were found, id equals R.id.serviceDelete, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
