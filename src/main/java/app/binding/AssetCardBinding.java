/*
 * Collects typed references to the child views of an asset card whose root is a RelativeLayout, so
 * callers read fields instead of repeating id lookups. The static bind is the only entry point and
 * takes a view that is already inflated; there is no inflate method here, so the caller owns
 * inflation and attachment. bind resolves each child by id in a fixed order and hands all of them
 * to the private constructor. Every field is final, so an instance never changes after
 * construction. A missing child ends binding with a NullPointerException that names that id's
 * resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Each public field is set exactly once, by the constructor, from a lookup that bind has already
 * checked for null.
 */
public final class AssetCardBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    private final RelativeLayout root;

    public final CalbenexTextView assetCriticality;

    public final LinearLayout assetCriticalityActivityContainer;

    public final RelativeLayout assetCriticalityContainer;

    public final ImageView assetCriticalityIcon;

    public final ImageView assetImage;

    public final CalbenexTextView assetName;

    public final CalbenexTextView assetState;

    public final RelativeLayout assetStateContainer;

    public final ImageView assetStateIcon;

    public final CalbenexTextView assetTypeBrand;

    public final RelativeLayout assetTypeContainer;

    public final ImageView assetTypeImage;

    public final CalbenexTextView assetTypeText;

    public final MaterialCardView imageContainer;

    /**
     * Typed as a plain View, so any view class under this id passes bind, but callers need a cast
     * to use widget-specific methods.
     */
    @NonNull
    public final View locateModeIndicator;

    /**
     * Private so that instances come only from bind, which has already rejected every null before
     * this runs.
     */
    private AssetCardBinding(@NonNull RelativeLayout root,
            @NonNull CalbenexTextView assetCriticality,
            @NonNull LinearLayout assetCriticalityActivityContainer,
            @NonNull RelativeLayout assetCriticalityContainer,
            @NonNull ImageView assetCriticalityIcon, @NonNull ImageView assetImage,
            @NonNull CalbenexTextView assetName, @NonNull CalbenexTextView assetState,
            @NonNull RelativeLayout assetStateContainer, @NonNull ImageView assetStateIcon,
            @NonNull CalbenexTextView assetTypeBrand,
            @NonNull RelativeLayout assetTypeContainer, @NonNull ImageView assetTypeImage,
            @NonNull CalbenexTextView assetTypeText, @NonNull MaterialCardView imageContainer,
            @NonNull View locateModeIndicator) {
        this.root = root;
        this.assetCriticality = assetCriticality;
        this.assetCriticalityActivityContainer = assetCriticalityActivityContainer;
        this.assetCriticalityContainer = assetCriticalityContainer;
        this.assetCriticalityIcon = assetCriticalityIcon;
        this.assetImage = assetImage;
        this.assetName = assetName;
        this.assetState = assetState;
        this.assetStateContainer = assetStateContainer;
        this.assetStateIcon = assetStateIcon;
        this.assetTypeBrand = assetTypeBrand;
        this.assetTypeContainer = assetTypeContainer;
        this.assetTypeImage = assetTypeImage;
        this.assetTypeText = assetTypeText;
        this.imageContainer = imageContainer;
        this.locateModeIndicator = locateModeIndicator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the very view passed to bind, cast to RelativeLayout, so it is the card itself
        // and not a child found by id.
        return root;
    }

    /**
     * Looks up all fifteen child views in order and throws on the first one that is missing.
     * rootView must be a RelativeLayout, or the final cast fails.
     */
    @NonNull
    public static AssetCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Labelled block: a failed lookup breaks out to the throw after the block, and full
        // success returns from inside it, so control reaches the throw only when a view is
        // missing.
        missingId: {
            id = com.calbenex.trackunitgo.R.id.assetCriticality;
            // findChildViewById searches the descendants of rootView and not rootView itself, so
            // the root's own id never satisfies a lookup.
            CalbenexTextView assetCriticality = ViewBindings.findChildViewById(rootView, id);
            if (assetCriticality == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetCriticalityActivityContainer;
            LinearLayout assetCriticalityActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (assetCriticalityActivityContainer == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetCriticalityContainer;
            RelativeLayout assetCriticalityContainer = ViewBindings.findChildViewById(rootView, id);
            if (assetCriticalityContainer == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetCriticalityIcon;
            ImageView assetCriticalityIcon = ViewBindings.findChildViewById(rootView, id);
            if (assetCriticalityIcon == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetImage;
            ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
            if (assetImage == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetName;
            CalbenexTextView assetName = ViewBindings.findChildViewById(rootView, id);
            if (assetName == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetState;
            CalbenexTextView assetState = ViewBindings.findChildViewById(rootView, id);
            if (assetState == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetStateContainer;
            RelativeLayout assetStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (assetStateContainer == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetStateIcon;
            ImageView assetStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (assetStateIcon == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetTypeBrand;
            CalbenexTextView assetTypeBrand = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeBrand == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetTypeContainer;
            RelativeLayout assetTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeContainer == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetTypeImage;
            ImageView assetTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeImage == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetTypeText;
            CalbenexTextView assetTypeText = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeText == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.imageContainer;
            MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            // This is the final lookup; reaching the return below means all fifteen references are
            // non-null.
            id = com.calbenex.trackunitgo.R.id.locateModeIndicator;
            View locateModeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (locateModeIndicator == null) {
                break missingId;
            }

            // The cast runs only after every child is found, so a root of the wrong type surfaces
            // as a ClassCastException, never as the missing-view error.
            return new AssetCardBinding((RelativeLayout) rootView, assetCriticality, assetCriticalityActivityContainer, assetCriticalityContainer, assetCriticalityIcon, assetImage, assetName, assetState, assetStateContainer, assetStateIcon, assetTypeBrand, assetTypeContainer, assetTypeImage, assetTypeText, imageContainer, locateModeIndicator);
        }
        // getResourceName turns the numeric id back into its resource name, for example
        // package:id/assetName when the assetName lookup failed, so the message names the view
        // instead of giving a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind on every path
        // that returns normally.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
