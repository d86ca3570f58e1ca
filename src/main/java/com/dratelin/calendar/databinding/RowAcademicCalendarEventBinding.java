/*
 * Holds references to the six views of the academic calendar event row and the event bound to
 * them. The static inflate and bind methods all pass R.layout.row_academic_calendar_event to
 * ViewDataBinding. Whatever concrete subclass the framework returns implements setEvent, which
 * stores mEvent and schedules the views to refresh. A caller first inflates a row, or binds a view
 * already inflated from that layout, and then calls setEvent. getEvent returns the last event set,
 * or null before any call.
 */
package com.dratelin.calendar.databinding;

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

import com.dratelin.calendar.R;
import com.dratelin.data.models.calendar.AcademicCalendarEvent;

public abstract class RowAcademicCalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowAcademicCalenderEventStatus;

  @NonNull
  public final AppCompatImageView imageViewRowAcademicCalenderMore;

  @NonNull
  public final RelativeLayout relativeLayoutRowAcademicCalenderMore;

  @NonNull
  public final AppCompatTextView textViewRowAcademicCalendarDate;

  @NonNull
  public final AppCompatTextView textViewRowAcademicCalendarDescription;

  @NonNull
  public final AppCompatTextView textViewRowAcademicCalendarTitle;

  /**
   * Written by the subclass's setEvent and read when bindings execute; it stays null until an
   * event is set.
   */
  @Bindable
  protected AcademicCalendarEvent mEvent;

  /**
   * _localFieldCount is the number of observable objects this binding watches; the subclass passes
   * 1, because the event is its only watched object.
   */
  protected RowAcademicCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowAcademicCalenderEventStatus,
      AppCompatImageView imageViewRowAcademicCalenderMore,
      RelativeLayout relativeLayoutRowAcademicCalenderMore,
      AppCompatTextView textViewRowAcademicCalendarDate,
      AppCompatTextView textViewRowAcademicCalendarDescription,
      AppCompatTextView textViewRowAcademicCalendarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowAcademicCalenderEventStatus = imageViewRowAcademicCalenderEventStatus;
    this.imageViewRowAcademicCalenderMore = imageViewRowAcademicCalenderMore;
    this.relativeLayoutRowAcademicCalenderMore = relativeLayoutRowAcademicCalenderMore;
    this.textViewRowAcademicCalendarDate = textViewRowAcademicCalendarDate;
    this.textViewRowAcademicCalendarDescription = textViewRowAcademicCalendarDescription;
    this.textViewRowAcademicCalendarTitle = textViewRowAcademicCalendarTitle;
  }

  /**
   * Implementations must store the event and request a rebind; a null event is accepted and leaves
   * the row's text and state fields empty.
   */
  public abstract void setEvent(@Nullable AcademicCalendarEvent event);

  @Nullable
  public AcademicCalendarEvent getEvent() {
    return mEvent;
  }

  /**
   * Same as the four-argument form, using the process-wide default binding component.
   */
  @NonNull
  public static RowAcademicCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowAcademicCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAcademicCalendarEventBinding>inflateInternal(inflater, R.layout.row_academic_calendar_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static RowAcademicCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAcademicCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAcademicCalendarEventBinding>inflateInternal(inflater, R.layout.row_academic_calendar_event, null, false, component);
  }

  /**
   * For a view already inflated from the row layout, returns the binding attached to it, using the
   * default component.
   */
  public static RowAcademicCalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAcademicCalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to expect for this view.
    return (RowAcademicCalendarEventBinding)bind(component, view, R.layout.row_academic_calendar_event);
  }
}
