/*
 * Implements the preparation row binding by mapping the row's root frame and four text views into
 * a five-slot array and keeping the preparation set through setPreparation. On rebind it derives
 * four strings from that preparation. The course line joins the course and section titles with a
 * dash, and the description is parsed as HTML into styled text. The date and title are copied as
 * they are. Setters and invalidateAll mark dirty bits under the lock and request a rebind, and
 * executeBindings takes and clears those bits.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.BR;

public class RowPreparationBindingImpl extends RowPreparationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed, because each view used here is reached through the binding tag it
     * carries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root frame at 0 and the four text views at 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map the title to 1, course title to 2, description to 3 and date to 4. They are
        // passed here in the superclass parameter order, which differs from slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowAcademicCalendarCourseTitle.setTag(null);
        this.textViewRowAcademicCalendarDate.setTag(null);
        this.textViewRowAcademicCalendarDescription.setTag(null);
        this.textViewRowAcademicCalendarTitle.setTag(null);
        setRootTag(root);
        // A full refresh on creation makes the first rebind set all four texts even if no
        // preparation was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and assigning it replaces any pending bits as well
                // as the field's all-ones starting value.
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

    /**
     * Only the preparation variable is accepted and other ids return false. A value that is not a
     * WeeklyPlanPreparation fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.preparation == variableId) {
            setPreparation((com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPreparation(@Nullable com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation Preparation) {
        this.mPreparation = Preparation;
        synchronized(this) {
            // Bit 0x1 marks the preparation as changed for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preparation);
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
            // Taking and clearing the mask together under the lock keeps a bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation preparation = mPreparation;
        java.lang.String preparationDescription = null;
        java.lang.String preparationCourseTitle = null;
        java.lang.String preparationSectionTitle = null;
        java.lang.String stringValueOfCourseTitleAndSectionTitle = null;
        java.lang.String preparationTitle = null;
        java.lang.String preparationPublishDate = null;
        android.text.Spanned htmlFromDescription = null;

        // Runs when either the preparation bit or the full-refresh bit is set (mask 0x3).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null preparation each field stays null, and the HTML parse below then
                // receives null. String concatenation turns a null into the word null, so the
                // course line reads "null - null". With course "Math" and section "A" it reads
                // "Math - A".
                if (preparation != null) {
                    // read preparation.description
                    preparationDescription = preparation.getDescription();
                    // read preparation.courseTitle
                    preparationCourseTitle = preparation.getCourseTitle();
                    // read preparation.sectionTitle
                    preparationSectionTitle = preparation.getSectionTitle();
                    // read preparation.title
                    preparationTitle = preparation.getTitle();
                    // read preparation.publishDate
                    preparationPublishDate = preparation.getPublishDate();
                }


                // read Html.fromHtml(preparation.description)
                htmlFromDescription = android.text.Html.fromHtml(preparationDescription);
                // read "" + preparation.courseTitle + " - "
                stringValueOfCourseTitleAndSectionTitle = ("" + preparationCourseTitle + " - ");


                // read ("" + preparation.courseTitle + " - ") + (preparation.sectionTitle)
                stringValueOfCourseTitleAndSectionTitle = stringValueOfCourseTitleAndSectionTitle + (preparationSectionTitle);
        }
        // All four texts are set in the same pass. The description view gets the styled text from
        // the HTML parse, not the raw string.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarCourseTitle, stringValueOfCourseTitleAndSectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarDate, preparationPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarDescription, htmlFromDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarTitle, preparationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preparation
        flag 1 (0x2L): null
    flag mapping end*/
}
