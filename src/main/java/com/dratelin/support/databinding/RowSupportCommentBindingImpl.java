/*
 * Binds a CommentWrapper to one comment row: avatar, name, created time, HTML body, error icon,
 * download area and the alpha of the whole row. Unlike the ticket row, it registers the wrapper as
 * observable object 0, so a whole-object change notification sets bit 0 and leads to a rebind.
 * executeBindings snapshots and clears the dirty bits and reads the wrapper once. It then derives
 * visibility, colour, enabled state and alpha from the wrapper's flags and attachment count, and
 * writes them to the views.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.support.CommentWrapper;
import com.dratelin.support.BR;
import com.dratelin.support.R;

public class RowSupportCommentBindingImpl extends RowSupportCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the download button, in slot 8, is found by id; slots 0 to 7 are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.button_activity_attachment_details_download, 8);
    }
    /**
     * Root LinearLayout; its alpha dims the whole row while the comment is loading.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Receives the commenter's full name.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Receives the created text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * A text view whose colour alone reflects whether attachments exist.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Receives the post content as its text.
     */
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView7;

    public RowSupportCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowSupportCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the comment. The casts pass slot 8 as the download button, slot 4
        // as the error icon and slot 5 as the download layout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Rebinds call getBindingAdapters() on the component, so its presence is checked here, at
        // construction.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageViewRowSupportCommentError.setTag(null);
        this.linearLayoutRowSupportDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dratelin.core.custom.views.HtmlTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules a first rebind, so views get their default state before any comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full rebind; the assignment replaces the initial all-ones value.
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
        // Only BR.comment is accepted; a value that is not a CommentWrapper throws
        // ClassCastException.
        if (BR.comment == variableId) {
            setComment((CommentWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable CommentWrapper Comment) {
        // Replaces the object observed as local field 0 before storing the field, so notifications
        // from the previous wrapper no longer affect this row; null drops the observation.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((CommentWrapper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(CommentWrapper Comment, int fieldId) {
        // Only a whole-object change marks the row dirty and returns true; a notification for a
        // single property id returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.support.CommentWrapper comment = mComment;
        java.lang.String commentPostContent = null;
        java.lang.String commentFullName = null;
        java.lang.String commentCreated = null;
        java.util.List<java.lang.String> commentCommentAttachment = null;
        int commentCommentAttachmentSizeInt0 = 0;
        boolean commentIsLoading = false;
        java.lang.String commentPostUserPhoto = null;
        float commentIsLoadingViewAlphaFloat3Float04Float05 = 0f;
        boolean commentIsFailed = false;
        int commentIsFailedViewVISIBLEViewGONE = 0;
        int commentCommentAttachmentSizeInt0ViewVISIBLEViewGONE = 0;
        boolean commentCommentAttachmentSizeInt0Boolean = false;
        int commentCommentAttachmentSizeInt0BooleanColorColorGrayDarkColorColorGrayLight = 0;

        // Example: with 2 attachments, loading true and failed false, the row gets alpha 0.3, the
        // error icon is GONE, the download area is VISIBLE and enabled, and the label is dark
        // gray.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment the values keep their defaults: 0 attachments, not loading,
                // not failed, which gives alpha 1.0, a hidden error icon, a hidden and disabled
                // download area, and a light gray label.
                if (comment != null) {
                    // read comment.commentAttachment
                    commentCommentAttachment = comment.getCommentAttachment();
                    // read comment.postContent
                    commentPostContent = comment.getPostContent();
                    // read comment.fullName
                    commentFullName = comment.getFullName();
                    // read comment.created
                    commentCreated = comment.getCreated();
                    // read comment.postUserPhoto
                    commentPostUserPhoto = comment.getPostUserPhoto();
                    // read comment.isLoading
                    commentIsLoading = comment.isLoading();
                    // read comment.isFailed
                    commentIsFailed = comment.isFailed();
                }


                // read comment.commentAttachment.size
                commentCommentAttachmentSizeInt0 = ((commentCommentAttachment) != (null)) ? (commentCommentAttachment.size()) : (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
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


                // read comment.isLoading ? 0.3f : 1.0f
                commentIsLoadingViewAlphaFloat3Float04Float05 = ((commentIsLoading) ? 0.3f : 1.0f);
                // read comment.isFailed ? View.VISIBLE : View.GONE
                commentIsFailedViewVISIBLEViewGONE = ((commentIsFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read comment.commentAttachment.size > 0
                commentCommentAttachmentSizeInt0Boolean = (commentCommentAttachmentSizeInt0) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(commentCommentAttachmentSizeInt0Boolean) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x100L;
                }
            }


                // read comment.commentAttachment.size > 0 ? View.VISIBLE : View.GONE
                commentCommentAttachmentSizeInt0ViewVISIBLEViewGONE = ((commentCommentAttachmentSizeInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read comment.commentAttachment.size > 0 ? colorGrayDark : colorGrayLight
                commentCommentAttachmentSizeInt0BooleanColorColorGrayDarkColorColorGrayLight = ((commentCommentAttachmentSizeInt0Boolean) ? (getColorFromResource(mboundView6, R.color.colorGrayDark)) : (getColorFromResource(mboundView6, R.color.colorGrayLight)));
        }
        // Every view is rewritten on each pass; the label colour was resolved from resources
        // through mboundView6.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewRowSupportCommentError.setVisibility(commentIsFailedViewVISIBLEViewGONE);
            this.linearLayoutRowSupportDownload.setVisibility(commentCommentAttachmentSizeInt0ViewVISIBLEViewGONE);
            // The app adapter receives the same attachments-present boolean as the visibility, so
            // the download area is enabled only when it is shown.
            this.mBindingComponent.getBindingAdapters().setBindingEnabled(this.linearLayoutRowSupportDownload, commentCommentAttachmentSizeInt0Boolean);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, commentPostUserPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentCreated);
            this.mboundView6.setTextColor(commentCommentAttachmentSizeInt0BooleanColorColorGrayDarkColorColorGrayLight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, commentPostContent);
            // View.setAlpha exists from API 11; below that the row keeps full opacity even while
            // loading.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(commentIsLoadingViewAlphaFloat3Float04Float05);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
