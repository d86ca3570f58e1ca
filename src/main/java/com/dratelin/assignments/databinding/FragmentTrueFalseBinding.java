/*
 * Binds the fragment_true_false layout to a Question. It exposes the layout's RecyclerView and
 * stores the bound question for the concrete subclass, which writes the question text into the
 * view. The static inflate and bind methods create an instance from a LayoutInflater or from an
 * already inflated view, using the default binding component unless one is given.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.Question;

public abstract class FragmentTrueFalseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewFragmentTrueFalse;

  /**
   * Null until setQuestion is called. getQuestion returns this field.
   */
  @Bindable
  protected Question mQuestion;

  /**
   * recyclerViewFragmentTrueFalse is the only view kept as a public field. Any other bound views
   * stay inside the subclass.
   */
  protected FragmentTrueFalseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewFragmentTrueFalse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFragmentTrueFalse = recyclerViewFragmentTrueFalse;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_true_false through inflateInternal. When attachToRoot is false,
    // root supplies only layout parameters.
    return ViewDataBinding.<FragmentTrueFalseBinding>inflateInternal(inflater, R.layout.fragment_true_false, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root view is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentTrueFalseBinding>inflateInternal(inflater, R.layout.fragment_true_false, null, false, component);
  }

  @NonNull
  public static FragmentTrueFalseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueFalseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_true_false.
    return (FragmentTrueFalseBinding)bind(component, view, R.layout.fragment_true_false);
  }
}
