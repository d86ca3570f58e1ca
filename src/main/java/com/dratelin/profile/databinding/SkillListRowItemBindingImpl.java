/*
 * Binds two separate String variables, skill and details, to the two texts of a card row. The row
 * also holds an edit image that is mapped but never bound. Each setter sets its own bit (skill
 * 0x1, details 0x2) and invalidateAll sets 0x4. executeBindings then writes only the texts whose
 * bit, or the 0x4 bit, is set, so changing details alone leaves the skill text untouched.
 */
package com.dratelin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;
import com.dratelin.profile.R;

/**
 * Shows the skill text in profileSkill and its details in profileSkillLevel.
 */
public class SkillListRowItemBindingImpl extends SkillListRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The edit icon has an id but no binding expression, so it is found by id and placed at
        // index 3 of the mapped array.
        sViewsWithIds.put(R.id.profile_skill_edit, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public SkillListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the card root at 0, the skill text at 1, the details text at 2
        // and the edit image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SkillListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own order: skill text, edit image, then details
        // text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.profileSkill.setTag(null);
        this.profileSkillLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which both checks in executeBindings include, so both
                // texts are rewritten.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than skill or details.
        if (BR.skill == variableId) {
            setSkill((java.lang.String) variable);
        }
        else if (BR.details == variableId) {
            setDetails((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkill(@Nullable java.lang.String Skill) {
        this.mSkill = Skill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skill);
        super.requestRebind();
    }

    public void setDetails(@Nullable java.lang.String Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.details);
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
        java.lang.String skill = mSkill;
        java.lang.String details = mDetails;
        // 0x5 means skill or full refresh. For example, after setSkill alone the flags are 0x1:
        // 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only profileSkill is set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSkill, skill);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSkillLevel, details);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skill
        flag 1 (0x2L): details
        flag 2 (0x4L): null
    flag mapping end*/
}
