/*
 * Collects a multiple-choice question from a form and sends it to the view model. Typed answers
 * become checkable chips in a chip group capped at six. The submit button runs the validator,
 * which checks the two NotEmpty fields. On success, onValidationSucceeded gathers the chips, the
 * ticked answer, the difficulty position and the assignment id from the launching intent. The
 * LiveData it gets back drives the progress bar and submit button, shows a toast on error, and
 * closes the screen on success. onCreate must find the views before setting up difficulties and
 * listeners, because both read the view fields.
 */
package com.dratelin.assignments.mcq

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import com.dratelin.assignments.R
import com.dratelin.core.activities.BaseValidationActivity
import com.dratelin.teacher.QuestionTypesBottomSheetFragment
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

class MultipleQuestionActivity : BaseValidationActivity() {

    @Inject
    lateinit var viewModel: MultipleQuestionViewModel

    /**
     * The field target puts the annotation on the Java field, so the Saripaar validator can see
     * it.
     */
    @field:NotEmpty(message = "Please add question title")
    private var editTextQuestionTitle: EditText? = null

    @field:NotEmpty(message = "Please add question mark")
    private var editTextQuestionMark: EditText? = null

    private var autoCompleteTextViewDifficulties: AutoCompleteTextView? = null
    private var progressBarSubmit: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var buttonSubmit: Button? = null

    private var difficulties: Array<String>? = null
    /**
     * Index into the difficulties array, sent as the difficulty value; it stays 0 if the user
     * never picks one.
     */
    private var selectedDifficultiesPosition: Int = 0

    private var chipGroupAnswers: ChipGroup? = null

    private var buttonAddAnswers: Button? = null

    private var editTextAnswers: EditText? = null


