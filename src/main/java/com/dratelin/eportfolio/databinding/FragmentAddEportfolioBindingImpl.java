/*
 * Concrete binding for fragment_add_eportfolio that finds each view once and hands them to
 * FragmentAddEportfolioBinding. A static table maps each view id to a slot in a 20-entry array,
 * which mapBindings fills by walking the inflated view tree. The private constructor then casts
 * each slot to its field, with slot 0 read as the root RelativeLayout. There are no binding
 * variables or observable fields, so the dirty-flag methods only track whether an initial pass is
 * pending.
 */
package com.dratelin.eportfolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.eportfolio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentAddEportfolioBindingImpl extends FragmentAddEportfolioBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Covers slots 1 through 19. Slot 0 has no entry here, and the private constructor reads it as
   * the root RelativeLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_layout_fragment_eport_parent, 1);
    sViewsWithIds.put(R.id.edit_text_fragment_eport_title, 2);
    sViewsWithIds.put(R.id.edit_text_fragment_eport_post, 3);
    sViewsWithIds.put(R.id.layout_fragment_eport_cover_image, 4);
    sViewsWithIds.put(R.id.image_view_fragment_eport_attach_cover_image, 5);
    sViewsWithIds.put(R.id.text_view_fragment_eport_cover_name, 6);
    sViewsWithIds.put(R.id.edit_text_fragment_eport_details, 7);
    sViewsWithIds.put(R.id.edit_text_fragment_eport_publish_date, 8);
    sViewsWithIds.put(R.id.courses_layout, 9);
    sViewsWithIds.put(R.id.auto_complete_text_view_fragment_eport_courses, 10);
    sViewsWithIds.put(R.id.auto_complete_text_view_fragment_eport_type, 11);
    sViewsWithIds.put(R.id.auto_complete_text_view_fragment_eport_sharing_level, 12);
    sViewsWithIds.put(R.id.layout_fragment_eport_attach_file, 13);
    sViewsWithIds.put(R.id.image_view_fragment_eport_attach_file, 14);
    sViewsWithIds.put(R.id.text_view_fragment_eport_file_name, 15);
    sViewsWithIds.put(R.id.button_fragment_eport_upload, 16);
    sViewsWithIds.put(R.id.progress_bar_fragment_eport_upload, 17);
    sViewsWithIds.put(R.id.error_view_fragment_eport, 18);
    sViewsWithIds.put(R.id.progress_bar_fragment_attachment, 19);
  }

  private final RelativeLayout rootLayout;

  public FragmentAddEportfolioBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 20 is the array size: the root plus the 19 ids in sViewsWithIds. sIncludes is null, so no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentAddEportfolioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable local fields. Slot indices must agree with sViewsWithIds, and the
    // superclass order differs from the table order. For example, the table gives courses slot 10,
    // type slot 11 and sharing level slot 12, but the superclass expects courses, sharing level,
    // type, so slots 10, 12, 11 are passed in that order.
    super(bindingComponent, root, 0
        , (AppCompatAutoCompleteTextView) bindings[10]
        , (AppCompatAutoCompleteTextView) bindings[12]
        , (AppCompatAutoCompleteTextView) bindings[11]
        , (AppCompatButton) bindings[16]
        , (TextInputLayout) bindings[9]
        , (TextInputEditText) bindings[7]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[8]
        , (TextInputEditText) bindings[2]
        , (ErrorView) bindings[18]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[14]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[19]
        , (ProgressBar) bindings[17]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[15]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root layout's tag before setRootTag stores this binding on root, so a later bind
    // on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding sets. While it is set, hasPendingBindings reports
        // true, until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock as the writes in invalidateAll and executeBindings, so the
        // 64-bit value is never seen half-written.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable field is registered, so this always reports
    // that no rebind is needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes and clears the flags in one locked step. After this, hasPendingBindings returns
        // false until the next invalidateAll.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
