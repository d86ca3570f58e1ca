/*
 * Declares the binding for a take-attendance row: two bindable variables, course name and user,
 * and public references to four status radio buttons and their group, all set once in the
 * constructor. Subclasses implement the setters so that assigning a variable schedules a rebind.
 * Every static inflate and bind method targets R.layout.row_take_attendance. The ones that take no
 * component argument pass DataBindingUtil's default component.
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

public abstract class RowTakeAttendanceBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can write it in the setter and read it while binding
     * views.
     */
    @Bindable
    protected String mCourseName;
    @Bindable
    protected User mUser;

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

    /**
     * Stores the view references the subclass pulled from the mapped layout, after the base class
     * records the component, the root and the number of tracked observable fields.
     */
    protected RowTakeAttendanceBinding(
            Object _bindingComponent, View _root, int _localFieldCount
            , MaterialRadioButton radioButtonRowTakeAttendanceAbsent
            , MaterialRadioButton radioButtonRowTakeAttendanceExcused
            , MaterialRadioButton radioButtonRowTakeAttendanceLate
            , MaterialRadioButton radioButtonRowTakeAttendancePresent
            , RadioGroup radioGroupRowTakeAttendance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButtonRowTakeAttendanceAbsent = radioButtonRowTakeAttendanceAbsent;
        this.radioButtonRowTakeAttendanceExcused = radioButtonRowTakeAttendanceExcused;
        this.radioButtonRowTakeAttendanceLate = radioButtonRowTakeAttendanceLate;
        this.radioButtonRowTakeAttendancePresent = radioButtonRowTakeAttendancePresent;
        this.radioGroupRowTakeAttendance = radioGroupRowTakeAttendance;
    }

    public @Nullable String getCourseName() {
        return mCourseName;
    }

    public abstract void setCourseName(@Nullable String courseName);

    public @Nullable User getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable User user);

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root is only used
     * for layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static RowTakeAttendanceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTakeAttendanceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component
    ) {
        // inflateInternal inflates the row layout and returns the binding created for it, cast to
        // this type.
        return ViewDataBinding.<RowTakeAttendanceBinding>inflateInternal(
                inflater, R.layout.row_take_attendance, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, which suits views that get their parent
     * later.
     */
    @NonNull
    public static RowTakeAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTakeAttendanceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        return ViewDataBinding.<RowTakeAttendanceBinding>inflateInternal(
                inflater, R.layout.row_take_attendance, null, false, component);
    }

    /**
     * Binds a view already inflated from row_take_attendance, using the default component.
     */
    public static RowTakeAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.dratelin.attendance.databinding.RowTakeAttendanceBinding bind(
            @NonNull View view, @Nullable java.lang.Object bindingComponent
    ) {
        // ViewDataBinding.bind looks up the binding for this layout id. The result is cast to this
        // type.
        return (com.dratelin.attendance.databinding.RowTakeAttendanceBinding) ViewDataBinding.bind(
                bindingComponent, view, R.layout.row_take_attendance);
    }

}
