/*
 * Gives typed access to the views of the v3_fragment_asset_home_groups layout, so callers do not
 * need repeated findViewById calls. inflate builds the view tree from that layout and passes its
 * root to bind. bind looks up twelve child views by id in a fixed order and hands them, with the
 * root, to the private constructor. bind can also wrap a tree that was inflated elsewhere. A
 * binding is created only once every lookup has succeeded, and getRoot returns the FrameLayout the
 * tree hangs from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.GroupsFilterView;
import com.calbenex.trackunitgo.v3.views.ListPlaceholderView;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AssetHomeGroupsBinding implements ViewBinding {
  /**
   * The root of the bound tree. It stays private and is exposed through getRoot, and its type is
   * the reason bind casts the root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalbenexTextView assetGroupsDescriptionText;

  @NonNull
  public final CalbenexRecyclerView assetGroupsRecycleView;

  @NonNull
  public final CalbenexTextView editSaveButton;

  @NonNull
  public final GroupsFilterView groupFilter;

  @NonNull
  public final ListPlaceholderView placeholder;

  @NonNull
  public final RelativeLayout readOnlyContainer;

  @NonNull
  public final ImageView toolbarBackBtn;

  @NonNull
  public final RelativeLayout toolbarBackContainer;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final CalbenexTextView toolbarTitle;

  @NonNull
  public final CalbenexProgressIndicator uploadContainer;

  @NonNull
  public final LinearLayout writeContainer;

  private AssetHomeGroupsBinding(@NonNull FrameLayout rootView,
      @NonNull CalbenexTextView assetGroupsDescriptionText,
      @NonNull CalbenexRecyclerView assetGroupsRecycleView,
      @NonNull CalbenexTextView editSaveButton, @NonNull GroupsFilterView groupFilter,
      @NonNull ListPlaceholderView placeholder, @NonNull RelativeLayout readOnlyContainer,
      @NonNull ImageView toolbarBackBtn, @NonNull RelativeLayout toolbarBackContainer,
      @NonNull RelativeLayout toolbarContainer, @NonNull CalbenexTextView toolbarTitle,
      @NonNull CalbenexProgressIndicator uploadContainer, @NonNull LinearLayout writeContainer) {
    this.rootView = rootView;
    this.assetGroupsDescriptionText = assetGroupsDescriptionText;
    this.assetGroupsRecycleView = assetGroupsRecycleView;
    this.editSaveButton = editSaveButton;
    this.groupFilter = groupFilter;
    this.placeholder = placeholder;
    this.readOnlyContainer = readOnlyContainer;
    this.toolbarBackBtn = toolbarBackBtn;
    this.toolbarBackContainer = toolbarBackContainer;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.uploadContainer = uploadContainer;
    this.writeContainer = writeContainer;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetHomeGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can turn the root's layout_ attributes into
    // layout params for that parent. Attaching is left off because, with attach set to true,
    // inflate returns the parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_groups, parent, false);
    // Attaching is done by hand here. With attachToParent true, parent must be non-null, because
    // addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks one of the required ids fails at this point, with the exception thrown
    // by bind.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a FrameLayout and that contains all twelve ids. If several ids
   * are missing, the first one in lookup order is the one reported, because the first miss ends
   * the search.
   */
  @NonNull
  public static AssetHomeGroupsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported with its resource name below.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path, and id still
    // holds the value that failed.
    missingId: {
      id = R.id.assetGroupsDescriptionText;
      // findChildViewById returns null when nothing under rootView has this id. Its generic return
      // is cast to the variable's type, so a view of another class carrying this id fails with
      // ClassCastException rather than being reported as missing.
      CalbenexTextView assetGroupsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (assetGroupsDescriptionText == null) {
        break missingId;
      }

      id = R.id.assetGroupsRecycleView;
      CalbenexRecyclerView assetGroupsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (assetGroupsRecycleView == null) {
        break missingId;
      }

      id = R.id.editSaveButton;
      CalbenexTextView editSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editSaveButton == null) {
        break missingId;
      }

      id = R.id.groupFilter;
      GroupsFilterView groupFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupFilter == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ListPlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.readOnlyContainer;
      RelativeLayout readOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyContainer == null) {
        break missingId;
      }

      id = R.id.toolbarBackBtn;
      ImageView toolbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackBtn == null) {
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
      CalbenexProgressIndicator uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      id = R.id.writeContainer;
      LinearLayout writeContainer = ViewBindings.findChildViewById(rootView, id);
      if (writeContainer == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here, even when all children were found.
      return new AssetHomeGroupsBinding((FrameLayout) rootView, assetGroupsDescriptionText,
          assetGroupsRecycleView, editSaveButton, groupFilter, placeholder, readOnlyContainer,
          toolbarBackBtn, toolbarBackContainer, toolbarContainer, toolbarTitle, uploadContainer,
          writeContainer);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This makes a mismatch between the layout and this class fail at bind time, instead of later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
