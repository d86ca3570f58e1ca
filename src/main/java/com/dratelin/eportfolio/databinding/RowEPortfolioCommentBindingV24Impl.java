/*
 * Binds one comment row to an EPortfolioComment, filling the avatar, author name, date, title and
 * text views, dimming the row while the comment is loading and showing the error icon when it
 * failed. Changes are tracked as dirty bits: 0x1 from setComment and 0x2 from invalidateAll.
 * executeBindings copies and clears these bits under the lock and then applies them. Both bits
 * refresh the comment views, and 0x2 additionally sets the title view to GONE after it has
 * received its text. Because no field is registered for observation, only a new setComment call or
 * an invalidate shows later edits made to the comment.
 */
package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.eportfolio.BR;

public class RowEPortfolioCommentBindingV24Impl extends RowEPortfolioCommentBinding  {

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
    private final com.dratelin.core.custom.views.HtmlTextView mboundView5;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView6;

    /**
     * The tagged views map into a 7-slot array that the private constructor casts slot by slot.
     */
    public RowEPortfolioCommentBindingV24Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowEPortfolioCommentBindingV24Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the superclass's error icon field, and the local field count of 0 leaves
        // nothing to observe.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Throws unless a binding component is present, since the avatar image is bound through
        // mBindingComponent.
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
        this.mboundView5 = (com.dratelin.core.custom.views.HtmlTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dratelin.core.custom.views.HtmlTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies every mask in executeBindings, so a full invalidate rebinds all
                // views and hides the title view.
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
        // Returns false for any id except BR.comment, so the caller learns the variable was not
        // applied.
        boolean variableSet = true;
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
        // No observer is registered for the comment, so property changes inside it are not picked
        // up by onFieldChange.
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
            // Clearing inside the lock means a setComment call racing with this pass sets bits for
            // the next rebind rather than being lost.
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



                // When the comment is null every value keeps its default: null strings, not
                // loading and not failed, giving an opaque row, a hidden error icon and a hidden
                // text view.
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
            // Only a null text hides the view; "" stays VISIBLE and shows nothing.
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
        // Example: a comment with loading true and failed false yields alpha 0.3 and a GONE error
        // icon, while failed true makes the icon VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewRowAttachmentCommentError.setVisibility(commentFailedViewVISIBLEViewGONE);
            this.mboundView1.setUserId(commentCreatorId);
            com.dratelin.data.binding.BindingAdapters bindingAdapter1 = mBindingComponent.getBindingAdapters();
            bindingAdapter1.setCircleImageUrl(this.mboundView1, commentImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentCreated);
            // mboundView5 and mboundView6 are HtmlTextView, so the title and text are set through
            // the TextView binding adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commentText);
            this.mboundView6.setVisibility(commentTextNullViewGONEViewVISIBLE);
            // The alpha call is skipped below API 11, where the row keeps full opacity.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(commentLoadingFloat03f10);
            }
        }
        // Reached only through invalidateAll, after the title text has been set, so the title view
        // stays GONE from the first bind while setComment calls leave its visibility untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView5.setVisibility(android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
