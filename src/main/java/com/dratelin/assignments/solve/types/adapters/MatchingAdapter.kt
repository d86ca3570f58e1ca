/*
 * Lists one row per entry of questions.questions, each with a dropdown text field offering
 * questions.choices, and reports every text change with its row position. The watcher is attached
 * once per holder and reads adapterPosition when the text changes, so a recycled holder reports to
 * whatever row it currently shows. There is no debounce: each keystroke or dropdown pick calls the
 * listener.
 */
package com.dratelin.assignments.solve.types.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.RowMatchingBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.assignments.SubQuestions

/**
 * Covers adapterPosition, which RecyclerView marks deprecated.
 */
@Suppress("DEPRECATION")
class MatchingAdapter(private val questions: SubQuestions?) :
    BaseAdapter<MatchingAdapter.ViewHolder>() {

    /**
     * Gets (text, position); null drops the change.
     */
    private var onItemSelectedListener: ((String, Int) -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowMatchingBinding.inflate(
                inflater ?: throw NullPointerException(),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // Counts questions, not choices; null gives zero rows.
        return questions?.questions?.size ?: 0
    }

    inner class ViewHolder(binding: RowMatchingBinding) : BaseBindingViewHolder(binding) {

        val autoCompleteTextViewAnswers =
            itemView.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_row_matching_answers)

        init {
            initAdapter()
        }

        private fun initAdapter() {
            // A null choices list gives an empty dropdown; a missing context throws.
            val adapter = ArrayAdapter(
                context ?: throw NullPointerException(),
                R.layout.dropdown_menu_popup_item,
                questions?.choices ?: listOf()
            )
            autoCompleteTextViewAnswers?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val position = adapterPosition
                    // Skips changes while the holder is not tied to an adapter row.
                    if (position == RecyclerView.NO_POSITION) return
                    // Reads the field's current text; orEmpty turns null into "".
                    val text = autoCompleteTextViewAnswers?.text?.toString().orEmpty()
                    onItemSelectedListener?.invoke(text, position)
                }
            })
            autoCompleteTextViewAnswers?.setAdapter(adapter)
        }

        override fun bind(position: Int) {
            val binding: RowMatchingBinding = viewDataBinding as RowMatchingBinding
            val question = questions?.questions?.get(position)
            binding.question = question
            viewDataBinding?.executePendingBindings()
        }

    }

    fun setOnItemSelectedListener(onItemSelectedListener: (String, Int) -> Unit) {
        this.onItemSelectedListener = onItemSelectedListener
    }
}
