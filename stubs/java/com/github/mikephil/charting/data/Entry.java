// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// are a renderer: this draws nothing, but keeps what the app hands it (data, data sets, entries,
// settings) so that code reading it back works. Only the members the app calls.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) { this.x = x; this.y = y; }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }
}
