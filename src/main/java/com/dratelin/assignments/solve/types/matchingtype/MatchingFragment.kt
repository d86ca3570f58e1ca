/*
 * Shows a matching question as a list of sub-questions and restores each one's saved draft answer.
 * Each selection in the list is saved at once as a single-sub-question draft. getData and
 * getSubmitData build the full draft map and the submission map from every sub-question's
 * studentAnswer. onViewCreated copies drafts into the sub-questions before initAdapter first
 * touches the lazy adapter.
 */
package com.dratelin.assignments.solve.types.matchingtype

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.assignments.solve.types.adapters.MatchingAdapter
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.removeNull
import dagger.android.support.AndroidSupportInjection

@Screen("Matching question")
class MatchingFragment : BaseQuestionTypeFragment() {

    /**
     * The adapter is created on first access, which happens in initAdapter after setDraftAnswer
     * has written the drafts into the same subQuestions.
     */
    private val adapter: MatchingAdapter by lazy {
        MatchingAdapter(question?.subQuestions)
    }

    override var layoutResource = R.layout.fragment_matching

    private var recyclerView: RecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setDraftAnswer()
        initAdapter()
    }

    private fun setDraftAnswer() {
        question?.subQuestions?.questions?.forEach { questionMatching ->
            val draft = questionAnswer?.firstOrNull {
                // Drafts are matched by comparing questionId as a string with the sub-question id.
                // With no match, draft is null and both answer fields are cleared.
                it.questionId.toString() == questionMatching.id
            }
            questionMatching.draftAnswer = draft?.answer
            questionMatching.studentAnswer = draft?.answer
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members exist before the base class
        // attaches.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initAdapter() {
        // Each selection saves only that sub-question's answer. The returned LiveData gets an
        // empty observer, so its result is ignored.
        adapter.setOnItemSelectedListener { answer, position ->
            viewModel.saveAsDraft(getDataFields(position, answer).removeNull())
                .observe(viewLifecycleOwner, Observer {})
        }
        recyclerView?.adapter = adapter
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_matching)
    }

    private fun getDataFields(questionNumber: Int, answer: String): MutableMap<String, Any?> {
        // The adapter position indexes questions directly; List.get throws if the position is out
        // of range.
        val questionId = question?.subQuestions?.questions?.get(questionNumber)?.id
        return mutableMapOf(
            "question_id" to questionId,
            "submission_id" to settings?.submissionId,
            "answer" to answer
        )
    }

    override fun getData(): Map<String, Any?> {
        val questions = question?.subQuestions?.questions
        val data = mutableMapOf(
            "assignment_id" to assignment?.id,
            "question_id" to this.question?.id,
            "submission_id" to settings?.submissionId,
            "question_number" to saveQuestionNumber
        )
        // Indices are the sub-question's position in questions, so answer[0] is sub-question 0;
        // unanswered sub-questions are skipped and leave a gap.
        questions?.forEachIndexed { index, questionMatching ->
            if (questionMatching.studentAnswer != null) {
                data["answer[$index]"] = questionMatching.studentAnswer
            }
        }
        return data
    }

    /**
     * This is for submitting
     */
    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        // This loop walks allQuestions, unlike getData. The key index is submitQuestionNumber plus
        // the position, e.g. "3" and index 1 give answers[4]. A blank answer skips its slot but
        // still advances the index.
        question?.subQuestions?.allQuestions?.forEachIndexed { index, matchingSubQuestion ->
            val answer = matchingSubQuestion.studentAnswer
            if (!answer.isNullOrBlank()) {
                mapToBeFilled["answers[${submitQuestionNumber.toInt() + index}][question_id]"] =
                    matchingSubQuestion.id
                mapToBeFilled["answers[${submitQuestionNumber.toInt() + index}][text]"] =
                    matchingSubQuestion.studentAnswer
            }
        }
    }
}
