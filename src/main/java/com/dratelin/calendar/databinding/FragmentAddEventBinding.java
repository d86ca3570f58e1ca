/*
 * Holds typed references to the views of the fragment_add_event layout and one bindable
 * AcademicCalendarEvent variable. It also offers static ways to inflate or bind that layout. A
 * subclass supplies setEvent and the logic that turns the event into view state; getEvent here
 * only reads the stored mEvent. Every inflate and bind helper ends in ViewDataBinding's internal
 * inflate or bind with R.layout.fragment_add_event. They differ only in parent, attach flag and
 * binding component.
 */
package com.dratelin.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.calendar.R;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.calendar.AcademicCalendarEvent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonFragmentAddEventCreate;

  @NonNull
  public final TextInputEditText editTextFragmentAddEventDescription;

  @NonNull
  public final AppCompatEditText editTextFragmentAddEventEndDate;

  @NonNull
  public final AppCompatEditText editTextFragmentAddEventEndTime;

  @NonNull
  public final TextInputEditText editTextFragmentAddEventLectures;

  @NonNull
  public final AppCompatEditText editTextFragmentAddEventStartDate;

  @NonNull
  public final AppCompatEditText editTextFragmentAddEventStartTime;

  @NonNull
  public final TextInputEditText editTextFragmentAddEventTitle;

  @NonNull
  public final ErrorView errorViewFragmentAddEvent;

  @NonNull
  public final LinearLayout linearLayoutFragmentAddEventParent;

  @NonNull
  public final ProgressBar progressBarFragmentAddEvent;

  @NonNull
  public final ProgressBar progressBarFragmentAddEventSave;

  @NonNull
  public final Switch switchFragmentAddEventAllDay;

  @NonNull
  public final Switch switchFragmentAddEventSendToAll;

  @NonNull
  public final TextInputLayout textInputFragmentAddEventLectures;

  @NonNull
  public final AppCompatTextView textViewFragmentAddEventMainTitle;

  /**
   * Written by the subclass in setEvent; protected so the implementation can store it while
   * outside code reads it through getEvent.
   */
  @Bindable
  protected AcademicCalendarEvent mEvent;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The views are
   * assigned by position, so callers must pass them in exactly this parameter order.
   */
  protected FragmentAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonFragmentAddEventCreate,
      TextInputEditText editTextFragmentAddEventDescription,
      AppCompatEditText editTextFragmentAddEventEndDate,
      AppCompatEditText editTextFragmentAddEventEndTime,
      TextInputEditText editTextFragmentAddEventLectures,
      AppCompatEditText editTextFragmentAddEventStartDate,
      AppCompatEditText editTextFragmentAddEventStartTime,
      TextInputEditText editTextFragmentAddEventTitle, ErrorView errorViewFragmentAddEvent,
      LinearLayout linearLayoutFragmentAddEventParent, ProgressBar progressBarFragmentAddEvent,
      ProgressBar progressBarFragmentAddEventSave, Switch switchFragmentAddEventAllDay,
      Switch switchFragmentAddEventSendToAll, TextInputLayout textInputFragmentAddEventLectures,
      AppCompatTextView textViewFragmentAddEventMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentAddEventCreate = buttonFragmentAddEventCreate;
    this.editTextFragmentAddEventDescription = editTextFragmentAddEventDescription;
    this.editTextFragmentAddEventEndDate = editTextFragmentAddEventEndDate;
    this.editTextFragmentAddEventEndTime = editTextFragmentAddEventEndTime;
    this.editTextFragmentAddEventLectures = editTextFragmentAddEventLectures;
    this.editTextFragmentAddEventStartDate = editTextFragmentAddEventStartDate;
    this.editTextFragmentAddEventStartTime = editTextFragmentAddEventStartTime;
    this.editTextFragmentAddEventTitle = editTextFragmentAddEventTitle;
    this.errorViewFragmentAddEvent = errorViewFragmentAddEvent;
    this.linearLayoutFragmentAddEventParent = linearLayoutFragmentAddEventParent;
    this.progressBarFragmentAddEvent = progressBarFragmentAddEvent;
    this.progressBarFragmentAddEventSave = progressBarFragmentAddEventSave;
    this.switchFragmentAddEventAllDay = switchFragmentAddEventAllDay;
    this.switchFragmentAddEventSendToAll = switchFragmentAddEventSendToAll;
    this.textInputFragmentAddEventLectures = textInputFragmentAddEventLectures;
    this.textViewFragmentAddEventMainTitle = textViewFragmentAddEventMainTitle;
  }

  /**
   * Null is a valid value: the implementation shows the create wording and a visible inner options
   * layout for null, and the save and edit wording with that layout gone for a non-null event.
   */
  public abstract void setEvent(@Nullable AcademicCalendarEvent event);

  /**
   * Returns whatever setEvent last stored, or null before any event is set.
   */
  @Nullable
  public AcademicCalendarEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; when attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, for callers that do not use the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEventBinding>inflateInternal(inflater, R.layout.fragment_add_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit-component form of the parentless inflate; it passes a null root and false for
    // attaching.
    return ViewDataBinding.<FragmentAddEventBinding>inflateInternal(inflater, R.layout.fragment_add_event, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; the view must come from
   * fragment_add_event, since that layout id is passed for the lookup.
   */
  public static FragmentAddEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id ties the lookup to fragment_add_event.
    return (FragmentAddEventBinding)bind(component, view, R.layout.fragment_add_event);
  }
}
