/*
 * Wraps the introduction screen's view tree: bind finds two child containers by id and records the
 * root, which must be a CoordinatorLayout. Only bind is offered, so the caller must already hold
 * an inflated view. A missing child ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;

public final class IntroductionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final RelativeLayout introductionContainer;

  @NonNull
  public final FrameLayout introductionFragmentContainer;

  /**
   * Filled by casting the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  private IntroductionBinding(@NonNull CoordinatorLayout root,
      @NonNull RelativeLayout introductionContainer,
      @NonNull FrameLayout introductionFragmentContainer,
      @NonNull CoordinatorLayout rootCoordinator) {
    this.root = root;
    this.introductionContainer = introductionContainer;
    this.introductionFragmentContainer = introductionFragmentContainer;
    this.rootCoordinator = rootCoordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static IntroductionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The two lookups run in order, so if both ids are absent, only introductionContainer is named
    // in the error.
    missingId: {
      id = R.id.introductionContainer;
      RelativeLayout introductionContainer = ViewBindings.findChildViewById(rootView, id);
      if (introductionContainer == null) {
        break missingId;
      }

      id = R.id.introductionFragmentContainer;
      FrameLayout introductionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (introductionFragmentContainer == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after both lookups
      // have passed.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      return new IntroductionBinding((CoordinatorLayout) rootView, introductionContainer,
          introductionFragmentContainer, rootCoordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
