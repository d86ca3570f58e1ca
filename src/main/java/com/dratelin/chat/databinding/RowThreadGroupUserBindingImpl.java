/*
 * Fills in a selectable user's row. The setter stores the ThreadUser, sets one dirty bit and
 * requests a rebind. executeBindings clears the bit and writes the picture, the full name and the
 * checked state of the box from the model. The dirty flags are synchronized on this object because
 * setters and the binding pass both touch them.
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
 * Binds a selectable user row: picture, full name and whether the user is picked for the group.
 */
public class RowThreadGroupUserBindingImpl extends RowThreadGroupUserBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatCheckBox mboundView3;
  /**
   * Bit 0x1 is the only flag; it marks the user as changed and keeps hasPendingBindings true until
   * executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public RowThreadGroupUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are collected: the root at index 0, then the picture, the name and the check box
    // at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private RowThreadGroupUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Construction stops here if the component lacks the BindingAdapters that load the picture.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
    this.mboundView3.setTag(null);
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
    // Other ids return false, so the caller can tell this layout has no such variable; a value
    // that is not a ThreadUser fails at the cast.
    if (BR.threadGroupUser != variableId) {
      return false;
    }
    setThreadGroupUser((ThreadUser) variable);
    return true;
  }

  @Override
  public void setThreadGroupUser(@Nullable ThreadUser threadGroupUser) {
    this.mThreadGroupUser = threadGroupUser;
    synchronized (this) {
      // OR-ed in, so a pass that is already pending is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.threadGroupUser);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reset before mThreadGroupUser is read, so a change made during the pass marks the row dirty
    // again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ThreadUser threadGroupUser = mThreadGroupUser;
    // A null user sends null to both the picture adapter and the name.
    this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, threadGroupUser != null ? threadGroupUser.getPhotoFilename() : null);
    TextViewBindingAdapter.setText(this.mboundView2, threadGroupUser != null ? threadGroupUser.getFullName() : null);
    // A null user leaves the box unchecked; otherwise it follows getSelected. This binding writes
    // the box from the model and never reads it back.
    this.mboundView3.setChecked(threadGroupUser != null && threadGroupUser.getSelected());
  }
}
