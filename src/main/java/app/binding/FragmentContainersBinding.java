/*
 * Binds the containers of a screen laid out in a RelativeLayout root: three FrameLayouts, a
 * RecyclerView, a plain View, a nested settings binding and another RelativeLayout. bind looks
 * each one up by id in order. For settingContainer it delegates to FleetHomeSettingsBinding.bind,
 * so the nested layout's settingsView is also required. Any absent view aborts the whole bind with
 * a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;

public final class FragmentContainersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout assetFragmentContainer;

  @NonNull
  public final FrameLayout attentionFragmentContainer;

  @NonNull
  public final RecyclerView dummyRecyclerView;

  /**
   * Typed as a plain View, so any View subclass with this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View grabThingy;

  @NonNull
  public final FrameLayout searchFragmentContainer;

  /**
   * Holds a binding, not a View; the container view itself is reached through
   * settingContainer.getRoot().
   */
  @NonNull
  public final FleetHomeSettingsBinding settingContainer;

  @NonNull
  public final RelativeLayout tapActionLayout;

  private FragmentContainersBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout assetFragmentContainer,
      @NonNull FrameLayout attentionFragmentContainer, @NonNull RecyclerView dummyRecyclerView,
      @NonNull View grabThingy, @NonNull FrameLayout searchFragmentContainer,
      @NonNull FleetHomeSettingsBinding settingContainer,
      @NonNull RelativeLayout tapActionLayout) {
    this.rootView = rootView;
    this.assetFragmentContainer = assetFragmentContainer;
    this.attentionFragmentContainer = attentionFragmentContainer;
    this.dummyRecyclerView = dummyRecyclerView;
    this.grabThingy = grabThingy;
    this.searchFragmentContainer = searchFragmentContainer;
    this.settingContainer = settingContainer;
    this.tapActionLayout = tapActionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainersBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's id for the error below.
    int id;
    missingId: {
      id = R.id.assetFragmentContainer;
      FrameLayout assetFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetFragmentContainer == null) {
        break missingId;
      }

      id = R.id.attentionFragmentContainer;
      FrameLayout attentionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attentionFragmentContainer == null) {
        break missingId;
      }

      id = R.id.dummyRecyclerView;
      RecyclerView dummyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dummyRecyclerView == null) {
        break missingId;
      }

      id = R.id.grabThingy;
      View grabThingy = ViewBindings.findChildViewById(rootView, id);
      if (grabThingy == null) {
        break missingId;
      }

      id = R.id.searchFragmentContainer;
      FrameLayout searchFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentContainer == null) {
        break missingId;
      }

      // Looked up as a plain View because the nested binding, not this class, decides its type;
      // FleetHomeSettingsBinding.bind then casts it to FrameLayout.
      id = R.id.settingContainer;
      View settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }
      // A missing settingsView inside the container throws from the nested bind, naming
      // settingsView, before tap_action_layout is checked. So if both are absent, only
      // settingsView is reported.
      FleetHomeSettingsBinding binding_settingContainer = FleetHomeSettingsBinding.bind(settingContainer);

      // The resource is named tap_action_layout, so that name, not tapActionLayout, is what the
      // error reports for this view.
      id = R.id.tap_action_layout;
      RelativeLayout tapActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapActionLayout == null) {
        break missingId;
      }

      return new FragmentContainersBinding((RelativeLayout) rootView, assetFragmentContainer,
          attentionFragmentContainer, dummyRecyclerView, grabThingy, searchFragmentContainer,
          binding_settingContainer, tapActionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
