/*
 * Binds one NotificationMessage to a card row with two text views. setNotification stores the
 * message and sets bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings
 * later copies and clears the bits under the lock, and writes both texts when either bit is set. A
 * null message, or a body that is not a Map, leaves the title empty.
 */
package com.dratelin.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.notification.NotificationMessage;
import com.dratelin.notification.BR;

/**
 * Row of the notification list: the body's title (the notification bodies carry one, see the
 * notigation processors) above the event name.
 */
public class RowNotificationListBindingImpl extends RowNotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RowNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the card root at index 0 and the two texts at 1 and 2; there are
        // no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 bit set, so the first pass writes the texts even before any
        // notification is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the notification variable id is accepted; any other id returns false and changes
        // nothing. A value of another type throws ClassCastException.
        if (BR.notification == variableId) {
            setNotification((NotificationMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable NotificationMessage Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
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
            // Flags are copied and reset under the same lock the setters use, so a change made
            // during binding keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationMessage notification = mNotification;
        java.lang.String notificationEvent = null;
        java.lang.Object notificationBodyTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (notification != null) {
                    notificationEvent = notification.getEvent();
                    // The title is read only from a Map body. For example, a body {title=Hello}
                    // shows "Hello", while a String body leaves the title null.
                    if (notification.getBody() instanceof java.util.Map) {
                        notificationBodyTitle = ((java.util.Map<?, ?>) notification.getBody()).get("title");
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are set together on either bit, so a null title or event clears that
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notificationBodyTitle == null ? null : notificationBodyTitle.toString());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationEvent);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
