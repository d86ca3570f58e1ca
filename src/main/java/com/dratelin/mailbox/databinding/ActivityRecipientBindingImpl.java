/*
 * Concrete binding for activity_recipient that drives the visibility of searchEditText and
 * searchText from the role variable. setRole stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later reads and clears the flags under the lock. If bit 0x1 or 0x2 is
 * set, it shows both views when role is non-null and sets them to GONE when role is null.
 * invalidateAll sets 0x2 so the same work runs on the first pass.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class ActivityRecipientBindingImpl extends ActivityRecipientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are not in this map. Slot 0 is the root, while searchText (slot 1) and
        // searchEditText (slot 2) are found through their layout tags, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.compose_toolbar, 3);
        sViewsWithIds.put(R.id.error_view_activity_recipient, 4);
        sViewsWithIds.put(R.id.progress_bar_activity_recipient, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.text_input_layout_activity_recipient_school, 7);
        sViewsWithIds.put(R.id.auto_complete_text_activity_recipient_school, 8);
        sViewsWithIds.put(R.id.compose_to, 9);
        sViewsWithIds.put(R.id.recipient_chip_group_scroll_view, 10);
        sViewsWithIds.put(R.id.recipient_chip_group, 11);
        sViewsWithIds.put(R.id.select_role_text, 12);
        sViewsWithIds.put(R.id.role_chip_group, 13);
        sViewsWithIds.put(R.id.recipient_rv, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, the two tagged views in slots 1 and 2, and the twelve mapped ids in
        // slots 3 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[3]
            , (com.dratelin.core.custom.views.ErrorView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[14]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to find these two views while mapping.
        this.searchEditText.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is the role bit. executeBindings tests the
                // mask 0x3, so it handles either bit the same way.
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
        // Only BR.role is recognised. For any other id the method returns false and stores
        // nothing, and a value that is not a String fails the cast.
        if (BR.role == variableId) {
            setRole((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRole(@Nullable String Role) {
        // The value is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new role.
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.role);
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
        java.lang.String role = mRole;
        boolean roleNull = false;
        int roleNullSearcheditTextandroidVisibility2mboundView0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read role == null
                roleNull = (role) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(roleNull) {
                        // 0x4 and 0x8 are set only in the local copy of the flags, to record which
                        // branch of the null test was taken.
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read role == null ? View.GONE : View.VISIBLE
                roleNullSearcheditTextandroidVisibility2mboundView0 = ((roleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views always get the same value. For example, after setRole(null) both become
            // View.GONE and take no space, and after setRole with any non-null string both become
            // View.VISIBLE. When neither 0x1 nor 0x2 is set, their visibility is left unchanged.
            this.searchEditText.setVisibility(roleNullSearcheditTextandroidVisibility2mboundView0);
            this.searchText.setVisibility(roleNullSearcheditTextandroidVisibility2mboundView0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
