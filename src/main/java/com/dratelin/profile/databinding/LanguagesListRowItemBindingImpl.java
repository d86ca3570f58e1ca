/*
 * Concrete binding for a languages row. It keeps the root CardView and two text views, and on each
 * pass puts the Language's language name into educationField and its proficiency into
 * educationSchool. setLanguage or invalidateAll mark a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then writes both texts. A null
 * Language binds null to both views.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;

public class LanguagesListRowItemBindingImpl extends LanguagesListRowItemBinding  {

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
     * Builds a 3-slot array from the root; with no id map, the root and both text views are all
     * located by their binding tags.
     */
    public LanguagesListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 holds the CardView root, and slots 1 and 2 the two text views, matching the
     * superclass constructor's parameter order.
     */
    private LanguagesListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Every bit starts set; invalidateAll then leaves only 0x2, which executeBindings' 0x3
        // test still accepts.
        this.mDirtyFlags = -1;
        this.educationField.setTag(null);
        this.educationSchool.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit 0x2 and asks the library to schedule a pass.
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
     * Only BR.language is accepted and answered with true; other ids leave the binding unchanged
     * and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.language == variableId) {
                setLanguage((com.dratelin.data.models.profile.Language) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        /**
         * The Language is stored before bit 0x1 is set, so the pass that bit triggers reads the
         * new value; null is allowed.
         */
        public void setLanguage(@Nullable com.dratelin.data.models.profile.Language Language) {
            this.mLanguage = Language;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.language);
            super.requestRebind();
        }

    /**
     * No observable fields are registered (count 0), so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a setter that runs mid-pass
        // from losing its update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // language.proficiency
        java.lang.String languageProficiency = null;
        // language.language
        java.lang.String languageLanguage = null;
        // language
        com.dratelin.data.models.profile.Language language = mLanguage;

        // Either trigger bit starts the reads; a null Language leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (language != null) {
                    // read language.proficiency
                    languageProficiency = language.getProficiency();
                    // read language.language
                    languageLanguage = language.getLanguage();
                }
        }
        // Example: a Language with language "Spanish" and proficiency "Fluent" shows "Spanish" in
        // educationField and "Fluent" in educationSchool.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationField, languageLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationSchool, languageProficiency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null flag
    flag mapping end*/
}
