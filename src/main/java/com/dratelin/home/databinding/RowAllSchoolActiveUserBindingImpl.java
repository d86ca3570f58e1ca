/*
 * Fills one row card from a TopScoresSchoolGroup, writing its full name, school name and score
 * into three text views. Setting the model or invalidating sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the instance lock and, if any
 * bit is set, writes all three texts. The flags are the only state shared between the thread that
 * sets the model and the binding pass.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.home.BR;

public class RowAllSchoolActiveUserBindingImpl extends RowAllSchoolActiveUserBinding {

    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public RowAllSchoolActiveUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four tagged views of the layout into an array. Index 0 is the
        // root card, and 1 to 3 are the name, school and score texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RowAllSchoolActiveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0]);
        this.cardViewRowContentStatistic.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are written once even if no model is ever set; in
        // that case they are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x2 forces a full pass, and a pending 0x1 is
            // covered by it because executeBindings tests both bits together.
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
        if (BR.topScoresSchoolGroup == variableId) {
            setTopScoresSchoolGroup((com.dratelin.data.models.home.admin.TopScoresSchoolGroup) variable);
            return true;
        }
        // Any other variable id does not belong to this layout, so the caller is told it was
        // ignored.
        return false;
    }

    @Override
    public void setTopScoresSchoolGroup(@Nullable com.dratelin.data.models.home.admin.TopScoresSchoolGroup TopScoresSchoolGroup) {
        this.mTopScoresSchoolGroup = TopScoresSchoolGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topScoresSchoolGroup);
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
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.home.admin.TopScoresSchoolGroup topScoresSchoolGroup = mTopScoresSchoolGroup;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, topScoresSchoolGroup == null ? null : topScoresSchoolGroup.getFullName());
            TextViewBindingAdapter.setText(this.mboundView2, topScoresSchoolGroup == null ? null : topScoresSchoolGroup.getSchoolName());
            // A null model or a null score gives an empty text; otherwise a score of 42 is shown
            // as "42".
            TextViewBindingAdapter.setText(this.mboundView3, topScoresSchoolGroup == null || topScoresSchoolGroup.getScore() == null ? null : String.valueOf(topScoresSchoolGroup.getScore()));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topScoresSchoolGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
