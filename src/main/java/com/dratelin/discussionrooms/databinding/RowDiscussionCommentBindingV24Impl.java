/*
 * Binds a DiscussionComment to the views of one comment row. The constructor fills a 12-slot view
 * array from the inflated layout, passes the named views to the RowDiscussionCommentBinding
 * superclass, and keeps the rest in private fields. setComment and the comment's own property
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the instance lock and writes only the affected values. Bit 0x1 means a new
 * comment or a change to all of its properties, 0x4 means only deleting changed, and 0x8 means
 * refresh everything.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.HtmlView;
import com.dratelin.data.models.discussions.DiscussionComment;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

public class RowDiscussionCommentBindingV24Impl extends RowDiscussionCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an ID but no bound expression. The values 10 and 11 are their slots in
        // the bindings array, and the constructor casts bindings[10] and bindings[11] to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_row_discussion_comment_more, 10);
        sViewsWithIds.put(R.id.image_view_row_discussion_comment_more, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shown only while the comment is being deleted. Its visibility depends on comment.deleting
     * alone.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Its alpha drops to 0.3 while the comment is loading.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Receives comment.postContent through HtmlView.setText instead of a text binding adapter.
     */
    @NonNull
    private final HtmlView mboundView9;

    public RowDiscussionCommentBindingV24Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns 12 entries. The private constructor
        // casts each entry to an expected type, so a view of a different type fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowDiscussionCommentBindingV24Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 holds the comment, which setComment
        // registers.
        super(bindingComponent, root, 1
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Fails at once when the binding component is missing, because executeBindings calls
        // getBindingAdapters().setCircleImageUrl for the avatar.
        super.ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.imageViewRowDiscussionCommentApproved.setTag(null);
        this.imageViewRowDiscussionCommentError.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (HtmlView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        this.textViewRowDiscussionCommentApproved.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every value, even before a comment is set. With no
        // comment, every view gets its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 instead of OR-ing it in. 0x8 lies inside both masks,
                // 0x9 and 0xd, so every group of views is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value held before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable ID this layout does not declare, and nothing is stored.
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((DiscussionComment) variable);
        }
        else if (BR.pref == variableId) {
            setPref((Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable DiscussionComment Comment) {
        // Moves the change listener from the previous comment to this one at local slot 0. A null
        // comment only drops the listener.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // 0x1 falls inside both 0x9 and 0xd, so a new comment refreshes the progress bar as
            // well as the content.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    public void setPref(@Nullable Prefs Pref) {
        // Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads mPref, so no view changes from this call.
        this.mPref = Pref;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the comment, is observed. Any other slot is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((DiscussionComment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(DiscussionComment Comment, int fieldId) {
        // BR._all means every property may have changed, so it is handled like a new comment.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleting) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared flags under the lock. A change that arrives during this
        // pass sets fresh bits, and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentPostContent = null;
        boolean commentIsLoading = false;
        java.lang.String commentFullName = null;
        boolean commentIsFailed = false;
        java.lang.String commentCreatorId = null;
        java.lang.String commentPostUserPhoto = null;
        android.graphics.drawable.Drawable drawableVectorApproved = null;
        int commentIsFailedViewVISIBLEViewGONE = 0;
        float commentIsLoadingViewAlphaViewAlpha = 0f;
        boolean commentApproved = false;
        java.lang.String commentApprovedViewAppTitleRowDiscussionPostApprovedViewAppTitleRowDiscussionPostDisapproved = null;
        boolean commentDeleting = false;
        int commentDeletingViewVISIBLEViewGONE = 0;
        java.lang.String commentCreated = null;
        DiscussionComment comment = mComment;

        // Runs for 0x1 or 0x8. A deleting-only change skips it, because 0x4 & 0x9 == 0.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null comment the locals keep their defaults. The row then shows alpha 1.0
                // and the disapproved text and icon, and the error icon is hidden.
                if (comment != null) {
                    // read comment.postContent
                    commentPostContent = comment.getPostContent();
                    // read comment.fullName
                    commentFullName = comment.getFullName();
                    // read comment.created
                    commentCreated = comment.getCreated();
                    // read comment.creatorId
                    commentCreatorId = comment.getCreatorId();
                    // read comment.postUserPhoto
                    commentPostUserPhoto = comment.getPostUserPhoto();
                    // read comment.isLoading
                    commentIsLoading = comment.isLoading();
                    // read comment.approved
                    commentApproved = comment.getApproved();
                    // read comment.isFailed
                    commentIsFailed = comment.isFailed();
                }
            // These higher bits record which side of each condition was taken. They go only into
            // the local copy, never back into mDirtyFlags.
            if ((dirtyFlags & 0x9L) != 0) {
                if (commentIsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (commentApproved) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (commentIsFailed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // 0.3 dims the row content while the comment loads; 1.0 is full opacity.
                if (commentIsLoading) {
                    commentIsLoadingViewAlphaViewAlpha = 0.3f;
                }
                else {
                    commentIsLoadingViewAlphaViewAlpha = 1.0f;
                }
                if (commentApproved) {
                    // The label is looked up through the Resources of the approval text view.
                    commentApprovedViewAppTitleRowDiscussionPostApprovedViewAppTitleRowDiscussionPostDisapproved = textViewRowDiscussionCommentApproved.getResources().getString(R.string.title_row_discussion_post_approved);
                }
                else {
                    commentApprovedViewAppTitleRowDiscussionPostApprovedViewAppTitleRowDiscussionPostDisapproved = textViewRowDiscussionCommentApproved.getResources().getString(R.string.title_row_discussion_post_dis_approved);
                }
                if (commentApproved) {
                    drawableVectorApproved = getDrawableFromResource(imageViewRowDiscussionCommentApproved, R.drawable.ic_approve);
                }
                else {
                    drawableVectorApproved = getDrawableFromResource(imageViewRowDiscussionCommentApproved, R.drawable.ic_dis_approve);
                }
                if (commentIsFailed) {
                    commentIsFailedViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    commentIsFailedViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Mask 0xd adds bit 0x4, so this block runs for a new comment, a full refresh or a
        // deleting-only change. For a deleting-only change, 0x4 & 0xd == 0x4.
        if ((dirtyFlags & 0xdL) != 0) {
                if (comment != null) {
                    // read comment.deleting
                    commentDeleting = comment.getDeleting();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (commentDeleting) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // GONE hides the progress bar and also removes it from layout.
                if (commentDeleting) {
                    commentDeletingViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    commentDeletingViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // All values in the 0x9 group are written together. An approval change therefore also
        // rewrites the avatar, the texts and the content.
        if ((dirtyFlags & 0x9L) != 0) {

            // Goes through the component's BindingAdapters, which is why the constructor checks
            // the component.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, commentPostUserPhoto);
            this.imageViewRowDigitalLibraryAvatar.setUserId(commentCreatorId);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewRowDiscussionCommentApproved, drawableVectorApproved);
            this.imageViewRowDiscussionCommentError.setVisibility(commentIsFailedViewVISIBLEViewGONE);
            this.mboundView9.setText(commentPostContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, commentCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionCommentApproved, commentApprovedViewAppTitleRowDiscussionPostApprovedViewAppTitleRowDiscussionPostDisapproved);
            // setAlpha needs API 11. Below that, the loading dim is skipped.
            if(getBuildSdkInt() >= 11) {

                this.mboundView2.setAlpha(commentIsLoadingViewAlphaViewAlpha);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The progress bar is the only view in the 0xd group, so a deleting-only change
                // redraws nothing else.
                this.mboundView1.setVisibility(commentDeletingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
