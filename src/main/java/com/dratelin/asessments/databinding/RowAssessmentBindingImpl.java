/*
 * Keeps a row's title, type and creation-date views in step with the bound Assessment.
 * setAssessments stores the item, sets bit 0x1 and requests a rebind, and invalidateAll replaces
 * the flags with 0x2. executeBindings takes and clears the flags under the object lock. If any bit
 * in 0x3 was set, it reads the three strings and writes them. A null assessment clears all three
 * texts.
 */
package com.dratelin.asessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.asessments.BR;

/**
 * Concrete row_assessment binding; bindings[0..3] are the card, title, type and date.
 */
public class RowAssessmentBindingImpl extends RowAssessmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone. Every bound view carries a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots, matched through the layout's binding tags: 0 is the card, then
        // title, type and date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the base constructor takes the date before the title and type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags are cleared once mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.textViewRowAssessmentDate.setTag(null);
        this.textViewRowAssessmentTitle.setTag(null);
        this.textViewRowAssessmentType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still refreshes all three texts, because executeBindings tests
                // the flags against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first executeBindings, because the flags start
            // out non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.assessments == variableId) {
            setAssessments((com.dratelin.data.models.assessments.Assessment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssessments(@Nullable com.dratelin.data.models.assessments.Assessment Assessments) {
        this.mAssessments = Assessments;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, flags of 0x2 become 0x3, and one pass still
            // serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assessments);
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
            // Reading and clearing in one locked step means a setter that runs during the writes
            // sets new bits and requests another pass, rather than having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.assessments.Assessment assessments = mAssessments;
        // With null defaults, a null assessment writes empty texts instead of leaving the previous
        // item's values in place.
        java.lang.String assessmentsTitle = null;
        java.lang.String assessmentsAssessmentTypeTitle = null;
        java.lang.String assessmentsCreated = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (assessments != null) {
                    // read assessments.title
                    assessmentsTitle = assessments.getTitle();
                    // read assessments.assessmentTypeTitle
                    assessmentsAssessmentTypeTitle = assessments.getAssessmentTypeTitle();
                    // read assessments.created
                    assessmentsCreated = assessments.getCreated();
                }
        }
        // The same mask as the read above, so values are only written in the pass that read them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssessmentDate, assessmentsCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssessmentTitle, assessmentsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssessmentType, assessmentsAssessmentTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assessments
        flag 1 (0x2L): null
    flag mapping end*/
}
