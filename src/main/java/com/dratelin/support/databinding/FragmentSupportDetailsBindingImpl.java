/*
 * Binds one SupportWrapper into the support details views. The constructor locates every view
 * through mapBindings, then invalidateAll schedules a first pass. executeBindings copies the
 * wrapper's title, created date, body, comment count, status title and color, creator name and
 * avatar into those views. The same wrapper goes to the included section_support_details binding,
 * whose invalidation, pending state, lifecycle owner and execution are all driven from here.
 * Changes are tracked in mDirtyFlags, a bit set guarded by synchronized(this), so a flag set
 * during a pass is kept for the next pass.
 */
package com.dratelin.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.support.BR;
import com.dratelin.support.R;

public class FragmentSupportDetailsBindingImpl extends FragmentSupportDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array: slots 0 to 9 hold the root, the views used by
        // binding expressions and the include, and slots 10 to 27 hold views that only have an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The view in slot 1 contains one include, section_support_details, whose binding object
        // is placed in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"section_support_details"},
            new int[] {9},
            new int[] {R.layout.section_support_details});
        // Maps each plain view id to its slot so mapBindings can place views that carry no binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_fragment_support_details_root, 10);
        sViewsWithIds.put(R.id.scroll_view_fragment_support_details, 11);
        sViewsWithIds.put(R.id.barrier_row_supports_labels, 12);
        sViewsWithIds.put(R.id.text_view_row_support_ticket_title, 13);
        sViewsWithIds.put(R.id.text_view_row_support_created_date, 14);
        sViewsWithIds.put(R.id.text_view_row_support_type, 15);
        sViewsWithIds.put(R.id.text_view_row_support_number_of_comment, 16);
        sViewsWithIds.put(R.id.text_view_row_support_description, 17);
        sViewsWithIds.put(R.id.text_view_support_details_section_label, 18);
        sViewsWithIds.put(R.id.check_box_support_details_section_show_hide, 19);
        sViewsWithIds.put(R.id.view_fragment_support_details_actions_line, 20);
        sViewsWithIds.put(R.id.recycler_view_fragment_support_details_comments, 21);
        sViewsWithIds.put(R.id.relative_layout_fragment_support_details_add_comment_parent, 22);
        sViewsWithIds.put(R.id.edit_text_fragment_support_details_add_comment, 23);
        sViewsWithIds.put(R.id.relative_layout_fragment_support_details_add_comment_submit_parent, 24);
        sViewsWithIds.put(R.id.image_view_fragment_support_details_add_comment_submit, 25);
        sViewsWithIds.put(R.id.error_view_fragment_support_details, 26);
        sViewsWithIds.put(R.id.progress_bar_fragment_support_details, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included section; it receives the same SupportWrapper and is executed inside
     * this binding's pass.
     */
    @NonNull
    private final com.dratelin.support.databinding.SectionSupportDetailsBinding mboundView11;

    public FragmentSupportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSupportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These positional casts must agree with the slot numbers above: for example the avatar is
        // slot 2 and the type value view slot 7, and a wrong slot either throws ClassCastException
        // or wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (com.dratelin.core.custom.views.ErrorView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[27]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[20]
            );
        // The pass calls mBindingComponent.getBindingAdapters(), so a null component is rejected
        // here with IllegalStateException rather than failing later.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Views with binding expressions are tagged at inflation so mapBindings can find them;
        // clearing the tags afterwards frees getTag for the app's own use.
        this.imageViewRowCreatorAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dratelin.support.databinding.SectionSupportDetailsBinding) bindings[9];
        // Makes this binding the container, so a rebind the included binding requests is routed
        // here and run through executeBindingsOn.
        setContainedBinding(this.mboundView11);
        this.textViewRowSupportCreatedDateValue.setTag(null);
        this.textViewRowSupportDescriptionValue.setTag(null);
        this.textViewRowSupportNumberOfCommentValue.setTag(null);
        this.textViewRowSupportTicketTitleValue.setTag(null);
        this.textViewRowSupportTypeValue.setTag(null);
        this.textViewRowSupportUserName.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and lies inside the 0x3 mask in executeBindings,
                // so every view is rewritten; mDirtyFlags starts with all bits set, which forces a
                // full first pass as well.
                mDirtyFlags = 0x2L;
        }
        // The included binding must also be invalidated, or its views would keep their old values.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending in the included binding, because this binding's pass executes
        // it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.supportTickets == variableId) {
            setSupportTickets((com.dratelin.data.models.support.SupportWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportTickets(@Nullable com.dratelin.data.models.support.SupportWrapper SupportTickets) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees the
        // bit also sees the new value.
        this.mSupportTickets = SupportTickets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks observing this binding; requestRebind then defers the view updates to
        // a later pass instead of running them here.
        notifyPropertyChanged(BR.supportTickets);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With no observable fields registered, changes inside the wrapper never mark anything dirty;
     * only setSupportTickets and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a bit set by a setter after this point stays for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSupportTicketsCommentsCount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSupportTicketsTicketTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxSupportTicketsStatusColor = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSupportTicketsBody = null;
        // Despite its name this local holds the whole wrapper, read once so every getter below
        // uses the same instance.
        com.dratelin.data.models.support.SupportWrapper supportTicketsCommentsCount = mSupportTickets;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSupportTicketsTicketCreatedDate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSupportTicketsStatusTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSupportTicketsAvatar = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSupportTicketsCreatorName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null wrapper every getter is skipped, so all texts are bound to null and
                // the status color stays 0.
                if (supportTicketsCommentsCount != null) {
                    // read supportTickets.commentsCount
                    androidxDatabindingViewDataBindingSafeUnboxSupportTicketsCommentsCount = supportTicketsCommentsCount.getCommentsCount();
                    // read supportTickets.ticketTitle
                    androidxDatabindingViewDataBindingSafeUnboxSupportTicketsTicketTitle = supportTicketsCommentsCount.getTicketTitle();
                    // read supportTickets.statusColor
                    androidxDatabindingViewDataBindingSafeUnboxSupportTicketsStatusColor = supportTicketsCommentsCount.getStatusColor();
                    // read supportTickets.body
                    androidxDatabindingViewDataBindingSafeUnboxSupportTicketsBody = supportTicketsCommentsCount.getBody();
                    // read supportTickets.ticketCreatedDate
                    androidxDatabindingViewDataBindingSafeUnboxSupportTicketsTicketCreatedDate = supportTicketsCommentsCount.getTicketCreatedDate();
                    // read supportTickets.statusTitle
                    androidxDatabindingViewDataBindingSafeUnboxSupportTicketsStatusTitle = supportTicketsCommentsCount.getStatusTitle();
                    // read supportTickets.avatar
                    androidxDatabindingViewDataBindingSafeUnboxSupportTicketsAvatar = supportTicketsCommentsCount.getAvatar();
                    // read supportTickets.creatorName
                    androidxDatabindingViewDataBindingSafeUnboxSupportTicketsCreatorName = supportTicketsCommentsCount.getCreatorName();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the instance adapter from the binding component, which is why the constructor
            // requires the component.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowCreatorAvatar, androidxDatabindingViewDataBindingSafeUnboxSupportTicketsAvatar);
            this.mboundView11.setSupportTickets(supportTicketsCommentsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportCreatedDateValue, androidxDatabindingViewDataBindingSafeUnboxSupportTicketsTicketCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportDescriptionValue, androidxDatabindingViewDataBindingSafeUnboxSupportTicketsBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportNumberOfCommentValue, androidxDatabindingViewDataBindingSafeUnboxSupportTicketsCommentsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportTicketTitleValue, androidxDatabindingViewDataBindingSafeUnboxSupportTicketsTicketTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportTypeValue, androidxDatabindingViewDataBindingSafeUnboxSupportTicketsStatusTitle);
            // Example: a getStatusColor of 0xFFFF0000 draws the status title in opaque red; with
            // no wrapper the argument is 0.
            this.textViewRowSupportTypeValue.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSupportTicketsStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportUserName, androidxDatabindingViewDataBindingSafeUnboxSupportTicketsCreatorName);
        }
        // Runs the included binding's pending work after its variable was set above, so both sets
        // of views update in one pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportTickets
        flag 1 (0x2L): android.databinding.multiFieldDirtyFlag
    flag mapping end*/
}
