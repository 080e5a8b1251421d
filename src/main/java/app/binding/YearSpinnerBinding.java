/*
 * Binds the v3_metadata_year_view layout, whose root is a RelativeLayout, and exposes its single
 * required spinner. inflate creates the view detached, optionally adds it to parent, and passes it
 * to bind, which looks up yearSpinner below the root and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;

public final class YearSpinnerBinding implements ViewBinding {

    @NonNull private final RelativeLayout root;

    @NonNull public final AppCompatSpinner yearSpinner;

    private YearSpinnerBinding(
        @NonNull RelativeLayout root,
        @NonNull AppCompatSpinner yearSpinner) {
        this.root = root;
        this.yearSpinner = yearSpinner;
    }

    @Override

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull

    public static YearSpinnerBinding bind(@NonNull View view) {
        
        AppCompatSpinner yearSpinner = ViewBindings.findChildViewById(view, R.id.yearSpinner);
        if(yearSpinner == null) {
            // With no descendant of ID yearSpinner, the message reads Missing required view with
            // ID: followed by a name of the form package:id/yearSpinner.
            String missingId = view.getResources().getResourceName(R.id.yearSpinner);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new YearSpinnerBinding((RelativeLayout) view,
                yearSpinner);
    }

    /**
     * parent is annotated non-null; the inflater reads layout params from it even when
     * attachToParent is false. When true, addView runs before bind, so a bind failure leaves the
     * view already inside parent.
     */
    @NonNull
    public static YearSpinnerBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attachToParent) {
        
        View root = inflater.inflate(R.layout.v3_metadata_year_view,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return YearSpinnerBinding.bind(root);
    }

    
}
