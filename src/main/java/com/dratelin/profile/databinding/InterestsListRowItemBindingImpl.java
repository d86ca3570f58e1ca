/*
 * Concrete binding for an interests row. It keeps the root CardView and two text views, and on
 * each pass writes the Interest's interest text to educationField and its description to
 * educationSchool. setInterests or invalidateAll set a bit in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock, then updates both views. A null
 * Interest binds null to both.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;

public class InterestsListRowItemBindingImpl extends InterestsListRowItemBinding  {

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
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Collects the root and the two views into a 3-slot array; with no id map, all three are found
     * by their binding tags.
     */
    public InterestsListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the CardView root, and slots 1 and 2 are the field and school views, in the order
     * the superclass constructor expects.
     */
    private InterestsListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // All bits start dirty until invalidateAll narrows them to 0x2, which the 0x3 test in
        // executeBindings still accepts.
        this.mDirtyFlags = -1;
        this.educationField.setTag(null);
        this.educationSchool.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Full rebind: 0x2 replaces any pending bits, and the library is asked to run executeBindings.
     */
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

    /**
     * Accepts only BR.interests and returns true for it; any other id is ignored and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.interests == variableId) {
                setInterests((com.dratelin.data.models.profile.Interest) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        /**
         * Stores the Interest before flagging bit 0x1, so the next pass reads it; a null argument
         * is allowed.
         */
        public void setInterests(@Nullable com.dratelin.data.models.profile.Interest Interests) {
            this.mInterests = Interests;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.interests);
            super.requestRebind();
        }

    /**
     * Nothing observable is tracked here (field count 0), so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the lock lets a setter called during this pass schedule a new
        // one rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // interests
        com.dratelin.data.models.profile.Interest interests = mInterests;
        // interests.interest
        java.lang.String interestsInterest = null;
        // interests.description
        java.lang.String interestsDescription = null;

        // Bit 0x1 (new Interest) or 0x2 (full rebind) triggers the reads; with a null Interest
        // both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (interests != null) {
                    // read interests.interest
                    interestsInterest = interests.getInterest();
                    // read interests.description
                    interestsDescription = interests.getDescription();
                }
        }
        // Example: an Interest with interest "Chess" and description "Weekly club" ends with
        // "Chess" in educationField and "Weekly club" in educationSchool.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationField, interestsInterest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationSchool, interestsDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interests
        flag 1 (0x2L): null flag
    flag mapping end*/
}
