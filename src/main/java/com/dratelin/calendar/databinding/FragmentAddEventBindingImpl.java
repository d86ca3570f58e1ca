/*
 * Concrete binding for fragment_add_event. It maps the inflated views into the base fields, tracks
 * pending changes in a bit mask, and on rebind copies the event's title, description, dates, times
 * and all-day flag into the views. Bit 0 (0x1) marks a new or changed event, and bit 1 (0x2) is
 * set by invalidateAll to force a full refresh. setEvent and onChangeEvent raise bit 0 and request
 * a rebind. executeBindings then takes and clears the mask under the lock and rewrites every bound
 * view when either bit is set.
 */
package com.dratelin.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.calendar.BR;
import com.dratelin.calendar.R;
import com.dratelin.data.models.calendar.AcademicCalendarEvent;

public class FragmentAddEventBindingImpl extends FragmentAddEventBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expression get fixed slots 11 to 17 in the bindings array;
        // slots 0 to 10 hold the views that receive bound values and are located through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_fragment_add_event_parent, 11);
        sViewsWithIds.put(R.id.text_input_fragment_add_event_lectures, 12);
        sViewsWithIds.put(R.id.edit_text_fragment_add_event_lectures, 13);
        sViewsWithIds.put(R.id.switch_fragment_add_event_send_to_all, 14);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_event_save, 15);
        sViewsWithIds.put(R.id.error_view_fragment_add_event, 16);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_event, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentAddEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 to 17, one more than the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the event is observed. The casts feed the
        // slots to the base constructor in its parameter order; for example, slot 10 becomes the
        // create button, slot 1 the main title and slot 8 the all-day switch.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.dratelin.core.custom.views.ErrorView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.buttonFragmentAddEventCreate.setTag(null);
        this.editTextFragmentAddEventDescription.setTag(null);
        this.editTextFragmentAddEventEndDate.setTag(null);
        this.editTextFragmentAddEventEndTime.setTag(null);
        this.editTextFragmentAddEventStartDate.setTag(null);
        this.editTextFragmentAddEventStartTime.setTag(null);
        this.editTextFragmentAddEventTitle.setTag(null);
        // The root RelativeLayout and the LinearLayout in slot 7 have no base field, so they are
        // kept here; slot 7 only receives a visibility.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.switchFragmentAddEventAllDay.setTag(null);
        this.textViewFragmentAddEventMainTitle.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then asks for the first
        // rebind, so the views show the null-event state even if setEvent is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 instead of OR-ing it in. It still passes the 0x3 test
                // in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains set, that is, between a change and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.dratelin.data.models.calendar.AcademicCalendarEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable AcademicCalendarEvent Event) {
        // updateRegistration on local field 0 listens to the new event so its later changes reach
        // onFieldChange, and passing null drops the listener. The field is stored before bit 0 is
        // raised, so the rebind reads the new event.
        updateRegistration(0, Event);
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only tracked object, so any other local id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEvent((com.dratelin.data.models.calendar.AcademicCalendarEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvent(com.dratelin.data.models.calendar.AcademicCalendarEvent Event, int fieldId) {
        // Only a whole-object notification (BR._all) marks the event dirty; a change reported
        // under a single property id returns false here and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a change that arrives while the views
        // are being written sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the event is null: null texts, a false all-day value
        // and 0 for visibility until it is computed.
        java.lang.String eventStartDate = null;
        java.lang.Boolean eventAllDay = null;
        boolean allDayGetVal = false;
        int newEventOptionsVisibility = 0;
        java.lang.String eventTitle = null;
        java.lang.String buttonText = null;
        java.lang.String eventStartTime = null;
        java.lang.String eventDescription = null;
        com.dratelin.data.models.calendar.AcademicCalendarEvent eventVar = mEvent;
        java.lang.String eventEndTime = null;
        java.lang.String mainTitleText = null;
        java.lang.String eventEndDate = null;

        // 0x3 covers both bits, so a new event or an invalidateAll recomputes everything. A null
        // event leaves all texts null and selects the create strings with the options layout
        // VISIBLE. A non-null event selects the save and edit strings and sets that layout to
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters are called only for a non-null event; otherwise the seven text and
                // switch values keep their null defaults.
                if (eventVar != null) {
                    // read event.startDate
                    eventStartDate = eventVar.getStartDate();
                    // read event.description
                    eventDescription = eventVar.getDescription();
                    // read event.allDay
                    eventAllDay = eventVar.isAllDay();
                    // read event.endTime
                    eventEndTime = eventVar.getEndTime();
                    // read event.title
                    eventTitle = eventVar.getTitle();
                    // read event.startTime
                    eventStartTime = eventVar.getStartTime();
                    // read event.endDate
                    eventEndDate = eventVar.getEndDate();
                }
            // read event == null ? create label : save label
            buttonText = eventVar == null ? buttonFragmentAddEventCreate.getResources().getString(R.string.button_fragment_add_event_create) : buttonFragmentAddEventCreate.getResources().getString(R.string.button_fragment_add_event_save);
            // read event == null ? View.VISIBLE : View.GONE
            newEventOptionsVisibility = (eventVar) == null ? android.view.View.VISIBLE : android.view.View.GONE;
            // read textViewFragmentAddEventMainTitle.getResources().getString( event ==null ? R.string.title_fragment_add_calender_event_create : R.string.title_fragment_add_calender_event_edit)
            mainTitleText = textViewFragmentAddEventMainTitle.getResources().getString( eventVar ==null ? R.string.title_fragment_add_calender_event_create : R.string.title_fragment_add_calender_event_edit);
            // read safeUnbox(event.allDay)
            allDayGetVal = androidx.databinding.ViewDataBinding.safeUnbox(eventAllDay);
        }
        // Uses the same mask test as the block above, so values are only written in the same pass
        // that computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonFragmentAddEventCreate, buttonText);
            // A null text, as with a null event, clears the field instead of leaving the previous
            // event's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventDescription, eventDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventEndDate, eventEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventEndTime, eventEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventStartDate, eventStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventStartTime, eventStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventTitle, eventTitle);
            // This visibility is the only thing bound on the slot 7 layout.
            this.mboundView7.setVisibility(newEventOptionsVisibility);
            // safeUnbox turned a null isAllDay result into false, so the switch is unchecked
            // rather than failing on unboxing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFragmentAddEventAllDay, allDayGetVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAddEventMainTitle, mainTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
