/*
 * A RelativeLayout that inflates a bar layout once in init and adds it as its only child, keeping
 * references to its two labels. Callers change the text of the right label through setContent and
 * toggle the whole bar with show and hide; hide uses GONE, so the hidden bar takes no layout
 * space.
 */
package com.calbenex.trackunitgo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public class CalbenexNetworkConnectionBar extends RelativeLayout {

    private CalbenexTextView mLeftLabel;
    private CalbenexTextView mRightLabel;

    public CalbenexNetworkConnectionBar(Context context) {
        super(context);
        init(context, null);
    }

    public CalbenexNetworkConnectionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalbenexNetworkConnectionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View appView = inflater.inflate(R.layout.networkconnection_bar, null);

        mLeftLabel = appView.findViewById(R.id.leftLabel);
        mRightLabel = appView.findViewById(R.id.rightLabel);

        addView(appView);
    }

    public void hide() {
        this.setVisibility(GONE);
    }

    /**
     * Only the right label is changed; the left label keeps whatever text the layout gives it.
     */
    public void setContent(String content) {
        mRightLabel.setText(content);
    }

    public void show() {
        this.setVisibility(VISIBLE);
    }
}
