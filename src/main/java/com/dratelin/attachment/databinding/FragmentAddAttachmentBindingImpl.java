/*
 * Builds the add-attachment binding from an inflated hierarchy. A static table maps each view id
 * to a slot number, and mapBindings walks the root and fills a 39-slot array. The private
 * constructor casts each slot and passes it to the parent constructor in that constructor's
 * parameter order. Slot 0 holds the root RelativeLayout. The layout has no variables or observable
 * fields, so the dirty-flag methods only record that a rebind was requested, and executeBindings
 * clears that record without touching any view.
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;

public class FragmentAddAttachmentBindingImpl extends FragmentAddAttachmentBinding  {

    /**
     * The layout includes no other bound layouts, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id from R.id; value is the slot in the bindings array where mapBindings stores
     * the view with that id. Slots 1 to 38 are used, and slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id linear_layout_fragment_add_attachment_parent goes into slot 1,
        // and the constructor passes bindings[1] as the linearLayoutFragmentAddAttachmentParent
        // argument. Changing a slot number here requires changing the matching index in the
        // constructor.
        sViewsWithIds.put(R.id.linear_layout_fragment_add_attachment_parent, 1);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_title, 2);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_description, 3);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_share_on_timeline, 4);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_publish_date, 5);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_publish_time, 6);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_lecture, 7);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_lecture, 8);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_student, 9);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_student, 10);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_attachment_sharing_level, 11);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_preparations, 12);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_attachment_preparations, 13);
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_attachment_sharing_to_custom_library, 14);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_sharing_to_custom_library, 15);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_add_tag, 16);
        sViewsWithIds.put(R.id.button_fragment_add_attachment_add_tag, 17);
        sViewsWithIds.put(R.id.chip_group_fragment_add_attachment_tags, 18);
        sViewsWithIds.put(R.id.radio_group_fragment_add_attachment_video_urls, 19);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_youtube, 20);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_youtube_link, 21);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_youtube_link, 22);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_viemo, 23);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_vimeo_link, 24);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_vimeo_link, 25);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_local_file, 26);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_attach_image, 27);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_allow_download, 28);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_cover_image, 29);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_image_name, 30);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_allow_download_videos, 31);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_attach_file, 32);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_file, 33);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_file_name, 34);
        sViewsWithIds.put(R.id.button_fragment_add_attachment_upload, 35);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_attachment_upload, 36);
        sViewsWithIds.put(R.id.error_view_fragment_add_attachment, 37);
        sViewsWithIds.put(R.id.progress_bar_fragment_attachment, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 39 is the array size: slot 0 for the root plus the 38 slots listed in sViewsWithIds, so the
     * highest slot used (38) fits.
     */
    public FragmentAddAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class declared in the layout for that id, or construction
     * fails with a ClassCastException. The first argument, bindings[13], is the preparations
     * auto-complete view, which sits in slot 13 of the table. The 0 passed as the local field
     * count matches onFieldChange having nothing to observe.
     */
    private FragmentAddAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[28]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[31]
            , (android.widget.RadioButton) bindings[26]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[20]
            , (com.google.android.material.chip.ChipGroup) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.dratelin.core.custom.views.ErrorView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.RadioGroup) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // The root view was not put in sViewsWithIds; it sits in slot 0 and is kept privately
        // rather than exposed as a public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view, which the layout uses to locate it during mapping, so
        // the tag no longer carries layout information.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so that later lookups on the same view find this
        // instance instead of building another.
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind. This runs after the field initializer,
        // so mDirtyFlags moves from all ones to 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the same lock in every method, because a rebind can
        // run later on a frame callback while callers check or reset it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or any invalidateAll until executeBindings has cleared the
     * flags, and false after that.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so any id and value are accepted, nothing is stored, and the
     * result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so no change ever requires a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot and clears the flags under the lock; with no binding expressions there are
     * no view updates to run with the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
