/*
 * Shows a fill-in-the-blank question as a list of blanks, loads stored answers into its
 * sub-questions and saves each edited blank as its own draft. setDraftAnswer copies matching
 * stored answers onto the sub-question objects before initAdapter first touches the lazy adapter,
 * so the adapter is built from sub-questions that already carry them. A per-blank draft sends only
 * the sub-question id, submission id and text. getData and getSubmitData read every answer back
 * from the sub-questions' studentAnswer.
 */
package com.dratelin.assignments.solve.types.fillblanktype

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.assignments.solve.types.adapters.FillBlankAdapter
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.removeNull
import dagger.android.support.AndroidSupportInjection

@Screen("FillBlank question")
class FillBlankFragment : BaseQuestionTypeFragment() {

    override var layoutResource = R.layout.fragment_fill_blank

    private var recyclerView: RecyclerView? = null

    /**
     * The adapter is built on first access from whatever question holds at that moment, so
     * question must already be set when initAdapter runs.
     */
    private val adapter: FillBlankAdapter by lazy { FillBlankAdapter(question?.subQuestions)}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setDraftAnswer()
        initAdapter()
    }

    private fun setDraftAnswer() {
        question?.subQuestions?.allQuestions?.forEach { subQuestion ->
            val ans = questionAnswer?.find {question -> "${question.questionId}" == subQuestion.id }
            ans?.let {
                subQuestion.draftAnswer = ans.answer
                subQuestion.studentAnswer = ans.answer
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initAdapter() {
        // pos is the blank's position, which getDataFields turns into a sub-question id.
        adapter.setOnAnswerChangedListener{ text, pos ->
            // Drafts go out after a pause in typing, by which time the view may be gone.
            if (view == null) return@setOnAnswerChangedListener
            val data = getDataFields(pos, text).removeNull()
            viewModel.saveAsDraft(data).observe(viewLifecycleOwner, Observer {
                it ?: return@Observer

            })
        }

        recyclerView?.adapter = adapter

    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_fill_blank)
    }

    private fun getDataFields(pos: Int, answer: String): MutableMap<String, Any?> {
        val data = mutableMapOf<String, Any?>()

        // pos indexes questionIds. A null question, subQuestions or entry leaves question_id null
        // in the draft.
        val qId = question?.subQuestions?.questionIds?.get(pos)?.id

        data["question_id"] = qId
        data["submission_id"] = settings?.submissionId
        data["answer"] = answer
        return data
    }

    override fun getData(): Map<String, Any?> {
        val allData = question?.subQuestions?.allQuestions
        val map = mutableMapOf<String, Any?>(
            "assignment_id" to assignment?.id,
            "question_id" to question?.id,
            "submission_id" to settings?.submissionId,
            "question_number" to saveQuestionNumber
        )
        // Unanswered sub-questions are skipped, but index counts every sub-question, so each
        // answer keeps its own position. With answers on sub-questions 0 and 2, they go out as
        // answer[0] and answer[2].
        allData
            ?.forEachIndexed { index, question ->
            if (question.studentAnswer != null) {
                // Unlike getSubmitData, a blank but non-null answer is still included here.
                map["answer[$index]"] = question.studentAnswer
            }
        }
        return map
    }

    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        // Blank or null answers are skipped, but they still advance index. With
        // submitQuestionNumber 3 and answers on sub-questions 0 and 2, the answers go out as
        // answers[3] and answers[5].
        question?.subQuestions?.allQuestions?.forEachIndexed { index, question ->
            question.studentAnswer?.let {
                if (it.isNotBlank()) {
                    val submitQuestionCounter = submitQuestionNumber.toInt() + index
                    mapToBeFilled["answers[$submitQuestionCounter][question_id]"] = question.id
                    mapToBeFilled["answers[$submitQuestionCounter][text]"] = question.studentAnswer
                }
            }
        }
    }

}
