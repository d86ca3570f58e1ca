/*
 * Fills the attachment details views from one Attachment held in mLibrary. The constructor uses a
 * static table of view ids to collect the 24 views into numbered slots, casts them into fields and
 * clears their tags, then calls invalidateAll. setLibrary and setVariable set dirty bit 0x1,
 * invalidateAll sets 0x2, and each of them requests a rebind. executeBindings reads and clears the
 * bits under a lock. When 0x1 or 0x2 is set, it reads the Attachment once, builds plural and rate
 * strings, chooses whether the description is visible, and writes the results into the views.
 */
package com.dratelin.attachment.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;
import com.dratelin.data.binding.BindingAdapters;

public class ActivityAttachmentDetailsBindingImpl extends ActivityAttachmentDetailsBinding  {

    /**
     * Null means no included layout gets its own nested binding, which is why slot 11 reaches the
     * parent as a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids that carry no binding expression to slots 11 through 23. Slots 0
        // through 10 hold the root and the expression-bound views, which mapBindings finds by
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_activity_attachment_details, 11);
        sViewsWithIds.put(R.id.card_view_activity_attachment_details_root, 12);
        sViewsWithIds.put(R.id.scroll_view_activity_attachment_details, 13);
        sViewsWithIds.put(R.id.frame_layout_activity_attachment_details_attachment, 14);
        sViewsWithIds.put(R.id.attachment_actions_view_activity_attachment_details, 15);
        sViewsWithIds.put(R.id.view_activity_attachment_details_actions_line, 16);
        sViewsWithIds.put(R.id.recycler_view_activity_attachment_details_comments, 17);
        sViewsWithIds.put(R.id.relative_layout_activity_attachment_details_add_comment_parent, 18);
        sViewsWithIds.put(R.id.edit_text_activity_attachment_details_add_comment, 19);
        sViewsWithIds.put(R.id.relative_layout_activity_attachment_details_add_comment_submit_parent, 20);
        sViewsWithIds.put(R.id.image_view_activity_attachment_details_add_comment_submit, 21);
        sViewsWithIds.put(R.id.error_view_activity_attachment_details, 22);
        sViewsWithIds.put(R.id.progress_bar_activity_attachment_details, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAttachmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the slot array, indexes 0 through 23, and it must cover every slot
        // number used in the table and the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual view class at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dratelin.attachment.actions.AttachmentActionsView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (com.dratelin.core.custom.views.ErrorView) bindings[22]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.ProgressBar) bindings[23]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[16]
            );
        this.mDirtyFlags = -1;

        // Fails early when the binding component cannot supply BindingAdapters, since
        // executeBindings calls getBindingAdapters() on it to load the avatar.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the binding tags that mapBindings used to find slots 0 through 10, leaving those
        // views' tags free for other uses.
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewFragmentAttachmentDetails.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        // The root tag is set before invalidateAll so that the first scheduled bind can find this
        // binding from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 is dropped, but executeBindings
                // treats 0x1 and 0x2 the same, so the outcome is still a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits left by setLibrary that
            // executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // library is the only variable this layout declares; returning false for any other id
        // tells generic callers the variable was not applied.
        if (BR.library == variableId) {
            setLibrary((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment Library) {
        // The field is written before the bit is set, so a rebind triggered by the bit reads the
        // new Attachment; notifyPropertyChanged tells observers of this binding, and requestRebind
        // schedules executeBindings.
        this.mLibrary = Library;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field id can arrive here and the
        // method reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setLibrary arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.digitallibrary.Attachment library = mLibrary;
        java.lang.String libraryTeacherName = null;
        // These defaults stay in effect when library is null.
        int libraryLikeCountValue = 0;
        java.lang.String libraryDescription = null;
        int libraryUnderstandCount = 0;
        java.lang.String libraryCreatedDate = null;
        java.lang.String libraryPublishDate = null;
        java.lang.String libraryRightImageUrl = null;
        java.lang.String libraryRate = null;
        java.lang.String libraryUserId = null;
        int libraryTotalViews = 0;
        java.lang.String likesText = null;
        java.lang.String understandsText = null;
        java.lang.String viewsText = null;
        boolean libraryDescriptionNull = false;
        boolean libraryRateNotNull = false;
        boolean libraryDescriptionEmpty = false;
        java.lang.String rateText = null;
        java.lang.String zeroRateText = null;
        java.lang.String rateLabel = null;
        boolean descriptionHidden = false;
        int descriptionVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            Resources rootContextResources = getRoot().getContext().getResources();

            // With a null library, each count stays 0 and each string stays null. The plurals are
            // then formatted with 0, the description is hidden, and the rate label uses 0.
            if (library != null) {
                libraryTeacherName = library.getTeacherName();
                libraryLikeCountValue = library.likeCountValue();
                libraryDescription = library.getDescription();
                libraryUnderstandCount = library.getUnderstandCount();
                libraryCreatedDate = library.getCreatedDate();
                libraryPublishDate = library.getPublishDate();
                libraryRightImageUrl = library.getRightImageUrl();
                libraryRate = library.getRate();
                libraryUserId = library.getUserId();
                libraryTotalViews = library.getTotalViews();
            }

            if (rootContextResources != null) {
                // The count chooses the plural form and is also the format argument; for example,
                // a like count of 1 selects the form for one and formats 1 into it.
                likesText = rootContextResources.getQuantityString(R.plurals.label_likes, libraryLikeCountValue, libraryLikeCountValue);
                understandsText = rootContextResources.getQuantityString(R.plurals.label_understands, libraryUnderstandCount, libraryUnderstandCount);
                viewsText = rootContextResources.getQuantityString(R.plurals.label_views, libraryTotalViews, libraryTotalViews);
            }

            libraryDescriptionNull = libraryDescription == null;
            libraryRateNotNull = libraryRate != null;
            // Bit 0x20 records a null description and 0x10 a present one; only 0x10 leads to the
            // isEmpty check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(libraryDescriptionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x80 records a non-null rate and 0x40 a null rate; only the string for the
            // chosen case is built below.
            if((dirtyFlags & 0x3L) != 0) {
                if(libraryRateNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the emptiness check is only needed when the description is present
        if ((dirtyFlags & 0x10L) != 0) {
            if (libraryDescription != null) {
                libraryDescriptionEmpty = libraryDescription.isEmpty();
            }
        }
        // The same label_rate format gets the integer 0 when the rate is null, and the rate String
        // itself otherwise.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                zeroRateText = getRoot().getContext().getString(R.string.label_rate, 0);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                rateText = getRoot().getContext().getString(R.string.label_rate, libraryRate);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null or empty both hide the description. A null description stops at the first test,
            // while "" passes through bit 0x10 and isEmpty() to true; "abc" gives false and so
            // VISIBLE.
            descriptionHidden = libraryDescriptionNull ? true : libraryDescriptionEmpty;
            rateLabel = libraryRateNotNull ? rateText : zeroRateText;
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionHidden) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            descriptionVisibility = descriptionHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar image is loaded through the component's BindingAdapters, and the user id
            // is passed to the same view separately.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, libraryRightImageUrl);
            this.imageViewRowDigitalLibraryAvatar.setUserId(libraryUserId);
            TextViewBindingAdapter.setText(this.mboundView10, viewsText);
            TextViewBindingAdapter.setText(this.mboundView4, libraryCreatedDate);
            // mboundView6 and the description text get the same visibility, so they appear and
            // disappear together.
            this.mboundView6.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, likesText);
            TextViewBindingAdapter.setText(this.mboundView8, rateLabel);
            TextViewBindingAdapter.setText(this.mboundView9, understandsText);
            this.textViewFragmentAttachmentDetails.setVisibility(descriptionVisibility);
            // The text is assigned even when the view is GONE, so a null description leaves the
            // text view empty.
            TextViewBindingAdapter.setText(this.textViewFragmentAttachmentDetails, libraryDescription);
            TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, libraryPublishDate);
            TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, libraryTeacherName);
        }
    }
}
