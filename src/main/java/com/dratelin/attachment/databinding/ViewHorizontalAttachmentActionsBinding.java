/*
 * Declares the typed binding for the horizontal attachment actions layout, exposing the download
 * progress button and the download, like, rate and understand containers as final fields. It also
 * holds a bindable Attachment, whose setter is left to the concrete binding. Every inflate and
 * bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_horizontal_attachment_actions. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the overloads taking a component accept it only as
 * Object and are deprecated.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.github.abdularis.buttonprogress.DownloadButtonProgress;

public abstract class ViewHorizontalAttachmentActionsBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButtonProgress buttonActivityAttachmentDetailsDownload;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryDownload;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryLike;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryRate;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryUnderstand;

  @Bindable
  protected Attachment mAttachment;

  /**
   * Receives views already resolved from the inflated layout and only stores them, so the fields
   * stay fixed for the binding's life.
   */
  protected ViewHorizontalAttachmentActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadButtonProgress buttonActivityAttachmentDetailsDownload,
      LinearLayout linearLayoutRowDigitalLibraryDownload,
      LinearLayout linearLayoutRowDigitalLibraryLike,
      LinearLayout linearLayoutRowDigitalLibraryRate,
      LinearLayout linearLayoutRowDigitalLibraryUnderstand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityAttachmentDetailsDownload = buttonActivityAttachmentDetailsDownload;
    this.linearLayoutRowDigitalLibraryDownload = linearLayoutRowDigitalLibraryDownload;
    this.linearLayoutRowDigitalLibraryLike = linearLayoutRowDigitalLibraryLike;
    this.linearLayoutRowDigitalLibraryRate = linearLayoutRowDigitalLibraryRate;
    this.linearLayoutRowDigitalLibraryUnderstand = linearLayoutRowDigitalLibraryUnderstand;
  }

  public abstract void setAttachment(@Nullable Attachment attachment);

  @Nullable
  public Attachment getAttachment() {
    // Returns whatever mAttachment currently holds; it stays null until an attachment is stored.
    return mAttachment;
  }

  @NonNull
  public static ViewHorizontalAttachmentActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewHorizontalAttachmentActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes get no parent LayoutParams during
    // inflation.
    return ViewDataBinding.<ViewHorizontalAttachmentActionsBinding>inflateInternal(inflater, R.layout.view_horizontal_attachment_actions, null, false, component);
  }

  @NonNull
  public static ViewHorizontalAttachmentActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Giving a parent with attachToRoot false still lets that parent build LayoutParams for the
    // inflated root without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewHorizontalAttachmentActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHorizontalAttachmentActionsBinding>inflateInternal(inflater, R.layout.view_horizontal_attachment_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHorizontalAttachmentActionsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewHorizontalAttachmentActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to this
    // abstract type.
    return (ViewHorizontalAttachmentActionsBinding)bind(component, view, R.layout.view_horizontal_attachment_actions);
  }
}
