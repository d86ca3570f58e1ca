/*
 * Declares the binding for a sent image row. It exposes the layout's upload-state views as public
 * final fields that the constructor sets once. It keeps the bound Message for the subclass to
 * fill, and it inflates row_message_image_sender through the default DataBindingComponent.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

/**
 * Binding for the row_message_image_sender layout: the sent image with its upload state (overlay,
 * progress, error text, retry and remove buttons).
 */
public abstract class RowMessageImageSenderBinding extends ViewDataBinding {
  /**
   * Public, so code that holds the binding can reach these views directly.
   */
  @NonNull
  public final AppCompatTextView attachmentErrorMsg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ProgressBar progressBarRowMessageImageSender;

  @NonNull
  public final AppCompatImageButton removeUploadAttachment;

  @NonNull
  public final AppCompatButton retryUploadAttachment;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewMedia;

  /**
   * Protected so that the subclass's setMessage can store it; getMessage reads it back.
   */
  @Bindable
  protected Message mMessage;

  /**
   * Takes the views in a fixed order; a subclass must pass them to match this parameter list,
   * because each one is stored without any check.
   */
  protected RowMessageImageSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attachmentErrorMsg, AppCompatTextView name,
      ProgressBar progressBarRowMessageImageSender, AppCompatImageButton removeUploadAttachment,
      AppCompatButton retryUploadAttachment, View view, RelativeLayout viewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentErrorMsg = attachmentErrorMsg;
    this.name = name;
    this.progressBarRowMessageImageSender = progressBarRowMessageImageSender;
    this.removeUploadAttachment = removeUploadAttachment;
    this.retryUploadAttachment = retryUploadAttachment;
    this.view = view;
    this.viewMedia = viewMedia;
  }

  /**
   * The subclass stores the message and schedules the rebind; this base class does neither.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageImageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the generated subclass for row_message_image_sender.
    return ViewDataBinding.<RowMessageImageSenderBinding>inflateInternal(inflater, R.layout.row_message_image_sender, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
