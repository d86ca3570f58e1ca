/*
 * Binds one sent video message row to a chat Message. Besides the avatar, date, name and video, it
 * shows upload progress and an error state with an error text and remove and retry buttons.
 * setMessage and onFieldChange record what changed as bits in mDirtyFlags. executeBindings takes
 * and clears those bits under a lock and reads only the properties the bits call for. It also
 * derives combined states from uploading and error and sets the visibility of each view from them.
 * A change to one property, such as uploading, re-applies only the views that depend on it.
 */
package com.dratelin.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;
import com.dratelin.data.binding.BindingAdapters;

public class RowMessageVideoSenderBindingImpl extends RowMessageVideoSenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_media has no bound expression and is found by id at slot 10, so the constructor
        // asks mapBindings for 11 slots.
        sViewsWithIds.put(R.id.view_media, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public RowMessageVideoSenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowMessageVideoSenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field order matters: 4 is the error text, 1 the name, 2 the player, 7 the
        // progress bar, 6 the remove button, 5 the retry button, 3 the overlay view and 10
        // view_media.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Construction fails here without a component supplying BindingAdapters, because
        // executeBindings calls mBindingComponent.getBindingAdapters().
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.attachmentErrorMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.playerView.setTag(null);
        this.progressBarRowMessageImageSender.setTag(null);
        this.removeUploadAttachment.setTag(null);
        this.retryUploadAttachment.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings (0x21, 0x23, 0x2d, 0x29,
                // 0x31), so this one bit re-applies all views.
                mDirtyFlags = 0x20L;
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
        if (BR.message == variableId) {
            setMessage((com.dratelin.data.models.chat.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
        // Observable slot 0 follows the message, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.dratelin.data.models.chat.Message) object, fieldId);
        }
        return false;
    }
    /**
     * Each tracked property gets its own bit: group 0x2, uploading 0x4, error 0x8, errorMessage
     * 0x10. BR._all counts as a new message (0x1). Untracked properties return false and cause no
     * rebind.
     */
    private boolean onChangeMessage(com.dratelin.data.models.chat.Message Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.group) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uploading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared together, so changes that arrive during the
            // bind set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.chat.Message message = mMessage;
        int messageUploadingAndNotErrorVISIBLEGONE = 0;
        int messageErrorVISIBLEGONE = 0;
        boolean messageErrorNot = false;
        java.lang.String senderPicture = null;
        boolean messageUploading = false;
        java.lang.String fromId = null;
        java.lang.String url = null;
        boolean messageError = false;
        java.lang.String errorMessage = null;
        java.lang.String sentDate = null;
        boolean group = false;
        java.lang.String senderName = null;

        int messageSenderNameVISIBLEGONE = 0;
        boolean messageUploadingOrError = false;
        boolean messageUploadingAndNotError = false;
        int messageUploadingOrErrorVISIBLEGONE = 0;

        // 0x3f covers the six input bits: message, group, uploading, error, errorMessage and
        // invalidate-all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Only a new message or a full invalidation reloads the avatar, user id, body URL,
            // date and sender name. Property-only changes skip these reads.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (message != null) {
                        // read message.senderPicture
                        senderPicture = message.getSenderPicture();
                        // read message.fromId
                        fromId = message.getFromId();
                        // read message.body
                        com.dratelin.data.models.chat.MessageBody messageBody = message.getBody();
                        // read message.sentDate
                        sentDate = message.getSentDate();
                        // read message.senderName
                        senderName = message.getSenderName();


                        // read message.body.url
                        url = (messageBody != null) ? messageBody.getUrl() : null;
                    }
            }
            // The name's visibility depends on group, so it is recomputed on a group change (0x2)
            // as well as on 0x21.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (message != null) {
                        // read message.group
                        group = message.getGroup();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(group) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read message.group ? View.VISIBLE : View.GONE
                    messageSenderNameVISIBLEGONE = ((group) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2d joins uploading (0x4) and error (0x8) with 0x21, because the progress bar and
            // the overlay view depend on both properties.
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (message != null) {
                        // read message.uploading
                        messageUploading = message.getUploading();
                    }
                // These bits are set on the local copy only to record which branch will need
                // error. 0x2000 (uploading true) feeds !error, and 0x400 (uploading false) feeds
                // the "uploading or error" value. Both are tested below.
                if((dirtyFlags & 0x2dL) != 0) {
                    if(messageUploading) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The error text is reloaded on an errorMessage change (0x10) or on 0x21, and it is
            // independent of the visibility flags.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (message != null) {
                        // read message.errorMessage
                        errorMessage = message.getErrorMessage();
                    }
            }
            // The error text and the remove and retry buttons share one visibility, taken straight
            // from error. A null message makes them GONE.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (message != null) {
                        // read message.error
                        messageError = message.getError();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(messageError) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read message.error ? View.VISIBLE : View.GONE
                    messageErrorVISIBLEGONE = ((messageError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Error is read again here because an uploading-only change (0x4) skips the 0x29 block
        // above but still needs error for the combined values. Example: uploading true gives
        // 0x2000, so error is read and negated.
        if ((dirtyFlags & 0x2400L) != 0) {

                if (message != null) {
                    // read message.error
                    messageError = message.getError();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(messageError) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // !error is only needed when uploading is true, because "uploading && !error" is
                // false otherwise.
                if((dirtyFlags & 0x2000L) != 0) {

                        // read !message.error
                        messageErrorNot = !messageError;
                }
        }

        // Example: uploading true and error false make the progress bar and overlay VISIBLE.
        // Uploading false and error true make the overlay VISIBLE and the progress bar GONE. Both
        // false make both GONE.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read message.uploading ? true : message.error
                messageUploadingOrError = ((messageUploading) ? (true) : (messageError));
                // read message.uploading ? !message.error : false
                messageUploadingAndNotError = ((messageUploading) ? (messageErrorNot) : (false));
            if((dirtyFlags & 0x2dL) != 0) {
                if(messageUploadingOrError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x2dL) != 0) {
                if(messageUploadingAndNotError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (message.uploading || message.error) ? View.VISIBLE : View.GONE
                messageUploadingOrErrorVISIBLEGONE = ((messageUploadingOrError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (message.uploading && !message.error) ? View.VISIBLE : View.GONE
                messageUploadingAndNotErrorVISIBLEGONE = ((messageUploadingAndNotError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each apply step uses the same mask as the read that produced its values, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x23L) != 0) {

            this.name.setVisibility(messageSenderNameVISIBLEGONE);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // The progress bar shows only while an upload runs without error, while the overlay
            // view stays visible through both uploading and error.
            this.progressBarRowMessageImageSender.setVisibility(messageUploadingAndNotErrorVISIBLEGONE);
            this.view.setVisibility(messageUploadingOrErrorVISIBLEGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.attachmentErrorMsg.setVisibility(messageErrorVISIBLEGONE);
            this.removeUploadAttachment.setVisibility(messageErrorVISIBLEGONE);
            this.retryUploadAttachment.setVisibility(messageErrorVISIBLEGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The error text is set even while the error views are GONE, so it is ready when error
            // turns true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentErrorMsg, errorMessage);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView8, senderPicture);
            this.mboundView8.setUserId(fromId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, sentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, senderName);
            // The video URL reaches the player only through the BindingAdapters supplied by the
            // component, and only on a new message or a full invalidation.
            mBindingComponent.getBindingAdapters().setVideoUrl(this.playerView, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): message.group
        flag 2 (0x4L): message.uploading
        flag 3 (0x8L): message.error
        flag 4 (0x10L): message.errorMessage
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): message.uploading && !message.error ? View.VISIBLE : View.GONE
        flag 7 (0x80L): message.uploading && !message.error ? View.VISIBLE : View.GONE
        flag 8 (0x100L): message.group ? View.VISIBLE : View.GONE
        flag 9 (0x200L): message.group ? View.VISIBLE : View.GONE
        flag 10 (0x400L): message.uploading ? true : message.error
        flag 11 (0x800L): message.uploading ? true : message.error
        flag 12 (0x1000L): message.uploading ? !message.error : false
        flag 13 (0x2000L): message.uploading ? !message.error : false
        flag 14 (0x4000L): message.error ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): message.error ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): message.uploading || message.error ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): message.uploading || message.error ? View.VISIBLE : View.GONE
    flag mapping end*/
}
