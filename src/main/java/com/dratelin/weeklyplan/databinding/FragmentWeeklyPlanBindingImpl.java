/*
 * Implements the weekly plan screen binding by mapping the inflated layout into an eight-slot view
 * array and storing the plan passed through setPlan. On each rebind it copies the plan's month
 * name into the month title, which is the only view it fills from data. Setters and invalidateAll
 * record pending work as bits in a dirty-flag mask under the object lock, then request a rebind.
 * executeBindings later takes and clears that mask and updates what it covers.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

public class FragmentWeeklyPlanBindingImpl extends FragmentWeeklyPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, covering only slots 2 through 7.
        // Slot 0 is the root, and slot 1, the month title, is found by the tag it carries, which
        // the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_fragment_weekly_plan_previous_week, 2);
        sViewsWithIds.put(R.id.image_view_fragment_weekly_plan_next_week, 3);
        sViewsWithIds.put(R.id.recycler_view_fragment_weekly_plan_week_days, 4);
        sViewsWithIds.put(R.id.recycler_view_fragment_weekly_plan_preparations, 5);
        sViewsWithIds.put(R.id.progress_bar_fragment_weekly_plan, 6);
        sViewsWithIds.put(R.id.error_view_fragment_weekly_plan, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWeeklyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold indices 0 through 7, which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWeeklyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow the parameter order; for example, the error view is slot 7
        // but the first argument. Each cast must therefore pair a slot with the parameter for the
        // same view. A local field count of zero means no observable fields are tracked, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.ErrorView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags used to find these two views once they have been mapped.
        this.mboundView0.setTag(null);
        this.textViewFragmentWeeklyPlanMonthTitle.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first rebind sets the month title even if setPlan is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It is assigned rather than ORed, which drops
                // any pending plan bit that the full refresh already covers. During construction
                // this also replaces the field's all-ones starting value.
                mDirtyFlags = 0x2L;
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
     * Returns false for any variable id other than plan, so a caller setting variables by id can
     * tell the layout does not declare it. A value that is not a WeeklyPlanWrapper fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(@Nullable com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            // Sets bit 0x1 before requesting the rebind, so executeBindings sees the plan as
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setter called during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper plan = mPlan;
        java.lang.String planMonthName = null;

        // Mask 0x3 matches either the plan bit or the full-refresh bit. With a null plan the month
        // name stays null and the title is set empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (plan != null) {
                    // read plan.monthName
                    planMonthName = plan.getMonthName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentWeeklyPlanMonthTitle, planMonthName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): null
    flag mapping end*/
}
