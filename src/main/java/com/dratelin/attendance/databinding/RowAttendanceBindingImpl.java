/*
 * Turns one Absences item into the contents of an attendance card. setAttendanceItem, called
 * directly or through setVariable with BR.attendanceItem, stores the item, sets flag 0x1 and
 * requests a rebind; executeBindings then reads the comments, course title, date and excused state
 * and pushes them to the views. The comment label and value are hidden when the comment is null or
 * empty, the course title is hidden when it is null, and the excused flag picks both a string and
 * a color for the excuse label. The comment is rendered through the app's BindingAdapters, so the
 * constructor demands a binding component that supplies them.
 */
package com.dratelin.attendance.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.attendance.BR;
import com.dratelin.attendance.R;
import com.dratelin.core.custom.views.HtmlTextView;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.attendance.Absences;
import com.google.android.material.textview.MaterialTextView;

public class RowAttendanceBindingImpl extends RowAttendanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only date_label is listed here; the constructor still reads slots 1 to 5, so mapBindings
        // must place those views without an entry in this table.
        sViewsWithIds.put(R.id.date_label, 6);
    }
    @NonNull
    private final CardView mboundView0;

    public RowAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the five views that take bound values, and the date label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (HtmlTextView) bindings[1]
            );
        // Fails at construction if no component supplies BindingAdapters, since executeBindings
        // calls getBindingAdapters().setHtmlText and would otherwise fail later.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tags of the views located by tag; dateLabel is absent from this list because
        // it is found through its id in slot 6.
        this.commentLabel.setTag(null);
        this.commentLabelValue.setTag(null);
        this.dateLabelValue.setTag(null);
        this.labelAttendanceFragmentExcuseTitle.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowAssignmentAssignCourseTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag; the executeBindings mask 0x3 includes it, so a
                // full invalidate recomputes every value even when the item has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // attendanceItem is the only variable accepted; any other id returns false, so callers can
        // tell the id was not consumed.
        if (BR.attendanceItem == variableId) {
            // A value of another type under this id throws ClassCastException.
            setAttendanceItem((Absences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttendanceItem(@Nullable Absences AttendanceItem) {
        this.mAttendanceItem = AttendanceItem;
        synchronized(this) {
            // OR-ing keeps a pending full invalidate (0x2) that may not have run yet.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.attendanceItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting together means an item set during the pass raises the flag
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        Absences attendanceItem = mAttendanceItem;
        String attendanceItemComments = null;
        String attendanceItemCourseTitle = null;
        String attendanceItemDate = null;
        Boolean attendanceItemExcused = null;
        boolean attendanceItemCommentsIsNull = false;
        boolean attendanceItemCourseTitleIsNull = false;
        boolean safeUnboxAttendanceItemExcused = false;
        boolean commentHidden = false;
        int commentVisibility = 0;
        int courseTitleVisibility = 0;
        int excusedTextColor = 0;
        String excusedText = null;

        // 0x3 means the item changed or everything was invalidated; every computed value depends
        // on the item, so this one mask guards all of them.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value stays null, so the comment and the course title
                // count as null and excused unboxes to false: the row shows the unexcused label
                // and color, with the comment and the course title hidden.
                if (attendanceItem != null) {
                    // read attendanceItem.comments
                    attendanceItemComments = attendanceItem.getComments();
                    // read attendanceItem.courseTitle
                    attendanceItemCourseTitle = attendanceItem.getCourseTitle();
                    // read attendanceItem.date
                    attendanceItemDate = attendanceItem.getDate();
                    // read attendanceItem.excused
                    attendanceItemExcused = attendanceItem.getExcused();
                }

                // read comment == null
                attendanceItemCommentsIsNull = (attendanceItemComments) == (null);
                // read courseTitle == null
                attendanceItemCourseTitleIsNull = (attendanceItemCourseTitle) == (null);
                // read safeUnbox(excused)
                safeUnboxAttendanceItemExcused = ViewDataBinding.safeUnbox(attendanceItemExcused);
                if((dirtyFlags & 0x3L) != 0) {
                        if(attendanceItemCommentsIsNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                // 0x40 marks a non-null comment and gates the isEmpty check
                                // further down.
                                dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                        if(attendanceItemCourseTitleIsNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                        // safeUnbox turns a null Boolean into false, so an item with no excused
                        // value is shown as unexcused.
                        if(safeUnboxAttendanceItemExcused) {
                                dirtyFlags |= 0x8L | 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x4L | 0x400L;
                        }
                }
                // read courseTitle == null ? View.GONE : View.VISIBLE
                courseTitleVisibility = ((attendanceItemCourseTitleIsNull) ? (View.GONE) : (View.VISIBLE));
                // read safeUnbox(excused) ? @color/label_attendance_fragment_excused_color : @color/label_attendance_fragment_unexcused_color
                excusedTextColor = getColorFromResource(labelAttendanceFragmentExcuseTitle,
                        safeUnboxAttendanceItemExcused ? R.color.label_attendance_fragment_excused_color
                        : R.color.label_attendance_fragment_unexcused_color);
                // read safeUnbox(excused) ? @string/label_attendance_fragment_excused : @string/label_attendance_fragment_unexcused
                Resources resources = labelAttendanceFragmentExcuseTitle.getResources();
                // Resolved through the label's own resources, so the text follows that view's
                // configuration; true picks label_attendance_fragment_excused, false picks
                // label_attendance_fragment_unexcused.
                excusedText = resources.getString(safeUnboxAttendanceItemExcused
                        ? R.string.label_attendance_fragment_excused
                        : R.string.label_attendance_fragment_unexcused);
        }
        // comment.isEmpty() is only read when the comment is not null
        if ((dirtyFlags & 0x40L) != 0 && attendanceItemComments != null) {
                // A comment of "" gives commentHidden true, while "Late bus" gives false.
                commentHidden = attendanceItemComments.isEmpty();
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read comment == null || comment.isEmpty()
                if (attendanceItemCommentsIsNull) {
                        // A null comment also hides the section, replacing the false default.
                        commentHidden = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                        if(commentHidden) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                // read (comment == null || comment.isEmpty()) ? View.GONE : View.VISIBLE
                commentVisibility = ((commentHidden) ? (View.GONE) : (View.VISIBLE));
        }

        // All view writes happen in one block, and only when flag 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.commentLabel.setVisibility(commentVisibility);
            this.commentLabelValue.setVisibility(commentVisibility);
            // The comment is passed even when its views are hidden, null included, so the value
            // view never keeps an earlier row's text.
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.commentLabelValue, attendanceItemComments);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            TextViewBindingAdapter.setText(this.dateLabelValue, attendanceItemDate);
            TextViewBindingAdapter.setText(this.labelAttendanceFragmentExcuseTitle, excusedText);
            // The color is set next to the text so both follow the same excused value.
            this.labelAttendanceFragmentExcuseTitle.setTextColor(excusedTextColor);
            TextViewBindingAdapter.setText(this.textViewRowAssignmentAssignCourseTitle, attendanceItemCourseTitle);
            // null gives View.GONE, so the title takes no space in the card; any non-null title,
            // even an empty one, stays visible.
            this.textViewRowAssignmentAssignCourseTitle.setVisibility(courseTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendanceItem
        flag 1 (0x2L): null
    flag mapping end*/
}
