/*
 * Binds the v3_fragment_onboarding_setup_groups layout, a RelativeLayout root holding a
 * description text and a GroupsFilterView: bind looks up both children and fails with a
 * NullPointerException that names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.GroupsFilterView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class OnboardingSetupGroupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CalbenexTextView assetGroupsDescriptionText;

  @NonNull
  public final GroupsFilterView groupFilter;

  private OnboardingSetupGroupsBinding(@NonNull RelativeLayout root,
      @NonNull CalbenexTextView assetGroupsDescriptionText, @NonNull GroupsFilterView groupFilter) {
    this.root = root;
    this.assetGroupsDescriptionText = assetGroupsDescriptionText;
    this.groupFilter = groupFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingSetupGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; attaching happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.v3_fragment_onboarding_setup_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSetupGroupsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Only two lookups, description text first; if both are missing, the error names
    // assetGroupsDescriptionText because it is checked first.
    missingId: {
      id = R.id.assetGroupsDescriptionText;
      CalbenexTextView assetGroupsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (assetGroupsDescriptionText == null) {
        break missingId;
      }

      id = R.id.groupFilter;
      GroupsFilterView groupFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupFilter == null) {
        break missingId;
      }

      // The root is cast last; a root other than a RelativeLayout throws ClassCastException even
      // though both children were found.
      return new OnboardingSetupGroupsBinding((RelativeLayout) rootView,
          assetGroupsDescriptionText, groupFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
