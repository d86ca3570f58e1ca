/*
 * Pushes one School and a selected-school id into the row_school views. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and recomputes only the affected views. A school change, or a
 * full invalidation, refreshes the name, the sub-schools button text and visibility, and the view
 * shown when there are no sub-schools. A change to either variable refreshes the selection icon.
 */
package com.dratelin.schools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schools.BR;
import com.dratelin.schools.R;

public class RowSchoolBindingImpl extends RowSchoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here fill slots of the bindings array beyond the tagged bound views; slot 5
        // becomes the icon field passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_row_switch_school_icon, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Receives the school name.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Shown only when the school has no sub-schools; the sub-schools button is hidden in that
     * case.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Selection marker. It is visible only when the selected id matches this row's school id,
     * ignoring case.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public RowSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a six-slot array: slots 0 to 4 are the tagged views
        // bound below, and slot 5 is the id-only icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means no property inside the variables is observed, so only
        // the setters can trigger a rebind.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // The tags only served to locate each view during mapping, so they are cleared once the
        // view is captured.
        this.buttonRowSchoolSubSchools.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        // invalidateAll ends the constructor with every binding pending. The first executeBindings
        // therefore fills every view even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the field's all-ones start value
                // with the single invalidate-all bit, and both masks used in executeBindings (0x7
                // and 0x6) include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed, whether it came from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller this layout has no such variable. A
        // value of the wrong type throws ClassCastException from the cast.
        if (BR.selectedSchoolId == variableId) {
            setSelectedSchoolId((String) variable);
        }
        else if (BR.switchSchoolsItem == variableId) {
            setSwitchSchoolsItem((com.dratelin.data.models.switchschools.School) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedSchoolId(@Nullable String SelectedSchoolId) {
        // Only the flag bit is guarded by the lock; the field itself is written outside it. Every
        // call marks the binding dirty, even when the value is unchanged.
        this.mSelectedSchoolId = SelectedSchoolId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the @Bindable property. requestRebind only
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.selectedSchoolId);
        super.requestRebind();
    }
    @Override
    public void setSwitchSchoolsItem(@Nullable com.dratelin.data.models.switchschools.School SwitchSchoolsItem) {
        // Bit 0x2 feeds every view in the row, whereas bit 0x1 only feeds the selection icon.
        this.mSwitchSchoolsItem = SwitchSchoolsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchSchoolsItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the zero local fields passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter running during the pass
            // then sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedSchoolId = mSelectedSchoolId;
        com.dratelin.data.models.switchschools.School switchSchoolsItem = mSwitchSchoolsItem;
        java.lang.String switchSchoolsItemSchoolName = null;
        int viewGoneBooleanViewVisible = 0;
        int switchSchoolsItemIntegerSize = 0;
        int viewVisibleViewGone = 0;
        boolean selectedSchoolIdSwitchSchoolsItemIdSelectedSchoolIdEqualsSwitchSchoolsItemIdBoolean = false;
        int viewGoneViewVisible = 0;
        java.util.List<com.dratelin.data.models.switchschools.School> switchSchoolsItemSubSchools = null;
        java.lang.String switchSchoolsItemId = null;

        // Mask 0x7 means either variable changed or invalidate-all; mask 0x6 means the item
        // changed or invalidate-all. A selectedSchoolId-only change (0x1) skips the item block and
        // refreshes just the icon.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves both the name and the list null, which gives a count of 0
                // below.
                if (switchSchoolsItem != null) {
                    // read switchSchoolsItem.schoolName
                    switchSchoolsItemSchoolName = switchSchoolsItem.getSchoolName();
                    // read switchSchoolsItem.subSchools
                    switchSchoolsItemSubSchools = switchSchoolsItem.getSubSchools();
                }


                // read (switchSchoolsItem.subSchools) != null
                boolean switchSchoolsItemSubSchoolsJavaUtilListComDratelinDataModelsSwitchschoolsSchoolNull = (switchSchoolsItemSubSchools) != null;
                // read ((switchSchoolsItem.subSchools) != null) ? (switchSchoolsItem.subSchools.size()) : (0)
                switchSchoolsItemIntegerSize = ((switchSchoolsItemSubSchoolsJavaUtilListComDratelinDataModelsSwitchschoolsSchoolNull) ? (switchSchoolsItemSubSchools.size()) : (0));
                // read (((switchSchoolsItem.subSchools) != null) ? (switchSchoolsItem.subSchools.size()) : (0)) == (0)
                boolean switchSchoolsItemIntegerSizeEquals0 = (switchSchoolsItemIntegerSize) == (0);

                // Example: three sub-schools give a count of 3, so the button is VISIBLE and the
                // no-sub-schools view is GONE. A null or empty list gives a count of 0, so the
                // button is GONE and that view is VISIBLE.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(switchSchoolsItemIntegerSizeEquals0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read (((switchSchoolsItem.subSchools) != null) ? (switchSchoolsItem.subSchools.size()) : (0)) == (0) ? View.GONE : View.VISIBLE
                        viewGoneViewVisible = ((switchSchoolsItemIntegerSizeEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (((switchSchoolsItem.subSchools) != null) ? (switchSchoolsItem.subSchools.size()) : (0)) == (0) ? View.VISIBLE : View.GONE
                        viewVisibleViewGone = ((switchSchoolsItemIntegerSizeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The id is read on every pass through the outer block, including a
                // selected-id-only change, because the match needs the current item.
                if (switchSchoolsItem != null) {
                    // read switchSchoolsItem.getId()
                    switchSchoolsItemId = switchSchoolsItem.getId();
                }

                // A null selected id leaves the match false. A null item yields a null id, and
                // equalsIgnoreCase(null) returns false. Example: "ab12" against "AB12" matches, so
                // the icon shows.
                if (selectedSchoolId != null) {
                    // read selectedSchoolId.equalsIgnoreCase(switchSchoolsItem.id)
                    selectedSchoolIdSwitchSchoolsItemIdSelectedSchoolIdEqualsSwitchSchoolsItemIdBoolean = selectedSchoolId.equalsIgnoreCase(switchSchoolsItemId);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedSchoolIdSwitchSchoolsItemIdSelectedSchoolIdEqualsSwitchSchoolsItemIdBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read selectedSchoolId.equalsIgnoreCase(switchSchoolsItem.id) ? View.VISIBLE : View.GONE
                    viewGoneBooleanViewVisible = ((selectedSchoolIdSwitchSchoolsItemIdSelectedSchoolIdEqualsSwitchSchoolsItemIdBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        java.lang.String switchSchoolsItemIntegerSizeJavaLangString = null;
        // The button text is the string resource formatted with the sub-school count, resolved
        // through the root view's context. It is built only when the item block ran, since the
        // count is computed only there.
        if ((dirtyFlags & 0x6L) != 0) {



                // read @string/button_row_switch_school_sub_schools
                switchSchoolsItemIntegerSizeJavaLangString = getRoot().getContext().getString(R.string.button_row_switch_school_sub_schools, switchSchoolsItemIntegerSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRowSchoolSubSchools, switchSchoolsItemIntegerSizeJavaLangString);
            this.buttonRowSchoolSubSchools.setVisibility(viewGoneViewVisible);
            // A null name clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, switchSchoolsItemSchoolName);
            this.mboundView2.setVisibility(viewVisibleViewGone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Icon visibility is rewritten on any dirty pass, using the case-insensitive match
            // computed above.
            this.mboundView4.setVisibility(viewGoneBooleanViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: selectedSchoolId
        0x2L: switchSchoolsItem
        0x4L: invalidate all
        0x8L / 0x10L: selectedSchoolId.equalsIgnoreCase(switchSchoolsItem.id) is false / true
        0x20L, 0x80L: sub school count != 0
        0x40L, 0x100L: sub school count == 0
    */
}
