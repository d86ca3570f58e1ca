/*
 * Keeps a sender-side audio message row in step with one observable Message. setMessage, or a
 * property notification from that message routed through onFieldChange to onChangeMessage, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the object lock, reads the message getters once, and updates only the views whose mask
 * matches. Bit 0x1 (message replaced) and bit 0x200 (set by invalidateAll) are in every view mask,
 * so either one refreshes every view, while a single property bit refreshes only the views fed by
 * that property.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;
import com.dratelin.data.binding.BindingAdapters;

@SuppressWarnings("unchecked")
public class RowMessageAudioSenderBindingImpl extends RowMessageAudioSenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The play area's id is mapped to slot 11 of the bindings array, which the constructor passes
     * to the base class as its RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_row_message_audio_play, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView field is picked out of the bindings array by slot once, in the constructor,
     * and afterwards only written to in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView9;

    /**
     * mapBindings walks the root and fills a 12-slot array, indices 0 to 11, with the views this
     * class needs; the private constructor then takes them out by index.
     */
    public RowMessageAudioSenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowMessageAudioSenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the message, which setMessage
        // registers as field 0 and onFieldChange handles as case 0. Slots 7, 4, 11, 6 and 8 are
        // passed up as the base class's views.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        // Checked before any binding pass, because executeBindings calls
        // mBindingComponent.getBindingAdapters() for the profile picture and the play icon.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.attachmentErrorMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBarRowMessageSoundSender.setTag(null);
        this.removeUploadAttachment.setTag(null);
        this.retryUploadAttachment.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so a new row gets its default visibilities and texts even
        // before setMessage is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits, including the all-ones start value of
                // mDirtyFlags, are replaced by 0x200 alone, which is enough because every view
                // mask in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the first setMessage, notification or invalidateAll until executeBindings
            // has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.message belongs to this layout; any other id leaves the binding untouched and
        // returns false. A non-null value that is not a Message fails the cast with
        // ClassCastException.
        if (BR.message == variableId) {
            setMessage((com.dratelin.data.models.chat.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
        // Registers the new message as observed field 0, so its property notifications reach
        // onFieldChange from now on.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 means the whole message was replaced; every view mask in executeBindings
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding itself; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id sets no bits and returns false.
                return onChangeMessage((com.dratelin.data.models.chat.Message) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id announced by the message to one dirty bit and returns true for a known
     * id; unknown ids set nothing and return false. Example: a BR.playingProgress notification
     * sets 0x20; in the next pass the 0x3ff read runs, and among the view blocks only the 0x221
     * check passes, so only setProgress is called.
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
        else if (fieldId == BR.showProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.maxProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.playingProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.currentTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one synchronized step means a change arriving during
        // this pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when message is null: null texts, 0 for numbers and the
        // icon, false flags, and GONE for the error views.
        java.lang.String messageCurrentTime = null;
        boolean messageError = false;
        java.lang.String messageErrorMessage = null;
        boolean messageGroup = false;
        int messageErrorAttachmentErr = android.view.View.GONE;
        boolean messageShowProgress = false;
        int messageErrorAttachmentErrRemov = android.view.View.GONE;
        java.lang.String messageSentDate = null;
        java.lang.String messageSenderName = null;
        java.lang.String messageFromId = null;
        java.lang.String messageSenderPicture = null;
        int messageMaxProgress = 0;
        int messagePlayingProgress = 0;
        int messageIcon = 0;
        com.dratelin.data.models.chat.Message message = mMessage;
        int messageShowProgressViewsMboundView2AndroidViewViewGONEMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = 0;
        java.lang.String messageCurrentTimeMessageDuration = null;

        // 0x3ff covers bits 0 to 9, so any pending change reads all getters at once; each view
        // block below then decides from its own mask whether to apply the values.
        if ((dirtyFlags & 0x3ffL) != 0) {



                // With a null message none of the getters run, and the defaults above are what the
                // views receive.
                if (message != null) {
                    // read message.currentTime
                    messageCurrentTime = message.getCurrentTime();
                    // read message.error
                    messageError = message.getError();
                    // read message.errorMessage
                    messageErrorMessage = message.getErrorMessage();
                    // read message.group
                    messageGroup = message.getGroup();
                    // read message.error ? View.VISIBLE : View.GONE
                    messageErrorAttachmentErr = ((messageError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read message.showProgress
                    messageShowProgress = message.getShowProgress();
                    // read message.error ? View.VISIBLE : View.GONE
                    messageErrorAttachmentErrRemov = ((messageError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x205L) != 0) {
                        if(messageShowProgress) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x205L) != 0) {
                        if(!messageShowProgress) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // The shown time falls back to the duration: if getCurrentTime returns null
                    // and getDuration returns "0:42", the text becomes "0:42". This stays inside
                    // the null check because it calls message.getDuration().
                    if((dirtyFlags & 0x241L) != 0) {
                        // read message.currentTime != null ? message.currentTime : message.duration
                        messageCurrentTimeMessageDuration = (((messageCurrentTime) != (null)) ? (messageCurrentTime) : (message.getDuration()));
                    }
                    // read message.sentDate
                    messageSentDate = message.getSentDate();
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                    // read message.fromId
                    messageFromId = message.getFromId();
                    // read message.senderPicture
                    messageSenderPicture = message.getSenderPicture();
                    // read message.maxProgress
                    messageMaxProgress = message.getMaxProgress();
                    // read message.playingProgress
                    messagePlayingProgress = message.getPlayingProgress();
                    // read message.icon
                    messageIcon = message.getIcon();
                }


                // Worked out after the null check: a null message leaves messageShowProgress
                // false, so mboundView2 becomes VISIBLE and mboundView3 GONE.
                if((dirtyFlags & 0x205L) != 0) {


                        // read message.showProgress ? View.GONE : View.VISIBLE
                        messageShowProgressViewsMboundView2AndroidViewViewGONEMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = ((messageShowProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // 0x281 is bits 0, 7 and 9: the error text and both upload buttons are VISIBLE only while
        // getError is true, and GONE otherwise or for a null message.
        if ((dirtyFlags & 0x281L) != 0) {

            this.attachmentErrorMsg.setVisibility(messageErrorAttachmentErr);
            this.removeUploadAttachment.setVisibility(messageErrorAttachmentErrRemov);
            this.retryUploadAttachment.setVisibility(messageErrorAttachmentErrRemov);
        }
        // 0x301 holds bit 8, so an errorMessage notification updates the text without touching
        // visibility.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentErrorMsg, messageErrorMessage);
        }
        // mboundView1 shows the sender name only for group messages; bit 1 (0x2) lets a group
        // notification toggle it on its own.
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView1.setVisibility(((messageGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // 0x201 holds no property bit: sender name, sent date, picture and user id are refreshed
        // only when the message is replaced or invalidateAll runs, never by a property
        // notification.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, messageSentDate);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView9, messageSenderPicture);
            this.mboundView9.setUserId(messageFromId);
        }
        // mboundView2 and mboundView3 are always opposite: with showProgress true, 2 is GONE and 3
        // VISIBLE; with false, the reverse.
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView2.setVisibility(messageShowProgressViewsMboundView2AndroidViewViewGONEMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE);
            this.mboundView3.setVisibility(((messageShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // The icon value goes to setImageViewSrcCompat as read, which is 0 for a null message.
        if ((dirtyFlags & 0x209L) != 0) {

            this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.mboundView2, messageIcon);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageCurrentTimeMessageDuration);
        }
        // setMax (0x211) and setProgress (0x221) have separate bits, so a playingProgress tick
        // leaves the maximum alone.
        if ((dirtyFlags & 0x211L) != 0) {

            this.progressBarRowMessageSoundSender.setMax(messageMaxProgress);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.progressBarRowMessageSoundSender.setProgress(messagePlayingProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message._all
        flag 1 (0x2L): message.group
        flag 2 (0x4L): message.showProgress
        flag 3 (0x8L): message.icon
        flag 4 (0x10L): message.maxProgress
        flag 5 (0x20L): message.playingProgress
        flag 6 (0x40L): message.currentTime
        flag 7 (0x80L): message.error
        flag 8 (0x100L): message.errorMessage
        flag 9 (0x200L): null
    flag mapping end*/
}
