/*
 * Declares the multiple-select screen's binding type. It exposes the options RecyclerView as a
 * public field and holds the bound Question in mQuestion, which subclasses fill through
 * setQuestion and callers read back through getQuestion.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.assignments.Question;

/**
 * Binding for the fragment_multiple_select layout: the question text above the views the question type uses.
 */
public abstract class FragmentMultipleSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewFragmentMultiSelect;

  /**
   * Written by the subclass's setQuestion; getQuestion returns it as is, null included.
   */
  @Bindable
  protected Question mQuestion;

  protected FragmentMultipleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewFragmentMultiSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFragmentMultiSelect = recyclerViewFragmentMultiSelect;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }
}
