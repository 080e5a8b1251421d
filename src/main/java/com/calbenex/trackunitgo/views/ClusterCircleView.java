/*
 * Draws a ring chart of coloured segments around a centre view and keeps itself square. The
 * constructor inflates a layout holding a PieChart with id chart and sets up its legend, labels,
 * hole and touch handling once. Later calls pass a centre view and a list of Segment values. The
 * view replaces the centre child and rebuilds the chart's data set from the segments. The chart is
 * looked up by id on each update, so the inflated layout must contain it.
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

public class ClusterCircleView extends RelativeLayout {
    /**
     * Kept from the constructor so updateChart can resolve colour resources later.
     */
    private Context context;
    /**
     * The child currently centred over the chart, tracked so a new one replaces it instead of
     * stacking.
     */
    private View centerView;

    public ClusterCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Builds one pie entry per segment in list order, so each slice is that value's share of the
     * total: values 3 and 1 give slices of 75% and 25% of the ring. The colours array is
     * index-aligned with the entries.
     */
    private void updateChart(List<Segment> fragments) {
        List<PieEntry> entries = new ArrayList<>();
        int[] fragmentCollors = new int[fragments.size()];
        for (int i = 0; i < fragments.size(); i++) {
            Segment fragment = fragments.get(i);
            entries.add(new PieEntry(fragment.getValue()));
            fragmentCollors[i] = fragment.getColor();
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setDrawValues(false);
        PieChart chart = findViewById(R.id.chart);
        int white = ContextCompat.getColor(this.context, R.color.map_cluster_inner_circle_background);
        chart.setHoleColor(white);
        chart.setData(new PieData(dataSet));

        // Negative extra offsets shrink the chart's inner padding so the ring fills more of the
        // view.
        float marginInPixels = -5;
        chart.setExtraOffsets(marginInPixels, marginInPixels, marginInPixels, marginInPixels);
        chart.invalidate();

        // This overload resolves each int as a colour resource id through the context, so Segment
        // colours must be resource ids, not ARGB values.
        dataSet.setColors(fragmentCollors, context);
        chart.highlightValues(null);
        chart.setDescription(null);

        chart.invalidate();
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.circleChart, 0, 0);

        // Index 1 of the circleChart styleable is the hole radius as a percent of the chart
        // radius, 76 when unset.
        float holeRadius = a.getFloat(1, 76);

        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cluster_circle_layout, this);

        PieChart chart = findViewById(R.id.chart);
        if (chart != null) {
            chart.getLegend().setEnabled(false);
            chart.setDrawEntryLabels(false);
            chart.setHoleRadius(holeRadius);
            chart.setNoDataText(null);
            chart.setHoleColor(1122867);
            chart.setTouchEnabled(false);

            chart.invalidate();
        }
    }

    private void setCenterView(View centerView) {
        LayoutParams layoutParams = (LayoutParams) centerView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        // -1 is RelativeLayout's TRUE, so the child is centred over the chart.
        layoutParams.addRule(CENTER_IN_PARENT, -1);
        if (this.centerView != null) {
            this.removeView(this.centerView);
        }
        this.addView(centerView, layoutParams);
        this.centerView = centerView;
    }

    public void setCenterWithSegments(View centerView, List<Segment> segments) {
        setCenterView(centerView);
        updateChart(segments);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller of the two offered sizes so the view is square: 400 by 250 gives 250
        // by 250. Writing the size into the layout params assumes the view already has params from
        // its parent.
        int widthMode = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(widthMode, heightMode);
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);

        getLayoutParams().height = size;
        getLayoutParams().width = size;

        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }

    public void setFragments(List<Segment> fragments) {
        updateChart(fragments);
    }

    public static class Segment {
        private final int value;
        private final int color;

        public Segment(int value, int color) {
            this.value = value;
            this.color = color;
        }

        int getColor() {
            return color;
        }

        int getValue() {
            return value;
        }
    }
}
