/*
 * Holds typed references to the views of the damage report event details layout, so callers read
 * fields instead of looking views up by ID each time. Callers get an instance through inflate,
 * which builds the activity_eventdetails_damagereport layout and passes its root to bind, or by
 * calling bind directly on a view tree they already hold. bind looks up each required view under
 * that root in a fixed order and binds the included toolbar through its own binding class. If a
 * lookup fails, bind throws a NullPointerException that names the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.widgets.CalbenexNetworkConnectionBar;
import com.calbenex.trackunitgo.widgets.CalbenexPushMessage;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;
import com.calbenex.trackunitlib.widgets.CalbenexViewPager;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The class has no
 * setters and every field is final, so an instance keeps pointing at the tree it was bound to even
 * if that tree is later replaced.
 */
public final class EventDetailsDamageReportBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts the view it receives to this type, so
     * the outermost element of the layout must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is non-null once an instance exists, because bind only constructs one
     * after all of its lookups have succeeded; callers need no null checks on these fields.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final CalbenexTextView createdDateTime;

    @NonNull
    public final CalbenexTextView createdDateTimeLabel;

    @NonNull
    public final CalbenexTextView damagereportLabel;

    @NonNull
    public final CalbenexTextView damagereportTitle;

    @NonNull
    public final CalbenexTextView description;

    @NonNull
    public final RelativeLayout descriptionContainer;

    @NonNull
    public final CalbenexTextView descriptionLabel;

    @NonNull
    public final RelativeLayout eventBodyContainer;

    @NonNull
    public final RelativeLayout eventBodyTopContainer;

    @NonNull
    public final ImageView eventIcon;

    @NonNull
    public final CalbenexTextView eventId;

    @NonNull
    public final CalbenexTextView eventTime;

    @NonNull
    public final CalbenexTextView eventType;

    /**
     * loadingContainer, loadingViewPager and tabDots are only looked up here. Any adapter or tab
     * wiring between the pager and the tab layout is left to the code that uses this binding.
     */
    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final CalbenexViewPager loadingViewPager;

    @NonNull
    public final CalbenexNetworkConnectionBar networkConnectionBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CalbenexPushMessage pushMessage;

    @NonNull
    public final CalbenexTextView reportedBy;

    @NonNull
    public final CalbenexTextView reportedByLabel;

    /**
     * Despite its name the resolve button is a CalbenexTextView, so any click handling is
     * attached to a text view.
     */
    @NonNull
    public final CalbenexTextView resolveButton;

    @NonNull
    public final CalbenexTextView severity;

    @NonNull
    public final CalbenexTextView severityLabel;

    @NonNull
    public final CalbenexTextView statusLabel;

    @NonNull
    public final CalbenexTextView statusValue;

    @NonNull
    public final TabLayout tabDots;

    @NonNull
    public final RelativeLayout titleContainer;

    /**
     * Not a View but the nested binding of the included toolbar layout, built in bind from the
     * view found under the toolbar ID. The toolbar's children are reached through this object
     * rather than through fields of this class.
     */
    @NonNull
    public final EditToolbarBinding toolbarBinding;

    /**
     * Despite its name this is a CalbenexProgressIndicator, not a layout container.
     */
    @NonNull
    public final CalbenexProgressIndicator uploadContainer;

    /**
     * Private, so bind is the only way to create an instance, and every argument reaching it has
     * already passed bind's null checks. Parameters follow field order, so a new field must be
     * added in the same position here and at the call in bind.
     */
    private EventDetailsDamageReportBinding(@NonNull RelativeLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull CalbenexTextView createdDateTime,
            @NonNull CalbenexTextView createdDateTimeLabel, @NonNull CalbenexTextView damagereportLabel,
            @NonNull CalbenexTextView damagereportTitle, @NonNull CalbenexTextView description,
            @NonNull RelativeLayout descriptionContainer, @NonNull CalbenexTextView descriptionLabel,
            @NonNull RelativeLayout eventBodyContainer, @NonNull RelativeLayout eventBodyTopContainer,
            @NonNull ImageView eventIcon, @NonNull CalbenexTextView eventId, @NonNull CalbenexTextView eventTime,
            @NonNull CalbenexTextView eventType, @NonNull RelativeLayout loadingContainer,
            @NonNull CalbenexViewPager loadingViewPager, @NonNull CalbenexNetworkConnectionBar networkConnectionBar,
            @NonNull ProgressBar progressBar, @NonNull CalbenexPushMessage pushMessage,
            @NonNull CalbenexTextView reportedBy, @NonNull CalbenexTextView reportedByLabel,
            @NonNull CalbenexTextView resolveButton, @NonNull CalbenexTextView severity,
            @NonNull CalbenexTextView severityLabel, @NonNull CalbenexTextView statusLabel,
            @NonNull CalbenexTextView statusValue, @NonNull TabLayout tabDots,
            @NonNull RelativeLayout titleContainer, @NonNull EditToolbarBinding toolbarBinding,
            @NonNull CalbenexProgressIndicator uploadContainer) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.createdDateTime = createdDateTime;
        this.createdDateTimeLabel = createdDateTimeLabel;
        this.damagereportLabel = damagereportLabel;
        this.damagereportTitle = damagereportTitle;
        this.description = description;
        this.descriptionContainer = descriptionContainer;
        this.descriptionLabel = descriptionLabel;
        this.eventBodyContainer = eventBodyContainer;
        this.eventBodyTopContainer = eventBodyTopContainer;
        this.eventIcon = eventIcon;
        this.eventId = eventId;
        this.eventTime = eventTime;
        this.eventType = eventType;
        this.loadingContainer = loadingContainer;
        this.loadingViewPager = loadingViewPager;
        this.networkConnectionBar = networkConnectionBar;
        this.progressBar = progressBar;
        this.pushMessage = pushMessage;
        this.reportedBy = reportedBy;
        this.reportedByLabel = reportedByLabel;
        this.resolveButton = resolveButton;
        this.severity = severity;
        this.severityLabel = severityLabel;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.tabDots = tabDots;
        this.titleContainer = titleContainer;
        this.toolbarBinding = toolbarBinding;
        this.uploadContainer = uploadContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view given to bind. After inflate, this is the freshly inflated layout
        // root, which a caller typically passes to setContentView or adds to a container.
        return rootView;
    }

    @NonNull
    public static EventDetailsDamageReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The root therefore gets no layout params from
        // a container, and the caller must place binding.getRoot() into the hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. The result is the same as calling bind on a root
     * that was inflated by hand.
     */
    @NonNull
    public static EventDetailsDamageReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params suited to it, but attaching
        // is always false here. That way inflate returns the layout root itself, not the parent,
        // and bind receives the RelativeLayout it expects.
        View root = inflater.inflate(R.layout.activity_eventdetails_damagereport, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException; with false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Checks the views in the order written and stops at the first absent one. For example, if a
     * layout variant lacks severityLabel, every lookup up to severity succeeds, id is then set to
     * severityLabel's ID, its lookup returns null, and the exception names severityLabel even if
     * later views such as statusLabel are also missing.
     */
    @NonNull
    public static EventDetailsDamageReportBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup currently being tried, so after a break it names the
        // view that was not found.
        int id;
        // A break from this labelled block skips the return at its end and falls through to the
        // exception below. Each null check therefore needs only a break, with no per-view error
        // code.
        missingId: {
            // id is assigned before each lookup, not after it. If a view is added, its assignment
            // must come before its findChildViewById call, or a failure would report the previous
            // view's ID.
            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.coordinator_layout);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.createdDateTime;
            CalbenexTextView createdDateTime = ViewBindings.findChildViewById(rootView, R.id.createdDateTime);
            if (createdDateTime == null) {
                break missingId;
            }

            id = R.id.createdDateTimeLabel;
            CalbenexTextView createdDateTimeLabel = ViewBindings.findChildViewById(rootView, R.id.createdDateTimeLabel);
            if (createdDateTimeLabel == null) {
                break missingId;
            }

            id = R.id.damagereportLabel;
            CalbenexTextView damagereportLabel = ViewBindings.findChildViewById(rootView, R.id.damagereportLabel);
            if (damagereportLabel == null) {
                break missingId;
            }

            id = R.id.damagereportTitle;
            CalbenexTextView damagereportTitle = ViewBindings.findChildViewById(rootView, R.id.damagereportTitle);
            if (damagereportTitle == null) {
                break missingId;
            }

            id = R.id.description;
            CalbenexTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.descriptionContainer;
            RelativeLayout descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.descriptionContainer);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.descriptionLabel;
            CalbenexTextView descriptionLabel = ViewBindings.findChildViewById(rootView, R.id.descriptionLabel);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.eventBodyContainer;
            RelativeLayout eventBodyContainer = ViewBindings.findChildViewById(rootView, R.id.eventBodyContainer);
            if (eventBodyContainer == null) {
                break missingId;
            }

            id = R.id.eventBodyTopContainer;
            RelativeLayout eventBodyTopContainer = ViewBindings.findChildViewById(rootView, R.id.eventBodyTopContainer);
            if (eventBodyTopContainer == null) {
                break missingId;
            }

            id = R.id.eventIcon;
            ImageView eventIcon = ViewBindings.findChildViewById(rootView, R.id.eventIcon);
            if (eventIcon == null) {
                break missingId;
            }

            id = R.id.eventId;
            CalbenexTextView eventId = ViewBindings.findChildViewById(rootView, R.id.eventId);
            if (eventId == null) {
                break missingId;
            }

            id = R.id.eventTime;
            CalbenexTextView eventTime = ViewBindings.findChildViewById(rootView, R.id.eventTime);
            if (eventTime == null) {
                break missingId;
            }

            id = R.id.eventType;
            CalbenexTextView eventType = ViewBindings.findChildViewById(rootView, R.id.eventType);
            if (eventType == null) {
                break missingId;
            }

            id = R.id.loadingContainer;
            RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, R.id.loadingContainer);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.loading_view_pager;
            CalbenexViewPager loadingViewPager = ViewBindings.findChildViewById(rootView, R.id.loading_view_pager);
            if (loadingViewPager == null) {
                break missingId;
            }

            id = R.id.network_connection_bar;
            CalbenexNetworkConnectionBar networkConnectionBar = ViewBindings.findChildViewById(rootView, R.id.network_connection_bar);
            if (networkConnectionBar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.push_message;
            CalbenexPushMessage pushMessage = ViewBindings.findChildViewById(rootView, R.id.push_message);
            if (pushMessage == null) {
                break missingId;
            }

            id = R.id.reportedBy;
            CalbenexTextView reportedBy = ViewBindings.findChildViewById(rootView, R.id.reportedBy);
            if (reportedBy == null) {
                break missingId;
            }

            id = R.id.reportedByLabel;
            CalbenexTextView reportedByLabel = ViewBindings.findChildViewById(rootView, R.id.reportedByLabel);
            if (reportedByLabel == null) {
                break missingId;
            }

            id = R.id.resolveButton;
            CalbenexTextView resolveButton = ViewBindings.findChildViewById(rootView, R.id.resolveButton);
            if (resolveButton == null) {
                break missingId;
            }

            id = R.id.severity;
            CalbenexTextView severity = ViewBindings.findChildViewById(rootView, R.id.severity);
            if (severity == null) {
                break missingId;
            }

            id = R.id.severityLabel;
            CalbenexTextView severityLabel = ViewBindings.findChildViewById(rootView, R.id.severityLabel);
            if (severityLabel == null) {
                break missingId;
            }

            id = R.id.statusLabel;
            CalbenexTextView statusLabel = ViewBindings.findChildViewById(rootView, R.id.statusLabel);
            if (statusLabel == null) {
                break missingId;
            }

            id = R.id.statusValue;
            CalbenexTextView statusValue = ViewBindings.findChildViewById(rootView, R.id.statusValue);
            if (statusValue == null) {
                break missingId;
            }

            id = R.id.tabDots;
            TabLayout tabDots = ViewBindings.findChildViewById(rootView, R.id.tabDots);
            if (tabDots == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.titleContainer);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Held only as a plain View because this ID marks an included layout, whose root is
            // handed to the nested binding and is not stored directly.
            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view has been found. Any further checks on the toolbar's
            // own children are done by the nested binding's bind, not by this method.
            EditToolbarBinding toolbarBinding = EditToolbarBinding.bind(toolbar);

            // This is the last required lookup. Once it passes, every local used by the
            // constructor below is non-null.
            id = R.id.uploadContainer;
            CalbenexProgressIndicator uploadContainer = ViewBindings.findChildViewById(rootView, R.id.uploadContainer);
            if (uploadContainer == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if rootView is not a RelativeLayout, even when
            // every child ID was found.
            return new EventDetailsDamageReportBinding((RelativeLayout) rootView, coordinatorLayout,
                    createdDateTime, createdDateTimeLabel, damagereportLabel, damagereportTitle, description,
                    descriptionContainer, descriptionLabel, eventBodyContainer, eventBodyTopContainer, eventIcon,
                    eventId, eventTime, eventType, loadingContainer, loadingViewPager, networkConnectionBar,
                    progressBar, pushMessage, reportedBy, reportedByLabel, resolveButton, severity,
                    severityLabel, statusLabel, statusValue, tabDots, titleContainer, toolbarBinding,
                    uploadContainer);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/entry name, so the message identifies the view by name and not by number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though the cause is a layout that does not match
        // this class. Callers that want to recover from a mismatched layout have to catch this
        // exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
