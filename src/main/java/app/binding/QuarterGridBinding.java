/*
 * Binds a layout whose root is a RelativeLayout holding eight numbered cells and two week views,
 * exposing every required descendant as a final field. bind looks up all views against the root in
 * a fixed order, cell by cell and then the week views, and throws on the first ID that is absent.
 * A layout edit that drops or renames any of them therefore fails when bind is called rather than
 * later. The class offers no inflate method, so the layout must already exist when bind is called.
 * Instances only hold references to the found views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class QuarterGridBinding implements ViewBinding {

    /**
     * The same view object that was passed to bind, cast to RelativeLayout; getRoot returns it
     * unchanged.
     */
    @NonNull private final RelativeLayout root;

    /**
     * Each quarter N, from 1 to 8, has four fields: the FrameLayout cell, plain Views for
     * IdleValue and Value, and a CalbenexTextView for Text. This pattern yields 8 times 4, which
     * is 32 views, plus weekTextView and weekView for 34 in all.
     */
    @NonNull public final FrameLayout quarter1;

    /**
     * Typed as plain View, so callers get no subclass methods without their own cast, and any
     * widget class under this ID is accepted.
     */
    @NonNull public final View quarter1IdleValue;

    /**
     * Resolved from the root by ID, not from inside quarter1, so nothing here checks that it sits
     * in that cell; the pairing rests on the layout alone.
     */
    @NonNull public final CalbenexTextView quarter1Text;

    /**
     * Shares the View type with quarter1IdleValue, so the compiler cannot catch one used in place
     * of the other.
     */
    @NonNull public final View quarter1Value;

    /**
     * Cells 2 to 8 repeat the cell 1 pattern in the same member order, which matches both the
     * constructor parameters and the lookups in bind.
     */
    @NonNull public final FrameLayout quarter2;

    @NonNull public final View quarter2IdleValue;

    @NonNull public final CalbenexTextView quarter2Text;

    @NonNull public final View quarter2Value;

    @NonNull public final FrameLayout quarter3;

    @NonNull public final View quarter3IdleValue;

    @NonNull public final CalbenexTextView quarter3Text;

    @NonNull public final View quarter3Value;

    @NonNull public final FrameLayout quarter4;

    @NonNull public final View quarter4IdleValue;

    @NonNull public final CalbenexTextView quarter4Text;

    @NonNull public final View quarter4Value;

    @NonNull public final FrameLayout quarter5;

    @NonNull public final View quarter5IdleValue;

    @NonNull public final CalbenexTextView quarter5Text;

    @NonNull public final View quarter5Value;

    @NonNull public final FrameLayout quarter6;

    @NonNull public final View quarter6IdleValue;

    @NonNull public final CalbenexTextView quarter6Text;

    @NonNull public final View quarter6Value;

    @NonNull public final FrameLayout quarter7;

    @NonNull public final View quarter7IdleValue;

    @NonNull public final CalbenexTextView quarter7Text;

    @NonNull public final View quarter7Value;

    @NonNull public final FrameLayout quarter8;

    @NonNull public final View quarter8IdleValue;

    @NonNull public final CalbenexTextView quarter8Text;

    @NonNull public final View quarter8Value;

    /**
     * Typed as RelativeLayout, so text has to be set on views inside it rather than on this field.
     */
    @NonNull public final RelativeLayout weekTextView;

    /**
     * The two week fields are the only members outside the numbered cells, and bind checks them
     * after all eight cells.
     */
    @NonNull public final LinearLayout weekView;

    /**
     * Takes 35 arguments, the root plus the 34 children, in the same order bind supplies them.
     * Many share a type, every IdleValue and Value being a View, so swapping two of them in bind's
     * call compiles and silently binds the wrong cell.
     */
    private QuarterGridBinding(
        @NonNull RelativeLayout root,
        @NonNull FrameLayout quarter1,
        @NonNull View quarter1IdleValue,
        @NonNull CalbenexTextView quarter1Text,
        @NonNull View quarter1Value,
        @NonNull FrameLayout quarter2,
        @NonNull View quarter2IdleValue,
        @NonNull CalbenexTextView quarter2Text,
        @NonNull View quarter2Value,
        @NonNull FrameLayout quarter3,
        @NonNull View quarter3IdleValue,
        @NonNull CalbenexTextView quarter3Text,
        @NonNull View quarter3Value,
        @NonNull FrameLayout quarter4,
        @NonNull View quarter4IdleValue,
        @NonNull CalbenexTextView quarter4Text,
        @NonNull View quarter4Value,
        @NonNull FrameLayout quarter5,
        @NonNull View quarter5IdleValue,
        @NonNull CalbenexTextView quarter5Text,
        @NonNull View quarter5Value,
        @NonNull FrameLayout quarter6,
        @NonNull View quarter6IdleValue,
        @NonNull CalbenexTextView quarter6Text,
        @NonNull View quarter6Value,
        @NonNull FrameLayout quarter7,
        @NonNull View quarter7IdleValue,
        @NonNull CalbenexTextView quarter7Text,
        @NonNull View quarter7Value,
        @NonNull FrameLayout quarter8,
        @NonNull View quarter8IdleValue,
        @NonNull CalbenexTextView quarter8Text,
        @NonNull View quarter8Value,
        @NonNull RelativeLayout weekTextView,
        @NonNull LinearLayout weekView) {
        // Plain assignments only; bind has already rejected every null before this runs.
        this.root = root;
        this.quarter1 = quarter1;
        this.quarter1IdleValue = quarter1IdleValue;
        this.quarter1Text = quarter1Text;
        this.quarter1Value = quarter1Value;
        this.quarter2 = quarter2;
        this.quarter2IdleValue = quarter2IdleValue;
        this.quarter2Text = quarter2Text;
        this.quarter2Value = quarter2Value;
        this.quarter3 = quarter3;
        this.quarter3IdleValue = quarter3IdleValue;
        this.quarter3Text = quarter3Text;
        this.quarter3Value = quarter3Value;
        this.quarter4 = quarter4;
        this.quarter4IdleValue = quarter4IdleValue;
        this.quarter4Text = quarter4Text;
        this.quarter4Value = quarter4Value;
        this.quarter5 = quarter5;
        this.quarter5IdleValue = quarter5IdleValue;
        this.quarter5Text = quarter5Text;
        this.quarter5Value = quarter5Value;
        this.quarter6 = quarter6;
        this.quarter6IdleValue = quarter6IdleValue;
        this.quarter6Text = quarter6Text;
        this.quarter6Value = quarter6Value;
        this.quarter7 = quarter7;
        this.quarter7IdleValue = quarter7IdleValue;
        this.quarter7Text = quarter7Text;
        this.quarter7Value = quarter7Value;
        this.quarter8 = quarter8;
        this.quarter8IdleValue = quarter8IdleValue;
        this.quarter8Text = quarter8Text;
        this.quarter8Value = quarter8Value;
        this.weekTextView = weekTextView;
        this.weekView = weekView;
    }

    /**
     * The return type narrows the View that the ViewBinding interface declares, so callers get
     * RelativeLayout methods without a cast.
     */
    @Override

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Lookup order decides which ID appears in the error when several are missing: with quarter3
     * and weekView both absent, the quarter3 check throws first and weekView is never looked up.
     * All lookups run against the root, not against the cell a member belongs to.
     */
    @NonNull

    public static QuarterGridBinding bind(@NonNull View view) {
        
        // The failure path passes the ID to getResourceName, so the message shows a full name of
        // the form package:id/quarter1 instead of a bare integer.
        FrameLayout quarter1 = ViewBindings.findChildViewById(view, R.id.quarter1);
        if(quarter1 == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Assigned to View, so only absence can fail this lookup; no widget class under the ID is
        // rejected.
        View quarter1IdleValue = ViewBindings.findChildViewById(view, R.id.quarter1IdleValue);
        if(quarter1IdleValue == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter1IdleValue);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The assignment to CalbenexTextView is an unchecked generic cast. A view of another
        // class under this ID fails with ClassCastException here, not with the missing-view
        // message.
        CalbenexTextView quarter1Text = ViewBindings.findChildViewById(view, R.id.quarter1Text);
        if(quarter1Text == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter1Text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Once this check passes, all four members of cell 1 exist, and any later failure concerns
        // another cell or a week view.
        View quarter1Value = ViewBindings.findChildViewById(view, R.id.quarter1Value);
        if(quarter1Value == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter1Value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Each cell's four checks are independent, so a missing quarter2 is reported even when its
        // IdleValue, Text and Value children are present.
        FrameLayout quarter2 = ViewBindings.findChildViewById(view, R.id.quarter2);
        if(quarter2 == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter2IdleValue = ViewBindings.findChildViewById(view, R.id.quarter2IdleValue);
        if(quarter2IdleValue == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter2IdleValue);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CalbenexTextView quarter2Text = ViewBindings.findChildViewById(view, R.id.quarter2Text);
        if(quarter2Text == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter2Text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter2Value = ViewBindings.findChildViewById(view, R.id.quarter2Value);
        if(quarter2Value == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter2Value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout quarter3 = ViewBindings.findChildViewById(view, R.id.quarter3);
        if(quarter3 == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter3IdleValue = ViewBindings.findChildViewById(view, R.id.quarter3IdleValue);
        if(quarter3IdleValue == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter3IdleValue);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CalbenexTextView quarter3Text = ViewBindings.findChildViewById(view, R.id.quarter3Text);
        if(quarter3Text == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter3Text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter3Value = ViewBindings.findChildViewById(view, R.id.quarter3Value);
        if(quarter3Value == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter3Value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Every check throws before the next lookup runs and results live only in locals, so a
        // failure leaves no partly built binding behind.
        FrameLayout quarter4 = ViewBindings.findChildViewById(view, R.id.quarter4);
        if(quarter4 == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter4IdleValue = ViewBindings.findChildViewById(view, R.id.quarter4IdleValue);
        if(quarter4IdleValue == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter4IdleValue);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CalbenexTextView quarter4Text = ViewBindings.findChildViewById(view, R.id.quarter4Text);
        if(quarter4Text == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter4Text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter4Value = ViewBindings.findChildViewById(view, R.id.quarter4Value);
        if(quarter4Value == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter4Value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Cells 5 to 8 are reached only after cells 1 to 4 pass in full: a layout lacking both
        // quarter5Text and quarter2 reports quarter2.
        FrameLayout quarter5 = ViewBindings.findChildViewById(view, R.id.quarter5);
        if(quarter5 == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter5IdleValue = ViewBindings.findChildViewById(view, R.id.quarter5IdleValue);
        if(quarter5IdleValue == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter5IdleValue);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CalbenexTextView quarter5Text = ViewBindings.findChildViewById(view, R.id.quarter5Text);
        if(quarter5Text == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter5Text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter5Value = ViewBindings.findChildViewById(view, R.id.quarter5Value);
        if(quarter5Value == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter5Value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout quarter6 = ViewBindings.findChildViewById(view, R.id.quarter6);
        if(quarter6 == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter6);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter6IdleValue = ViewBindings.findChildViewById(view, R.id.quarter6IdleValue);
        if(quarter6IdleValue == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter6IdleValue);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CalbenexTextView quarter6Text = ViewBindings.findChildViewById(view, R.id.quarter6Text);
        if(quarter6Text == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter6Text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter6Value = ViewBindings.findChildViewById(view, R.id.quarter6Value);
        if(quarter6Value == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter6Value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout quarter7 = ViewBindings.findChildViewById(view, R.id.quarter7);
        if(quarter7 == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter7);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter7IdleValue = ViewBindings.findChildViewById(view, R.id.quarter7IdleValue);
        if(quarter7IdleValue == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter7IdleValue);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CalbenexTextView quarter7Text = ViewBindings.findChildViewById(view, R.id.quarter7Text);
        if(quarter7Text == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter7Text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter7Value = ViewBindings.findChildViewById(view, R.id.quarter7Value);
        if(quarter7Value == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter7Value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // There is no loop over cells, so adding a ninth cell needs a new field, a constructor
        // parameter, an assignment, a lookup block here and an argument in the return, all kept in
        // the same relative order.
        FrameLayout quarter8 = ViewBindings.findChildViewById(view, R.id.quarter8);
        if(quarter8 == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter8);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter8IdleValue = ViewBindings.findChildViewById(view, R.id.quarter8IdleValue);
        if(quarter8IdleValue == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter8IdleValue);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CalbenexTextView quarter8Text = ViewBindings.findChildViewById(view, R.id.quarter8Text);
        if(quarter8Text == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter8Text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View quarter8Value = ViewBindings.findChildViewById(view, R.id.quarter8Value);
        if(quarter8Value == null) {
            String missingId = view.getResources().getResourceName(R.id.quarter8Value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The week views come after every cell, so a layout missing both a cell member and
        // weekTextView reports the cell member.
        RelativeLayout weekTextView = ViewBindings.findChildViewById(view, R.id.weekTextView);
        if(weekTextView == null) {
            String missingId = view.getResources().getResourceName(R.id.weekTextView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Final lookup; once it passes, every field of the binding will be non-null, matching the
        // NonNull annotations on the fields.
        LinearLayout weekView = ViewBindings.findChildViewById(view, R.id.weekView);
        if(weekView == null) {
            String missingId = view.getResources().getResourceName(R.id.weekView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to RelativeLayout happens only once all 34 children are found, so a root of
        // another class passes every lookup and then fails here with ClassCastException. Arguments
        // must follow the constructor's order, since the compiler checks only their types.
        return new QuarterGridBinding((RelativeLayout) view,
                quarter1,
                quarter1IdleValue,
                quarter1Text,
                quarter1Value,
                quarter2,
                quarter2IdleValue,
                quarter2Text,
                quarter2Value,
                quarter3,
                quarter3IdleValue,
                quarter3Text,
                quarter3Value,
                quarter4,
                quarter4IdleValue,
                quarter4Text,
                quarter4Value,
                quarter5,
                quarter5IdleValue,
                quarter5Text,
                quarter5Value,
                quarter6,
                quarter6IdleValue,
                quarter6Text,
                quarter6Value,
                quarter7,
                quarter7IdleValue,
                quarter7Text,
                quarter7Value,
                quarter8,
                quarter8IdleValue,
                quarter8Text,
                quarter8Value,
                weekTextView,
                weekView);
    }

    

    
}
