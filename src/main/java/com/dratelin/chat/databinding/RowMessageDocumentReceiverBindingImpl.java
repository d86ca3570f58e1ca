/*
 * Binds a received document row to one observable Message: the sender's picture and user id, the
 * sent date, the sender name, and whether that name is shown. setMessage and the message's _all or
 * group notifications set bits in mDirtyFlags; executeBindings takes and clears them under the
 * object lock and applies only the updates whose mask matches. Bit 0x4, set by invalidateAll, and
 * bit 0x1, set when the message is replaced, are both in every mask, so either refreshes all
 * views.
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
public class RowMessageDocumentReceiverBindingImpl extends RowMessageDocumentReceiverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view_media is listed here; it fills slot 4, which the constructor passes to the
        // base class as viewMedia.
        sViewsWithIds.put(R.id.view_media, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RowMessageDocumentReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, indices 0 to 4, with the views this class needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowMessageDocumentReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the message; slot 2 becomes name and slot 4 becomes viewMedia.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Checked before any binding pass, because executeBindings calls getBindingAdapters() on
        // the component for the profile picture.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the row starts from its defaults even before
        // setMessage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, including the all-ones start value of mDirtyFlags, with 0x4,
                // which both view masks include.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.message returns false; a non-null value that is not a Message fails
        // the cast.
        if (BR.message == variableId) {
            setMessage((com.dratelin.data.models.chat.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
        // Observes the new message as field 0, so its group notifications reach onChangeMessage.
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
     * Only _all (0x1) and group (0x2) are tracked; any other property id of the message sets
     * nothing and returns false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes arriving during the pass get their own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageFromId = null;
        java.lang.String messageSentDate = null;
        boolean messageGroup = false;
        java.lang.String messageSenderName = null;
        java.lang.String messageSenderPicture = null;
        com.dratelin.data.models.chat.Message message = mMessage;
        int messageGroupViewsNameAndroidViewViewVISIBLEViewsNameAndroidViewViewGONE = 0;

        // 0x7 covers all three bits, so every pending change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (message != null) {
                    // read message.group
                    messageGroup = message.getGroup();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(messageGroup) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // 0x5 leaves out the group bit: a group notification alone re-reads no sender text
                // or picture, and only the name visibility below is updated.
                if((dirtyFlags & 0x5L) != 0) {

                        if (message != null) {
                            // read message.fromId
                            messageFromId = message.getFromId();
                        }

                        if (message != null) {
                            // read message.senderPicture
                            messageSenderPicture = message.getSenderPicture();
                        }

                        if (message != null) {
                            // read message.sentDate
                            messageSentDate = message.getSentDate();
                        }

                        if (message != null) {
                            // read message.senderName
                            messageSenderName = message.getSenderName();
                        }
                }
                // Worked out after the null checks, so a null message gives false here and name
                // becomes GONE.
                if((dirtyFlags & 0x7L) != 0) {


                        // read message.group ? View.VISIBLE : View.GONE
                        messageGroupViewsNameAndroidViewViewVISIBLEViewsNameAndroidViewViewGONE = ((messageGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // With a null message the picture, user id, date and name all receive null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, messageSenderPicture);
            this.mboundView1.setUserId(messageFromId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageSentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, messageSenderName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.name.setVisibility(messageGroupViewsNameAndroidViewViewVISIBLEViewsNameAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message._all
        flag 1 (0x2L): message.group
        flag 2 (0x4L): null
    flag mapping end*/
}
