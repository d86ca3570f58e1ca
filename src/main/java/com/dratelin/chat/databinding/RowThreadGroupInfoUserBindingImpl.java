/*
 * Fills in a group member's row. The setter, or setVariable with the matching id, stores the
 * ThreadUser, sets the single dirty bit and requests a rebind. executeBindings then clears the bit
 * and writes the photo and full name into the two bound views. Every access to the dirty flags is
 * synchronized on this object, since setters and the binding pass share them.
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
import com.dratelin.data.models.chat.ThreadUser;

/**
 * Binds a group member row: the member's picture and full name; the delete button is the adapter's.
 */
public class RowThreadGroupInfoUserBindingImpl extends RowThreadGroupInfoUserBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  /**
   * Bit 0x1 marks the member as changed; while the value is non-zero, hasPendingBindings reports
   * true.
   */
  private long mDirtyFlags = -1L;

  public RowThreadGroupInfoUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are collected: the root at index 0, the picture at 1 and the name at 2; no other
    // view in the row is bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private RowThreadGroupInfoUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Makes a missing BindingAdapters component fail at construction, before any picture is bound.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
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
    // Returns false for any other id; a value that is not a ThreadUser fails at the cast.
    if (BR.threadGroupInfoUser != variableId) {
      return false;
    }
    setThreadGroupInfoUser((ThreadUser) variable);
    return true;
  }

  @Override
  public void setThreadGroupInfoUser(@Nullable ThreadUser threadGroupInfoUser) {
    this.mThreadGroupInfoUser = threadGroupInfoUser;
    synchronized (this) {
      // OR-ed in rather than assigned, so a bit that is already pending is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.threadGroupInfoUser);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared first, so a setter call during this pass marks the row dirty again and brings
    // another pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ThreadUser threadGroupInfoUser = mThreadGroupInfoUser;
    // With no member set, null goes to both the picture adapter and the name text.
    this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, threadGroupInfoUser != null ? threadGroupInfoUser.getPhotoFilename() : null);
    TextViewBindingAdapter.setText(this.mboundView2, threadGroupInfoUser != null ? threadGroupInfoUser.getFullName() : null);
  }
}
