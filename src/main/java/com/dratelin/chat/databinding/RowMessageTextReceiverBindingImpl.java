/*
 * Keeps a received text row in step with one Message. setMessage registers the message as
 * observable field 0, sets dirty bit 0x1 and requests a rebind, and property changes on that
 * message set the same bit through onFieldChange. executeBindings clears the bit and rewrites the
 * picture, name, text and time from the current message. It loads the picture through the
 * BindingAdapters component.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.chat.Message;

/**
 * Binds a text message row: the sender's picture, name (in groups), the text and the time.
 */
public class RowMessageTextReceiverBindingImpl extends RowMessageTextReceiverBinding {
  @NonNull
  private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  /**
   * All bits are set at first, so the row is pending before it is ever bound; after that only 0x1
   * is used.
   */
  private long mDirtyFlags = -1L;

  public RowMessageTextReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 1 to 4 hold the picture, name, text and time views, and slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private RowMessageTextReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    // The picture loads through the component's BindingAdapters, so this checks here that the
    // component is present, rather than at the first bind.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Schedules the first bind even when no message is ever set, so the views start from null
    // values.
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
    // Only the message variable is accepted; returning false tells the caller that the id is
    // unknown here.
    if (BR.message != variableId) {
      return false;
    }
    setMessage((Message) variable);
    return true;
  }

  @Override
  public void setMessage(@Nullable Message message) {
    // Moves observation from the previous message to this one.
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
    // Any change of the observed message rebinds the whole row.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Reset before the message is read, so a change during the pass marks the row dirty again.
      mDirtyFlags = 0;
    }
    Message message = mMessage;
    String senderPicture = message != null ? message.getSenderPicture() : null;
    this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, senderPicture);
    this.mboundView1.setUserId(message != null ? message.getFromId() : null);
    TextViewBindingAdapter.setText(this.mboundView2, message != null ? message.getSenderName() : null);
    // The sender name is shown only for group messages.
    this.mboundView2.setVisibility(message != null && message.getGroup() ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(this.mboundView4, message != null ? message.getSentDate() : null);
    // A null message or a null body empties the text view.
    TextViewBindingAdapter.setText(this.mboundView3, message != null && message.getBody() != null ? message.getBody().getText() : null);
  }
}
