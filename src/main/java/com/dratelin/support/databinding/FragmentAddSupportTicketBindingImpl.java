/*
 * Concrete binding for the add-support-ticket layout that finds its views once and passes them to
 * the parent constructor. A static table maps each view id to a slot in a 22-element array.
 * mapBindings fills that array from the root view, with slot 0 holding the root RelativeLayout,
 * and the private constructor casts each slot to its typed field. The layout declares no variables
 * or observed fields, so the binding callbacks do no view work and only the dirty-flag bookkeeping
 * remains.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.support.R;

public class FragmentAddSupportTicketBindingImpl extends FragmentAddSupportTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts, so mapBindings receives nothing to resolve for
        // includes.
        sIncludes = null;

        // Slots 1 to 21 are assigned by these put calls, and slot 0 is reserved for the root. That
        // is why the array size given to mapBindings is 22: 21 ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_fragment_add_ticket_parent, 1);
        sViewsWithIds.put(R.id.type_layout, 2);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_ticket_type, 3);
        sViewsWithIds.put(R.id.module_layout, 4);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_ticket_module, 5);
        sViewsWithIds.put(R.id.priority_layout, 6);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_ticket_priority, 7);
        sViewsWithIds.put(R.id.checkbox_fragment_add_support_ticket_general_problem, 8);
        sViewsWithIds.put(R.id.checkbox_fragment_add_support_ticket_related_to_school, 9);
        sViewsWithIds.put(R.id.schools_layout, 10);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_ticket_schools_list, 11);
        sViewsWithIds.put(R.id.edit_text_fragment_add_support_ticket_title, 12);
        sViewsWithIds.put(R.id.edit_text_fragment_add_support_ticket_description, 13);
        sViewsWithIds.put(R.id.edit_text_fragment_add_support_ticket_problem_link, 14);
        sViewsWithIds.put(R.id.layout_fragment_add_ticket_attach_file, 15);
        sViewsWithIds.put(R.id.image_view_fragment_add_ticket_attach_file, 16);
        sViewsWithIds.put(R.id.text_view_fragment_add_ticket_file_name, 17);
        sViewsWithIds.put(R.id.button_fragment_add_ticket_upload, 18);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_ticket_upload, 19);
        sViewsWithIds.put(R.id.error_view_fragment_add_ticket, 20);
        sViewsWithIds.put(R.id.progress_bar_fragment_attachment, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddSupportTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must be the highest slot plus one, so adding an id to sViewsWithIds also
        // means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAddSupportTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are matched to slots by index, not by table order. For example, the first
        // argument (the module auto-complete view) comes from slot 5, while typeLayout, the last
        // argument, comes from slot 2. The leading 0 is the local field count, since nothing is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.dratelin.core.custom.views.ErrorView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // The root's tag is cleared and setRootTag records this binding on the root view.
        // invalidateAll comes last, after every field is assigned, to schedule the first pass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are set under the lock so they do not race with executeBindings clearing them;
        // requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. Once executeBindings has cleared the flags to
            // 0, this returns false until the next invalidateAll.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so an invalidateAll that arrives
        // meanwhile is kept for the next pass. With no bound expressions, clearing the flags is
        // the entire pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending from the moment the field is
     * initialised. The constructor's invalidateAll then narrows it to bit 0 (value 1).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
