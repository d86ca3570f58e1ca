/*
 * Binds one chat Message to an image row: the attached picture, the sender's avatar and id, the
 * sent date and name, an overlay and progress bar driven by the upload state, and an error text
 * with remove and retry controls. setMessage and observed property changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, calls only the getters
 * they require and writes the results into the views. Bit 0x20 means a full invalidation and is
 * part of every mask, so the constructor's invalidateAll call makes the first pass write every
 * view.
 */
package com.dratelin.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;
import com.dratelin.core.custom.views.PublicProfileImageView;

public class RowMessageImageSenderBindingImpl extends RowMessageImageSenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view_media to slot 10, so mapBindings puts that view, which has an id but no
     * expression, into bindings[10]; the superclass receives it as the RelativeLayout argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_media, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final PublicProfileImageView mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;
    /**
     * One bit per entry of the flag mapping at the end of the class, read and written only under
     * synchronized(this); -1 sets every bit until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public RowMessageImageSenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, indices 0 to 10, that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowMessageImageSenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the message; the seven casts hand
        // the named views to the superclass fields in its parameter order.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.view.View) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
        );
        // Fails at construction when no component is supplied, because executeBindings reaches the
        // image adapters through mBindingComponent.getBindingAdapters().
        this.ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Clears the tags that mapBindings used to locate each bound view.
        this.attachmentErrorMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.progressBarRowMessageImageSender.setTag(null);
        this.removeUploadAttachment.setTag(null);
        this.retryUploadAttachment.setTag(null);
        this.view.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x20 alone already selects every view update, so other
            // pending bits add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, from a set call, an observed change or invalidateAll, has not
            // yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.message is accepted; any other id returns false and changes nothing, and a value
        // that is not a Message fails the cast.
        if (BR.message == variableId) {
            setMessage((com.dratelin.data.models.chat.Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
        // Moves observation from the previous message to this one, so later property changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            // 0x1 stands for the whole message, so the next pass re-reads every getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMessage((com.dratelin.data.models.chat.Message) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(com.dratelin.data.models.chat.Message Message, int fieldId) {
        // Each observed property sets its own bit; for example BR.error sets 0x8, which selects
        // the error block and the upload block but not the image and text block under 0x21. A
        // property not listed returns false.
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
        } else if (fieldId == BR.uploading) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.error) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.errorMessage) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them in one locked step, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageErrorMessage = null;
        int messageGroupUiName = 0;
        java.lang.String messageBodyUrl = null;
        java.lang.String messageSentDate = null;
        com.dratelin.data.models.chat.MessageBody messageBody = null;
        java.lang.String messageSenderName = null;
        java.lang.String messageFromId = null;
        boolean messageError = false;
        boolean messageGroup = false;
        boolean messageUploading = false;
        com.dratelin.data.models.chat.Message message = mMessage;
        java.lang.String messageSenderPicture = null;
        int messageErrorUiView = 0;
        boolean messageErrorUi = false;
        int messageUploadingUiProgressBar = 0;
        boolean messageUploadingUi = false;
        int messageUploadingUiRetry = 0;

        // 0x3f covers bits 0 to 5, the only ones set from outside; bits 0x40 and above are added
        // only within this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // No observed property maps to body, date, name, sender id or picture, so these are
            // re-read only for a whole-message change or a full invalidation. With a null message
            // they all stay null and the views are cleared.
            if ((dirtyFlags & 0x21L) != 0) {

                if (message != null) {
                    // read message.body
                    messageBody = message.getBody();
                    // read message.sentDate
                    messageSentDate = message.getSentDate();
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                    // read message.fromId
                    messageFromId = message.getFromId();
                    // read message.senderPicture
                    messageSenderPicture = message.getSenderPicture();
                }


                // A message whose body is null leaves the URL null.
                if (messageBody != null) {
                    // read message.body.url
                    messageBodyUrl = messageBody.getUrl();
                }
            }


            if ((dirtyFlags & 0x23L) != 0) {

                if (message != null) {
                    // read message.group
                    messageGroup = message.getGroup();
                }
                // Records which branch of message.group was taken in bit 0x200 or 0x100.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (messageGroup) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read message.group ? View.VISIBLE : View.GONE
                messageGroupUiName = ((messageGroup) ? (View.VISIBLE) : (View.GONE));
            }


            // Needs 0x10 from BR.errorMessage, the whole-message bit or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                if (message != null) {
                    // read message.errorMessage
                    messageErrorMessage = message.getErrorMessage();
                }
            }


            // The mask 0x2d includes the error bit 0x8 because the overlay and progress bar below
            // depend on error as well as on uploading.
            if ((dirtyFlags & 0x2dL) != 0) {

                if (message != null) {
                    // read message.uploading
                    messageUploading = message.getUploading();
                }
                if ((dirtyFlags & 0x2dL) != 0) {
                    if (messageUploading) {
                        // 0x2000 marks uploading as true; the next block tests it before computing
                        // !error.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
            }


            // Error text, remove and retry controls share this one visibility: VISIBLE when error
            // is true, GONE otherwise.
            if ((dirtyFlags & 0x29L) != 0) {

                if (message != null) {
                    // read message.error
                    messageError = message.getError();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (messageError) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read message.error ? View.VISIBLE : View.GONE
                messageErrorUiView = ((messageError) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // The upload block always sets either 0x400 or 0x2000, so error is re-read here even when
        // only the uploading bit 0x4 was dirty and the 0x29 block was skipped; with flags 0x4
        // alone, messageError would otherwise stay false.
        if ((dirtyFlags & 0x2400L) != 0) {

            if (message != null) {
                // read message.error
                messageError = message.getError();
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (messageError) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            // !error is needed only when uploading is true, because the uploading-false branch
            // below uses false directly.
            if ((dirtyFlags & 0x2000L) != 0) {
                // read !message.error
                messageErrorUi = !messageError;
            }
        }

        // Worked cases: uploading true with error false gives overlay VISIBLE and progress
        // VISIBLE; uploading false with error true gives overlay VISIBLE and progress GONE; both
        // false gives both GONE.
        if ((dirtyFlags & 0x2dL) != 0) {

            // read message.uploading ? true : message.error
            messageUploadingUi = ((messageUploading) ? (true) : (messageError));
            // read message.uploading ? !message.error : false
            messageErrorUi = ((messageUploading) ? (messageErrorUi) : (false));
            if ((dirtyFlags & 0x2dL) != 0) {
                if (messageUploadingUi) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                if (messageErrorUi) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // overlay is shown while uploading or after a failed upload
            messageUploadingUiRetry = ((messageUploadingUi) ? (View.VISIBLE) : (View.GONE));


            // progress is shown only while uploading without an error
            messageUploadingUiProgressBar = ((messageErrorUi) ? (View.VISIBLE) : (View.GONE));
        }

        // Error text is set whenever errorMessage, the whole message or everything is dirty,
        // whether or not the error views are visible.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentErrorMsg, messageErrorMessage);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.attachmentErrorMsg.setVisibility(messageErrorUiView);
            this.removeUploadAttachment.setVisibility(messageErrorUiView);
            this.retryUploadAttachment.setVisibility(messageErrorUiView);
        }
        // The profile view gets both the picture URL and the sender id; the message image goes
        // through setRoundedImageUrl with the fixed argument 4 passed as is.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mBindingComponent.getBindingAdapters().setRoundedImageUrl(this.mboundView2, messageBodyUrl, 4);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView8, messageSenderPicture);
            this.mboundView8.setUserId(messageFromId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, messageSentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, messageSenderName);
        }
        // The sender name row is shown only for group messages.
        if ((dirtyFlags & 0x23L) != 0) {

            this.name.setVisibility(messageGroupUiName);
        }
        // Both depend on uploading and error, so either bit, the whole-message bit or a full
        // invalidation refreshes them together.
        if ((dirtyFlags & 0x2dL) != 0) {

            this.progressBarRowMessageImageSender.setVisibility(messageUploadingUiProgressBar);
            this.view.setVisibility(messageUploadingUiRetry);
        }
    }
    /* flag mapping
        flag 0 (0x1L): message._all
        flag 1 (0x2L): message.group
        flag 2 (0x4L): message.uploading
        flag 3 (0x8L): message.error
        flag 4 (0x10L): message.errorMessage
        flag 5 (0x20L): null
        flag 6 (0x40L): message.uploading ? !message.error : false == false
        flag 7 (0x80L): message.uploading ? !message.error : false == true
        flag 8 (0x100L): message.group == false
        flag 9 (0x200L): message.group == true
        flag 10 (0x400L): message.uploading == false
        flag 11 (0x800L): message.uploading == true
        flag 12 (0x1000L): message.uploading == false
        flag 13 (0x2000L): message.uploading == true
        flag 14 (0x4000L): message.error == false
        flag 15 (0x8000L): message.error == true
        flag 16 (0x10000L): message.uploading ? true : message.error == false
        flag 17 (0x20000L): message.uploading ? true : message.error == true
    flag mapping end*/
}
