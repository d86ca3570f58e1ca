/*
 * Declares the essay screen's binding type. It exposes the answer TextInputEditText as a public
 * field and holds the bound Question in mQuestion, which subclasses fill through setQuestion and
 * callers read back through getQuestion.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.assignments.Question;

/**
 * Binding for the fragment_essay layout: the question text above the views the question type uses.
 */
public abstract class FragmentEssayBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextFragmentEssayAnswer;

  /**
   * Written by the subclass's setQuestion; getQuestion returns it as is, null included.
   */
  @Bindable
  protected Question mQuestion;

  protected FragmentEssayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText editTextFragmentEssayAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextFragmentEssayAnswer = editTextFragmentEssayAnswer;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }
}
