/*
 * Declares the binding for the row_message_audio_sender layout. It holds the bound Message and
 * five views from the layout as public fields. Its static inflate and bind methods produce the
 * binding for that layout through ViewDataBinding. setMessage is left abstract for a subclass,
 * which also passes the view instances to the constructor.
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

public abstract class RowMessageAudioSenderBinding extends ViewDataBinding {
  /**
   * The bound message; getMessage returns it as last stored, which may be null.
   */
  @Bindable
  protected Message mMessage;

  /**
   * The five view fields are assigned once in the constructor and cannot be reassigned, so callers
   * may keep references to them for the binding's lifetime.
   */
  public final AppCompatTextView attachmentErrorMsg;

  public final ProgressBar progressBarRowMessageSoundSender;

  public final RelativeLayout relativeLayoutRowMessageAudioPlay;

  public final AppCompatImageButton removeUploadAttachment;

  public final AppCompatButton retryUploadAttachment;

  protected RowMessageAudioSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView attachmentErrorMsg,
      ProgressBar progressBarRowMessageSoundSender, RelativeLayout relativeLayoutRowMessageAudioPlay,
      AppCompatImageButton removeUploadAttachment, AppCompatButton retryUploadAttachment) {
    // The parent must be built before the fields are assigned, as Java requires super first; each
    // view arrives already found by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentErrorMsg = attachmentErrorMsg;
    this.progressBarRowMessageSoundSender = progressBarRowMessageSoundSender;
    this.relativeLayoutRowMessageAudioPlay = relativeLayoutRowMessageAudioPlay;
    this.removeUploadAttachment = removeUploadAttachment;
    this.retryUploadAttachment = retryUploadAttachment;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which the Object overload then hands to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageAudioSenderBinding>inflateInternal(inflater, R.layout.row_message_audio_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMessageAudioSenderBinding>inflateInternal(inflater, R.layout.row_message_audio_sender, null, false, component);
  }

  public static RowMessageAudioSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RowMessageAudioSenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from row_message_audio_sender for this cast to hold.
    return (RowMessageAudioSenderBinding)bind(component, view, R.layout.row_message_audio_sender);
  }
}
