/*
 * Implements FragmentAddVcrBinding by copying the bound VcrResponse's lecture names, title, time
 * and date into the four TextInputEditText fields. setVcr and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and rewrites all four texts when either bit is set. Change callbacks from the
 * registered VcrResponse arrive through onFieldChange, which sets the same bit as setVcr.
 */
package com.calrolix.vcr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.BR;
import com.calrolix.vcr.R;

public class FragmentAddVcrBindingImpl extends FragmentAddVcrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 0 to 4 are absent because those
        // views (the root and the four edit texts) are found by their binding tags instead of by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_fragment_add_vcr_parent, 5);
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_vcr_starting_date, 6);
        sViewsWithIds.put(R.id.text_input_fragment_add_vcr_duration, 7);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_vcr_duration, 8);
        sViewsWithIds.put(R.id.text_input_fragment_add_vcr_sharing_status, 9);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_vcr_sharing_status, 10);
        sViewsWithIds.put(R.id.checkbox_fragment_add_vcr_allow_launch_vcr, 11);
        sViewsWithIds.put(R.id.button_fragment_add_vcr_submit, 12);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_vcr_submit, 13);
        sViewsWithIds.put(R.id.error_view_fragment_add_vcr, 14);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_vcr, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 16 is the size of the bindings array, one slot for each index 0 through 15.
     */
    public FragmentAddVcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddVcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index is cast to the view type of the matching parent field, so this order
        // must agree with the indices in sViewsWithIds. The 1 reserves one observable slot, which
        // vcr uses as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.dratelin.core.custom.views.ErrorView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, since they are needed
        // only for that lookup.
        this.editTextFragmentAddVcrLectures.setTag(null);
        this.editTextFragmentAddVcrStartingDate.setTag(null);
        this.editTextFragmentAddVcrStartingTime.setTag(null);
        this.editTextFragmentAddVcrTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass so the texts are set even if setVcr is never called; with mVcr null
        // they are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending vcr bit is dropped. No update is lost,
                // because executeBindings tests both bits with the same 0x3 mask.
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
        // Returns false for any id other than BR.vcr, so callers can tell this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.vcr == variableId) {
            setVcr((com.dratelin.data.models.vcr.VcrResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVcr(@Nullable com.dratelin.data.models.vcr.VcrResponse Vcr) {
        // Registers the new value in observable slot 0 and drops the listener on the previous
        // value, so later changes reach onFieldChange.
        updateRegistration(0, Vcr);
        this.mVcr = Vcr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vcr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVcr((com.dratelin.data.models.vcr.VcrResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVcr(com.dratelin.data.models.vcr.VcrResponse Vcr, int fieldId) {
        // Only a whole-object notification (BR._all) marks vcr dirty. A change under a single
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block, so bits set by a concurrent
        // setVcr carry over to the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vcrLectureNames = null;
        java.lang.String vcrTitle = null;
        java.lang.String vcrTime = null;
        java.lang.String vcrDate = null;
        com.dratelin.data.models.vcr.VcrResponse vcr = mVcr;

        // For example, setVcr sets 0x1 and 0x1 & 0x3 = 1, while invalidateAll sets 0x2 and 0x2 &
        // 0x3 = 2. Both results are nonzero, so either path refreshes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With vcr null the four strings stay null, so the edit texts are cleared rather
                // than left with old text.
                if (vcr != null) {
                    // read vcr.lectureNames
                    vcrLectureNames = vcr.getLectureNames();
                    // read vcr.title
                    vcrTitle = vcr.getTitle();
                    // read vcr.time
                    vcrTime = vcr.getTime();
                    // read vcr.date
                    vcrDate = vcr.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddVcrLectures, vcrLectureNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddVcrStartingDate, vcrDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddVcrStartingTime, vcrTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddVcrTitle, vcrTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vcr
        flag 1 (0x2L): null
    flag mapping end*/
}
