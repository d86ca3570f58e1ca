/*
 * Binds one draft to a card row: the sender's picture and id, name, title, body and creation time.
 * setDraft, called directly or through setVariable, stores the draft, sets bit 0x1 and asks for a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock,
 * reads all six fields and writes every view together. The constructor ends with invalidateAll, so
 * the row is bound once before any draft arrives.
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

public class RowDraftItemBindingImpl extends RowDraftItemBinding  {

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

    public RowDraftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 card, 1 image, 2 name, 3 title, 4 body and 5 date, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowDraftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.HtmlTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Stops construction if the component lacks BindingAdapters, which the picture binding in
        // executeBindings needs.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The tags were needed only by mapBindings to find the views, so they are cleared
        // afterwards.
        this.bodyInboxItem.setTag(null);
        this.dateInboxItem.setTag(null);
        this.imageInbox.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag("layout/inbox_list_row_item_0");
        this.nameInboxItem.setTag(null);
        this.titleInboxItem.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first scheduled pass reaches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with bit 1, which the 0x3 mask treats as a full refresh.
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
        // Only BR.draft is accepted; for any other id the method returns false.
        if (BR.draft == variableId) {
            setDraft((com.dratelin.data.models.mailbox.DraftWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The draft is stored before the bit is set, so a pass that sees the bit reads the new draft.
     */
    public void setDraft(@Nullable com.dratelin.data.models.mailbox.DraftWrapper Draft) {
        this.mDraft = Draft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.draft);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a setter that runs during the pass from being lost;
        // it schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String draftSenderId = null;
        java.lang.String draftFullName = null;
        java.lang.String draftBody = null;
        java.lang.String draftCreated = null;
        com.dratelin.data.models.mailbox.DraftWrapper draft = mDraft;
        java.lang.String draftImageUrl = null;
        java.lang.String draftTitle = null;

        // With a null draft every value stays null, so each text is set to null and the picture
        // binding gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {

                if (draft != null) {
                    // read draft.senderId
                    draftSenderId = draft.getSenderId();
                    // read draft.fullName
                    draftFullName = draft.getFullName();
                    // read draft.body
                    draftBody = draft.getBody();
                    // read draft.created
                    draftCreated = draft.getCreated();
                    // read draft.imageUrl
                    draftImageUrl = draft.getImageUrl();
                    // read draft.title
                    draftTitle = draft.getTitle();
                }
        }
        // The image URL is passed through BindingAdapters before the sender id is set on the same
        // view, and all six values are written whenever the draft or the whole row is marked
        // stale.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInboxItem, draftBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInboxItem, draftCreated);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageInbox, draftImageUrl);
            this.imageInbox.setUserId(draftSenderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInboxItem, draftFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInboxItem, draftTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): draft
        flag 1 (0x2L): null
    flag mapping end*/
}
