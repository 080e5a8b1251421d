/*
 * Binds the login screen. inflate creates R.layout.activity_login, and bind fills nine fields by
 * finding each id below the root in alphabetical field order. The username and password inputs
 * each have a separate LinearLayout container field, looked up independently, so the layout must
 * contain all four ids. An absent id stops the search there and becomes a NullPointerException
 * whose message names it. A root of another type makes the final cast throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * Binding for the login activity layout. The username and password fields use
 * CalbenexTextInputView.
 */
public final class LoginActivityBinding implements ViewBinding {
    /**
     * Private, so callers reach it only through getRoot, typed as RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final CalbenexTextView backendNameText;

    public final CalbenexTextView btnForgotPasswordButton;

    public final CalbenexTextView btnLoginButton;

    /**
     * Found below the root, so the ScrollView is a descendant and not the root itself.
     */
    public final ScrollView scrollView;

    public final ImageView splashLogo;

    /**
     * Uses CalbenexTextInputView from the app's v3 widgets package, unlike the text fields above,
     * which use the library CalbenexTextView.
     */
    public final CalbenexTextInputView txtPassword;

    public final LinearLayout txtPasswordContainer;

    public final CalbenexTextInputView txtUsername;

    public final LinearLayout txtUsernameContainer;

    private LoginActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull CalbenexTextView backendNameText,
            @NonNull CalbenexTextView btnForgotPasswordButton,
            @NonNull CalbenexTextView btnLoginButton, @NonNull ScrollView scrollView,
            @NonNull ImageView splashLogo, @NonNull CalbenexTextInputView txtPassword,
            @NonNull LinearLayout txtPasswordContainer, @NonNull CalbenexTextInputView txtUsername,
            @NonNull LinearLayout txtUsernameContainer) {
        this.rootView = rootView;
        this.backendNameText = backendNameText;
        this.btnForgotPasswordButton = btnForgotPasswordButton;
        this.btnLoginButton = btnLoginButton;
        this.scrollView = scrollView;
        this.splashLogo = splashLogo;
        this.txtPassword = txtPassword;
        this.txtPasswordContainer = txtPasswordContainer;
        this.txtUsername = txtUsername;
        this.txtUsernameContainer = txtUsernameContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent; attachToParent is false, so nothing is added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself, which bind must
        // cast. With true, LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.backendNameText;
            CalbenexTextView backendNameText = ViewBindings.findChildViewById(rootView, id);
            if (backendNameText == null) {
                break missingId;
            }

            id = R.id.btnForgotPasswordButton;
            CalbenexTextView btnForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (btnForgotPasswordButton == null) {
                break missingId;
            }

            id = R.id.btnLoginButton;
            CalbenexTextView btnLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginButton == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The resource is named splash_logo though the field is splashLogo, so an error
            // message would show splash_logo.
            id = R.id.splash_logo;
            ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
            if (splashLogo == null) {
                break missingId;
            }

            id = R.id.txtPassword;
            CalbenexTextInputView txtPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtPassword == null) {
                break missingId;
            }

            id = R.id.txtPasswordContainer;
            LinearLayout txtPasswordContainer = ViewBindings.findChildViewById(rootView, id);
            if (txtPasswordContainer == null) {
                break missingId;
            }

            // Example: if every lookup up to txtPasswordContainer succeeds and txtUsername is
            // absent, id is R.id.txtUsername at the break and the message ends in id/txtUsername.
            id = R.id.txtUsername;
            CalbenexTextInputView txtUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtUsername == null) {
                break missingId;
            }

            id = R.id.txtUsernameContainer;
            LinearLayout txtUsernameContainer = ViewBindings.findChildViewById(rootView, id);
            if (txtUsernameContainer == null) {
                break missingId;
            }

            // All nine views are non-null here, matching the @NonNull constructor parameters. The
            // root cast to RelativeLayout is the last thing that can fail.
            return new LoginActivityBinding((RelativeLayout) rootView, backendNameText,
                    btnForgotPasswordButton, btnLoginButton, scrollView, splashLogo, txtPassword,
                    txtPasswordContainer, txtUsername, txtUsernameContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
