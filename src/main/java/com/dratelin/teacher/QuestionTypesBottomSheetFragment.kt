/*
 * Bottom sheet that starts a question form. Tapping the essay, multiple choice or true/false row
 * opens that form's activity for the current assignment, then closes the sheet. Rows are looked up
 * once the view exists, and listeners are attached afterwards. The assignment id is not passed to
 * this sheet; it is read from the navigation back stack.
 */
package com.dratelin.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import com.dratelin.assignments.R
import com.dratelin.assignments.truefalse.TrueFalseQuestionActivity
import com.dratelin.core.Activities
import com.dratelin.core.intentTo
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment

class QuestionTypesBottomSheetFragment : BaseBottomSheetDialogFragment() {

    override val layoutId = R.layout.fragment_question_types_bottom_sheet

    private var linearLayoutTrueOrFalse: LinearLayout? = null
    private var linearLayoutMultipleChoice: LinearLayout? = null
    private var linearLayoutEssay: LinearLayout? = null
    private var linearLayoutMultipleSelectAnswers: LinearLayout? = null

    /**
     * Returning false switches off the base class's injection step for this sheet, which needs no
     * injected fields.
     */
    override fun enableDependencyInjection(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initListeners. The listeners are set through nullable fields, so if
        // the rows were not found yet, no click handlers would be attached.
        findViews()
        initListeners()
    }

    private fun findViews() {
        linearLayoutTrueOrFalse = view?.findViewById(R.id.linear_layout_fragment_question_types_bottom_sheet_truefalse)
        linearLayoutMultipleChoice = view?.findViewById(R.id.linear_layout_fragment_question_types_bottom_sheet_multiple_choice)
        linearLayoutEssay = view?.findViewById(R.id.linear_layout_fragment_question_types_bottom_sheet_essay)
        linearLayoutMultipleSelectAnswers = view?.findViewById(R.id.linear_layout_fragment_question_types_bottom_sheet_multiple_select_answers)
    }

    private fun initListeners(){
        linearLayoutEssay?.setOnClickListener { addQuestion(intentTo(Activities.EssayQuesionActivity)) }
        linearLayoutMultipleChoice?.setOnClickListener { addQuestion(intentTo(Activities.MultipleQuestionActivity)) }
        linearLayoutTrueOrFalse?.setOnClickListener { addQuestion(Intent(requireContext(), TrueFalseQuestionActivity::class.java)) }
    }

    /** Opens the question form for the assignment whose questions list opened this sheet. */
    private fun addQuestion(intent: Intent) {
        // The previous back stack entry is the screen that opened this sheet, so its arguments
        // hold the assignment id. If that entry or key is absent, the id is null, and the extra is
        // still put with a null value.
        val assignmentId = findNavController().previousBackStackEntry?.arguments?.getString(ASSIGNMENT_ID_EXTRA)
        startActivity(intent.putExtra(ASSIGNMENT_ID_EXTRA, assignmentId))
        // Dismissing means the sheet is gone when the user comes back from the form.
        dismiss()
    }

    companion object {
        /** The questions list's argument and the question forms' extra. */
        const val ASSIGNMENT_ID_EXTRA = "assignmentId"
    }
}
