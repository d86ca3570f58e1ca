// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
// serve: only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {
    private boolean drawGridLines = true;
    private float granularity = 1f;
    private int labelCount = 6;
    private float textSize = 10f;
    private ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean value) { drawGridLines = value; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float value) { granularity = value; }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int value) { labelCount = value; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float value) { textSize = value; }
    /**
     * Gives null until a formatter is set, where the library supplies a default formatter.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter value) { valueFormatter = value; }
}
