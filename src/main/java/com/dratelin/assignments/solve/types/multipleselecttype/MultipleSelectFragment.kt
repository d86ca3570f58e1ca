/*
 * Shows a question's choices as a list where several can be selected, restores a saved draft into
 * that list and turns the current selection into request maps. The choices list is built once from
 * the question and handed to the adapter, and getDraftData, getData and getSubmitData all read the
 * selected flags of that same list. Every tap saves a draft at once, and onViewCreated wires the
 * views, then the adapter, then the draft.
 */
package com.dratelin.assignments.solve.types.multipleselecttype

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.assignments.solve.types.adapters.MultipleSelectAdapter
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.models.assignments.SelectableChoice
import dagger.android.support.AndroidSupportInjection

/**
 * The Fragment that will be shown for the question with type "Multi Select"
 *
 */
@Screen("Multiple Select question")
class MultipleSelectFragment : BaseQuestionTypeFragment() {

    override var layoutResource: Int = R.layout.fragment_multiple_select

    private var recyclerView: RecyclerView? = null

    /**
     * Built lazily on first use from the question, then reused; it is null when there is no
     * question.
     */
    private val choices: List<SelectableChoice>? by lazy { question?.getSelectableChoices() }

    /**
     * Receives the same list instance as choices, so both see the same selection state.
     */
    private val adapter by lazy {
        MultipleSelectAdapter(choices)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before initAdapter so the adapter can be attached to the
        // RecyclerView; setDraftAnswer then marks the saved choices.
        findViews()
        initAdapter()
        setDraftAnswer()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before any later
        // lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun setDraftAnswer() {
        question?.let { q ->
            val answer = questionAnswer?.find { it.questionId.toString() == q.id }
            // Draft answers are stored as comma separated, 1-based choice numbers
            val draft = answer?.answer?.split(", ")?.filter { it.isNotEmpty() }?.map { it.toInt() }
            q.draftAnswer = answer?.answer
            q.studentAnswer = answer?.answer
            // Numbers are turned into 0-based positions, e.g. a draft of "1, 3" selects positions
            // 0 and 2; an entry that is not a number makes toInt throw.
            draft?.forEach { adapter.setSelectedPosition(it - 1) }
        }
    }

    private fun initAdapter() {
        // Each tap updates the selection and then saves the whole current selection as a draft.
        adapter.setOnItemClickListener { _, position ->
            adapter.setSelectedPosition(position)
            viewModel.saveAsDraft(getDraftData().removeNull()).observe(viewLifecycleOwner, Observer {

            })
        }

        recyclerView?.adapter = adapter
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_multi_select)
    }

    private fun getDraftData(): Map<String, Any?> {
        // Uses each selected choice's number; the default ", " separator of joinToString is what
        // setDraftAnswer splits on, e.g. numbers 1 and 3 give "1, 3", and no selection gives an
        // empty string.
        val selectedNumbers = choices?.filter { it.selected }?.map { it.number }
        val map: MutableMap<String, Any?> = mutableMapOf(
            "assignment_id" to assignment?.id,
            "question_id" to question?.id,
            "submission_id" to settings?.submissionId,
            "question_number" to saveQuestionNumber
        )
        map["answer"] = selectedNumbers?.joinToString()
        return map
    }

    override fun getData(): Map<String, Any?> {
        val selectedNumbers = choices?.filter { it.selected }?.map { it.number }
        val map: MutableMap<String, Any?> = mutableMapOf(
            "assignment_id" to assignment?.id,
            "question_id" to question?.id,
            "submission_id" to settings?.submissionId,
            "question_number" to saveQuestionNumber
        )
        // Each selected number goes under its own indexed key, e.g. answer[0]=1 and answer[1]=3.
        selectedNumbers?.forEachIndexed { index, s -> map["answer[$index]"] = s }
        return map
    }

    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        // question_id is added only when at least one choice is selected.
        if (choices?.any { it.selected } == true) {
            mapToBeFilled["answers[$submitQuestionNumber][question_id]"] = question?.id
        }
        // count keeps the text keys dense, while the value is the 1-based list position and not
        // the choice number, e.g. selections at indexes 0 and 2 give text[0]=1 and text[1]=3.
        var count = 0
        choices?.forEachIndexed { index, entity ->
            if (entity.selected) {
                mapToBeFilled["answers[$submitQuestionNumber][text][$count]"] = index + 1
                count++
            }
        }
    }
}
