/*
 * Binds one comment row to an EPortfolioComment. executeBindings copies the author's avatar, id,
 * name and date and the comment's title and text into the views, fades the row while loading and
 * shows an error icon on failure. setComment sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings takes a snapshot of both and clears them. Either bit refreshes the
 * comment-driven views, but only 0x2 also hides the title view. The comment object is not
 * observed, so edits to its fields appear only after setComment is called again or the binding is
 * invalidated.
 */
package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.eportfolio.BR;

public class RowEPortfolioCommentBindingImpl extends RowEPortfolioCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlView mboundView5;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlView mboundView6;

    /**
     * mapBindings fills a 7-slot array from the tagged views, using indices 0 to 6.
     */
    public RowEPortfolioCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowEPortfolioCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Requires a binding component, because the avatar is bound through its BindingAdapters.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageViewRowAttachmentCommentError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.dratelin.core.custom.views.HtmlView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dratelin.core.custom.views.HtmlView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which passes both the 0x3 mask and the 0x2-only title block, so a
                // full invalidate refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.comment is accepted; any other id returns false without changing anything.
        if (BR.comment == variableId) {
            setComment((com.dratelin.data.models.eportfolio.details.EPortfolioComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dratelin.data.models.eportfolio.details.EPortfolioComment Comment) {
        // Stored without updateRegistration, consistent with the zero local fields, so later
        // mutations of this object need another setComment call to show.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a setComment call during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentFailedViewVISIBLEViewGONE = 0;
        java.lang.String commentText = null;
        java.lang.String commentFullName = null;
        java.lang.String commentImageUrl = null;
        java.lang.String commentCreatorId = null;
        float commentLoadingFloat03f10 = 0f;
        com.dratelin.data.models.eportfolio.details.EPortfolioComment comment = mComment;
        java.lang.String commentCreated = null;
        java.lang.String commentTitle = null;
        boolean commentLoading = false;
        boolean commentFailed = false;
        boolean commentTextNull = false;
        int commentTextNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves every string null and both booleans false, so the row is
                // opaque, the error icon is GONE and the text view is GONE.
                if (comment != null) {
                    // read comment.fullName
                    commentFullName = comment.getFullName();
                    // read comment.text
                    commentText = comment.getText();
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


                // read comment.text == null
                commentTextNull = (commentText) == (null);
            // Only null hides the text, so an empty string keeps the view VISIBLE with nothing in
            // it.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentTextNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read comment.loading ? 0.3f : 1.0f
                commentLoadingFloat03f10 = commentLoading ? 0.3f : 1.0f;
                // read comment.failed ? View.VISIBLE : View.GONE
                commentFailedViewVISIBLEViewGONE = commentFailed ? android.view.View.VISIBLE : android.view.View.GONE;


                // read comment.text == null ? View.GONE : View.VISIBLE
                commentTextNullViewGONEViewVISIBLE = commentTextNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Alpha is 0.3 while loading and 1.0 otherwise, so a loading comment shows at 30% opacity
        // until a rebind with loading false.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewRowAttachmentCommentError.setVisibility(commentFailedViewVISIBLEViewGONE);
            // The avatar view receives both the creator id and the circle image URL.
            this.mboundView1.setUserId(commentCreatorId);
            com.dratelin.data.binding.BindingAdapters bindingAdapter1 = mBindingComponent.getBindingAdapters();
            bindingAdapter1.setCircleImageUrl(this.mboundView1, commentImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentCreated);
            // mboundView5 and mboundView6 are HtmlView, so their text is set through their own
            // setText method.
            this.mboundView5.setText(commentTitle);
            this.mboundView6.setText(commentText);
            this.mboundView6.setVisibility(commentTextNullViewGONEViewVISIBLE);
            // setAlpha exists only from API 11, so on older builds the row stays opaque.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(commentLoadingFloat03f10);
            }
        }
        // Runs after the 0x3 block, but only on a full invalidate, so the title view is GONE from
        // the first bind onward; setComment sets only 0x1 and never reaches this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView5.setVisibility(android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
