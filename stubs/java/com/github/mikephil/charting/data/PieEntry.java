// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// keep what the app hands them (data, data sets, entries, settings) and draw it plainly: lines, bars,
// slices and limit lines, scaled to the view and the data's range. Only the members the app calls.
package com.github.mikephil.charting.data;

/** A slice: its value is the entry's y. */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value) { this(value, null); }
    public PieEntry(float value, String label) { super(0f, value); this.label = label; }
}