    private companion object {
        private const val QUESTION_TYPE = "mcq"
        private const val ORDER = "1"

        /**
         * Child positions in chipGroupAnswers, in the order the chips were added.
         */
        private const val ANSWER_ONE_INDEX = 0
        private const val ANSWER_TWO_INDEX = 1
        private const val ANSWER_THREE_INDEX = 2
        private const val ANSWER_FOUR_INDEX = 3
        private const val ANSWER_FIVE_INDEX = 4
        private const val ANSWER_SIX_INDEX = 5

        /**
         * Reaching this count disables the add button instead of adding another chip.
         */
        private const val MAXIMUM_NUMBER_OF_ANSWERS = 6

        private const val SELECTED_DIFFICULTY_POSITION_KEY = "selected_difficulty_position"
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multiple_choice_question)
        // Restores the pick saved in onSaveInstanceState, so a rotation keeps the chosen
        // difficulty.
        selectedDifficultiesPosition =
            savedInstanceState?.getInt(SELECTED_DIFFICULTY_POSITION_KEY, 0) ?: 0
        findViews()
        initDifficulties()
        initListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_DIFFICULTY_POSITION_KEY, selectedDifficultiesPosition)
    }

    override fun onValidationSucceeded() {
        // Each of the six answers is read by its fixed child index; with fewer chips, getChildAt
        // returns null and the missing answers go out empty.
        val answerOne = (chipGroupAnswers?.getChildAt(ANSWER_ONE_INDEX) as? Chip)?.text?.toString().orEmpty()
        val answerTwo = (chipGroupAnswers?.getChildAt(ANSWER_TWO_INDEX) as? Chip)?.text?.toString().orEmpty()
        val answerThree =
            (chipGroupAnswers?.getChildAt(ANSWER_THREE_INDEX) as? Chip)?.text?.toString().orEmpty()
        val answerFour = (chipGroupAnswers?.getChildAt(ANSWER_FOUR_INDEX) as? Chip)?.text?.toString().orEmpty()
        val answerFive = (chipGroupAnswers?.getChildAt(ANSWER_FIVE_INDEX) as? Chip)?.text?.toString().orEmpty()
        val answerSix = (chipGroupAnswers?.getChildAt(ANSWER_SIX_INDEX) as? Chip)?.text?.toString().orEmpty()
        // The ticked chip goes as its 1-based number, as the student side reads the correct
        // answer; with none ticked it goes empty.
        val correctAnswer = chipGroupAnswers?.run { indexOfChild(findViewById<View>(checkedChipId)) + 1 }
            ?.takeIf { it > 0 }?.toString().orEmpty()
        val questionTitle = editTextQuestionTitle?.text.toString()
        val questionMark = editTextQuestionMark?.text
        // The assignment id is whatever the launcher put under ASSIGNMENT_ID_EXTRA, or null if
        // nothing was put there. The LiveData is observed with this activity as owner, so updates
        // stop once it is destroyed.
        viewModel.submitAddMultipleChoiceQuestion(
            intent.getStringExtra(QuestionTypesBottomSheetFragment.ASSIGNMENT_ID_EXTRA),
            QUESTION_TYPE,
            questionTitle,
            questionMark.toString(),
            selectedDifficultiesPosition.toString(),
            correctAnswer,
            "",
            "",
            "",
            ORDER,
            "",
            answerOne,
            answerTwo,
            answerThree,
            answerFour,
            answerFive,
            answerSix
        ).observe(this, Observer(::handleResource))
    }

    private fun handleResource(
        resource: Resource<*>
    ) {
        // The three branches cover the Resource cases handled here: progress, success and failure.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(
        resource: Resource.Loading
    ) {
        // While loading, the button is disabled, which stops a second submit of the same question.
        if (resource.show) {
            progressBarSubmit?.visibility = View.VISIBLE
            buttonSubmit?.isEnabled = false
        } else {
            progressBarSubmit?.visibility = View.GONE
            buttonSubmit?.isEnabled = true
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        Toast.makeText(this, resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSuccessResource() {
        Toast.makeText(this, getString(R.string.question_added_successfully), Toast.LENGTH_LONG)
            .show()
        // Closes the form only after the success toast is queued, so the toast still shows over
        // the previous screen.
        finish()
    }

    private fun initDifficulties() {
        difficulties = resources.getStringArray(R.array.difficulty_entries)
        val difficultiesAdapter = ArrayAdapter(
            this,
            R.layout.dropdown_menu_popup_item,
            difficulties ?: arrayOf()
        )
        autoCompleteTextViewDifficulties?.setAdapter(difficultiesAdapter)
        // The click position maps straight into the array order; picking the third entry sends
        // "2".
        autoCompleteTextViewDifficulties?.setOnItemClickListener { _, _, position, _ ->
            selectedDifficultiesPosition = position
        }
    }

    /**
     * To define all views to be easy to use it within
     * this activity.
     */
    private fun findViews() {
        editTextQuestionTitle =
            findViewById(R.id.edit_text_add_multiple_choice_question_title)
        editTextQuestionMark =
            findViewById(R.id.edit_text_add_multiple_choice_question_mark)
        autoCompleteTextViewDifficulties =
            findViewById(R.id.auto_complete_text_view_add_multiple_choice_question_difficulty)
        progressBarSubmit =
            findViewById(R.id.progress_bar_fragment_add_multiple_choice_question)
        // Starts hidden until the first Loading resource shows it.
        progressBarSubmit?.visibility = View.INVISIBLE
        errorView =
            findViewById(R.id.error_view_fragment_add_multiple_choice_question)
        buttonSubmit =
            findViewById(R.id.button_fragment_create_multiple_question_submit)
        chipGroupAnswers =
            findViewById(R.id.chip_group_create_multiple_choice_question_tags)
        buttonAddAnswers =
            findViewById(R.id.button_fragment_create_multiple_question_add_answers)
        editTextAnswers =
            findViewById(R.id.edit_text_fragment_create_multiple_question_answers)
    }

    /**
     * To define all listeners to be easy to use it within
     * this activity.
     */
    private fun initListeners() {

        buttonAddAnswers?.setOnClickListener {
            // A click that finds six chips only disables the button and adds nothing. After the
            // sixth chip is added the button stays enabled, and the next click turns it off.
            if (chipGroupAnswers?.childCount == MAXIMUM_NUMBER_OF_ANSWERS) {
                buttonAddAnswers?.isEnabled = false
                return@setOnClickListener
            } else {
                val chip = Chip(this)
                chip.isCloseIconVisible = true
                chip.isCheckable = true
                // A unique id lets checkedChipId find this chip at submit time.
                chip.id = View.generateViewId()

                chip.setOnCloseIconClickListener {
                    // Removing a chip shifts every later chip down one index, so answers renumber
                    // before submit. Freeing a slot makes adding possible again.
                    chipGroupAnswers?.removeView(chip)
                    buttonAddAnswers?.isEnabled = true
                }
                // The text is copied as it stands, even when empty, and the field is then cleared
                // for the next answer.
                chip.text = editTextAnswers?.text
                chipGroupAnswers?.addView(chip)
                editTextAnswers?.setText("")
            }
        }
        buttonSubmit?.setOnClickListener {
            // onValidationSucceeded runs only if the title and mark fields both pass.
            validator.validate()
        }
    }

}
