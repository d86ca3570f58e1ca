/*
 * Lists one editable row per entry of questions.allQuestions and reports each typed answer, with
 * its row position, to the listener given through setOnAnswerChangedListener. Each bind swaps in a
 * fresh TextWatcher that captures that bind's position, so a recycled row reports to its new
 * position. Reports are debounced: a change is sent only if the trimmed text stays the same for
 * 500 ms.
 */
package com.dratelin.assignments.solve.types.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.RowFillBlankBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.assignments.SubQuestions
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FillBlankAdapter(private val questions: SubQuestions?) :

    BaseAdapter<FillBlankAdapter.ViewHolder>() {

    /**
     * Gets (text, position); while it is null, answer changes are dropped.
     */
    private var onAnswerChangedListener: ((String, Int) -> Unit)? = null


    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowFillBlankBinding.inflate(
                inflater ?: throw NullPointerException(),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // A null SubQuestions or null list gives zero rows.
        return questions?.allQuestions?.size ?: 0
    }

    inner class ViewHolder(binding: RowFillBlankBinding) : BaseBindingViewHolder(binding) {

        private val autoCompleteTextViewAnswers =
            itemView.findViewById<TextInputEditText>(R.id.auto_complete_text_view_row_matching_answers)

        private var textWatcher: TextWatcher? = null

        override fun bind(position: Int) {
            // Removes the watcher from the row's previous bind, which still holds the old
            // position.
            textWatcher?.let { autoCompleteTextViewAnswers?.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                // Starts empty, so text that trims to empty is never reported until something else
                // was typed first.
                private var lastAnswer = ""

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val answer = s.toString().trim()
                    // Edits that change only surrounding whitespace, as "ab" to "ab ", trim equal
                    // and are ignored.
                    if (answer == lastAnswer) return

                    lastAnswer = answer

                    // Typing "a" then "ab" within 500 ms starts two jobs; the first wakes to
                    // lastAnswer "ab", returns, and only "ab" is sent.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (answer != lastAnswer)
                            return@launch
                        // Sends the untrimmed text, although the comparison above uses the trimmed
                        // one.
                        onAnswerChangedListener?.invoke(s.toString(), position)
                    }
                }
            }
            textWatcher = watcher
            autoCompleteTextViewAnswers?.addTextChangedListener(watcher)

            val binding: RowFillBlankBinding = viewDataBinding as RowFillBlankBinding
            binding.position = position
            val question = questions?.allQuestions?.get(position)
            binding.question = question
            viewDataBinding?.executePendingBindings()
        }

    }

    fun setOnAnswerChangedListener(onAnswerChangedListener: ((String, Int) -> Unit)) {
        this.onAnswerChangedListener = onAnswerChangedListener

    }
}
