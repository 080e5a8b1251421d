/*
 * Wraps a view built from the view_approvedservices layout, whose root is a LinearLayout, and
 * exposes its two required children as final fields. inflate builds the view detached, adds it to
 * parent when asked, then hands it to bind. bind looks up each child by ID below the root and
 * throws on the first one that is absent, so a broken layout fails at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

public final class ApprovedServicesBinding implements ViewBinding {

    @NonNull private final LinearLayout root;

    @NonNull public final CalbenexRecyclerView approvedServicesRecycler;

    @NonNull public final RelativeLayout approvedServicesContainer;

    /**
     * Parameter order here differs from the field order, and bind passes arguments by position, so
     * keep the call in bind in step with this list when adding a view.
     */
    private ApprovedServicesBinding(
        @NonNull LinearLayout root,
        @NonNull RelativeLayout approvedServicesContainer,
        @NonNull CalbenexRecyclerView approvedServicesRecycler) {
        this.root = root;
        this.approvedServicesContainer = approvedServicesContainer;
        this.approvedServicesRecycler = approvedServicesRecycler;
    }

    @Override

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull

    public static ApprovedServicesBinding bind(@NonNull View view) {
        
        // findChildViewById searches the children of view and their descendants, never view
        // itself, so the root cannot satisfy its own ID lookup.
        RelativeLayout approvedServicesContainer = ViewBindings.findChildViewById(view, R.id.approvedServicesContainer);
        if(approvedServicesContainer == null) {
            String missingId = view.getResources().getResourceName(R.id.approvedServicesContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The field name differs from the ID, so a failure message names
        // recyclerviewApprovedServices, not approvedServicesRecycler.
        CalbenexRecyclerView approvedServicesRecycler = ViewBindings.findChildViewById(view, R.id.recyclerviewApprovedServices);
        if(approvedServicesRecycler == null) {
            String missingId = view.getResources().getResourceName(R.id.recyclerviewApprovedServices);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs only after both lookups pass, so a missing child is reported before a
        // root of another class fails with ClassCastException.
        return new ApprovedServicesBinding((LinearLayout) view,
                approvedServicesContainer,
                approvedServicesRecycler);
    }

    @NonNull
    public static ApprovedServicesBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attachToParent) {
        
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without attaching it. The separate addView runs before bind, so if bind
        // throws, the view is already in parent.
        View root = inflater.inflate(R.layout.view_approvedservices,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ApprovedServicesBinding.bind(root);
    }

    
}
