/*
 * Binds one Assignment to the assignment details screen. Four text views show its title, course,
 * due date and submission mark, and the action button shows its status label. Views with binding
 * tags are found by tag, and the rest are found by id through the static table. Each view is
 * either handed to the base constructor or kept in an mboundView field. Setting the assignment
 * marks bit 0x1 and invalidateAll sets 0x2. executeBindings takes the flags under the lock and
 * rewrites every bound view when any bit in 0x3 is set.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

/**
 * Concrete fragment_assignment_details binding: title, course, due date, mark and the action label
 * of the assignment.
 */
public class FragmentAssignmentDetailsBindingImpl extends FragmentAssignmentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that the binding exposes but never fills to their slots, 6 to 12, in
     * the bindings array. Each index must be unique and below the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_layout_fragment_assignment_details_content, 6);
        sViewsWithIds.put(R.id.linear_layout_fragment_assignment_details_rating, 7);
        sViewsWithIds.put(R.id.rating_bar_fragment_assignment_details_rating, 8);
        sViewsWithIds.put(R.id.animation_view_fragment_assignment_details, 9);
        sViewsWithIds.put(R.id.text_view_fragment_assignment_details_congrats, 10);
        sViewsWithIds.put(R.id.error_view_fragment_assignment_details, 11);
        sViewsWithIds.put(R.id.progress_bar_fragment_assignment_details, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public FragmentAssignmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 5 are the tagged views (the root, four texts and the button), and 6
        // to 12 are the id-only views from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAssignmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's parameter order, not slot order. For
        // example, the button at slot 5 is the second argument.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.dratelin.core.custom.views.ErrorView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Of the base class's views, only the button is found by its binding tag, so its tag is
        // cleared along with the mboundView tags.
        this.buttonFragmentAssignmentDetailsAction.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 still makes the next pass rewrite every view, since
                // that pass tests against 0x3.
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
        // Only the assignment id is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.assignment == variableId) {
            setAssignment((com.dratelin.data.models.assignments.Assignment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssignment(@Nullable com.dratelin.data.models.assignments.Assignment Assignment) {
        // Stores into the base class's field, which the next executeBindings reads. The OR below
        // keeps any pending 0x2.
        this.mAssignment = Assignment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assignment);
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
            // Taken and zeroed in one locked step, so a setter that runs during the writes sets
            // new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.assignments.Assignment assignment = mAssignment;
        java.lang.String assignmentTitle = null;
        java.lang.String assignmentCourseTitle = null;
        java.lang.String assignmentDueDatetime = null;
        java.lang.String assignmentSubmissionMark = null;
        // Resource ids are never 0, so 0 means no label. It stays 0 when the assignment is null.
        int assignmentStatusLabel = 0;

        // For example, flags of 0x1 after setAssignment give 0x1 & 0x3 = 0x1, so all five values
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (assignment != null) {
                    assignmentTitle = assignment.getTitle();
                    assignmentCourseTitle = assignment.getCourseTitle();
                    assignmentDueDatetime = assignment.getDueDatetime();
                    assignmentSubmissionMark = assignment.getSubmissionMark();
                    assignmentStatusLabel = assignment.getStatusLabel();
                }
        }
        // A null assignment arrives here with null strings, which clears the four texts.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, assignmentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assignmentCourseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, assignmentDueDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, assignmentSubmissionMark);
            // a null assignment leaves the button label as it is
            if (assignmentStatusLabel != 0) {
                // The int overload looks the label up as a string resource, so a non-zero value
                // that is not a string resource id makes this throw.
                this.buttonFragmentAssignmentDetailsAction.setText(assignmentStatusLabel);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignment
        flag 1 (0x2L): null
    flag mapping end*/
}
