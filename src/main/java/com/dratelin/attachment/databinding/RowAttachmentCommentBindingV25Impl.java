/*
 * Turns an AttachmentComment into a filled-in comment row by writing its name, created text,
 * avatar URL and HTML body into six views found in the inflated layout. A loading comment dims the
 * row to alpha 0.3, and a failed one reveals the error image. State changes are recorded as bits
 * in mDirtyFlags by setComment and invalidateAll, each followed by requestRebind. The rebind runs
 * executeBindings, which takes and clears the mask under the lock and updates views only if bit
 * 0x1 or 0x2 is set. The avatar and the body rely on BindingAdapters from the component.
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.BR;

public class RowAttachmentCommentBindingV25Impl extends RowAttachmentCommentBinding  {

    /**
     * Null because the layout includes nothing and maps no view by id alone; mapBindings therefore
     * finds views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView textView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView createdTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView fullNameTextView;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView profileImageView;
    /**
     * Outermost container at slot 0; executeBindings sets its alpha.
     */
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public RowAttachmentCommentBindingV25Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces the six views of the row in binding-index order for the private constructor to
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAttachmentCommentBindingV25Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange returns false; the slot 4
        // view becomes the inherited error image field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Stops construction early if the component cannot supply BindingAdapters, which
        // executeBindings needs twice per bind.
        this.ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // setTag(null) drops the marker tag mapBindings relied on, now that the view is kept in a
        // field.
        this.imageViewRowAttachmentCommentError.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.profileImageView = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.profileImageView.setTag(null);
        this.fullNameTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.fullNameTextView.setTag(null);
        this.createdTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.createdTextView.setTag(null);
        this.textView = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.textView.setTag(null);
        // Records this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Makes the first executeBindings pass refresh every view, whether or not setComment is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2; losing a pending 0x1 is harmless because 0x2 alone
                // triggers the same work.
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

    @Override @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((com.dratelin.data.models.attachment.AttachmentComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null comment is valid and results in empty texts, no avatar URL, full opacity and a hidden
     * error image.
     */
    public void setComment(@Nullable com.dratelin.data.models.attachment.AttachmentComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the comment property change, then requests the rebind that pushes values to the
        // views.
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
        // Atomic read-and-reset, so updates made while binding set new bits and are bound on the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentFullName = null;
        java.lang.String commentText = null;
        int commentIsLoadingViewGONEViewVISIBLE = 0;
        // One read of mComment gives every view in this pass the same source.
        com.dratelin.data.models.attachment.AttachmentComment comment = mComment;
        java.lang.String commentCreated = null;
        float commentIsLoadingFloat03F10F = 0;
        java.lang.String commentImageUrl = null;
        boolean commentIsFailed = false;
        boolean commentIsLoading = false;

        // Either a new comment (0x1) or a full refresh (0x2) is needed before any getter is
        // called.
        if ((dirtyFlags & 0x3L) != 0) {



                // Skipped for null, leaving null strings and false states.
                if (comment != null) {
                    // read comment.fullName
                    commentFullName = comment.getFullName();
                    // read comment.text
                    commentText = comment.getText();
                    // read comment.imageUrl
                    commentImageUrl = comment.getImageUrl();
                    // read comment.created
                    commentCreated = comment.getCreated();
                    // read comment.isLoading
                    commentIsLoading = comment.isLoading();
                    // read comment.isFailed
                    commentIsFailed = comment.isFailed();
                }
            // Sets 0x8 or 0x4 for the loading choice and 0x20 or 0x10 for the failed choice in the
            // local mask, matching the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsFailed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read comment.isLoading ? @android:float/alpha_0.3 : @android:float/alpha_1
                commentIsLoadingFloat03F10F = ((commentIsLoading) ? (0.3f) : (1.0f));
                // read comment.isFailed ? View.VISIBLE : View.GONE
                commentIsLoadingViewGONEViewVISIBLE = ((commentIsFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a comment both loading and failed gives alpha 0.3 with the error image
        // VISIBLE; neither gives 1.0 and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewRowAttachmentCommentError.setVisibility(commentIsLoadingViewGONEViewVISIBLE);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.profileImageView, commentImageUrl);
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameTextView, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdTextView, commentCreated);
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.textView, commentText);
            // The alpha call is guarded because View.setAlpha was added in API 11.
            if(getBuildSdkInt() >= 11) {
                this.linearLayout.setAlpha(commentIsLoadingFloat03F10F);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L): comment.isLoading ? @android:float/alpha_0.3 : @android:float/alpha_1
        flag 3 (0x8L): comment.isLoading ? @android:float/alpha_0.3 : @android:float/alpha_1
        flag 4 (0x10L): comment.isFailed ? View.VISIBLE : View.GONE
        flag 5 (0x20L): comment.isFailed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
