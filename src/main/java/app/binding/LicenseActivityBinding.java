/*
 * Binds the license screen layout. inflate creates R.layout.activity_license, optionally adds it
 * to a parent, and passes the root to bind. bind finds eight descendants in order, wraps the
 * toolbar view in its own ToolbarBinding, and returns a binding holding all of them. The first id
 * that cannot be found ends the search and is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class LicenseActivityBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout agreementContent;

    public final RelativeLayout bottomContainer;

    public final CalbenexTextView bottomLabel;

    public final CalbenexTextView continueBtn;

    public final CalbenexTextView header;

    public final LinearLayout licenseContainer;

    /**
     * Holds a nested binding rather than a View; it is built from the view found under
     * R.id.toolbar.
     */
    public final ToolbarBinding toolbar;

    public final CalbenexTextView versionTxt;

    private LicenseActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout agreementContent, @NonNull RelativeLayout bottomContainer,
            @NonNull CalbenexTextView bottomLabel, @NonNull CalbenexTextView continueBtn,
            @NonNull CalbenexTextView header, @NonNull LinearLayout licenseContainer,
            @NonNull ToolbarBinding toolbar, @NonNull CalbenexTextView versionTxt) {
        this.rootView = rootView;
        this.agreementContent = agreementContent;
        this.bottomContainer = bottomContainer;
        this.bottomLabel = bottomLabel;
        this.continueBtn = continueBtn;
        this.header = header;
        this.licenseContainer = licenseContainer;
        this.toolbar = toolbar;
        this.versionTxt = versionTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so nothing is added anywhere and the
        // root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // bind needs; attaching is done by addView instead.
        View root = inflater.inflate(R.layout.activity_license, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseActivityBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // The resource is named agreement_content while the field is agreementContent. A
            // missing view is reported under the resource name.
            id = R.id.agreement_content;
            LinearLayout agreementContent = ViewBindings.findChildViewById(rootView, id);
            if (agreementContent == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottomLabel;
            CalbenexTextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
            if (bottomLabel == null) {
                break missingId;
            }

            id = R.id.continueBtn;
            CalbenexTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.header;
            CalbenexTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.licenseContainer;
            LinearLayout licenseContainer = ViewBindings.findChildViewById(rootView, id);
            if (licenseContainer == null) {
                break missingId;
            }

            // The assignment inside the call keeps id in step, so a missing toolbar is still
            // reported as R.id.toolbar.
            View toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view was found, and before versionTxt is checked.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.versionTxt;
            CalbenexTextView versionTxt = ViewBindings.findChildViewById(rootView, id);
            if (versionTxt == null) {
                break missingId;
            }

            return new LicenseActivityBinding((RelativeLayout) rootView, agreementContent,
                    bottomContainer, bottomLabel, continueBtn, header, licenseContainer,
                    binding_toolbar, versionTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
