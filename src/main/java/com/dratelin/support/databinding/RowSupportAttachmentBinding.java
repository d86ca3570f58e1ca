/*
 * Exposes the two id-bearing views of R.layout.row_support_attachment and one bindable Attachment
 * variable, with static factories that inflate the layout or attach to an inflated view;
 * RowSupportAttachmentBindingImpl fills the fields and implements setAttachment to observe the
 * attachment.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.support.R;
import com.dratelin.support.dialog.Attachment;
import com.github.abdularis.buttonprogress.DownloadButtonProgress;

public abstract class RowSupportAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButtonProgress buttonActivityAttachmentDetailsDownload;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryDownload;

  /**
   * Null until setAttachment is called; getAttachment returns it as stored.
   */
  @Bindable
  protected Attachment mAttachment;

  /**
   * The implementation passes a local field count of 1 because it observes the attachment for
   * progress and state changes.
   */
  protected RowSupportAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButtonProgress buttonActivityAttachmentDetailsDownload,
      LinearLayout linearLayoutRowDigitalLibraryDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityAttachmentDetailsDownload = buttonActivityAttachmentDetailsDownload;
    this.linearLayoutRowDigitalLibraryDownload = linearLayoutRowDigitalLibraryDownload;
  }

  /**
   * Implementations move the change listener to the new attachment and schedule a rebind; the
   * views update on that later pass.
   */
  public abstract void setAttachment(@Nullable Attachment attachment);

  @Nullable
  public Attachment getAttachment() {
    return mAttachment;
  }

  /**
   * Like every factory here without a component argument, this relies on DataBindingUtil's default
   * component being set, because the implementation calls an instance binding adapter.
   */
  @NonNull
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSupportAttachmentBinding>inflateInternal(inflater, R.layout.row_support_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSupportAttachmentBinding>inflateInternal(inflater, R.layout.row_support_attachment, null, false, component);
  }

  @NonNull
  public static RowSupportAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already attached to the view, if there is one.
   */
  @Deprecated
  public static RowSupportAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSupportAttachmentBinding)bind(component, view, R.layout.row_support_attachment);
  }
}
