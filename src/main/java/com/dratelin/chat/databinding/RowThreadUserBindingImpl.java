/*
 * Concrete binding for row_thread_user that holds the root LinearLayout, an image view and the
 * name text view, and keeps pending changes in a bit mask. setUser sets bit 0x1 and invalidateAll
 * sets bit 0x2. Each then requests a rebind. executeBindings reads and clears the mask under a
 * lock, and if either bit is set it sends the user's photo file name to setCircleImageUrl and
 * "firstName familyName" to the name view. The binding component must provide BindingAdapters, and
 * the constructor checks for it.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.chat.BR;
import com.dratelin.data.binding.BindingAdapters;

public class RowThreadUserBindingImpl extends RowThreadUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public RowThreadUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, which the private constructor reads as slot 0 root
        // layout, slot 1 image view, slot 2 name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowThreadUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // A component without BindingAdapters fails here at construction rather than later, when
        // executeBindings calls setCircleImageUrl.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewRowThreadUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills the views even if setUser
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, which replaces the initial all-ones mask.
                // Because executeBindings tests 0x3, this bit alone is enough to trigger a full
                // rebind.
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
        // Only BR.user is accepted, and any other id returns false. A value that is not a User
        // throws ClassCastException on the cast.
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps any pending 0x2 bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable user property about the change, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a setUser that arrives during binding
        // sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFirstName = null;
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String userPhotoFileName = null;
        java.lang.String stringValue = null;
        java.lang.String userFamilyName = null;
        java.lang.String stringSpaceUserFamilyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user all three strings stay null. Java concatenation prints a null
                // part as "null", so a null user shows "null null". For example, firstName "Ana"
                // and familyName "Ruiz" produce "Ana Ruiz".
                if (user != null) {
                    // read user.photoFileName
                    userPhotoFileName = user.getPhotoFileName();
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.familyName
                    userFamilyName = user.getFamilyName();
                }


                // read (user.firstName) + (" ")
                stringValue = (userFirstName) + (" ");


                // read ((user.firstName) + (" ")) + (user.familyName)
                stringSpaceUserFamilyName = (stringValue) + (userFamilyName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo file name is passed as-is and may be null.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, userPhotoFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadUserName, stringSpaceUserFamilyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
