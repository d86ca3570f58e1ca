/*
 * Fills three texts of a work row from one WorkExperience. setWorkexp stores the object and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock,
 * reads the title, company and both dates, builds the period string and writes all three texts
 * whenever either bit is set. The bits are changed only under the binding's own lock.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;

/**
 * Shows a WorkExperience's job title in educationField, its company in educationSchool and
 * "start-end" in educationYear.
 */
public class WorkListRowItemBindingImpl extends WorkListRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views carrying bindings are mapped, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public WorkListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the card root at 0 and educationField, educationSchool and
        // educationYear at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.educationField.setTag(null);
        this.educationSchool.setTag(null);
        this.educationYear.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 bit set, so the first pass writes all texts even before any
        // WorkExperience is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any id other than workexp returns false; a value of another type throws
            // ClassCastException.
            if (BR.workexp == variableId) {
                setWorkexp((com.dratelin.data.models.profile.WorkExperience) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        public void setWorkexp(@Nullable com.dratelin.data.models.profile.WorkExperience Workexp) {
            this.mWorkexp = Workexp;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding hear that workexp changed before the rebind is queued.
            notifyPropertyChanged(BR.workexp);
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
            // Clearing inside the lock means a setWorkexp during binding sets its bit again and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String workexpJobTitle = null;
        java.lang.String workexpCompanyName = null;
        java.lang.String workexpStartDate = null;
        java.lang.String workexpEndDate = null;
        java.lang.String workexpPeriod = null;
        com.dratelin.data.models.profile.WorkExperience workexp = mWorkexp;

        // 0x3 covers both bits, so either a new value or a full refresh rebuilds every text. For
        // example, a start of "2019" and an end of "2021" give the period "2019-2021".
        if ((dirtyFlags & 0x3L) != 0) {
                if (workexp != null) {
                    workexpJobTitle = workexp.getJobTitle();
                    workexpCompanyName = workexp.getCompanyName();
                    workexpStartDate = workexp.getStartDate();
                    workexpEndDate = workexp.getEndDate();
                }
                // read ((workexp.startDate) + ("-")) + (workexp.endDate)
                workexpPeriod = ((workexpStartDate) + ("-")) + (workexpEndDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationField, workexpJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationSchool, workexpCompanyName);
            // All three texts are rewritten together, never one alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationYear, workexpPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workexp
        flag 1 (0x2L): null flag
    flag mapping end*/
}
