/*
 * Binds one SupportWrapper into the support details section: the texts for ticket id, team,
 * priority, module, type, school and problem link, plus the visibility of the attachments label,
 * the download button and the problem-link label and value. Setting the ticket or calling
 * invalidateAll marks bits in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes the flags and zeroes them, reads the wrapper's getters once, and
 * writes the results into the views. If bit 0x1 or 0x2 is set, every bound view is rewritten. No
 * observable fields are tracked, so changes made inside the wrapper appear only after the setter
 * or invalidateAll runs again.
 */
package com.dratelin.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.data.models.support.SupportWrapper;
import com.dratelin.support.BR;
import com.dratelin.support.R;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class SectionSupportDetailsBindingImpl extends SectionSupportDetailsBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 17 of the bindings array for views that have an id but no
     * binding expression. Slots 0 to 10 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_details_supports_labels, 11);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_id, 12);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_team, 13);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_priority, 14);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_module, 15);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_type, 16);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_school, 17);
    }

    public SectionSupportDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are used: 11 tagged views plus the 7 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each index picks one slot, for example bindings[11] is the barrier and bindings[12] the
     * ticket id label, and the casts must follow the superclass parameter order exactly.
     */
    private SectionSupportDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[11]
            , (MaterialButton) bindings[10]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the lookup tags that mapBindings used to place these views, leaving the tag free
        // on each view.
        this.buttonSupportDetailsSectionTicketDownloadButton.setTag(null);
        this.supportDetails.setTag(null);
        this.textViewDetailsSupportTicketTitleValue.setTag(null);
        this.textViewSupportDetailsSectionTicketAttachments.setTag(null);
        this.textViewSupportDetailsSectionTicketModuleValue.setTag(null);
        this.textViewSupportDetailsSectionTicketPriorityValue.setTag(null);
        this.textViewSupportDetailsSectionTicketProblemLink.setTag(null);
        this.textViewSupportDetailsSectionTicketProblemLinkValue.setTag(null);
        this.textViewSupportDetailsSectionTicketSchoolValue.setTag(null);
        this.textViewSupportDetailsSectionTicketTeamValue.setTag(null);
        this.textViewSupportDetailsSectionTicketTypeValue.setTag(null);
        // Links the root view to this binding so that a later bind or lookup on the same view
        // finds this instance.
        setRootTag(root);
        // Forces the first pass to write every view, even if no ticket is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is harmless because 0x2 lies inside the 0x3 mask
                // that executeBindings tests, so the next pass is a full rewrite either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones initial value before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.supportTickets is accepted; any other id returns false so the caller can tell
        // the variable is unknown, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.supportTickets == variableId) {
            setSupportTickets((SupportWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportTickets(@Nullable SupportWrapper SupportTickets) {
        // The field is written outside the lock, while the flag update below is made under it.
        this.mSupportTickets = SupportTickets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then a rebind is scheduled; the views do not change until
        // executeBindings runs.
        notifyPropertyChanged(BR.supportTickets);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero local fields and nothing is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call during binding sets
        // fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportWrapper supportTickets = mSupportTickets;
        int attachmentsVisibility = 0;
        int problemLinkVisibility = 0;
        boolean supportTicketsProblemLinkIsEmpty = false;
        boolean supportTicketsAttachmentsIsEmpty = false;
        java.lang.String supportTicketsProblemLink = null;
        int supportTicketsAttachmentsSize = 0;
        List<java.lang.String> supportTicketsAttachments = null;
        java.lang.String supportTicketsTicketId = null;
        java.lang.String supportTicketsTypeTitle = null;
        java.lang.String supportTicketsPriorityTitle = null;
        java.lang.String supportTicketsModuleTitle = null;
        java.lang.String supportTicketsSchoolName = null;
        java.lang.String supportTicketsTeamTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null wrapper every string stays null: the attachments size becomes 0, so
                // attachments are GONE, and a null problem link counts as not empty, so the link
                // views stay VISIBLE with null text.
                if (supportTickets != null) {
                    // read supportTickets.problemLink
                    supportTicketsProblemLink = supportTickets.getProblemLink();
                    // read supportTickets.ticketId
                    supportTicketsTicketId = supportTickets.getTicketId();
                    // read supportTickets.typeTitle
                    supportTicketsTypeTitle = supportTickets.getTypeTitle();
                    // read supportTickets.priorityTitle
                    supportTicketsPriorityTitle = supportTickets.getPriorityTitle();
                    // read supportTickets.moduleTitle
                    supportTicketsModuleTitle = supportTickets.getModuleTitle();
                    // read supportTickets.attachments
                    supportTicketsAttachments = supportTickets.getAttachments();
                    // read supportTickets.schoolName
                    supportTicketsSchoolName = supportTickets.getSchoolName();
                    // read supportTickets.teamTitle
                    supportTicketsTeamTitle = supportTickets.getTeamTitle();
                }

                // read supportTickets.problemLink.isEmpty()
                supportTicketsProblemLinkIsEmpty = (supportTicketsProblemLink != null) ? supportTicketsProblemLink.isEmpty() : false;
            // Records the chosen branch in the local copy of the flags only; mDirtyFlags is not
            // affected.
            if((dirtyFlags & 0x3L) != 0) {
                if(supportTicketsProblemLinkIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read supportTickets.attachments.size()
                supportTicketsAttachmentsSize = ((supportTicketsAttachments) != null) ? (supportTicketsAttachments.size()) : (0);
                // read supportTickets.problemLink.isEmpty() ? View.GONE : View.VISIBLE
                problemLinkVisibility = ((supportTicketsProblemLinkIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read supportTickets.attachments.size() == 0
                supportTicketsAttachmentsIsEmpty = ((supportTicketsAttachmentsSize) == (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(supportTicketsAttachmentsIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read supportTickets.attachments.size() == 0 ? View.GONE : View.VISIBLE
                attachmentsVisibility = ((supportTicketsAttachmentsIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The same mask as above, so every view below is rewritten whenever the ticket changes or
        // a full invalidate happens.
        if ((dirtyFlags & 0x3L) != 0) {
            // The download button and the attachments label share one visibility value.
            this.buttonSupportDetailsSectionTicketDownloadButton.setVisibility(attachmentsVisibility);
            TextViewBindingAdapter.setText(this.textViewDetailsSupportTicketTitleValue, supportTicketsTicketId);
            this.textViewSupportDetailsSectionTicketAttachments.setVisibility(attachmentsVisibility);
            TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketModuleValue, supportTicketsModuleTitle);
            TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketPriorityValue, supportTicketsPriorityTitle);
            // The problem-link label and its value share one visibility value, so they are always
            // shown or hidden together.
            this.textViewSupportDetailsSectionTicketProblemLink.setVisibility(problemLinkVisibility);
            TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketProblemLinkValue, supportTicketsProblemLink);
            this.textViewSupportDetailsSectionTicketProblemLinkValue.setVisibility(problemLinkVisibility);
            TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketSchoolValue, supportTicketsSchoolName);
            TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketTeamValue, supportTicketsTeamTitle);
            TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketTypeValue, supportTicketsTypeTitle);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this with 0x2 before
     * the first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportTickets
        flag 1 (0x2L): null
        flag 2 (0x4L): supportTickets.problemLink.isEmpty() == false
        flag 3 (0x8L): supportTickets.problemLink.isEmpty() == true
        flag 4 (0x10L): supportTickets.attachments.size() == 0 is false
        flag 5 (0x20L): supportTickets.attachments.size() == 0 is true
    flag mapping end*/
}
