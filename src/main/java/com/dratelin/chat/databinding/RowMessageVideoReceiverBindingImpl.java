/*
 * Binds one received video message row to a chat Message: the sender's avatar and user id, the
 * sent date, the sender name and the video URL, plus the name's visibility. setMessage stores the
 * message, registers it as observable slot 0 and sets a dirty bit. onFieldChange turns property
 * changes on that message into further dirty bits. executeBindings then takes and clears those
 * bits under a lock, reads only the message fields the bits call for, and pushes them into the
 * views. A change to the group property alone therefore re-applies only the name's visibility, not
 * the text, image or video.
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

public class RowMessageVideoReceiverBindingImpl extends RowMessageVideoReceiverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_media has no bound expression, so it is found by id and placed in slot 5; this is
        // why the constructor asks mapBindings for 6 slots and reads bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_media, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public RowMessageVideoReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array indexed by slot: 0 to 4 are the
        // bound views and 5 is view_media.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowMessageVideoReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, the message, which setMessage
        // registers under id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so construction requires a
        // DataBindingComponent that supplies BindingAdapters instead of failing later during a
        // bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because 0x4 is inside both the 0x5
                // and 0x7 masks, so it alone selects every update in executeBindings.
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
        if (BR.message == variableId) {
            setMessage((com.dratelin.data.models.chat.Message) variable);
        }
        else {
            variableSet = false;
        }
            // Ids other than BR.message return false, which tells the caller the variable does not
            // belong to this layout.
            return variableSet;
    }

    public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
        // updateRegistration moves the property-change listener from the previous message to the
        // new one, or drops it when the message is null.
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
     * BR._all is treated like a new message (0x1), so everything is re-applied. BR.group sets only
     * 0x2. Any other property returns false and schedules no rebind.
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
            // The bits are copied and zeroed in one synchronized step, so a change that arrives
            // during the bind sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.chat.Message message = mMessage;
        java.lang.String senderPicture = null;
        java.lang.String fromId = null;
        java.lang.String url = null;
        java.lang.String sentDate = null;
        boolean group = false;
        java.lang.String senderName = null;

        int messageSenderNameVISIBLEGONE = 0;

        // Example: a group-only change leaves dirtyFlags at 0x2. 0x2 & 0x7 is non-zero, so group
        // is read here, but 0x2 & 0x5 is zero, so the fields below are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                    // With a null message group stays false, so the name is set to GONE and every
                    // text, picture and URL below stays null.
                    if (message != null) {
                        // read message.group
                        group = message.getGroup();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(group) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read message.group ? View.VISIBLE : View.GONE
                    messageSenderNameVISIBLEGONE = ((group) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x5L) != 0) {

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
        }
        // 0x5 means a new message or a full invalidation. Only then are the avatar, user id, date,
        // name text and video URL pushed again.
        if ((dirtyFlags & 0x5L) != 0) {

            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, senderPicture);
            this.mboundView1.setUserId(fromId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, senderName);
            mBindingComponent.getBindingAdapters().setVideoUrl(this.playerView, url);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.name.setVisibility(messageSenderNameVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): message.group
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): message.group ? View.VISIBLE : View.GONE
        flag 4 (0x10L): message.group ? View.VISIBLE : View.GONE
    flag mapping end*/
}
