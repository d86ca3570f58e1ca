/*
 * Fills an outbox row with the message's title, its body and the part of its creation time before
 * the first space. setOutbox, called directly or through setVariable, stores the message, sets bit
 * 0x1 and asks for a rebind. executeBindings later takes and clears the bits under the lock, reads
 * the three fields and sets all three texts. The constructor ends with invalidateAll, so the row
 * is bound once even with no message.
 */
package com.dratelin.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.BR;

public class OutboxListRowItemBindingImpl extends OutboxListRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public OutboxListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 card, 1 title, 2 body and 3 date, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OutboxListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.HtmlTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.bodyInboxItem.setTag("binding_4");
        this.dateInboxItem.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag("layout/inbox_list_row_item_0");
        this.titleInboxItem.setTag("binding_3");
        setRootTag(root);
        // Called after all view fields are set, so the first pass can write to each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 on its own marks everything stale, since executeBindings tests the 0x3
                // mask.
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
     * Only BR.outbox is accepted; other ids return false and leave the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.outbox == variableId) {
            setOutbox((com.dratelin.data.models.mailbox.Outbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The message is stored first, then marked, announced and scheduled, so the next pass reads
     * the new value.
     */
    public void setOutbox(@Nullable com.dratelin.data.models.mailbox.Outbox Outbox) {
        this.mOutbox = Outbox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outbox);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock lets a setter racing with this pass schedule a further
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int outboxCreatedSpaceIndex = 0;
        java.lang.String outboxCreatedDate = null;
        java.lang.String outboxCreated = null;
        com.dratelin.data.models.mailbox.Outbox outbox = mOutbox;
        java.lang.String outboxTitle = null;
        java.lang.String outboxBody = null;

        // Runs for a new message or a full invalidate; with a null message all three values stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (outbox != null) {
                    // read outbox.created
                    outboxCreated = outbox.getCreated();
                    // read outbox.title
                    outboxTitle = outbox.getTitle();
                    // read outbox.body
                    outboxBody = outbox.getBody();
                }

                // Example: created "ab cd" gives space index 2 and date "ab"; "abcd" gives -1 and
                // the whole string; a null created leaves the date null.
                if(outboxCreated != null) {
                    // read outbox.created.indexOf(' ')
                    outboxCreatedSpaceIndex = outboxCreated.indexOf(' ');
                }
                if(outboxCreated != null) {
                    // date part before the first space, or the whole value when there is none
                    outboxCreatedDate = outboxCreatedSpaceIndex < 0 ? outboxCreated : outboxCreated.substring(0, outboxCreatedSpaceIndex);
                }
        }
        // All three texts are written in one step whenever the message or the whole row is marked
        // stale.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInboxItem, outboxBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInboxItem, outboxCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInboxItem, outboxTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outbox
        flag 1 (0x2L): null
    flag mapping end*/
}
