/*
 * Holds the ten view references and the Question variable for the row_questions_list layout, plus
 * static factories that inflate or bind it. Subclasses implement setQuestion and decide which
 * views receive data; this class only keeps the references passed to its constructor. The Question
 * type here comes from the listquestions package, not the assignments Question used by the
 * matching row, so the two row bindings cannot share a model object.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.listquestions.Question;

public abstract class RowQuestionsListBinding extends ViewDataBinding {

    public final AppCompatImageView imageViewRowQuestionsListQuestionMenu;

    public final RelativeLayout relativeLayoutRowQuestionsListQuestionMenu;

    public final AppCompatTextView textViewRowQuestionsListQuestionDifficulty;

    public final AppCompatTextView textViewRowQuestionsListQuestionNumber;

    public final AppCompatTextView textViewRowQuestionsListQuestionTitleAnswer;

    public final AppCompatTextView textViewRowQuestionsListQuestionTitleQuestionText;

    public final AppCompatTextView textViewRowQuestionsListQuestionType;

    public final AppCompatTextView textViewRowQuestionsListQuestionValueAnswer;

    public final AppCompatTextView textViewRowQuestionsListQuestionValueQuestionText;

    public final AppCompatTextView textViewRowQuestionsListTitleQuestionNumber;

    /**
     * Backs getQuestion; a subclass assigns it when the question variable is set.
     */
    @Bindable
    protected Question mQuestion;

    /**
     * The argument order must match the order in which the subclass casts its bindings array;
     * swapping two AppCompatTextView arguments still compiles but wires the wrong view into each
     * field.
     */
    protected RowQuestionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageViewRowQuestionsListQuestionMenu,
            RelativeLayout relativeLayoutRowQuestionsListQuestionMenu,
            AppCompatTextView textViewRowQuestionsListQuestionDifficulty,
            AppCompatTextView textViewRowQuestionsListQuestionNumber,
            AppCompatTextView textViewRowQuestionsListQuestionTitleAnswer,
            AppCompatTextView textViewRowQuestionsListQuestionTitleQuestionText,
            AppCompatTextView textViewRowQuestionsListQuestionType,
            AppCompatTextView textViewRowQuestionsListQuestionValueAnswer,
            AppCompatTextView textViewRowQuestionsListQuestionValueQuestionText,
            AppCompatTextView textViewRowQuestionsListTitleQuestionNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRowQuestionsListQuestionMenu = imageViewRowQuestionsListQuestionMenu;
        this.relativeLayoutRowQuestionsListQuestionMenu = relativeLayoutRowQuestionsListQuestionMenu;
        this.textViewRowQuestionsListQuestionDifficulty = textViewRowQuestionsListQuestionDifficulty;
        this.textViewRowQuestionsListQuestionNumber = textViewRowQuestionsListQuestionNumber;
        this.textViewRowQuestionsListQuestionTitleAnswer = textViewRowQuestionsListQuestionTitleAnswer;
        this.textViewRowQuestionsListQuestionTitleQuestionText = textViewRowQuestionsListQuestionTitleQuestionText;
        this.textViewRowQuestionsListQuestionType = textViewRowQuestionsListQuestionType;
        this.textViewRowQuestionsListQuestionValueAnswer = textViewRowQuestionsListQuestionValueAnswer;
        this.textViewRowQuestionsListQuestionValueQuestionText = textViewRowQuestionsListQuestionValueQuestionText;
        this.textViewRowQuestionsListTitleQuestionNumber = textViewRowQuestionsListTitleQuestionNumber;
    }

    public abstract void setQuestion(@Nullable Question question);

    @Nullable
    public Question getQuestion() {
        return mQuestion;
    }

    @NonNull
    public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates row_questions_list and returns the binding for it; with
        // attachToRoot true and a non-null root the row is added to that parent.
        return ViewDataBinding.<RowQuestionsListBinding>inflateInternal(inflater, R.layout.row_questions_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the row to a
        // container itself.
        return ViewDataBinding.<RowQuestionsListBinding>inflateInternal(inflater, R.layout.row_questions_list, null, false, component);
    }

    public static RowQuestionsListBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, like the shorter inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowQuestionsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a row_questions_list layout, since bind resolves the
        // binding by that layout id before the cast.
        return (RowQuestionsListBinding)bind(component, view, R.layout.row_questions_list);
    }
}
