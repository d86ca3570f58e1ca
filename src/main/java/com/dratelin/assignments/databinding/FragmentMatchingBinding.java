/*
 * Declares the matching screen's binding type. It exposes the rows RecyclerView as a public field
 * and holds the bound Question in mQuestion, which subclasses fill through setQuestion and callers
 * read back through getQuestion.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.assignments.Question;

/**
 * Binding for the fragment_matching layout: the question text above the views the question type uses.
 */
public abstract class FragmentMatchingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewFragmentMatching;

  /**
   * Written by the subclass's setQuestion; getQuestion returns it as is, null included.
   */
  @Bindable
  protected Question mQuestion;

  protected FragmentMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewFragmentMatching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFragmentMatching = recyclerViewFragmentMatching;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }
}
