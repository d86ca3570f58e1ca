// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
// serve: only the members this app calls.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    /**
     * The horizontal spacing and the vertical offset start at zero here, where the library starts
     * both above zero.
     */
    private float xEntrySpace;
    private float yEntrySpace;
    private float yOffset;

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { verticalAlignment = value; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { horizontalAlignment = value; }
    public LegendOrientation getOrientation() { return orientation; }
    public void setOrientation(LegendOrientation value) { orientation = value; }
    public void setDrawInside(boolean value) { drawInside = value; }
    public float getXEntrySpace() { return xEntrySpace; }
    public void setXEntrySpace(float value) { xEntrySpace = value; }
    public float getYEntrySpace() { return yEntrySpace; }
    public void setYEntrySpace(float value) { yEntrySpace = value; }
    public float getYOffset() { return yOffset; }
    public void setYOffset(float value) { yOffset = value; }
}
