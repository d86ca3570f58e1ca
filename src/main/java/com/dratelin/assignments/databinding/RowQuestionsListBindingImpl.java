/*
 * Fills a question-list card from one listquestions Question: order, type, difficulty with a
 * colour, correct answer and question text. The constructor maps eleven views, passes ten to the
 * base type and keeps the card root. setQuestion stores the question, sets bit 0x1 and requests a
 * rebind. executeBindings then reads every displayed value in one pass and writes all six view
 * properties together. Views with no data expression are found through an id table, not through
 * binding tags.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class RowQuestionsListBindingImpl extends RowQuestionsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without data expressions are found by id and given slots 6 to 10, after the tagged
        // slots 0 to 5; the 11 in the public constructor is the total slot count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_row_questions_list_title_question_number, 6);
        sViewsWithIds.put(R.id.relative_layout_row_questions_list_question_menu, 7);
        sViewsWithIds.put(R.id.image_view_row_questions_list_question_menu, 8);
        sViewsWithIds.put(R.id.text_view_row_questions_list_question_title_answer, 9);
        sViewsWithIds.put(R.id.text_view_row_questions_list_question_title_question_text, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowQuestionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowQuestionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 1 number, 2 type, 3 difficulty, 4 answer value, 5 question text; slots 6 to 10
        // come from the id table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only views from tagged slots have their tags cleared here.
        this.textViewRowQuestionsListQuestionDifficulty.setTag(null);
        this.textViewRowQuestionsListQuestionNumber.setTag(null);
        this.textViewRowQuestionsListQuestionType.setTag(null);
        this.textViewRowQuestionsListQuestionValueAnswer.setTag(null);
        this.textViewRowQuestionsListQuestionValueQuestionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings includes it, so the
                // constructor's call binds everything once.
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
        // Only the question variable exists for this layout, so any other id returns false.
        if (BR.question == variableId) {
            setQuestion((com.dratelin.data.models.assignments.listquestions.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.dratelin.data.models.assignments.listquestions.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // One bit covers every bound view, since all six properties come from the same
            // question.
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
        // The flags are taken and cleared under the lock, so a setQuestion that runs while the
        // views are being updated sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // question
        com.dratelin.data.models.assignments.listquestions.Question question = mQuestion;
        // question.getQuestionDifficulty()
        int questionGetQuestionDifficulty = 0;
        // question.getOrder()
        java.lang.String questionGetOrder = null;
        // question.getQuestionType()
        int questionGetQuestionType = 0;
        // question.getCorrectAnswer()
        java.lang.String questionGetCorrectAnswer = null;
        // question.getQuestionColor(getRoot().getContext())
        int questionGetQuestionColorGetRootGetContext = 0;
        // question.getText()
        java.lang.String questionGetText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no question every value keeps its default: null for the three string views
                // and 0 for the difficulty, type and colour ints.
                if (question != null) {
                    // read question.getOrder()
                    questionGetOrder = question.getOrder();
                    // read question.getQuestionColor(getRoot().getContext())
                    questionGetQuestionColorGetRootGetContext = question.getQuestionColor(getRoot().getContext());
                    // read question.getCorrectAnswer()
                    questionGetCorrectAnswer = question.getCorrectAnswer();
                    // read question.getText()
                    questionGetText = question.getText();
                    // read question.getQuestionDifficulty()
                    questionGetQuestionDifficulty = question.getQuestionDifficulty();
                    // read question.getQuestionType()
                    questionGetQuestionType = question.getQuestionType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Difficulty and type go through TextView.setText(int), which reads the int as a
            // string resource id; the string values go through TextViewBindingAdapter instead.
            this.textViewRowQuestionsListQuestionDifficulty.setText(questionGetQuestionDifficulty);
            // The colour comes from the question itself, which receives the root view's context.
            this.textViewRowQuestionsListQuestionDifficulty.setTextColor(questionGetQuestionColorGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowQuestionsListQuestionNumber, questionGetOrder);
            this.textViewRowQuestionsListQuestionType.setText(questionGetQuestionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowQuestionsListQuestionValueAnswer, questionGetCorrectAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowQuestionsListQuestionValueQuestionText, questionGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
