/*
 * Binds the onboarding asset-type layout: a RelativeLayout root with a title text and four
 * containers named for attachment, equipment, other and tool. inflate builds the layout from its
 * resource and hands it to bind. bind checks five children by id and returns a holder whose fields
 * never change afterwards. A missing child aborts binding with a NullPointerException that names
 * the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class OnboardingSetupCategoryBinding implements ViewBinding {
    private final RelativeLayout root;

    public final RelativeLayout assetTypeAttachmentContainer;

    public final RelativeLayout assetTypeEquipmentContainer;

    public final RelativeLayout assetTypeOtherContainer;

    public final CalbenexTextView assetTypeTitleText;

    public final RelativeLayout assetTypeToolContainer;

    /**
     * Private, so the only way to get an instance is through bind, which has already ensured that
     * none of these arguments is null.
     */
    private OnboardingSetupCategoryBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout assetTypeAttachmentContainer,
            @NonNull RelativeLayout assetTypeEquipmentContainer,
            @NonNull RelativeLayout assetTypeOtherContainer,
            @NonNull CalbenexTextView assetTypeTitleText,
            @NonNull RelativeLayout assetTypeToolContainer) {
        this.root = root;
        this.assetTypeAttachmentContainer = assetTypeAttachmentContainer;
        this.assetTypeEquipmentContainer = assetTypeEquipmentContainer;
        this.assetTypeOtherContainer = assetTypeOtherContainer;
        this.assetTypeTitleText = assetTypeTitleText;
        this.assetTypeToolContainer = assetTypeToolContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * parent supplies layout params only; a true attachToParent needs a non-null parent because
     * addView is called on it.
     */
    @NonNull
    public static OnboardingSetupCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the layout's own root rather than parent,
        // which is the view bind needs to cast.
        View root = inflater.inflate(R.layout.v3_fragment_onboarding_setup_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingSetupCategoryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId: {
            // The four containers share one type, so only the id decides which field each view
            // lands in; their position in the layout plays no part.
            id = com.calbenex.trackunitgo.R.id.assetTypeAttachmentContainer;
            RelativeLayout assetTypeAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeAttachmentContainer == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetTypeEquipmentContainer;
            RelativeLayout assetTypeEquipmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeEquipmentContainer == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetTypeOtherContainer;
            RelativeLayout assetTypeOtherContainer = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeOtherContainer == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetTypeTitleText;
            CalbenexTextView assetTypeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeTitleText == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetTypeToolContainer;
            RelativeLayout assetTypeToolContainer = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeToolContainer == null) {
                break missingId;
            }

            // Reached only when all five views were found; the root must be a RelativeLayout or
            // this cast throws.
            return new OnboardingSetupCategoryBinding((RelativeLayout) rootView, assetTypeAttachmentContainer, assetTypeEquipmentContainer, assetTypeOtherContainer, assetTypeTitleText, assetTypeToolContainer);
        }
        // If only the last lookup failed, id still holds the tool container's id, giving a message
        // ending in id/assetTypeToolContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
