package com.calbenex.trackunitgo.v3.widgets;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.calbenex.trackunitlib.utils.Font;
import com.calbenex.trackunitlib.widgets.CustomFont;

import com.calbenex.trackunitgo.R;
import logging.Logger;

/**
 * Text view with the custom font, optional HTML rendering from XML and animated integer display.
 */
public class CalbenexTextView extends AppCompatTextView {

    public CalbenexTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CalbenexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalbenexTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Function for initialization
     * @param context Context of view to be checked
     * @param attrs (AttributeSet) Attributes of view
     */
    void init(Context context, AttributeSet attrs) {
        CustomFont.setFont(context, attrs, this);
        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.calbenexTextView);
            // HTML mode converts the XML-supplied text once at construction; later plain setText
            // calls are not converted.
            if(a.getBoolean(1, false)) {
                if(this.getText() != null && this.getText().length() > 0) {
                    setHtmlText(this.getText().toString());
                }
            }
            a.recycle();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setHtmlText(String text) {
        this.setText(Html.fromHtml(text, 0));
        // Link clicks are handled by this touch listener rather than a movement method, so links
        // open only from text set through setHtmlText.
        this.setOnTouchListener(this::onClickLink);
    }

    /**
     * Action on click on link
     * @param view (View) The view that used for click action
     * @param motionEvent (MotionEvent) AMotionEvent object
     * @return (Boolean) Found an ClickAbleSpan for this view
     */
    private Boolean onClickLink(final View view, final MotionEvent motionEvent) {
        final TextView textView = (TextView) view;
        final CharSequence text = textView.getText();
        final Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        final int action = motionEvent.getAction();

        boolean foundSpan = false;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();

            // Converts the touch point from view coordinates to layout coordinates by removing
            // padding and adding scroll before finding the character offset.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            final Layout linkLayout = textView.getLayout();
            final int line = linkLayout.getLineForVertical(y);
            final int off = linkLayout.getOffsetForHorizontal(line, x);
            // A zero-length range at the touched offset returns the spans covering that character.
            final ClickableSpan[] spans = spannable.getSpans(off, off, ClickableSpan.class);
            if (spans.length != 0) {
                // DOWN is consumed too, so the matching UP reaches this listener; only UP opens
                // the link.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // The cast assumes every clickable span is a URLSpan, which holds for links
                    // produced by Html.fromHtml.
                    final URLSpan link = (URLSpan) spans[0];
                    if (link != null && link.getURL() != null && link.getURL().length() > 0) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link.getURL()));
                        try {
                            getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No installed app handles this link.
                        }
                    }
                }
                foundSpan = true;
            }
        }
        // Returning false lets untouched text and other actions fall through to normal handling.
        return foundSpan;
    }

    /**
     * Set TextView text with custom font.
     * @param text (String) Text to set
     * @param typeface (Font) Font to use
     */
    public void setText(String text, Font typeface) {
        super.setText(text);
        CustomFont.setFont(getContext(), this, typeface);
    }

    /**
     * Animate text view action
     * @param from (Int) Start value
     * @param to (Int) Ending value
     * @param duration (Int) Length of animation
     */
    public void animateNumericValue(int from, int to, int duration) {
        animateNumericValue(from, to, duration,null);
    }

    /**
     * Animate text view action
     * @param from (Int) Start value
     * @param to (Int) Ending value
     * @param duration (Int) Length of animation
     * @param onAnimateUpdateListener (OnAnimateUpdateListener) Listener for on - update events
     */
    public void animateNumericValue(int from, int to, int duration, OnAnimateUpdateListener onAnimateUpdateListener) {
        // Each frame overwrites the text with the current integer, for example from 0 to 50 over
        // 1000 ms. The listener sees the value before it is displayed.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (onAnimateUpdateListener != null) {
                onAnimateUpdateListener.onUpdate(CalbenexTextView.this, value);
            }
            setText(String.valueOf(value));
        });
        valueAnimator.start();
    }

    /**
     * Get current value of TextView
     * @return (Int) Current value
     */
    public int getCurrentValue() {
        // Returns 0 for empty or non-integer text, so it is only meaningful after
        // animateNumericValue or numeric setText.
        try {
            String currValue = this.getText().toString();
            if(!TextUtils.isEmpty(currValue)) {
                return Integer.parseInt(currValue);
            }
        } catch(Exception e) {
            Logger.logThrowable(e);
        }
        return 0;
    }

    /**
     * On - update listener for animation of TextView
     */
    public interface OnAnimateUpdateListener {
        void onUpdate(CalbenexTextView view, int value);
    }
}
