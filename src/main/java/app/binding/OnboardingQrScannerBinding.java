/*
 * Binds the onboarding QR scanner screen. It has a FrameLayout root, a scanner view from the ZXing
 * scanner library with its top bar, and a manual serial entry panel holding nine digit text views
 * and an embedded numeric keypad. inflate builds the layout and passes it to bind, which resolves
 * twenty-one children by id in alphabetical order of their field names, not in digit order. The
 * keypad is found as a plain view and wrapped in its own binding, so it is exposed as a nested
 * T9KeypadBinding. A missing child stops binding with a NullPointerException that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class OnboardingQrScannerBinding implements ViewBinding {
    private final FrameLayout root;

    public final LinearLayout digitContainer;

    public final CalbenexTextView eightDigit;

    public final CalbenexTextView fifthDigit;

    public final CalbenexTextView firstDigit;

    public final CalbenexTextView fourthDigit;

    public final CalbenexTextView manualInputTitle;

    public final LinearLayout manualInputView;

    public final ImageView manualInputViewCloseBtn;

    public final RelativeLayout manualInputViewContainerTop;

    public final CalbenexTextView manualSerialHelpText;

    public final CalbenexTextView ninthDigit;

    /**
     * This holds a nested binding, not a view: it is built by T9KeypadBinding.bind from the view
     * found under the numeric_keyboard id.
     */
    public final T9KeypadBinding numericKeyboard;

    public final CalbenexTextView openManualSerialBtn;

    public final ImageView qrScannerCloseBtn;

    public final RelativeLayout qrScannerViewContainer;

    public final RelativeLayout qrScannerViewContainerTop;

    /**
     * This class only finds the scanner view; nothing here starts or stops the camera, so that is
     * left to whoever holds the binding.
     */
    public final ZXingScannerView scannerView;

    public final CalbenexTextView secondDigit;

    public final CalbenexTextView seventhDigit;

    public final CalbenexTextView sixthDigit;

    public final CalbenexTextView thirdDigit;

    /**
     * Private; bind is the only caller and passes the keypad already wrapped, so the constructor
     * does no lookups of its own.
     */
    private OnboardingQrScannerBinding(@NonNull FrameLayout root,
            @NonNull LinearLayout digitContainer, @NonNull CalbenexTextView eightDigit,
            @NonNull CalbenexTextView fifthDigit, @NonNull CalbenexTextView firstDigit,
            @NonNull CalbenexTextView fourthDigit, @NonNull CalbenexTextView manualInputTitle,
            @NonNull LinearLayout manualInputView, @NonNull ImageView manualInputViewCloseBtn,
            @NonNull RelativeLayout manualInputViewContainerTop,
            @NonNull CalbenexTextView manualSerialHelpText,
            @NonNull CalbenexTextView ninthDigit, @NonNull T9KeypadBinding numericKeyboard,
            @NonNull CalbenexTextView openManualSerialBtn, @NonNull ImageView qrScannerCloseBtn,
            @NonNull RelativeLayout qrScannerViewContainer,
            @NonNull RelativeLayout qrScannerViewContainerTop,
            @NonNull ZXingScannerView scannerView, @NonNull CalbenexTextView secondDigit,
            @NonNull CalbenexTextView seventhDigit, @NonNull CalbenexTextView sixthDigit,
            @NonNull CalbenexTextView thirdDigit) {
        this.root = root;
        this.digitContainer = digitContainer;
        this.eightDigit = eightDigit;
        this.fifthDigit = fifthDigit;
        this.firstDigit = firstDigit;
        this.fourthDigit = fourthDigit;
        this.manualInputTitle = manualInputTitle;
        this.manualInputView = manualInputView;
        this.manualInputViewCloseBtn = manualInputViewCloseBtn;
        this.manualInputViewContainerTop = manualInputViewContainerTop;
        this.manualSerialHelpText = manualSerialHelpText;
        this.ninthDigit = ninthDigit;
        this.numericKeyboard = numericKeyboard;
        this.openManualSerialBtn = openManualSerialBtn;
        this.qrScannerCloseBtn = qrScannerCloseBtn;
        this.qrScannerViewContainer = qrScannerViewContainer;
        this.qrScannerViewContainerTop = qrScannerViewContainerTop;
        this.scannerView = scannerView;
        this.secondDigit = secondDigit;
        this.seventhDigit = seventhDigit;
        this.sixthDigit = sixthDigit;
        this.thirdDigit = thirdDigit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise parent only supplies layout
     * params and the caller attaches the root.
     */
    @NonNull
    public static OnboardingQrScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the screen's own FrameLayout root rather than
        // parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.v3_fragment_onboarding_qrscanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingQrScannerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId: {
            // Lookups follow alphabetical order of the field names, so when several views are
            // missing the exception names whichever comes first here, for example digitContainer
            // before any digit view.
            id = com.calbenex.trackunitgo.R.id.digitContainer;
            LinearLayout digitContainer = ViewBindings.findChildViewById(rootView, id);
            if (digitContainer == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.eightDigit;
            CalbenexTextView eightDigit = ViewBindings.findChildViewById(rootView, id);
            if (eightDigit == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.fifthDigit;
            CalbenexTextView fifthDigit = ViewBindings.findChildViewById(rootView, id);
            if (fifthDigit == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.firstDigit;
            CalbenexTextView firstDigit = ViewBindings.findChildViewById(rootView, id);
            if (firstDigit == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.fourthDigit;
            CalbenexTextView fourthDigit = ViewBindings.findChildViewById(rootView, id);
            if (fourthDigit == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.manualInputTitle;
            CalbenexTextView manualInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (manualInputTitle == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.manualInputView;
            LinearLayout manualInputView = ViewBindings.findChildViewById(rootView, id);
            if (manualInputView == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.manualInputViewCloseBtn;
            ImageView manualInputViewCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (manualInputViewCloseBtn == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.manualInputViewContainerTop;
            RelativeLayout manualInputViewContainerTop = ViewBindings.findChildViewById(rootView, id);
            if (manualInputViewContainerTop == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.manualSerialHelpText;
            CalbenexTextView manualSerialHelpText = ViewBindings.findChildViewById(rootView, id);
            if (manualSerialHelpText == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.ninthDigit;
            CalbenexTextView ninthDigit = ViewBindings.findChildViewById(rootView, id);
            if (ninthDigit == null) {
                break missingId;
            }

            // The id uses an underscore while the field is camel case, so a missing keypad is
            // reported as numeric_keyboard.
            id = com.calbenex.trackunitgo.R.id.numeric_keyboard;
            // Fetched as a plain View, since its only consumer here is T9KeypadBinding.bind.
            View numericKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (numericKeyboard == null) {
                break missingId;
            }
            // Any exception thrown by the keypad binding propagates straight out of this bind. It
            // bypasses the message built below, and the lookups after this point are never
            // attempted.
            T9KeypadBinding binding_numericKeyboard = T9KeypadBinding.bind(numericKeyboard);

            id = com.calbenex.trackunitgo.R.id.openManualSerialBtn;
            CalbenexTextView openManualSerialBtn = ViewBindings.findChildViewById(rootView, id);
            if (openManualSerialBtn == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.qrScannerCloseBtn;
            ImageView qrScannerCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (qrScannerCloseBtn == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.qrScannerViewContainer;
            RelativeLayout qrScannerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrScannerViewContainer == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.qrScannerViewContainerTop;
            RelativeLayout qrScannerViewContainerTop = ViewBindings.findChildViewById(rootView, id);
            if (qrScannerViewContainerTop == null) {
                break missingId;
            }

            // findChildViewById returns a generic type that is cast at this assignment, so a view
            // of another class under this id throws ClassCastException here rather than the
            // missing-view error.
            id = com.calbenex.trackunitgo.R.id.scannerView;
            ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
            if (scannerView == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.secondDigit;
            CalbenexTextView secondDigit = ViewBindings.findChildViewById(rootView, id);
            if (secondDigit == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.seventhDigit;
            CalbenexTextView seventhDigit = ViewBindings.findChildViewById(rootView, id);
            if (seventhDigit == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.sixthDigit;
            CalbenexTextView sixthDigit = ViewBindings.findChildViewById(rootView, id);
            if (sixthDigit == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.thirdDigit;
            CalbenexTextView thirdDigit = ViewBindings.findChildViewById(rootView, id);
            if (thirdDigit == null) {
                break missingId;
            }

            // The keypad goes in as its binding, not as the raw view, and the root is cast to
            // FrameLayout only now, after all twenty-one lookups succeeded.
            return new OnboardingQrScannerBinding((FrameLayout) rootView, digitContainer, eightDigit, fifthDigit, firstDigit, fourthDigit, manualInputTitle, manualInputView, manualInputViewCloseBtn, manualInputViewContainerTop, manualSerialHelpText, ninthDigit, binding_numericKeyboard, openManualSerialBtn, qrScannerCloseBtn, qrScannerViewContainer, qrScannerViewContainerTop, scannerView, secondDigit, seventhDigit, sixthDigit, thirdDigit);
        }
        // id still holds the last assigned value, so a failed scannerView lookup yields a name
        // such as package:id/scannerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
