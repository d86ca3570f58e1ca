/*
 * Binds the fragment_admin_home layout: it maps the inflated views to the fields of
 * FragmentAdminHomeBinding and copies isGlobalSchool and user into them. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, derives only the outputs whose inputs changed, and applies
 * them to the views. Bit 0x1 stands for isGlobalSchool, 0x2 for user and 0x4 for a full refresh.
 * Because of this, the tests against 0x5 and 0x6 let a single full refresh update both groups of
 * views.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class FragmentAdminHomeBindingImpl extends FragmentAdminHomeBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array. Slots 0 to 3 are not listed here; the
     * constructor reads them as the root, the user name, the rating and the all-school container,
     * then resets their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number must equal the index that the constructor casts. For example, R.id.toolbar
        // goes to slot 8, which is read back as bindings[8] and cast to Toolbar.
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout_fragment_home, 5);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_header, 6);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_message, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scroll_view_fragment_admin_home, 9);
        sViewsWithIds.put(R.id.fragment_admin_home_content_statistic, 10);
        sViewsWithIds.put(R.id.fragment_admin_home_school_online_now, 11);
        sViewsWithIds.put(R.id.fragment_admin_home_school_active_section, 12);
        sViewsWithIds.put(R.id.fragment_admin_home_school_active_users, 13);
        sViewsWithIds.put(R.id.fragment_admin_home_school_group_active_users, 14);
        sViewsWithIds.put(R.id.fragment_admin_home_school_ambassadors, 15);
        sViewsWithIds.put(R.id.fragment_admin_home_school_week_absences, 16);
        sViewsWithIds.put(R.id.fragment_admin_home_school_sms_usage, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * 18 is the size of the bindings array, one slot for each index from 0 to 17.
     */
    public FragmentAdminHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, not slot order. The fourth view comes
     * from slot 3, while the user name and rating come from slots 1 and 2 near the end.
     */
    private FragmentAdminHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so a component that
        // provides BindingAdapters is required. This check fails at construction instead of during
        // a later binding pass.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.fragmentAdminHomeAllSchoolActiveUsers.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        this.textViewFragmentHomeUserRating.setTag(null);
        // Stores this binding on the root view so that later lookups from the root find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since a full refresh already covers any
                // single-variable bits.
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

    /**
     * Generic entry point keyed by BR ids. An unknown id returns false and changes nothing, while
     * a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isGlobalSchool == variableId) {
            setIsGlobalSchool((java.lang.Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGlobalSchool(@Nullable java.lang.Boolean IsGlobalSchool) {
        // The field is written before the dirty bit, so any pass that sees the bit reads the new
        // value.
        this.mIsGlobalSchool = IsGlobalSchool;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isGlobalSchool);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * Returns false because this binding tracks no observable fields (its local field count is 0),
     * so no field change marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs after this sets a
        // fresh bit, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGlobalSchool = mIsGlobalSchool;
        com.dratelin.data.models.user.User user = mUser;
        com.dratelin.data.models.score.ScoreInfo userScoreInfo = null;
        java.lang.String userScoreInfoRoundedUserScore = null;
        boolean isGlobalSchoolBoolean = false;
        int isGlobalSchoolIntVisible = 0;

        // 0x5 matches the isGlobalSchool bit or a full refresh. For example, after invalidateAll
        // the flags are 0x4; 0x4 & 0x5 = 0x4, so this block runs, and 0x4 & 0x6 = 0x4 runs the
        // user block too.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isGlobalSchool.booleanValue()
                isGlobalSchoolBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isGlobalSchool);
            // Records in the local copy which branch the flag took: 0x10 for true, 0x8 for false.
            if((dirtyFlags & 0x5L) != 0) {
                if(isGlobalSchoolBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isGlobalSchool.booleanValue() ? View.GONE : View.VISIBLE
                isGlobalSchoolIntVisible = ((isGlobalSchoolBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only for the user bit or a full refresh. A null user or a null scoreInfo leaves the
        // rounded score null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.scoreInfo
                    userScoreInfo = user.getScoreInfo();
                }

            if (userScoreInfo == null) {
            } else {
                // read user.scoreInfo.roundedUserScore
                userScoreInfoRoundedUserScore = userScoreInfo.getRoundedUserScore();
            }
        }
        // Applies the derived visibility: true gives View.GONE, while false or null gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.fragmentAdminHomeAllSchoolActiveUsers.setVisibility(isGlobalSchoolIntVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the whole User, possibly null, to the setNameBasedOnLanguage adapter taken
            // from the component, which decides how the name is rendered.
            mBindingComponent.getBindingAdapters().setNameBasedOnLanguage(this.textViewFragmentHomeUserName, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserRating, userScoreInfoRoundedUserScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGlobalSchool
        flag 1 (0x2L): user
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isGlobalSchool is false
        flag 4 (0x10L): isGlobalSchool is true
    flag mapping end*/
}
