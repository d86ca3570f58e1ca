/*
 * Keeps the role row in step with its two variables through a bit set of dirty flags. Each setter
 * ORs in its own bit and asks for a rebind. executeBindings later takes and clears the flags under
 * a lock and updates only the views whose inputs changed. The title text follows the row role's
 * title. The image view is visible only when the current role's string form matches that title
 * ignoring case, and is gone otherwise. The constructor clears the view tags and calls
 * invalidateAll, so the first pass sets every view.
 */
package com.dratelin.switchroles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.switchroles.BR;

public class RowSwitchRolesBindingImpl extends RowSwitchRolesBinding {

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

    public RowSwitchRolesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 3 views into an array: index 0 is the root card,
        // 1 the title text, 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSwitchRolesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no variable is observed for inner changes, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The view tags used for mapping are cleared here, and setRootTag then marks the root so
        // this binding can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewRowSwitchRolesTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 mask and the 0x6 mask, so a single
                // invalidateAll refreshes both the visibility and the title on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare. A value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.currentRole == variableId) {
            setCurrentRole((com.dratelin.data.models.user.UserRole) variable);
        }
        else if (BR.switchRolesItem == variableId) {
            setSwitchRolesItem((com.dratelin.data.models.switchroles.Role) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentRole(@Nullable com.dratelin.data.models.user.UserRole CurrentRole) {
        this.mCurrentRole = CurrentRole;
        synchronized(this) {
            // Bit 0x1 marks the current role. notifyPropertyChanged informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentRole);
        super.requestRebind();
    }
    @Override
    public void setSwitchRolesItem(@Nullable com.dratelin.data.models.switchroles.Role SwitchRolesItem) {
        this.mSwitchRolesItem = SwitchRolesItem;
        synchronized(this) {
            // Bit 0x2 marks the row role. It is the only bit besides 0x4 that also refreshes the
            // title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchRolesItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no inner change ever triggers a rebind through
        // this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // sets a fresh bit and leads to another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.user.UserRole currentRole = mCurrentRole;
        com.dratelin.data.models.switchroles.Role switchRolesItem = mSwitchRolesItem;
        java.lang.String currentRoleToString = null;
        int ViewVISIBLEViewGONE = 0;
        java.lang.String switchRolesItemTitle = null;

        // Any of the three bits recomputes both the title and the visibility from the current
        // field values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (currentRole != null) {
                    // read currentRole.toString()
                    currentRoleToString = currentRole.toString();
                }
                if (switchRolesItem != null) {
                    // read switchRolesItem.title
                    switchRolesItemTitle = switchRolesItem.getTitle();
                }


                // read currentRole.toString().toLowerCase()
                java.lang.String currentRoleToStringToLowerCase = null;
                if (currentRoleToString != null) {
                    // read currentRole.toString().toLowerCase()
                    currentRoleToStringToLowerCase = currentRoleToString.toLowerCase();
                }
                // read switchRolesItem.title.toString()
                java.lang.String switchRolesItemTitleToString = null;
                if (switchRolesItemTitle != null) {
                    // read switchRolesItem.title.toString()
                    switchRolesItemTitleToString = switchRolesItemTitle.toString();
                }
                // read switchRolesItem.title.toString().toLowerCase()
                java.lang.String switchRolesItemTitleToStringToLowerCase = null;
                if (switchRolesItemTitleToString != null) {
                    // read switchRolesItem.title.toString().toLowerCase()
                    switchRolesItemTitleToStringToLowerCase = switchRolesItemTitleToString.toLowerCase();
                }

                boolean currentRoleSwitchRolesItemTitleToStringToLowerCase = false;
                // With a null current role the match stays false and the image is gone. With a
                // null title, equalsIgnoreCase(null) also gives false. Example: a role whose
                // toString is "TEACHER" and a title of "Teacher" both lower to "teacher", so they
                // match and the image is VISIBLE.
                if (currentRoleToStringToLowerCase != null) {
                    // read currentRole.toString().toLowerCase().equalsIgnoreCase(switchRolesItem.title.toString().toLowerCase())
                    currentRoleSwitchRolesItemTitleToStringToLowerCase = currentRoleToStringToLowerCase.equalsIgnoreCase(switchRolesItemTitleToStringToLowerCase);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(currentRoleSwitchRolesItemTitleToStringToLowerCase) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read currentRole.toString().toLowerCase().equalsIgnoreCase(switchRolesItem.title.toString().toLowerCase()) ? View.VISIBLE : View.GONE
                ViewVISIBLEViewGONE = (currentRoleSwitchRolesItemTitleToStringToLowerCase) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility depends on both variables, so it is reset on any of the three bits.
            this.mboundView2.setVisibility(ViewVISIBLEViewGONE);
        }
        // The title depends only on the row role, so a change to the current role alone (0x1)
        // leaves the text untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // The title goes to the view as it is, not lowercased; only the comparison above uses
            // the lowercased forms.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSwitchRolesTitle, switchRolesItemTitle);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentRole
        flag 1 (0x2L): switchRolesItem
        flag 2 (0x4L): null
        flag 3 (0x8L): GONE
        flag 4 (0x10L): VISIBLE
    flag mapping end*/
}
