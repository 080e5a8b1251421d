// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// are a renderer: this draws nothing, but keeps what the app hands it (data, data sets, entries,
// settings) so that code reading it back works. Only the members the app calls.
package com.github.mikephil.charting.data;

/** A slice: its value is the entry's y. */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value) { this(value, null); }
    public PieEntry(float value, String label) { super(0f, value); this.label = label; }
}
