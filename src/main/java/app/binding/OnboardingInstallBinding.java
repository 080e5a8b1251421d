/*
 * Binds a layout whose root is a RelativeLayout, holding an animation container, a
 * LottieAnimationView, title and sub texts, and a container with an icon and two texts. inflate
 * creates the tree unattached and passes it to bind. bind resolves each child by ID in order and
 * throws on the first missing one. Once every child is found it casts the root and builds the
 * instance through the private constructor, so all public fields are non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class OnboardingInstallBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout installAnimationContainer;

    /**
     * Holds the animation view itself. It is distinct from installAnimationContainer, which is the
     * RelativeLayout that contains it in the layout's tree.
     */
    @NonNull
    public final LottieAnimationView installAnimationToPlay;

    @NonNull
    public final CalbenexTextView installSubText;

    @NonNull
    public final CalbenexTextView installTitle;

    @NonNull
    public final RelativeLayout linkContainer;

    @NonNull
    public final ImageView linkQuestionMark;

    @NonNull
    public final CalbenexTextView linkQuestionPreText;

    @NonNull
    public final CalbenexTextView linkQuestionText;

    /**
     * Private, so instances only come from bind after every lookup has returned non-null.
     */
    private OnboardingInstallBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout installAnimationContainer,
            @NonNull LottieAnimationView installAnimationToPlay,
            @NonNull CalbenexTextView installSubText, @NonNull CalbenexTextView installTitle,
            @NonNull RelativeLayout linkContainer, @NonNull ImageView linkQuestionMark,
            @NonNull CalbenexTextView linkQuestionPreText,
            @NonNull CalbenexTextView linkQuestionText) {
        this.rootView = rootView;
        this.installAnimationContainer = installAnimationContainer;
        this.installAnimationToPlay = installAnimationToPlay;
        this.installSubText = installSubText;
        this.installTitle = installTitle;
        this.linkContainer = linkContainer;
        this.linkQuestionMark = linkQuestionMark;
        this.linkQuestionPreText = linkQuestionPreText;
        this.linkQuestionText = linkQuestionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingInstallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even with a parent, so the parent only provides layout params and
        // the view is never added twice.
        View root = inflater.inflate(R.layout.v3_fragment_onboarding_instruction_install, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingInstallBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup, so the error path after the block can name the view
        // that failed.
        int id;
        // A break from any check lands on the error path below, while a complete pass returns from
        // inside the block.
        missingId: {
            id = R.id.installAnimationContainer;
            RelativeLayout installAnimationContainer = ViewBindings.findChildViewById(rootView, id);
            if (installAnimationContainer == null) {
                break missingId;
            }

            id = R.id.installAnimationToPlay;
            // The generic lookup is typed to the animation view class, so a different widget under
            // this ID throws ClassCastException here instead of being reported as missing.
            LottieAnimationView installAnimationToPlay = ViewBindings.findChildViewById(rootView, id);
            if (installAnimationToPlay == null) {
                break missingId;
            }

            id = R.id.installSubText;
            CalbenexTextView installSubText = ViewBindings.findChildViewById(rootView, id);
            if (installSubText == null) {
                break missingId;
            }

            id = R.id.installTitle;
            CalbenexTextView installTitle = ViewBindings.findChildViewById(rootView, id);
            if (installTitle == null) {
                break missingId;
            }

            id = R.id.linkContainer;
            RelativeLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
            if (linkContainer == null) {
                break missingId;
            }

            id = R.id.linkQuestionMark;
            ImageView linkQuestionMark = ViewBindings.findChildViewById(rootView, id);
            if (linkQuestionMark == null) {
                break missingId;
            }

            id = R.id.linkQuestionPreText;
            CalbenexTextView linkQuestionPreText = ViewBindings.findChildViewById(rootView, id);
            if (linkQuestionPreText == null) {
                break missingId;
            }

            // If several IDs are absent, only the first one in this order is reported.
            id = R.id.linkQuestionText;
            CalbenexTextView linkQuestionText = ViewBindings.findChildViewById(rootView, id);
            if (linkQuestionText == null) {
                break missingId;
            }

            // The root cast runs only after all children are found, so a root of the wrong type
            // fails here, not earlier.
            return new OnboardingInstallBinding((RelativeLayout) rootView, installAnimationContainer, installAnimationToPlay, installSubText, installTitle, linkContainer, linkQuestionMark, linkQuestionPreText, linkQuestionText);
        }
        // The message carries the package:type/name form, for example "Missing required view with
        // ID: <package>:id/installTitle" when the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
