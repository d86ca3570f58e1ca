/*
 * Binds one User and a course name to a take-attendance card row, showing a profile image, the
 * user's name, the course text and four status radio buttons. Only the button matching the user's
 * status ends up checked. Each setter ORs its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, then updates the user views and the course text
 * through separate masks, so a change to one variable leaves the other's views alone.
 * invalidateAll at the end of the constructor makes the first pass write everything.
 */
package com.dratelin.attendance.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.BR;
import com.dratelin.attendance.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class RowTakeAttendanceBindingImpl extends RowTakeAttendanceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group is found by this id and stored at slot 8 of the 9-slot bindings array.
        sViewsWithIds.put(R.id.radio_group_row_take_attendance, 8);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameTextView;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView profileImageView;
    /**
     * Filled only from mCourseName, in the 0x5 branch of executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView courseTextView;

    // 0x1: courseName changed, 0x2: user changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public RowTakeAttendanceBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // mapBindings collects the root's views into indices 0 to 8 for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowTakeAttendanceBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings
    ) {
        // Slots 5, 7, 6 and 4 become Absent, Excused, Late and Present. A local field count of 0
        // means nothing observable is tracked.
        super(bindingComponent, root, 0
                , (MaterialRadioButton) bindings[5]
                , (MaterialRadioButton) bindings[7]
                , (MaterialRadioButton) bindings[6]
                , (MaterialRadioButton) bindings[4]
                , (RadioGroup) bindings[8]
        );
        // Resets the tags used to locate each bound view during mapping.
        this.radioButtonRowTakeAttendanceAbsent.setTag(null);
        this.radioButtonRowTakeAttendanceExcused.setTag(null);
        this.radioButtonRowTakeAttendanceLate.setTag(null);
        this.radioButtonRowTakeAttendancePresent.setTag(null);

        // Needed because executeBindings calls getBindingAdapters() on the component to load the
        // profile image.
        ensureBindingComponentIsNotNull(
                com.dratelin.data.binding.BindingAdapters.class);
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        this.nameTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameTextView.setTag(null);
        this.profileImageView = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.profileImageView.setTag(null);
        // Slot 3 holds the course text view, slots 1 and 2 the image and the name, and slot 0 the
        // card root.
        this.courseTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.courseTextView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass takes both the 0x6 and the 0x5 branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is shared between setter threads and the binding pass, so it is always
        // accessed under this lock.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending until executeBindings resets the flags to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false. A value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (BR.courseName == variableId) {
            setCourseName((java.lang.String) variable);
        } else if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseName(@Nullable java.lang.String CourseName) {
        // Bit 0x1 marks only the course text for rebinding. The user views stay untouched unless
        // 0x2 or 0x4 is also set.
        this.mCourseName = CourseName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseName);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        // Bit 0x2 triggers the user branch. notifyPropertyChanged reports the new user to
        // listeners before the rebind request.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        java.lang.String strUserProfilePic = null;
        java.lang.String strUserFullName = null;
        com.dratelin.data.models.user.AbsenceStatus userAbsenceStatus = null;
        boolean booleanUserAbsenceStatusEquals = false;
        boolean booleanRadioButtonRowTakeAttendanceAbsentUserAbsenceStatusEquals = false;
        com.dratelin.data.models.user.User userLocalVal = null;
        java.lang.String userLocalValGetId = null;
        boolean booleanRadioButtonRowTakeAttendanceLateUserAbsenceStatusEquals = false;
        boolean booleanRadioButtonRowTakeAttendancePresentUserAbsenceStatusEquals = false;

        // The flags are copied and zeroed together, so bits set by a setter during this pass
        // trigger a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both variables are read once, so this pass uses a single consistent snapshot of each.
        java.lang.String courseName = mCourseName;
        userLocalVal = mUser;
        // 0x6 is a user change or a full rebind. A course-only change gives 0x1, and 0x1 & 0x6 is
        // 0, so this branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // read user
            userAbsenceStatus = ((userLocalVal != null) ? userLocalVal.getAbsenceStatus() : null);
            strUserProfilePic = ((userLocalVal != null) ? userLocalVal.getProfilePicture() : null);
            strUserFullName = ((userLocalVal != null) ? userLocalVal.getFullName() : null);

            // The image view receives getId() here and null when there is no user.
            if (userLocalVal == null) {
                userLocalValGetId = null;
            } else {

                // read user.getId()
                userLocalValGetId = userLocalVal.getId();
            }

            // read mUser? :  AbsenceStatus.EXCUSED
            booleanUserAbsenceStatusEquals = (userAbsenceStatus) == (com.dratelin.data.models.user.AbsenceStatus.EXCUSED);

            // read mUser? :   AbsenceStatus.LATE
            booleanRadioButtonRowTakeAttendanceLateUserAbsenceStatusEquals = (userAbsenceStatus) == (com.dratelin.data.models.user.AbsenceStatus.LATE);

            // read mUser? :   AbsenceStatus.PRESENT
            booleanRadioButtonRowTakeAttendancePresentUserAbsenceStatusEquals = (userAbsenceStatus) == (com.dratelin.data.models.user.AbsenceStatus.PRESENT);

            // read mUser? :   AbsenceStatus.ABSENT
            booleanRadioButtonRowTakeAttendanceAbsentUserAbsenceStatusEquals = (userAbsenceStatus) == (com.dratelin.data.models.user.AbsenceStatus.ABSENT);
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The user id is set on the image view before its URL is loaded through the binding
            // adapter.
            this.profileImageView.setUserId(userLocalValGetId);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.profileImageView, strUserProfilePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, strUserFullName);
            // A button is checked only when the status equals its constant. For example, ABSENT
            // checks Absent and unchecks Excused, Late and Present. A null user or status unchecks
            // all four.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendanceAbsent, booleanRadioButtonRowTakeAttendanceAbsentUserAbsenceStatusEquals);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendanceExcused, booleanUserAbsenceStatusEquals);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendanceLate, booleanRadioButtonRowTakeAttendanceLateUserAbsenceStatusEquals);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendancePresent, booleanRadioButtonRowTakeAttendancePresentUserAbsenceStatusEquals);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 is a course change (0x1) or a full rebind (0x4). For example, setUser alone
            // gives 0x2, and 0x2 & 0x5 is 0, so the course text keeps its current value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTextView, courseName);
        }
    }

}
