/*
 * Binds a ParentChildWrapper to one child row: the profile picture becomes a circle image, and the
 * name and level fill the two text views. setChild stores the child, sets bit 0x1 under the object
 * lock and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags. Either bit, tested with mask 0x3, rereads the child and rebinds all three
 * views together.
 */
package com.dratelin.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.main.BR;

public class RowParentChildListBindingImpl extends RowParentChildListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no extra id-to-slot map, so mapBindings fills the four slots
        // without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowParentChildListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the CardView root, 1 the avatar, 2 the name text and 3 the
        // level text, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowParentChildListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Needed because executeBindings loads the avatar through the component's BindingAdapters,
        // so a missing component fails here rather than at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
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
        boolean variableSet = true;
        // Only BR.child is accepted. Any other id returns false, and a value that is not a
        // ParentChildWrapper fails the cast.
        if (BR.child == variableId) {
            setChild((com.dratelin.data.models.parent.ParentChildWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(@Nullable com.dratelin.data.models.parent.ParentChildWrapper Child) {
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.child);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setChild call during the
        // rebind sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.parent.ParentChildWrapper child = mChild;
        java.lang.String childLevel = null;
        java.lang.String childProfilePicture = null;
        java.lang.String childName = null;

        // After setChild the flags are 0x1, and 0x1 & 0x3 is nonzero. After invalidateAll they are
        // 0x2 and also match, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (child != null) {
                    // read child.level
                    childLevel = child.getLevel();
                    // read child.profilePicture
                    childProfilePicture = child.getProfilePicture();
                    // read child.name
                    childName = child.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // textViewRowDigitalLibraryDate receives the child's level, and
            // textViewRowDigitalLibraryUsername receives the name.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, childProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, childLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, childName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
    flag mapping end*/
}
