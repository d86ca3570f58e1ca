/*
 * Implements the semester row binding. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings later copies and clears the bits under the object's lock and pushes
 * values to the views. The title view gets the item's title, and the image view is VISIBLE only
 * when the selected id equals the item's semesterId ignoring case, otherwise GONE. Bit 0x1 marks
 * the selected id, 0x2 the item and 0x4 a full refresh. The visibility depends on any of the
 * three, while the title depends only on the item or a full refresh.
 */
package com.dratelin.switchsemester.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.switchsemester.Semester;
import com.dratelin.switchsemester.BR;

public class RowSwitchSemstersBindingImpl extends RowSwitchSemstersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public RowSwitchSemstersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's three views by index: 0 is the root CardView, 1 the title text view
        // and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSwitchSemstersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewRowSwitchRolesTitle.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x4 set, so the first executeBindings writes both the
        // title and the image visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 alone already covers every binding in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id. An unknown id returns false so the caller can tell this layout has no
        // such variable. A value of the wrong type fails on the cast with ClassCastException.
        if (BR.selectedSemesterId == variableId) {
            setSelectedSemesterId((String) variable);
        }
        else if (BR.switchSemesterItem == variableId) {
            setSwitchSemesterItem((Semester) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedSemesterId(@Nullable String SelectedSemesterId) {
        this.mSelectedSemesterId = SelectedSemesterId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first. requestRebind then asks for executeBindings to run
        // rather than updating the views within this call.
        notifyPropertyChanged(BR.selectedSemesterId);
        super.requestRebind();
    }
    @Override
    public void setSwitchSemesterItem(@Nullable Semester SwitchSemesterItem) {
        this.mSwitchSemesterItem = SwitchSemesterItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchSemesterItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedSemesterId = mSelectedSemesterId;
        com.dratelin.data.models.switchsemester.Semester switchSemesterItem = mSwitchSemesterItem;
        java.lang.String switchSemesterItemTitle = null;
        int selectedSemesterIdEqualsSemesterIdViewVISIBLEViewGONE = 0;
        java.lang.String switchSemesterItemSemesterId = null;
        java.lang.String switchSemesterItemSemesterIdToLowerCase = null;
        boolean selectedSemesterIdEqualsSemesterId = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // The title is read only when the item bit or the full-refresh bit is set; a change to
            // the selected id alone skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (switchSemesterItem != null) {
                    // read switchSemesterItem.title
                    switchSemesterItemTitle = switchSemesterItem.getTitle();
                }
            }

            if (switchSemesterItem != null) {
                // read switchSemesterItem.semesterId
                switchSemesterItemSemesterId = switchSemesterItem.getSemesterId();
            }
            if (switchSemesterItemSemesterId != null) {
                // read switchSemesterItem.semesterId.toLowerCase()
                switchSemesterItemSemesterIdToLowerCase = switchSemesterItemSemesterId.toLowerCase();
            }
            // A null item, null semesterId or null selected id leaves the match false, so the
            // image is GONE. Example: selected "Fall" and item id "FALL" lowercase to "fall",
            // equalsIgnoreCase gives true, and the image becomes VISIBLE.
            if (selectedSemesterId != null) {
                // read selectedSemesterId.equalsIgnoreCase(switchSemesterItem.semesterId.toLowerCase())
                selectedSemesterIdEqualsSemesterId = selectedSemesterId.equalsIgnoreCase(switchSemesterItemSemesterIdToLowerCase);
            }
            // Records which branch of the visibility choice was taken, in bits 0x10 and 0x8. This
            // method does not test those bits again.
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedSemesterIdEqualsSemesterId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read selectedSemesterId.equalsIgnoreCase(switchSemesterItem.semesterId.toLowerCase()) ? View.VISIBLE : View.GONE
            selectedSemesterIdEqualsSemesterIdViewVISIBLEViewGONE = ((selectedSemesterIdEqualsSemesterId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(selectedSemesterIdEqualsSemesterIdViewVISIBLEViewGONE);
        }
        // Mask 0x6 means only an item change or a full refresh rewrites the text; a new selected
        // id updates just the image.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSwitchRolesTitle, switchSemesterItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedSemesterId
        flag 1 (0x2L): switchSemesterItem
        flag 2 (0x4L): null
        flag 3 (0x8L): selectedSemesterId.equalsIgnoreCase(switchSemesterItem.semesterId.toLowerCase()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): selectedSemesterId.equalsIgnoreCase(switchSemesterItem.semesterId.toLowerCase()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
