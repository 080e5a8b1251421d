/*
 * AppCompat text view that adds text-appending helpers, a counting animation of integer values,
 * and HTML text whose links open on tap. Each constructor stores the context, then runs init,
 * which applies the custom font and, when the XML sets the html attribute, reparses the inflated
 * text as HTML. setHtmlText installs a touch listener that maps a tap to a character offset and
 * launches a view intent for the URL under it. A nested helper builds colored spannables that can
 * be passed to addText.
 */
package com.calbenex.trackunitlib.widgets;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.calbenex.trackunitlib.utils.Font;

import com.calbenex.trackunitlib.R;

public class CalbenexTextView extends AppCompatTextView {
    /**
     * Kept for launching link intents and for applying fonts after construction.
     */
    Context mContext;

    public CalbenexTextView(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public CalbenexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public CalbenexTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }

    public void addText(CharSequence charSequence) {
        // TextUtils.concat keeps the spans of both parts, so colored or linked text already shown
        // survives the append.
        setText(TextUtils.concat(getText(), charSequence));
    }

    public void addText(SpannableString charSequence) {
        setText(TextUtils.concat(getText(), charSequence));
    }

    public void animateNumericValue(int startValue, int endValue, int animationDur) {
        animateNumericValue(startValue, endValue, animationDur, null);
    }

    /**
     * Counts from startValue to endValue over animationDur milliseconds, rewriting the text with
     * each integer step.
     */
    public void animateNumericValue(int startValue, int endValue, int animationDur, final OnAnimateUpdateListener listener) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, endValue);
        valueAnimator.setDuration(animationDur);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (listener != null) {
                    // The listener runs before setText, so reading the view's text here still
                    // gives the previous step's value.
                    listener.onUpdate(CalbenexTextView.this, value);
                }
                setText(String.valueOf(value));
            }
        });
        valueAnimator.start();
    }

    /**
     * Reads the shown text back as an int; empty or non-numeric text such as "1,200" or "12.5"
     * yields 0.
     */
    public int getCurrentValue() {
        try {
            String str = getText().toString();
            if (!TextUtils.isEmpty(str)) {
                return Integer.parseInt(str);
            }
        } catch (Exception e) {
            // Ignored
        }
        return 0;
    }

    void init(Context context, AttributeSet attrs) {
        // Called even when attrs is null, which is the case for the context-only constructor.
        CustomFont.setFont(context, attrs, this);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.textView);
            boolean isHtml = typedArray.getBoolean(R.styleable.textView_html, false);
            // Only text already inflated from XML is converted; text set later must go through
            // setHtmlText itself.
            if (isHtml && getText() != null && getText().length() > 0)
                setHtmlText(getText().toString());
            typedArray.recycle();
        }
    }

    public void setHtmlText(String htmlText) {
        setText(Html.fromHtml(htmlText));
        // The listener replaces any touch listener set before and stays attached for later
        // plain-text calls.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View widget, MotionEvent event) {
                boolean result = false;

                    TextView tv = (TextView) widget;

                    CharSequence text = tv.getText();
                    Spanned spannedText = Spannable.Factory.getInstance().newSpannable(text);

                    int action = event.getAction();

                    if (action == MotionEvent.ACTION_UP ||
                            action == MotionEvent.ACTION_DOWN) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        // Turns view coordinates into layout coordinates: padding is removed and
                        // scroll is added back, e.g. a tap at x 50 with 16 padding and 0 scroll
                        // lands at layout x 34.
                        x -= tv.getTotalPaddingLeft();
                        y -= tv.getTotalPaddingTop();

                        x += tv.getScrollX();
                        y += tv.getScrollY();

                        Layout layout = tv.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        // A zero-width query at the offset returns the clickable spans covering
                        // that character.
                        ClickableSpan[] link = spannedText.getSpans(off, off, ClickableSpan.class);

                        if (link.length != 0) {
                            // The DOWN over a link is also consumed so the matching UP reaches
                            // this listener; only the UP opens the link.
                            if (action == MotionEvent.ACTION_UP) {
                                //I will assume its URL span
                                URLSpan urlSpan = (URLSpan) link[0];
                                if (urlSpan != null && urlSpan.getURL() != null && urlSpan.getURL().length() > 0) {
                                    Intent intent = new Intent("android.intent.action.VIEW");
                                    intent.setData(android.net.Uri.parse(urlSpan.getURL()));
                                    try {
                                        mContext.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        // No installed app handles this link.
                                    }
                                }
                            }
                            result = true;
                        }
                    }
                    // False for taps outside any link, so the view's normal touch handling still
                    // runs.
                    return result;
            }
        });
    }

    public static class Spannables {

        /**
         * Wraps the whole text in a span of the given color.
         */
        public static SpannableString addColor(String text, int color) {
            SpannableString spannableString = new SpannableString(text);
            // The span covers the whole string; EXCLUSIVE_EXCLUSIVE leaves text inserted at either
            // end uncolored.
            spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

    }

    public
    void setText(final String value, final Font font) {
        super.setText(value);
        // The font is applied after the text is set, using the context stored at construction.
        CustomFont.setFont(mContext, this, font);
    }

    public interface OnAnimateUpdateListener {
        void onUpdate(CalbenexTextView tv, int value);
    }

}
