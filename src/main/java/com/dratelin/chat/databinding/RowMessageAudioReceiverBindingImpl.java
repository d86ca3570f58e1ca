/*
 * Fills the audio receiver row from the bound Message: sender picture, name and sent date, an icon
 * or a progress bar, a time text, and a playback progress bar. Every change is recorded as a bit
 * in mDirtyFlags: setMessage sets 0x1, each observed Message property sets its own bit in
 * onChangeMessage, and invalidateAll sets 0x80. executeBindings takes and clears the bits under
 * the lock, reads only the properties whose masks match, then writes only the matching views. It
 * calls the shared BindingAdapters through the binding component, so a component is required at
 * construction.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;

public class RowMessageAudioReceiverBindingImpl extends RowMessageAudioReceiverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only this view is looked up by id. It goes to slot 8 of the bindings array, after the tagged
    // views 0 to 7, which is why mapBindings is asked for 9 slots.
    sViewsWithIds.put(R.id.relative_layout_row_message_audio_play, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView3;
  @NonNull
  private final android.widget.ProgressBar mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;

  public RowMessageAudioReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RowMessageAudioReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is the progress bar and slot 8 the id-only layout; both are handed to the parent's
    // public fields.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        );
    // Fails at construction if no binding component was supplied, rather than later when
    // executeBindings calls getBindingAdapters on it.
    ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    // Slot 5 carried a binding tag too, so it is cleared here through the parent field.
    this.progressBarRowMessageSoundSender.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the full-refresh bit: every mask in executeBindings includes it, so all views are
      // rewritten.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending; there are no included bindings to check.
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
    // The listener moves to the new message first, so its later property changes arrive in
    // onFieldChange with local id 0.
    updateRegistration(0, Message);
    this.mMessage = Message;
    synchronized(this) {
      // 0x1 is part of every mask in executeBindings, so a new message refreshes all views.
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
  private boolean onChangeMessage(com.dratelin.data.models.chat.Message Message, int fieldId) {
    // Each observed property sets only its own bit. For example, a playingProgress change (0x20)
    // matches only the 0xa1 mask, so only setProgress runs. Properties with no bit here, such as
    // sentDate or senderName, refresh only on a new message or BR._all.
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
    // Unknown property ids return false, so no rebind is requested for them.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing together under the lock means bits set by another thread during this
      // pass survive for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxMessageSentDate = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxMessageSenderName = null;
    java.lang.String messageFromId = null;
    int ProgressBarVISIBLEAndroidViewViewVISIBLEMessageShowProgress1 = 0;
    boolean messageGroup = false;
    int androidxDatabindingViewDataBindingSafeUnboxMessageMaxProgress = 0;
    boolean messageCurrentTimeNull = false;
    java.lang.String messageCurrentTime = null;
    java.lang.String messageDuration = null;
    int messageGroupVISIBLEAndroidViewViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxMessagePlayingProgress = 0;
    java.lang.String messageSenderPicture = null;
    int messageIcon = 0;
    int messageShowProgressAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

    com.dratelin.data.models.chat.Message message = mMessage;
    boolean messageShowProgress = false;
    java.lang.String altDurationMessageCurrentTimeMessageCurrentTimeMessageDuration = null;

    // When message is null these defaults stand: icon 0, group and showProgress false, max and
    // progress 0, all strings null.
    if ((dirtyFlags & 0xffL) != 0) {


        // The icon is refreshed on its own bit 0x8, on a new message (0x1) or on a full refresh
        // (0x80).
        if ((dirtyFlags & 0x89L) != 0) {

                    if (message != null) {
                        // read message.icon
                        messageIcon = message.getIcon();
                    }
        }
        // Sender fields have no bits of their own and are read only on 0x1 or 0x80.
        if ((dirtyFlags & 0x81L) != 0) {

                    if (message != null) {
                        // read message.sentDate
                        androidxDatabindingViewDataBindingSafeUnboxMessageSentDate = message.getSentDate();
                        // read message.senderName
                        androidxDatabindingViewDataBindingSafeUnboxMessageSenderName = message.getSenderName();
                        // read message.fromId
                        messageFromId = message.getFromId();
                        // read message.senderPicture
                        messageSenderPicture = message.getSenderPicture();
                    }
        }
        // showProgress drives two opposite visibilities: true hides the icon (GONE) and shows the
        // progress bar, and false does the reverse.
        if ((dirtyFlags & 0x85L) != 0) {


                if (message != null) {
                    // read message.showProgress
                    messageShowProgress = message.getShowProgress();
                }
            // Bits from 0x1000 up are set only in this local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x85L) != 0) {
                if(messageShowProgress) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read message.showProgress ? View.VISIBLE : View.GONE
                ProgressBarVISIBLEAndroidViewViewVISIBLEMessageShowProgress1 = ((messageShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.showProgress ? View.GONE : View.VISIBLE
                messageShowProgressAndroidViewViewGONEAndroidViewViewVISIBLE = ((messageShowProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask also matches 0x40, so a currentTime change alone recomputes the time text.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (message != null) {
                    // read message.currentTime
                    messageCurrentTime = message.getCurrentTime();
                }


                // read message.currentTime == null
                messageCurrentTimeNull = (messageCurrentTime) == (null);
            if((dirtyFlags & 0xc1L) != 0) {
                // A null current time sets local bit 0x800, the only trigger for reading the
                // duration below.
                if(messageCurrentTimeNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The name text is visible only for group messages; false, including a null message, gives
        // GONE.
        if ((dirtyFlags & 0x83L) != 0) {


                if (message != null) {
                    // read message.group
                    messageGroup = message.getGroup();
                }
            if((dirtyFlags & 0x83L) != 0) {
                if(messageGroup) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read message.group ? View.VISIBLE : View.GONE
                messageGroupVISIBLEAndroidViewViewGONE = ((messageGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // maxProgress and playingProgress use separate masks, so each can update alone.
        if ((dirtyFlags & 0x91L) != 0) {
            if (message != null) {
                    // read message.maxProgress
                    androidxDatabindingViewDataBindingSafeUnboxMessageMaxProgress = message.getMaxProgress();
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            if (message != null) {
                    // read message.playingProgress
                    androidxDatabindingViewDataBindingSafeUnboxMessagePlayingProgress = message.getPlayingProgress();
            }
        }
    }
    // The duration is read only when needed: a non-null currentTime sets 0x400 instead, and
    // getDuration is skipped.
    if ((dirtyFlags & 0x800L) != 0) {
        if (message != null) {
            // read message.duration
            messageDuration = message.getDuration();
        }
    }


    // Example: with currentTime null the duration is shown; with any non-null currentTime that
    // value is shown, whatever the duration.
    if ((dirtyFlags & 0xc1L) != 0) {

        // read message.currentTime == null ? message.duration : message.currentTime
        altDurationMessageCurrentTimeMessageCurrentTimeMessageDuration = ((messageCurrentTimeNull) ? (messageDuration) : (messageCurrentTime));
    }
    if ((dirtyFlags & 0x81L) != 0) {

        // setCircleImageUrl goes through the component's BindingAdapters, while setUserId is
        // called on the view directly.
        this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, messageSenderPicture);
        this.mboundView1.setUserId(messageFromId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxMessageSenderName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxMessageSentDate);
    }
    if ((dirtyFlags & 0x83L) != 0) {

        this.mboundView2.setVisibility(messageGroupVISIBLEAndroidViewViewGONE);
    }
    // Both visibilities are written together, so exactly one of the icon and the progress bar is
    // shown.
    if ((dirtyFlags & 0x85L) != 0) {

        this.mboundView3.setVisibility(messageShowProgressAndroidViewViewGONEAndroidViewViewVISIBLE);
        this.mboundView4.setVisibility(ProgressBarVISIBLEAndroidViewViewVISIBLEMessageShowProgress1);
    }
    if ((dirtyFlags & 0x89L) != 0) {

        // An icon change (0x8) rewrites the image without touching its visibility, which follows
        // showProgress.
        this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.mboundView3, messageIcon);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, altDurationMessageCurrentTimeMessageCurrentTimeMessageDuration);
    }
    // Max is set before progress, so when both change in one pass the new progress is clamped
    // against the new max. For example, with max going from 100 to 300 and progress 250, the
    // reverse order would leave 100.
    if ((dirtyFlags & 0x91L) != 0) {

        this.progressBarRowMessageSoundSender.setMax(androidxDatabindingViewDataBindingSafeUnboxMessageMaxProgress);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        this.progressBarRowMessageSoundSender.setProgress(androidxDatabindingViewDataBindingSafeUnboxMessagePlayingProgress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): message.group
      flag 2 (0x4L): message.showProgress
      flag 3 (0x8L): message.icon
      flag 4 (0x10L): message.maxProgress
      flag 5 (0x20L): message.playingProgress
      flag 6 (0x40L): message.currentTime
      flag 7 (0x80L): null
      flag 8 (0x100L): message.group ? View.VISIBLE : View.GONE
      flag 9 (0x200L): message.group ? View.VISIBLE : View.GONE
      flag 10 (0x400L): message.currentTime == null ? message.duration : message.currentTime
      flag 11 (0x800L): message.currentTime == null ? message.duration : message.currentTime
      flag 12 (0x1000L): message.showProgress ? View.VISIBLE : View.GONE
      flag 13 (0x2000L): message.showProgress ? View.VISIBLE : View.GONE
      flag 14 (0x4000L): !message.showProgress ? View.GONE : View.VISIBLE
      flag 15 (0x8000L): !message.showProgress ? View.GONE : View.VISIBLE
    flag mapping end*/
}
