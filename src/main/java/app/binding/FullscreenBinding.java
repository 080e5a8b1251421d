/*
 * Binds the v3_fragment_fullscreen layout. inflate creates the view tree and passes its root to
 * bind. bind finds ten required children by id, stops at the first one that is absent, and throws
 * a NullPointerException naming it. When all ten are found, they go to the private constructor
 * together with the root cast to RelativeLayout, so every field of a returned instance is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class FullscreenBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. It is the same object bind received, after the cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fullscreenFragmentContainer;

  @NonNull
  public final FrameLayout fullscreenSwipeFragmentContainer;

  @NonNull
  public final RelativeLayout noSwipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackBtn;

  @NonNull
  public final RelativeLayout toolbarBackContainer;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final RelativeLayout toolbarRightContainer;

  @NonNull
  public final FrameLayout toolbarRightFragmentContainer;

  @NonNull
  public final CalbenexTextView toolbarTitle;

  /**
   * Private, so the only way to an instance is bind, after all ten lookups have returned non-null
   * views. The constructor itself checks nothing.
   */
  private FullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fullscreenFragmentContainer,
      @NonNull FrameLayout fullscreenSwipeFragmentContainer,
      @NonNull RelativeLayout noSwipeRefreshLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackBtn, @NonNull RelativeLayout toolbarBackContainer,
      @NonNull RelativeLayout toolbarContainer, @NonNull RelativeLayout toolbarRightContainer,
      @NonNull FrameLayout toolbarRightFragmentContainer,
      @NonNull CalbenexTextView toolbarTitle) {
    this.rootView = rootView;
    this.fullscreenFragmentContainer = fullscreenFragmentContainer;
    this.fullscreenSwipeFragmentContainer = fullscreenSwipeFragmentContainer;
    this.noSwipeRefreshLayout = noSwipeRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackBtn = toolbarBackBtn;
    this.toolbarBackContainer = toolbarBackContainer;
    this.toolbarContainer = toolbarContainer;
    this.toolbarRightContainer = toolbarRightContainer;
    this.toolbarRightFragmentContainer = toolbarRightFragmentContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate form offered here takes a parent. Passing attachToParent true requires a
   * non-null parent, because the view is added to it by hand.
   */
  @NonNull
  public static FullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind can
    // cast, instead of returning parent. parent still provides layout params when it is non-null.
    View root = inflater.inflate(R.layout.v3_fragment_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten children in the order below. A wrong view class under a matching id throws
   * ClassCastException at the assignment instead of reaching the missing-id path.
   */
  @NonNull
  public static FullscreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // A null result breaks out of this block, skipping the return. Example: if only toolbarTitle
    // is absent, the nine earlier lookups succeed, id ends as R.id.toolbarTitle, and the exception
    // names that id.
    missingId: {
      id = R.id.fullscreenFragmentContainer;
      FrameLayout fullscreenFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fullscreenSwipeFragmentContainer;
      FrameLayout fullscreenSwipeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenSwipeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.noSwipeRefreshLayout;
      RelativeLayout noSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.toolbarRightContainer;
      RelativeLayout toolbarRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightContainer == null) {
        break missingId;
      }

      id = R.id.toolbarRightFragmentContainer;
      FrameLayout toolbarRightFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CalbenexTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than with the missing-view message.
      return new FullscreenBinding((RelativeLayout) rootView, fullscreenFragmentContainer,
          fullscreenSwipeFragmentContainer, noSwipeRefreshLayout, swipeRefreshLayout,
          toolbarBackBtn, toolbarBackContainer, toolbarContainer, toolbarRightContainer,
          toolbarRightFragmentContainer, toolbarTitle);
    }
    // Converts the failing id into its full resource name, so the message shows the id's name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
