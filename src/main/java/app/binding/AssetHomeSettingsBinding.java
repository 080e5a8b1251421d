/*
 * Holds typed references to the twelve named views of the asset home settings layout, plus its
 * FrameLayout root, so callers can reach them without their own id lookups. inflate builds the
 * view tree from the layout resource and hands it to bind. bind looks up each view by id in a
 * fixed order. It returns a fully populated instance, or throws if any view is absent. Every
 * reference is final and set once in the private constructor, so an instance always reflects the
 * tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * The Asset Home Settings screen.
 */
public final class AssetHomeSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it typed
   * as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalbenexTextView assetSettingsDescriptionText;

  @NonNull
  public final CalbenexTextView editSaveButton;

  @NonNull
  public final RelativeLayout readOnlyContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound from the layout id toolbarBackBtn, not from an id matching this field name, so searching
   * the layout for the field name will not find it.
   */
  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final RelativeLayout toolbarBackContainer;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final CalbenexTextView toolbarTitle;

  /**
   * Bound from the layout id uploadContainer, yet typed as a progress indicator; if a view of
   * another class carries that id, bind fails with ClassCastException.
   */
  @NonNull
  public final CalbenexProgressIndicator uploadIndicator;

  /**
   * Bound from the id widgetsEditableRecycleView, which differs from the field name;
   * widgetsRecyclerView below likewise comes from widgetsRecycleView.
   */
  @NonNull
  public final CalbenexRecyclerView widgetsEditableRecyclerView;

  @NonNull
  public final CalbenexRecyclerView widgetsRecyclerView;

  @NonNull
  public final LinearLayout writeContainer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields can be
   * null.
   */
  private AssetHomeSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull CalbenexTextView assetSettingsDescriptionText,
      @NonNull CalbenexTextView editSaveButton, @NonNull RelativeLayout readOnlyContainer,
      @NonNull NestedScrollView scrollView, @NonNull ImageView toolbarBackButton,
      @NonNull RelativeLayout toolbarBackContainer, @NonNull RelativeLayout toolbarContainer,
      @NonNull CalbenexTextView toolbarTitle, @NonNull CalbenexProgressIndicator uploadIndicator,
      @NonNull CalbenexRecyclerView widgetsEditableRecyclerView,
      @NonNull CalbenexRecyclerView widgetsRecyclerView, @NonNull LinearLayout writeContainer) {
    this.rootView = rootView;
    this.assetSettingsDescriptionText = assetSettingsDescriptionText;
    this.editSaveButton = editSaveButton;
    this.readOnlyContainer = readOnlyContainer;
    this.scrollView = scrollView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackContainer = toolbarBackContainer;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.uploadIndicator = uploadIndicator;
    this.widgetsEditableRecyclerView = widgetsEditableRecyclerView;
    this.widgetsRecyclerView = widgetsRecyclerView;
    this.writeContainer = writeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies layout parameters for it; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetHomeSettingsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on failure it holds the id that was not found. For
    // example, if scrollView is absent, the first three lookups pass, id is left at
    // R.id.scrollView, and that is the name reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; only a run in which all twelve lookups succeed reaches the constructor.
    missingId: {
      id = R.id.assetSettingsDescriptionText;
      // The result type is inferred from the local variable, so a view with this id but a
      // different class throws ClassCastException rather than yielding null.
      CalbenexTextView assetSettingsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (assetSettingsDescriptionText == null) {
        break missingId;
      }

      id = R.id.editSaveButton;
      CalbenexTextView editSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editSaveButton == null) {
        break missingId;
      }

      id = R.id.readOnlyContainer;
      RelativeLayout readOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarBackBtn;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarBackContainer;
      RelativeLayout toolbarBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CalbenexTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.uploadContainer;
      CalbenexProgressIndicator uploadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uploadIndicator == null) {
        break missingId;
      }

      id = R.id.widgetsEditableRecycleView;
      CalbenexRecyclerView widgetsEditableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (widgetsEditableRecyclerView == null) {
        break missingId;
      }

      id = R.id.widgetsRecycleView;
      CalbenexRecyclerView widgetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (widgetsRecyclerView == null) {
        break missingId;
      }

      id = R.id.writeContainer;
      LinearLayout writeContainer = ViewBindings.findChildViewById(rootView, id);
      if (writeContainer == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException here even when every child was found.
      return new AssetHomeSettingsBinding((FrameLayout) rootView, assetSettingsDescriptionText,
          editSaveButton, readOnlyContainer, scrollView, toolbarBackButton, toolbarBackContainer,
          toolbarContainer, toolbarTitle, uploadIndicator, widgetsEditableRecyclerView,
          widgetsRecyclerView, writeContainer);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
