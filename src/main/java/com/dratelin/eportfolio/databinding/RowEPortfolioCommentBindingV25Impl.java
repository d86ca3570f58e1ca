/*
 * Binds one EPortfolioComment to a comment row: creator avatar and id, name, creation text, title,
 * body text, an error icon, and a faded row while loading. Setting the comment or invalidating
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, reads every comment property once, and pushes the values to the views. Bit
 * 0x1 marks a new comment and 0x2 a full invalidation. Either bit updates the views, but only 0x2
 * hides the title view.
 */
package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.eportfolio.BR;

public class RowEPortfolioCommentBindingV25Impl extends RowEPortfolioCommentBinding  {

    /**
     * Both are null, so mapBindings finds the row's views only through their binding tags, with no
     * included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView5;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView6;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowEPortfolioCommentBindingV25Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indexes 0 to 6. Slot 4 is the error image passed
        // to the superclass and the rest become the mboundView fields, so the slot count must
        // match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowEPortfolioCommentBindingV25Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Fails early unless a binding component was supplied, because executeBindings reaches
        // setCircleImageUrl through mBindingComponent.getBindingAdapters().
        this.ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.imageViewRowAttachmentCommentError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.dratelin.core.custom.views.HtmlTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dratelin.core.custom.views.HtmlTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the title view is hidden and the other views are
        // cleared even before any comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 from setComment is replaced by 0x2. Nothing is
        // skipped, because executeBindings tests 0x3 for the view updates and treats 0x2 like 0x1
        // there.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from setComment or invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((com.dratelin.data.models.eportfolio.details.EPortfolioComment) variable);
        }
        else {
            // Any id other than BR.comment returns false, so the caller knows this row holds no
            // variable of that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.dratelin.data.models.eportfolio.details.EPortfolioComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Only the bit is set here; executeBindings re-reads mComment itself. Example: setting
            // a new comment after the first bind leaves 0x1, so texts, icons and alpha update but
            // the title's visibility stays as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row observes no fields, so every change callback reports false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setComment arriving during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentFullName = null;
        boolean commentFailed = false;
        boolean commentLoading = false;
        float androidxDatabindingViewDataBindingSafeUnboxCommentLoading3Float1Float0Float = 0f;
        boolean commentTextBoolCommentTextNull = false;
        // Read once into a local, so every view in this pass comes from the same comment even if
        // setComment swaps mComment meanwhile.
        com.dratelin.data.models.eportfolio.details.EPortfolioComment comment = mComment;
        int androidxDatabindingViewDataBindingSafeUnboxCommentFailed5Visible81 = 0;
        int commentTextBoolCommentTextNullViewVISIBLEViewGONE = 0;
        java.lang.String commentCreated = null;
        java.lang.String commentTitle = null;
        java.lang.String commentImageUrl = null;
        java.lang.String commentCreatorId = null;
        java.lang.String commentText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment every string stays null and both flags stay false. The row
                // then shows full alpha, hides the error icon and body view, and clears the text
                // views.
                if (comment != null) {
                    // read comment.fullName
                    commentFullName = comment.getFullName();
                    // read comment.text
                    commentText = comment.getText();
                    // read comment.text != null
                    commentTextBoolCommentTextNull = (commentText) != (null);
                    // read comment.title
                    commentTitle = comment.getTitle();
                    // read comment.imageUrl
                    commentImageUrl = comment.getImageUrl();
                    // read comment.created
                    commentCreated = comment.getCreated();
                    // read comment.creatorId
                    commentCreatorId = comment.getCreatorId();
                    // read comment.loading
                    commentLoading = comment.isLoading();
                    // read comment.failed
                    commentFailed = comment.isFailed();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(commentLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(commentFailed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(commentTextBoolCommentTextNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read CommentLoading ? 0.3f : 1f
                        androidxDatabindingViewDataBindingSafeUnboxCommentLoading3Float1Float0Float = ((commentLoading) ? (0.3f) : (1f));
                        // read CommentFailed ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxCommentFailed5Visible81 = ((commentFailed) ? (View.VISIBLE) : (View.GONE));
                        // read CommentTextBoolCommentTextNull ? View.VISIBLE : View.GONE
                        commentTextBoolCommentTextNullViewVISIBLEViewGONE = ((commentTextBoolCommentTextNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for either bit. Example: loading true, failed false and text "Hi" give row alpha
        // 0.3, error icon GONE and a VISIBLE body showing "Hi".
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewRowAttachmentCommentError.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCommentFailed5Visible81);
            this.mboundView1.setUserId(commentCreatorId);
            // The avatar URL goes through the component's adapter, which is why the constructor
            // insists on a binding component.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, commentImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commentText);
            this.mboundView6.setVisibility(commentTextBoolCommentTextNullViewVISIBLEViewGONE);
            // setAlpha runs only when the build SDK is 11 or higher; otherwise the row keeps its
            // current alpha.
            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(androidxDatabindingViewDataBindingSafeUnboxCommentLoading3Float1Float0Float);
            }
        }
        // Only a full invalidation hides the title view. Because this follows the text updates,
        // such a pass sets the title text and then hides the view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView5.setVisibility(android.view.View.GONE);
        }
    }
}
