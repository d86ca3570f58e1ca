/*
 * Shows one text field for an essay answer, fills it from a stored answer when the view is
 * created, and saves it as a draft once typing pauses. Each text change goes through a watcher
 * that records the latest trimmed text and schedules a delayed check, so only the newest text in a
 * burst of edits reaches saveAsDraft with the map from getData. getSubmitData adds the field's
 * text to the shared submit map only when it is not blank.
 */
package com.dratelin.assignments.solve.types.essaytype

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.removeNull
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Essay question")
class EssayFragment : BaseQuestionTypeFragment() {

    override var layoutResource = R.layout.fragment_essay

    private var editTextAnswer: EditText? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because setDraftAnswer writes into editTextAnswer, which stays
        // null until findViews assigns it.
        findViews()
        setDraftAnswer()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are in place before the base
        // class's attach logic.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun findViews() {
        editTextAnswer = view?.findViewById(R.id.edit_text_fragment_essay_answer)
        editTextAnswer?.addTextChangedListener(object : TextWatcher {
            // Holds the trimmed text of the most recent change, which both the duplicate check and
            // the delayed save compare against.
            private var lastAnswer = ""

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed text is compared, so edits that only add or remove leading or trailing
                // whitespace schedule no save; getData still sends the untrimmed field text.
                val answer = s.toString().trim()
                if (answer == lastAnswer)
                    return

                lastAnswer = answer

                // Waits out the delay; the draft is saved only if no newer text arrived meanwhile
                val owner = viewLifecycleOwner
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    if (answer != lastAnswer)
                        return@launch

                    // A draft save goes out once typing pauses. Its result is tied to the view's
                    // lifecycle owner, so nothing is delivered after the view is destroyed.
                    viewModel.saveAsDraft(getData().removeNull())
                        .observe(
                            owner,
                            Observer {

                            }
                        )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun setDraftAnswer() {
        question?.let {
            // A stored answer matches when its questionId, turned into a string, equals the
            // question id. With no match, both answers become null and the field is cleared.
            val ans = questionAnswer?.find {question -> "${question.questionId}" == it.id }
            it.draftAnswer = ans?.answer
            it.studentAnswer = ans?.answer
            // The watcher is already registered, so this text also goes through onTextChanged and,
            // if non-blank, is saved as a draft again after the delay.
            editTextAnswer?.setText(ans?.answer)
        }
    }

    override fun getData(): Map<String, Any?> {
        return mapOf(
            "assignment_id" to assignment?.id,
            "question_id" to question?.id,
            "submission_id" to settings?.submissionId,
            "question_number" to saveQuestionNumber,
            "answer" to editTextAnswer?.text?.toString()
        )
    }

    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        // Blank text adds no entries for this question. Non-blank text is sent exactly as typed,
        // without trimming.
        editTextAnswer?.text?.toString()?.let {
            if (it.isNotBlank()) {
                mapToBeFilled["answers[$submitQuestionNumber][question_id]"] = question?.id
                mapToBeFilled["answers[$submitQuestionNumber][text]"] = editTextAnswer?.text?.toString()
            }
        }
    }

}
