/*
 * Fills a student row from a User. setUser stores the user, marks bit 0x1 and requests a rebind;
 * executeBindings then writes the user's id and image into the profile image view and the name
 * into the text view. The User itself is not observed, so changes made inside the same User object
 * reach the row only through another setUser call or invalidateAll.
 */
package com.calrolix.behaviours.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrolix.behaviours.BR;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.user.User;

public class RowStudentBindingImpl extends RowStudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone; all three views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the user was set and 0x2 a full invalidate. Starting with every bit set keeps
     * the row pending until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout linearLayoutRowStudent;
    @NonNull
    private final PublicProfileImageView publicProfileImageViewRowStudent;
    @NonNull
    private final AppCompatTextView textViewRowStudentName;

    public RowStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no registration is made for the user.
        super(bindingComponent, root, 0
            );
        // Fails at construction without a DataBindingComponent, because executeBindings loads the
        // image through its BindingAdapters.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.linearLayoutRowStudent = (LinearLayout) bindings[0];
        this.linearLayoutRowStudent.setTag(null);
        this.publicProfileImageViewRowStudent = (PublicProfileImageView) bindings[1];
        this.publicProfileImageViewRowStudent.setTag(null);
        this.textViewRowStudentName = (AppCompatTextView) bindings[2];
        this.textViewRowStudentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.user is accepted; other ids return false, and a value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userUserId = null;
        User user = mUser;
        String userImage = null;
        String userName = null;

        // 0x3 combines a new user and a full invalidate, the only two bits this binding uses.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves the id, image and name null, which clears the row's views.
                if (user != null) {
                    // read user.userId
                    userUserId = user.getUserId();
                    // read user.image
                    userImage = user.getImage();
                    // read user.name
                    userName = user.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.publicProfileImageViewRowStudent.setUserId(userUserId);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.publicProfileImageViewRowStudent, userImage);
            TextViewBindingAdapter.setText(this.textViewRowStudentName, userName);
        }
    }
}
