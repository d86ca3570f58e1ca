/*
 * Binds a Thread to a row in the thread list. Unlike the message rows, it declares no observable
 * local fields. Only setThread or invalidateAll mark the single dirty bit, so changes inside a
 * Thread after it is set are not picked up. executeBindings clears the bit and writes the photo
 * through the BindingAdapters component, then the full name, then the body text of the last
 * message.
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
import com.dratelin.data.models.chat.Thread;

/**
 * Binds a thread row: the picture and name of the other side and the last message's text.
 */
public class RowThreadBindingImpl extends RowThreadBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  /**
   * All bits are set at first, so the row counts as pending until its first bind.
   */
  private long mDirtyFlags = -1L;

  public RowThreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the photo at 1, and the two text views at 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private RowThreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the thread is stored but never registered for change callbacks.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    );
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.textViewRowThreadName.setTag(null);
    this.textViewRowThreadSummery.setTag(null);
    setRootTag(root);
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
    if (BR.thread != variableId) {
      return false;
    }
    setThread((Thread) variable);
    return true;
  }

  @Override
  public void setThread(@Nullable Thread thread) {
    this.mThread = thread;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.thread);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered fields, no callback is expected, and returning false marks nothing dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    Thread thread = mThread;
    this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, thread != null ? thread.getPhotoFilename() : null);
    TextViewBindingAdapter.setText(this.textViewRowThreadName, thread != null ? thread.getFullName() : null);
    // Null when the thread is null; the summary then gets null text, just as it does when the last
    // message has no body.
    com.dratelin.data.models.chat.Message lastMessage = thread != null ? thread.getLastMessage() : null;
    TextViewBindingAdapter.setText(this.textViewRowThreadSummery, lastMessage != null && lastMessage.getBody() != null ? lastMessage.getBody().getText() : null);
  }
}
