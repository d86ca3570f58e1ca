/*
 * Fills the two texts of a skills row from one Skill. setSkills stores the object and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings copies and clears those bits under the lock,
 * reads skill and skillLevel, and writes both texts whenever either bit is set. A null Skill
 * leaves both values null, so both texts are cleared.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;

/**
 * Shows a Skill's name in educationField and its level in educationSchool.
 */
public class SkillsListRowItemBindingImpl extends SkillsListRowItemBinding  {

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

    public SkillsListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the card root at index 0, educationField at 1 and
        // educationSchool at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SkillsListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.educationField.setTag(null);
        this.educationSchool.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With only the 0x2 bit set and no Skill yet, the first pass sets both texts to null.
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
            // Any id other than skills returns false; a value of another type throws
            // ClassCastException.
            if (BR.skills == variableId) {
                setSkills((com.dratelin.data.models.profile.Skill) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        public void setSkills(@Nullable com.dratelin.data.models.profile.Skill Skills) {
            this.mSkills = Skills;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding hear that skills changed before the rebind is queued.
            notifyPropertyChanged(BR.skills);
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
            // Clearing inside the lock means a setSkills during binding sets its bit again and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String skillsSkillLevel = null;
        java.lang.String skillsSkill = null;
        com.dratelin.data.models.profile.Skill skills = mSkills;

        // 0x3 covers both bits: flags 0x1 after setSkills, or 0x2 after invalidateAll, both pass,
        // while flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {
                if (skills != null) {
                    skillsSkillLevel = skills.getSkillLevel();
                    skillsSkill = skills.getSkill();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationField, skillsSkill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationSchool, skillsSkillLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skills
        flag 1 (0x2L): null flag
    flag mapping end*/
}
