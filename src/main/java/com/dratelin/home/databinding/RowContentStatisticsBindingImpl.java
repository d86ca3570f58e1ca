/*
 * Fills one statistics card from a Statistic: the key supplies the card background colour and the
 * icon, and the title, overall figure and semester go into three text views. setStatistics and
 * invalidateAll set dirty bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step, reads the model and writes
 * every view. The icon goes through the BindingAdapters held by the binding component, so that
 * component has to be present before any rebind.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.BR;

public class RowContentStatisticsBindingImpl extends RowContentStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located only by id; every mapped view
        // receives a bound value.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public RowContentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 5 slots, one per tagged view, and the
        // private constructor reads those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowContentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tag representing a binding adapter
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // The views were located through their layout tags, so the tags are cleared once the
        // references are stored; setRootTag then marks the root so the binding can be found again
        // from that view.
        this.cardViewRowContentStatistic.setTag(null);
        this.imageViewRowContentStatisticIcon.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view even before a model is set, so a row with no
        // Statistic shows null texts and a zero background colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone already makes executeBindings
                // refresh everything through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the statistics variable id is accepted; any other id returns false, so a caller
        // setting variables generically can tell that this layout lacks it.
        if (BR.statistics == variableId) {
            setStatistics((com.dratelin.data.models.home.admin.Statistic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatistics(@Nullable com.dratelin.data.models.home.admin.Statistic Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a write that races with a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, and then a rebind is scheduled; the views themselves
        // change only later, in executeBindings.
        notifyPropertyChanged(BR.statistics);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a Statistic show up only after
        // setStatistics or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs afterwards
            // sets fresh bits and receives its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on a single Statistic even
        // if the setter runs meanwhile.
        com.dratelin.data.models.home.admin.Statistic statistics = mStatistics;
        int statisticsIconAndroidColorFFFFFFInt = 0;
        com.dratelin.data.models.home.admin.StatisticKey statisticsKey = null;
        int statisticsIconInt = 0;
        java.lang.String statisticsSemester = null;
        java.lang.String statisticsTitle = null;
        java.lang.String statisticsAll = null;
        int cardViewRowContentStatisticGetColorContextCc = 0;
        // Mask 0x3 joins the model bit and the invalidateAll bit; after invalidateAll alone the
        // flags are 0x2, and 0x2 & 0x3 is non-zero, so the views are rewritten.
        boolean statisticsChanged = (dirtyFlags & 0x3L) != 0;

        if (statisticsChanged) {
                if (statistics != null) {
                    // read statistics.key
                    statisticsKey = statistics.getKey();
                    // read statistics.semester
                    statisticsSemester = statistics.getSemester();
                    // read statistics.title
                    statisticsTitle = statistics.getTitle();
                    // read statistics.all
                    statisticsAll = statistics.getAll();
                }


                // The key is read only from a non-null model, so a null Statistic or key leaves
                // icon and colour at 0 instead of throwing; the key's colour is a resource id,
                // resolved through the root view's context.
                if (statisticsKey != null) {
                    // read statistics.key.icon
                    statisticsIconInt = statisticsKey.getIcon();
                    // read statistics.key.color
                    statisticsIconAndroidColorFFFFFFInt = statisticsKey.getColor();
                    // read ContextCompat.getColor(getRoot().getContext(), statistics.key.color)
                    cardViewRowContentStatisticGetColorContextCc = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), statisticsIconAndroidColorFFFFFFInt);
                }
        }
        // batch finished
        if (statisticsChanged) {
            // With a null model or key the card receives colour 0, which is fully transparent, and
            // all three texts are set to null.
            this.cardViewRowContentStatistic.setCardBackgroundColor(cardViewRowContentStatisticGetColorContextCc);
            this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.imageViewRowContentStatisticIcon, statisticsIconInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statisticsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statisticsAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statisticsSemester);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistics
        flag 1 (0x2L): null
    flag mapping end*/
}
