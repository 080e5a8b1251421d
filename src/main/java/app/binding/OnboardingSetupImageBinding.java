/*
 * Binds the asset image setup layout. inflate builds R.layout.v3_fragment_onboarding_setup_image,
 * optionally adds it to parent, and passes it to bind. bind looks up the image, its title, the
 * card holding it and the remove button. When all four are found the binding wraps the root as a
 * RelativeLayout; otherwise a NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class OnboardingSetupImageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView assetImage;

    public final CalbenexTextView assetImageTitleText;

    /**
     * An androidx CardView. The view under this id must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    public final CardView imageContainer;

    public final CalbenexTextView removeAssetImageBtn;

    private OnboardingSetupImageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView assetImage, @NonNull CalbenexTextView assetImageTitleText,
            @NonNull CardView imageContainer, @NonNull CalbenexTextView removeAssetImageBtn) {
        this.rootView = rootView;
        this.assetImage = assetImage;
        this.assetImageTitleText = assetImageTitleText;
        this.imageContainer = imageContainer;
        this.removeAssetImageBtn = removeAssetImageBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingSetupImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root rather than parent, so bind gets
        // the layout's own root to cast and search.
        View root = inflater.inflate(R.layout.v3_fragment_onboarding_setup_image, parent, false);
        // Adding after inflation keeps the return value as the new root; parent must be non-null
        // in this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingSetupImageBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.assetImage;
            ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
            if (assetImage == null) {
                break missingId;
            }

            id = R.id.assetImageTitleText;
            CalbenexTextView assetImageTitleText = ViewBindings.findChildViewById(rootView, id);
            if (assetImageTitleText == null) {
                break missingId;
            }

            id = R.id.imageContainer;
            CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.removeAssetImageBtn;
            CalbenexTextView removeAssetImageBtn = ViewBindings.findChildViewById(rootView, id);
            if (removeAssetImageBtn == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. A root that is not a RelativeLayout
            // fails here even though every child was found.
            return new OnboardingSetupImageBinding((RelativeLayout) rootView, assetImage,
                    assetImageTitleText, imageContainer, removeAssetImageBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
