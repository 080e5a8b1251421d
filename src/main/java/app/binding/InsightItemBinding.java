/*
 * Binds an insight list item: a checkbox image and its container, an inner item container, the
 * name, value and last-updated texts, and a further layer container. There is no inflate here, so
 * a caller passes an already built view to bind. bind looks up all seven children by id in a fixed
 * order and returns a binding only if every one exists.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class InsightItemBinding implements ViewBinding {
  private final android.widget.RelativeLayout rootView;

  /**
   * Field names drop the insight prefix used by the resource ids; for example, checkbox comes from
   * R.id.insightCheckbox.
   */
  public final ImageView checkbox;

  public final RelativeLayout checkboxCollection;

  public final RelativeLayout insightItem;

  public final CalbenexTextView lastUpdated;

  public final CalbenexTextView name;

  public final CalbenexTextView value;

  /**
   * Required like every other child: a layout without the insightsMissingLayer view cannot be
   * bound at all.
   */
  public final RelativeLayout missingLayer;

  private InsightItemBinding(android.widget.RelativeLayout rootView,
      ImageView checkbox, RelativeLayout checkboxCollection,
      RelativeLayout insightItem, CalbenexTextView lastUpdated,
      CalbenexTextView name, CalbenexTextView value,
      RelativeLayout missingLayer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxCollection = checkboxCollection;
    this.insightItem = insightItem;
    this.lastUpdated = lastUpdated;
    this.name = name;
    this.value = value;
    this.missingLayer = missingLayer;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  public static InsightItemBinding bind(View rootView) {
    // Tracks the id of the current lookup so the error after the labeled block can name it. If
    // name and value were both absent, only the insightName resource would be reported, because it
    // is checked first.
    int id;
    missingId: {
      id = R.id.insightCheckbox;
      ImageView checkbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.insightCheckboxCollection;
      RelativeLayout checkboxCollection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkboxCollection == null) {
        break missingId;
      }

      id = R.id.insightItem;
      RelativeLayout insightItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (insightItem == null) {
        break missingId;
      }

      id = R.id.insightLastUpdated;
      CalbenexTextView lastUpdated = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.insightName;
      CalbenexTextView name = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.insightValue;
      CalbenexTextView value = (CalbenexTextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.insightsMissingLayer;
      RelativeLayout missingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (missingLayer == null) {
        break missingId;
      }

      return new InsightItemBinding((RelativeLayout) rootView, checkbox, checkboxCollection,
          insightItem, lastUpdated, name, value, missingLayer);
    }
    // getResourceName gives the full resource name for id, which is joined onto the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
