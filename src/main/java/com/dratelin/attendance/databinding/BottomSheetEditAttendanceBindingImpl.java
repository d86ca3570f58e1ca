/*
 * Concrete binding for the edit-attendance bottom sheet. It locates the fourteen views of the
 * layout once, in the constructor, and hands them to the parent's final fields. sViewsWithIds
 * gives each id-bearing view a slot in the array that mapBindings fills, and the constructor reads
 * the views back from those slots, with slot 0 holding the NestedScrollView root. The layout binds
 * no expressions, so setVariable, onFieldChange and executeBindings do no view work;
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.dratelin.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BottomSheetEditAttendanceBindingImpl extends BottomSheetEditAttendanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slot numbers must match the indexes the constructor casts:
        // R.id.bottom_sheet_attendance_save_button goes to slot 13, which is cast to
        // AppCompatButton for the save-button field, and a mismatch there would throw
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_bottom_sheet_close, 1);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_title_text_view, 2);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_time_til, 3);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_time_edit_text, 4);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_name_til, 5);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_name_edit_text, 6);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_reason_til, 7);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_reason_edit_text, 8);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_sms_check_box, 9);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_attachment_layout, 10);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_attachment_image_view, 11);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_attachment_name_text_view, 12);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_save_button, 13);
    }
    /**
     * Kept so its tag can be cleared; the parent class exposes no field for the root.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    public BottomSheetEditAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The arguments follow the parent constructor's order rather
        // than slot order, so slot 11 comes first as the attachment image view.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (AppCompatButton) bindings[13]
            , (AppCompatCheckBox) bindings[9]
            , (AppCompatEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Frees the root's tag for app use; setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so assigning it (rather than OR-ing) also discards
                // anything else.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever claimed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the same lock means an invalidateAll that arrives during the
        // pass sets the flag again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
