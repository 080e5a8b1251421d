/*
 * Gathers the views of the fleet home user onboarding layout into one object of public final
 * fields, so screen code can set text, images and listeners on them directly. inflate builds
 * R.layout.v3_fragment_fleet_home_user_onboarding, adds it to a parent if asked, and passes the
 * root to bind. bind looks up twenty-eight children by id in a fixed order, quits at the first
 * absent one with a NullPointerException naming it, and takes rootContainer from the root itself
 * by cast. A binding is constructed only after all lookups succeed, so none of its fields is null,
 * and the root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class FleetHomeUserOnboardingBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same RelativeLayout object that
   * rootContainer holds.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * assetContainer, assetImage, assetMessage and assetTitle form a group of one RelativeLayout,
   * one ImageView and two CalbenexTextViews. The attention, bt, filter and search groups follow
   * the same pattern, and bind fills every field from the id of the same name.
   */
  @NonNull
  public final RelativeLayout assetContainer;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final CalbenexTextView assetMessage;

  @NonNull
  public final CalbenexTextView assetTitle;

  @NonNull
  public final RelativeLayout attentionContainer;

  @NonNull
  public final ImageView attentionImage;

  @NonNull
  public final CalbenexTextView attentionMessage;

  @NonNull
  public final CalbenexTextView attentionTitle;

  /**
   * bottomContainer is a RelativeLayout while topContainer is a LinearLayout. Each field's type
   * has to match its view in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final RelativeLayout btContainer;

  @NonNull
  public final ImageView btImage;

  @NonNull
  public final CalbenexTextView btMessage;

  @NonNull
  public final CalbenexTextView btTitle;

  /**
   * Declared as CalbenexTextView rather than a button type. The view under R.id.closeOnboarding
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CalbenexTextView closeOnboarding;

  @NonNull
  public final RelativeLayout filterContainer;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final CalbenexTextView filterMessage;

  @NonNull
  public final CalbenexTextView filterTitle;

  /**
   * The link group breaks the naming pattern of the others: linkQuestionMark is its ImageView, and
   * linkQuestionPreText and linkQuestionText are its two text views.
   */
  @NonNull
  public final RelativeLayout linkContainer;

  @NonNull
  public final ImageView linkQuestionMark;

  @NonNull
  public final CalbenexTextView linkQuestionPreText;

  @NonNull
  public final CalbenexTextView linkQuestionText;

  /**
   * Filled by casting the root view, not by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final CalbenexTextView searchMessage;

  @NonNull
  public final CalbenexTextView searchTitle;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Declared as android.widget.ScrollView, so the view under this id must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ScrollView userOnboardingScrollView;

  /**
   * Called only from bind, after all lookups have passed. Many parameters share a type (six
   * RelativeLayouts, five ImageViews, thirteen CalbenexTextViews), so the argument order in bind
   * is the only thing tying each view to its field.
   */
  private FleetHomeUserOnboardingBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout assetContainer, @NonNull ImageView assetImage,
      @NonNull CalbenexTextView assetMessage, @NonNull CalbenexTextView assetTitle,
      @NonNull RelativeLayout attentionContainer, @NonNull ImageView attentionImage,
      @NonNull CalbenexTextView attentionMessage, @NonNull CalbenexTextView attentionTitle,
      @NonNull RelativeLayout bottomContainer, @NonNull RelativeLayout btContainer,
      @NonNull ImageView btImage, @NonNull CalbenexTextView btMessage,
      @NonNull CalbenexTextView btTitle, @NonNull CalbenexTextView closeOnboarding,
      @NonNull RelativeLayout filterContainer, @NonNull ImageView filterImage,
      @NonNull CalbenexTextView filterMessage, @NonNull CalbenexTextView filterTitle,
      @NonNull RelativeLayout linkContainer, @NonNull ImageView linkQuestionMark,
      @NonNull CalbenexTextView linkQuestionPreText, @NonNull CalbenexTextView linkQuestionText,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout searchContainer,
      @NonNull ImageView searchImage, @NonNull CalbenexTextView searchMessage,
      @NonNull CalbenexTextView searchTitle, @NonNull LinearLayout topContainer,
      @NonNull ScrollView userOnboardingScrollView) {
    this.root = root;
    this.assetContainer = assetContainer;
    this.assetImage = assetImage;
    this.assetMessage = assetMessage;
    this.assetTitle = assetTitle;
    this.attentionContainer = attentionContainer;
    this.attentionImage = attentionImage;
    this.attentionMessage = attentionMessage;
    this.attentionTitle = attentionTitle;
    this.bottomContainer = bottomContainer;
    this.btContainer = btContainer;
    this.btImage = btImage;
    this.btMessage = btMessage;
    this.btTitle = btTitle;
    this.closeOnboarding = closeOnboarding;
    this.filterContainer = filterContainer;
    this.filterImage = filterImage;
    this.filterMessage = filterMessage;
    this.filterTitle = filterTitle;
    this.linkContainer = linkContainer;
    this.linkQuestionMark = linkQuestionMark;
    this.linkQuestionPreText = linkQuestionPreText;
    this.linkQuestionText = linkQuestionText;
    this.rootContainer = rootContainer;
    this.searchContainer = searchContainer;
    this.searchImage = searchImage;
    this.searchMessage = searchMessage;
    this.searchTitle = searchTitle;
    this.topContainer = topContainer;
    this.userOnboardingScrollView = userOnboardingScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Only this three-argument overload exists. Passing a null parent with attachToParent false
   * gives a detached root without parent-derived layout params.
   */
  @NonNull
  public static FleetHomeUserOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, since it would then return the parent rather than
    // the layout root. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.v3_fragment_fleet_home_user_onboarding, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id the error reports: if both assetContainer and topContainer are
   * missing, only assetContainer is named.
   */
  @NonNull
  public static FleetHomeUserOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the error code below, skipping the remaining
    // lookups. A successful pass returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.assetContainer;
      // findChildViewById searches below rootView and yields null when the id is absent. A view of
      // another type under the id throws ClassCastException on assignment instead.
      RelativeLayout assetContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetContainer == null) {
        break missingId;
      }

      id = R.id.assetImage;
      ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.assetMessage;
      CalbenexTextView assetMessage = ViewBindings.findChildViewById(rootView, id);
      if (assetMessage == null) {
        break missingId;
      }

      id = R.id.assetTitle;
      CalbenexTextView assetTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetTitle == null) {
        break missingId;
      }

      id = R.id.attentionContainer;
      RelativeLayout attentionContainer = ViewBindings.findChildViewById(rootView, id);
      if (attentionContainer == null) {
        break missingId;
      }

      id = R.id.attentionImage;
      ImageView attentionImage = ViewBindings.findChildViewById(rootView, id);
      if (attentionImage == null) {
        break missingId;
      }

      id = R.id.attentionMessage;
      CalbenexTextView attentionMessage = ViewBindings.findChildViewById(rootView, id);
      if (attentionMessage == null) {
        break missingId;
      }

      id = R.id.attentionTitle;
      CalbenexTextView attentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (attentionTitle == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btContainer;
      RelativeLayout btContainer = ViewBindings.findChildViewById(rootView, id);
      if (btContainer == null) {
        break missingId;
      }

      id = R.id.btImage;
      ImageView btImage = ViewBindings.findChildViewById(rootView, id);
      if (btImage == null) {
        break missingId;
      }

      id = R.id.btMessage;
      CalbenexTextView btMessage = ViewBindings.findChildViewById(rootView, id);
      if (btMessage == null) {
        break missingId;
      }

      id = R.id.btTitle;
      CalbenexTextView btTitle = ViewBindings.findChildViewById(rootView, id);
      if (btTitle == null) {
        break missingId;
      }

      id = R.id.closeOnboarding;
      CalbenexTextView closeOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (closeOnboarding == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      RelativeLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filterImage;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filterMessage;
      CalbenexTextView filterMessage = ViewBindings.findChildViewById(rootView, id);
      if (filterMessage == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      CalbenexTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.linkContainer;
      RelativeLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.linkQuestionMark;
      ImageView linkQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (linkQuestionMark == null) {
        break missingId;
      }

      id = R.id.linkQuestionPreText;
      CalbenexTextView linkQuestionPreText = ViewBindings.findChildViewById(rootView, id);
      if (linkQuestionPreText == null) {
        break missingId;
      }

      id = R.id.linkQuestionText;
      CalbenexTextView linkQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (linkQuestionText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after the earlier lookups have passed.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.searchContainer;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchMessage;
      CalbenexTextView searchMessage = ViewBindings.findChildViewById(rootView, id);
      if (searchMessage == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      CalbenexTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.userOnboardingScrollView;
      ScrollView userOnboardingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (userOnboardingScrollView == null) {
        break missingId;
      }

      // The first argument and rootContainer are the same object, cast twice from rootView.
      return new FleetHomeUserOnboardingBinding((RelativeLayout) rootView, assetContainer,
          assetImage, assetMessage, assetTitle, attentionContainer, attentionImage, attentionMessage,
          attentionTitle, bottomContainer, btContainer, btImage, btMessage, btTitle, closeOnboarding,
          filterContainer, filterImage, filterMessage, filterTitle, linkContainer, linkQuestionMark,
          linkQuestionPreText, linkQuestionText, rootContainer, searchContainer, searchImage,
          searchMessage, searchTitle, topContainer, userOnboardingScrollView);
    }
    // id holds the failed lookup, for example R.id.searchImage, which getResourceName renders as a
    // name ending in id/searchImage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
