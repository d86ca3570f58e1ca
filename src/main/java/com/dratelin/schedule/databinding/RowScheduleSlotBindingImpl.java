/*
 * Fills a slot row from a ScheduleSlot. The constructor maps three views, a card, an HtmlTextView
 * and a plain View, and marks everything dirty. setSlot, called directly or through setVariable
 * with BR.slot, sets bit 0x1 and requests a rebind. executeBindings then takes and clears
 * mDirtyFlags under the lock, reads the slot's color and course title, writes the title into the
 * HtmlTextView, and sets the color as the background of the plain View.
 */
package com.dratelin.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.schedule.BR;

public class RowScheduleSlotBindingImpl extends RowScheduleSlotBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public RowScheduleSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the card at index 0, the text at index 1 and the color view at index
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowScheduleSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.HtmlTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with the full-rebind bit, which lies inside the 0x3
                // mask checked in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. A value that is not a ScheduleSlot throws ClassCastException
        // in the cast.
        if (BR.slot == variableId) {
            setSlot((com.dratelin.data.models.schedule.ScheduleSlot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSlot(@Nullable com.dratelin.data.models.schedule.ScheduleSlot Slot) {
        this.mSlot = Slot;
        synchronized(this) {
            // The OR keeps earlier bits that have not been consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slot);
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
            // Setter calls made during this pass set fresh bits for the next pass, because the
            // bits were copied and zeroed under the lock.
            mDirtyFlags = 0;
        }
        java.lang.Integer slotColor = null;
        java.lang.String slotCourseTitle = null;
        com.dratelin.data.models.schedule.ScheduleSlot slot = mSlot;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null slot leaves both values null, which clears the text and gives the
                    // color view the color 0.
                    if (slot != null) {
                        // read slot.color
                        slotColor = slot.getColor();
                        // read slot.courseTitle
                        slotCourseTitle = slot.getCourseTitle();
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, slotCourseTitle);
            // safeUnbox turns a null Integer into 0, and a color of 0 has zero alpha, so the
            // background drawable is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(safeUnbox(slotColor)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slot
        flag 1 (0x2L): null
    flag mapping end*/
}
