/*
 * Fills one comment row from a DiscussionComment. The constructor maps 12 views out of the
 * inflated layout, gives the named ones to RowDiscussionCommentBinding, and keeps four in private
 * fields. Setting a comment, or a property change reported by it, ORs bits into mDirtyFlags and
 * schedules a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the matching views. 0x1 stands for a new comment or an all-properties change, 0x4 for a
 * deleting-only change, and 0x8 for a full refresh.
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

public class RowDiscussionCommentBindingV25Impl extends RowDiscussionCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an ID but no bound expression. 10 and 11 are the array slots the
        // constructor casts as bindings[10] and bindings[11].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_row_discussion_comment_more, 10);
        sViewsWithIds.put(R.id.image_view_row_discussion_comment_more, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Visible only during deletion, driven by comment.deleting and nothing else.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Its alpha is set to 0.3 while the comment is loading.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Gets the post content through HtmlView.setText.
     */
    @NonNull
    private final HtmlView mboundView9;

    public RowDiscussionCommentBindingV25Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one entry per mapped view, 12 in all. Each is cast in the private
        // constructor, so a mismatched view type throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowDiscussionCommentBindingV25Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the comment.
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
        // Stops early when no binding component is supplied. The avatar binding later calls
        // getBindingAdapters() on it.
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
        // Makes the first pass bind everything, so a row with no comment still shows defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright. It is inside both masks 0x9 and 0xd, so every view group
                // is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means work is pending. This includes the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // false tells the caller the ID is not a variable of this layout.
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
        // Moves the listener from the previous comment to the new one at slot 0. null just removes
        // it.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // 0x1 matches both 0x9 and 0xd, so the progress bar is refreshed along with the rest.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    public void setPref(@Nullable Prefs Pref) {
        // Only stores the value. With no dirty bit, no rebind and no read of mPref in
        // executeBindings, no view changes.
        this.mPref = Pref;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((DiscussionComment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(DiscussionComment Comment, int fieldId) {
        // An all-properties change is treated exactly like assigning a new comment.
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
        // Copies and zeroes the flags in one locked step. Changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentPostContent = null;
        boolean commentIsLoading = false;
        boolean commentIsFailed = false;
        android.graphics.drawable.Drawable drawableVectorApproved = null;
        int commentIsFailedViewVISIBLEViewGONE = 0;
        float commentIsLoadingViewAlphaViewAlpha = 0f;
        boolean commentApproved = false;
        java.lang.String commentApprovedViewAppTitleRowDiscussionPostApprovedViewAppTitleRowDiscussionPostDisapproved = null;
        boolean commentDeleting = false;
        int commentDeletingViewVISIBLEViewGONE = 0;
        java.lang.String commentCreated = null;
        java.lang.String commentFullName = null;
        DiscussionComment comment = mComment;
        java.lang.String commentCreatorId = null;
        java.lang.String commentPostUserPhoto = null;

        // Skipped for a deleting-only change, since 0x4 & 0x9 == 0.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null comment leaves the defaults in place: null texts, alpha 1.0, the
                // disapproved label and icon, and the error icon hidden.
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
            // These higher bits note which branch each condition took. They stay in the local copy
            // only.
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

                // 0.3 dims the content while it loads; otherwise it is fully opaque.
                if (commentIsLoading) {
                    commentIsLoadingViewAlphaViewAlpha = 0.3f;
                }
                else {
                    commentIsLoadingViewAlphaViewAlpha = 1.0f;
                }
                if (commentApproved) {
                    // The label text comes from the approval text view's Resources.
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
        // 0xd also includes 0x4, so a deleting-only change reaches this block: 0x4 & 0xd == 0x4.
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


                // GONE hides the progress bar and also takes it out of layout.
                if (commentDeleting) {
                    commentDeletingViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    commentDeletingViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Every value in the 0x9 group is written together, even if only one of them changed.
        if ((dirtyFlags & 0x9L) != 0) {

            // Uses the component's BindingAdapters, which the constructor requires.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, commentPostUserPhoto);
            this.imageViewRowDigitalLibraryAvatar.setUserId(commentCreatorId);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewRowDiscussionCommentApproved, drawableVectorApproved);
            this.imageViewRowDiscussionCommentError.setVisibility(commentIsFailedViewVISIBLEViewGONE);
            this.mboundView9.setText(commentPostContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, commentCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionCommentApproved, commentApprovedViewAppTitleRowDiscussionPostApprovedViewAppTitleRowDiscussionPostDisapproved);
            // setAlpha needs API 11. On older builds the row is not dimmed.
            if(getBuildSdkInt() >= 11) {

                this.mboundView2.setAlpha(commentIsLoadingViewAlphaViewAlpha);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Only the progress bar belongs to the 0xd group, so a deleting-only change
                // redraws nothing else.
                this.mboundView1.setVisibility(commentDeletingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
