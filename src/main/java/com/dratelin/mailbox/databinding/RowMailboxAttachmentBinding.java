/*
 * Binds one attachment row layout. inflate or bind returns a subclass instance holding the
 * download button and its container, and callers hand it an Attachment through
 * setMailboxattachment, which the subclass implements to refresh the row. The inflate overloads
 * without a component argument pass the default binding component on to the deprecated overloads
 * that take one. The bind pair works the same way for a view that is already inflated.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.R;
import com.dratelin.mailbox.attachmentdialog.Attachment;
import com.github.abdularis.buttonprogress.DownloadButtonProgress;

public abstract class RowMailboxAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButtonProgress buttonActivityMailboxAttachmentDetailsDownload;

  @NonNull
  public final LinearLayout linearLayoutRowMailboxDownload;

  /**
   * Last attachment passed to the setter; getMailboxattachment returns it as is, so it may be
   * null.
   */
  @Bindable
  protected Attachment mMailboxattachment;

  protected RowMailboxAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButtonProgress buttonActivityMailboxAttachmentDetailsDownload,
      LinearLayout linearLayoutRowMailboxDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityMailboxAttachmentDetailsDownload = buttonActivityMailboxAttachmentDetailsDownload;
    this.linearLayoutRowMailboxDownload = linearLayoutRowMailboxDownload;
  }

  /**
   * The subclass stores the value in mMailboxattachment and schedules the row to be redrawn from
   * it.
   */
  public abstract void setMailboxattachment(@Nullable Attachment mailboxattachment);

  @Nullable
  public Attachment getMailboxattachment() {
    return mMailboxattachment;
  }

  @NonNull
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_mailbox_attachment; with attachToRoot false the root only supplies layout
    // parameters and the row is not added to it.
    return ViewDataBinding.<RowMailboxAttachmentBinding>inflateInternal(inflater, R.layout.row_mailbox_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<RowMailboxAttachmentBinding>inflateInternal(inflater, R.layout.row_mailbox_attachment, null, false, component);
  }

  public static RowMailboxAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMailboxAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_mailbox_attachment for this cast to hold.
    return (RowMailboxAttachmentBinding)bind(component, view, R.layout.row_mailbox_attachment);
  }
}
