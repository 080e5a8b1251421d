/*
 * Wraps the alarms section layout so callers reach its views through typed final fields instead of
 * repeated lookups. inflate builds the view tree and hands it to bind, which finds each required
 * child by ID in a fixed order, stops at the first one missing, and calls the private constructor
 * only after all are found. The root must be a LinearLayout. The loading spinner child is held as
 * its own nested binding rather than as a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.views.ListPlaceholderView;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AssetHomeAlarmsBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot, which returns the
     * concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout alarmsContainer;

    @NonNull
    public final RelativeLayout alarmsHeaderContainer;

    /**
     * Nested binding for the spinner's sub-layout, so its inner views are reached through this
     * object rather than through the root.
     */
    @NonNull
    public final LoadingSpinnerBinding alarmsListLoadingSpinner;

    @NonNull
    public final CalbenexTextView alarmsSeeAllButton;

    @NonNull
    public final CalbenexTextView alarmsTitleText;

    @NonNull
    public final ListPlaceholderView placeholder;

    @NonNull
    public final CalbenexRecyclerView recyclerViewAlarms;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null there.
     */
    private AssetHomeAlarmsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout alarmsContainer,
            @NonNull RelativeLayout alarmsHeaderContainer,
            @NonNull LoadingSpinnerBinding alarmsListLoadingSpinner,
            @NonNull CalbenexTextView alarmsSeeAllButton,
            @NonNull CalbenexTextView alarmsTitleText, @NonNull ListPlaceholderView placeholder,
            @NonNull CalbenexRecyclerView recyclerViewAlarms) {
        this.rootView = rootView;
        this.alarmsContainer = alarmsContainer;
        this.alarmsHeaderContainer = alarmsHeaderContainer;
        this.alarmsListLoadingSpinner = alarmsListLoadingSpinner;
        this.alarmsSeeAllButton = alarmsSeeAllButton;
        this.alarmsTitleText = alarmsTitleText;
        this.placeholder = placeholder;
        this.recyclerViewAlarms = recyclerViewAlarms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetHomeAlarmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached even when a parent is given, so the parent still
        // supplies layout params, but the view is added to it only once, below.
        View root = inflater.inflate(R.layout.v3_fragment_asset_home_alarms, parent, false);
        // A true attachToParent requires a non-null parent, because a null parent fails on
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetHomeAlarmsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Every failed check breaks out of this labeled block to the error path after it, and only
        // a full pass reaches the return inside. For example, if alarmsHeaderContainer is absent,
        // id still holds R.id.alarmsHeaderContainer when the break happens.
        missingId: {
            id = R.id.alarmsContainer;
            RelativeLayout alarmsContainer = ViewBindings.findChildViewById(rootView, id);
            if (alarmsContainer == null) {
                break missingId;
            }

            id = R.id.alarmsHeaderContainer;
            RelativeLayout alarmsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (alarmsHeaderContainer == null) {
                break missingId;
            }

            id = R.id.alarmsListLoadingSpinner;
            View alarmsListLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (alarmsListLoadingSpinner == null) {
                break missingId;
            }
            // Runs only once the spinner view was found; anything LoadingSpinnerBinding.bind
            // throws escapes before the later lookups run.
            LoadingSpinnerBinding binding_alarmsListLoadingSpinner = LoadingSpinnerBinding.bind(alarmsListLoadingSpinner);

            id = R.id.alarmsSeeAllButton;
            CalbenexTextView alarmsSeeAllButton = ViewBindings.findChildViewById(rootView, id);
            if (alarmsSeeAllButton == null) {
                break missingId;
            }

            id = R.id.alarmsTitleText;
            CalbenexTextView alarmsTitleText = ViewBindings.findChildViewById(rootView, id);
            if (alarmsTitleText == null) {
                break missingId;
            }

            id = R.id.placeholder;
            ListPlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.recyclerViewAlarms;
            CalbenexRecyclerView recyclerViewAlarms = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAlarms == null) {
                break missingId;
            }

            // The root is cast last, so a root of another type shows up as a ClassCastException
            // only after all children were found.
            return new AssetHomeAlarmsBinding((LinearLayout) rootView, alarmsContainer, alarmsHeaderContainer, binding_alarmsListLoadingSpinner, alarmsSeeAllButton, alarmsTitleText, placeholder, recyclerViewAlarms);
        }
        // getResourceName gives the package:type/name form, so a missing header reads "Missing
        // required view with ID: <package>:id/alarmsHeaderContainer".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
