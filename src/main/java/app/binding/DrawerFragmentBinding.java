/*
 * Gives typed access to the drawer layout's views. inflate builds the tree from the layout
 * resource and hands its root to bind, which looks up seven children by id in declaration order.
 * bind then either builds the object through the private constructor or throws, naming the first
 * missing id. The root must be a FrameLayout, and every field is final once constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;

public final class DrawerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RelativeLayout drawerContainer;

  @NonNull
  public final CoordinatorLayout drawerCoordinatorLayout;

  @NonNull
  public final FrameLayout drawerFragmentContainer;

  /**
   * Typed as plain View, so bind accepts any view class under this id. grabThingy below is checked
   * the same way.
   */
  @NonNull
  public final View drawerViewBackground;

  @NonNull
  public final RecyclerView dummyRecyclerView;

  @NonNull
  public final View grabThingy;

  @NonNull
  public final RelativeLayout tapActionLayout;

  private DrawerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout drawerContainer,
      @NonNull CoordinatorLayout drawerCoordinatorLayout,
      @NonNull FrameLayout drawerFragmentContainer, @NonNull View drawerViewBackground,
      @NonNull RecyclerView dummyRecyclerView, @NonNull View grabThingy,
      @NonNull RelativeLayout tapActionLayout) {
    this.root = rootView;
    this.drawerContainer = drawerContainer;
    this.drawerCoordinatorLayout = drawerCoordinatorLayout;
    this.drawerFragmentContainer = drawerFragmentContainer;
    this.drawerViewBackground = drawerViewBackground;
    this.dummyRecyclerView = dummyRecyclerView;
    this.grabThingy = grabThingy;
    this.tapActionLayout = tapActionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly, so bind always gets the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v3_fragment_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.drawerContainer;
      RelativeLayout drawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContainer == null) {
        break missingId;
      }

      id = R.id.drawerCoordinatorLayout;
      CoordinatorLayout drawerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.drawerFragmentContainer;
      FrameLayout drawerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.drawerViewBackground;
      View drawerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (drawerViewBackground == null) {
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

      // The resource id uses underscores while the field is camel case, so renaming the id in the
      // layout means editing this lookup, not the field name.
      id = R.id.tap_action_layout;
      RelativeLayout tapActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapActionLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups succeed. A root of another class
      // throws ClassCastException here instead of the missing-view exception.
      return new DrawerFragmentBinding((FrameLayout) rootView, drawerContainer, drawerCoordinatorLayout,
          drawerFragmentContainer, drawerViewBackground, dummyRecyclerView, grabThingy,
          tapActionLayout);
    }
    // Reached only via a break, so id names the first view not found. getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
