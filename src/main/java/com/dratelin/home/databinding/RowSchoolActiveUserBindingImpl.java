/*
 * Fills one row card from a TopScoresSchool, putting its full name, school name and score into
 * three text views. setTopScoresSchool and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. The actual view writes happen later in executeBindings, which reads and clears the
 * bits while holding the instance lock. Because of this split, several model changes made before a
 * pass runs are collapsed into one write.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.home.BR;

public class RowSchoolActiveUserBindingImpl extends RowSchoolActiveUserBinding {

    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public RowSchoolActiveUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four views tagged in the layout are collected into an array: the root card first,
        // then the three texts in the order that executeBindings fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RowSchoolActiveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0]);
        this.cardViewRowContentStatistic.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.topScoresSchool == variableId) {
            setTopScoresSchool((com.dratelin.data.models.home.admin.TopScoresSchool) variable);
            return true;
        }
        // A false result tells a generic caller that this layout has no variable with that id.
        return false;
    }

    @Override
    public void setTopScoresSchool(@Nullable com.dratelin.data.models.home.admin.TopScoresSchool TopScoresSchool) {
        this.mTopScoresSchool = TopScoresSchool;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topScoresSchool);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means that a model set while this pass runs
            // sets fresh bits and gets a later pass of its own.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.home.admin.TopScoresSchool topScoresSchool = mTopScoresSchool;
        // After setTopScoresSchool the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three texts
        // are rewritten. There is no check per field.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, topScoresSchool == null ? null : topScoresSchool.getFullName());
            TextViewBindingAdapter.setText(this.mboundView2, topScoresSchool == null ? null : topScoresSchool.getSchoolName());
            TextViewBindingAdapter.setText(this.mboundView3, topScoresSchool == null || topScoresSchool.getScore() == null ? null : String.valueOf(topScoresSchool.getScore()));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topScoresSchool
        flag 1 (0x2L): null
    flag mapping end*/
}
