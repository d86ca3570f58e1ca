// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
// serve: only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    /**
     * Starts empty, where the library starts each set with one default color.
     */
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private boolean drawIcons = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<T> getEntries() { return entries; }
    public String getLabel() { return label; }
    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> value) { colors = value; }

    public void setColors(int... value) {
        colors = new ArrayList<>();
        for (int color : value) colors.add(color);
    }

    public void setDrawValues(boolean value) { drawValues = value; }
    public void setDrawIcons(boolean value) { drawIcons = value; }
}
