/*
 * Fills a schedule row from a LocalSchedule. The constructor maps four views, keeps the card and
 * two text views, and marks everything dirty so that the first pass fills them. setSchedule,
 * called directly or through setVariable with BR.schedule, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * schedule's name and slot list, and sets the first text view's text and the second text view's
 * visibility. mDirtyFlags is the state that the setters and the binding pass share.
 */
package com.dratelin.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.schedule.BR;
import com.dratelin.schedule.R;

public class RowScheduleBindingImpl extends RowScheduleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the RecyclerView is found by id, at index 3. Indices 0 to 2 hold the views that
        // take binding values, which is why mapBindings is asked for 4 entries.
        sViewsWithIds.put(R.id.recycler_view_row_schedule, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RowScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 4, with each mapped view at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags only served to locate these views while mapping, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the dirty state, so the first pass binds even if setSchedule is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all earlier bits. 0x2 is the full-rebind bit, and it
                // lies inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this is true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout. A value that is not a LocalSchedule throws ClassCastException in the cast.
        if (BR.schedule == variableId) {
            setSchedule((com.dratelin.data.models.schedule.local.LocalSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchedule(@Nullable com.dratelin.data.models.schedule.local.LocalSchedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            // The OR keeps bits that earlier calls set and that no pass has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and zeroed under the lock, a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleName = null;
        int scheduleScheduleSize = 0;
        java.util.List<com.dratelin.data.models.schedule.ScheduleSlot> schedule = null;
        int scheduleScheduleSizeInt0ViewVISIBLEViewGONE = 0;
        com.dratelin.data.models.schedule.local.LocalSchedule schedule1 = mSchedule;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null schedule leaves the name and the list null. A null list counts as size 0,
                // so the text is cleared and the second view is shown.
                if (schedule1 != null) {
                    // read schedule.schedule
                    schedule = schedule1.getSchedule();
                    // read schedule.name
                    scheduleName = schedule1.getName();
                }


                // read schedule.schedule.size
                scheduleScheduleSize = (schedule != null) ? schedule.size() : 0;
                // read schedule.schedule.size == 0
                boolean scheduleScheduleSizeInt0 = (scheduleScheduleSize == 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(scheduleScheduleSizeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read schedule.schedule.size == 0 ? View.VISIBLE : View.GONE
                scheduleScheduleSizeInt0ViewVISIBLEViewGONE = ((scheduleScheduleSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Both views are written together whenever the schedule bit or the full-rebind bit was
        // dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scheduleName);
            this.mboundView2.setVisibility(scheduleScheduleSizeInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): null
        flag 2 (0x4L): schedule.schedule.size != 0
        flag 3 (0x8L): schedule.schedule.size == 0
    flag mapping end*/
}
