/*
 * Gives typed, non-null access to the views of the v3_fragment_onboarding_instruction layout,
 * whose root is a FrameLayout. inflate builds the tree, attaches it by hand when asked, and hands
 * the root to bind. bind finds each required view by id and calls the private constructor only
 * after all are found; otherwise it throws a NullPointerException naming the first missing id.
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

import com.google.android.material.tabs.TabLayout;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;
import com.calbenex.trackunitlib.widgets.CalbenexViewPager;

public final class OnboardingInstructionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CalbenexTextView continueBtn;

  @NonNull
  public final RelativeLayout instructionViewContainer;

  @NonNull
  public final ImageView instructionsCloseBtn;

  /**
   * A TabLayout from the Material components library. Nothing in this class connects it to the
   * pager below.
   */
  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final RelativeLayout viewContainerTop;

  @NonNull
  public final CalbenexViewPager viewPagerOnboardingIntroduction;

  private OnboardingInstructionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull CalbenexTextView continueBtn,
      @NonNull RelativeLayout instructionViewContainer, @NonNull ImageView instructionsCloseBtn,
      @NonNull TabLayout tabDots, @NonNull RelativeLayout viewContainerTop,
      @NonNull CalbenexViewPager viewPagerOnboardingIntroduction) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.continueBtn = continueBtn;
    this.instructionViewContainer = instructionViewContainer;
    this.instructionsCloseBtn = instructionsCloseBtn;
    this.tabDots = tabDots;
    this.viewContainerTop = viewContainerTop;
    this.viewPagerOnboardingIntroduction = viewPagerOnboardingIntroduction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so LayoutInflater
    // returns the inflated root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.v3_fragment_onboarding_instruction, parent, false);
    // Attaching is done by hand here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingInstructionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break is the only way to reach the throw below. A full pass returns
    // from inside it.
    missingId: {
      id = R.id.buttonContainer;
      // findChildViewById searches the root's descendants and yields null when the id is absent. A
      // view of another class under the id fails the cast at this assignment instead.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      CalbenexTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.instructionViewContainer;
      RelativeLayout instructionViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionViewContainer == null) {
        break missingId;
      }

      id = R.id.instructionsCloseBtn;
      ImageView instructionsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (instructionsCloseBtn == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.viewContainerTop;
      RelativeLayout viewContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerTop == null) {
        break missingId;
      }

      id = R.id.viewPagerOnboardingIntroduction;
      CalbenexViewPager viewPagerOnboardingIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboardingIntroduction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new OnboardingInstructionBinding((FrameLayout) rootView, buttonContainer, continueBtn,
          instructionViewContainer, instructionsCloseBtn, tabDots, viewContainerTop,
          viewPagerOnboardingIntroduction);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the first
    // missing view in lookup order rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
