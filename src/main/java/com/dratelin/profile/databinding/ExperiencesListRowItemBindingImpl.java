/*
 * Pushes the six text fields of an Experiences model into six text views of a card row.
 * setExperiences ORs dirty bit 0x1 and requests a rebind, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the bits under the lock, then reads every getter and calls
 * setText on each view when either bit is set. The dirty flags are the only state shared between
 * the setter side and the binding pass, and every access to them is inside synchronized(this). The
 * flags start with all bits set and the constructor replaces that with 0x2 through invalidateAll.
 * The edit image is located and exposed, but no value is ever written to it here.
 */
package com.dratelin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;
import com.dratelin.profile.R;

public class ExperiencesListRowItemBindingImpl extends ExperiencesListRowItemBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The edit image is found by its id and placed in slot 7; the other slots are filled by
        // mapBindings from the layout.
        sViewsWithIds.put(R.id.image_view_experiences_list_row_item_edit, 7);
    }
    /**
     * The root card view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ExperiencesListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: slot 0 for the root card and slots 1 to 7 for the seven
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExperiencesListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is tracked. Slots map as 1 job title,
        // 2 company, 3 start date, 4 end date, 5 description, 6 job type, 7 edit image, so
        // changing the layout's order means changing these indices.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the tags of the views found by mapBindings so they hold none after lookup; the
        // edit image's tag is not touched.
        this.experiencesListRowItemCompanyName.setTag(null);
        this.experiencesListRowItemDescription.setTag(null);
        this.experiencesListRowItemEndDate.setTag(null);
        this.experiencesListRowItemJobTitle.setTag(null);
        this.experiencesListRowItemJobType.setTag(null);
        this.experiencesListRowItemStartDate.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setExperiences is never called,
        // leaving the texts null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending 0x1 is replaced by 0x2; 0x2 still passes the 0x3
     * test in executeBindings, so every text view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; executeBindings resets the flags to 0 when it runs.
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
        if (BR.experiences == variableId) {
            setExperiences((com.dratelin.data.models.profile.Experiences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExperiences(@Nullable com.dratelin.data.models.profile.Experiences Experiences) {
        this.mExperiences = Experiences;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.experiences);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a set arriving during this pass raises a
            // fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String experiencesJobTitle = null;
        // Read once into a local, so all six texts come from the same object even if
        // setExperiences runs mid-pass.
        com.dratelin.data.models.profile.Experiences experiences = mExperiences;
        java.lang.String experiencesDescription = null;
        java.lang.String experiencesJobType = null;
        java.lang.String experiencesStartDate = null;
        java.lang.String experiencesCompanyName = null;
        java.lang.String experiencesEndDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the six strings stay null, and each view is then given null
                // text.
                if (experiences != null) {
                    // read experiences.jobTitle
                    experiencesJobTitle = experiences.getJobTitle();
                    // read experiences.description
                    experiencesDescription = experiences.getDescription();
                    // read experiences.jobType
                    experiencesJobType = experiences.getJobType();
                    // read experiences.startDate
                    experiencesStartDate = experiences.getStartDate();
                    // read experiences.companyName
                    experiencesCompanyName = experiences.getCompanyName();
                    // read experiences.endDate
                    experiencesEndDate = experiences.getEndDate();
                }
        }
        // Same test as the read step, so views are written only in a pass where a bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemCompanyName, experiencesCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemDescription, experiencesDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemEndDate, experiencesEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemJobTitle, experiencesJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemJobType, experiencesJobType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemStartDate, experiencesStartDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experiences
        flag 1 (0x2L): null
    flag mapping end*/
}
