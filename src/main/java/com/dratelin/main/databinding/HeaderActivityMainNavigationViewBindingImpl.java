/*
 * Binds a User and a Prefs to the navigation header views and rebinds only the views whose input
 * changed. setUser and setPref store their value, set a bit in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits in one locked step, then
 * reads the user's image URL, name, school and score and the prefs' child avatar. Bit 0x1 is the
 * user, 0x2 the prefs and 0x4 a full refresh.
 */
package com.dratelin.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.main.BR;
import com.dratelin.main.R;

public class HeaderActivityMainNavigationViewBindingImpl extends HeaderActivityMainNavigationViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four views that have ids but no expressions to array slots 6 to 9, so mapBindings
        // puts them where the private constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_header_activity_main_navigation_view_close, 6);
        sViewsWithIds.put(R.id.image_view_header_activity_main_navigation_view_toggle_actions_menu, 7);
        sViewsWithIds.put(R.id.edit_text_header_activity_main_navigation_view_search, 8);
        sViewsWithIds.put(R.id.image_view_header_activity_main_navigation_search_close, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderActivityMainNavigationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderActivityMainNavigationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Fails at construction when no binding component supplies BindingAdapters, because
        // executeBindings calls getBindingAdapters for both avatar images.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tags that were used to locate these views. setRootTag then records this
        // binding on the root view.
        this.imageViewHeaderActivityMainNavigationViewAvatar.setTag(null);
        this.imageViewHeaderActivityMainNavigationViewAvatarStudent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewHeaderActivityMainNavigationViewName.setTag(null);
        this.textViewHeaderActivityMainNavigationViewRating.setTag(null);
        this.textViewHeaderActivityMainNavigationViewSchoolName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // ever runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which matches both masks in executeBindings,
                // 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else if (BR.pref == variableId) {
            setPref((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is taking
            // and clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setPref(@Nullable com.dratelin.data.prefs.Prefs Pref) {
        this.mPref = Pref;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pref);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared in one locked step, a setter that runs during
        // the rest of this method leaves its bit set and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.user.User User = mUser;
        com.dratelin.data.prefs.Prefs Pref = mPref;
        java.lang.String userImageUrl = null;
        java.lang.String userSchoolName = null;
        java.lang.String pref1 = null;
        java.lang.String userFullName = null;
        java.lang.String userScoreInfoUserScore = null;
        com.dratelin.data.models.score.ScoreInfo userScoreInfo = null;

        // 0x5 matches the user bit or the full-refresh bit. For example, after only setPref the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the user views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves every user string null, and those nulls are still passed to
                // the views below.
                if (User != null) {
                    // read user.scoreInfo
                    userScoreInfo = User.getScoreInfo();
                    // read user.imageUrl
                    userImageUrl = User.getImageUrl();
                    // read user.schoolName
                    userSchoolName = User.getSchoolName();
                    // read user.fullName
                    userFullName = User.getFullName();
                }


                // The score stays null when the user is null or has no score info.
                if (userScoreInfo != null) {
                    // read user.scoreInfo.userScore
                    userScoreInfoUserScore = userScoreInfo.getUserScore();
                }
        }
        // 0x6 matches the prefs bit or a full refresh. After setUser alone the flags are 0x1, and
        // 0x1 & 0x6 is 0, so the child avatar is untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Pref != null) {
                    // read pref.childAvatar
                    pref1 = Pref.getChildAvatar();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewHeaderActivityMainNavigationViewAvatar, userImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeaderActivityMainNavigationViewName, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeaderActivityMainNavigationViewRating, userScoreInfoUserScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeaderActivityMainNavigationViewSchoolName, userSchoolName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewHeaderActivityMainNavigationViewAvatarStudent, pref1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): pref
        flag 2 (0x4L): null
    flag mapping end*/
}
