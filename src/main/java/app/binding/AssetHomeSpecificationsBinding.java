/*
 * Holds typed references to the views of the asset specifications layout so callers can reach them
 * without their own id lookups. inflate builds the view tree from
 * R.layout.v3_fragment_asset_home_specifications, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required child by id in a fixed order and, only when all are
 * found, passes them positionally to the private constructor. If a lookup returns null, bind stops
 * there and throws a NullPointerException naming that resource id, so an instance never exists
 * with a view missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.MetadataYearView;
import com.calbenex.trackunitgo.v3.widgets.MetaFilterView;
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Implements ViewBinding, whose only method here is getRoot. The class is final and its one
 * constructor private, so instances come only from bind, or from inflate through bind. Each public
 * field is set exactly once, to a non-null view found under the id of the same name in R.id.
 */
public final class AssetHomeSpecificationsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, as a FrameLayout after the cast there. It stays private and is
   * reached through getRoot, while the child views are exposed directly as public final fields.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The input view and the two text views under the brand ids are separate fields bound to
   * separate ids. Code that fills or shows one of them does not touch the others.
   */
  @NonNull
  public final CalbenexTextInputView assetBrand;

  @NonNull
  public final CalbenexTextView assetBrandReadOnly;

  @NonNull
  public final CalbenexTextView assetBrandReadOnlyLabel;

  @NonNull
  public final CalbenexTextInputView assetCategory;

  /**
   * Bound to R.id.assetCategoryOnlyLabel exactly. Renaming the field or the id breaks that link in
   * bind, where the lookup uses this exact id.
   */
  @NonNull
  public final CalbenexTextView assetCategoryOnlyLabel;

  @NonNull
  public final CalbenexTextView assetCategoryReadOnly;

  @NonNull
  public final CalbenexTextInputView assetExternalRef;

  @NonNull
  public final CalbenexTextView assetExternalRefReadOnly;

  @NonNull
  public final CalbenexTextView assetExternalRefReadOnlyLabel;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final CalbenexTextInputView assetModel;

  @NonNull
  public final CalbenexTextView assetModelReadOnly;

  @NonNull
  public final CalbenexTextView assetModelReadOnlyLabel;

  @NonNull
  public final CalbenexTextInputView assetName;

  @NonNull
  public final LinearLayout assetNameContainer;

  @NonNull
  public final LinearLayout assetNameContainerReadOnly;

  @NonNull
  public final CalbenexTextView assetNameReadOnly;

  @NonNull
  public final CalbenexTextView assetNameReadOnlyLabel;

  @NonNull
  public final CalbenexTextInputView assetSerialNumber;

  @NonNull
  public final LinearLayout assetSerialNumberContainerReadOnly;

  @NonNull
  public final CalbenexTextView assetSerialNumberLabel;

  @NonNull
  public final CalbenexTextView assetSerialNumberReadOnly;

  @NonNull
  public final LinearLayout assetTypeContainer;

  @NonNull
  public final LinearLayout assetTypeContainerReadOnly;

  @NonNull
  public final CalbenexTextView assetTypeLabel;

  @NonNull
  public final CalbenexTextView assetTypeReadOnly;

  @NonNull
  public final CalbenexTextView assetTypeReadOnlyLabel;

  /**
   * The declared type must match the class placed at R.id.assetTypeRecycleView in the layout, or
   * bind fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final CalbenexRecyclerView assetTypeRecycleView;

  /**
   * bind casts the view at R.id.assetYear to MetadataYearView. Changing the element in the layout
   * to another class needs matching changes here, in the constructor and in bind.
   */
  @NonNull
  public final MetadataYearView assetYear;

  @NonNull
  public final CalbenexTextView assetYearReadOnly;

  @NonNull
  public final LinearLayout brandContainer;

  @NonNull
  public final LinearLayout brandContainerReadOnly;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final LinearLayout categoryContainerReadOnly;

  @NonNull
  public final RecyclerView dummyRecyclerView;

  @NonNull
  public final CalbenexTextView editPictureBtn;

  @NonNull
  public final CalbenexTextView editSaveButton;

  @NonNull
  public final LinearLayout externalRefContainer;

  @NonNull
  public final LinearLayout externalRefContainerReadOnly;

  @NonNull
  public final MaterialCardView imageContainer;

  /**
   * As with every field, bind supplies this only after confirming that its id resolves to a view
   * assignable to MetaFilterView.
   */
  @NonNull
  public final MetaFilterView metaFilterView;

  @NonNull
  public final LinearLayout modelContainer;

  @NonNull
  public final LinearLayout modelContainerReadOnly;

  @NonNull
  public final LinearLayout pictureContainer;

  @NonNull
  public final LinearLayout readOnlyContainer;

  @NonNull
  public final CalbenexTextView removePictureBtn;

  /**
   * Declared as a plain View, so whatever class the layout uses for R.id.removePictureBtnHideLayer
   * binds without a cast failure. Only View methods are available on it without a further cast.
   */
  @NonNull
  public final View removePictureBtnHideLayer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout serialNumberContainer;

  @NonNull
  public final ImageView toolbarBackBtn;

  @NonNull
  public final RelativeLayout toolbarBackContainer;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final CalbenexTextView toolbarTitle;

  /**
   * Holds a CalbenexProgressIndicator, not a layout, though it shares the Container suffix with
   * the LinearLayout and RelativeLayout fields. Go by this type when calling methods on it.
   */
  @NonNull
  public final CalbenexProgressIndicator uploadContainer;

  @NonNull
  public final RelativeLayout writeContainer;

  @NonNull
  public final RelativeLayout yearContainer;

  @NonNull
  public final LinearLayout yearContainerReadOnly;

  @NonNull
  public final CalbenexTextView yearLabel;

  @NonNull
  public final CalbenexTextView yearLabelReadOnlyLabel;

  /**
   * Private, so only bind can build an instance and the non-null guarantee on every field holds.
   * Parameters are positional and many share a type, so two swapped CalbenexTextView or
   * LinearLayout arguments would still compile and quietly wire the wrong views. Keep the order
   * identical to the call in bind.
   */
  private AssetHomeSpecificationsBinding(@NonNull FrameLayout rootView,
      @NonNull CalbenexTextInputView assetBrand, @NonNull CalbenexTextView assetBrandReadOnly,
      @NonNull CalbenexTextView assetBrandReadOnlyLabel,
      @NonNull CalbenexTextInputView assetCategory,
      @NonNull CalbenexTextView assetCategoryOnlyLabel,
      @NonNull CalbenexTextView assetCategoryReadOnly,
      @NonNull CalbenexTextInputView assetExternalRef,
      @NonNull CalbenexTextView assetExternalRefReadOnly,
      @NonNull CalbenexTextView assetExternalRefReadOnlyLabel, @NonNull ImageView assetImage,
      @NonNull CalbenexTextInputView assetModel, @NonNull CalbenexTextView assetModelReadOnly,
      @NonNull CalbenexTextView assetModelReadOnlyLabel,
      @NonNull CalbenexTextInputView assetName, @NonNull LinearLayout assetNameContainer,
      @NonNull LinearLayout assetNameContainerReadOnly,
      @NonNull CalbenexTextView assetNameReadOnly,
      @NonNull CalbenexTextView assetNameReadOnlyLabel,
      @NonNull CalbenexTextInputView assetSerialNumber,
      @NonNull LinearLayout assetSerialNumberContainerReadOnly,
      @NonNull CalbenexTextView assetSerialNumberLabel,
      @NonNull CalbenexTextView assetSerialNumberReadOnly,
      @NonNull LinearLayout assetTypeContainer, @NonNull LinearLayout assetTypeContainerReadOnly,
      @NonNull CalbenexTextView assetTypeLabel, @NonNull CalbenexTextView assetTypeReadOnly,
      @NonNull CalbenexTextView assetTypeReadOnlyLabel,
      @NonNull CalbenexRecyclerView assetTypeRecycleView, @NonNull MetadataYearView assetYear,
      @NonNull CalbenexTextView assetYearReadOnly, @NonNull LinearLayout brandContainer,
      @NonNull LinearLayout brandContainerReadOnly, @NonNull LinearLayout categoryContainer,
      @NonNull LinearLayout categoryContainerReadOnly, @NonNull RecyclerView dummyRecyclerView,
      @NonNull CalbenexTextView editPictureBtn, @NonNull CalbenexTextView editSaveButton,
      @NonNull LinearLayout externalRefContainer,
      @NonNull LinearLayout externalRefContainerReadOnly,
      @NonNull MaterialCardView imageContainer, @NonNull MetaFilterView metaFilterView,
      @NonNull LinearLayout modelContainer, @NonNull LinearLayout modelContainerReadOnly,
      @NonNull LinearLayout pictureContainer, @NonNull LinearLayout readOnlyContainer,
      @NonNull CalbenexTextView removePictureBtn,
      @NonNull View removePictureBtnHideLayer, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout serialNumberContainer, @NonNull ImageView toolbarBackBtn,
      @NonNull RelativeLayout toolbarBackContainer, @NonNull RelativeLayout toolbarContainer,
      @NonNull CalbenexTextView toolbarTitle,
      @NonNull CalbenexProgressIndicator uploadContainer,
      @NonNull RelativeLayout writeContainer, @NonNull RelativeLayout yearContainer,
      @NonNull LinearLayout yearContainerReadOnly, @NonNull CalbenexTextView yearLabel,
      @NonNull CalbenexTextView yearLabelReadOnlyLabel) {
    // Assignments only. No view is touched or checked here, since bind has already rejected every
    // null before this runs.
    this.rootView = rootView;
    this.assetBrand = assetBrand;
    this.assetBrandReadOnly = assetBrandReadOnly;
    this.assetBrandReadOnlyLabel = assetBrandReadOnlyLabel;
    this.assetCategory = assetCategory;
    this.assetCategoryOnlyLabel = assetCategoryOnlyLabel;
    this.assetCategoryReadOnly = assetCategoryReadOnly;
    this.assetExternalRef = assetExternalRef;
    this.assetExternalRefReadOnly = assetExternalRefReadOnly;
    this.assetExternalRefReadOnlyLabel = assetExternalRefReadOnlyLabel;
    this.assetImage = assetImage;
    this.assetModel = assetModel;
    this.assetModelReadOnly = assetModelReadOnly;
    this.assetModelReadOnlyLabel = assetModelReadOnlyLabel;
    this.assetName = assetName;
    this.assetNameContainer = assetNameContainer;
    this.assetNameContainerReadOnly = assetNameContainerReadOnly;
    this.assetNameReadOnly = assetNameReadOnly;
    this.assetNameReadOnlyLabel = assetNameReadOnlyLabel;
    this.assetSerialNumber = assetSerialNumber;
    this.assetSerialNumberContainerReadOnly = assetSerialNumberContainerReadOnly;
    this.assetSerialNumberLabel = assetSerialNumberLabel;
    this.assetSerialNumberReadOnly = assetSerialNumberReadOnly;
    this.assetTypeContainer = assetTypeContainer;
    this.assetTypeContainerReadOnly = assetTypeContainerReadOnly;
    this.assetTypeLabel = assetTypeLabel;
    this.assetTypeReadOnly = assetTypeReadOnly;
    this.assetTypeReadOnlyLabel = assetTypeReadOnlyLabel;
    this.assetTypeRecycleView = assetTypeRecycleView;
    this.assetYear = assetYear;
    this.assetYearReadOnly = assetYearReadOnly;
    this.brandContainer = brandContainer;
    this.brandContainerReadOnly = brandContainerReadOnly;
    this.categoryContainer = categoryContainer;
    this.categoryContainerReadOnly = categoryContainerReadOnly;
    this.dummyRecyclerView = dummyRecyclerView;
    this.editPictureBtn = editPictureBtn;
    this.editSaveButton = editSaveButton;
    this.externalRefContainer = externalRefContainer;
    this.externalRefContainerReadOnly = externalRefContainerReadOnly;
    this.imageContainer = imageContainer;
    this.metaFilterView = metaFilterView;
    this.modelContainer = modelContainer;
    this.modelContainerReadOnly = modelContainerReadOnly;
    this.pictureContainer = pictureContainer;
    this.readOnlyContainer = readOnlyContainer;
    this.removePictureBtn = removePictureBtn;
    this.removePictureBtnHideLayer = removePictureBtnHideLayer;
    this.scrollView = scrollView;
    this.serialNumberContainer = serialNumberContainer;
    this.toolbarBackBtn = toolbarBackBtn;
    this.toolbarBackContainer = toolbarBackContainer;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.uploadContainer = uploadContainer;
    this.writeContainer = writeContainer;
    this.yearContainer = yearContainer;
    this.yearContainerReadOnly = yearContainerReadOnly;
    this.yearLabel = yearLabel;
    this.yearLabelReadOnlyLabel = yearLabelReadOnlyLabel;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout. This holds because bind casts the root
   * to FrameLayout before constructing. Every call returns the same instance.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly.
   * With false, parent may be null and the returned root stays detached for the caller to place.
   */
  @NonNull
  public static AssetHomeSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root's layout
    // attributes while the tree is built detached. Passing true here would make inflate return the
    // parent rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.v3_fragment_asset_home_specifications, parent, false);
    // Attaching after inflation keeps the layout params set during inflate. The result matches
    // inflating straight into the parent, yet root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException from bind, after root may already
    // have been added to parent. Nothing is removed from parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere as long as its root is a FrameLayout and every required id is
   * found below it. Views are looked up, not created, so calling bind twice on the same tree
   * yields two bindings that point to the same views.
   */
  @NonNull
  public static AssetHomeSpecificationsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The labelled block lets each failed lookup jump straight past the return with id still
    // holding the id that failed. The code after the block is reached only on that path, because a
    // full pass always returns from inside.
    missingId: {
      // findChildViewById infers its return type from the declared variable. A view of the wrong
      // class under this id therefore throws ClassCastException at the assignment, instead of
      // taking the missing-id path.
      id = R.id.assetBrand;
      CalbenexTextInputView assetBrand = ViewBindings.findChildViewById(rootView, id);
      if (assetBrand == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the first one met is
      // reported. With both assetBrandReadOnly and yearLabel missing, the message names
      // assetBrandReadOnly, and yearLabel is never searched.
      id = R.id.assetBrandReadOnly;
      CalbenexTextView assetBrandReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (assetBrandReadOnly == null) {
        break missingId;
      }

      id = R.id.assetBrandReadOnlyLabel;
      CalbenexTextView assetBrandReadOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetBrandReadOnlyLabel == null) {
        break missingId;
      }

      id = R.id.assetCategory;
      CalbenexTextInputView assetCategory = ViewBindings.findChildViewById(rootView, id);
      if (assetCategory == null) {
        break missingId;
      }

      id = R.id.assetCategoryOnlyLabel;
      CalbenexTextView assetCategoryOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetCategoryOnlyLabel == null) {
        break missingId;
      }

      id = R.id.assetCategoryReadOnly;
      CalbenexTextView assetCategoryReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (assetCategoryReadOnly == null) {
        break missingId;
      }

      id = R.id.assetExternalRef;
      CalbenexTextInputView assetExternalRef = ViewBindings.findChildViewById(rootView, id);
      if (assetExternalRef == null) {
        break missingId;
      }

      id = R.id.assetExternalRefReadOnly;
      CalbenexTextView assetExternalRefReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (assetExternalRefReadOnly == null) {
        break missingId;
      }

      id = R.id.assetExternalRefReadOnlyLabel;
      CalbenexTextView assetExternalRefReadOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetExternalRefReadOnlyLabel == null) {
        break missingId;
      }

      // Typed as the platform ImageView, so any ImageView subclass placed under R.id.assetImage
      // also binds without a cast failure.
      id = R.id.assetImage;
      ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.assetModel;
      CalbenexTextInputView assetModel = ViewBindings.findChildViewById(rootView, id);
      if (assetModel == null) {
        break missingId;
      }

      id = R.id.assetModelReadOnly;
      CalbenexTextView assetModelReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (assetModelReadOnly == null) {
        break missingId;
      }

      id = R.id.assetModelReadOnlyLabel;
      CalbenexTextView assetModelReadOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetModelReadOnlyLabel == null) {
        break missingId;
      }

      id = R.id.assetName;
      CalbenexTextInputView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.assetNameContainer;
      LinearLayout assetNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetNameContainer == null) {
        break missingId;
      }

      id = R.id.assetNameContainerReadOnly;
      LinearLayout assetNameContainerReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (assetNameContainerReadOnly == null) {
        break missingId;
      }

      id = R.id.assetNameReadOnly;
      CalbenexTextView assetNameReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (assetNameReadOnly == null) {
        break missingId;
      }

      id = R.id.assetNameReadOnlyLabel;
      CalbenexTextView assetNameReadOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetNameReadOnlyLabel == null) {
        break missingId;
      }

      id = R.id.assetSerialNumber;
      CalbenexTextInputView assetSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (assetSerialNumber == null) {
        break missingId;
      }

      id = R.id.assetSerialNumberContainerReadOnly;
      LinearLayout assetSerialNumberContainerReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (assetSerialNumberContainerReadOnly == null) {
        break missingId;
      }

      id = R.id.assetSerialNumberLabel;
      CalbenexTextView assetSerialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetSerialNumberLabel == null) {
        break missingId;
      }

      id = R.id.assetSerialNumberReadOnly;
      CalbenexTextView assetSerialNumberReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (assetSerialNumberReadOnly == null) {
        break missingId;
      }

      id = R.id.assetTypeContainer;
      LinearLayout assetTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeContainer == null) {
        break missingId;
      }

      id = R.id.assetTypeContainerReadOnly;
      LinearLayout assetTypeContainerReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeContainerReadOnly == null) {
        break missingId;
      }

      id = R.id.assetTypeLabel;
      CalbenexTextView assetTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeLabel == null) {
        break missingId;
      }

      id = R.id.assetTypeReadOnly;
      CalbenexTextView assetTypeReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeReadOnly == null) {
        break missingId;
      }

      id = R.id.assetTypeReadOnlyLabel;
      CalbenexTextView assetTypeReadOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeReadOnlyLabel == null) {
        break missingId;
      }

      // Each id is searched from rootView, not from an earlier result. The order of these blocks
      // therefore has no effect on which view is found, only on which missing id is reported
      // first.
      id = R.id.assetTypeRecycleView;
      CalbenexRecyclerView assetTypeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeRecycleView == null) {
        break missingId;
      }

      // If R.id.assetYear exists but is not a MetadataYearView, the ClassCastException raised here
      // escapes bind directly. A null result, by contrast, becomes the named-id error below.
      id = R.id.assetYear;
      MetadataYearView assetYear = ViewBindings.findChildViewById(rootView, id);
      if (assetYear == null) {
        break missingId;
      }

      id = R.id.assetYearReadOnly;
      CalbenexTextView assetYearReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (assetYearReadOnly == null) {
        break missingId;
      }

      id = R.id.brandContainer;
      LinearLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      id = R.id.brandContainerReadOnly;
      LinearLayout brandContainerReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (brandContainerReadOnly == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.categoryContainerReadOnly;
      LinearLayout categoryContainerReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainerReadOnly == null) {
        break missingId;
      }

      // Required like every other id: removing the element from the layout makes bind throw even
      // if no caller uses this field. The field, this lookup and the constructor argument must be
      // removed together.
      id = R.id.dummyRecyclerView;
      RecyclerView dummyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dummyRecyclerView == null) {
        break missingId;
      }

      id = R.id.editPictureBtn;
      CalbenexTextView editPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPictureBtn == null) {
        break missingId;
      }

      id = R.id.editSaveButton;
      CalbenexTextView editSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editSaveButton == null) {
        break missingId;
      }

      id = R.id.externalRefContainer;
      LinearLayout externalRefContainer = ViewBindings.findChildViewById(rootView, id);
      if (externalRefContainer == null) {
        break missingId;
      }

      id = R.id.externalRefContainerReadOnly;
      LinearLayout externalRefContainerReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (externalRefContainerReadOnly == null) {
        break missingId;
      }

      // MaterialCardView is from the Material Components library. The element under
      // R.id.imageContainer must be that class or a subclass for this assignment to succeed.
      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.metaFilterView;
      MetaFilterView metaFilterView = ViewBindings.findChildViewById(rootView, id);
      if (metaFilterView == null) {
        break missingId;
      }

      id = R.id.modelContainer;
      LinearLayout modelContainer = ViewBindings.findChildViewById(rootView, id);
      if (modelContainer == null) {
        break missingId;
      }

      id = R.id.modelContainerReadOnly;
      LinearLayout modelContainerReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (modelContainerReadOnly == null) {
        break missingId;
      }

      id = R.id.pictureContainer;
      LinearLayout pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.readOnlyContainer;
      LinearLayout readOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyContainer == null) {
        break missingId;
      }

      id = R.id.removePictureBtn;
      CalbenexTextView removePictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (removePictureBtn == null) {
        break missingId;
      }

      // Because the variable is a plain View, the inferred cast always succeeds. This id can fail
      // bind only by being absent.
      id = R.id.removePictureBtnHideLayer;
      View removePictureBtnHideLayer = ViewBindings.findChildViewById(rootView, id);
      if (removePictureBtnHideLayer == null) {
        break missingId;
      }

      // NestedScrollView is matched by its own id like the other children. The search from
      // rootView also reaches views placed inside it, so their lookups do not depend on this one.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serialNumberContainer;
      LinearLayout serialNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberContainer == null) {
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

      // The same rule holds for library widgets: a CalbenexProgressIndicator must sit at
      // R.id.uploadContainer. A different indicator class there fails with ClassCastException, not
      // the named-id error.
      id = R.id.uploadContainer;
      CalbenexProgressIndicator uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      id = R.id.writeContainer;
      RelativeLayout writeContainer = ViewBindings.findChildViewById(rootView, id);
      if (writeContainer == null) {
        break missingId;
      }

      id = R.id.yearContainer;
      RelativeLayout yearContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearContainer == null) {
        break missingId;
      }

      id = R.id.yearContainerReadOnly;
      LinearLayout yearContainerReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (yearContainerReadOnly == null) {
        break missingId;
      }

      id = R.id.yearLabel;
      CalbenexTextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id was found with a compatible class,
      // which is the only way an instance is built.
      id = R.id.yearLabelReadOnlyLabel;
      CalbenexTextView yearLabelReadOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabelReadOnlyLabel == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all lookups. A root of another class with
      // every id present therefore still fails, with a ClassCastException rather than the
      // missing-id error.
      return new AssetHomeSpecificationsBinding((FrameLayout) rootView, assetBrand,
          assetBrandReadOnly, assetBrandReadOnlyLabel, assetCategory, assetCategoryOnlyLabel,
          assetCategoryReadOnly, assetExternalRef, assetExternalRefReadOnly,
          assetExternalRefReadOnlyLabel, assetImage, assetModel, assetModelReadOnly,
          assetModelReadOnlyLabel, assetName, assetNameContainer, assetNameContainerReadOnly,
          assetNameReadOnly, assetNameReadOnlyLabel, assetSerialNumber,
          assetSerialNumberContainerReadOnly, assetSerialNumberLabel, assetSerialNumberReadOnly,
          assetTypeContainer, assetTypeContainerReadOnly, assetTypeLabel, assetTypeReadOnly,
          assetTypeReadOnlyLabel, assetTypeRecycleView, assetYear, assetYearReadOnly,
          brandContainer, brandContainerReadOnly, categoryContainer, categoryContainerReadOnly,
          dummyRecyclerView, editPictureBtn, editSaveButton, externalRefContainer,
          externalRefContainerReadOnly, imageContainer, metaFilterView, modelContainer,
          modelContainerReadOnly, pictureContainer, readOnlyContainer, removePictureBtn,
          removePictureBtnHideLayer, scrollView, serialNumberContainer, toolbarBackBtn,
          toolbarBackContainer, toolbarContainer, toolbarTitle, uploadContainer, writeContainer,
          yearContainer, yearContainerReadOnly, yearLabel, yearLabelReadOnlyLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/yearLabel, so the message names the layout id instead of a number. It reads
    // rootView's resources, which resolve the same R ids used by the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so neither bind nor inflate declares it. A caller that wants to recover
    // must catch NullPointerException around the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
