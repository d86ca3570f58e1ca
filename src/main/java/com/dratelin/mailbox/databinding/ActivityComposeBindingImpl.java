/*
 * Concrete binding for activity_compose. It scans the inflated tree once, puts each view that has
 * an id into a fixed slot of an array, and casts those slots into the base class fields. The
 * layout declares no variables and no observable fields, so the dirty flag only records that a
 * binding pass is pending, and executeBindings writes nothing to the views.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.R;

public class ActivityComposeBindingImpl extends ActivityComposeBinding {

    /**
     * There are no included layouts, so mapBindings only looks for the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // RelativeLayout, so the ids take slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compose_toolbar, 1);
        sViewsWithIds.put(R.id.compose_to, 2);
        sViewsWithIds.put(R.id.text_input_layout_activity_compose_recipients, 3);
        sViewsWithIds.put(R.id.edit_text_activity_compose_recipients, 4);
        sViewsWithIds.put(R.id.compose_chip_group_scroll_view, 5);
        sViewsWithIds.put(R.id.compose_chip_group, 6);
        sViewsWithIds.put(R.id.compose_add_recipient, 7);
        sViewsWithIds.put(R.id.compose_divider_to, 8);
        sViewsWithIds.put(R.id.compose_priority, 9);
        sViewsWithIds.put(R.id.compose_priority_switch, 10);
        sViewsWithIds.put(R.id.compose_divider_priority, 11);
        sViewsWithIds.put(R.id.text_input_layout_activity_compose_subject, 12);
        sViewsWithIds.put(R.id.compose_subject_edit_text, 13);
        sViewsWithIds.put(R.id.divider_attachment, 14);
        sViewsWithIds.put(R.id.compose_message_edit_text, 15);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_attach_file, 16);
        sViewsWithIds.put(R.id.text_view_fragment_compose_message_file_name, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root slot plus the 17 mapped views. An id mapped to slot 18 or
        // higher would fall outside the array unless this count is raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // the first argument, composeAddRecipient, comes from slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on the root view, so
        // DataBindingUtil can look the binding up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and asks for a rebind, which schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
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

    // The layout declares no variables; every id is reported as set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a concurrent invalidateAll either
            // lands before the read or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
