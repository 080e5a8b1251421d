/*
 * Binds the kin utilization section: a LinearLayout root holding header and period texts, a widget
 * container and an MPAndroidChart bar chart. inflate builds the layout from its resource and
 * passes it to bind. bind looks up five children by id and reuses the root itself as
 * contentContainer. A missing child aborts binding with a NullPointerException that names the id.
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

import com.github.mikephil.charting.charts.BarChart;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class KinUtilizationBinding implements ViewBinding {
    private final LinearLayout root;

    public final BarChart barChart;

    /**
     * This is the same object as root: bind assigns the root view here instead of looking it up,
     * so the two fields always refer to one view.
     */
    public final LinearLayout contentContainer;

    public final RelativeLayout kinUtilizationHeaderContainer;

    public final CalbenexTextView kinUtilizationTitleText;

    public final RelativeLayout kinUtilizationWidgetContainer;

    public final CalbenexTextView periodTitle;

    private KinUtilizationBinding(@NonNull LinearLayout root, @NonNull BarChart barChart,
            @NonNull LinearLayout contentContainer,
            @NonNull RelativeLayout kinUtilizationHeaderContainer,
            @NonNull CalbenexTextView kinUtilizationTitleText,
            @NonNull RelativeLayout kinUtilizationWidgetContainer,
            @NonNull CalbenexTextView periodTitle) {
        this.root = root;
        this.barChart = barChart;
        this.contentContainer = contentContainer;
        this.kinUtilizationHeaderContainer = kinUtilizationHeaderContainer;
        this.kinUtilizationTitleText = kinUtilizationTitleText;
        this.kinUtilizationWidgetContainer = kinUtilizationWidgetContainer;
        this.periodTitle = periodTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * There is no single-argument overload here, so callers always supply a parent and an attach
     * flag; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static KinUtilizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root with params taken from
        // parent; the addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.v3_fragment_asset_home_kin_utilization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KinUtilizationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId: {
            // The id is spelled barchart, unlike the field barChart, so a missing chart is
            // reported under the lower-case name, for example package:id/barchart.
            id = com.calbenex.trackunitgo.R.id.barchart;
            BarChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            // The root fills contentContainer with no id lookup and no null check. This cast runs
            // before the remaining lookups, so a root that is not a LinearLayout throws
            // ClassCastException even if later children are also missing.
            LinearLayout contentContainer = (LinearLayout) rootView;

            id = com.calbenex.trackunitgo.R.id.kinUtilizationHeaderContainer;
            RelativeLayout kinUtilizationHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (kinUtilizationHeaderContainer == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.kinUtilizationTitleText;
            CalbenexTextView kinUtilizationTitleText = ViewBindings.findChildViewById(rootView, id);
            if (kinUtilizationTitleText == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.kinUtilizationWidgetContainer;
            RelativeLayout kinUtilizationWidgetContainer = ViewBindings.findChildViewById(rootView, id);
            if (kinUtilizationWidgetContainer == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.periodTitle;
            CalbenexTextView periodTitle = ViewBindings.findChildViewById(rootView, id);
            if (periodTitle == null) {
                break missingId;
            }

            // rootView goes in twice, once as root and once through contentContainer.
            return new KinUtilizationBinding((LinearLayout) rootView, barChart, contentContainer, kinUtilizationHeaderContainer, kinUtilizationTitleText, kinUtilizationWidgetContainer, periodTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
