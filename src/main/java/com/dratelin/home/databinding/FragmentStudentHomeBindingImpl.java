/*
 * Binds fragment_student_home's four text views to the user variable. Slot 1 gets the name and
 * slot 2 the rounded score, and slots 3 and 4 both get the rounded ratio with a percent sign. The
 * views are found by their binding tags, since no id table is passed. setUser raises a dirty bit
 * and schedules a pass, which clears the bits under the lock and rewrites all four texts.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.data.models.score.ScoreInfo;
import com.dratelin.data.models.user.User;
import com.dratelin.home.BR;

public class FragmentStudentHomeBindingImpl extends FragmentStudentHomeBinding {

    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;

    public FragmentStudentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentStudentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fails at once without a component providing BindingAdapters, which executeBindings uses
        // for the name.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        ((View) bindings[0]).setTag(null);
        // Each view's tag is cleared after mapping. The slot order here decides which text each
        // view receives in executeBindings.
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces a full rebind and passes the 0x3 check on its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.user == variableId) {
            setUser((User) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable User User) {
        // A null user is accepted. All four texts are rewritten, and the score and ratio texts
        // become empty.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the user object show only after
        // setUser is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setUser arriving mid-pass raises a new bit and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        User user = mUser;
        ScoreInfo userScoreInfo = user == null ? null : user.getScoreInfo();
        // For example, the first pass after construction and setUser sees 0x3, and a later setUser
        // alone gives 0x1. Both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getBindingAdapters().setNameBasedOnLanguage(this.mboundView1, user);
            TextViewBindingAdapter.setText(this.mboundView2, userScoreInfo == null ? null : userScoreInfo.getRoundedUserScore());
            // The user's ratio is a percentage, e.g. 45.0 shows as "45%".
            String userRatioText = userScoreInfo == null || userScoreInfo.getUserRatio() == null ? null
                    : java.lang.Math.round(userScoreInfo.getUserRatio()) + "%";
            // Slots 3 and 4 receive the same ratio text, and both become empty when the score info
            // or the ratio is null. For example, 72.4 rounds to 72 and 72.5 to 73, since
            // Math.round rounds halves up.
            TextViewBindingAdapter.setText(this.mboundView3, userRatioText);
            TextViewBindingAdapter.setText(this.mboundView4, userRatioText);
        }
    }
    /**
     * Every bit is set until invalidateAll narrows the field to 0x2, so a new binding reports
     * pending bindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
