/*
 * setLibrary stores the Attachment, sets a dirty bit and schedules a rebind. executeBindings later
 * takes and clears the bits under the lock and, if any is set, pushes every derived value into the
 * views in one pass. The views come from mapBindings, which indexes them 0 to 12, with slots 11
 * and 12 added by id through sViewsWithIds. With no attachment set, each value falls back to null,
 * 0 or "0".
 */
package com.dratelin.digitallibrary.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.data.models.digitallibrary.AttachmentTypes;
import com.dratelin.digitallibrary.BR;
import com.dratelin.digitallibrary.R;

/**
 * Fills the digital library row from one Attachment: cover and type badge, teacher avatar, name
 * and date, title, likes and rate labels, and the "open in browser" button for websites.
 */
public class RowDigitalLibraryBindingImpl extends RowDigitalLibraryBinding {

    /**
     * Maps the like and rate layouts' ids to slots 11 and 12 of the bindings array, which the
     * constructor passes on as those LinearLayouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_like, 11);
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_rate, 12);
    }
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;
    /**
     * Bit 0x1 marks a new library and bit 0x2 a full invalidate; the constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowDigitalLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 (the root) to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RowDigitalLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // Fails at construction when no DataBindingComponent is supplied, rather than later in
        // executeBindings, which calls getBindingAdapters on it.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        ((View) bindings[0]).setTag(null);
        // The title, likes and rate labels are kept here rather than as fields of the base class.
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView9 = (AppCompatTextView) bindings[9];
        // Clears the tags on slots 1 to 10 that mapBindings found the views by; slots 11 and 12
        // were found by id.
        for (int i = 1; i <= 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Schedules the first bind, so the row shows its defaults even before setLibrary is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x2 alone already passes executeBindings' 0x3 test, so any bits
            // pending before are not needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, telling the caller this layout has no such
        // variable.
        if (BR.library == variableId) {
            setLibrary((Attachment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLibrary(@Nullable Attachment library) {
        // Only the dirty bit is set under the lock. Example: flags 0 become 0x1, which passes the
        // 0x3 test in executeBindings.
        this.mLibrary = library;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside an Attachment rebind nothing; only
        // setLibrary or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setLibrary during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing pending, e.g. flags 0 after a pass already ran, leaves the views as they are.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        Attachment library = mLibrary;
        AttachmentTypes contentType = library != null ? library.getContentType() : null;
        // Null when the attachment has no background colour, so the image adapter then gets no
        // colour resource.
        Integer backgroundResId = library != null && library.getBackgroundColor() != null
                ? library.getBackgroundColor().getResId() : null;
        int likes = library != null ? library.getLikesCount() : 0;
        String rate = library != null ? library.getRate() : null;
        Resources resources = getRoot().getContext().getResources();
        BindingAdapters adapters = this.mBindingComponent.getBindingAdapters();

        adapters.setDigitalLibraryAttachment(this.imageViewRowDigitalLibraryImage,
                library != null ? library.getRightCoverImageUrl() : null, contentType, backgroundResId);
        adapters.setBadgeVisibility(this.imageViewDigitalLibraryBadgeBg, contentType);
        adapters.setBadge(this.imageViewDigitalLibraryBadge, library);
        adapters.setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, library != null ? library.getRightImageUrl() : null);
        this.imageViewRowDigitalLibraryAvatar.setUserId(library != null ? library.getUserId() : null);
        TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, library != null ? library.getTeacherName() : null);
        TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, library != null ? library.getCreatedDate() : null);
        TextViewBindingAdapter.setText(this.mboundView7, library != null ? library.getTitle() : null);
        // The count both selects the plural form and fills it in; e.g. in English 1 picks the one
        // form and 5 the other.
        TextViewBindingAdapter.setText(this.mboundView8, resources.getQuantityString(R.plurals.label_likes, likes, likes));
        // A missing rate is shown as "0".
        TextViewBindingAdapter.setText(this.mboundView9, resources.getString(R.string.label_rate, rate != null ? rate : "0"));
        // Visible only for WEBSITE attachments. It is GONE otherwise, taking no space, including
        // when no library is set.
        this.buttonRowDigitalLibraryOpenInBrowser.setVisibility(
                contentType == AttachmentTypes.WEBSITE ? View.VISIBLE : View.GONE);
    }
}
