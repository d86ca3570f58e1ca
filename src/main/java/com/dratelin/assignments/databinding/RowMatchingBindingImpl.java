/*
 * Binds one matching row to a Question in both directions. executeBindings pushes the question's
 * text, student answer and correct answer into the row and locks the dropdown once an answer is
 * final. A text watcher sends edits made in the dropdown back into the question through
 * setStudentAnswer. setQuestion and invalidateAll mark bits in mDirtyFlags, and only the 0x2 bit
 * from invalidateAll attaches the watcher.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.assignments.BR;

/**
 * Binds one matching row: the question text, a dropdown answer that writes back into the
 * question's student answer, and helper text holding the correct answer.
 */
public class RowMatchingBindingImpl extends RowMatchingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Runs on each text change once executeBindings has attached it; it reads mQuestion at that
     * moment, so an edit goes to whichever question is bound then.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener autoCompleteTextViewRowMatchingAnswersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteTextViewRowMatchingAnswers);
            com.dratelin.data.models.assignments.Question question = mQuestion;
            // With no question bound, the typed text is dropped rather than stored.
            if (question != null) {
                question.setStudentAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RowMatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found without an id map: the root layout, the question text, the answer
        // input layout and the dropdown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowMatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the dropdown and slot 2 its TextInputLayout, passed to the parent in that
        // order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
        this.autoCompleteTextViewRowMatchingAnswers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textInputRowMatchingAnswers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending question bit; 0x2 still triggers every view update below and
            // also attaches the watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((com.dratelin.data.models.assignments.Question) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.dratelin.data.models.assignments.Question Question) {
        this.mQuestion = Question;
        synchronized (this) {
            // Set under the lock that executeBindings uses to clear the flags, so a question set
            // during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together, so bits set while the views update below are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.assignments.Question question = mQuestion;
        java.lang.String questionText = null;
        java.lang.String questionStudentAnswer = null;
        java.lang.String questionCorrectAnswer = null;
        // the answer can be changed while nothing was answered yet or while it is still a draft
        boolean answerEnabled = true;

        // With no question bound, all three strings stay null and answerEnabled stays true, so the
        // row is emptied and left editable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (question != null) {
                questionText = question.getText();
                questionStudentAnswer = question.getStudentAnswer();
                // Resolved with the root view's Context; a null result hides the helper text
                // below.
                questionCorrectAnswer = question.getCorrectAnswer(getRoot().getContext());
                // Example: answer "B" with no draft gives false and locks the dropdown; answer "B"
                // with a draft, or no answer at all, gives true.
                answerEnabled = questionStudentAnswer == null || question.getDraftAnswer() != null;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionText);
            this.autoCompleteTextViewRowMatchingAnswers.setEnabled(answerEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteTextViewRowMatchingAnswers, questionStudentAnswer);
            this.textInputRowMatchingAnswers.setHelperText(questionCorrectAnswer);
            // Helper text is turned on only when getCorrectAnswer returned a value.
            this.textInputRowMatchingAnswers.setHelperTextEnabled(questionCorrectAnswer != null);
        }
        // The watcher is attached on the first bind and on any bind after another invalidateAll;
        // setQuestion sets only 0x1 and does not attach it again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteTextViewRowMatchingAnswers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteTextViewRowMatchingAnswersandroidTextAttrChanged);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
