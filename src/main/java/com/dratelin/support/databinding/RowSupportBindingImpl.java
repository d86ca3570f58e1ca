/*
 * Implements the support-ticket row: it locates the views, keeps a dirty bitmask guarded by the
 * object's lock, and on each rebind copies the current SupportWrapper's fields into the row's text
 * and image views. setSupportTickets and invalidateAll set bits and request a rebind;
 * executeBindings later snapshots and clears the bits, reads the wrapper once and writes every
 * value view. The wrapper is never registered as observable, so changes made inside it after it is
 * set appear only after it is set again or the binding is invalidated.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.support.SupportWrapper;
import com.dratelin.support.BR;
import com.dratelin.support.R;

public class RowSupportBindingImpl extends RowSupportBinding {

    /**
     * No included layouts, so view mapping relies only on tags and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no expression: slots 9 to
     * 15 are the barrier and the plain labels. Slots 0 to 8 are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_row_supports_labels, 9);
        sViewsWithIds.put(R.id.text_view_row_support_ticket_title, 10);
        sViewsWithIds.put(R.id.text_view_row_support_ticket_id, 11);
        sViewsWithIds.put(R.id.text_view_row_support_created_date, 12);
        sViewsWithIds.put(R.id.text_view_row_support_type, 13);
        sViewsWithIds.put(R.id.text_view_row_support_number_of_comment, 14);
        sViewsWithIds.put(R.id.text_view_row_support_description, 15);
    }
    /**
     * The root CardView in slot 0; it is kept only so its tag can be cleared, because no
     * expression writes to it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 16 slots, covering indices 0
        // through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Each cast picks a view by slot, and the order must match the
        // superclass parameters, for example slot 9 for the barrier and slot 2 for the user name.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Rebinds call mBindingComponent.getBindingAdapters(), so the component must provide
        // BindingAdapters; this is checked once here, at construction.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The tags only marked these views for lookup; clearing them returns each tag to null for
        // other uses.
        this.imageViewRowCreatorAvatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowSupportCreatedDateValue.setTag(null);
        this.textViewRowSupportDescriptionValue.setTag(null);
        this.textViewRowSupportNumberOfCommentValue.setTag(null);
        this.textViewRowSupportTicketIdValue.setTag(null);
        this.textViewRowSupportTicketTitleValue.setTag(null);
        this.textViewRowSupportTypeValue.setTag(null);
        this.textViewRowSupportUserName.setTag(null);
        // Ties this binding to the root view so the binding can later be retrieved from that view.
        setRootTag(root);
        // Schedules a first rebind, so the views are written even before a ticket is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full rebind independent of the ticket; the assignment replaces
                // the initial all-ones value rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the read takes the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.supportTickets is accepted, and other ids return false so the caller knows the
        // variable does not belong to this layout. A value that is not a SupportWrapper throws
        // ClassCastException.
        if (BR.supportTickets == variableId) {
            setSupportTickets((SupportWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSupportTickets(@Nullable SupportWrapper SupportTickets) {
        // The field is written before the bit is set, so any rebind that sees the bit also sees
        // the new ticket.
        this.mSupportTickets = SupportTickets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable property, then requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.supportTickets);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a set that arrives during the rebind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String supportTicketsTicketId = null;
        java.lang.String supportTicketsAvatar = null;
        com.dratelin.data.models.support.SupportWrapper supportTickets = mSupportTickets;
        java.lang.String supportTicketsTicketCreatedDate = null;
        java.lang.String supportTicketsStatusTitle = null;
        java.lang.String supportTicketsCreatorName = null;
        java.lang.String supportTicketsBody = null;
        java.lang.String supportTicketsTicketTitle = null;
        java.lang.String supportTicketsCommentsCount = null;
        int supportTicketsStatusColor = 0;

        // Mask 0x3 covers both bits, so either a new ticket or a full invalidation rereads the
        // ticket and rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ticket every string stays null and the colour stays 0, so clearing
                // the ticket blanks all value texts and sets the status colour to 0 (fully
                // transparent in ARGB).
                if (supportTickets != null) {
                    // read supportTickets.ticketId
                    supportTicketsTicketId = supportTickets.getTicketId();
                    // read supportTickets.avatar
                    supportTicketsAvatar = supportTickets.getAvatar();
                    // read supportTickets.ticketCreatedDate
                    supportTicketsTicketCreatedDate = supportTickets.getTicketCreatedDate();
                    // read supportTickets.creatorName
                    supportTicketsCreatorName = supportTickets.getCreatorName();
                    // read supportTickets.statusTitle
                    supportTicketsStatusTitle = supportTickets.getStatusTitle();
                    // read supportTickets.statusColor
                    supportTicketsStatusColor = supportTickets.getStatusColor();
                    // read supportTickets.body
                    supportTicketsBody = supportTickets.getBody();
                    // read supportTickets.commentsCount
                    supportTicketsCommentsCount = supportTickets.getCommentsCount();
                    // read supportTickets.ticketTitle
                    supportTicketsTicketTitle = supportTickets.getTicketTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes through the app's BindingAdapters.setCircleImageUrl, which is
            // obtained from the binding component.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowCreatorAvatar, supportTicketsAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportCreatedDateValue, supportTicketsTicketCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportDescriptionValue, supportTicketsBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportNumberOfCommentValue, supportTicketsCommentsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportTicketIdValue, supportTicketsTicketId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportTicketTitleValue, supportTicketsTicketTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportTypeValue, supportTicketsStatusTitle);
            // The status text is tinted with the wrapper's colour int, so the status label's
            // colour changes on every rebind.
            this.textViewRowSupportTypeValue.setTextColor(supportTicketsStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportUserName, supportTicketsCreatorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportTickets
        flag 1 (0x2L): null
    flag mapping end*/
}
