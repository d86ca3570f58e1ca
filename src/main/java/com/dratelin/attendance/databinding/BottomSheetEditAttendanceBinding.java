/*
 * Holds typed references to the views of the bottom_sheet_edit_attendance layout, so callers can
 * reach the time, name and reason fields, the SMS check box, the attachment row, the save button
 * and the close icon without looking them up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding.bind; the concrete binding that comes back fills the final fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the binding
 * exposes views and nothing else.
 */
package com.dratelin.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that the layout-specific subclass decides how views are found; code that uses the
 * binding only depends on this type and its public fields.
 */
public abstract class BottomSheetEditAttendanceBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bottomSheetAttendanceAttachmentImageView;

    @NonNull
    public final LinearLayout bottomSheetAttendanceAttachmentLayout;

    @NonNull
    public final AppCompatTextView bottomSheetAttendanceAttachmentNameTextView;

    /**
     * The time and name fields are AppCompatEditText while the reason field is a
     * TextInputEditText, so code that reads them must not assume one common Material type.
     */
    @NonNull
    public final AppCompatEditText bottomSheetAttendanceNameEditText;

    @NonNull
    public final TextInputLayout bottomSheetAttendanceNameTil;

    @NonNull
    public final TextInputEditText bottomSheetAttendanceReasonEditText;

    @NonNull
    public final TextInputLayout bottomSheetAttendanceReasonTil;

    @NonNull
    public final AppCompatButton bottomSheetAttendanceSaveButton;

    @NonNull
    public final AppCompatCheckBox bottomSheetAttendanceSmsCheckBox;

    @NonNull
    public final AppCompatEditText bottomSheetAttendanceTimeEditText;

    @NonNull
    public final TextInputLayout bottomSheetAttendanceTimeTil;

    @NonNull
    public final AppCompatTextView bottomSheetAttendanceTitleTextView;

    @NonNull
    public final AppCompatImageView imageViewBottomSheetClose;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the binding tracks and is passed straight to ViewDataBinding.
     */
    protected BottomSheetEditAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView bottomSheetAttendanceAttachmentImageView,
        LinearLayout bottomSheetAttendanceAttachmentLayout,
        AppCompatTextView bottomSheetAttendanceAttachmentNameTextView,
        AppCompatEditText bottomSheetAttendanceNameEditText,
        TextInputLayout bottomSheetAttendanceNameTil,
        TextInputEditText bottomSheetAttendanceReasonEditText,
        TextInputLayout bottomSheetAttendanceReasonTil, AppCompatButton bottomSheetAttendanceSaveButton,
        AppCompatCheckBox bottomSheetAttendanceSmsCheckBox,
        AppCompatEditText bottomSheetAttendanceTimeEditText,
        TextInputLayout bottomSheetAttendanceTimeTil,
        AppCompatTextView bottomSheetAttendanceTitleTextView,
        AppCompatImageView imageViewBottomSheetClose) {
        // Java requires the super call first, and the base class must hold the root and component
        // before any subclass logic runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetAttendanceAttachmentImageView = bottomSheetAttendanceAttachmentImageView;
        this.bottomSheetAttendanceAttachmentLayout = bottomSheetAttendanceAttachmentLayout;
        this.bottomSheetAttendanceAttachmentNameTextView = bottomSheetAttendanceAttachmentNameTextView;
        this.bottomSheetAttendanceNameEditText = bottomSheetAttendanceNameEditText;
        this.bottomSheetAttendanceNameTil = bottomSheetAttendanceNameTil;
        this.bottomSheetAttendanceReasonEditText = bottomSheetAttendanceReasonEditText;
        this.bottomSheetAttendanceReasonTil = bottomSheetAttendanceReasonTil;
        this.bottomSheetAttendanceSaveButton = bottomSheetAttendanceSaveButton;
        this.bottomSheetAttendanceSmsCheckBox = bottomSheetAttendanceSmsCheckBox;
        this.bottomSheetAttendanceTimeEditText = bottomSheetAttendanceTimeEditText;
        this.bottomSheetAttendanceTimeTil = bottomSheetAttendanceTimeTil;
        this.bottomSheetAttendanceTitleTextView = bottomSheetAttendanceTitleTextView;
        this.imageViewBottomSheetClose = imageViewBottomSheetClose;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated root; when
     * true, the view is also added to root.
     */
    @NonNull
    public static BottomSheetEditAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through unchanged; inflateInternal's type argument gives the result
     * this binding type.
     */
    @Deprecated
    @NonNull
    public static BottomSheetEditAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class is created, so inflating a different layout
        // through this method would not yield this type.
        return ViewDataBinding.<BottomSheetEditAttendanceBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_attendance, root, attachToRoot, component);
    }

    /**
     * With no parent, LayoutInflater cannot resolve the root element's layout parameters against a
     * container, so the caller must supply them when adding the view.
     */
    @NonNull
    public static BottomSheetEditAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetEditAttendanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same path as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<BottomSheetEditAttendanceBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_attendance, null, false, component);
    }

    /**
     * The view must be the root of an inflated bottom_sheet_edit_attendance layout, because the
     * bind call below is keyed on that layout id.
     */
    @NonNull
    public static BottomSheetEditAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetEditAttendanceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the binding is looked up by this layout's id.
        return (BottomSheetEditAttendanceBinding)bind(component, view, R.layout.bottom_sheet_edit_attendance);
    }
}
