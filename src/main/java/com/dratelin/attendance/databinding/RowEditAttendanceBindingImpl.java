/*
 * Binds one User to a card row used to edit attendance, showing a profile image, a name and five
 * radio buttons, one for each absence status. Only the button that matches the user's status ends
 * up checked. setUser ORs a dirty bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads the user's fields with null
 * checks, and pushes them to the views. The constructor maps every view before calling
 * invalidateAll, so the first binding pass fills all of them.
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

public class RowEditAttendanceBindingImpl extends RowEditAttendanceBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group has an id but no binding expression, so mapBindings finds it by this id
        // and stores it at slot 8 of the bindings array.
        sViewsWithIds.put(R.id.radio_group_row_take_attendance, 8);
    }

    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView profileImageView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameTextView;

    // 0x2: user changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into a 9-slot array, indices 0 to 8, which the private
     * constructor then reads by index.
     */
    @SuppressWarnings("ConstantConditions")
    public RowEditAttendanceBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowEditAttendanceBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings
    ) {
        // A local field count of 0 means no observable fields are tracked. Slots 7, 4, 6, 5 and 3
        // become LeftWithPermission, Absent, Excused, Late and Present in the base-class field
        // order.
        super(bindingComponent, root, 0
                , (MaterialRadioButton) bindings[7]
                , (MaterialRadioButton) bindings[4]
                , (MaterialRadioButton) bindings[6]
                , (MaterialRadioButton) bindings[5]
                , (MaterialRadioButton) bindings[3]
                , (RadioGroup) bindings[8]
        );
        // Resets the tags mapBindings used to find each view, so the views carry no stale tag
        // after mapping.
        this.radioButtonRowEditAttendanceLeftWithPermission.setTag(null);
        this.radioButtonRowTakeAttendanceAbsent.setTag(null);
        this.radioButtonRowTakeAttendanceExcused.setTag(null);
        this.radioButtonRowTakeAttendanceLate.setTag(null);
        this.radioButtonRowTakeAttendancePresent.setTag(null);
        // executeBindings calls getBindingAdapters() on mBindingComponent for the profile image,
        // so a component must be present from the start.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.profileImageView = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.profileImageView.setTag(null);
        this.nameTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameTextView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x4, so the first executeBindings pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters and executeBindings can touch the flags from different threads, so every read
        // and write of mDirtyFlags is synchronized.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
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
        this.mCourseName = CourseName;
    }

    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        // The user is stored before the bit is set, so a pass triggered by 0x2 always sees the new
        // value. requestRebind coalesces several setter calls into one pass.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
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
        boolean booleanRadioButtonRowEditAttendanceLeftWithPermissionUserAbsenceStatusEquals = false;
        boolean booleanRadioButtonRowTakeAttendanceAbsentUserAbsenceStatusEquals = false;
        com.dratelin.data.models.user.User userLocalVal = null;
        java.lang.String userLocalValGetStudentId = null;
        boolean booleanRadioButtonRowTakeAttendanceLateUserAbsenceStatusEquals = false;
        boolean booleanRadioButtonRowTakeAttendancePresentUserAbsenceStatusEquals = false;

        // Taking and clearing the flags atomically means a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reading mUser once into a local keeps every value in this pass consistent, even if
        // setUser runs concurrently.
        userLocalVal = mUser;
        // 0x6 covers a user change (0x2) or a full rebind (0x4). For example, setUser alone gives
        // 0x2, and 0x2 & 0x6 is not zero.
        if ((dirtyFlags & 0x6L) != 0) {

            // read user
            userAbsenceStatus = ((userLocalVal != null) ? userLocalVal.getAbsenceStatus() : null);
            // A null user gives null for the picture, the name and the status, so every status
            // comparison below is false.
            strUserProfilePic = ((userLocalVal != null) ? userLocalVal.getProfilePicture() : null);
            strUserFullName = ((userLocalVal != null) ? userLocalVal.getFullName() : null);

            // A null user leaves the image view's user id null.
            if (userLocalVal == null) {
                userLocalValGetStudentId = null;
            } else {

                // read user.getStudentId()
                userLocalValGetStudentId = userLocalVal.getStudentId();
            }

            // read mUser? :  AbsenceStatus.EXCUSED
            booleanUserAbsenceStatusEquals = (userAbsenceStatus) == (com.dratelin.data.models.user.AbsenceStatus.EXCUSED);

            // read mUser? :   AbsenceStatus.LATE
            booleanRadioButtonRowTakeAttendanceLateUserAbsenceStatusEquals = (userAbsenceStatus) == (com.dratelin.data.models.user.AbsenceStatus.LATE);

            // read mUser? :   AbsenceStatus.PRESENT
            booleanRadioButtonRowTakeAttendancePresentUserAbsenceStatusEquals = (userAbsenceStatus) == (com.dratelin.data.models.user.AbsenceStatus.PRESENT);

            // read mUser? :    AbsenceStatus.LEFT_WITH_PERMISSION
            booleanRadioButtonRowEditAttendanceLeftWithPermissionUserAbsenceStatusEquals = (userAbsenceStatus) == (com.dratelin.data.models.user.AbsenceStatus.LEFT_WITH_PERMISSION);

            // read mUser? :   AbsenceStatus.ABSENT
            booleanRadioButtonRowTakeAttendanceAbsentUserAbsenceStatusEquals = (userAbsenceStatus) == (com.dratelin.data.models.user.AbsenceStatus.ABSENT);
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The image URL is set through the app's binding adapter, which needs the binding
            // component checked in the constructor.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.profileImageView, strUserProfilePic);

            this.profileImageView.setUserId(userLocalValGetStudentId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, strUserFullName);
            // Each button is checked only if the status equals its constant. For example, LATE
            // checks Late and unchecks the other four. A null status unchecks all five, so the
            // group shows no selection.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowEditAttendanceLeftWithPermission, booleanRadioButtonRowEditAttendanceLeftWithPermissionUserAbsenceStatusEquals);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendanceAbsent, booleanRadioButtonRowTakeAttendanceAbsentUserAbsenceStatusEquals);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendanceExcused, booleanUserAbsenceStatusEquals);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendanceLate, booleanRadioButtonRowTakeAttendanceLateUserAbsenceStatusEquals);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRowTakeAttendancePresent, booleanRadioButtonRowTakeAttendancePresentUserAbsenceStatusEquals);
        }
    }

}
