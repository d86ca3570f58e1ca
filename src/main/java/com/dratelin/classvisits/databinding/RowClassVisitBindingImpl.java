/*
 * Binds one class-visit record to a card row. The constructor maps the inflated view tree into a
 * twelve-slot array, hands the slots to the superclass view fields, clears their tags and
 * schedules a full bind. Setting classVisitItem, directly or through setVariable, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the lock,
 * reads the item's getters, and pushes the values into the text views, the avatar image adapter
 * and the avatar's user id. mDirtyFlags is the only mutable state shared between the setters and
 * the bind pass, and every access to it is guarded by synchronizing on this.
 */
package com.dratelin.classvisits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.classvisits.BR;
import com.dratelin.classvisits.R;
import com.dratelin.data.binding.BindingAdapters;

public class RowClassVisitBindingImpl extends RowClassVisitBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to their slot in the bindings array;
     * slots 8 to 11 hold the barrier and three title labels.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.text_view_class_visit_row_school_title, 9);
        sViewsWithIds.put(R.id.text_view_class_visit_row_time_slot_title, 10);
        sViewsWithIds.put(R.id.text_view_class_visit_row_assessment_title, 11);
    }
    /**
     * Root CardView, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowClassVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, matching slot indexes 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowClassVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // executeBindings calls getBindingAdapters() on the binding component, so a missing
        // component is reported here at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.textViewClassVisitRowAssessmentTitleValue.setTag(null);
        this.textViewClassVisitRowDate.setTag(null);
        this.textViewClassVisitRowSchoolTitleValue.setTag(null);
        this.textViewClassVisitRowStatusTitle.setTag(null);
        this.textViewClassVisitRowTeacherName.setTag(null);
        this.textViewClassVisitRowTimeSlotTitleValue.setTag(null);
        this.imageViewClassVisitRowAvatar.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first bind passes the 0x3 mask even before any item is set; with a
        // null item every text becomes null and the status shows the public label.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, since 0x2 already forces a full
                // reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or a setter call until executeBindings clears the bits.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id except BR.classVisitItem, so a caller can tell the variable was not
     * taken; a value that is not a ClassVisit throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.classVisitItem == variableId) {
            setClassVisitItem((com.dratelin.data.models.classvisits.ClassVisit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken; the dirty bit and requestRebind then schedule
     * executeBindings to read it.
     */
    public void setClassVisitItem(@Nullable com.dratelin.data.models.classvisits.ClassVisit ClassVisitItem) {
        this.mClassVisitItem = ClassVisitItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classVisitItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setter and invalidateAll can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter call made during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classVisitItemTsupUserId = null;
        boolean classVisitItemVisitPrivate = false;
        java.lang.String classVisitItemVisitPrivateStatusText = null;
        java.lang.String classVisitItemSchoolName = null;
        java.lang.String classVisitItemAssessmentTitle = null;
        // The item is read once, so the whole pass works from a single object even if the setter
        // runs meanwhile.
        com.dratelin.data.models.classvisits.ClassVisit classVisitItem = mClassVisitItem;
        java.lang.String classVisitItemLectureTimeslotTitle = null;
        java.lang.String classVisitItemTeacherPhoto = null;
        java.lang.String classVisitItemTeacherFullName = null;
        java.lang.String classVisitItemDate = null;

        // 0x3 covers flag 0 (new item) and flag 1 (invalidateAll); either one triggers a full
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all strings stay null and visitPrivate stays false.
                if (classVisitItem != null) {
                    // read classVisitItem.tsupUserId
                    classVisitItemTsupUserId = classVisitItem.getTsupUserId();
                    // read classVisitItem.teacherPhoto
                    classVisitItemTeacherPhoto = classVisitItem.getTeacherPhoto();
                    // read classVisitItem.visitPrivate
                    classVisitItemVisitPrivate = classVisitItem.isVisitPrivate();
                    // read classVisitItem.lectureTimeslotTitle
                    classVisitItemLectureTimeslotTitle = classVisitItem.getLectureTimeslotTitle();
                    // read classVisitItem.teacherFullName
                    classVisitItemTeacherFullName = classVisitItem.getTeacherFullName();
                    // read classVisitItem.date
                    classVisitItemDate = classVisitItem.getDate();
                    // read classVisitItem.schoolName
                    classVisitItemSchoolName = classVisitItem.getSchoolName();
                    // read classVisitItem.assessmentTitle
                    classVisitItemAssessmentTitle = classVisitItem.getAssessmentTitle();
                }
            // Records in the local copy which status label was chosen: 0x8 for private, 0x4 for
            // public.
            if((dirtyFlags & 0x3L) != 0) {
                if(classVisitItemVisitPrivate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read classVisitItem.visitPrivate ? @string/label_fragment_add_class_visit_private : @string/label_fragment_add_class_visit_public
                classVisitItemVisitPrivateStatusText = ((classVisitItemVisitPrivate) ? (this.textViewClassVisitRowStatusTitle.getResources().getString(R.string.label_fragment_add_class_visit_private)) : (this.textViewClassVisitRowStatusTitle.getResources().getString(R.string.label_fragment_add_class_visit_public)));
        }
        // All seven views are written in one block, so a row never shows values from two different
        // items.
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo URL goes through the project's BindingAdapters on the binding component,
            // and the user id goes straight to the avatar view; both are null when no item is set.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewClassVisitRowAvatar, classVisitItemTeacherPhoto);
            this.imageViewClassVisitRowAvatar.setUserId(classVisitItemTsupUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassVisitRowAssessmentTitleValue, classVisitItemAssessmentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassVisitRowDate, classVisitItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassVisitRowSchoolTitleValue, classVisitItemSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassVisitRowStatusTitle, classVisitItemVisitPrivateStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassVisitRowTeacherName, classVisitItemTeacherFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassVisitRowTimeSlotTitleValue, classVisitItemLectureTimeslotTitle);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classVisitItem
        flag 1 (0x2L): null
        flag 2 (0x4L): classVisitItem.visitPrivate ? @string/label_fragment_add_class_visit_private : @string/label_fragment_add_class_visit_public
        flag 3 (0x8L): classVisitItem.visitPrivate ? @string/label_fragment_add_class_visit_private : @string/label_fragment_add_class_visit_public
    flag mapping end*/
}
