/*
 * Shows a true/false question as a list in which one choice is marked, restores the saved answer
 * and turns the marked choice into request maps. The choices list is built once from the question
 * and handed to the adapter, and getData and getSubmitData read its selected flags. Each tap saves
 * getData as the draft, so the draft and the saved answer share one format: the 1-based position
 * of the first selected choice.
 */
package com.dratelin.assignments.solve.types.truefalsetype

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

@Screen("True and False question")
class TrueFalseFragment : BaseQuestionTypeFragment() {

    override var layoutResource: Int = R.layout.fragment_true_false

    private var recyclerView: RecyclerView? = null

    /**
     * Lazy, so it is built from the question on first use and stays the same list afterward.
     */
    private val choices: List<SelectableChoice>? by lazy { question?.getSelectableChoices() }

    private val adapter by lazy {
        MultipleChoicesAdapter(choices)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView must be found before the adapter is attached; restoring the draft then
        // marks a choice.
        findViews()
        initAdapter()
        setDraftAnswer()

    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun setDraftAnswer() {
        question?.let { q ->
            val answer = questionAnswer?.find { it.questionId.toString() == q.id }
            q.draftAnswer = answer?.answer
            q.studentAnswer = answer?.answer
            // The same stored value also goes to draftAnswer and studentAnswer; e.g. "2" selects
            // position 1, and a non-numeric value makes parseInt throw NumberFormatException.
            answer?.answer?.let {
                // The stored answer is the 1-based position of the selected choice
                val num = Integer.parseInt(it) - 1
                adapter.setSelectedPosition(num)
            }
        }
    }

    private fun initAdapter() {
        adapter.setOnItemClickListener { _, position ->
            adapter.setSelectedPosition(position)
            viewModel.saveAsDraft(getData().removeNull()).observe(viewLifecycleOwner, Observer {

            })
        }

        recyclerView?.adapter = adapter
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_true_false)
    }

    override fun getData(): Map<String, Any?> {
        // indexOfFirst gives -1 when nothing is selected, and the fallback gives -1 when choices
        // is null, so answer becomes 0; with the second choice selected, answer is 2.
        val pos = choices?.indexOfFirst { it.selected } ?: -1
        return mapOf(
            "assignment_id" to assignment?.id,
            "question_id" to question?.id,
            "submission_id" to settings?.submissionId,
            "question_number" to saveQuestionNumber,
            "answer" to pos + 1
        )
    }

    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        val pos = choices?.indexOfFirst { it.selected } ?: -1
        // Nothing is added when no choice is selected, so the question is left out of the
        // submission map.
        if (pos != -1) {
            mapToBeFilled["answers[$submitQuestionNumber][question_id]"] = question?.id
            mapToBeFilled["answers[$submitQuestionNumber][text]"] = pos + 1
        }
    }
}
