// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// keep what the app hands them (data, data sets, entries, settings) and draw it plainly: lines, bars,
// slices and limit lines, scaled to the view and the data's range. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** Each data set's entries as one line, in the set's colour and width. */
    @Override
    protected void drawData(Canvas canvas) {
        // Only the line is drawn, with no circles at the entries and no value labels, though
        // MPAndroidChart draws both by default.
        mRenderPaint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : getData().getDataSets()) {
            List<Entry> entries = set.getValues();
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = getPixelX(entries.get(i).getX()), y = getPixelY(entries.get(i).getY());
                if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
            }
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, mRenderPaint);
        }
    }
}
