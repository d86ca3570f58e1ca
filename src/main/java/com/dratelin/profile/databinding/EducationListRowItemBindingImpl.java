/*
 * Binds an Education to the education row. The fieldOfStudy, school, combined year range, city,
 * country and description go into six text views. setEducation and invalidateAll raise a bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the
 * instance lock, then sets all six texts when either bit is present. The dash text view and
 * profileSkillEdit are only located, never written.
 */
package com.dratelin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;
import com.dratelin.profile.R;

public class EducationListRowItemBindingImpl extends EducationListRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by resource id, at slots 7 and 8, rather than by binding tag;
        // nothing in executeBindings writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_education_list_row_item_dash, 7);
        sViewsWithIds.put(R.id.profile_skill_edit, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public EducationListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots hold the root card (0), the six data-bound text views (1 to 6) and the
        // two views located by id (7 and 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EducationListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position: 2 educationField, 3 educationSchool, 1 educationYear, 8
        // profileSkillEdit, 6 city, 5 country, 7 dash, 4 description.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only the tag-located views have their tags reset. The dash view and profileSkillEdit,
        // which were found by id, are left as they are.
        this.educationField.setTag(null);
        this.educationSchool.setTag(null);
        this.educationYear.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewEducationListRowItemCity.setTag(null);
        this.textViewEducationListRowItemCountry.setTag(null);
        this.textViewEducationListRowItemDescription.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll queues a first bind, so the row fills even if setEducation is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the initial all-ones value, and any
                // nonzero value makes hasPendingBindings return true.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.education is recognized. Other ids return false and leave the binding untouched.
        if (BR.education == variableId) {
            setEducation((com.dratelin.data.models.profile.Education) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEducation(@Nullable com.dratelin.data.models.profile.Education Education) {
        this.mEducation = Education;
        synchronized(this) {
            // Bit 0x1 records that the education changed, and the 0x3 mask in executeBindings
            // picks it up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.education);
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
            // Taking a snapshot and resetting under the lock means a setEducation that arrives
            // during binding raises a new bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String educationSchoolString = null;
        java.lang.String educationYearTo = null;
        java.lang.String educationFieldFieldOfStudy = null;
        com.dratelin.data.models.profile.Education education = mEducation;
        java.lang.String educationYearFrom = null;
        java.lang.String educationCityCityName = null;
        java.lang.String educationCountryCountryName = null;
        java.lang.String educationDescriptionDescription = null;
        java.lang.String educationYearDashString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null education leaves every value read from the getters null.
                if (education != null) {
                    // read education.school
                    educationSchoolString = education.getSchool();
                    // read education.cityName
                    educationCityCityName = education.getCityName();
                    // read education.fromYear
                    educationYearFrom = education.getFromYear();
                    // read education.toYear
                    educationYearTo = education.getToYear();
                    // read education.fieldOfStudy
                    educationFieldFieldOfStudy = education.getFieldOfStudy();
                    // read education.description
                    educationDescriptionDescription = education.getDescription();
                    // read education.countryName
                    educationCountryCountryName = education.getCountryName();
                }


                // read (education.fromYear) + ("-")
                educationYearDashString = (educationYearFrom) + ("-");


                // read ((education.fromYear) + ("-")) + (education.toYear)
                educationYearDashString = (educationYearDashString) + (educationYearTo);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationField, educationFieldFieldOfStudy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationSchool, educationSchoolString);
            // The year text is fromYear, a dash and toYear joined; for example, 2015 and 2019 give
            // 2015-2019.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationYear, educationYearDashString);
            // All six setText calls run together whenever either dirty bit is set, even if only
            // one value differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEducationListRowItemCity, educationCityCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEducationListRowItemCountry, educationCountryCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEducationListRowItemDescription, educationDescriptionDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): education
        flag 1 (0x2L): null
        flag mapping end*/
}
