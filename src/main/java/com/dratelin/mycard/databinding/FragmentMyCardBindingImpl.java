/*
 * Concrete binding for fragment_my_card that loads the card's image URL into the image view
 * through the project's BindingAdapters. setCard and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and,
 * if either bit is set, reads card.getCardUrl() and passes it to setImageUrl. The binding
 * component must provide BindingAdapters, which the constructor checks before anything is bound.
 */
package com.dratelin.mycard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.mycard.BR;
import com.dratelin.mycard.R;

public class FragmentMyCardBindingImpl extends FragmentMyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by its id and placed in slot 2 of the bindings array; the
        // image view, which carries a binding expression, is located through its tag instead.
        sViewsWithIds.put(R.id.progress_bar_fragment_my_card, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: the ConstraintLayout root at index 0, the image
        // view at 1 and the progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageViewMyCardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the flag 1 bit, but executeBindings tests the mask 0x3, so setImageUrl
                // still runs; right after construction with no card this passes a null URL.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares against this module's BR id for card; any other id leaves the binding unchanged
        // and returns false.
        if (BR.card == variableId) {
            setCard((com.dratelin.data.models.mycard.DratelinCardsUsers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable com.dratelin.data.models.mycard.DratelinCardsUsers Card) {
        this.mCard = Card;
        synchronized(this) {
            // Flag 0 marks the card as changed; it is ORed in so that a pending invalidateAll bit
            // is kept until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means a setCard arriving during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDatabindingExpressionCardCardUrl = null;
        com.dratelin.data.models.mycard.DratelinCardsUsers card = mCard;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null card leaves the URL null, and setImageUrl is still called with it.
                if (card != null) {
                    // read card.cardUrl
                    androidXDatabindingViewDatabindingExpressionCardCardUrl = card.getCardUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getBindingAdapters().setImageUrl(this.imageViewMyCardImage, androidXDatabindingViewDatabindingExpressionCardCardUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
