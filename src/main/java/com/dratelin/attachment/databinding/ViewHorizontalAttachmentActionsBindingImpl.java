/*
 * Binds one Attachment to a horizontal strip of action views. The liked state tints the like icon
 * and text, and the downloadable state styles the download button, the download row, the divider
 * and the download text. setAttachment stores the model and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and each of them requests a rebind. executeBindings later takes and clears the flags
 * under the instance lock, reads the model once, derives every color, drawable and visibility, and
 * pushes them to the views. The constructor runs invalidateAll, so the first pass happens even if
 * no attachment is ever set.
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;
import com.dratelin.data.binding.BindingAdapters;

public class ViewHorizontalAttachmentActionsBindingImpl extends ViewHorizontalAttachmentActionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the like, understand and rate rows slots 7, 8 and 9, after the tagged views in
        // slots 0 to 6; this class hands them to the superclass but never updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_like, 7);
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_understand, 8);
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_rate, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView likeIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView likeText;
    @NonNull
    private final android.view.View downloadDivider;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView downloadText;

    public ViewHorizontalAttachmentActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the seven tagged views plus the three id-only rows, and the private
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewHorizontalAttachmentActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Slots 4, 3, 7, 9 and 8 go to the superclass as the download button, the download row and
        // the like, rate and understand rows, with no observable local fields.
        super(bindingComponent, root, 0
            , (com.github.abdularis.buttonprogress.DownloadButtonProgress) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // executeBindings calls BindingAdapters through mBindingComponent, so a missing component
        // is reported here instead of at the first rebind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.buttonActivityAttachmentDetailsDownload.setTag(null);
        this.linearLayoutRowDigitalLibraryDownload.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.likeIcon.setTag(null);
        this.likeText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.likeText.setTag(null);
        this.downloadDivider = (android.view.View) bindings[5];
        this.downloadDivider.setTag(null);
        this.downloadText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.downloadText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so the views
        // show the null-attachment styling until an attachment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1 bit without loss, since executeBindings
                // treats bits 0x1 and 0x2 alike.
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
        // Any other id leaves state untouched and returns false; a value of the wrong type for
        // this id fails the cast.
        if (BR.attachment == variableId) {
            setAttachment((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.dratelin.data.models.digitallibrary.Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new attachment now, but the views only change when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setAttachment during the pass sets
        // a fresh bit and schedules another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean attachmentLiked = false;
        int likeTextColor = 0;
        boolean attachmentIsDownloadable = false;
        int downloadDividerColor = 0;
        int downloadTextColor = 0;
        int downloadDividerVisibility = 0;
        int likeIconColor = 0;
        android.graphics.drawable.Drawable downloadIdleIcon = null;
        // One local snapshot keeps the whole pass consistent if setAttachment swaps the model
        // meanwhile.
        com.dratelin.data.models.digitallibrary.Attachment attachment = mAttachment;

        // Mask 0x3 covers both the attachment bit and the invalidateAll bit, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null attachment leaves both states false, which gives gray dark like colors, a
                // GONE divider, light gray download text and the disabled download icon.
                if (attachment != null) {
                    // read attachment.isDownloadable()
                    attachmentIsDownloadable = attachment.isDownloadable();
                    // read attachment.liked
                    attachmentLiked = attachment.getLiked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentIsDownloadable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentLiked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read attachment.liked ? @color/colorPrimary : @color/colorGrayDark
                likeTextColor = ((attachmentLiked) ? (getColorFromResource(this.likeText, R.color.colorPrimary)) : (getColorFromResource(this.likeText, R.color.colorGrayDark)));
                // read attachment.liked ? @color/colorPrimary : @color/colorGrayDark
                likeIconColor = ((attachmentLiked) ? (getColorFromResource(this.likeIcon, R.color.colorPrimary)) : (getColorFromResource(this.likeIcon, R.color.colorGrayDark)));
                // read attachment.isDownloadable() ? View.VISIBLE : View.GONE
                downloadDividerVisibility = ((attachmentIsDownloadable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read attachment.isDownloadable() ? @color/colorGrayDark : @color/colorGrayLight
                downloadTextColor = ((attachmentIsDownloadable) ? (getColorFromResource(this.downloadText, R.color.colorGrayDark)) : (getColorFromResource(this.downloadText, R.color.colorGrayLight)));
                // read attachment.isDownloadable() ? @color/colorGrayDark : @color/colorGrayLight
                downloadDividerColor = ((attachmentIsDownloadable) ? (getColorFromResource(this.downloadDivider, R.color.colorGrayDark)) : (getColorFromResource(this.downloadDivider, R.color.colorGrayLight)));
                // read attachment.isDownloadable() ? @drawable/ic_download : @drawable/ic_download_disabled
                downloadIdleIcon = ((attachmentIsDownloadable) ? (getDrawableFromResource(this.buttonActivityAttachmentDetailsDownload, R.drawable.ic_download)) : (getDrawableFromResource(this.buttonActivityAttachmentDetailsDownload, R.drawable.ic_download_disabled)));
        }
        // For example, a liked, downloadable attachment gives primary like colors, a visible dark
        // gray divider, dark gray download text, the ic_download icon, and an enabled download
        // button and row.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getBindingAdapters().setBindingEnabled(this.buttonActivityAttachmentDetailsDownload, attachmentIsDownloadable);
            this.mBindingComponent.getBindingAdapters().setIdleIconDrawable(this.buttonActivityAttachmentDetailsDownload, downloadIdleIcon);
            this.mBindingComponent.getBindingAdapters().setBindingEnabled(this.linearLayoutRowDigitalLibraryDownload, attachmentIsDownloadable);
            this.likeText.setTextColor(likeTextColor);
            // The divider color becomes a ColorDrawable background, and its visibility is set
            // separately.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.downloadDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(downloadDividerColor));
            this.downloadDivider.setVisibility(downloadDividerVisibility);
            this.downloadText.setTextColor(downloadTextColor);
            // setImageTintList exists on ImageView only from API 21, so older devices keep the
            // like icon untinted while its text still changes color.
            if (getBuildSdkInt() >= 21) {

                this.likeIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(likeIconColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
