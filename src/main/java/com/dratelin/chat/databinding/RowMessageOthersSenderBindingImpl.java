/*
 * Binds a chat Message to a sent row whose first bound view is the sender name, followed by the
 * profile image and the sent date. Changes to the message or its observed group property set bits
 * in mDirtyFlags and request a rebind, and executeBindings then consumes the bits and updates just
 * the views they cover. The bits are 0x1 for the whole message, 0x2 for group and 0x4 for a full
 * invalidation, the last being part of every mask. A group change alone only toggles the name's
 * visibility; names, ids, picture and date are re-read when the whole message or everything is
 * dirty.
 */
package com.dratelin.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.BR;
import com.dratelin.core.custom.views.PublicProfileImageView;

public class RowMessageOthersSenderBindingImpl extends RowMessageOthersSenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view outside the binding expressions needs an id mapping, so this stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final PublicProfileImageView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    /**
     * All bits are set until invalidateAll in the constructor assigns 0x4; reads and writes use
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public RowMessageOthersSenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views occupy indices 0 to 3 of the array passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowMessageOthersSenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // Stops construction when the component is null, because the circle image adapter is
        // called through mBindingComponent.
        this.ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone covers every update, so overwriting loses nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.message, with no other effect.
        if (BR.message == variableId) {
            setMessage((com.dratelin.data.models.chat.Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
        // Replaces the observed message; after this, property changes of the new message reach
        // onFieldChange as local field 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((com.dratelin.data.models.chat.Message) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(com.dratelin.data.models.chat.Message Message, int fieldId) {
        // A property other than the whole message or group returns false, so the row is not
        // rebound for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.group) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes made during this pass
            // queue up for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageGroupUiName = 0;
        boolean messageGroup = false;
        java.lang.String messageSenderName = null;
        java.lang.String messageFromId = null;
        java.lang.String messageSenderPicture = null;
        java.lang.String messageSentDate = null;
        com.dratelin.data.models.chat.Message message = mMessage;

        // A null message leaves group false, so the name is hidden.
        if ((dirtyFlags & 0x7L) != 0) {

            if (message != null) {
                // read message.group
                messageGroup = message.getGroup();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (messageGroup) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read message.group ? View.VISIBLE : View.GONE
            messageGroupUiName = ((messageGroup) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x5 leaves out 0x2: for example flags 0x2 from a group change skip these reads and leave
        // the text and image as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            if (message != null) {
                // read message.senderName
                messageSenderName = message.getSenderName();
                // read message.fromId
                messageFromId = message.getFromId();
                // read message.senderPicture
                messageSenderPicture = message.getSenderPicture();
                // read message.sentDate
                messageSentDate = message.getSentDate();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // A null message sets null text and passes null picture and id to the profile view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageSenderName);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView2, messageSenderPicture);
            this.mboundView2.setUserId(messageFromId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageSentDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Here the name view is mboundView1, the one whose text was set above.
            this.mboundView1.setVisibility(messageGroupUiName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): message._all
        flag 1 (0x2L): message.group
        flag 2 (0x4L): null
        flag 3 (0x8L): message.group == false
        flag 4 (0x10L): message.group == true
    flag mapping end*/
}
