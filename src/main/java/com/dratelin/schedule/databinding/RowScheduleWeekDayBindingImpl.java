/*
 * Draws one week-day label and highlights it when its position is the selected one. Each setter,
 * called directly or through setVariable, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only what changed. Either
 * position, or a full rebind, recolors the label's text and background tint. The text bit, or a
 * full rebind, resets the label. mDirtyFlags carries the pending changes between the setters and
 * the pass.
 */
package com.dratelin.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.schedule.BR;
import com.dratelin.schedule.R;

public class RowScheduleWeekDayBindingImpl extends RowScheduleWeekDayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public RowScheduleWeekDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the LinearLayout at index 0 and the label at index 1. No view is
        // found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowScheduleWeekDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies inside both masks, 0xb and 0xc, so the
                // colors and the text are all refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The (int) cast on an Object unboxes an Integer. A null value throws
        // NullPointerException, and any other type throws ClassCastException.
        if (BR.selectedPosition == variableId) {
            setSelectedPosition((int) variable);
        }
        else if (BR.currentPosition == variableId) {
            setCurrentPosition((int) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        synchronized(this) {
            // Bit 0x1 falls inside the 0xb mask, so changing the selection recolors the label but
            // does not reset its text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }
    @Override
    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
        synchronized(this) {
            // Bit 0x2 is also inside 0xb, so changing the current position recolors the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x4 lies only in 0xc, so a text change skips the color work.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedPosition = mSelectedPosition;
        int currentPosition = mCurrentPosition;
        java.lang.String text = mText;
        boolean selectedPositionCurrentPosition = false;
        int selectedPositionCurrentPositionColorWhiteColorGrayDark = 0;
        int selectedPositionCurrentPositionColorPrimaryColorTransparent = 0;

        // The mask 0xb combines 0x1, 0x2 and 0x8: either position changed, or a full rebind was
        // asked for.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read selectedPosition == currentPosition
                    selectedPositionCurrentPosition = (selectedPosition) == (currentPosition);
            if((dirtyFlags & 0xbL) != 0) {
                if(selectedPositionCurrentPosition) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read selectedPosition == currentPosition ? @android:color/white : @color/colorGrayDark
                selectedPositionCurrentPositionColorWhiteColorGrayDark = getColorFromResource(mboundView1, (selectedPositionCurrentPosition) ? (android.R.color.white) : (R.color.colorGrayDark));
                // read selectedPosition == currentPosition ? @color/colorPrimary : @android:color/transparent
                selectedPositionCurrentPositionColorPrimaryColorTransparent = getColorFromResource(mboundView1, (selectedPositionCurrentPosition) ? (R.color.colorPrimary) : (android.R.color.transparent));
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // setBackgroundTintList needs API 21 or later. On older builds the tint is skipped,
            // but the text color is still applied.
            if (getBuildSdkInt() >= 21) {

                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(selectedPositionCurrentPositionColorPrimaryColorTransparent));
            }
            this.mboundView1.setTextColor(selectedPositionCurrentPositionColorWhiteColorGrayDark);
        }
        // The mask 0xc combines 0x4 and 0x8: the text changed, or a full rebind was asked for.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPosition
        flag 1 (0x2L): currentPosition
        flag 2 (0x4L): text
        flag 3 (0x8L): null
        flags 4 and 6 (0x10L, 0x40L): selectedPosition != currentPosition
        flags 5 and 7 (0x20L, 0x80L): selectedPosition == currentPosition
    flag mapping end*/
}
