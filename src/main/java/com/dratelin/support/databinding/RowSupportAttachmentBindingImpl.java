/*
 * Shows one Attachment as a row: its name in a text view and its download progress and state on a
 * DownloadButtonProgress. The attachment is observed, so besides setAttachment the object itself
 * can report progress or state changes. onFieldChange turns those into separate dirty bits, and
 * executeBindings then updates only the views that depend on the bits that are set.
 */
package com.dratelin.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.support.BR;
import com.dratelin.support.R;

public class RowSupportAttachmentBindingImpl extends RowSupportAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view that has an id but no binding expression is mapped here; slots 0 to 2 are
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_download, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public RowSupportAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSupportAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the attachment registered in
        // setAttachment.
        super(bindingComponent, root, 1
            , (com.github.abdularis.buttonprogress.DownloadButtonProgress) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.buttonActivityAttachmentDetailsDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and appears in every mask in executeBindings (0xb,
                // 0x9, 0xd), so all three views are rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.attachment == variableId) {
            setAttachment((com.dratelin.support.dialog.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.dratelin.support.dialog.Attachment Attachment) {
        // Moves the change listener from the previous attachment to this one under slot 0, so its
        // notifications reach onFieldChange; null only removes the old registration.
        updateRegistration(0, Attachment);
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachmentAttachmentFile((com.dratelin.support.dialog.Attachment) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a notification to a dirty bit: BR._all marks the whole attachment (0x1), BR.progress
     * 0x2 and BR.state 0x4; any other id returns false and schedules nothing, so a new name shows
     * only after a BR._all notification or a new setAttachment.
     */
    private boolean onChangeAttachmentAttachmentFile(com.dratelin.support.dialog.Attachment AttachmentAttachmentFile, int fieldId) {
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
        // Snapshot and clear under the lock so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int attachmentAttachmentFileProgress = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAttachmentName = null;
        com.dratelin.support.dialog.Attachment attachmentAttachmentFile = mAttachment;
        int attachmentAttachmentFileState = 0;

        // 0xf covers every bit; nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a progress notification sets only 0x2, which matches 0xb (0x1|0x2|0x8) but
            // not 0x9 or 0xd, so only the progress is read and pushed to the button, while name
            // and state stay as they are.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (attachmentAttachmentFile != null) {
                        // read attachment.progress
                        attachmentAttachmentFileProgress = attachmentAttachmentFile.getProgress();
                    }
            }
            // 0x9 (whole object or invalidate-all) guards the name, which has no bit of its own.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (attachmentAttachmentFile != null) {
                        // read attachment.name
                        androidxDatabindingViewDataBindingSafeUnboxAttachmentName = attachmentAttachmentFile.getName();
                    }
            }
            // 0xd adds the state bit 0x4 to the whole-object and invalidate-all bits.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (attachmentAttachmentFile != null) {
                        // read attachment.state
                        attachmentAttachmentFileState = attachmentAttachmentFile.getState();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.buttonActivityAttachmentDetailsDownload.setCurrentProgress(attachmentAttachmentFileProgress);
        }
        // State goes through the instance adapter from the binding component; a null attachment
        // passes state 0, and progress 0 above.
        if ((dirtyFlags & 0xdL) != 0) {

            mBindingComponent.getBindingAdapters().setState(this.buttonActivityAttachmentDetailsDownload, attachmentAttachmentFileState);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxAttachmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): attachment.progress
        flag 2 (0x4L): attachment.state
        flag 3 (0x8L): android.databinding.multiFieldDirtyFlag
    flag mapping end*/
}
