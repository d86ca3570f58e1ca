/*
 * Binds one fill-in-the-blank row to a position index and a Question: a position label, an answer
 * text field and the input layout around it. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. The answer field is two-way: typed text goes back
 * into the question through setStudentAnswer. The field's enabled state and the layout's helper
 * text come from the question's student, draft and correct answers.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.assignments.BR;

public class RowFillBlankBindingImpl extends RowFillBlankBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view through
     * its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    // listeners
    @NonNull
    private androidx.databinding.InverseBindingListener autoCompleteTextViewRowMatchingAnswersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the answer field and stores the current text as the
        // question's student answer; with no question bound the text is dropped. This binding
        // observes no fields of the question (its local field count is 0), so views derived from
        // the student answer refresh only after a later setQuestion or invalidateAll.
        @Override
        public void onChange() {
            // question.setStudentAnswer(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteTextViewRowMatchingAnswers);
            // question
            com.dratelin.data.models.assignments.Question question = mQuestion;
            // question != null
            boolean questionJavaLangObjectNull = false;



            questionJavaLangObjectNull = (question) != (null);
            if (questionJavaLangObjectNull) {


                question.setStudentAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RowFillBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 is the root layout, 1 the position label, 2 the input layout and 3
        // the answer field, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowFillBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        );
        this.autoCompleteTextViewRowMatchingAnswers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll replaces the all-ones initial flags with 0x4, which still selects every
        // block in executeBindings, so the first pass binds every view and installs the text
        // watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit: it overlaps the 0x5 position mask and the 0x6 question
            // mask, and it alone triggers the text-watcher install.
            mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored; the (int) cast unboxes, so position must be a non-null Integer.
        if (BR.position == variableId) {
            setPosition((int) variable);
        } else if (BR.question == variableId) {
            setQuestion((com.dratelin.data.models.assignments.Question) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setQuestion(@Nullable com.dratelin.data.models.assignments.Question Question) {
        this.mQuestion = Question;
        synchronized (this) {
            // Bit 0x2 re-runs the enabled, text and helper-text bindings but leaves the position
            // label alone.
            mDirtyFlags |= 0x2L;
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
        // The flags are taken and cleared under the lock, so a setter that runs while the views
        // are being updated sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //Position
        int Position = mPosition;
        // question
        com.dratelin.data.models.assignments.Question question = mQuestion;
        // java.lang.String.valueOf(Position + 1)
        java.lang.String javaLangStringValueOfPositionInt1 = null;
        // (question) != (null)
        boolean questionJavaLangObjectNull = false;
        // question.getStudentAnswer()
        java.lang.String questionGetStudentAnswer = null;
        // (question.studentAnswer) == (null) ? true : isDraftSet
        boolean questionStudentAnswerJavaLangObjectNullBooleanTrueIsDraftSet = false;
        // isDraftSet
        boolean isDraftSet = false;
        // question != null ? question.getCorrectAnswer(context) : null
        java.lang.String questionJavaLangObjectNullQuestionLanguageCorrectAnswer = null;
        // (question != null ? question.getCorrectAnswer(context) : null) != (null)
        boolean javaLangObjectNullQuestionLanguageCorrectAnswer = false;
        // question.draftAnswer
        java.lang.String questionDraftAnswer = null;
        // (question.draftAnswer) != (null)
        boolean questionDraftAnswerJavaLangObjectNull = false;
        // (question.studentAnswer) == (null)
        boolean questionStudentAnswerJavaLangObjectNull = false;

        // The label is one-based: position 0 shows "1" and position 4 shows "5".
        if ((dirtyFlags & 0x5L) != 0) {



                // read java.lang.String.valueOf(Position + 1)
                javaLangStringValueOfPositionInt1 = java.lang.String.valueOf(Position + 1);
        }
        // With no question bound, every derived value falls back to null or false, so the field
        // shows no text and the helper text is hidden.
        if ((dirtyFlags & 0x6L) != 0) {



                // read question != null
                questionJavaLangObjectNull = (question) != (null);
            // read (question != null) ? (question.getCorrectAnswer(context)) : null
            questionJavaLangObjectNullQuestionLanguageCorrectAnswer = (questionJavaLangObjectNull) ? (question.getCorrectAnswer(getRoot().getContext())) : (null);
            if (questionJavaLangObjectNull) {
                // read question.studentAnswer
                questionGetStudentAnswer = question.getStudentAnswer();
            }
            // read (question != null ? question.getCorrectAnswer(context) : null) != (null)
            javaLangObjectNullQuestionLanguageCorrectAnswer = (questionJavaLangObjectNullQuestionLanguageCorrectAnswer) != (null);
            // read (questionStudentAnswer) == (null)
            questionStudentAnswerJavaLangObjectNull = (questionGetStudentAnswer) == (null);
            // Bit 0x8 is a local marker meaning a student answer exists, so the draft answer is
            // read below; with no student answer the draft is never read because the field is
            // enabled anyway.
            if((dirtyFlags & 0x6L) != 0) {
                if(questionStudentAnswerJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {



                if (question != null) {
                    // read question.draftAnswer
                    questionDraftAnswer = question.getDraftAnswer();
                }
            // read (question.draftAnswer) != (null)
            questionDraftAnswerJavaLangObjectNull = (questionDraftAnswer) != (null);
            // read isDraftSet = (question.draftAnswer) != (null)
            isDraftSet = questionDraftAnswerJavaLangObjectNull;
        }
        // Enabled rule: with no student answer the field is enabled; otherwise it stays enabled
        // only while a draft answer exists. For example, student "7" with draft null gives false,
        // student "7" with draft "7" gives true, and student null gives true.
        if ((dirtyFlags & 0x6L) != 0) {
            // read (question.studentAnswer) == (null) ? true : isDraftSet
            questionStudentAnswerJavaLangObjectNullBooleanTrueIsDraftSet = (questionStudentAnswerJavaLangObjectNull) ? (true) : (isDraftSet);

            this.autoCompleteTextViewRowMatchingAnswers.setEnabled(questionStudentAnswerJavaLangObjectNullBooleanTrueIsDraftSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteTextViewRowMatchingAnswers, questionGetStudentAnswer);
            // The helper text shows the correct answer, resolved with the root view's context, and
            // is switched on only when that answer is non-null.
            this.mboundView2.setHelperText(questionJavaLangObjectNullQuestionLanguageCorrectAnswer);
            this.mboundView2.setHelperTextEnabled(javaLangObjectNullQuestionLanguageCorrectAnswer);
        }
        // The inverse listener is attached only on a full refresh, not on every question change,
        // so it stays in place across rebinds without being added again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteTextViewRowMatchingAnswers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteTextViewRowMatchingAnswersandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfPositionInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): question
        flag 2 (0x4L): null
        flag 3 (0x8L): (question.studentAnswer) == (null) ? true : isDraftSet
        flag 4 (0x10L): (question.studentAnswer) == (null) ? true : isDraftSet
    flag mapping end*/
}
