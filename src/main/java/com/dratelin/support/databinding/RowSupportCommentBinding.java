/*
 * Declares the typed holder for the row_support_comment layout: three views reachable by field,
 * the bound CommentWrapper, and static factories that inflate the layout or attach to an existing
 * view. Overloads without a component pass the default component, and the rest hand
 * R.layout.row_support_comment to ViewDataBinding. The comment is set through the abstract
 * setComment, whose subclass registers the wrapper for change notifications and schedules a
 * rebind.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.support.CommentWrapper;
import com.dratelin.support.R;

public abstract class RowSupportCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonActivityAttachmentDetailsDownload;

  @NonNull
  public final AppCompatImageView imageViewRowSupportCommentError;

  @NonNull
  public final LinearLayout linearLayoutRowSupportDownload;

  @Bindable
  protected CommentWrapper mComment;

  /**
   * The comment subclass passes 1 as _localFieldCount, because it observes the comment wrapper.
   */
  protected RowSupportCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonActivityAttachmentDetailsDownload,
      AppCompatImageView imageViewRowSupportCommentError,
      LinearLayout linearLayoutRowSupportDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityAttachmentDetailsDownload = buttonActivityAttachmentDetailsDownload;
    this.imageViewRowSupportCommentError = imageViewRowSupportCommentError;
    this.linearLayoutRowSupportDownload = linearLayoutRowSupportDownload;
  }

  /**
   * Implementations register the wrapper as observed, store it and request a rebind; null is
   * accepted.
   */
  public abstract void setComment(@Nullable CommentWrapper comment);

  @Nullable
  public CommentWrapper getComment() {
    return mComment;
  }

  @NonNull
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, with attachToRoot true, also receives the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.row_support_comment selects the layout; the component is taken as Object.
    return ViewDataBinding.<RowSupportCommentBinding>inflateInternal(inflater, R.layout.row_support_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSupportCommentBinding>inflateInternal(inflater, R.layout.row_support_comment, null, false, component);
  }

  public static RowSupportCommentBinding bind(@NonNull View view) {
    // Binds to an already inflated row_support_comment view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RowSupportCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is cast to this type.
    return (RowSupportCommentBinding)bind(component, view, R.layout.row_support_comment);
  }
}
