/*
 * Binds the row_message_audio_receiver layout to a Message and exposes two of its views as fields.
 * The static inflate and bind methods produce the binding for that layout through ViewDataBinding.
 * The concrete subclass then implements setMessage and fills the views. Both public fields are set
 * once in the constructor and cannot be reassigned.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

public abstract class RowMessageAudioReceiverBinding extends ViewDataBinding {
  @Bindable
  protected Message mMessage;

  /**
   * The subclass sets this bar's max and progress from the message.
   */
  public final ProgressBar progressBarRowMessageSoundSender;

  /**
   * Has an id in the layout but no bound expression; callers reach it only through this field.
   */
  public final RelativeLayout relativeLayoutRowMessageAudioPlay;

  protected RowMessageAudioReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarRowMessageSoundSender,
      RelativeLayout relativeLayoutRowMessageAudioPlay) {
    // The parent is built first, then the view fields; both views come from the subclass's mapped
    // view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarRowMessageSoundSender = progressBarRowMessageSoundSender;
    this.relativeLayoutRowMessageAudioPlay = relativeLayoutRowMessageAudioPlay;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the concrete binding for this layout fails at construction if
    // the component is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageAudioReceiverBinding>inflateInternal(inflater, R.layout.row_message_audio_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root null and attachToRoot false.
    return ViewDataBinding.<RowMessageAudioReceiverBinding>inflateInternal(inflater, R.layout.row_message_audio_receiver, null, false, component);
  }

  public static RowMessageAudioReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RowMessageAudioReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from row_message_audio_receiver for this cast to hold.
    return (RowMessageAudioReceiverBinding)bind(component, view, R.layout.row_message_audio_receiver);
  }
}
