/*
 * Implements the add-assignment binding by locating the layout's 31 views once, storing them
 * through the superclass constructor, and copying five text properties of the bound
 * AssignmentDetails' assignment into five input fields. The shared state is a bit set,
 * mDirtyFlags, guarded by synchronized(this): setAssignmentDetails sets 0x1, invalidateAll sets
 * 0x2, and executeBindings reads and clears it before doing any work. requestRebind asks
 * ViewDataBinding to run executeBindings later, so a setter call reaches the views once that
 * pending pass runs. Changes made inside an AssignmentDetails after it is set are not observed;
 * calling the setter again or invalidateAll refreshes the fields.
 */
package com.dratelin.assignments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class FragmentAddAssignmentBindingImpl extends FragmentAddAssignmentBinding {

  /**
   * The layout includes no other layouts, so mapBindings has nothing to resolve through this.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id without a binding expression to its slot in the bindings array; slots 6 to
    // 30 come from here, slot 0 is the root and slots 1 to 5 are the views with bound text, which
    // mapBindings finds by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_view_add_assignment, 6);
    sViewsWithIds.put(R.id.scroll_view_add_assignment, 7);
    sViewsWithIds.put(R.id.auto_complete_text_fragment_add_assignment_course, 8);
    sViewsWithIds.put(R.id.edit_text_fragment_add_assignment_type, 9);
    sViewsWithIds.put(R.id.text_input_layout_fragment_add_assignment_assignment_duration, 10);
    sViewsWithIds.put(R.id.check_box_fragment_add_assignment_question_duration, 11);
    sViewsWithIds.put(R.id.text_input_layout_fragment_assignment_publish_date, 12);
    sViewsWithIds.put(R.id.text_input_layout_fragment_assignment_duo_date, 13);
    sViewsWithIds.put(R.id.check_box_fragment_add_assignment_publish_later, 14);
    sViewsWithIds.put(R.id.auto_complete_text_fragment_add_assignment_publish_to, 15);
    sViewsWithIds.put(R.id.text_input_fragment_add_assignment_publish_to_entries, 16);
    sViewsWithIds.put(R.id.auto_complete_text_fragment_add_assignment_publish_to_entries, 17);
    sViewsWithIds.put(R.id.check_box_fragment_add_assignment_other_option, 18);
    sViewsWithIds.put(R.id.linear_layout_fragment_add_assignment_other_options_container, 19);
    sViewsWithIds.put(R.id.auto_complete_text_fragment_add_assignment_preparation, 20);
    sViewsWithIds.put(R.id.check_box_fragment_add_assignment_allow_multiple_submission, 21);
    sViewsWithIds.put(R.id.text_input_layout_fragment_add_assignment_number_of_submissions, 22);
    sViewsWithIds.put(R.id.edit_text_fragment_add_assignment_number_of_submissions, 23);
    sViewsWithIds.put(R.id.check_box_fragment_add_assignment_set_total_mark, 24);
    sViewsWithIds.put(R.id.input_text_layout_fragment_add_assignment_total_mark, 25);
    sViewsWithIds.put(R.id.edit_text_fragment_add_assignment_total_mark, 26);
    sViewsWithIds.put(R.id.text_input_fragment_add_assignment_more_options, 27);
    sViewsWithIds.put(R.id.auto_complete_text_fragment_add_assignment_more_options, 28);
    sViewsWithIds.put(R.id.button_fragment_add_assignment_create, 29);
    sViewsWithIds.put(R.id.progress_bar_add_assignment, 30);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentAddAssignmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once and fills a 31-slot array, which the private
    // constructor unpacks; the count must be the highest slot, 30, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private FragmentAddAssignmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot goes to the matching superclass parameter; a local field count of 0 means no
    // observable objects are tracked, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[28]
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[20]
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[17]
      , (com.google.android.material.button.MaterialButton) bindings[29]
      , (com.google.android.material.checkbox.MaterialCheckBox) bindings[21]
      , (com.google.android.material.checkbox.MaterialCheckBox) bindings[18]
      , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
      , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
      , (com.google.android.material.checkbox.MaterialCheckBox) bindings[24]
      , (com.google.android.material.textfield.TextInputEditText) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[23]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (com.google.android.material.textfield.TextInputEditText) bindings[26]
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
      , (com.dratelin.core.custom.views.ErrorView) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[25]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
      , (android.widget.ProgressBar) bindings[30]
      , (android.widget.ScrollView) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[27]
      , (com.google.android.material.textfield.TextInputLayout) bindings[16]
      , (com.google.android.material.textfield.TextInputLayout) bindings[10]
      , (com.google.android.material.textfield.TextInputLayout) bindings[22]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (com.google.android.material.textfield.TextInputLayout) bindings[12]
      );
    // Slots 1 to 5 were located through tags set on them in the layout; clearing those tags
    // afterwards leaves setTag free for the fragment's own use.
    this.editTextFragmentAddAssignmentAssignmentDuration.setTag(null);
    this.editTextFragmentAddAssignmentPassingPercentage.setTag(null);
    this.editTextFragmentAddAssignmentPublishDate.setTag(null);
    this.editTextFragmentAddAssignmentTitle.setTag(null);
    this.labelFragmentAddAssignmentDuoDate.setTag(null);
    // Slot 0 is the root FrameLayout; it has no public field and is kept here only to clear its
    // tag.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind call on that view can return the
    // existing binding.
    setRootTag(root);
    // Setting flag 0x2 makes the first executeBindings write all five fields before any
    // AssignmentDetails is set, so they first receive null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough because 0x2 alone passes every check in
        // executeBindings, as 0x2 & 0x3 is nonzero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the setters use; any nonzero value, including the all-ones initial
    // value, means a pass is pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Sets a variable by its BR id; any other id changes nothing and returns false, while for
    // BR.assignmentDetails the cast throws ClassCastException on a value of another type and lets
    // null through.
    boolean variableSet = true;
    if (BR.assignmentDetails == variableId) {
      setAssignmentDetails((com.dratelin.data.models.assignments.AssignmentDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAssignmentDetails(@Nullable com.dratelin.data.models.assignments.AssignmentDetails AssignmentDetails) {
    // The field is written before the flag is set, so the pass triggered by flag 0x1 reads the new
    // value; notifyPropertyChanged then informs listeners registered on this binding.
    this.mAssignmentDetails = AssignmentDetails;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.assignmentDetails);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change because this binding registers no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a setter running during this pass sets
    // fresh flags and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String assignmentDetailsAssignmentPublishingDatetime = null;
    // Read once into a local so the whole pass uses one object even if the setter replaces the
    // field meanwhile.
    com.dratelin.data.models.assignments.AssignmentDetails assignmentDetails = mAssignmentDetails;
    java.lang.String assignmentDetailsAssignmentTimeLimit = null;
    java.lang.String assignmentDetailsAssignmentDueDatetime = null;
    java.lang.String assignmentDetailsAssignmentTitle = null;
    java.lang.String assignmentDetailsAssignmentPassingPercentage = null;
    com.dratelin.data.models.assignments.Assignment assignmentDetailsAssignment = null;

    // 0x3 covers both flags: after only setAssignmentDetails the flags are 0x1 and 0x1 & 0x3 =
    // 0x1, after invalidateAll they are 0x2, and either way the getters below run.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null AssignmentDetails, or one whose getAssignment returns null, leaves all five
        // strings null, so each setText below receives null.
        if (assignmentDetails != null) {
          // read assignmentDetails.assignment
          assignmentDetailsAssignment = assignmentDetails.getAssignment();
        }


        if (assignmentDetailsAssignment != null) {
          // read assignmentDetails.assignment.publishingDatetime
          assignmentDetailsAssignmentPublishingDatetime = assignmentDetailsAssignment.getPublishingDatetime();
          // read assignmentDetails.assignment.timeLimit
          assignmentDetailsAssignmentTimeLimit = assignmentDetailsAssignment.getTimeLimit();
          // read assignmentDetails.assignment.dueDatetime
          assignmentDetailsAssignmentDueDatetime = assignmentDetailsAssignment.getDueDatetime();
          // read assignmentDetails.assignment.title
          assignmentDetailsAssignmentTitle = assignmentDetailsAssignment.getTitle();
          // read assignmentDetails.assignment.passingPercentage
          assignmentDetailsAssignmentPassingPercentage = assignmentDetailsAssignment.getPassingPercentage();
        }
    }
    // Same mask as above, so the fields are written only on a pass that found a flag set.
    if ((dirtyFlags & 0x3L) != 0) {

        // Order of writes: timeLimit to the duration field, then passingPercentage,
        // publishingDatetime, title, and dueDatetime into labelFragmentAddAssignmentDuoDate.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddAssignmentAssignmentDuration, assignmentDetailsAssignmentTimeLimit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddAssignmentPassingPercentage, assignmentDetailsAssignmentPassingPercentage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddAssignmentPublishDate, assignmentDetailsAssignmentPublishingDatetime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddAssignmentTitle, assignmentDetailsAssignmentTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFragmentAddAssignmentDuoDate, assignmentDetailsAssignmentDueDatetime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): assignmentDetails
      flag 1 (0x2L): null
    flag mapping end*/
}
