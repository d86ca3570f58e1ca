/*
 * Fills the removed-from-group row from a Message. setMessage observes the message as field 0, and
 * any property change marks the single dirty bit through onFieldChange. executeBindings then
 * formats label_removed_from_group with the body text and sets the result. This class uses only
 * the static TextViewBindingAdapter, so it needs no BindingAdapters component.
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
 * Fills the single text view with label_removed_from_group, formatted with the message body text.
 */
public class RowMessageRemovedBindingImpl extends RowMessageRemovedBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  private long mDirtyFlags = -1L;

  public RowMessageRemovedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private RowMessageRemovedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks the row dirty so that the label is formatted on the first frame.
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
    // Moves observation to the new message, so only its changes mark the row dirty.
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
      mDirtyFlags = 0;
    }
    Message message = mMessage;
    // A null message or body gives a null format argument; the label is still set rather than
    // skipped.
    String text = message != null && message.getBody() != null ? message.getBody().getText() : null;
    // The string comes from the root view's context, so it follows that context's resources and
    // locale.
    TextViewBindingAdapter.setText(this.mboundView1, getRoot().getContext().getString(R.string.label_removed_from_group, text));
  }
}
