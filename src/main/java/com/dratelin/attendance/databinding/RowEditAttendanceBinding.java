/*
 * Typed view references for the row_edit_attendance layout: a RadioGroup and five
 * MaterialRadioButton fields, plus two bindable variables, a course name and a User. Both setters
 * are abstract, so a concrete subclass decides how setting a value schedules view updates, and
 * both getters return whatever was last stored. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.row_edit_attendance, and substitute the
 * default component when none is given.
 */
package com.dratelin.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.R;
import com.dratelin.data.models.user.User;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RowEditAttendanceBinding extends ViewDataBinding {

    @NonNull
    public final MaterialRadioButton radioButtonRowEditAttendanceLeftWithPermission;

    @NonNull
    public final MaterialRadioButton radioButtonRowTakeAttendanceAbsent;

    @NonNull
    public final MaterialRadioButton radioButtonRowTakeAttendanceExcused;

    @NonNull
    public final MaterialRadioButton radioButtonRowTakeAttendanceLate;

    @NonNull
    public final MaterialRadioButton radioButtonRowTakeAttendancePresent;

    @NonNull
    public final RadioGroup radioGroupRowTakeAttendance;

    @Bindable
    protected String mCourseName;

    /**
     * Same arrangement as mCourseName; both variables stay null until their setters are called.
     */
    @Bindable
    protected User mUser;

    /**
     * Receives views the subclass has already located; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected RowEditAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialRadioButton radioButtonRowEditAttendanceLeftWithPermission,
        MaterialRadioButton radioButtonRowTakeAttendanceAbsent,
        MaterialRadioButton radioButtonRowTakeAttendanceExcused,
        MaterialRadioButton radioButtonRowTakeAttendanceLate,
        MaterialRadioButton radioButtonRowTakeAttendancePresent,
        RadioGroup radioGroupRowTakeAttendance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButtonRowEditAttendanceLeftWithPermission = radioButtonRowEditAttendanceLeftWithPermission;
        this.radioButtonRowTakeAttendanceAbsent = radioButtonRowTakeAttendanceAbsent;
        this.radioButtonRowTakeAttendanceExcused = radioButtonRowTakeAttendanceExcused;
        this.radioButtonRowTakeAttendanceLate = radioButtonRowTakeAttendanceLate;
        this.radioButtonRowTakeAttendancePresent = radioButtonRowTakeAttendancePresent;
        this.radioGroupRowTakeAttendance = radioGroupRowTakeAttendance;
    }

    /**
     * The subclass must store the value in mCourseName, otherwise getCourseName keeps returning
     * the old one.
     */
    public abstract void setCourseName(@Nullable String courseName);

    @Nullable
    public String getCourseName() {
        return mCourseName;
    }

    /**
     * The subclass must store the value in mUser for getUser to return it.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated row.
     */
    @NonNull
    public static RowEditAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowEditAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id determines which binding class inflateInternal creates, which gives the
        // result this type.
        return ViewDataBinding.<RowEditAttendanceBinding>inflateInternal(inflater, R.layout.row_edit_attendance, root, attachToRoot, component);
    }

    @NonNull
    public static RowEditAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowEditAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same path as the four-argument overload with no parent and no attachment.
        return ViewDataBinding.<RowEditAttendanceBinding>inflateInternal(inflater, R.layout.row_edit_attendance, null, false, component);
    }

    /**
     * The view must be the root of an inflated row_edit_attendance layout, because the bind call
     * below is keyed on that layout id.
     */
    @NonNull
    public static RowEditAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowEditAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding is looked up by this layout's id.
        return (RowEditAttendanceBinding)bind(component, view, R.layout.row_edit_attendance);
    }
}
