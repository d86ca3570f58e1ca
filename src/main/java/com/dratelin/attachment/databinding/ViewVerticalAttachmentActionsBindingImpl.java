/*
 * Binds one Attachment to a vertical column of actions, deriving four states from it. Liked tints
 * the like icon and text, and understand tints the understand icon and text. Being rated tints the
 * rate icon and text and disables the rate row, icon and text, while being downloadable enables
 * and styles the download button, row, divider and text. setAttachment sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings then swaps the flags out
 * under the instance lock, reads all four states from one snapshot of the model and applies every
 * value, and the constructor calls invalidateAll so the views are styled before any attachment
 * arrives.
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;
import com.dratelin.data.binding.BindingAdapters;

public class ViewVerticalAttachmentActionsBindingImpl extends ViewVerticalAttachmentActionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the like and understand rows are id-only views here, in slots 12 and 13; the rate
        // row is a tagged view in slot 5 because executeBindings enables and disables it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_like, 12);
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_understand, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView understandText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView rateIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView understandIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView likeText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView likeIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView downloadText;
    @NonNull
    private final android.view.View downloadDivider;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rateText;

    public ViewVerticalAttachmentActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: twelve tagged views in slots 0 to 11 plus the two id-only rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewVerticalAttachmentActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The superclass gets the download button (9), download row (8), like row (12), rate row
        // (5) and understand row (13), in the order its constructor declares.
        super(bindingComponent, root, 0
            , (com.github.abdularis.buttonprogress.DownloadButtonProgress) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            );
        // A missing component fails here rather than when executeBindings first calls
        // BindingAdapters.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.buttonActivityAttachmentDetailsDownload.setTag(null);
        this.linearLayoutRowDigitalLibraryDownload.setTag(null);
        // The rate row is tagged, unlike the like and understand rows, so its tag is cleared along
        // with the other bound views.
        this.linearLayoutRowDigitalLibraryRate.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.likeIcon.setTag(null);
        this.downloadDivider = (android.view.View) bindings[10];
        this.downloadDivider.setTag(null);
        this.downloadText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.downloadText.setTag(null);
        this.likeText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.likeText.setTag(null);
        this.understandIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.understandIcon.setTag(null);
        this.understandText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.understandText.setTag(null);
        this.rateIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.rateIcon.setTag(null);
        this.rateText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.rateText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, which with no
        // attachment leaves like, understand and rate gray dark, the rate controls enabled and
        // download disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing can drop a pending 0x1 bit harmlessly, since both
                // bits trigger the same full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass clears the flags, and becomes true again
            // after each setAttachment or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false without changing anything; a non-Attachment value for this id
        // fails the cast.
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
        // Null is allowed and makes every derived state false on the next pass.
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the attachment property hear of the change now; the views catch up only
        // when the scheduled executeBindings runs.
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle; a change
        // inside the same Attachment object shows only after setAttachment or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized block means a setAttachment racing
        // with this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean attachmentLiked = false;
        boolean attachmentIsRatedValue = false;
        boolean rateEnabled = false;
        int downloadDividerColor = 0;
        int likeTextColor = 0;
        int likeIconColor = 0;
        int downloadDividerVisibility = 0;
        int downloadTextColor = 0;
        android.graphics.drawable.Drawable downloadIdleIcon = null;
        int rateTextColor = 0;
        int rateIconColor = 0;
        int understandIconColor = 0;
        int understandTextColor = 0;
        // The model is captured once, so all four states come from the same object even if it is
        // replaced mid-pass.
        com.dratelin.data.models.digitallibrary.Attachment attachment = mAttachment;
        boolean attachmentIsDownloadable = false;
        boolean understand = false;

        // Mask 0x3 makes either the attachment bit or the invalidateAll bit recompute every value;
        // no single state is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null attachment all four states stay false, so the false branches decide
                // the styling.
                if (attachment != null) {
                    // read attachment.liked
                    attachmentLiked = attachment.getLiked();
                    // read attachment.isDownloadable()
                    attachmentIsDownloadable = attachment.isDownloadable();
                    // read attachment.isRatedValue()
                    attachmentIsRatedValue = attachment.isRatedValue();
                    // read attachment.understand
                    understand = attachment.getUnderstand();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentLiked) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentIsDownloadable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentIsRatedValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(understand) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read attachment.liked ? @color/colorPrimary : @color/colorGrayDark
                likeTextColor = ((attachmentLiked) ? (getColorFromResource(this.likeText, R.color.colorPrimary)) : (getColorFromResource(this.likeText, R.color.colorGrayDark)));
                // read attachment.liked ? @color/colorPrimary : @color/colorGrayDark
                likeIconColor = ((attachmentLiked) ? (getColorFromResource(this.likeIcon, R.color.colorPrimary)) : (getColorFromResource(this.likeIcon, R.color.colorGrayDark)));
                // read attachment.isDownloadable() ? @color/colorGrayDark : @color/colorGrayLight
                downloadTextColor = ((attachmentIsDownloadable) ? (getColorFromResource(this.downloadText, R.color.colorGrayDark)) : (getColorFromResource(this.downloadText, R.color.colorGrayLight)));
                // read attachment.isDownloadable() ? View.VISIBLE : View.GONE
                downloadDividerVisibility = ((attachmentIsDownloadable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read attachment.isDownloadable() ? @color/colorGrayDark : @color/colorGrayLight
                downloadDividerColor = ((attachmentIsDownloadable) ? (getColorFromResource(this.downloadDivider, R.color.colorGrayDark)) : (getColorFromResource(this.downloadDivider, R.color.colorGrayLight)));
                // read attachment.isDownloadable() ? @drawable/ic_download : @drawable/ic_download_disabled
                downloadIdleIcon = ((attachmentIsDownloadable) ? (getDrawableFromResource(this.buttonActivityAttachmentDetailsDownload, R.drawable.ic_download)) : (getDrawableFromResource(this.buttonActivityAttachmentDetailsDownload, R.drawable.ic_download_disabled)));
                // read attachment.isRatedValue() ? @color/colorPrimary : @color/colorGrayDark
                rateTextColor = ((attachmentIsRatedValue) ? (getColorFromResource(this.rateText, R.color.colorPrimary)) : (getColorFromResource(this.rateText, R.color.colorGrayDark)));
                // read !attachment.isRatedValue()
                rateEnabled = !attachmentIsRatedValue;
                // read attachment.isRatedValue() ? @color/colorPrimary : @color/colorGrayDark
                rateIconColor = ((attachmentIsRatedValue) ? (getColorFromResource(this.rateIcon, R.color.colorPrimary)) : (getColorFromResource(this.rateIcon, R.color.colorGrayDark)));
                // read attachment.understand ? @color/colorPrimary : @color/colorGrayDark
                understandIconColor = ((understand) ? (getColorFromResource(this.understandIcon, R.color.colorPrimary)) : (getColorFromResource(this.understandIcon, R.color.colorGrayDark)));
                // read attachment.understand ? @color/colorPrimary : @color/colorGrayDark
                understandTextColor = ((understand) ? (getColorFromResource(this.understandText, R.color.colorPrimary)) : (getColorFromResource(this.understandText, R.color.colorGrayDark)));
        }
        // For example, a liked, unrated, downloadable attachment not marked understood gives
        // primary like colors, gray dark rate and understand colors, enabled rate controls, a
        // visible dark gray divider, dark gray download text and the ic_download idle icon.
        if ((dirtyFlags & 0x3L) != 0) {

            // The download button's enabled state and idle icon go through the app's
            // BindingAdapters, reached via the binding component checked in the constructor.
            this.mBindingComponent.getBindingAdapters().setBindingEnabled(this.buttonActivityAttachmentDetailsDownload, attachmentIsDownloadable);
            this.mBindingComponent.getBindingAdapters().setIdleIconDrawable(this.buttonActivityAttachmentDetailsDownload, downloadIdleIcon);
            this.mBindingComponent.getBindingAdapters().setBindingEnabled(this.linearLayoutRowDigitalLibraryDownload, attachmentIsDownloadable);
            // Once an attachment is rated, the rate row, icon and text are all disabled while
            // tinted primary, and a disabled row does not deliver clicks.
            this.linearLayoutRowDigitalLibraryRate.setEnabled(rateEnabled);
            // The divider color is set as a ColorDrawable background, independent of its
            // visibility.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.downloadDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(downloadDividerColor));
            this.downloadDivider.setVisibility(downloadDividerVisibility);
            this.downloadText.setTextColor(downloadTextColor);
            this.likeText.setTextColor(likeTextColor);
            this.understandText.setTextColor(understandTextColor);
            this.rateIcon.setEnabled(rateEnabled);
            this.rateText.setEnabled(rateEnabled);
            this.rateText.setTextColor(rateTextColor);
            // ImageView.setImageTintList exists only from API 21; below it the like, understand
            // and rate icons stay untinted while their texts still change color.
            if (getBuildSdkInt() >= 21) {

                this.likeIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(likeIconColor));
                this.understandIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(understandIconColor));
                this.rateIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rateIconColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
