/*
 * Binds one Message to a sent document row and keeps the row in step with later changes. The
 * message is registered as observable field 0, so setMessage or any property change on it sets
 * dirty bit 0x1 and requests a rebind. executeBindings then clears the bit and rewrites every
 * bound view from the current message. The upload flags drive the overlay, the spinner, the error
 * text and the retry and remove buttons, and the BindingAdapters component loads the sender's
 * round picture.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.chat.Message;
import com.dratelin.data.models.chat.MessageBody;

/**
 * Binds a sent document row, as the image sender row does, with the file name in place of the
 * image; any change of the observed message rebinds every view.
 */
public class RowMessageDocumentSenderBindingImpl extends RowMessageDocumentSenderBinding {

  /**
   * Maps the one view found by its id rather than by a binding tag to its slot, 10, in the
   * bindings array.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_media, 10);
  }

  @NonNull
  private final AppCompatTextView mboundView2;
  @NonNull
  private final PublicProfileImageView mboundView8;
  @NonNull
  private final AppCompatTextView mboundView9;

  /**
   * Starts with every bit set, so the row counts as pending before its first bind; after that only
   * bit 0x1 is ever set.
   */
  private long mDirtyFlags = -1L;

  public RowMessageDocumentSenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: indices 0 to 9 hold the tagged views and index 10 holds view_media.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private RowMessageDocumentSenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the observed message; the array indices decide which view each superclass
    // field receives.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.RelativeLayout) bindings[10]
    );
    // executeBindings calls getBindingAdapters on the component, so this checks at construction
    // that a component was supplied.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    ((View) bindings[0]).setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView8 = (PublicProfileImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (AppCompatTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.attachmentErrorMsg.setTag(null);
    this.name.setTag(null);
    this.progressBarRowMessageImageSender.setTag(null);
    this.removeUploadAttachment.setTag(null);
    this.retryUploadAttachment.setTag(null);
    this.view.setTag(null);
    setRootTag(root);
    // Marks the row dirty so that the first frame binds it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.message != variableId) {
      return false;
    }
    setMessage((Message) variable);
    return true;
  }

  @Override
  public void setMessage(@Nullable Message message) {
    // Moves observation to the new message, so onFieldChange fires for its later property changes.
    updateRegistration(0, message);
    this.mMessage = message;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the message is read, so a change that arrives during the pass sets the bit
      // again and schedules another pass.
      mDirtyFlags = 0;
    }
    Message message = mMessage;
    MessageBody body = message != null ? message.getBody() : null;
    // A null message reads as not in a group, not uploading and without error, which hides the
    // name, the overlay and the error views.
    boolean group = message != null && message.getGroup();
    boolean uploading = message != null && message.getUploading();
    boolean error = message != null && message.getError();
    int errorVisibility = error ? View.VISIBLE : View.GONE;

    TextViewBindingAdapter.setText(this.name, message != null ? message.getSenderName() : null);
    this.name.setVisibility(group ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(this.mboundView2, body != null ? body.getFileName() : null);
    // The overlay covers the file while it uploads or after it failed; the spinner only while it
    // uploads.
    this.view.setVisibility(uploading || error ? View.VISIBLE : View.GONE);
    // Example: with uploading and error both true, the overlay and the error views show and the
    // spinner is hidden; with uploading alone, both the overlay and the spinner show.
    this.progressBarRowMessageImageSender.setVisibility(uploading && !error ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(this.attachmentErrorMsg, message != null ? message.getErrorMessage() : null);
    this.attachmentErrorMsg.setVisibility(errorVisibility);
    this.removeUploadAttachment.setVisibility(errorVisibility);
    this.retryUploadAttachment.setVisibility(errorVisibility);
    this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView8, message != null ? message.getSenderPicture() : null);
    this.mboundView8.setUserId(message != null ? message.getFromId() : null);
    TextViewBindingAdapter.setText(this.mboundView9, message != null ? message.getSentDate() : null);
  }
}
