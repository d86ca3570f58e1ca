/*
 * Binds one discussion post row to a DiscussionPost model and a separate image URL string, filling
 * text views, images and a progress bar. Setters and the observed post's property callbacks OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * those bits and refreshes only the view groups whose masks they hit. The post is registered as
 * observed field 0, so changes to its deleting property, or to all of its properties, reach
 * onChangeDiscussionPost. The constructor fills 13 view slots from the inflated root and marks
 * everything dirty through invalidateAll before the first pass.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

public class RowDiscussionPostBindingV25Impl extends RowDiscussionPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that only have ids and no expressions get slots 9 to 12 here, so the constructor
        // can cast them out of the same bindings array as the tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.relative_layout_row_discussion_post_more, 9);
        sViewsWithIds.put(R.id.image_view_row_discussion_post_more, 10);
        sViewsWithIds.put(R.id.web_view_post_content, 11);
        sViewsWithIds.put(R.id.comment_layout, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageViewUserImage;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public RowDiscussionPostBindingV25Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into an array sized 13, which must be larger
        // than the highest slot index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowDiscussionPostBindingV25Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding can register, here only the post
        // in local field 0. Each array slot is cast to the view type at the matching position in
        // the superclass constructor, so the argument order must match that constructor exactly.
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
        // executeBindings loads circle images through getBindingAdapters on the component, so a
        // missing component is rejected here at construction rather than partway through a binding
        // pass.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // The tags only served to locate views during mapBindings, so they are cleared from each
        // bound view once its slot has been read.
        this.comment.setTag(null);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.imageViewRowDiscussionPostApproved.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.imageViewUserImage = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.imageViewUserImage.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        this.textViewRowDiscussionPostApproved.setTag(null);
        // Tags the root so the binding can be recovered from the row view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of every mask tested in executeBindings (0x11, 0x19 and 0x12),
                // so this single bit makes the next pass update every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist, so pending work means only that some dirty bit is still
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for an id this layout does not declare, so a
        // generic caller can tell that the variable was not accepted.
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
        // Registering in slot 0 moves the property listener from the previous post to the new one,
        // which routes that post's later changes through onFieldChange with localFieldId 0.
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
        // The URL is a plain string and is not observed; its bit 0x2 is tested only by the 0x12
        // mask, so setting it redraws just imageViewUserImage.
        this.mUserImageUrl = UserImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userImageUrl);
        super.requestRebind();
    }
    @Override
    public void setPref(@Nullable com.dratelin.data.prefs.Prefs Pref) {
        this.mPref = Pref;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscussionPost((com.dratelin.data.models.discussions.DiscussionPost) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscussionPost(com.dratelin.data.models.discussions.DiscussionPost DiscussionPost, int fieldId) {
        // BR._all sets the same bit as replacing the post, so every post-derived view refreshes. A
        // deleting change sets only 0x8, which reaches the progress bar but skips the text and
        // image group.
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
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets new bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.discussions.DiscussionPost discussionPost = mDiscussionPost;
        java.lang.String userImageUrl = mUserImageUrl;
        java.lang.String discussionPostCommentsText = null;
        java.lang.String discussionPostFullName = null;
        java.lang.String discussionPostPostUserPhoto = null;
        java.lang.String discussionPostApprovedTitle = null;
        java.lang.String discussionPostCreated = null;
        android.graphics.drawable.Drawable discussionPostApprovedDrawable = null;
        int discussionPostDeletingViewVISIBLEViewGONE = 0;
        int discussionPostCommentsCount = 0;
        android.content.res.Resources getRootContextResources = null;
        boolean deleting = false;
        boolean approved = false;
        java.lang.String creatorId = null;

        // Resources are fetched only when the post-derived group will be applied, because they are
        // needed only for the plural text below.
        if ((dirtyFlags & 0x11L) != 0) {
            getRootContextResources = getRoot().getContext().getResources();
        }
        // 0x19 covers a new post, a deleting change and invalidateAll, and all three need the
        // deleting value for the progress bar.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null post the locals keep their defaults: null strings, zero comments and
                // approved false. The row then shows the disapproved title and icon and the plural
                // for 0.
                if (discussionPost != null) {
                    // read discussionPost.fullName
                    discussionPostFullName = discussionPost.getFullName();
                    // read discussionPost.commentsCount
                    discussionPostCommentsCount = discussionPost.getCommentsCount();
                    // read discussionPost.created
                    discussionPostCreated = discussionPost.getCreated();
                    // read discussionPost.postUserPhoto
                    discussionPostPostUserPhoto = discussionPost.getPostUserPhoto();
                    // read discussionPost.approved
                    approved = discussionPost.getApproved();
                    // read discussionPost.creatorId
                    creatorId = discussionPost.getCreatorId();
                }
                if(approved) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }

                // The count is passed twice, once to pick the plural quantity and once as the
                // format argument. For example, 3 comments selects the quantity form for 3 and
                // formats 3 into it.
                if (getRootContextResources != null) {
                    // read context.getResources().getQuantityString(R.plurals.label_row_discussion_post_comments, discussionPost.commentsCount, discussionPost.commentsCount)
                    discussionPostCommentsText = getRootContextResources.getQuantityString(R.plurals.label_row_discussion_post_comments, discussionPostCommentsCount, discussionPostCommentsCount);
                }
                // For example, approved true selects title_row_discussion_post_approved and
                // ic_approve; false selects the dis_approve string and icon.
                discussionPostApprovedTitle = this.textViewRowDiscussionPostApproved.getResources().getString(approved ? R.string.title_row_discussion_post_approved : R.string.title_row_discussion_post_dis_approved);
                discussionPostApprovedDrawable = getDrawableFromResource(this.imageViewRowDiscussionPostApproved, approved ? R.drawable.ic_approve : R.drawable.ic_dis_approve);
            }

                // deleting is re-read even when only 0x8 is set, so a deleting change refreshes
                // the progress bar without re-reading the other post fields. A post that is
                // deleting shows the bar as VISIBLE; otherwise it is GONE.
                if (discussionPost != null) {
                    // read discussionPost.deleting
                    deleting = discussionPost.getDeleting();
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(deleting) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read discussionPost.deleting ? View.VISIBLE : View.GONE
                    discussionPostDeletingViewVISIBLEViewGONE = ((deleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This group is applied only for 0x11. When only deleting changed, its locals are still
        // null defaults and applying them would blank the texts and images.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, discussionPostCommentsText);
            // The avatar loads the post author's photo through the component's adapter and also
            // gets the creator id, and the user image further down uses the same adapter.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, discussionPostPostUserPhoto);
            this.imageViewRowDigitalLibraryAvatar.setUserId(creatorId);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewRowDiscussionPostApproved, discussionPostApprovedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, discussionPostCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, discussionPostFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionPostApproved, discussionPostApprovedTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setVisibility(discussionPostDeletingViewVISIBLEViewGONE);
        }
        // Only a new URL or a full invalidation reloads the current user's image; post changes
        // leave it untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewUserImage, userImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discussionPost
        flag 1 (0x2L): userImageUrl
        flag 3 (0x8L): discussionPost.deleting
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): discussionPost.deleting is false
        flag 6 (0x40L): discussionPost.deleting is true
        flag 7 (0x80L): discussionPost.approved is false
        flag 8 (0x100L): discussionPost.approved is true
        flag 9 (0x200L): discussionPost.approved is false
        flag 10 (0x400L): discussionPost.approved is true
    flag mapping end*/
}
