// Stand-in for CircleProgressView (com.github.jakob-grabner:Circle-Progress-View), which Maven
// Central does not serve: only the members this app calls.
package at.grabner.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private float value;
    private int barColor;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getCurrentValue() { return value; }

    public int getBarColor() { return barColor; }

    public void setBarColor(int color) {
        barColor = color;
        invalidate();
    }

    /**
     * Sets the value at once and ignores animationDuration; the library animates toward it.
     */
    public void setValueAnimated(float value, long animationDuration) {
        this.value = value;
        invalidate();
    }
}
