/*
 * Binds a screen layout whose root is a RelativeLayout to typed public fields covering its
 * toolbar, containers, text, image, input and progress views. Either inflate overload builds the
 * tree and passes it to bind. bind looks up every required child in a fixed order, stops at the
 * first absent ID and throws, and otherwise calls the private constructor. After construction
 * every field is final and non-null, so callers use the views directly without null checks or
 * casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexEditText;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AssetHomeNfcBinding implements ViewBinding {
    /**
     * Private root, returned through getRoot with its concrete RelativeLayout type so callers can
     * use layout-specific methods without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CalbenexTextView accessPeriodEndValueText;

    @NonNull
    public final CalbenexTextView accessPeriodSeparatorText;

    @NonNull
    public final CalbenexTextView accessPeriodStartValueText;

    @NonNull
    public final CalbenexTextView accessPeriodText;

    /**
     * A LinearLayout, unlike the RelativeLayout containers, so code that sets its layout params
     * must use the LinearLayout kind.
     */
    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final CalbenexTextView cardScannedText;

    @NonNull
    public final CalbenexTextView cardTitleText;

    /**
     * Plain platform ImageView, not a custom widget, so only standard image methods apply.
     */
    @NonNull
    public final ImageView creditCardIcon;

    @NonNull
    public final CalbenexTextView creditCardIconText;

    @NonNull
    public final RelativeLayout dateContainer;

    @NonNull
    public final LinearLayout descriptionContainer;

    @NonNull
    public final CalbenexTextView descriptionContainerText;

    /**
     * The only editable text field in this binding. The other text views all share the custom text
     * view type.
     */
    @NonNull
    public final CalbenexEditText descriptionInputText;

    @NonNull
    public final LinearLayout grantAccessContainer;

    @NonNull
    public final CalbenexTextView grantAccessHeader;

    /**
     * A platform ProgressBar. It is separate from uploadContainer below, which uses the library's
     * progress indicator type instead.
     */
    @NonNull
    public final ProgressBar grantAccessProgressBar;

    @NonNull
    public final CalbenexTextView openCalendarButton;

    @NonNull
    public final RelativeLayout postScannedContainer;

    @NonNull
    public final RelativeLayout preScannedContainer;

    @NonNull
    public final RelativeLayout scanContainer;

    @NonNull
    public final CalbenexTextView submitGrantAccessButton;

    /**
     * Plain ImageView sitting beside its own RelativeLayout container, so a click handler can be
     * placed on either one independently.
     */
    @NonNull
    public final ImageView toolbarBackBtn;

    @NonNull
    public final RelativeLayout toolbarBackContainer;

    @NonNull
    public final RelativeLayout toolbarContainer;

    @NonNull
    public final CalbenexTextView toolbarTitle;

    /**
     * Named like a container but typed as a progress indicator, and it is used only as that type.
     */
    @NonNull
    public final CalbenexProgressIndicator uploadContainer;

    /**
     * Private, so bind is the sole constructor caller. The parameter order matches the lookup
     * order in bind and the argument order in its final call.
     */
    private AssetHomeNfcBinding(@NonNull RelativeLayout rootView,
            @NonNull CalbenexTextView accessPeriodEndValueText,
            @NonNull CalbenexTextView accessPeriodSeparatorText,
            @NonNull CalbenexTextView accessPeriodStartValueText,
            @NonNull CalbenexTextView accessPeriodText, @NonNull LinearLayout bottomBar,
            @NonNull CalbenexTextView cardScannedText, @NonNull CalbenexTextView cardTitleText,
            @NonNull ImageView creditCardIcon, @NonNull CalbenexTextView creditCardIconText,
            @NonNull RelativeLayout dateContainer, @NonNull LinearLayout descriptionContainer,
            @NonNull CalbenexTextView descriptionContainerText,
            @NonNull CalbenexEditText descriptionInputText,
            @NonNull LinearLayout grantAccessContainer,
            @NonNull CalbenexTextView grantAccessHeader,
            @NonNull ProgressBar grantAccessProgressBar,
            @NonNull CalbenexTextView openCalendarButton,
            @NonNull RelativeLayout postScannedContainer,
            @NonNull RelativeLayout preScannedContainer,
            @NonNull RelativeLayout scanContainer,
            @NonNull CalbenexTextView submitGrantAccessButton,
            @NonNull ImageView toolbarBackBtn, @NonNull RelativeLayout toolbarBackContainer,
            @NonNull RelativeLayout toolbarContainer, @NonNull CalbenexTextView toolbarTitle,
            @NonNull CalbenexProgressIndicator uploadContainer) {
        this.rootView = rootView;
        this.accessPeriodEndValueText = accessPeriodEndValueText;
        this.accessPeriodSeparatorText = accessPeriodSeparatorText;
        this.accessPeriodStartValueText = accessPeriodStartValueText;
        this.accessPeriodText = accessPeriodText;
        this.bottomBar = bottomBar;
        this.cardScannedText = cardScannedText;
        this.cardTitleText = cardTitleText;
        this.creditCardIcon = creditCardIcon;
        this.creditCardIconText = creditCardIconText;
        this.dateContainer = dateContainer;
        this.descriptionContainer = descriptionContainer;
        this.descriptionContainerText = descriptionContainerText;
        this.descriptionInputText = descriptionInputText;
        this.grantAccessContainer = grantAccessContainer;
        this.grantAccessHeader = grantAccessHeader;
        this.grantAccessProgressBar = grantAccessProgressBar;
        this.openCalendarButton = openCalendarButton;
        this.postScannedContainer = postScannedContainer;
        this.preScannedContainer = preScannedContainer;
        this.scanContainer = scanContainer;
        this.submitGrantAccessButton = submitGrantAccessButton;
        this.toolbarBackBtn = toolbarBackBtn;
        this.toolbarBackContainer = toolbarBackContainer;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
        this.uploadContainer = uploadContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attach. Without a parent, the root gets no layout
     * params from one, and the caller must add the returned root somewhere itself.
     */
    @NonNull
    public static AssetHomeNfcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetHomeNfcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when a parent is given, so the parent only supplies layout
        // params and the view is added exactly once, below.
        View root = inflater.inflate(R.layout.v3_activity_asset_home_nfc, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetHomeNfcBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a check breaks out it still names the ID that
        // failed.
        int id;
        // Labeled block: each null check breaks to the error path after it, and reaching the
        // return means every required child was found.
        missingId: {
            id = R.id.accessPeriodEndValueText;
            // findChildViewById is generic, so a view of a different class under this ID fails
            // with ClassCastException here rather than taking the missing-view path.
            CalbenexTextView accessPeriodEndValueText = ViewBindings.findChildViewById(rootView, id);
            if (accessPeriodEndValueText == null) {
                break missingId;
            }

            id = R.id.accessPeriodSeparatorText;
            CalbenexTextView accessPeriodSeparatorText = ViewBindings.findChildViewById(rootView, id);
            if (accessPeriodSeparatorText == null) {
                break missingId;
            }

            id = R.id.accessPeriodStartValueText;
            CalbenexTextView accessPeriodStartValueText = ViewBindings.findChildViewById(rootView, id);
            if (accessPeriodStartValueText == null) {
                break missingId;
            }

            id = R.id.accessPeriodText;
            CalbenexTextView accessPeriodText = ViewBindings.findChildViewById(rootView, id);
            if (accessPeriodText == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            // Checks run one by one, so if several IDs are absent only the first in this order is
            // reported. Fixing it just moves the error to the next missing one.
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.cardScannedText;
            CalbenexTextView cardScannedText = ViewBindings.findChildViewById(rootView, id);
            if (cardScannedText == null) {
                break missingId;
            }

            id = R.id.cardTitleText;
            CalbenexTextView cardTitleText = ViewBindings.findChildViewById(rootView, id);
            if (cardTitleText == null) {
                break missingId;
            }

            id = R.id.creditCardIcon;
            ImageView creditCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (creditCardIcon == null) {
                break missingId;
            }

            id = R.id.creditCardIconText;
            CalbenexTextView creditCardIconText = ViewBindings.findChildViewById(rootView, id);
            if (creditCardIconText == null) {
                break missingId;
            }

            id = R.id.dateContainer;
            RelativeLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateContainer == null) {
                break missingId;
            }

            id = R.id.descriptionContainer;
            LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.descriptionContainerText;
            CalbenexTextView descriptionContainerText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainerText == null) {
                break missingId;
            }

            id = R.id.descriptionInputText;
            // The declared type must match the layout's widget. An ordinary view under this ID
            // would throw a cast error at this line, not report a missing view.
            CalbenexEditText descriptionInputText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionInputText == null) {
                break missingId;
            }

            id = R.id.grantAccessContainer;
            LinearLayout grantAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (grantAccessContainer == null) {
                break missingId;
            }

            id = R.id.grantAccessHeader;
            CalbenexTextView grantAccessHeader = ViewBindings.findChildViewById(rootView, id);
            if (grantAccessHeader == null) {
                break missingId;
            }

            id = R.id.grantAccessProgressBar;
            // Same lookup pattern, with the platform ProgressBar type as the target.
            ProgressBar grantAccessProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (grantAccessProgressBar == null) {
                break missingId;
            }

            id = R.id.openCalendarButton;
            CalbenexTextView openCalendarButton = ViewBindings.findChildViewById(rootView, id);
            if (openCalendarButton == null) {
                break missingId;
            }

            id = R.id.postScannedContainer;
            RelativeLayout postScannedContainer = ViewBindings.findChildViewById(rootView, id);
            if (postScannedContainer == null) {
                break missingId;
            }

            id = R.id.preScannedContainer;
            RelativeLayout preScannedContainer = ViewBindings.findChildViewById(rootView, id);
            if (preScannedContainer == null) {
                break missingId;
            }

            id = R.id.scanContainer;
            RelativeLayout scanContainer = ViewBindings.findChildViewById(rootView, id);
            if (scanContainer == null) {
                break missingId;
            }

            id = R.id.submitGrantAccessButton;
            CalbenexTextView submitGrantAccessButton = ViewBindings.findChildViewById(rootView, id);
            if (submitGrantAccessButton == null) {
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

            id = R.id.uploadContainer;
            // Last child lookup. Passing this check means all required children were found.
            CalbenexProgressIndicator uploadContainer = ViewBindings.findChildViewById(rootView, id);
            if (uploadContainer == null) {
                break missingId;
            }

            // The root cast happens only now, after every child was found, so a root that is not a
            // RelativeLayout surfaces as a ClassCastException at this point.
            return new AssetHomeNfcBinding((RelativeLayout) rootView, accessPeriodEndValueText, accessPeriodSeparatorText, accessPeriodStartValueText, accessPeriodText, bottomBar, cardScannedText, cardTitleText, creditCardIcon, creditCardIconText, dateContainer, descriptionContainer, descriptionContainerText, descriptionInputText, grantAccessContainer, grantAccessHeader, grantAccessProgressBar, openCalendarButton, postScannedContainer, preScannedContainer, scanContainer, submitGrantAccessButton, toolbarBackBtn, toolbarBackContainer, toolbarContainer, toolbarTitle, uploadContainer);
        }
        // The resource name has the package:type/name form. If uploadContainer were absent, the
        // message would read "Missing required view with ID: <package>:id/uploadContainer".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to signal a required view that resolved to null, with the
        // resource name appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
