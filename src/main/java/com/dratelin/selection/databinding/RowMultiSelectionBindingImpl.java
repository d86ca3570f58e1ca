/*
 * Pushes a Selectable's checked state and title into a row made of a LinearLayout holding a
 * MaterialCheckBox. Setting the selectable or invalidating sets bits in mDirtyFlags under a lock
 * and requests a rebind. executeBindings later takes and clears those bits and, if either is set,
 * reads the item and writes the checkbox. No fields of the Selectable are observed, so changes
 * made inside the same Selectable object reach the view only after setSelectable or invalidateAll.
 */
package com.dratelin.selection.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.selection.BR;

public class RowMultiSelectionBindingImpl extends RowMultiSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView1;

    public RowMultiSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are collected from the root: index 0 is the LinearLayout and index 1 is
        // the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowMultiSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first binding so the row is filled even if setSelectable is never called;
        // with no item, the box is unchecked and the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, which can drop a pending
                // selectable bit. Nothing is lost, because either bit triggers the same full
                // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the selectable variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.selectable == variableId) {
            setSelectable((com.dratelin.data.models.selection.Selectable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectable(@Nullable com.dratelin.data.models.selection.Selectable Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observable fields (local field count
        // 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a setSelectable that arrives
            // during this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectableSelected = false;
        com.dratelin.data.models.selection.Selectable selectable = mSelectable;
        java.lang.String selectableTitle = null;
        java.lang.CharSequence htmlSelectableTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (selectable != null) {
                    // read selectable.selected
                    selectableSelected = selectable.getSelected();
                    // read selectable.title
                    selectableTitle = selectable.getTitle();
                    // The plain title is the fallback. It is replaced just below whenever the
                    // title is non-null, so a null item or a null title leaves the text null.
                    htmlSelectableTitle = selectableTitle;
                }


                // read Html.fromHtml(selectable.title)
                if (selectableTitle != null) {
                    // Example: a title of "<b>Admin</b>" is shown as the word Admin in bold, with
                    // the tags removed.
                    htmlSelectableTitle = Html.fromHtml(selectableTitle);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both checked state and text are rewritten together on every pass, even when only the
            // invalidate bit was set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, selectableSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, htmlSelectableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectable
        flag 1 (0x2L): null
    flag mapping end*/
}
