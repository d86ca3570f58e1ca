/*
 * Keeps one attachment row in step with its Attachment: the name goes to the text view, the
 * progress to the download button, and the state through the BindingAdapters setState adapter.
 * setMailboxattachment and the change callback only set bits in mDirtyFlags under the object lock.
 * executeBindings later takes the bits and clears them, then updates just the views whose mask
 * overlaps them. Bit 0 means the whole attachment changed, bits 1 and 2 mean a progress or state
 * notification, and bit 3 means a full invalidation.
 */
package com.dratelin.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class RowMailboxAttachmentBindingImpl extends RowMailboxAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the download container has an id, and it goes to slot 3 of the four-slot bindings
        // array; slots 0 to 2 are found through their binding tags.
        sViewsWithIds.put(R.id.linear_layout_row_mailbox_download, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public RowMailboxAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowMailboxAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.github.abdularis.buttonprogress.DownloadButtonProgress) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Requires a binding component that provides BindingAdapters, since executeBindings calls
        // its setState adapter.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The binding tags are needed only to locate the views in mapBindings, so they are cleared
        // once the views are mapped.
        this.buttonActivityMailboxAttachmentDetailsDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only bit 3, which every mask in executeBindings includes, so the first pass writes
        // the name, progress and state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Returns false for any variable id other than mailboxattachment; a value of another type
     * fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mailboxattachment == variableId) {
            setMailboxattachment((com.dratelin.mailbox.attachmentdialog.Attachment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setMailboxattachment(@Nullable com.dratelin.mailbox.attachmentdialog.Attachment Mailboxattachment) {
        // Registers the new attachment as local field 0, so its later notifications arrive in
        // onFieldChange with that id.
        updateRegistration(0, Mailboxattachment);
        this.mMailboxattachment = Mailboxattachment;
        synchronized(this) {
            // Bit 0 forces the name, progress and state to be read again, because a new object may
            // differ in all three.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mailboxattachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMailboxattachment((com.dratelin.mailbox.attachmentdialog.Attachment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMailboxattachment(com.dratelin.mailbox.attachmentdialog.Attachment Mailboxattachment, int fieldId) {
        // A notification for all properties is treated like a new attachment; any other property
        // id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mailboxattachmentName = null;
        int mailboxattachmentProgress = 0;
        com.dratelin.mailbox.attachmentdialog.Attachment mailboxattachment = mMailboxattachment;
        int mailboxattachmentState = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a progress notification leaves only 0x2 set, and 0x2 & 0xd and 0x2 & 0x9
            // are both zero, so only the progress read and setCurrentProgress run.
            if (((dirtyFlags & 0xdL) != 0)) {
                    // With no attachment the defaults stay in place: state 0, name null and
                    // progress 0.
                    if (mailboxattachment != null) {
                        // read mailboxattachment.state
                        mailboxattachmentState = mailboxattachment.getState();
                    }
            }
            if (((dirtyFlags & 0x9L) != 0)) {
                    if (mailboxattachment != null) {
                        // read mailboxattachment.name
                        mailboxattachmentName = mailboxattachment.getName();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (mailboxattachment != null) {
                        // read mailboxattachment.progress
                        mailboxattachmentProgress = mailboxattachment.getProgress();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.buttonActivityMailboxAttachmentDetailsDownload.setCurrentProgress(mailboxattachmentProgress);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mBindingComponent.getBindingAdapters().setState(this.buttonActivityMailboxAttachmentDetailsDownload, mailboxattachmentState);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mailboxattachmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailboxattachment
        flag 1 (0x2L): mailboxattachment.progress
        flag 2 (0x4L): mailboxattachment.state
        flag 3 (0x8L): null
    flag mapping end*/
}
