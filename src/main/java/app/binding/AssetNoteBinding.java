/*
 * Wraps the views of the asset note layout so callers reach them through typed final fields
 * instead of repeated lookups. inflate creates the layout from
 * R.layout.v3_fragment_asset_home_note, attaches it to the parent only when asked, and hands the
 * root to bind. bind resolves each id in a fixed order and wraps the spinner subtree in its own
 * LoadingSpinnerBinding. Only after every lookup succeeds does it call the private constructor. A
 * layout missing any id produces a NullPointerException naming that id rather than a partly filled
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;

public final class AssetNoteBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * bind assigns rootContainer the same object as rootView, so both refer to the root
   * LinearLayout; getRoot reaches it through the private field.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootContainer;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout headerContainer;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout listContainer;

  /**
   * A nested binding rather than a raw view: bind passes the view found under
   * noteListLoadingSpinner to LoadingSpinnerBinding.bind and stores the result here.
   */
  @androidx.annotation.NonNull
  public final LoadingSpinnerBinding loadingSpinner;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout widgetContainer;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView contentText;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView widgetContent;

  private AssetNoteBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.LinearLayout rootContainer,
      @androidx.annotation.NonNull android.widget.RelativeLayout headerContainer,
      @androidx.annotation.NonNull android.widget.FrameLayout listContainer,
      @androidx.annotation.NonNull LoadingSpinnerBinding loadingSpinner,
      @androidx.annotation.NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView titleText,
      @androidx.annotation.NonNull android.widget.FrameLayout widgetContainer,
      @androidx.annotation.NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView contentText,
      @androidx.annotation.NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView widgetContent) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.headerContainer = headerContainer;
    this.listContainer = listContainer;
    this.loadingSpinner = loadingSpinner;
    this.titleText = titleText;
    this.widgetContainer = widgetContainer;
    this.contentText = contentText;
    this.widgetContent = widgetContent;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AssetNoteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // leaving attachment to the explicit addView below. A true attachToParent therefore needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing an id throws with its root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Binds an inflated note layout. The root must be a LinearLayout, all seven ids must resolve
   * among its descendants, and the spinner subtree must satisfy LoadingSpinnerBinding's own checks.
   */
  @androidx.annotation.NonNull
  public static AssetNoteBinding bind(@androidx.annotation.NonNull View rootView) {
    
    // id always holds the last id looked up, so when a lookup breaks out of the labeled block the
    // exception below names exactly the view that was absent.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-id exception.
      android.widget.LinearLayout rootContainer = (android.widget.LinearLayout) rootView;

      id = R.id.noteHeaderContainer;
      android.widget.RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.noteListContainer;
      android.widget.FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.noteListLoadingSpinner;
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // The spinner is bound before the remaining ids are checked, so a failure inside
      // LoadingSpinnerBinding.bind surfaces before a later missing id such as noteTitleText could
      // be reported.
      LoadingSpinnerBinding binding_loadingSpinner = LoadingSpinnerBinding.bind(loadingSpinner);

      id = R.id.noteTitleText;
      com.calbenex.trackunitlib.widgets.CalbenexTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.noteWidgetContainer;
      android.widget.FrameLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      id = R.id.notesContent;
      com.calbenex.trackunitlib.widgets.CalbenexTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.notesWidgetContent;
      com.calbenex.trackunitlib.widgets.CalbenexTextView widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      return new AssetNoteBinding((android.widget.LinearLayout) rootView, rootContainer, headerContainer,
          listContainer, binding_loadingSpinner, titleText, widgetContainer, contentText,
          widgetContent);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // layout without noteListContainer gives a message ending in id/noteListContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
