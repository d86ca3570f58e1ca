/*
 * Binds an EPortfolio to the eport row, putting its title into educationField and its brief into
 * educationSchool. setEport and invalidateAll raise a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under the instance lock and updates both views
 * when either bit is set. A null EPortfolio writes null to both texts.
 */
package com.dratelin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;

public class EportListRowItemBindingImpl extends EportListRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public EportListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root card at 0 and the two text views at 1 and 2. With
        // sViewsWithIds null, nothing is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EportListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The located views have their tags reset once the fields hold them, and setRootTag then
        // records this binding on the root view.
        this.educationField.setTag(null);
        this.educationSchool.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll queues a first bind, so the row is filled even before setEport
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and replaces the initial all-ones value; any nonzero
                // value counts as pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.eport is accepted. Other ids return false and change nothing.
        if (BR.eport == variableId) {
            setEport((com.dratelin.data.models.profile.EPortfolio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEport(@Nullable com.dratelin.data.models.profile.EPortfolio Eport) {
        this.mEport = Eport;
        synchronized(this) {
            // Bit 0x1 marks the portfolio as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eport);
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
            // Taking a snapshot and resetting under the lock means a setEport that arrives during
            // binding raises a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String EportTitle = null;
        com.dratelin.data.models.profile.EPortfolio Eport = mEport;
        java.lang.String EportBrief = null;

        // For example, flags 0x2 right after construction give 0x2 & 0x3 = 0x2, so the title and
        // brief are read, or stay null when no EPortfolio is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Eport != null) {
                    // read Eport.title
                    EportTitle = Eport.getTitle();
                    // read Eport.brief
                    EportBrief = Eport.getBrief();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // educationField receives the title and educationSchool the brief.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationField, EportTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationSchool, EportBrief);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Eport
        flag 1 (0x2L): null
        flag mapping end*/
}
