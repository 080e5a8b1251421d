/*
 * Shows a progress ring: a PieChart with a configurable hole whose slices come from Segment
 * values, with an optional view centred inside. The constructor reads the hole radius and colour
 * from attributes and inflates the layout holding the chart with id chart. It then draws a single
 * full white segment, so a ring is visible before any data arrives. Callers can then replace the
 * segments directly, as a score out of FULL_VALUE through setScoreDefaultTMSView, or together with
 * a new centre view.
 */
package com.calbenex.trackunitgo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.calbenex.trackunitgo.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class ProgressCircleView extends RelativeLayout {

    /**
     * The total that a score and its remainder add up to, and the value of the default full ring.
     */
    private final static int FULL_VALUE = 100;
    private Context context;
    private View centerView;

    public ProgressCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Builds one entry per segment in list order, and each slice is that value's share of the sum,
     * so 30 and 70 split the ring 30% to 70%. Colours are resolved as resource ids through the
     * context, matching the resource ids that Segment carries.
     */
    private void updateChart(List<Segment> fragments) {
        List<PieEntry> entries = new ArrayList<>();
        int[] fragmentColors = new int[fragments.size()];
        for (int i = 0; i < fragments.size(); i++) {
            Segment fragment = fragments.get(i);
            entries.add(new PieEntry(fragment.getValue()));
            fragmentColors[i] = fragment.getColor();
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawValues(false);

        dataSet.setColors(fragmentColors, context);
        // A highlighted slice is not moved outward.
        dataSet.setSelectionShift(0f);

        PieChart chart = findViewById(R.id.chart);
        chart.setData(new PieData(dataSet));
        chart.invalidate();

        chart.highlightValues(null);
        chart.setDescription(null);

        chart.invalidate();
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.circleChart, 0, 0);

        float holeRadius;
        int holeColor = ContextCompat.getColor(context, R.color.transparent);

        // Index 1 is the hole radius in percent, 95 when unset, which leaves a thin ring. Index 0
        // is the hole colour, transparent when unset. The finally block recycles the array even if
        // reading throws.
        try {
            holeRadius = a.getFloat(1, 95);
            holeColor = a.getColor(0, holeColor);
        } finally {
            a.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.progress_circle_layout, this);

        PieChart chart = findViewById(R.id.chart);
        if (chart != null) {
            chart.getLegend().setEnabled(false);
            chart.setDrawEntryLabels(false);
            chart.setHoleRadius(holeRadius);
            chart.setNoDataText(null);
            chart.setHoleColor(holeColor);
            chart.setTouchEnabled(false);

            chart.invalidate();
        }

        List<Segment> fragments = new ArrayList<>();
        // android.R.color.white is a resource id, which updateChart resolves, so the default ring
        // is solid white.
        fragments.add(new Segment(FULL_VALUE, android.R.color.white));
        updateChart(fragments);
    }

    public void setCenterWithSegments(View centerView, List<Segment> segments) {
        setCenterView(centerView);
        updateChart(segments);
    }

    public View getCenterView() {
        return centerView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getSize(heightMeasureSpec);
        int size;
        // When one dimension is unconstrained, only the other one is used; otherwise the smaller
        // wins. A width of 300 with an unspecified height gives an exact 300 by 300 square.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = widthMode;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = heightMode;
        } else {
            size = Math.min(widthMode, heightMode);
        }
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);

        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }

    public void setCenterView(View centerView) {
        LayoutParams layoutParams = (LayoutParams) centerView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        // -1 is RelativeLayout's TRUE, which centres the child. Any previous centre view is
        // removed first, so only one is shown.
        layoutParams.addRule(CENTER_IN_PARENT, -1);
        if (this.centerView != null) {
            this.removeView(this.centerView);
        }
        this.addView(centerView, layoutParams);

        this.centerView = centerView;
    }

    public void setFragments(List<Segment> fragments) {
        updateChart(fragments);
    }

    /**
     * Splits the ring into the score and the rest of FULL_VALUE: a score of 72 gives a 72 slice in
     * the progress colour and a 28 slice in the empty colour. The split reads as a percentage for
     * scores from 0 to 100.
     */
    public void setScoreDefaultTMSView(int score) {
        List<Segment> fragments = new ArrayList<>();
        fragments.add(new Segment(score, R.color.toolbar_health_progress_color));
        fragments.add(new Segment(FULL_VALUE - score, R.color.toolbar_health_progress_empty_color));
        setFragments(fragments);
    }

    public static class Segment {
        private final int value;
        private final int color;

        public Segment(int value, int color) {
            this.value = value;
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        int getValue() {
            return value;
        }
    }
}
