/*
 * Concrete binding for fragment_add_class_visit that maps the layout's view tree into the typed
 * fields of FragmentAddClassVisitBinding. A static table gives each view id a slot in a
 * twelve-entry array. The public constructor fills that array with mapBindings, and the private
 * constructor casts each slot into its field. The layout has no variables or observed fields, so
 * the binding methods do nothing but dirty-flag bookkeeping.
 */
package com.dratelin.classvisits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.classvisits.R;

public class FragmentAddClassVisitBindingImpl extends FragmentAddClassVisitBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 index the bindings array. Slot 0 holds the root RelativeLayout, which has
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_fragment_add_visit_parent, 1);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_visit_assessment, 2);
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_class_visit_date, 3);
        sViewsWithIds.put(R.id.edit_text_fragment_add_class_visit_date, 4);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_class_teachers, 5);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_class_visit_time_slot, 6);
        sViewsWithIds.put(R.id.switch_fragment_add_visit_private, 7);
        sViewsWithIds.put(R.id.button_fragment_add_visit_submit, 8);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_visit_submit, 9);
        sViewsWithIds.put(R.id.error_view_fragment_add_visit, 10);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_visit, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddClassVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddClassVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match sViewsWithIds. For example,
        // edit_text_fragment_add_class_visit_date is slot 4, so bindings[4] becomes
        // editTextFragmentAddClassVisitDate.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.dratelin.core.custom.views.ErrorView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.Switch) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the whole binding dirty; requestRebind then schedules
                // executeBindings, which clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports true until executeBindings
            // first resets it to 0.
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
        // The flags are read and cleared under the same lock that invalidateAll uses, so an
        // invalidate from another thread is not lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
