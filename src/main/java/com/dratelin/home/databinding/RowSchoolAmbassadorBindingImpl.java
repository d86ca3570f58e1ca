/*
 * Shows one TopScoresSchool, held as the schoolAmbassador variable, in a row card with name,
 * school and score texts. Setters and invalidation only set bits in mDirtyFlags under the instance
 * lock and schedule a rebind. executeBindings then snapshots and clears the bits and writes every
 * text if either of the two bits was set. Nothing else is shared between the caller and the
 * binding pass.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.home.BR;

public class RowSchoolAmbassadorBindingImpl extends RowSchoolAmbassadorBinding {

    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public RowSchoolAmbassadorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RowSchoolAmbassadorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0]);
        // The tags used for mapping are cleared once each view has been stored in its field.
        this.cardViewRowContentStatistic.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the binding to its root view so that it can later be found from that view.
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
            // This is true from any set or invalidate until the next executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.schoolAmbassador == variableId) {
            // The cast throws ClassCastException if a value that is not a TopScoresSchool arrives
            // under this id.
            setSchoolAmbassador((com.dratelin.data.models.home.admin.TopScoresSchool) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSchoolAmbassador(@Nullable com.dratelin.data.models.home.admin.TopScoresSchool SchoolAmbassador) {
        this.mSchoolAmbassador = SchoolAmbassador;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the schoolAmbassador property are notified before the rebind is scheduled.
        // Setting the same object again still marks the row dirty.
        notifyPropertyChanged(BR.schoolAmbassador);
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
        com.dratelin.data.models.home.admin.TopScoresSchool schoolAmbassador = mSchoolAmbassador;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model set, all three texts are cleared. The score alone is also cleared when
            // getScore returns null.
            TextViewBindingAdapter.setText(this.mboundView1, schoolAmbassador == null ? null : schoolAmbassador.getFullName());
            TextViewBindingAdapter.setText(this.mboundView2, schoolAmbassador == null ? null : schoolAmbassador.getSchoolName());
            TextViewBindingAdapter.setText(this.mboundView3, schoolAmbassador == null || schoolAmbassador.getScore() == null ? null : String.valueOf(schoolAmbassador.getScore()));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schoolAmbassador
        flag 1 (0x2L): null
    flag mapping end*/
}
