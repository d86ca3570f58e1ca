/*
 * Binds one inbox message to a card row: the sender's picture, name, title, body and date, and a
 * font chosen by whether the message was read. setInbox, called directly or through setVariable,
 * stores the message, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the pending bits under the object lock, reads every field of the message and writes them
 * all to the views. The constructor ends with invalidateAll, so the row is bound once even if no
 * message has been set.
 */
package com.dratelin.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class InboxListRowItemBindingImpl extends InboxListRowItemBinding  {

    /**
     * Both tables stay null because the row has no included layouts and no views found only by id,
     * so mapBindings locates views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root card sits in slot 0 of the bindings array and is kept private, unlike the five
     * child views exposed by the parent class.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public InboxListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six slots: 0 card, 1 image, 2 name, 3 title, 4
        // body and 5 date, as the casts in the private constructor use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InboxListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.HtmlTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Fails at construction if the binding component cannot supply BindingAdapters, because
        // executeBindings needs it for the font and the circular image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The tags only served mapBindings to find these views, so they are cleared once the views
        // are captured.
        this.bodyInboxItem.setTag(null);
        this.dateInboxItem.setTag(null);
        this.imageInbox.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag("layout/inbox_list_row_item_0");
        this.nameInboxItem.setTag(null);
        this.titleInboxItem.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Done last, after every view field is assigned, so the scheduled first pass can reach all
        // views.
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

    /**
     * Returns false for any id other than BR.inbox so the caller knows this row has no such
     * variable; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inbox == variableId) {
            setInbox((com.dratelin.data.models.mailbox.Inbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The message is stored before the bit is set, so any pass that sees the bit reads the new
     * message.
     */
    public void setInbox(@Nullable com.dratelin.data.models.mailbox.Inbox Inbox) {
        this.mInbox = Inbox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inbox);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inboxTitle = null;
        int readFontFamily = 0;
        java.lang.String inboxCreated = null;
        int unreadFontFamily = 0;
        java.lang.String inboxSenderId = null;
        java.lang.String inboxFullName = null;
        java.lang.Boolean inboxRead = null;
        boolean inboxReadSafeUnbox = false;
        java.lang.String inboxBody = null;
        java.lang.String inboxImageUrl = null;
        com.dratelin.data.models.mailbox.Inbox inbox = mInbox;

        // Mask 0x3 matches a new message (0x1) or a full invalidate (0x2); with neither, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (inbox != null) {
                    // read inbox.read
                    inboxRead = inbox.getRead();
                    // read inbox.title
                    inboxTitle = inbox.getTitle();
                    // read inbox.created
                    inboxCreated = inbox.getCreated();
                    // read inbox.senderId
                    inboxSenderId = inbox.getSenderId();
                    // read inbox.fullName
                    inboxFullName = inbox.getFullName();
                    // read inbox.body
                    inboxBody = inbox.getBody();
                    // read inbox.imageUrl
                    inboxImageUrl = inbox.getImageUrl();
                }

                    // read safeUnbox(inbox.read)
                    inboxReadSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(inboxRead);
                // safeUnbox turns a null read value, or a null message, into false, so such rows
                // take the unread branch, which sets bit 0x4 and later gives the bold font.
                if((dirtyFlags & 0x3L) != 0) {
                    if(inboxReadSafeUnbox) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
        }

        // Example: read is true, so bit 0x8 is set, readFontFamily becomes R.font.gilroy,
        // unreadFontFamily stays 0, and the ternary below picks gilroy.
        if ((dirtyFlags & 0x8L) != 0) {
                readFontFamily = R.font.gilroy;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                unreadFontFamily = R.font.gilroy_bold;
        }

        int fontFamily = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // read messages use the regular font, unread ones the bold font
                fontFamily = inboxReadSafeUnbox ? readFontFamily : unreadFontFamily;
        }
        // Every view is refreshed together, with one font for body, name and title; the picture is
        // loaded through BindingAdapters and the sender id is then set on the same image view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInboxItem, inboxBody);
            this.mBindingComponent.getBindingAdapters().setFontFamily(this.bodyInboxItem, fontFamily);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInboxItem, inboxCreated);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageInbox, inboxImageUrl);
            this.imageInbox.setUserId(inboxSenderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInboxItem, inboxFullName);
            this.mBindingComponent.getBindingAdapters().setFontFamily(this.nameInboxItem, fontFamily);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInboxItem, inboxTitle);
            this.mBindingComponent.getBindingAdapters().setFontFamily(this.titleInboxItem, fontFamily);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inbox
        flag 1 (0x2L): null
        flag 2 (0x4L): inbox.read == false
        flag 3 (0x8L): inbox.read == true
    flag mapping end*/
}
