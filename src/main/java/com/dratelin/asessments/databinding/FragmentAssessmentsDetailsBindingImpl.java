/*
 * Binds one AssessmentsDetails object to the card and its two text views. The setter stores the
 * object, sets bit 0x1 and asks for a rebind, and invalidateAll sets 0x2. executeBindings swaps
 * the flags out under the lock and works out three values: the mark, the percentage followed by a
 * percent sign, and the card's visibility. It writes all three when either bit was set. With no
 * object, both texts are cleared and the card is hidden.
 */
package com.dratelin.asessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.asessments.BR;

/**
 * Concrete fragment_assessments_details binding; the card is hidden when the percentage is hidden.
 */
public class FragmentAssessmentsDetailsBindingImpl extends FragmentAssessmentsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bound view carries a binding tag, so none has to be found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAssessmentsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are the card, the mark view and the
        // percentage view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAssessmentsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed for changes, which is why onFieldChange
        // always answers false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardViewFragmentAssessmentsDetailsPercentage.setTag(null);
        this.textViewFragmentAssessmentsDetailsMark.setTag(null);
        this.textViewFragmentAssessmentsDetailsPercentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing them, so a pending 0x1 is dropped.
                // That costs nothing, because the 0x3 mask still rewrites every view.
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
        // Only the assessmentDetails id is accepted. Any other id returns false, so the caller can
        // tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.assessmentDetails == variableId) {
            setAssessmentDetails((com.dratelin.data.models.assessments.AssessmentsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssessmentDetails(@Nullable com.dratelin.data.models.assessments.AssessmentsDetails AssessmentDetails) {
        this.mAssessmentDetails = AssessmentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assessmentDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied out and then cleared inside the lock, so a setter that runs during the writes
        // sets fresh bits and a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.assessments.AssessmentsDetails assessmentDetails = mAssessmentDetails;
        java.lang.String assessmentDetailsMark = null;
        java.lang.String assessmentDetailsPercentage = null;
        // Gone is the default, so a null details object hides the card as well as clearing both
        // texts.
        int cardVisibility = android.view.View.GONE;

        // Both 0x1 and 0x2 fall under 0x3. For example, after only invalidateAll the flags are 0x2
        // and the values are still read and written.
        if ((dirtyFlags & 0x3L) != 0) {
                // The percentage is joined to a percent sign as text. For example, a percentage of
                // 85 is shown as 85%.
                if (assessmentDetails != null) {
                    // read assessmentDetails.mark
                    assessmentDetailsMark = assessmentDetails.getMark();
                    // read assessmentDetails.percentage + "%"
                    assessmentDetailsPercentage = assessmentDetails.getPercentage() + "%";
                    // read assessmentDetails.isPercentageHidden() ? View.GONE : View.VISIBLE
                    cardVisibility = assessmentDetails.isPercentageHidden() ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // The same mask as above, so the values read above are written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardViewFragmentAssessmentsDetailsPercentage.setVisibility(cardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAssessmentsDetailsMark, assessmentDetailsMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAssessmentsDetailsPercentage, assessmentDetailsPercentage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assessmentDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
