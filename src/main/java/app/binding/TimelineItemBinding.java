/*
 * Binds one timeline row: a top line and a bottom line, a colour circle inside its container, and
 * date and status text. The class offers only bind, so the row view must already exist before a
 * binding can be made. bind checks six ids in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class TimelineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as plain View, like lineTop, so only View methods apply without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ImageView timelineColorCircle;

  @NonNull
  public final RelativeLayout timelineColorCircleContainer;

  @NonNull
  public final CalbenexTextView timelineDate;

  @NonNull
  public final CalbenexTextView timelineStatus;

  private TimelineItemBinding(@NonNull RelativeLayout root, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull ImageView timelineColorCircle,
      @NonNull RelativeLayout timelineColorCircleContainer,
      @NonNull CalbenexTextView timelineDate, @NonNull CalbenexTextView timelineStatus) {
    this.root = root;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.timelineColorCircle = timelineColorCircle;
    this.timelineColorCircleContainer = timelineColorCircleContainer;
    this.timelineDate = timelineDate;
    this.timelineStatus = timelineStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Works on an existing view; calling it again on the same view yields a new wrapper over the
   * same child views.
   */
  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // The circle and its container are looked up separately from the root; nothing here checks
      // that one sits inside the other.
      id = R.id.timelineColorCircle;
      ImageView timelineColorCircle = ViewBindings.findChildViewById(rootView, id);
      if (timelineColorCircle == null) {
        break missingId;
      }

      id = R.id.timelineColorCircleContainer;
      RelativeLayout timelineColorCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineColorCircleContainer == null) {
        break missingId;
      }

      id = R.id.timelineDate;
      CalbenexTextView timelineDate = ViewBindings.findChildViewById(rootView, id);
      if (timelineDate == null) {
        break missingId;
      }

      id = R.id.timelineStatus;
      CalbenexTextView timelineStatus = ViewBindings.findChildViewById(rootView, id);
      if (timelineStatus == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a RelativeLayout throws
      // ClassCastException only once all six ids resolve.
      return new TimelineItemBinding((RelativeLayout) rootView, lineBottom, lineTop,
          timelineColorCircle, timelineColorCircleContainer, timelineDate, timelineStatus);
    }
    // Example: if only lineTop is missing, lineBottom resolves, id becomes R.id.lineTop, the break
    // fires, and the message is "Missing required view with ID: " followed by lineTop's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
