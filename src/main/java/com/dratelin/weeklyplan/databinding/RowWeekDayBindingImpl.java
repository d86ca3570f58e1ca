/*
 * Implements the week-day row binding for a linear layout root and one label, styled by comparing
 * the selected position with the current position. Each of the three setters sets its own dirty
 * bit, notifies listeners and requests a rebind. executeBindings then takes the mask, recomputes
 * colors when a position changed and sets the label when the text changed. When the two positions
 * match, the label is white on a primary-colored tint; otherwise it is dark gray on a transparent
 * tint.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

public class RowWeekDayBindingImpl extends RowWeekDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public RowWeekDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the label at 1, both found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowWeekDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A full refresh at creation makes the first rebind apply colors and text even if no
        // setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, while 0x1, 0x2 and 0x4 belong to the three
                // variables. Assigning it also replaces the field's all-ones starting value.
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

    /**
     * The (int) casts unbox an Integer, so a null or non-Integer value for a position id throws.
     * Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Each setter ORs only its own bit, so a later text-only change skips the color work.
     */
    public void setSelectedPosition(int SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }
    public void setCurrentPosition(int CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /**
     * The constructor registers zero local fields, so no observable field ever reports here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int colorValueGetColorColorAndroidColorTransparentMboundView1AndroidColorColorPrimary = 0;
        int colorValueGetColorColorAndroidColorWhiteMboundView1AndroidColorColorWhite = 0;
        boolean selectedPositionCurrentPosition = false;
        int selectedPosition = 0;
        int currentPosition = 0;
        java.lang.String text = null;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets a setter called during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xb combines selected 0x1, current 0x2 and full refresh 0x8. Both positions are
        // read together because the color choice needs the pair.
        if ((dirtyFlags & 0xbL) != 0) {
            selectedPosition = mSelectedPosition;
            currentPosition = mCurrentPosition;
        }
        // Mask 0xc is the text bit 0x4 plus full refresh 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // read text
            text = mText;
        }
        // For example, selected 2 and current 2 give white text on colorPrimary, while selected 2
        // and current 3 give colorGrayDark text on a transparent tint. Both colors are resolved
        // from resources through the label view.
        if ((dirtyFlags & 0xbL) != 0) {
            // read (selectedPosition == currentPosition)
            selectedPositionCurrentPosition = (selectedPosition == currentPosition);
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
            // text color: white when selected, dark gray otherwise
            colorValueGetColorColorAndroidColorWhiteMboundView1AndroidColorColorWhite = getColorFromResource(mboundView1, selectedPositionCurrentPosition ? android.R.color.white : R.color.colorGrayDark);
            // background tint: primary when selected, transparent otherwise
            colorValueGetColorColorAndroidColorTransparentMboundView1AndroidColorColorPrimary = getColorFromResource(mboundView1, selectedPositionCurrentPosition ? R.color.colorPrimary : android.R.color.transparent);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // View has setBackgroundTintList only from API 21, so older devices get the text color
            // change but keep their background.
            if(getBuildSdkInt() >= 21) {

                    this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorValueGetColorColorAndroidColorTransparentMboundView1AndroidColorColorPrimary));
            }

            this.mboundView1.setTextColor(colorValueGetColorColorAndroidColorWhiteMboundView1AndroidColorColorWhite);
        }
        // A text-only change runs just this block and leaves the colors untouched.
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
        flag 4 (0x10L), flag 6 (0x40L): selectedPosition != currentPosition
        flag 5 (0x20L), flag 7 (0x80L): selectedPosition == currentPosition
    flag mapping end*/
}
