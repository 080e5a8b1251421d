/*
 * Wraps the map location layout. inflate builds R.layout.v3_fragment_asset_home_map_location and
 * hands its root to bind. bind uses that root as the container, finds three descendant views, and
 * throws with the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calbenex.trackunitgo.R;

public final class AssetHomeMapLocationBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView. The root is reused because findChildViewById never matches the root
     * itself.
     */
    public final LinearLayout container;

    public final View mapClickLayer;

    public final MaterialCardView mapContainer;

    public final FrameLayout mapDisabledLayer;

    private AssetHomeMapLocationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull View mapClickLayer,
            @NonNull MaterialCardView mapContainer, @NonNull FrameLayout mapDisabledLayer) {
        this.rootView = rootView;
        this.container = container;
        this.mapClickLayer = mapClickLayer;
        this.mapContainer = mapContainer;
        this.mapDisabledLayer = mapDisabledLayer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetHomeMapLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Adding happens below, and only on request.
        View root = inflater.inflate(R.layout.v3_fragment_asset_home_map_location, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetHomeMapLocationBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any missing-view check.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.mapClickLayer;
            View mapClickLayer = ViewBindings.findChildViewById(rootView, id);
            if (mapClickLayer == null) {
                break missingId;
            }

            id = R.id.mapContainer;
            MaterialCardView mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.mapDisabledLayer;
            FrameLayout mapDisabledLayer = ViewBindings.findChildViewById(rootView, id);
            if (mapDisabledLayer == null) {
                break missingId;
            }

            return new AssetHomeMapLocationBinding((LinearLayout) rootView, container,
                    mapClickLayer, mapContainer, mapDisabledLayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
