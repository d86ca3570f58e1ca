/*
 * Binds a recipient row, showing the recipient's full name and the separate role text, and showing
 * the check icon only when the recipient is checked. Each setter sets its own dirty bit, recipient
 * 0x1 and role 0x2, and asks for a rebind, while invalidateAll sets 0x4. executeBindings then uses
 * masks so that only the views depending on the changed value are written. The constructor ends
 * with invalidateAll, so every view is bound once.
 */
package com.dratelin.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.BR;

public class RecipientListRowItemBindingImpl extends RecipientListRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public RecipientListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 card, 1 name, 2 role and 3 check icon, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecipientListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag("layout/inbox_list_row_item_0");
        this.recipientCheck.setTag(null);
        this.recipientName.setTag("binding_3");
        this.recipientRole.setTag("binding_3");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is in both the 0x5 and 0x6 masks, so a full invalidate refreshes every
                // view.
                mDirtyFlags = 0x4L;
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
     * Two ids are recognised; any other returns false, and a value of the wrong type fails its
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recipient == variableId) {
            setRecipient((com.dratelin.data.models.mailbox.RecipientByRole) variable);
        }
        else if (BR.role == variableId) {
            setRole((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 covers only the name and the check icon; the role text is left as it was.
     */
    public void setRecipient(@Nullable com.dratelin.data.models.mailbox.RecipientByRole Recipient) {
        this.mRecipient = Recipient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipient);
        super.requestRebind();
    }
    /**
     * Bit 0x2 covers only the role text, so a new role does not reread the recipient.
     */
    public void setRole(@Nullable java.lang.String Role) {
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.role);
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
            // Taking and clearing the bits under the lock means a setter called during this pass
            // marks a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipientFullName = null;
        int recipientCheckVISIBLEGONE = 0;
        com.dratelin.data.models.mailbox.RecipientByRole recipient = mRecipient;
        java.lang.String role = mRole;
        boolean recipientCheckGetChecked = false;

        // Mask 0x5 is a recipient change or a full invalidate; a role-only change skips reading
        // the recipient.
        if ((dirtyFlags & 0x5L) != 0) {

                if (recipient != null) {
                    // read recipient.fullName
                    recipientFullName = recipient.getFullName();
                    // read recipient.checked
                    recipientCheckGetChecked = recipient.getChecked();
                }
            // A null recipient leaves checked false, so it takes bit 0x8 and the icon becomes
            // GONE; a checked recipient takes 0x10 and gets VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(recipientCheckGetChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read recipient.checked ? View.VISIBLE : View.GONE
                recipientCheckVISIBLEGONE = ((recipientCheckGetChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: after only setRole, the bits are 0x2; 0x2 & 0x5 is 0, so the icon and name
        // stay, while 0x2 & 0x6 is nonzero, so the role text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recipientCheck.setVisibility(recipientCheckVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientName, recipientFullName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientRole, role);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipient
        flag 1 (0x2L): role
        flag 2 (0x4L): null
        flag 3 (0x8L): recipient.checked == false
        flag 4 (0x10L): recipient.checked == true
    flag mapping end*/
}
