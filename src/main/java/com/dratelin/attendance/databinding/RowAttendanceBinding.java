/*
 * Typed view references for the row_attendance layout, plus one bindable variable: the Absences
 * item the row shows. Callers set the item through setAttendanceItem, which the concrete subclass
 * implements so that view updates get scheduled; getAttendanceItem just returns the last value
 * stored. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.row_attendance, and use the default component when none is given.
 */
package com.dratelin.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.R;
import com.dratelin.core.custom.views.HtmlTextView;
import com.dratelin.data.models.attendance.Absences;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowAttendanceBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView commentLabel;

    /**
     * The subclass renders the comment into this view as HTML through BindingAdapters.setHtmlText.
     */
    @NonNull
    public final MaterialTextView commentLabelValue;

    @NonNull
    public final AppCompatTextView dateLabel;

    @NonNull
    public final AppCompatTextView dateLabelValue;

    /**
     * The subclass sets both the text and the color of this label from the item's excused value.
     */
    @NonNull
    public final AppCompatTextView labelAttendanceFragmentExcuseTitle;

    /**
     * RowAttendanceBindingImpl puts the item's course title here and hides the view when the title
     * is null.
     */
    @NonNull
    public final HtmlTextView textViewRowAssignmentAssignCourseTitle;

    @Bindable
    protected Absences mAttendanceItem;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
     */
    protected RowAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView commentLabel, MaterialTextView commentLabelValue,
        AppCompatTextView dateLabel, AppCompatTextView dateLabelValue,
        AppCompatTextView labelAttendanceFragmentExcuseTitle,
        HtmlTextView textViewRowAssignmentAssignCourseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLabel = commentLabel;
        this.commentLabelValue = commentLabelValue;
        this.dateLabel = dateLabel;
        this.dateLabelValue = dateLabelValue;
        this.labelAttendanceFragmentExcuseTitle = labelAttendanceFragmentExcuseTitle;
        this.textViewRowAssignmentAssignCourseTitle = textViewRowAssignmentAssignCourseTitle;
    }

    /**
     * The subclass must store the value in mAttendanceItem and request a rebind, otherwise the
     * views keep showing the previous item.
     */
    public abstract void setAttendanceItem(@Nullable Absences attendanceItem);

    @Nullable
    public Absences getAttendanceItem() {
        // Null until an item is set, and null again after setAttendanceItem(null).
        return mAttendanceItem;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters; a list adapter usually
     * passes its parent with false.
     */
    @NonNull
    public static RowAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding matching R.layout.row_attendance, which is why the
        // result has this type.
        return ViewDataBinding.<RowAttendanceBinding>inflateInternal(inflater, R.layout.row_attendance, root, attachToRoot, component);
    }

    @NonNull
    public static RowAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same path as the four-argument overload with no parent and no attachment.
        return ViewDataBinding.<RowAttendanceBinding>inflateInternal(inflater, R.layout.row_attendance, null, false, component);
    }

    /**
     * The view must be the root of an inflated row_attendance layout, because the bind call is
     * keyed on that layout id.
     */
    @NonNull
    public static RowAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowAttendanceBinding)bind(component, view, R.layout.row_attendance);
    }
}
