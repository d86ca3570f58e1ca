/*
 * Shows a single-answer multiple-choice question whose choices come from the question and are
 * listed by an adapter. A saved draft stores the chosen option as a 1-based number, which is
 * restored as the adapter's selected position. Each click selects the tapped row and saves the
 * whole question as a draft. getData and getSubmitData both read the selected flag on the same
 * choices list given to the adapter.
 */
package com.dratelin.assignments.solve.types.multiplechoicetype

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.assignments.solve.types.adapters.MultipleChoicesAdapter
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.models.assignments.SelectableChoice
import dagger.android.support.AndroidSupportInjection

@Screen("Multiple Choice question")
class MultipleChoiceFragment : BaseQuestionTypeFragment() {

    override var layoutResource = R.layout.fragment_multiple_choice

    private var recyclerView: RecyclerView? = null

    /**
     * This is one lazily built list shared by the adapter and by getData and getSubmitData.
     */
    private val choices: List<SelectableChoice>? by lazy {
        question?.getSelectableChoices()
    }

    private val adapter: MultipleChoicesAdapter by lazy {
        MultipleChoicesAdapter(choices)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initAdapter()
        setDraftAnswer()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun setDraftAnswer() {
        question?.let {
            val draft = questionAnswer?.firstOrNull {
                // Drafts are matched by comparing questionId as a string with the question id.
                it.questionId.toString() == question?.id
            }
            it.draftAnswer = draft?.answer
            it.studentAnswer = draft?.answer
            draft?.answer?.let {
                // The draft answer is 1-based, so "3" selects position 2. A non-numeric answer
                // makes toInt throw.
                adapter.setSelectedPosition(it.toInt() - 1)
            }
        }
    }

    private fun initAdapter() {
        adapter.setOnItemClickListener { _, position ->
            adapter.setSelectedPosition(position)
            // The selection is applied before getData runs, so the saved draft includes the click.
            viewModel.saveAsDraft(getData().removeNull())
                .observe(viewLifecycleOwner, Observer {})
        }
        recyclerView?.adapter = adapter
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_multiple_choice)
    }

    override fun getData(): Map<String, Any?> {
        // With no selection or null choices this is -1, so answer becomes 0. With choice index 2
        // selected, answer becomes 3.
        val answerIndex = choices?.indexOfFirst { it.selected } ?: -1
        return mapOf(
            "assignment_id" to assignment?.id,
            "question_id" to question?.id,
            "submission_id" to settings?.submissionId,
            "question_number" to saveQuestionNumber,
            "answer" to answerIndex + 1
        )
    }

    /**
     * This method is used for submitting
     */
    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        // 0 means nothing is selected, so the question is left out of the submission.
        val answerIndex = choices?.indexOfFirst { it.selected }?.plus(1) ?: 0
        if (answerIndex != 0) {
            mapToBeFilled["answers[$submitQuestionNumber][question_id]"] = question?.id
            mapToBeFilled["answers[$submitQuestionNumber][text]"] = answerIndex
        }
    }
}
