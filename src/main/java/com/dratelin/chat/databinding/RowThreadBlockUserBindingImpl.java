/*
 * Fills in a blocked user's row. setUser, or setVariable with the user id, stores the user, sets
 * the one dirty bit and requests a rebind. executeBindings later clears the bit and writes the
 * photo and full name into the image and text views. The flags are shared between setters and the
 * binding pass, so every read and write of them is synchronized on this object.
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
import com.dratelin.data.models.user.User;

/**
 * Binds a blocked user row: the user's picture and full name.
 */
public class RowThreadBlockUserBindingImpl extends RowThreadBlockUserBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  /**
   * Bit 0x1 marks the user as changed; any non-zero value means a binding pass is still pending.
   */
  private long mDirtyFlags = -1L;

  public RowThreadBlockUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are collected: the root at index 0, the image at 1 and the name at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private RowThreadBlockUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Fails here rather than in executeBindings when no component supplies the BindingAdapters
    // that load the picture.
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
    // Any other variable id returns false, so the caller knows the layout has no such variable; a
    // value of the wrong type fails at the cast.
    if (BR.user != variableId) {
      return false;
    }
    setUser((User) variable);
    return true;
  }

  @Override
  public void setUser(@Nullable User user) {
    this.mUser = user;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before mUser is read, so a setUser that arrives during this pass sets the bit again
    // and brings another pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    User user = mUser;
    // A null user passes null both to the picture adapter and to the name, so the name is cleared
    // rather than kept from an earlier bind.
    this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, user != null ? user.getPhotoFileName() : null);
    TextViewBindingAdapter.setText(this.mboundView2, user != null ? user.getFullName() : null);
  }
}
