/*
 * Binds the push_message_universal layout: a LinearLayout root with an inner LinearLayout, three
 * RelativeLayout sections, and an icon, title and description. inflate creates the tree and
 * delegates to bind. bind resolves seven ids in alphabetical order of the id names, then passes
 * the found views to the constructor in field order, and the two orders differ.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class PushMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyContainer;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final CalbenexTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout pushContainer;

  @NonNull
  public final CalbenexTextView title;

  @NonNull
  public final RelativeLayout topContainer;

  /**
   * The parameter order is body, bottom, description, icon, push container, title, top. bind looks
   * up bottom before body, so the arguments at the return must be placed by name, not by lookup
   * order.
   */
  private PushMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyContainer, @NonNull RelativeLayout bottomContainer,
      @NonNull CalbenexTextView description, @NonNull ImageView icon,
      @NonNull LinearLayout pushContainer, @NonNull CalbenexTextView title,
      @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.bottomContainer = bottomContainer;
    this.description = description;
    this.icon = icon;
    this.pushContainer = pushContainer;
    this.title = title;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent only when asked, so bind receives this layout's
    // root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.push_message_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The bottom container is checked first. If every child is missing, eventBodyBottomContainer
      // is the id reported.
      id = R.id.eventBodyBottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.eventBodyContainer;
      RelativeLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.eventBodyTopContainer;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.eventDescription;
      CalbenexTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.eventIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      CalbenexTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so a layout that lacks only pushContainer passes six lookups before failing
      // here.
      id = R.id.pushContainer;
      LinearLayout pushContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushContainer == null) {
        break missingId;
      }

      // bodyContainer and bottomContainer are both RelativeLayout, so swapping these two arguments
      // would still compile while binding the wrong views. The same holds for title and
      // description.
      return new PushMessageBinding((LinearLayout) rootView, bodyContainer, bottomContainer,
          description, icon, pushContainer, title, topContainer);
    }
    // getResourceName yields the full package:id/name form of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
