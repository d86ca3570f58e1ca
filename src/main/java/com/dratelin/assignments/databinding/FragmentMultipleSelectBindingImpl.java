/*
 * Keeps the HtmlView at the top of the multiple-select layout showing the bound Question's text.
 * setQuestion and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes those bits and writes the text. The RecyclerView is only located and passed to the
 * parent, never filled here.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

/**
 * Generated-style binding that shows the question text in an HtmlView above the answer views.
 */
public class FragmentMultipleSelectBindingImpl extends FragmentMultipleSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_view_fragment_multi_select, 2);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  private final com.dratelin.core.custom.views.HtmlView mboundView1;

  public FragmentMultipleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMultipleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.dratelin.core.custom.views.HtmlView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending question bit is replaced; 0x2 alone is enough
        // because executeBindings tests both bits with the 0x3 mask.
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
    // Other ids return false and change nothing; a non-Question value for this id fails the cast.
    if (BR.question == variableId) {
      setQuestion((com.dratelin.data.models.assignments.Question) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setQuestion(@Nullable com.dratelin.data.models.assignments.Question Question) {
    this.mQuestion = Question;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because the parent was given zero local fields and nothing here is
    // observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one step, so a question set during the update below stays
    // marked.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.assignments.Question question = mQuestion;
    java.lang.String questionText = null;

    // Example: after setQuestion(q), 0x1 & 0x3 is nonzero, so q.getText() is read; a null question
    // leaves questionText null, and null goes to the HtmlView.
    if ((dirtyFlags & 0x3L) != 0) {
                if (question != null) {
                    // read question.text
                    questionText = question.getText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setText(questionText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): question
      flag 1 (0x2L): null
    flag mapping end*/
}
