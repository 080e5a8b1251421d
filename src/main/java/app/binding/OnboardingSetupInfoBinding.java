/*
 * Exposes the views of the onboarding setup-info screen as typed final fields: the text inputs, a
 * year view, a filter view, kin info rows, and their containers. inflate builds
 * R.layout.v3_fragment_onboarding_setup_info, attaches it only on request, and delegates to bind.
 * bind looks up twenty-one ids, ordered alphabetically by id name, and throws a
 * NullPointerException naming the first absent one. Only when every id resolves does the private
 * constructor run, taking its arguments in that same order.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;

public final class OnboardingSetupInfoBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  /**
   * Found under id assetBrand. Each of the six text-input fields drops the asset prefix of its id
   * and adds Input, so searching the layout by field name will not find it.
   */
  @androidx.annotation.NonNull
  public final com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView brandInput;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView externalRefInput;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView modelInput;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView nameInput;

  /**
   * Comes from assetNameContainer, unlike the other containers, whose field names equal their ids.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout nameContainer;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView serialNumberInput;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView typeInput;

  /**
   * Bound from assetYear and declared as MetadataYearView, not the text-input widget its
   * neighbouring asset ids use; the layout must match this type.
   */
  @androidx.annotation.NonNull
  public final com.calbenex.trackunitgo.v3.views.MetadataYearView yearInput;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout brandContainer;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout externalRefContainer;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout kinInfoContainer;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView kinInfoContainerLabel;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView kinInfoLabel;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView kinInfoValue;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitgo.v3.widgets.MetaFilterView metaFilterView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout modelContainer;

  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout serialNumberContainer;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout typeContainer;

  /**
   * The only container declared as a RelativeLayout; the others are LinearLayouts. If the layout's
   * view type changes, this declaration must change with it, or bind throws a ClassCastException.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout yearContainer;

  @androidx.annotation.NonNull
  public final com.calbenex.trackunitlib.widgets.CalbenexTextView yearLabel;

  /**
   * Arguments arrive in alphabetical id order. Several share a type: six CalbenexTextInputViews,
   * seven LinearLayouts and four CalbenexTextViews. Swapping two of the same type still compiles
   * but wires the wrong views to the fields.
   */
  private OnboardingSetupInfoBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView brandInput,
      @androidx.annotation.NonNull com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView externalRefInput,
      @androidx.annotation.NonNull com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView modelInput,
      @androidx.annotation.NonNull com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView nameInput,
      @androidx.annotation.NonNull android.widget.LinearLayout nameContainer,
      @androidx.annotation.NonNull com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView serialNumberInput,
      @androidx.annotation.NonNull com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView typeInput,
      @androidx.annotation.NonNull com.calbenex.trackunitgo.v3.views.MetadataYearView yearInput,
      @androidx.annotation.NonNull android.widget.LinearLayout brandContainer,
      @androidx.annotation.NonNull android.widget.LinearLayout externalRefContainer,
      @androidx.annotation.NonNull android.widget.LinearLayout kinInfoContainer,
      @androidx.annotation.NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView kinInfoContainerLabel,
      @androidx.annotation.NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView kinInfoLabel,
      @androidx.annotation.NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView kinInfoValue,
      @androidx.annotation.NonNull com.calbenex.trackunitgo.v3.widgets.MetaFilterView metaFilterView,
      @androidx.annotation.NonNull android.widget.LinearLayout modelContainer,
      @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollView,
      @androidx.annotation.NonNull android.widget.LinearLayout serialNumberContainer,
      @androidx.annotation.NonNull android.widget.LinearLayout typeContainer,
      @androidx.annotation.NonNull android.widget.RelativeLayout yearContainer,
      @androidx.annotation.NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView yearLabel) {
    this.rootView = rootView;
    this.brandInput = brandInput;
    this.externalRefInput = externalRefInput;
    this.modelInput = modelInput;
    this.nameInput = nameInput;
    this.nameContainer = nameContainer;
    this.serialNumberInput = serialNumberInput;
    this.typeInput = typeInput;
    this.yearInput = yearInput;
    this.brandContainer = brandContainer;
    this.externalRefContainer = externalRefContainer;
    this.kinInfoContainer = kinInfoContainer;
    this.kinInfoContainerLabel = kinInfoContainerLabel;
    this.kinInfoLabel = kinInfoLabel;
    this.kinInfoValue = kinInfoValue;
    this.metaFilterView = metaFilterView;
    this.modelContainer = modelContainer;
    this.scrollView = scrollView;
    this.serialNumberContainer = serialNumberContainer;
    this.typeContainer = typeContainer;
    this.yearContainer = yearContainer;
    this.yearLabel = yearLabel;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OnboardingSetupInfoBinding inflate(@androidx.annotation.NonNull 
      android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params, while the addView
    // below does the attaching. A true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.v3_fragment_onboarding_setup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing an id throws with its root already attached to
    // the parent.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OnboardingSetupInfoBinding bind(@androidx.annotation.NonNull 
      android.view.View rootView) {
    
    // Always holds the id of the lookup in progress, so a break leaves the exact missing id for
    // the message built after the block.
    int id;
    missingId: {
      id = R.id.assetBrand;
      // findChildViewById returns whatever view carries the id. The declared type is checked at
      // this assignment, so a view of another class throws a ClassCastException instead of being
      // reported as missing.
      com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView brandInput = ViewBindings.findChildViewById(rootView, id);
      if (brandInput == null) {
        break missingId;
      }

      id = R.id.assetExternalRef;
      com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView externalRefInput = ViewBindings.findChildViewById(rootView, id);
      if (externalRefInput == null) {
        break missingId;
      }

      id = R.id.assetModel;
      com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView modelInput = ViewBindings.findChildViewById(rootView, id);
      if (modelInput == null) {
        break missingId;
      }

      id = R.id.assetName;
      com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.assetNameContainer;
      android.widget.LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.assetSerialNumber;
      com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView serialNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberInput == null) {
        break missingId;
      }

      id = R.id.assetType;
      com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView typeInput = ViewBindings.findChildViewById(rootView, id);
      if (typeInput == null) {
        break missingId;
      }

      // The year view is checked after all the text inputs, so a layout missing both assetType and
      // assetYear reports assetType.
      id = R.id.assetYear;
      com.calbenex.trackunitgo.v3.views.MetadataYearView yearInput = ViewBindings.findChildViewById(rootView, id);
      if (yearInput == null) {
        break missingId;
      }

      id = R.id.brandContainer;
      android.widget.LinearLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      id = R.id.externalRefContainer;
      android.widget.LinearLayout externalRefContainer = ViewBindings.findChildViewById(rootView, id);
      if (externalRefContainer == null) {
        break missingId;
      }

      // The four kin info views are each required. A view that is present but hidden still counts
      // as found, because only absence from the tree makes a lookup return null.
      id = R.id.kinInfoContainer;
      android.widget.LinearLayout kinInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (kinInfoContainer == null) {
        break missingId;
      }

      id = R.id.kinInfoContainerLabel;
      com.calbenex.trackunitlib.widgets.CalbenexTextView kinInfoContainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (kinInfoContainerLabel == null) {
        break missingId;
      }

      id = R.id.kinInfoLabel;
      com.calbenex.trackunitlib.widgets.CalbenexTextView kinInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (kinInfoLabel == null) {
        break missingId;
      }

      id = R.id.kinInfoValue;
      com.calbenex.trackunitlib.widgets.CalbenexTextView kinInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (kinInfoValue == null) {
        break missingId;
      }

      // metaFilterView keeps the same name for field and id. Its declared type must match the
      // widget in the layout, like every other lookup here.
      id = R.id.metaFilterView;
      com.calbenex.trackunitgo.v3.widgets.MetaFilterView metaFilterView = ViewBindings.findChildViewById(rootView, id);
      if (metaFilterView == null) {
        break missingId;
      }

      id = R.id.modelContainer;
      android.widget.LinearLayout modelContainer = ViewBindings.findChildViewById(rootView, id);
      if (modelContainer == null) {
        break missingId;
      }

      // The scroll view id is the one declared in the Dexter library's resources.
      id = R.id.scrollView;
      androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serialNumberContainer;
      android.widget.LinearLayout serialNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberContainer == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      android.widget.LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.yearContainer;
      android.widget.RelativeLayout yearContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearContainer == null) {
        break missingId;
      }

      id = R.id.yearLabel;
      com.calbenex.trackunitlib.widgets.CalbenexTextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups succeed. A root that holds every id but
      // is not a RelativeLayout fails here with a ClassCastException rather than the missing-id
      // exception.
      return new OnboardingSetupInfoBinding((android.widget.RelativeLayout) rootView, brandInput,
          externalRefInput, modelInput, nameInput, nameContainer, serialNumberInput, typeInput,
          yearInput, brandContainer, externalRefContainer, kinInfoContainer,
          kinInfoContainerLabel, kinInfoLabel, kinInfoValue, metaFilterView, modelContainer,
          scrollView, serialNumberContainer, typeContainer, yearContainer, yearLabel);
    }
    // Reached only through a break. For example, a layout lacking both kinInfoLabel and yearLabel
    // gets a message ending in id/kinInfoLabel, since that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
