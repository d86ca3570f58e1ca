/*
 * Shows one section's score row, made of the section title, a stage line and an average line, the
 * last two built from format string resources. setActiveSection and invalidateAll set dirty bits
 * under the lock and request a rebind. executeBindings consumes those bits and writes all three
 * text views in one batch. No custom binding adapters are used here, and the constructor does not
 * check for a binding component.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowSchoolActiveSectionBindingImpl extends RowSchoolActiveSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RowSchoolActiveSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card in slot 0 and the three text views in slots 1 to 3; no views are
        // located by id and there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSchoolActiveSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The tags used to find the card and the text views are cleared once the references are
        // stored, and the root is then tagged with this binding.
        this.cardViewRowContentStatistic.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the format patterns are applied even before any section is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full refresh, because the pass tests the combined
                // mask 0x3.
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
        // Only the activeSection id is accepted, and any other id returns false.
        if (BR.activeSection == variableId) {
            setActiveSection((com.dratelin.data.models.home.admin.TopSectionScore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActiveSection(@Nullable com.dratelin.data.models.home.admin.TopSectionScore ActiveSection) {
        this.mActiveSection = ActiveSection;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take and clear the flags,
            // so a concurrent set is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activeSection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside a TopSectionScore are not observed; only a fresh setActiveSection or
        // invalidateAll refreshes the texts.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the title, stage and average in one pass all come from the same section.
        com.dratelin.data.models.home.admin.TopSectionScore activeSection = mActiveSection;
        java.lang.String activeSectionTitle = null;
        java.lang.String activeSectionStageTitle = null;
        java.lang.Integer activeSectionAverage = null;
        java.lang.String activeSectionAverageToString = null;
        java.lang.String activeSectionStageText = null;
        java.lang.String activeSectionAverageText = null;
        // The model bit 0x1 or the invalidate bit 0x2 triggers the rebuild; with neither set the
        // pass writes nothing.
        boolean activeSectionChanged = (dirtyFlags & 0x3L) != 0;

        if (activeSectionChanged) {
                if (activeSection != null) {
                    // read activeSection.average
                    activeSectionAverage = activeSection.getAverage();
                    // read activeSection.title
                    activeSectionTitle = activeSection.getTitle();
                    // read activeSection.stageTitle
                    activeSectionStageTitle = activeSection.getStageTitle();
                }


                // average is a boxed Integer that may be null; only a non-null value is turned
                // into text, so 87 becomes "87", while a missing average stays null.
                if (activeSectionAverage != null) {
                    // read activeSection.average.toString()
                    activeSectionAverageToString = (activeSectionAverage).toString();
                }


                // read String.format(mboundView2.getResources().getString(R.string.label_admin_home_stage), activeSection.stageTitle)
                activeSectionStageText = java.lang.String.format(this.mboundView2.getResources().getString(R.string.label_admin_home_stage), activeSectionStageTitle);


                // read String.format(mboundView3.getResources().getString(R.string.label_admin_home_average), (activeSection.average) == (null) ? null : activeSection.average.toString())
                activeSectionAverageText = java.lang.String.format(this.mboundView3.getResources().getString(R.string.label_admin_home_average), activeSectionAverageToString);
        }
        // batch finished
        if (activeSectionChanged) {
            // Both patterns are looked up through the resources of the text view that displays
            // them, and formatting runs even for a null section, so a null stage title or average
            // goes into the pattern as a null argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activeSectionTitle);
            // The stage line is the label_admin_home_stage pattern applied to the stage title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activeSectionStageText);
            // The average line passes the average's string form to the pattern, not the Integer
            // itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activeSectionAverageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeSection
        flag 1 (0x2L): null
    flag mapping end*/
}
