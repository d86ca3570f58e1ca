/*
 * Copies an AcademicCalendarEvent into one row: title, description and start date text, a status
 * icon tint, a "more" icon and a progress bar. Changes are recorded as bits in mDirtyFlags under
 * the object's lock. Bit 0x1 means the event was replaced or all of its properties changed, 0x2
 * means only its deleting property changed, and 0x4 means invalidate everything. setEvent and
 * property notifications from the event only set bits and request a rebind. executeBindings later
 * takes and clears the bits, then updates only the views those bits affect.
 */
package com.dratelin.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.calendar.BR;
import com.dratelin.calendar.R;

public class RowAcademicCalendarEventBindingImpl extends RowAcademicCalendarEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id; this entry puts the "more"
        // RelativeLayout at slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_row_academic_calender_more, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    public RowAcademicCalendarEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array. Slot 0 is the root FrameLayout, 1 to 3 are the title,
        // description and date text views, 4 and 5 are the status and more images, 6 is the
        // ProgressBar and 7 is the RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowAcademicCalendarEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observer slot, slot 0, for the event.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Bound views carry binding tags in the layout; after mapping, those tags are cleared so
        // that they are not left on the views.
        this.imageViewRowAcademicCalenderEventStatus.setTag(null);
        this.imageViewRowAcademicCalenderMore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewRowAcademicCalendarDate.setTag(null);
        this.textViewRowAcademicCalendarDescription.setTag(null);
        this.textViewRowAcademicCalendarTitle.setTag(null);
        // Marks the root view with this binding, which lets bind(view) later return the existing
        // binding instead of making a new one.
        setRootTag(root);
        // Forces a first full pass so every view is set even before an event arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 & 0x5 = 0x4 and 0x4 & 0x7 = 0x4, this single bit makes
                // executeBindings run both the text/tint group and the visibility group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.event, telling the caller that this layout
     * has no such variable.
     */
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
    public void setEvent(@Nullable com.dratelin.data.models.calendar.AcademicCalendarEvent Event) {
        // Moves the property-change observer in slot 0 from the previous event to the new one; its
        // notifications then arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Event);
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 refreshes everything the event drives, text and visibility alike.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the event, is the only registered slot; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEvent((com.dratelin.data.models.calendar.AcademicCalendarEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvent(com.dratelin.data.models.calendar.AcademicCalendarEvent Event, int fieldId) {
        // A whole-object notification (BR._all) sets 0x1, which refreshes all views. A BR.deleting
        // notification sets 0x2, which refreshes only the two visibilities. Any other property id
        // returns false and sets no bit, so it triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleting) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int eventDeletingViewInvisibleViewVisibleInt = 0;
        java.lang.String eventStartDateLabel = null;
        int androidxAppCompatAppCompatImageViewImageViewRowAcademicCalenderEventStatusAndroidColorDarkerGrayAndroidColorHoloRedDark = 0;
        java.lang.String eventDescription = null;
        com.dratelin.data.models.calendar.AcademicCalendarEvent event = mEvent;
        int eventDeletingViewVisibleViewGoneInt = 0;
        boolean eventFinished = false;
        boolean eventDeleting = false;
        java.lang.String eventTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // This group runs for event replacement or invalidate-all (mask 0x5). A deleting-only
            // change of 0x2 gives 0x2 & 0x5 = 0 and skips it.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null event, the strings stay null and finished stays false, so the texts
                // are cleared and the status tint falls to holo_red_dark.
                if (event != null) {
                    // read event.startDateLabel
                    eventStartDateLabel = event.getStartDateLabel();
                    // read event.description
                    eventDescription = event.getDescription();
                    // read event.isFinished
                    eventFinished = event.isFinished();
                    // read event.title
                    eventTitle = event.getTitle();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(eventFinished) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read event.finished ? @android:color/darker_gray : @android:color/holo_red_dark
                    androidxAppCompatAppCompatImageViewImageViewRowAcademicCalenderEventStatusAndroidColorDarkerGrayAndroidColorHoloRedDark = eventFinished ? getColorFromResource(imageViewRowAcademicCalenderEventStatus, android.R.color.darker_gray) : getColorFromResource(imageViewRowAcademicCalenderEventStatus, android.R.color.holo_red_dark);
            }

                // deleting is read for every change in 0x7; a null event leaves it false.
                if (event != null) {
                    // read event.deleting
                    eventDeleting = event.getDeleting();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(eventDeleting) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read event.deleting ? View.INVISIBLE : View.VISIBLE
                eventDeletingViewInvisibleViewVisibleInt = ((eventDeleting) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read event.deleting ? View.VISIBLE : View.GONE
                eventDeletingViewVisibleViewGoneInt = ((eventDeleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // View.setBackgroundTintList exists only from API 21, so on older devices the
                // status icon keeps its default tint.
                if (getBuildSdkInt() >= 21) {

                    this.imageViewRowAcademicCalenderEventStatus.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxAppCompatAppCompatImageViewImageViewRowAcademicCalenderEventStatusAndroidColorDarkerGrayAndroidColorHoloRedDark));
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarDate, eventStartDateLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarDescription, eventDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarTitle, eventTitle);
        }
        // Dirty flags of 0x2 alone reach here, since 0x2 & 0x7 = 0x2, so marking an event as
        // deleting swaps the icon and progress bar without rewriting any text.
        if ((dirtyFlags & 0x7L) != 0) {

                this.imageViewRowAcademicCalenderMore.setVisibility(eventDeletingViewInvisibleViewVisibleInt);
                this.mboundView6.setVisibility(eventDeletingViewVisibleViewGoneInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
