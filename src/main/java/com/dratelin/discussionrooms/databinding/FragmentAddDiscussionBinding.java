/*
 * Gives typed access to the views of the fragment_add_discussion layout and to one bindable
 * DiscussionRoom variable. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_add_discussion, which yields a
 * concrete subclass that implements setRoom. The constructor only stores the ten view references
 * along with the binding component, root and local field count it passes up. getRoom returns
 * whatever setRoom last stored in mRoom, or null before any call.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.discussions.DiscussionRoom;
import com.dratelin.discussionrooms.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAddDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonFragmentAddDiscussionRoomCreate;

  @NonNull
  public final TextInputEditText editTextFragmentAddDiscussionRoomInstructions;

  @NonNull
  public final TextInputEditText editTextFragmentAddDiscussionRoomLectures;

  @NonNull
  public final TextInputEditText editTextFragmentAddDiscussionRoomStudents;

  @NonNull
  public final TextInputEditText editTextFragmentDiscussionRoomTitle;

  @NonNull
  public final ErrorView errorViewFragmentAddDiscussionRoom;

  @NonNull
  public final LinearLayout linearLayoutFragmentAddDiscussionRoomParent;

  @NonNull
  public final ProgressBar progressBarFragmentAddDiscussionRoom;

  @NonNull
  public final ProgressBar progressBarFragmentAddDiscussionRoomCreate;

  @NonNull
  public final Switch switchFragmentAddDiscussionRoomHideComments;

  /**
   * Backs getRoom. The subclass assigns it in setRoom and reads it when rebinding, so writing it
   * any other way bypasses observation and the rebind request.
   */
  @Bindable
  protected DiscussionRoom mRoom;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Each view argument is stored unchanged.
   */
  protected FragmentAddDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonFragmentAddDiscussionRoomCreate,
      TextInputEditText editTextFragmentAddDiscussionRoomInstructions,
      TextInputEditText editTextFragmentAddDiscussionRoomLectures,
      TextInputEditText editTextFragmentAddDiscussionRoomStudents,
      TextInputEditText editTextFragmentDiscussionRoomTitle,
      ErrorView errorViewFragmentAddDiscussionRoom,
      LinearLayout linearLayoutFragmentAddDiscussionRoomParent,
      ProgressBar progressBarFragmentAddDiscussionRoom,
      ProgressBar progressBarFragmentAddDiscussionRoomCreate,
      Switch switchFragmentAddDiscussionRoomHideComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentAddDiscussionRoomCreate = buttonFragmentAddDiscussionRoomCreate;
    this.editTextFragmentAddDiscussionRoomInstructions = editTextFragmentAddDiscussionRoomInstructions;
    this.editTextFragmentAddDiscussionRoomLectures = editTextFragmentAddDiscussionRoomLectures;
    this.editTextFragmentAddDiscussionRoomStudents = editTextFragmentAddDiscussionRoomStudents;
    this.editTextFragmentDiscussionRoomTitle = editTextFragmentDiscussionRoomTitle;
    this.errorViewFragmentAddDiscussionRoom = errorViewFragmentAddDiscussionRoom;
    this.linearLayoutFragmentAddDiscussionRoomParent = linearLayoutFragmentAddDiscussionRoomParent;
    this.progressBarFragmentAddDiscussionRoom = progressBarFragmentAddDiscussionRoom;
    this.progressBarFragmentAddDiscussionRoomCreate = progressBarFragmentAddDiscussionRoomCreate;
    this.switchFragmentAddDiscussionRoomHideComments = switchFragmentAddDiscussionRoomHideComments;
  }

  /**
   * Abstract so the concrete binding decides how the new room is observed and when the views
   * refresh. null is accepted and leaves the bound fields with no text.
   */
  public abstract void setRoom(@Nullable DiscussionRoom room);

  @Nullable
  public DiscussionRoom getRoom() {
    return mRoom;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true, the inflated
   * layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. Every inflate overload funnels into inflateInternal with
   * the same layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDiscussionBinding>inflateInternal(inflater, R.layout.fragment_add_discussion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. This matches the three-argument form called with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentAddDiscussionBinding>inflateInternal(inflater, R.layout.fragment_add_discussion, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The view must come from
   * fragment_add_discussion.
   */
  @NonNull
  public static FragmentAddDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup by R.layout.fragment_add_discussion yielding this binding
    // type. Any other result fails with ClassCastException.
    return (FragmentAddDiscussionBinding)bind(component, view, R.layout.fragment_add_discussion);
  }
}
