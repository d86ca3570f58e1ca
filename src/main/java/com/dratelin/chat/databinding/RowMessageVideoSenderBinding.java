/*
 * Declares the bound views and the bindable message for the sent video message row layout, and
 * provides the entry points that create a binding from that layout. The inflate overloads inflate
 * R.layout.row_message_video_sender, with or without a parent. The bind overloads wrap a view that
 * has already been inflated. The overloads without a component argument use DataBindingUtil's
 * default component. setMessage is left abstract and is implemented by a subclass that tracks
 * which views need updating.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class RowMessageVideoSenderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView attachmentErrorMsg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBarRowMessageImageSender;

  @NonNull
  public final AppCompatImageButton removeUploadAttachment;

  @NonNull
  public final AppCompatButton retryUploadAttachment;

  @NonNull
  public final View view;

  @NonNull
  public final View viewMedia;

  /**
   * Holds the message being shown. getMessage reads it, and the subclass's setMessage writes it
   * before scheduling a rebind.
   */
  @Bindable
  protected Message mMessage;

  /**
   * The subclass passes each view here after casting it from its slot in the array built by
   * mapBindings, and _localFieldCount sizes the table of observed objects.
   */
  protected RowMessageVideoSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attachmentErrorMsg, AppCompatTextView name, PlayerView playerView,
      ProgressBar progressBarRowMessageImageSender, AppCompatImageButton removeUploadAttachment,
      AppCompatButton retryUploadAttachment, View view, View viewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentErrorMsg = attachmentErrorMsg;
    this.name = name;
    this.playerView = playerView;
    this.progressBarRowMessageImageSender = progressBarRowMessageImageSender;
    this.removeUploadAttachment = removeUploadAttachment;
    this.retryUploadAttachment = retryUploadAttachment;
    this.view = view;
    this.viewMedia = viewMedia;
  }

  /**
   * Implementations store the message, start observing it for property changes and schedule a
   * rebind. A null message is accepted.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageVideoSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageVideoSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RowMessageVideoSenderBinding>inflateInternal(inflater, R.layout.row_message_video_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageVideoSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageVideoSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<RowMessageVideoSenderBinding>inflateInternal(inflater, R.layout.row_message_video_sender, null, false, component);
  }

  public static RowMessageVideoSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageVideoSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from row_message_video_sender,
    // then casts it to this type.
    return (RowMessageVideoSenderBinding)bind(component, view, R.layout.row_message_video_sender);
  }
}
