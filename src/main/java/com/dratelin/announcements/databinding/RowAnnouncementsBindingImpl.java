/*
 * Keeps the row's two text views in step with the bound announcement through a word of dirty
 * flags. Setting the item, or invalidating everything, marks bits and schedules a rebind.
 * executeBindings later takes and clears the bits under the object lock. If a relevant bit was
 * set, it writes the title and start into the views, and a null item blanks both texts.
 */
package com.dratelin.announcements.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.announcements.BR;
import com.dratelin.data.models.announcements.Announcement;

/**
 * Fills the announcement row: binding_1 shows the title, binding_2 the start date.
 */
public class RowAnnouncementsBindingImpl extends RowAnnouncementsBinding {

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowAnnouncementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root and 1 and 2 are the tagged text views. There are no
        // includes and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RowAnnouncementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stands for everything. Under the 0x3 mask in executeBindings it refreshes both
            // texts even if the item never changed.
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
        if (BR.announcemetItem == variableId) {
            setAnnouncemetItem((Announcement) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAnnouncemetItem(@Nullable Announcement announcemetItem) {
        this.mAnnouncemetItem = announcemetItem;
        synchronized(this) {
            // OR keeps any pending 0x2. For example, flags of 0x2 become 0x3, and one pass still
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.announcemetItem);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // writes below sets new bits and schedules another pass, so its change is not wiped.
            mDirtyFlags = 0;
        }
        Announcement item = mAnnouncemetItem;
        // Either bit triggers the writes. For example, flags of 0x1 after setAnnouncemetItem give
        // 0x1 & 0x3 = 0x1, so both views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getStart() : null);
        }
    }
}
