/*
 * Binds the trip details layout to 24 view fields. bind walks the ids in alphabetical order under
 * a given root, stores each view, and hands all of them plus the root to the private constructor.
 * Text fields come from two CalbenexTextView classes. The imported v3 class is used for the
 * distance, speed and time values and labels. The library class, written fully qualified, is used
 * for start and stop addresses and times. Only bind is offered, so the caller inflates the view,
 * and a missing id ends in a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextView;

/**
 * Holds the views of a trip details layout, looked up once in bind() so callers avoid repeated
 * findViewById calls. Two different CalbenexTextView classes are used: the fully qualified ones
 * come from another package than the imported one.
 */
public final class TripDetailsBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; it is the same object bind received, cast to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Typed as the imported v3 CalbenexTextView, so the view under this id must be an instance of
     * that class or bind fails with ClassCastException.
     */
    public final CalbenexTextView distanceValue;

    public final CalbenexTextView distanceValueLabel;

    public final ImageView greenTripColorCircle;

    /**
     * A plain View, so bind checks only that the id exists below the root, not its class.
     */
    public final View line;

    /**
     * Also a plain View; any view type under this id satisfies bind.
     */
    public final View mapClickLayer;

    public final ImageView redTripColorCircle;

    public final CalbenexTextView speedValue;

    public final CalbenexTextView speedValueLabel;

    public final RelativeLayout startIcon;

    /**
     * This field's type is the library CalbenexTextView, not the imported one, so the view in the
     * layout must be of this class.
     */
    public final com.calbenex.trackunitlib.widgets.CalbenexTextView startTripAddress;

    public final RelativeLayout startTripAddressContainer;

    /**
     * Typed with the library class like the other start and stop fields, so the layout must use
     * that class here too.
     */
    public final com.calbenex.trackunitlib.widgets.CalbenexTextView startTripTime;

    public final RelativeLayout stopIcon;

    public final com.calbenex.trackunitlib.widgets.CalbenexTextView stopTripAddress;

    public final RelativeLayout stopTripAddressContainer;

    public final com.calbenex.trackunitlib.widgets.CalbenexTextView stopTripTime;

    public final CalbenexTextView timeValue;

    public final CalbenexTextView timeValueLabel;

    /**
     * bind only stores the reference and calls nothing on the MapView. Forwarding the map's
     * lifecycle calls, such as onCreate, is left to the code holding this binding.
     */
    public final MapView tripMap;

    /**
     * Looked up on its own from the root, so bind does not check that tripMap sits inside this
     * card.
     */
    public final MaterialCardView tripMapContainer;

    public final RelativeLayout tripsAddressContainer;

    public final LinearLayout tripsContent;

    public final RelativeLayout tripsLineContainer;

    public final RelativeLayout tripsSummaryContainer;

    /**
     * Takes the root plus 24 views in the same order as the fields. Every argument is non-null
     * because bind calls it only after all lookups succeed.
     */
    private TripDetailsBinding(@NonNull RelativeLayout rootView, @NonNull CalbenexTextView distanceValue,
            @NonNull CalbenexTextView distanceValueLabel, @NonNull ImageView greenTripColorCircle,
            @NonNull View line, @NonNull View mapClickLayer, @NonNull ImageView redTripColorCircle,
            @NonNull CalbenexTextView speedValue, @NonNull CalbenexTextView speedValueLabel,
            @NonNull RelativeLayout startIcon, @NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView startTripAddress,
            @NonNull RelativeLayout startTripAddressContainer,
            @NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView startTripTime,
            @NonNull RelativeLayout stopIcon, @NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView stopTripAddress,
            @NonNull RelativeLayout stopTripAddressContainer,
            @NonNull com.calbenex.trackunitlib.widgets.CalbenexTextView stopTripTime,
            @NonNull CalbenexTextView timeValue, @NonNull CalbenexTextView timeValueLabel,
            @NonNull MapView tripMap, @NonNull MaterialCardView tripMapContainer,
            @NonNull RelativeLayout tripsAddressContainer, @NonNull LinearLayout tripsContent,
            @NonNull RelativeLayout tripsLineContainer, @NonNull RelativeLayout tripsSummaryContainer) {
        this.rootView = rootView;
        this.distanceValue = distanceValue;
        this.distanceValueLabel = distanceValueLabel;
        this.greenTripColorCircle = greenTripColorCircle;
        this.line = line;
        this.mapClickLayer = mapClickLayer;
        this.redTripColorCircle = redTripColorCircle;
        this.speedValue = speedValue;
        this.speedValueLabel = speedValueLabel;
        this.startIcon = startIcon;
        this.startTripAddress = startTripAddress;
        this.startTripAddressContainer = startTripAddressContainer;
        this.startTripTime = startTripTime;
        this.stopIcon = stopIcon;
        this.stopTripAddress = stopTripAddress;
        this.stopTripAddressContainer = stopTripAddressContainer;
        this.stopTripTime = stopTripTime;
        this.timeValue = timeValue;
        this.timeValueLabel = timeValueLabel;
        this.tripMap = tripMap;
        this.tripMapContainer = tripMapContainer;
        this.tripsAddressContainer = tripsAddressContainer;
        this.tripsContent = tripsContent;
        this.tripsLineContainer = tripsLineContainer;
        this.tripsSummaryContainer = tripsSummaryContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripDetailsBinding bind(@NonNull View rootView) {
        // As each check runs, id moves to the next view, so its value at a break is the first
        // failure in alphabetical order.
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.distanceValue;
            CalbenexTextView distanceValue = ViewBindings.findChildViewById(rootView, id);
            if (distanceValue == null) {
                break missingId;
            }

            id = R.id.distanceValueLabel;
            CalbenexTextView distanceValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (distanceValueLabel == null) {
                break missingId;
            }

            id = R.id.greenTripColorCircle;
            ImageView greenTripColorCircle = ViewBindings.findChildViewById(rootView, id);
            if (greenTripColorCircle == null) {
                break missingId;
            }

            // Example: if distanceValue, distanceValueLabel and greenTripColorCircle are found but
            // no view has R.id.line, the block is left here with id equal to R.id.line. The
            // message then ends in id/line, and the 20 later views are never looked up.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.mapClickLayer;
            View mapClickLayer = ViewBindings.findChildViewById(rootView, id);
            if (mapClickLayer == null) {
                break missingId;
            }

            id = R.id.redTripColorCircle;
            ImageView redTripColorCircle = ViewBindings.findChildViewById(rootView, id);
            if (redTripColorCircle == null) {
                break missingId;
            }

            id = R.id.speedValue;
            CalbenexTextView speedValue = ViewBindings.findChildViewById(rootView, id);
            if (speedValue == null) {
                break missingId;
            }

            id = R.id.speedValueLabel;
            CalbenexTextView speedValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (speedValueLabel == null) {
                break missingId;
            }

            id = R.id.startIcon;
            RelativeLayout startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.startTripAddress;
            // The library class is spelled out because the simple name CalbenexTextView in this
            // file means the v3 class. The generic lookup result is cast to whichever type the
            // variable declares.
            com.calbenex.trackunitlib.widgets.CalbenexTextView startTripAddress = ViewBindings.findChildViewById(rootView, id);
            if (startTripAddress == null) {
                break missingId;
            }

            id = R.id.startTripAddressContainer;
            RelativeLayout startTripAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (startTripAddressContainer == null) {
                break missingId;
            }

            id = R.id.startTripTime;
            com.calbenex.trackunitlib.widgets.CalbenexTextView startTripTime = ViewBindings.findChildViewById(rootView, id);
            if (startTripTime == null) {
                break missingId;
            }

            id = R.id.stopIcon;
            RelativeLayout stopIcon = ViewBindings.findChildViewById(rootView, id);
            if (stopIcon == null) {
                break missingId;
            }

            id = R.id.stopTripAddress;
            com.calbenex.trackunitlib.widgets.CalbenexTextView stopTripAddress = ViewBindings.findChildViewById(rootView, id);
            if (stopTripAddress == null) {
                break missingId;
            }

            id = R.id.stopTripAddressContainer;
            RelativeLayout stopTripAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (stopTripAddressContainer == null) {
                break missingId;
            }

            id = R.id.stopTripTime;
            com.calbenex.trackunitlib.widgets.CalbenexTextView stopTripTime = ViewBindings.findChildViewById(rootView, id);
            if (stopTripTime == null) {
                break missingId;
            }

            id = R.id.timeValue;
            CalbenexTextView timeValue = ViewBindings.findChildViewById(rootView, id);
            if (timeValue == null) {
                break missingId;
            }

            id = R.id.timeValueLabel;
            CalbenexTextView timeValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeValueLabel == null) {
                break missingId;
            }

            // A view under tripMap that is not a MapView makes this assignment throw
            // ClassCastException rather than reporting a missing id.
            id = R.id.tripMap;
            MapView tripMap = ViewBindings.findChildViewById(rootView, id);
            if (tripMap == null) {
                break missingId;
            }

            id = R.id.tripMapContainer;
            MaterialCardView tripMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripMapContainer == null) {
                break missingId;
            }

            id = R.id.tripsAddressContainer;
            RelativeLayout tripsAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsAddressContainer == null) {
                break missingId;
            }

            id = R.id.tripsContent;
            LinearLayout tripsContent = ViewBindings.findChildViewById(rootView, id);
            if (tripsContent == null) {
                break missingId;
            }

            id = R.id.tripsLineContainer;
            RelativeLayout tripsLineContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsLineContainer == null) {
                break missingId;
            }

            id = R.id.tripsSummaryContainer;
            RelativeLayout tripsSummaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (tripsSummaryContainer == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. Several neighbours share a
            // type, so a swapped pair would still compile and bind the wrong view to a field.
            return new TripDetailsBinding((RelativeLayout) rootView, distanceValue, distanceValueLabel,
                    greenTripColorCircle, line, mapClickLayer, redTripColorCircle, speedValue,
                    speedValueLabel, startIcon, startTripAddress, startTripAddressContainer,
                    startTripTime, stopIcon, stopTripAddress, stopTripAddressContainer, stopTripTime,
                    timeValue, timeValueLabel, tripMap, tripMapContainer, tripsAddressContainer,
                    tripsContent, tripsLineContainer, tripsSummaryContainer);
        }
        // Reached only through a break. id then holds the failed id, and getResourceName turns it
        // into package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The error surfaces as NullPointerException, so code that catches layout errors must
        // catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
