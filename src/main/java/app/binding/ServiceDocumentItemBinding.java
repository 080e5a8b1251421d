/*
 * Binds a list item layout whose root is a RelativeLayout and holds a chevron image, an icon image
 * and a name text. bind casts the root, looks up the three children in order, and throws on the
 * first missing one. No inflate method is declared here, so callers pass bind a view that already
 * exists.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class ServiceDocumentItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, exposed publicly so callers can reach the root through a typed
     * field as well as through getRoot.
     */
    @NonNull
    public final RelativeLayout itemRoot;

    @NonNull
    public final ImageView serviceDocumentItemChevron;

    @NonNull
    public final ImageView serviceDocumentItemIcon;

    @NonNull
    public final CalbenexTextView serviceDocumentItemName;

    private ServiceDocumentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemRoot, @NonNull ImageView serviceDocumentItemChevron,
            @NonNull ImageView serviceDocumentItemIcon,
            @NonNull CalbenexTextView serviceDocumentItemName) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.serviceDocumentItemChevron = serviceDocumentItemChevron;
        this.serviceDocumentItemIcon = serviceDocumentItemIcon;
        this.serviceDocumentItemName = serviceDocumentItemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceDocumentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast first and looked up by nothing, so a non-RelativeLayout root throws
            // ClassCastException before any child is checked.
            RelativeLayout itemRoot = (RelativeLayout) rootView;

            // id is set only from here on. The cast above cannot break to the error path, so id is
            // always assigned before any break.
            id = R.id.serviceDocumentItemChevron;
            ImageView serviceDocumentItemChevron = ViewBindings.findChildViewById(rootView, id);
            if (serviceDocumentItemChevron == null) {
                break missingId;
            }

            id = R.id.serviceDocumentItemIcon;
            ImageView serviceDocumentItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (serviceDocumentItemIcon == null) {
                break missingId;
            }

            id = R.id.serviceDocumentItemName;
            CalbenexTextView serviceDocumentItemName = ViewBindings.findChildViewById(rootView, id);
            if (serviceDocumentItemName == null) {
                break missingId;
            }

            // The cast root is passed twice, filling both the private root and the public itemRoot
            // field with the same view.
            return new ServiceDocumentItemBinding(itemRoot, itemRoot, serviceDocumentItemChevron, serviceDocumentItemIcon, serviceDocumentItemName);
        }
        // Builds a message such as "Missing required view with ID:
        // <package>:id/serviceDocumentItemName" from the last ID that was tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
