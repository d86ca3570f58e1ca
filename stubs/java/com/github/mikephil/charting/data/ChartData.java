// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
// serve: only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public abstract class ChartData<T> {
    private final List<T> dataSets;
    private ValueFormatter valueFormatter;
    private float valueTextSize;
    private int valueTextColor;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() { return dataSets; }
    /**
     * These three setters only store their values here, where the library passes each setting on
     * to every data set.
     */
    public void setValueFormatter(ValueFormatter value) { valueFormatter = value; }
    public void setValueTextSize(float value) { valueTextSize = value; }
    public void setValueTextColor(int value) { valueTextColor = value; }
}
