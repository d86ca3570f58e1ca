/*
 * Connects fragment_guardian_home's views to this binding and keeps the user texts in step with
 * the user variable. The constructor collects 23 views by id through sViewsWithIds, passes them to
 * the parent in slot order, and requests a first bind. Setting user raises a dirty bit and
 * schedules executeBindings. That pass clears the bits under the lock and rewrites both texts from
 * the user and its score info. mDirtyFlags is the state shared between setters, on any thread, and
 * the binding pass.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.home.BR;
import com.dratelin.home.R;

/**
 * Every view of fragment_guardian_home is found by its id; the user sets the name and score texts.
 */
public class FragmentGuardianHomeBindingImpl extends FragmentGuardianHomeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids start at 1, and the constructor reads slot N as the parent's Nth view. Adding a view
     * needs a new id and slot here and a matching cast below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout_fragment_home, 2);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_header, 3);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_progress, 4);
        sViewsWithIds.put(R.id.group_fragment_home_student, 5);
        sViewsWithIds.put(R.id.image_view_fragment_home_user_icon, 6);
        sViewsWithIds.put(R.id.image_view_fragment_home_user_icon_arrow, 7);
        sViewsWithIds.put(R.id.progress_bar_fragment_home_dashboard, 8);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_shortcuts, 9);
        sViewsWithIds.put(R.id.swipe_refresh_layout_fragment_dashboard, 10);
        sViewsWithIds.put(R.id.text_view_fragment_home_diamond_label, 11);
        sViewsWithIds.put(R.id.text_view_fragment_home_green_label, 12);
        sViewsWithIds.put(R.id.text_view_fragment_home_percent_left, 13);
        sViewsWithIds.put(R.id.text_view_fragment_home_percent_right, 14);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_message, 15);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_name, 16);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_rating, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.view_fragment_home_progress_brown, 19);
        sViewsWithIds.put(R.id.view_fragment_home_progress_gray, 20);
        sViewsWithIds.put(R.id.view_fragment_home_progress_green, 21);
        sViewsWithIds.put(R.id.view_fragment_home_progress_orange, 22);
        sViewsWithIds.put(R.id.view_fragment_home_progress_red, 23);
    }

    public FragmentGuardianHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root plus the 23 ids above. It must cover the highest slot,
        // 23, or reading that slot fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private FragmentGuardianHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        // Fails at once when no component with BindingAdapters is supplied, rather than later in
        // executeBindings, which calls getBindingAdapters on it.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets this binding be looked up later from the view.
        setRootTag(root);
        // Queues the first pass, so the texts are written even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning, rather than OR-ing, replaces any pending bit. 0x2 on its own still passes
            // the 0x3 test in executeBindings, so every text is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. The field starts with every bit set, so
            // a new binding reports pending until its first pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the user variable belongs to this layout. Any other id returns false, so the caller
        // knows it was not set here.
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        // The user is stored before the dirty bit is raised, so a pass that sees the bit also sees
        // the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets anything observing this binding, such as an enclosing
        // binding, react to the new user.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setUser that lands mid-pass
            // raises a fresh bit and gets its own later pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.user.User user = mUser;
        // A null user and a user with null score info both produce a null rating, and a null text
        // shows as empty.
        com.dratelin.data.models.score.ScoreInfo userScoreInfo = user == null ? null : user.getScoreInfo();
        // For example, a fresh binding holds 0x2 from invalidateAll, and setUser adds 0x1, giving
        // 0x3. After the pass the flags are 0, and a later setUser gives 0x1, which still passes
        // this test.
        if ((dirtyFlags & 0x3L) != 0) {
            // The name is rendered by the component's BindingAdapters, which receive the whole
            // user, null included.
            mBindingComponent.getBindingAdapters().setNameBasedOnLanguage(this.textViewFragmentHomeUserName, user);
            TextViewBindingAdapter.setText(this.textViewFragmentHomeUserRating, userScoreInfo == null ? null : userScoreInfo.getRoundedUserScore());
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the field to 0x2, so
     * hasPendingBindings is true from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
