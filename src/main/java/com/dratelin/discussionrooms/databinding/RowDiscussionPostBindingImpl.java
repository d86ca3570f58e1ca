/*
 * Binds one discussion post row: it fills the author name, date, avatar, approval label and icon,
 * comment count and a deletion progress bar from a DiscussionPost, and loads a second circular
 * image from a separate URL. Setters and observable change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits in one step and
 * refreshes only the views whose bits are set. The DiscussionPost is observed through listener
 * slot 0, so a change to its deleting property alone updates just the progress bar.
 */
package com.dratelin.discussionrooms.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

public class RowDiscussionPostBindingImpl extends RowDiscussionPostBinding  {

    /**
     * Stays null because this row layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expressions to their slots, 9 to 12, in the
     * bindings array, so mapBindings can place them next to the tagged views in slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_row_discussion_post_more, 9);
        sViewsWithIds.put(R.id.image_view_row_discussion_post_more, 10);
        sViewsWithIds.put(R.id.web_view_post_content, 11);
        sViewsWithIds.put(R.id.comment_layout, 12);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Progress bar whose visibility follows the post's deleting state.
     */
    private final android.widget.ProgressBar mboundView1;
    /**
     * Image loaded from userImageUrl, not from the post.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;

    /**
     * Asks mapBindings to fill an array of 13 slots, indices 0 to 12, one for each view this
     * binding keeps.
     */
    public RowDiscussionPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowDiscussionPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable listener slots; only slot 0, the DiscussionPost, is
        // used. Each cast must match the parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.webkit.WebView) bindings[11]
            );
        // Checked up front because executeBindings calls mBindingComponent.getBindingAdapters()
        // for both circular images, so a missing component fails here rather than on the first
        // bind.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Clears the layout tags that marked these views for mapBindings, leaving the tag free for
        // other uses.
        this.comment.setTag(null);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.imageViewRowDiscussionPostApproved.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        this.textViewRowDiscussionPostApproved.setTag(null);
        setRootTag(root);
        // Forces a first full bind so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and each refresh mask (0x11, 0x19, 0x12)
                // includes it, so this one bit refreshes every bound view. Assigning the field
                // also drops any other pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not accepted.
        boolean variableSet = true;
        if (BR.discussionPost == variableId) {
            setDiscussionPost((com.dratelin.data.models.discussions.DiscussionPost) variable);
        }
        else if (BR.userImageUrl == variableId) {
            setUserImageUrl((java.lang.String) variable);
        }
        else if (BR.pref == variableId) {
            setPref((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscussionPost(@Nullable com.dratelin.data.models.discussions.DiscussionPost DiscussionPost) {
        // Moves listener slot 0 from the old post to the new one, so changes on the new post reach
        // onFieldChange and the old post no longer triggers rebinds.
        updateRegistration(0, DiscussionPost);
        this.mDiscussionPost = DiscussionPost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discussionPost);
        super.requestRebind();
    }
    @Override
    public void setUserImageUrl(@Nullable java.lang.String UserImageUrl) {
        this.mUserImageUrl = UserImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userImageUrl);
        super.requestRebind();
    }
    @Override
    public void setPref(@Nullable com.dratelin.data.prefs.Prefs Pref) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mPref = Pref;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscussionPost((com.dratelin.data.models.discussions.DiscussionPost) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscussionPost(com.dratelin.data.models.discussions.DiscussionPost DiscussionPost, int fieldId) {
        // A whole-object change marks the full post (0x1), while a deleting-only change marks 0x8,
        // which refreshes just the progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleting) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change made while this pass runs sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.discussions.DiscussionPost discussionPost = mDiscussionPost;
        java.lang.String userImageUrl = mUserImageUrl;
        java.lang.String commentsCountText = null;
        java.lang.String discussionPostPostUserPhoto = null;
        int commentsCount = 0;
        java.lang.String discussionPostCreatorId = null;
        java.lang.String discussionPostCreated = null;
        java.lang.String discussionPostFullName = null;
        boolean discussionPostApproved = false;
        java.lang.String discussionPostApprovedText = null;
        Drawable discussionPostApprovedDrawable = null;
        boolean discussionPostDeleting = false;
        int progressVisibility = 0;
        Resources resources = null;
        int commentsPluralsId = 0;

        // 0x11 is the post bit plus the invalidate-all bit; resources are only fetched when the
        // post text and images will be redrawn.
        if ((dirtyFlags & 0x11L) != 0) {
            commentsPluralsId = R.plurals.label_row_discussion_post_comments;
            resources = getRoot().getContext().getResources();
        }

        // 0x19 adds the deleting bit 0x8, so this block also runs when only deleting changed.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null post every value keeps its default: no name, date or photo, zero
                // comments, not approved and not deleting.
                if (discussionPost != null) {
                    // read discussionPost.fullName
                    discussionPostFullName = discussionPost.getFullName();
                    // read discussionPost.commentsCount
                    commentsCount = discussionPost.getCommentsCount();
                    // read discussionPost.created
                    discussionPostCreated = discussionPost.getCreated();
                    // read discussionPost.postUserPhoto
                    discussionPostPostUserPhoto = discussionPost.getPostUserPhoto();
                    // read discussionPost.approved
                    discussionPostApproved = discussionPost.getApproved();
                    // read discussionPost.creatorId
                    discussionPostCreatorId = discussionPost.getCreatorId();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(discussionPostApproved) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read the comments count label
                if (resources != null) {
                    resources.getQuantityString(commentsPluralsId, commentsCount, commentsCount);
                    // commentsCount is both the quantity that picks the plural form and the format
                    // argument; in English a count of 1 picks the singular form and 3 picks the
                    // plural form, each with the number filled in.
                    commentsCountText = resources.getQuantityString(commentsPluralsId, commentsCount, commentsCount);
                }

                // read discussionPostApproved ? title_row_discussion_post_approved : title_row_discussion_post_dis_approved
                discussionPostApprovedText = textViewRowDiscussionPostApproved.getResources().getString(discussionPostApproved ? R.string.title_row_discussion_post_approved : R.string.title_row_discussion_post_dis_approved);
                // read discussionPostApproved ? ic_approve : ic_dis_approve
                discussionPostApprovedDrawable = getDrawableFromResource(imageViewRowDiscussionPostApproved, discussionPostApproved ? R.drawable.ic_approve : R.drawable.ic_dis_approve);
            }

            // Read outside the 0x11 block, so a deleting-only change (bits 0x8) still gets the
            // current value.
            if (discussionPost != null) {
                // read discussionPost.deleting
                discussionPostDeleting = discussionPost.getDeleting();
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(discussionPostDeleting) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the progress bar is only shown while the post is being deleted
            progressVisibility = discussionPostDeleting ? View.VISIBLE : View.GONE;
        }
        // Post-derived views are written only when the post or invalidate-all bit is set; after a
        // deleting-only change they keep their current content.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.comment, commentsCountText);
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, discussionPostPostUserPhoto);
            // Passes the creator id to the profile image view along with the photo URL set just
            // above.
            this.imageViewRowDigitalLibraryAvatar.setUserId(discussionPostCreatorId);
            ImageViewBindingAdapter.setImageDrawable(this.imageViewRowDiscussionPostApproved, discussionPostApprovedDrawable);
            TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, discussionPostCreated);
            TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, discussionPostFullName);
            TextViewBindingAdapter.setText(this.textViewRowDiscussionPostApproved, discussionPostApprovedText);
        }
        // Example: a deleting-only change leaves 0x8; 0x8 & 0x11 is 0, so the text is skipped, but
        // 0x8 & 0x19 is 8, so only the progress bar updates.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(progressVisibility);
        }
        // 0x12 is the userImageUrl bit plus invalidate-all, so this image is reloaded
        // independently of the post.
        if ((dirtyFlags & 0x12L) != 0) {
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView8, userImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discussionPost
        flag 1 (0x2L): userImageUrl
        flag 3 (0x8L): discussionPost.deleting
        flag 4 (0x10L): null
    flag mapping end*/
}
