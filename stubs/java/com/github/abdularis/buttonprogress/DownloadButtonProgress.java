// Stand-in for abdularis' AndroidButtonProgress (JitPack com.github.abdularis:AndroidButtonProgress),
// which Maven Central does not serve: only the members this app calls. States: 1 idle,
// 2 indeterminate, 3 determinate, 4 finished; a click reports by state as the library does.
package com.github.abdularis.buttonprogress;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DownloadButtonProgress extends View {

    public interface OnClickListener {
        void onIdleButtonClick(View view);

        void onCancelButtonClick(View view);

        void onFinishButtonClick(View view);
    }

    private final List<OnClickListener> clickListeners = new ArrayList<>();
    private int currState = 1;

    public DownloadButtonProgress(Context context) {
        this(context, null);
    }

    public DownloadButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(view -> {
            for (OnClickListener listener : new ArrayList<>(clickListeners)) {
                if (currState == 1) listener.onIdleButtonClick(view);
                else if (currState == 4) listener.onFinishButtonClick(view);
                else listener.onCancelButtonClick(view);
            }
        });
    }

    public int getCurrState() {
        return currState;
    }

    public void setIdle() {
        currState = 1;
        invalidate();
    }

    public void setIndeterminate() {
        currState = 2;
        invalidate();
    }

    public void setDeterminate() {
        currState = 3;
        invalidate();
    }

    public void setFinish() {
        currState = 4;
        invalidate();
    }

    /**
     * Drops the value, where the library stores it and draws the progress arc.
     */
    public void setCurrentProgress(int progress) {
        invalidate();
    }

    /**
     * Drops the drawable, where the library shows it as the idle icon.
     */
    public void setIdleIcon(Drawable drawable) {
        invalidate();
    }

    public void addOnClickListener(OnClickListener listener) {
        if (!clickListeners.contains(listener)) clickListeners.add(listener);
    }
}
