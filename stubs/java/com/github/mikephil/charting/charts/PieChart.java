// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
// serve: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {
    private boolean drawHoleEnabled = true;
    private boolean rotationEnabled = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private CharSequence centerText = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDrawHoleEnabled() { return drawHoleEnabled; }
    public void setDrawHoleEnabled(boolean value) { drawHoleEnabled = value; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean value) { rotationEnabled = value; }
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float value) { holeRadius = value; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setTransparentCircleRadius(float value) { transparentCircleRadius = value; }
    public float getRotationAngle() { return rotationAngle; }
    public void setRotationAngle(float value) { rotationAngle = value; }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence value) { centerText = value; }
    /**
     * This setter and those below keep nothing, where the library stores each option and uses it
     * to draw the slices, entry labels, hole and center text.
     */
    public void setUsePercentValues(boolean value) { }
    public void setHoleColor(int color) { }
    public void setTransparentCircleColor(int color) { }
    public void setTransparentCircleAlpha(int alpha) { }
    public void setDrawEntryLabels(boolean value) { }
    public void setEntryLabelColor(int color) { }
    public void setEntryLabelTextSize(float size) { }
    public void setCenterTextSize(float size) { }
    public void setCenterTextColor(int color) { }
}
