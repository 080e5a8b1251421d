/*
 * Binds the resolution section's views: recommended header and body texts, two separator views,
 * and a video link text with its container. bind looks up six children by id under a
 * RelativeLayout root, quits at the first missing one with a NullPointerException that names it,
 * and uses the root itself as rootContainer. There is no inflate method, so the caller must supply
 * an already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ResolutionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CalbenexTextView recommendedBody;

  @NonNull
  public final CalbenexTextView recommendedHeader;

  /**
   * Declared as plain View, so any view class under its id is accepted without a cast failure.
   */
  @NonNull
  public final View resolutionBottomSeparator;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final View resolutionSeparator;

  @NonNull
  public final CalbenexTextView videoLink;

  @NonNull
  public final LinearLayout videoLinkContainer;

  private ResolutionBinding(@NonNull RelativeLayout root,
      @NonNull CalbenexTextView recommendedBody,
      @NonNull CalbenexTextView recommendedHeader,
      @NonNull View resolutionBottomSeparator, @NonNull RelativeLayout rootContainer,
      @NonNull View resolutionSeparator, @NonNull CalbenexTextView videoLink,
      @NonNull LinearLayout videoLinkContainer) {
    this.root = root;
    this.recommendedBody = recommendedBody;
    this.recommendedHeader = recommendedHeader;
    this.resolutionBottomSeparator = resolutionBottomSeparator;
    this.rootContainer = rootContainer;
    this.resolutionSeparator = resolutionSeparator;
    this.videoLink = videoLink;
    this.videoLinkContainer = videoLinkContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ResolutionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recommendedBody;
      CalbenexTextView recommendedBody = ViewBindings.findChildViewById(rootView, id);
      if (recommendedBody == null) {
        break missingId;
      }

      id = R.id.recommendedHeader;
      CalbenexTextView recommendedHeader = ViewBindings.findChildViewById(rootView, id);
      if (recommendedHeader == null) {
        break missingId;
      }

      // The resource id is spelled resolutionBottomSeperator while the field is
      // resolutionBottomSeparator. Changes to the layout must keep the id's spelling, and the same
      // holds for resolutionSeperator below.
      id = R.id.resolutionBottomSeperator;
      View resolutionBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (resolutionBottomSeparator == null) {
        break missingId;
      }

      // The same object getRoot returns. A root that is not a RelativeLayout throws
      // ClassCastException here, once the first three lookups have passed.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.resolutionSeperator;
      View resolutionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (resolutionSeparator == null) {
        break missingId;
      }

      id = R.id.videoLink;
      CalbenexTextView videoLink = ViewBindings.findChildViewById(rootView, id);
      if (videoLink == null) {
        break missingId;
      }

      id = R.id.videoLinkContainer;
      LinearLayout videoLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkContainer == null) {
        break missingId;
      }

      return new ResolutionBinding((RelativeLayout) rootView, recommendedBody, recommendedHeader,
          resolutionBottomSeparator, rootContainer, resolutionSeparator, videoLink,
          videoLinkContainer);
    }
    // id holds the lookup that failed, so the message names the first missing view in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
