/*
 * Collects an essay question's title, correct answer, mark and difficulty, validates the three
 * text fields, and submits them through the injected view model. onCreate must inflate the layout
 * before findViews looks up the views and the submit listener is attached. A click runs the base
 * class's validator. Once the annotated fields pass, onValidationSucceeded sends the values and
 * observes the returned LiveData, whose states toggle the button and progress bar, show a toast,
 * or close the screen.
 */
package com.dratelin.assignments.create.essay

import android.os.Bundle
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.lifecycle.Observer
import com.dratelin.assignments.R
import com.dratelin.core.activities.BaseValidationActivity
import com.dratelin.teacher.QuestionTypesBottomSheetFragment
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.data.network.errorhandling.Resource
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

class EssayQuestionActivity : BaseValidationActivity() {

    @Inject
    lateinit var viewModel: EssayQuestionViewModel
    @NotEmpty(message = "Please add question title")
    private var editTextQuestionTitle: EditText? = null
    @NotEmpty(message = "Please add question answer")
    private var editTextQuestionCorrectAnswer: EditText? = null
    @NotEmpty(message = "Please add question mark")
    private var editTextQuestionMark: EditText? = null
    private var difficulties: Spinner? = null
    private var buttonSubmit: Button? = null
    private var progressBarSubmit: ProgressBar? = null
    private var errorView: ErrorView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_essay_question)
        findViews()
        initSubmitButtonListener()
    }

    private fun initSubmitButtonListener() {
        buttonSubmit?.setOnClickListener {
            // Submission only continues from onValidationSucceeded, so this call does not save
            // anything itself.
            validator.validate()
        }
    }

    override fun onValidationSucceeded() {
        val title = editTextQuestionTitle?.text.toString()
        val mark = editTextQuestionMark?.text.toString()
        // The spinner's zero-based position, not its label, is sent as the difficulty, so the
        // third entry becomes "2".
        val level = difficulties?.selectedItemPosition.toString()
        val correctAnswer = editTextQuestionCorrectAnswer?.text.toString()

        // A missing assignment id extra becomes an empty string. Each successful validation starts
        // a new request and observer.
        viewModel.onSaveClicked(
                assignmentId = intent.getStringExtra(QuestionTypesBottomSheetFragment.ASSIGNMENT_ID_EXTRA).orEmpty(),
                type = "short",
                text = title,
                mark = mark,
                difficulty = level,
                correctAnswer = correctAnswer
        ).observe(this, Observer {
            handleSubmitResource(it)
        })
    }

    private fun findViews() {
        editTextQuestionTitle =
                findViewById(R.id.edit_text_create_assignment_title)
        editTextQuestionCorrectAnswer =
                findViewById(R.id.edit_text_create_assignment_answer)
        editTextQuestionMark =
                findViewById(R.id.edit_text_create_assignment_mark)
        difficulties =
                findViewById(R.id.spinner_create_assignment_difficulty)
        progressBarSubmit =
                findViewById(R.id.progress_bar_fragment_add_question)
        // The progress bar starts hidden but keeps its space until the first loading state.
        progressBarSubmit?.visibility = INVISIBLE
        errorView =
                findViewById(R.id.error_view_fragment_add_question)
        buttonSubmit =
                findViewById(R.id.button_fragment_add_vcr_submit)
    }

    private fun handleSubmitResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitSuccessResource()
            is Resource.Error -> handleSubmitErrorResource(resource)
        }
    }

    private fun handleSubmitSuccessResource() {
        Toast.makeText(this,
                getString(R.string.question_added_successfully) , LENGTH_LONG).show()
        finish()
    }

    private fun handleSubmitLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarSubmit?.visibility = VISIBLE
            // Clearing the label and disabling the button while loading blocks a second submit
            // until Loading(false) restores both.
            buttonSubmit?.text = ""
            buttonSubmit?.isEnabled = false
        } else {
            progressBarSubmit?.visibility = GONE
            buttonSubmit?.setText(R.string.button_create_assignment_add_question)
            buttonSubmit?.isEnabled = true
        }
    }

    /**
     * Errors only show their message and leave the screen open, so the user can edit and resubmit
     * once loading ends.
     */
    private fun handleSubmitErrorResource(resource: Resource.Error) {
        Toast.makeText(this,
                resource.error.message , LENGTH_LONG).show()
    }
}
