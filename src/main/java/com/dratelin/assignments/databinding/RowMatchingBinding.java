/*
 * Holds the view fields and static factories for the row_matching layout, while a subclass
 * supplies setQuestion and the code that puts data into the views. Every inflate overload ends in
 * inflateInternal with R.layout.row_matching. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.Question;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RowMatchingBinding extends ViewDataBinding {

    public final AppCompatAutoCompleteTextView autoCompleteTextViewRowMatchingAnswers;

    public final TextInputLayout textInputRowMatchingAnswers;

    @Bindable
    protected Question mQuestion;

    /**
     * The views arrive already located by the subclass; this constructor only stores them in final
     * fields.
     */
    protected RowMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatAutoCompleteTextView autoCompleteTextViewRowMatchingAnswers,
            TextInputLayout textInputRowMatchingAnswers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteTextViewRowMatchingAnswers = autoCompleteTextViewRowMatchingAnswers;
        this.textInputRowMatchingAnswers = textInputRowMatchingAnswers;
    }

    public abstract void setQuestion(@Nullable Question question);

    /**
     * Returns mQuestion as stored, which is null until a subclass assigns it.
     */
    @Nullable
    public Question getQuestion() {
        return mQuestion;
    }

    @NonNull
    public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with root null no parent is
        // used.
        return ViewDataBinding.<RowMatchingBinding>inflateInternal(inflater, R.layout.row_matching, root, attachToRoot, component);
    }

    @NonNull
    public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<RowMatchingBinding>inflateInternal(inflater, R.layout.row_matching, null, false, component);
    }

    public static RowMatchingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMatchingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a row_matching layout, because bind looks up the binding
        // for that layout id before the cast.
        return (RowMatchingBinding)bind(component, view, R.layout.row_matching);
    }
}
