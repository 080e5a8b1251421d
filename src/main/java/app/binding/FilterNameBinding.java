/*
 * Wraps an existing view, whose root must be a LinearLayout, and exposes its single required text
 * child under the ID filtername. Only bind is offered, so the caller has to inflate or obtain the
 * view elsewhere and pass it in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class FilterNameBinding implements ViewBinding {

    @NonNull private final LinearLayout root;

    @NonNull public final CalbenexTextView filterName;

    private FilterNameBinding(
        @NonNull LinearLayout root,
        @NonNull CalbenexTextView filterName) {
        this.root = root;
        this.filterName = filterName;
    }

    @Override

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull

    public static FilterNameBinding bind(@NonNull View view) {
        
        // Only descendants are searched, so a view whose own ID is filtername, with no matching
        // child, fails here.
        CalbenexTextView filterName = ViewBindings.findChildViewById(view, R.id.filtername);
        if(filterName == null) {
            String missingId = view.getResources().getResourceName(R.id.filtername);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The LinearLayout cast runs after the lookup, so a root of another class throws
        // ClassCastException only once the child is found.
        return new FilterNameBinding((LinearLayout) view,
                filterName);
    }

    

    
}
