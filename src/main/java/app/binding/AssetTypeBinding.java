/*
 * Binds an asset type layout whose root is a FrameLayout. bind finds the container, image and text
 * by id under that root and builds the binding, or throws a NullPointerException naming the first
 * id not found. Callers inflate the view themselves, since only bind is offered.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class AssetTypeBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RelativeLayout assetTypeContainer;

    public final ImageView assetTypeImage;

    public final CalbenexTextView assetTypeText;

    private AssetTypeBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout assetTypeContainer, @NonNull ImageView assetTypeImage,
            @NonNull CalbenexTextView assetTypeText) {
        this.rootView = rootView;
        this.assetTypeContainer = assetTypeContainer;
        this.assetTypeImage = assetTypeImage;
        this.assetTypeText = assetTypeText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetTypeBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // Lookups run container, image, text. If both the container and the text are absent,
            // only the container is reported, since the first failure ends the block.
            id = R.id.assetTypeContainer;
            RelativeLayout assetTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeContainer == null) {
                break missingId;
            }

            id = R.id.assetTypeImage;
            ImageView assetTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeImage == null) {
                break missingId;
            }

            id = R.id.assetTypeText;
            CalbenexTextView assetTypeText = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeText == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all three views were found, so a wrong root
            // type shows up as ClassCastException rather than as a missing-view error.
            return new AssetTypeBinding((FrameLayout) rootView, assetTypeContainer, assetTypeImage,
                    assetTypeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
