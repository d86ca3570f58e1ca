/*
 * Binds one assignment row card. An Assignment supplies the title, course, dates, action label and
 * second-button visibility, and a UserRole decides whether the main action button shows. Each
 * setter stores its value, sets its own bit in a shared dirty mask and asks for a rebind.
 * executeBindings later takes and clears that mask under the object's lock and touches only the
 * views whose inputs changed. Bit 0x1 is the role, 0x2 the assignment and 0x4 a full refresh, so
 * mask 0x5 means "role changed or everything" and 0x6 means "assignment changed or everything".
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class RowAssignmentsBindingImpl extends RowAssignmentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_row_assignment_details_menu, 8);
        sViewsWithIds.put(R.id.barrier_row_assignments_labels, 9);
        sViewsWithIds.put(R.id.text_view_row_assignment_start_date, 10);
        sViewsWithIds.put(R.id.text_view_row_assignment_due_date, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowAssignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 views (slots 0 to 11) from the inflated tree into an array before
        // delegating, so the private constructor can hand them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowAssignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast slot must line up with the matching superclass
        // constructor parameter, or a view lands in the wrong field or the cast fails. The 0 means
        // no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag on each view that mapBindings located for binding; the views found by id
        // are not touched here.
        this.buttonRowAssignmentAction.setTag(null);
        this.buttonRowAssignmentSecondAction.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowAssignmentAssignTitle.setTag(null);
        this.textViewRowAssignmentCourseTitle.setTag(null);
        this.textViewRowAssignmentCourseTitleValue.setTag(null);
        this.textViewRowAssignmentDueDateValue.setTag(null);
        this.textViewRowAssignmentStartDateValue.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone is enough: every section in
                // executeBindings checks a mask that includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, including the all-ones start value the field
        // holds before the constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails the cast instead.
        boolean variableSet = true;
        if (BR.currentRole == variableId) {
            setCurrentRole((com.dratelin.data.models.user.UserRole) variable);
        }
        else if (BR.assignmentsItem == variableId) {
            setAssignmentsItem((com.dratelin.data.models.assignments.Assignment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentRole(@Nullable com.dratelin.data.models.user.UserRole CurrentRole) {
        // The field is written before the flag, so the pass that sees bit 0x1 reads the new role.
        // The rebind is only scheduled, so several setters in a row share one pass.
        this.mCurrentRole = CurrentRole;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentRole);
        super.requestRebind();
    }
    public void setAssignmentsItem(@Nullable com.dratelin.data.models.assignments.Assignment AssignmentsItem) {
        // Same pattern with bit 0x2. A null assignment is allowed and leaves the title and dates
        // empty and hides the second button and both course views.
        this.mAssignmentsItem = AssignmentsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assignmentsItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (field count 0), so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.user.UserRole currentRole = mCurrentRole;
        com.dratelin.data.models.assignments.Assignment assignmentsItem = mAssignmentsItem;
        java.lang.String currentRoleValue4 = null;
        boolean currentRoleValueEquals4 = false;
        boolean assignmentsItemViewStartAgainButton = false;
        int assignmentsItemViewStartAgainButtonVISIBLEGONE = 0;
        int assignmentsItemStatusLabel = 0;
        boolean assignmentsItemCourseTitleNull = false;
        int assignmentsItemCourseTitleNullGONEVISIBLE = 0;
        int CurrentRoleValue4CurrentRoleValueVISIBLEGONE = 0;
        java.lang.String assignmentsItemPublishingDatetime = null;
        java.lang.String assignmentsItemDueDatetime = null;
        java.lang.String assignmentsItemTitle = null;
        java.lang.String assignmentsItemCourseTitle = null;

        // Runs when the role changed or on a full refresh. Example: after only setCurrentRole,
        // dirtyFlags is 0x1; 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so only the action
        // button's visibility is touched.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null role leaves the value null, which is not equal to "4", so the button
                // stays VISIBLE; only a value exactly equal to "4" hides it.
                if (currentRole != null) {
                    // read currentRole.value
                    currentRoleValue4 = currentRole.getValue();
                }


                // read currentRole.value.equals("4")
                currentRoleValueEquals4 = currentRoleValue4 != null && currentRoleValue4.equals("4");
            if((dirtyFlags & 0x5L) != 0) {
                if(currentRoleValueEquals4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read currentRole.value.equals("4") ? View.GONE : View.VISIBLE
                CurrentRoleValue4CurrentRoleValueVISIBLEGONE = ((currentRoleValueEquals4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when the assignment changed or on a full refresh; with a null assignment every read
        // below keeps its default of false, 0 or null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (assignmentsItem != null) {
                    // read assignmentsItem.viewStartAgainButton
                    assignmentsItemViewStartAgainButton = assignmentsItem.viewStartAgainButton();
                    // read assignmentsItem.statusLabel
                    assignmentsItemStatusLabel = assignmentsItem.getStatusLabel();
                    // read assignmentsItem.publishingDatetime
                    assignmentsItemPublishingDatetime = assignmentsItem.getPublishingDatetime();
                    // read assignmentsItem.dueDatetime
                    assignmentsItemDueDatetime = assignmentsItem.getDueDatetime();
                    // read assignmentsItem.title
                    assignmentsItemTitle = assignmentsItem.getTitle();
                    // read assignmentsItem.courseTitle
                    assignmentsItemCourseTitle = assignmentsItem.getCourseTitle();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(assignmentsItemViewStartAgainButton) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read assignmentsItem.courseTitle == null
                assignmentsItemCourseTitleNull = (assignmentsItemCourseTitle) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(assignmentsItemCourseTitleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read assignmentsItem.viewStartAgainButton ? View.VISIBLE : View.GONE
                assignmentsItemViewStartAgainButtonVISIBLEGONE = ((assignmentsItemViewStartAgainButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read assignmentsItem.courseTitle == null ? View.GONE : View.VISIBLE
                assignmentsItemCourseTitleNullGONEVISIBLE = ((assignmentsItemCourseTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // statusLabel is an int, so this calls the TextView overload that treats it as a
            // string resource id.
            this.buttonRowAssignmentAction.setText(assignmentsItemStatusLabel);
            this.buttonRowAssignmentSecondAction.setVisibility(assignmentsItemViewStartAgainButtonVISIBLEGONE);
            // The text adapter skips the update when the new text matches the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentAssignTitle, assignmentsItemTitle);
            // The label and its value share one visibility, so a missing course title hides both
            // together.
            this.textViewRowAssignmentCourseTitle.setVisibility(assignmentsItemCourseTitleNullGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentCourseTitleValue, assignmentsItemCourseTitle);
            this.textViewRowAssignmentCourseTitleValue.setVisibility(assignmentsItemCourseTitleNullGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentDueDateValue, assignmentsItemDueDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentStartDateValue, assignmentsItemPublishingDatetime);
        }
        // Kept separate from the block above because the button's visibility depends only on the
        // role, while its text depends on the assignment.
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonRowAssignmentAction.setVisibility(CurrentRoleValue4CurrentRoleValueVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
