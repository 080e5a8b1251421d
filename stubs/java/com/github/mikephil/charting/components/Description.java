// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves. The charts
// keep what the app hands them (data, data sets, entries, settings) and draw it plainly: lines, bars,
// slices and limit lines, scaled to the view and the data's range. Only the members the app calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
