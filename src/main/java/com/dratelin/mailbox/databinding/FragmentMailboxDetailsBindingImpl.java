/*
 * Implements the mailbox details binding by tracking which inputs changed in a bit mask and
 * recomputing only the view values that depend on them. Each setter stores its value, ORs its bit
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings later swaps the
 * mask for zero, derives isInbox from args.type and adds a branch bit for the inbox or outbox side
 * of each choice. It then calls only the model getters those bits ask for and writes to the date,
 * sender, image, recipient, title, reply and attachment views only when their masks match.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class FragmentMailboxDetailsBindingImpl extends FragmentMailboxDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions go to slots 8 through 14 of the array mapBindings
        // fills; slots 0 to 7 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_fragment_mailbox_details, 8);
        sViewsWithIds.put(R.id.error_view_fragment_mailbox_details, 9);
        sViewsWithIds.put(R.id.mailbox_details_content, 10);
        sViewsWithIds.put(R.id.mailbox_details_from, 11);
        sViewsWithIds.put(R.id.mailbox_details_to, 12);
        sViewsWithIds.put(R.id.mailbox_details_date, 13);
        sViewsWithIds.put(R.id.mailbox_details_body, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMailboxDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot per index 0 to 14; sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMailboxDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the base constructor by position, so each index must line up with
        // its parameter; for example, slot 7 is the download button and slot 1 the title. A local
        // field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.dratelin.core.custom.views.ErrorView) bindings[9]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            );
        // Throws during construction if no binding component was supplied, because executeBindings
        // calls mBindingComponent.getBindingAdapters() for the sender image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clearing the tags on the bound views and the root removes the markers used while
        // mapping; setRootTag then records this binding on root so bind(view) can find it later.
        this.buttonMailboxDetailsDownloadAttachmentButton.setTag(null);
        this.mailboxDetailsDateDetails.setTag(null);
        this.mailboxDetailsFromDetails.setTag(null);
        this.mailboxDetailsImage.setTag(null);
        this.mailboxDetailsReply.setTag(null);
        this.mailboxDetailsTitle.setTag(null);
        this.mailboxDetailsToDetails.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets a value even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit; replacing the mask loses nothing, because every
                // input-level mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to its typed setter by BR id. A value of the wrong type throws
        // ClassCastException, and a null hasAttachment throws NullPointerException when unboxed;
        // unknown ids return false.
        boolean variableSet = true;
        if (BR.outbox == variableId) {
            setOutbox((com.dratelin.data.models.mailbox.OutboxMessageDetails) variable);
        }
        else if (BR.recipients == variableId) {
            setRecipients((java.lang.String) variable);
        }
        else if (BR.hasAttachment == variableId) {
            setHasAttachment((boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else if (BR.args == variableId) {
            setArgs((com.dratelin.mailbox.details.MailboxDetailsFragmentArgs) variable);
        }
        else if (BR.inbox == variableId) {
            setInbox((com.dratelin.data.models.mailbox.InboxDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutbox(@Nullable com.dratelin.data.models.mailbox.OutboxMessageDetails Outbox) {
        this.mOutbox = Outbox;
        synchronized(this) {
            // Bit 0x1 marks outbox. requestRebind schedules executeBindings rather than running it
            // immediately, so several setters called in a row are handled by one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outbox);
        super.requestRebind();
    }
    public void setRecipients(@Nullable java.lang.String Recipients) {
        this.mRecipients = Recipients;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recipients);
        super.requestRebind();
    }
    /**
     * With only bit 0x4 set, just the 0x44 block matches, so such a pass changes nothing but the
     * download button's visibility.
     */
    public void setHasAttachment(boolean HasAttachment) {
        this.mHasAttachment = HasAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasAttachment);
        super.requestRebind();
    }
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * args decides isInbox, so bit 0x10 is in every dependent mask except 0x44; changing args
     * recomputes the date, sender, image, recipients, title and reply visibility.
     */
    public void setArgs(@Nullable com.dratelin.mailbox.details.MailboxDetailsFragmentArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.args);
        super.requestRebind();
    }
    public void setInbox(@Nullable com.dratelin.data.models.mailbox.InboxDetailsResponse Inbox) {
        this.mInbox = Inbox;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.inbox);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock; a setter that runs during the pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.mailbox.OutboxMessageDetails outbox = mOutbox;
        java.lang.String recipients = mRecipients;
        boolean hasAttachment = mHasAttachment;
        com.dratelin.data.models.user.User user = mUser;
        com.dratelin.mailbox.details.MailboxDetailsFragmentArgs args = mArgs;
        com.dratelin.data.models.mailbox.InboxDetailsResponse inbox = mInbox;
        int attachmentVisibleGone = 0;
        java.lang.String argsType = null;
        boolean isInbox = false;
        int replyVisibleGone = 0;
        java.lang.String title = null;
        java.lang.String outboxCreated = null;
        java.lang.String userImageUrl = null;
        java.lang.String userFullName = null;
        java.lang.String inboxCreated = null;
        java.lang.String inboxFirstName = null;
        java.lang.String inboxFamilyName = null;
        java.lang.String inboxFullName = null;
        java.lang.String inboxImageUrl = null;
        java.lang.String dateDetails = null;
        java.lang.String fromDetails = null;
        java.lang.String imageUrl = null;
        java.lang.String toDetails = null;

        // 0x44 is hasAttachment or invalidate-all; false maps to View.GONE, so the button stays
        // hidden until hasAttachment is set to true.
        if ((dirtyFlags & 0x44L) != 0) {
            if(hasAttachment) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                // read hasAttachment ? android.view.View.VISIBLE : android.view.View.GONE
                attachmentVisibleGone = ((hasAttachment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x7b covers every input except hasAttachment, since each of them feeds a value chosen by
        // isInbox. A null args leaves argsType null, and "INBOX".equals(null) is false, so a
        // missing args is shown as the outbox case.
        if ((dirtyFlags & 0x7bL) != 0) {

                if (args != null) {
                    // read args.type
                    argsType = args.getType();
                }

                // read "INBOX".equals(args.type)
                isInbox = "INBOX".equals(argsType);
            // For each derived value, the bit for the chosen side is added so the reads below
            // fetch only that side; with isInbox true, 0x400 requests inbox.created and
            // outbox.created is never read.
            if((dirtyFlags & 0x71L) != 0) {
                if(isInbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // One isInbox test picks both the sender name and the image, so each side gets two
            // bits.
            if((dirtyFlags & 0x78L) != 0) {
                if(isInbox) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(isInbox) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // For the recipient line, 0x40000 requests user.fullName in the inbox case; 0x20000
            // stands for recipients, which is already a local and needs no read.
            if((dirtyFlags & 0x5aL) != 0) {
                if(isInbox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read "INBOX".equals(args.type) ? android.view.View.VISIBLE : android.view.View.GONE
                replyVisibleGone = ((isInbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The title depends only on args, so it is read only when args or invalidate-all is
            // dirty.
            if ((dirtyFlags & 0x50L) != 0) {
                if(args != null) {
                    // read args.title
                    title = args.getTitle();
                }
            }
        }

        // A null outbox leaves outboxCreated null, and that null is what the date view receives in
        // the outbox case.
        if ((dirtyFlags & 0x200L) != 0) {
                if (outbox != null) {
                    // read outbox.created
                    outboxCreated = outbox.getCreated();
                }
        }
        // 0x42800 groups the bits that need the user: 0x800 and 0x40000 both need fullName, as
        // sender in the outbox case and recipient in the inbox case, while 0x2000 needs imageUrl.
        if ((dirtyFlags & 0x42800L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                if (user != null) {
                    // read user.imageUrl
                    userImageUrl = user.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x40800L) != 0) {
                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                }
            }
        }
        // 0x5400 groups the inbox-side bits for date, name and image, so inbox is read only when
        // the inbox side was chosen.
        if ((dirtyFlags & 0x5400L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                if (inbox != null) {
                    // read inbox.created
                    inboxCreated = inbox.getCreated();
                }
            }
            // The sender name is built as firstName, a space and familyName, joined by string
            // concatenation.
            if ((dirtyFlags & 0x1000L) != 0) {
                if (inbox != null) {
                    // read inbox.familyName
                    inboxFamilyName = inbox.getFamilyName();
                    // read inbox.firstName
                    inboxFirstName = inbox.getFirstName();
                }

                // read ((inbox.firstName) + ' ') + (inbox.familyName)
                inboxFullName = ((inboxFirstName) + (" ")) + (inboxFamilyName);
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (inbox != null) {
                    // read inbox.imageUrl
                    inboxImageUrl = inbox.getImageUrl();
                }
            }
        }
        // The side not chosen keeps its null default here, but it is never used.
        if ((dirtyFlags & 0x71L) != 0) {
                dateDetails = ((isInbox) ? (inboxCreated) : (outboxCreated));
        }
        // Example: with args.type "INBOX" and only setUser called, the dirty mask is 0x8. It
        // matches 0x78 and 0x5a, which adds 0x1000, 0x4000 and 0x40000, so the sender shows the
        // inbox name and image, the recipient shows user.fullName, and the date and title are left
        // untouched.
        if ((dirtyFlags & 0x78L) != 0) {
                fromDetails = ((isInbox) ? (inboxFullName) : (userFullName));
                imageUrl = ((isInbox) ? (inboxImageUrl) : (userImageUrl));
        }
        if ((dirtyFlags & 0x5aL) != 0) {
                // In the inbox case the recipient line shows user.fullName; otherwise it shows the
                // recipients string.
                toDetails = ((isInbox) ? (userFullName) : (recipients));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.buttonMailboxDetailsDownloadAttachmentButton.setVisibility(attachmentVisibleGone);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxDetailsDateDetails, dateDetails);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxDetailsFromDetails, fromDetails);
                // The circular image loader comes from the binding component's BindingAdapters,
                // which the constructor required to be present.
                this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mailboxDetailsImage, imageUrl);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Reply visibility and the title share the 0x50 mask because both depend on args
            // alone.
            this.mailboxDetailsReply.setVisibility(replyVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxDetailsTitle, title);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxDetailsToDetails, toDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outbox
        flag 1 (0x2L): recipients
        flag 2 (0x4L): hasAttachment
        flag 3 (0x8L): user
        flag 4 (0x10L): args
        flag 5 (0x20L): inbox
        flag 6 (0x40L): null
        flag 7 (0x80L): hasAttachment ? View.VISIBLE : View.GONE
        flag 8 (0x100L): hasAttachment ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isInbox ? inbox.created : outbox.created
        flag 10 (0x400L): isInbox ? inbox.created : outbox.created
        flag 11 (0x800L): isInbox ? inbox full name : user.fullName
        flag 12 (0x1000L): isInbox ? inbox full name : user.fullName
        flag 13 (0x2000L): isInbox ? inbox.imageUrl : user.imageUrl
        flag 14 (0x4000L): isInbox ? inbox.imageUrl : user.imageUrl
        flag 15 (0x8000L): isInbox ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): isInbox ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): isInbox ? user.fullName : recipients
        flag 18 (0x40000L): isInbox ? user.fullName : recipients
    flag mapping end*/
}
