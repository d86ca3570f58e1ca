/*
 * Binds a Badge to the badge row. The title goes into educationField through
 * TextViewBindingAdapter, and the url goes to the image view through the BindingAdapters object of
 * the binding component. setBadge and invalidateAll raise a bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the instance lock and updates
 * both views when either bit is set. A null badge sends a null title and url.
 */
package com.dratelin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.profile.BR;

public class BadgeListRowItemBindingImpl extends BadgeListRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public BadgeListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into slots 0 to 2 of the inflated tree; because
        // sViewsWithIds is null, no extra views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BadgeListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The layout needs a binding component that provides BindingAdapters.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.educationField.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll queues a first bind, so the views are filled even if setBadge
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the bit replaces the initial all-ones value with only the full-refresh
                // bit 0x2; any nonzero value makes hasPendingBindings return true.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.badge is accepted. Any other id leaves the binding unchanged and returns false.
        if (BR.badge == variableId) {
            setBadge((com.dratelin.data.models.profile.Badge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable com.dratelin.data.models.profile.Badge Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            // Bit 0x1 marks the badge as changed. For example, after setBadge the flags are 0x1,
            // and 0x1 & 0x3 is nonzero, so the next pass updates both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badge);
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
            // Copying and zeroing the flags under the lock means a setBadge that arrives during
            // binding raises a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeUrl = null;
        com.dratelin.data.models.profile.Badge badge = mBadge;
        java.lang.String badgeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (badge != null) {
                    // read badge.url
                    badgeUrl = badge.getUrl();
                    // read badge.title
                    badgeTitle = badge.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationField, badgeTitle);
            // mBindingComponent is dereferenced here, which is why the constructor requires a
            // component that provides BindingAdapters.
            this.mBindingComponent.getBindingAdapters().setImageUrl(this.mboundView2, badgeUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): null
        flag mapping end*/
}
