/*
 * Binding for the row_attachment_comment layout, used for a single comment row. It exposes the
 * row's error image view and a bindable AttachmentComment variable. setComment is abstract, so the
 * concrete subclass stores the value in mComment and schedules the update, and getComment reads
 * that field back. The static inflate and bind overloads follow the same pattern as the
 * add-attachment binding, passing the default component when none is given.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.data.models.attachment.AttachmentComment;

public abstract class RowAttachmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowAttachmentCommentError;

  @Bindable
  protected AttachmentComment mComment;

  protected RowAttachmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowAttachmentCommentError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowAttachmentCommentError = imageViewRowAttachmentCommentError;
  }

  /**
   * Accepts null, for example when a recycled row is cleared; the layout's expressions then see a
   * null comment.
   */
  public abstract void setComment(@Nullable AttachmentComment comment);

  /**
   * Returns null until setComment has been called with a value.
   */
  @Nullable
  public AttachmentComment getComment() {
    return mComment;
  }

  @NonNull
  public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_attachment_comment; for list rows, root is normally the parent RecyclerView
    // with attachToRoot false, so the row gets the parent's layout parameters without being added
    // to it.
    return ViewDataBinding.<RowAttachmentCommentBinding>inflateInternal(inflater, R.layout.row_attachment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAttachmentCommentBinding>inflateInternal(inflater, R.layout.row_attachment_comment, null, false, component);
  }

  public static RowAttachmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttachmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAttachmentCommentBinding)bind(component, view, R.layout.row_attachment_comment);
  }
}
