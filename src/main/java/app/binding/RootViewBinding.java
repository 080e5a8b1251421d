/*
 * Wraps a single view with no child lookups, so getRoot returns exactly the view passed to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RootViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private RootViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RootViewBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check throws a NullPointerException naming
        // the parameter rather than building a binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RootViewBinding(rootView);
    }
}
