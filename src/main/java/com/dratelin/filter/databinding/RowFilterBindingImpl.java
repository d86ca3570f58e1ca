/*
 * Binds one Filterable to a radio button inside a LinearLayout row: the button is checked when the
 * item is selected, and its text is the item's title parsed as HTML. setFilterable stores the
 * item, sets a dirty bit and requests a rebind. executeBindings later takes the bits and pushes
 * both values to the button. Bit 0x1 marks a new item and bit 0x2 a full invalidation, and either
 * one runs the same update.
 */
package com.dratelin.filter.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dratelin.filter.BR;

public class RowFilterBindingImpl extends RowFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView1;

    public RowFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root LinearLayout and index 1 is the radio button.
        // With no includes and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only bit 0x2 is left pending; in the constructor
                // this replaces the field's all-ones start value.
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
        if (BR.filterable == variableId) {
            setFilterable((com.dratelin.data.models.filter.Filterable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterable(@Nullable com.dratelin.data.models.filter.Filterable Filterable) {
        this.mFilterable = Filterable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the constructor passes a count of 0, so a
        // field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step keeps an update that arrives during
            // the bind: a setFilterable call then sets a new bit and requests its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String filterableTitle = null;
        com.dratelin.data.models.filter.Filterable filterable = mFilterable;
        boolean filterableSelected = false;
        java.lang.CharSequence androidxDatabindingViewAdaptersTextViewFromHtmlFilterableTitle = null;

        // Example: after setFilterable alone the flags are 0x1, and 0x1 & 0x3 is 1, so both values
        // are read and set; after invalidateAll they are 0x2 and the same branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null and selected false, so the button ends up
                // unchecked.
                if (filterable != null) {
                    // read filterable.title
                    filterableTitle = filterable.getTitle();
                    // read filterable.selected
                    filterableSelected = filterable.getSelected();
                }


                // read Html.fromHtml(filterable.title)
                androidxDatabindingViewAdaptersTextViewFromHtmlFilterableTitle = Html.fromHtml(filterableTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, filterableSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewAdaptersTextViewFromHtmlFilterableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterable
        flag 1 (0x2L): null
    flag mapping end*/
}
