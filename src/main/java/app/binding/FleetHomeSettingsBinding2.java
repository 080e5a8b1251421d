/*
 * Holds typed, final references to the views of the settings layout, so callers can reach each
 * row, icon, label, switch and spinner without repeated id lookups. Callers get an instance in one
 * of two ways: from inflate, which builds the view tree from the layout resource, or from bind,
 * when the tree already exists. Both paths end in bind, which finds every child by id under the
 * root and hands them all to the private constructor. The object keeps no mutable state of its
 * own, because every field is final and set once. The root of the bound tree must be a
 * RelativeLayout and must contain every listed id, or bind throws.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Implements the ViewBinding contract through getRoot. Every public field is non-null once an
 * instance exists, because bind refuses to construct one while any lookup is missing.
 */
public final class FleetHomeSettingsBinding2 implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot. It is the same object that was handed
   * to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this holds the view found under the root whose id carries the
   * field's own name. Because bind searches the whole subtree, a view can move between containers
   * in the layout without breaking binding, as long as its id stays the same.
   */
  @NonNull
  public final RelativeLayout accountContainer;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final CalbenexTextView accountText;

  @NonNull
  public final RelativeLayout acknowledgementsContainer;

  @NonNull
  public final ImageView acknowledgementsIcon;

  /**
   * Distinct from appUpdateContainer below, although both are RelativeLayouts. Each is found by
   * its own id, so listeners set on one do not reach the other.
   */
  @NonNull
  public final RelativeLayout appUpdateClickContainer;

  @NonNull
  public final RelativeLayout appUpdateContainer;

  @NonNull
  public final CalbenexTextView appUpdateContainerTitle;

  @NonNull
  public final ImageView appUpdateIcon;

  @NonNull
  public final FrameLayout assumeCheckBoxContainer;

  @NonNull
  public final LinearLayout assumeContainer;

  @NonNull
  public final CalbenexTextView assumeIdentityLabel;

  /**
   * Typed as SwitchCompat, not a check box. Callers read and change its state through the compound
   * button methods such as isChecked and setChecked.
   */
  @NonNull
  public final SwitchCompat assumeItemCheckBox;

  @NonNull
  public final CalbenexTextView assumeSyncButton;

  @NonNull
  public final RelativeLayout communityContainer;

  @NonNull
  public final ImageView communityIcon;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final RelativeLayout firmwareRecoveryClickContainer;

  @NonNull
  public final ImageView firmwareRecoveryIcon;

  @NonNull
  public final LinearLayout generalContainer;

  @NonNull
  public final RelativeLayout helpCenterContainer;

  @NonNull
  public final ImageView helpCenterIcon;

  @NonNull
  public final LinearLayout helpContainer;

  @NonNull
  public final RelativeLayout languageContainer;

  /**
   * bind only finds this spinner and attaches no adapter or selection listener to it.
   */
  @NonNull
  public final AppCompatSpinner languageSpinner;

  @NonNull
  public final RelativeLayout onboardingClickContainer;

  @NonNull
  public final FrameLayout onboardingClickContainerClear;

  @NonNull
  public final RelativeLayout onboardingContainer;

  @NonNull
  public final CalbenexTextView onboardingContainerTitle;

  @NonNull
  public final ImageView onboardingIcon;

  @NonNull
  public final LinearLayout onboardingListContainer;

  @NonNull
  public final CalbenexTextView pendingAssetBadge;

  @NonNull
  public final CalbenexTextView pendingAssetText;

  @NonNull
  public final RelativeLayout pendingOnboardingClickContainer;

  @NonNull
  public final LinearLayout pendingOnboardingContainer;

  @NonNull
  public final ImageView pendingOnboardingIcon;

  @NonNull
  public final CalbenexTextView phoneIdText;

  @NonNull
  public final LinearLayout profileSettingsContainer;

  /**
   * A NestedScrollView accepts at most one direct child, so views added at runtime belong inside
   * that child rather than directly in this view.
   */
  @NonNull
  public final NestedScrollView settingContentContainer;

  @NonNull
  public final CalbenexTextView settingDrawerTitle;

  @NonNull
  public final RelativeLayout settingTopContainer;

  /**
   * Unlike the other fields, this is not a view. It is a LoadingSpinnerBinding built from the view
   * found under the settingsLoadingSpinner id.
   */
  @NonNull
  public final LoadingSpinnerBinding settingsLoadingSpinner;

  @NonNull
  public final RelativeLayout signOutContainer;

  /**
   * First of three parallel container and icon pairs: Always, Disallow and OnlyOpen. bind treats
   * them as independent views and links none of them, so any rule that only one is marked at a
   * time has to live outside this class.
   */
  @NonNull
  public final RelativeLayout tagTransmitAlwaysContainer;

  @NonNull
  public final ImageView tagTransmitAlwaysIcon;

  @NonNull
  public final LinearLayout tagTransmitContainer;

  @NonNull
  public final RelativeLayout tagTransmitDisallowContainer;

  @NonNull
  public final ImageView tagTransmitDisallowIcon;

  @NonNull
  public final RelativeLayout tagTransmitOnlyOpenContainer;

  @NonNull
  public final ImageView tagTransmitOnlyOpenIcon;

  @NonNull
  public final RelativeLayout termsContainer;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final RelativeLayout userNameContainer;

  @NonNull
  public final ImageView userNameIcon;

  @NonNull
  public final CalbenexTextView userNameText;

  @NonNull
  public final CalbenexTextView versionText;

  /**
   * Private, so bind is the single way to create an instance. It stores each argument without
   * checking it and relies on bind having already rejected nulls. The parameter order must match
   * the argument list in bind exactly. Several neighbouring parameters share a type, so swapping
   * two of them would still compile and would wire the wrong view to a field.
   */
  private FleetHomeSettingsBinding2(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountContainer, @NonNull ImageView accountIcon,
      @NonNull CalbenexTextView accountText, @NonNull RelativeLayout acknowledgementsContainer,
      @NonNull ImageView acknowledgementsIcon, @NonNull RelativeLayout appUpdateClickContainer,
      @NonNull RelativeLayout appUpdateContainer,
      @NonNull CalbenexTextView appUpdateContainerTitle, @NonNull ImageView appUpdateIcon,
      @NonNull FrameLayout assumeCheckBoxContainer, @NonNull LinearLayout assumeContainer,
      @NonNull CalbenexTextView assumeIdentityLabel, @NonNull SwitchCompat assumeItemCheckBox,
      @NonNull CalbenexTextView assumeSyncButton, @NonNull RelativeLayout communityContainer,
      @NonNull ImageView communityIcon, @NonNull LinearLayout feedbackContainer,
      @NonNull ImageView feedbackIcon, @NonNull RelativeLayout firmwareRecoveryClickContainer,
      @NonNull ImageView firmwareRecoveryIcon, @NonNull LinearLayout generalContainer,
      @NonNull RelativeLayout helpCenterContainer, @NonNull ImageView helpCenterIcon,
      @NonNull LinearLayout helpContainer, @NonNull RelativeLayout languageContainer,
      @NonNull AppCompatSpinner languageSpinner, @NonNull RelativeLayout onboardingClickContainer,
      @NonNull FrameLayout onboardingClickContainerClear,
      @NonNull RelativeLayout onboardingContainer,
      @NonNull CalbenexTextView onboardingContainerTitle, @NonNull ImageView onboardingIcon,
      @NonNull LinearLayout onboardingListContainer, @NonNull CalbenexTextView pendingAssetBadge,
      @NonNull CalbenexTextView pendingAssetText,
      @NonNull RelativeLayout pendingOnboardingClickContainer,
      @NonNull LinearLayout pendingOnboardingContainer, @NonNull ImageView pendingOnboardingIcon,
      @NonNull CalbenexTextView phoneIdText, @NonNull LinearLayout profileSettingsContainer,
      @NonNull NestedScrollView settingContentContainer,
      @NonNull CalbenexTextView settingDrawerTitle,
      @NonNull RelativeLayout settingTopContainer,
      @NonNull LoadingSpinnerBinding settingsLoadingSpinner,
      @NonNull RelativeLayout signOutContainer,
      @NonNull RelativeLayout tagTransmitAlwaysContainer,
      @NonNull ImageView tagTransmitAlwaysIcon, @NonNull LinearLayout tagTransmitContainer,
      @NonNull RelativeLayout tagTransmitDisallowContainer,
      @NonNull ImageView tagTransmitDisallowIcon,
      @NonNull RelativeLayout tagTransmitOnlyOpenContainer,
      @NonNull ImageView tagTransmitOnlyOpenIcon, @NonNull RelativeLayout termsContainer,
      @NonNull ImageView termsIcon, @NonNull RelativeLayout userNameContainer,
      @NonNull ImageView userNameIcon, @NonNull CalbenexTextView userNameText,
      @NonNull CalbenexTextView versionText) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.accountIcon = accountIcon;
    this.accountText = accountText;
    this.acknowledgementsContainer = acknowledgementsContainer;
    this.acknowledgementsIcon = acknowledgementsIcon;
    this.appUpdateClickContainer = appUpdateClickContainer;
    this.appUpdateContainer = appUpdateContainer;
    this.appUpdateContainerTitle = appUpdateContainerTitle;
    this.appUpdateIcon = appUpdateIcon;
    this.assumeCheckBoxContainer = assumeCheckBoxContainer;
    this.assumeContainer = assumeContainer;
    this.assumeIdentityLabel = assumeIdentityLabel;
    this.assumeItemCheckBox = assumeItemCheckBox;
    this.assumeSyncButton = assumeSyncButton;
    this.communityContainer = communityContainer;
    this.communityIcon = communityIcon;
    this.feedbackContainer = feedbackContainer;
    this.feedbackIcon = feedbackIcon;
    this.firmwareRecoveryClickContainer = firmwareRecoveryClickContainer;
    this.firmwareRecoveryIcon = firmwareRecoveryIcon;
    this.generalContainer = generalContainer;
    this.helpCenterContainer = helpCenterContainer;
    this.helpCenterIcon = helpCenterIcon;
    this.helpContainer = helpContainer;
    this.languageContainer = languageContainer;
    this.languageSpinner = languageSpinner;
    this.onboardingClickContainer = onboardingClickContainer;
    this.onboardingClickContainerClear = onboardingClickContainerClear;
    this.onboardingContainer = onboardingContainer;
    this.onboardingContainerTitle = onboardingContainerTitle;
    this.onboardingIcon = onboardingIcon;
    this.onboardingListContainer = onboardingListContainer;
    this.pendingAssetBadge = pendingAssetBadge;
    this.pendingAssetText = pendingAssetText;
    this.pendingOnboardingClickContainer = pendingOnboardingClickContainer;
    this.pendingOnboardingContainer = pendingOnboardingContainer;
    this.pendingOnboardingIcon = pendingOnboardingIcon;
    this.phoneIdText = phoneIdText;
    this.profileSettingsContainer = profileSettingsContainer;
    this.settingContentContainer = settingContentContainer;
    this.settingDrawerTitle = settingDrawerTitle;
    this.settingTopContainer = settingTopContainer;
    // Receives the nested binding object that bind created, not the raw included view.
    this.settingsLoadingSpinner = settingsLoadingSpinner;
    this.signOutContainer = signOutContainer;
    this.tagTransmitAlwaysContainer = tagTransmitAlwaysContainer;
    this.tagTransmitAlwaysIcon = tagTransmitAlwaysIcon;
    this.tagTransmitContainer = tagTransmitContainer;
    this.tagTransmitDisallowContainer = tagTransmitDisallowContainer;
    this.tagTransmitDisallowIcon = tagTransmitDisallowIcon;
    this.tagTransmitOnlyOpenContainer = tagTransmitOnlyOpenContainer;
    this.tagTransmitOnlyOpenIcon = tagTransmitOnlyOpenIcon;
    this.termsContainer = termsContainer;
    this.termsIcon = termsIcon;
    this.userNameContainer = userNameContainer;
    this.userNameIcon = userNameIcon;
    this.userNameText = userNameText;
    this.versionText = versionText;
  }

  /**
   * Returns the same RelativeLayout on every call. After inflate, this is the top of the freshly
   * inflated layout. After a direct bind call, it is the view the caller passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout, attaches it only when asked, and then binds the result. With
   * attachToParent true, parent must be non-null, because addView is called on it directly. With
   * false, parent may be null, and the root then gets no layout parameters derived from a parent.
   */
  @NonNull
  public static FleetHomeSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, so inflate returns the layout's
    // own root rather than the parent. bind needs that root, since it casts it to RelativeLayout,
    // and the parent could be some other type. The parent is still passed so that the root's
    // layout parameters are built for it.
    View root = inflater.inflate(R.layout.v3_fleethome_settings_view, parent, false);
    // Attaching by hand gives the same tree the inflater would have built, while root keeps
    // pointing at the inflated view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached. If an id is missing, the exception
    // is therefore thrown after the view may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was inflated here or obtained
   * elsewhere. rootView must itself be a RelativeLayout, because the constructor call casts it,
   * and each id is searched among its descendants. A found view of the wrong type fails with
   * ClassCastException at its assignment, because the generic lookup returns whatever type the
   * local variable asks for.
   */
  @NonNull
  public static FleetHomeSettingsBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends binding with an error.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // after the block. id is declared outside the block so that code can still read which lookup
    // failed.
    missingId: {
      // id is overwritten before every lookup, so when a break happens it holds exactly the id
      // that was not found.
      id = R.id.accountContainer;
      RelativeLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      // For example, if accountContainer exists but accountIcon does not, the break here leaves id
      // equal to R.id.accountIcon. None of the later ids is searched, so a layout missing several
      // views reports only the first of them in this order.
      id = R.id.accountIcon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.accountText;
      CalbenexTextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.acknowledgementsContainer;
      RelativeLayout acknowledgementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementsContainer == null) {
        break missingId;
      }

      id = R.id.acknowledgementsIcon;
      ImageView acknowledgementsIcon = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementsIcon == null) {
        break missingId;
      }

      id = R.id.appUpdateClickContainer;
      RelativeLayout appUpdateClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateClickContainer == null) {
        break missingId;
      }

      id = R.id.appUpdateContainer;
      RelativeLayout appUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateContainer == null) {
        break missingId;
      }

      id = R.id.appUpdateContainerTitle;
      CalbenexTextView appUpdateContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateContainerTitle == null) {
        break missingId;
      }

      id = R.id.appUpdateIcon;
      ImageView appUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateIcon == null) {
        break missingId;
      }

      id = R.id.assumeCheckBoxContainer;
      FrameLayout assumeCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (assumeCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.assumeContainer;
      LinearLayout assumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (assumeContainer == null) {
        break missingId;
      }

      id = R.id.assumeIdentityLabel;
      CalbenexTextView assumeIdentityLabel = ViewBindings.findChildViewById(rootView, id);
      if (assumeIdentityLabel == null) {
        break missingId;
      }

      id = R.id.assumeItemCheckBox;
      // The local variable's type decides the cast, so a view with this id that is not a
      // SwitchCompat fails here rather than at the null check.
      SwitchCompat assumeItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (assumeItemCheckBox == null) {
        break missingId;
      }

      id = R.id.assumeSyncButton;
      CalbenexTextView assumeSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (assumeSyncButton == null) {
        break missingId;
      }

      id = R.id.communityContainer;
      RelativeLayout communityContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityContainer == null) {
        break missingId;
      }

      id = R.id.communityIcon;
      ImageView communityIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.feedbackContainer;
      LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedbackIcon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.firmwareRecoveryClickContainer;
      RelativeLayout firmwareRecoveryClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (firmwareRecoveryClickContainer == null) {
        break missingId;
      }

      id = R.id.firmwareRecoveryIcon;
      ImageView firmwareRecoveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (firmwareRecoveryIcon == null) {
        break missingId;
      }

      id = R.id.generalContainer;
      LinearLayout generalContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalContainer == null) {
        break missingId;
      }

      id = R.id.helpCenterContainer;
      RelativeLayout helpCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterContainer == null) {
        break missingId;
      }

      id = R.id.helpCenterIcon;
      ImageView helpCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterIcon == null) {
        break missingId;
      }

      id = R.id.helpContainer;
      LinearLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      RelativeLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.languageSpinner;
      AppCompatSpinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.onboardingClickContainer;
      RelativeLayout onboardingClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingClickContainer == null) {
        break missingId;
      }

      id = R.id.onboardingClickContainerClear;
      FrameLayout onboardingClickContainerClear = ViewBindings.findChildViewById(rootView, id);
      if (onboardingClickContainerClear == null) {
        break missingId;
      }

      id = R.id.onboardingContainer;
      RelativeLayout onboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContainer == null) {
        break missingId;
      }

      id = R.id.onboardingContainerTitle;
      CalbenexTextView onboardingContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContainerTitle == null) {
        break missingId;
      }

      id = R.id.onboardingIcon;
      ImageView onboardingIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIcon == null) {
        break missingId;
      }

      id = R.id.onboardingListContainer;
      LinearLayout onboardingListContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingListContainer == null) {
        break missingId;
      }

      id = R.id.pendingAssetBadge;
      CalbenexTextView pendingAssetBadge = ViewBindings.findChildViewById(rootView, id);
      if (pendingAssetBadge == null) {
        break missingId;
      }

      id = R.id.pendingAssetText;
      CalbenexTextView pendingAssetText = ViewBindings.findChildViewById(rootView, id);
      if (pendingAssetText == null) {
        break missingId;
      }

      id = R.id.pendingOnboardingClickContainer;
      RelativeLayout pendingOnboardingClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingOnboardingClickContainer == null) {
        break missingId;
      }

      id = R.id.pendingOnboardingContainer;
      LinearLayout pendingOnboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingOnboardingContainer == null) {
        break missingId;
      }

      id = R.id.pendingOnboardingIcon;
      ImageView pendingOnboardingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingOnboardingIcon == null) {
        break missingId;
      }

      id = R.id.phoneIdText;
      CalbenexTextView phoneIdText = ViewBindings.findChildViewById(rootView, id);
      if (phoneIdText == null) {
        break missingId;
      }

      id = R.id.profileSettingsContainer;
      LinearLayout profileSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsContainer == null) {
        break missingId;
      }

      id = R.id.settingContentContainer;
      NestedScrollView settingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContentContainer == null) {
        break missingId;
      }

      id = R.id.settingDrawerTitle;
      CalbenexTextView settingDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingDrawerTitle == null) {
        break missingId;
      }

      id = R.id.settingTopContainer;
      RelativeLayout settingTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingTopContainer == null) {
        break missingId;
      }

      id = R.id.settingsLoadingSpinner;
      // Looked up as a plain View because only its presence is checked here. Typed access to its
      // contents comes from the nested binding built on the next line.
      View settingsLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoadingSpinner == null) {
        break missingId;
      }
      // The nested binding is created at once, before the lookups that follow. Whatever
      // LoadingSpinnerBinding.bind does with this view therefore happens ahead of any later
      // missing-id check.
      LoadingSpinnerBinding binding_settingsLoadingSpinner = LoadingSpinnerBinding.bind(settingsLoadingSpinner);

      id = R.id.signOutContainer;
      RelativeLayout signOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (signOutContainer == null) {
        break missingId;
      }

      // The three tagTransmit pairs are checked container first, then icon, in alphabetical order.
      // A missing icon is reported only if its container was found.
      id = R.id.tagTransmitAlwaysContainer;
      RelativeLayout tagTransmitAlwaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagTransmitAlwaysContainer == null) {
        break missingId;
      }

      id = R.id.tagTransmitAlwaysIcon;
      ImageView tagTransmitAlwaysIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagTransmitAlwaysIcon == null) {
        break missingId;
      }

      id = R.id.tagTransmitContainer;
      LinearLayout tagTransmitContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagTransmitContainer == null) {
        break missingId;
      }

      id = R.id.tagTransmitDisallowContainer;
      RelativeLayout tagTransmitDisallowContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagTransmitDisallowContainer == null) {
        break missingId;
      }

      id = R.id.tagTransmitDisallowIcon;
      ImageView tagTransmitDisallowIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagTransmitDisallowIcon == null) {
        break missingId;
      }

      id = R.id.tagTransmitOnlyOpenContainer;
      RelativeLayout tagTransmitOnlyOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagTransmitOnlyOpenContainer == null) {
        break missingId;
      }

      id = R.id.tagTransmitOnlyOpenIcon;
      ImageView tagTransmitOnlyOpenIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagTransmitOnlyOpenIcon == null) {
        break missingId;
      }

      id = R.id.termsContainer;
      RelativeLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.termsIcon;
      ImageView termsIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsIcon == null) {
        break missingId;
      }

      id = R.id.userNameContainer;
      RelativeLayout userNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      id = R.id.userNameIcon;
      ImageView userNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (userNameIcon == null) {
        break missingId;
      }

      id = R.id.userNameText;
      CalbenexTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // This is the last of the 57 lookups. Reaching the return below means every required id was
      // found.
      id = R.id.versionText;
      CalbenexTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast happens only after all 57 lookups have succeeded, so a root of another type fails
      // here with ClassCastException, not with the missing-id error. The arguments follow the
      // constructor's parameter order, with the nested binding in place of the raw
      // settingsLoadingSpinner view.
      return new FleetHomeSettingsBinding2((RelativeLayout) rootView, accountContainer, accountIcon,
          accountText, acknowledgementsContainer, acknowledgementsIcon, appUpdateClickContainer,
          appUpdateContainer, appUpdateContainerTitle, appUpdateIcon, assumeCheckBoxContainer,
          assumeContainer, assumeIdentityLabel, assumeItemCheckBox, assumeSyncButton,
          communityContainer, communityIcon, feedbackContainer, feedbackIcon,
          firmwareRecoveryClickContainer, firmwareRecoveryIcon, generalContainer,
          helpCenterContainer, helpCenterIcon, helpContainer, languageContainer, languageSpinner,
          onboardingClickContainer, onboardingClickContainerClear, onboardingContainer,
          onboardingContainerTitle, onboardingIcon, onboardingListContainer, pendingAssetBadge,
          pendingAssetText, pendingOnboardingClickContainer, pendingOnboardingContainer,
          pendingOnboardingIcon, phoneIdText, profileSettingsContainer, settingContentContainer,
          settingDrawerTitle, settingTopContainer, binding_settingsLoadingSpinner,
          signOutContainer, tagTransmitAlwaysContainer, tagTransmitAlwaysIcon,
          tagTransmitContainer, tagTransmitDisallowContainer, tagTransmitDisallowIcon,
          tagTransmitOnlyOpenContainer, tagTransmitOnlyOpenIcon, termsContainer, termsIcon,
          userNameContainer, userNameIcon, userNameText, versionText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends in something like id/accountIcon rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. No
    // instance is ever created for a layout that lacks any required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
