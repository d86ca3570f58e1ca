/*
 * Declares the binding for a received video row. The name text, the ExoPlayer PlayerView and the
 * view_media view are public final fields that the constructor sets once. The bound Message is
 * kept for the generated subclass, and inflate creates that subclass for
 * row_message_video_receiver through the default DataBindingComponent.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for the row_message_video_receiver layout: the sender's name and the received video,
 * with view_media over the player to catch taps.
 */
public abstract class RowMessageVideoReceiverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  /**
   * Public, so code that holds the binding can reach the player view directly; this class never
   * creates or assigns a player.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View viewMedia;

  /**
   * Null until the subclass's setMessage stores a message.
   */
  @Bindable
  protected Message mMessage;

  /**
   * The subclass passes the views in a fixed order, and each one is stored without any check.
   */
  protected RowMessageVideoReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name, PlayerView playerView, View viewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.playerView = playerView;
    this.viewMedia = viewMedia;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageVideoReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowMessageVideoReceiverBinding>inflateInternal(inflater, R.layout.row_message_video_receiver, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
