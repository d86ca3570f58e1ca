/*
 * Holds the view references and the bound DiscussionRoom for the discussion room row layout, along
 * with static factories that inflate or attach that layout. The component-free inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * go through ViewDataBinding.inflateInternal or bind with R.layout.row_discussion_room. The object
 * returned is a concrete subclass that supplies setDiscussionRoom and the binding logic.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.discussions.DiscussionRoom;
import com.dratelin.discussionrooms.R;

public abstract class RowDiscussionRoomBinding extends ViewDataBinding {
  /**
   * Marked bindable so the room is exposed as an observable property. Subclasses assign it in
   * setDiscussionRoom, and getDiscussionRoom reads it back.
   */
  @Bindable
  protected DiscussionRoom mDiscussionRoom;

  /**
   * Each view field is final and assigned once in the constructor from the views the subclass
   * looked up, so callers can reach the row's views directly.
   */
  public final PublicProfileImageView imageViewRowDiscussionRoomAvatar;

  public final AppCompatImageView imageViewRowDiscussionRoomMore;

  public final RelativeLayout relativeLayoutRowDiscussionRoomMore;

  public final AppCompatTextView textViewRowDiscussionCommentsCount;

  public final AppCompatTextView textViewRowDiscussionDate;

  public final AppCompatTextView textViewRowDiscussionRoomTeacherName;

  public final AppCompatTextView textViewRowDiscussionRoomTitle;

  public final AppCompatTextView textViewRowDiscussionRoomTitleLabel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change callbacks.
   */
  protected RowDiscussionRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublicProfileImageView imageViewRowDiscussionRoomAvatar,
      AppCompatImageView imageViewRowDiscussionRoomMore,
      RelativeLayout relativeLayoutRowDiscussionRoomMore,
      AppCompatTextView textViewRowDiscussionCommentsCount,
      AppCompatTextView textViewRowDiscussionDate,
      AppCompatTextView textViewRowDiscussionRoomTeacherName,
      AppCompatTextView textViewRowDiscussionRoomTitle,
      AppCompatTextView textViewRowDiscussionRoomTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowDiscussionRoomAvatar = imageViewRowDiscussionRoomAvatar;
    this.imageViewRowDiscussionRoomMore = imageViewRowDiscussionRoomMore;
    this.relativeLayoutRowDiscussionRoomMore = relativeLayoutRowDiscussionRoomMore;
    this.textViewRowDiscussionCommentsCount = textViewRowDiscussionCommentsCount;
    this.textViewRowDiscussionDate = textViewRowDiscussionDate;
    this.textViewRowDiscussionRoomTeacherName = textViewRowDiscussionRoomTeacherName;
    this.textViewRowDiscussionRoomTitle = textViewRowDiscussionRoomTitle;
    this.textViewRowDiscussionRoomTitleLabel = textViewRowDiscussionRoomTitleLabel;
  }

  /**
   * Implementations store the room, observe it for property changes and schedule a rebind.
   */
  public abstract void setDiscussionRoom(@Nullable DiscussionRoom discussionRoom);

  public DiscussionRoom getDiscussionRoom() {
    return mDiscussionRoom;
  }

  @NonNull
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The concrete binding requires a component that supplies BindingAdapters, so a default
    // component must be set before rows are created this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the returned row still
    // has to be added by the caller, as a list adapter usually does.
    return ViewDataBinding.<RowDiscussionRoomBinding>inflateInternal(inflater, R.layout.row_discussion_room, root, attachToRoot, component);
  }

  @NonNull
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<RowDiscussionRoomBinding>inflateInternal(inflater, R.layout.row_discussion_room, null, false, component);
  }

  public static RowDiscussionRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static RowDiscussionRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // row_discussion_room.
    return (RowDiscussionRoomBinding)bind(component, view, R.layout.row_discussion_room);
  }
}
