/*
 * Collects a true/false question's title, mark, difficulty and correct answer from a form and
 * submits it through the injected view model for the assignment id carried by the launching
 * intent. The add button runs the validator over the @NotEmpty fields, and onValidationSucceeded
 * then applies further checks before observing the LiveData returned by addToTrueFalseQuestion.
 * handleResource routes each emitted Resource to a handler that toggles the progress bar and
 * button, shows a dialog that closes the screen, or toasts the error message. findViews must run
 * before initListeners, because the click listener is attached to the button that findViews looks
 * up.
 */
package com.dratelin.assignments.truefalse

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Toast
import androidx.lifecycle.Observer
import com.dratelin.assignments.R
import com.dratelin.core.activities.BaseValidationActivity
import com.dratelin.teacher.QuestionTypesBottomSheetFragment
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.data.network.errorhandling.Resource
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

class TrueFalseQuestionActivity : BaseValidationActivity() {

    @Inject
    lateinit var viewModel: TrueFalseQuestionViewModel

    /**
     * Saripaar annotation: the validator rejects the form with this message while the field is
     * empty, so onValidationSucceeded never sees an empty title.
     */
    @NotEmpty(message = "Please add question title")
    private var questionTitle: EditText? = null

    @NotEmpty(message = "Please add mark")
    private var questionMark: EditText? = null

    private var falseAnswer: RadioButton? = null

    private var trueAnswer: RadioButton? = null

    private var difficulties: Spinner? = null

    private var addQuestionButton: Button? = null

    private var progressBar: ProgressBar? = null

    private var errorView: ErrorView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_true_false_question)
        findViews()
        initListeners()
    }

    private fun findViews() {
        questionTitle = findViewById(R.id.edit_text_add_question_title)
        questionMark = findViewById(R.id.edit_text_add_question_mark)
        difficulties = findViewById(R.id.spinner_difficulty_fragment_true_false_question)
        progressBar = findViewById(R.id.progress_bar_fragment_true_false_question)
        errorView = findViewById(R.id.error_view_fragment_true_false_question)
        addQuestionButton = findViewById(R.id.add_question_button_fragment_true_false_question)
        trueAnswer = findViewById(R.id.true_answer_fragment_true_false_question)
        falseAnswer = findViewById(R.id.false_answer_fragment_true_false_question)
    }

    private fun initListeners() {
        // Validation runs only on click; Saripaar calls onValidationSucceeded only when every
        // annotated field passes.
        addQuestionButton?.setOnClickListener { this.validator.validate() }
    }

    override fun onValidationSucceeded() {
        // A missing or unchecked radio button counts as not chosen, so the "choose an answer"
        // branch below handles both cases.
        val isTrueAnswer = trueAnswer != null && trueAnswer!!.isChecked
        val isFalseAnswer = falseAnswer != null && falseAnswer!!.isChecked
        val questionMarkCheck = questionMark?.text?.toString()

        when {
            // Only a mark of exactly "0" is stopped here, with a toast, and no request is sent.
            questionMarkCheck.equals("0") -> Toast.makeText(this, getString(R.string.mark_entered_check), Toast.LENGTH_LONG).show()
            !isTrueAnswer && !isFalseAnswer -> Toast.makeText(this, getString(R.string.ask_to_choose_answer), Toast.LENGTH_LONG).show()
            else -> {
                // The answer is encoded as 1 for true and 2 for false, so checking the true button
                // sends 1.
                val correctAnswer = if (isTrueAnswer) 1 else 2
                // Difficulty is sent as the spinner's item position in text form, so the third
                // item becomes "2".
                viewModel.addToTrueFalseQuestion(
                        intent.getStringExtra(QuestionTypesBottomSheetFragment.ASSIGNMENT_ID_EXTRA).orEmpty(),
                        TRUE_FALSE_TYPE,
                        questionTitle?.text.toString(),
                        questionMark?.text.toString(),
                        difficulties?.selectedItemPosition.toString(),
                        correctAnswer
                ).observe(this,
                        Observer {
                            // The LiveData emits Loading(true), then the result, then
                            // Loading(false), and each one passes through here in that order.
                            handleResource(it)
                        })
            }
        }
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()

            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While a request is in flight the button stays disabled, so repeated taps cannot submit
        // the question twice.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            addQuestionButton?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            addQuestionButton?.isEnabled = true
        }
    }

    /**
     * The positive button finishes the activity; until it is tapped the form stays on screen.
     */
    private fun handleSuccessResource() {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.question_added_successfully))
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    finish()
                }
                .show()
    }

    private fun handleErrorResource(resource: Resource.Error) {
        Toast.makeText(
                this,
                resource.error.message,
                Toast.LENGTH_LONG
        ).show()
    }

    companion object {
        /**
         * Type code passed to the view model as the question type.
         */
        const val TRUE_FALSE_TYPE = "taf"
    }

    /**
     * View references are cleared before super.onDestroy so this activity no longer holds the
     * inflated views.
     */
    override fun onDestroy() {
        questionTitle = null
        questionMark = null
        falseAnswer = null
        trueAnswer = null
        difficulties = null
        addQuestionButton = null
        progressBar = null
        errorView = null

        super.onDestroy()
    }
}
