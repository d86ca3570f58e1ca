// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
// serve: only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() { return sliceSpace; }
    /**
     * Kept as given, where the library clamps the space to 0–20 and converts it to pixels.
     */
    public void setSliceSpace(float value) { sliceSpace = value; }
    public float getSelectionShift() { return selectionShift; }
    public void setSelectionShift(float value) { selectionShift = value; }
    public MPPointF getIconsOffset() { return iconsOffset; }
    public void setIconsOffset(MPPointF value) { iconsOffset = value; }
}
