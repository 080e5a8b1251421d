/*
 * Holds three nullable counts, named none, critical and low, each paired with an Android color
 * resource id for map cluster event circles.
 */
package com.calbenex.trackunitgo.v3.viewmodels;

import com.calbenex.trackunitgo.R;

public final class CriticalitySummaryViewModel {
    /**
     * Boxed, so a count can be null, which is distinct from zero.
     */
    private Integer critical;
    /**
     * Set to an R.color resource id, which must be resolved through Android resources to get the
     * actual color value.
     */
    private int criticalColor;
    private Integer low;
    private int lowColor;
    private Integer none;
    private int noneColor;

    /**
     * Colors are not parameters: every new instance starts with the three fixed R.color ids, which
     * callers can change only through the color setters.
     */
    public CriticalitySummaryViewModel(Integer none, Integer critical, Integer low) {
        this.none = none;
        this.critical = critical;
        this.low = low;
        this.noneColor = R.color.map_cluster_event_circle_background_default;
        this.criticalColor = R.color.map_cluster_event_circle_background_critical;
        this.lowColor = R.color.map_cluster_event_circle_background_low;
    }

    public final Integer getCritical() {
        return this.critical;
    }

    public final int getCriticalColor() {
        return this.criticalColor;
    }

    public final Integer getLow() {
        return this.low;
    }

    public final int getLowColor() {
        return this.lowColor;
    }

    public final Integer getNone() {
        return this.none;
    }

    public final int getNoneColor() {
        return this.noneColor;
    }

    public final void setCritical(Integer critical) {
        this.critical = critical;
    }

    public final void setCriticalColor(int criticalColor) {
        this.criticalColor = criticalColor;
    }

    public final void setLow(Integer low) {
        this.low = low;
    }

    public final void setLowColor(int lowColor) {
        this.lowColor = lowColor;
    }

    public final void setNone(Integer none) {
        this.none = none;
    }

    public final void setNoneColor(int noneColor) {
        this.noneColor = noneColor;
    }
}
