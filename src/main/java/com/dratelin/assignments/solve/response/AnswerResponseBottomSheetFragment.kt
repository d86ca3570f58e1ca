/*
 * Shows a bottom sheet with a single message and an OK button that closes it. The companion's show
 * puts the message into the arguments bundle under "message". onViewCreated then finds the views,
 * copies that argument into the text view and wires the button, with dependency injection switched
 * off.
 */
package com.dratelin.assignments.solve.response

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dratelin.assignments.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment

/**
 * A simple [BaseBottomSheetDialogFragment] subclass.
 */
class AnswerResponseBottomSheetFragment : BaseBottomSheetDialogFragment() {

    override fun enableDependencyInjection() = false

    override val layoutId: Int = R.layout.bottom_sheet_answer_response

    private var textViewMessage: TextView? = null
    private var buttonOk: Button? = null

    companion object {

        fun show(supportFragmentManager: FragmentManager, message: String?) {
            val answerResponseBottomSheetFragment = AnswerResponseBottomSheetFragment()
            answerResponseBottomSheetFragment.arguments =
                bundleOf("message" to message)
            // The sheet is shown with an empty tag.
            answerResponseBottomSheetFragment.show(
                supportFragmentManager,
                ""
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because initMessage and initListeners use the view fields, and
        // their safe calls would do nothing while those fields are still null.
        findViews()
        initMessage()
        initListeners()
    }

    private fun findViews() {
        textViewMessage = view?.findViewById(R.id.text_view_bottom_sheet_answer_response_message)
        buttonOk = view?.findViewById(R.id.button_bottom_sheet_answer_response_submit)
    }

    private fun initMessage() {
        // A null or missing message leaves the text view empty.
        textViewMessage?.text = arguments?.getString("message")
    }

    private fun initListeners() {
        buttonOk?.setOnClickListener {
            dismiss()
        }
    }
}
