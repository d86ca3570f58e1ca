/*
 * Bottom sheet offering three choices for a compose draft: save it, delete it or keep editing.
 * show creates the sheet, stores the callback and displays it. Every button dismisses the sheet;
 * save and delete then report SAVE or DELETE through the callback, while continue reports nothing.
 * Buttons are looked up in onViewCreated, so the listeners exist only after the view is built.
 */
package com.dratelin.mailbox.compose

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.mailbox.R

/**
 * Back Compose Bottom Sheet
 *
 * Save Or Delete Draft
 */
class BackComposeBottomSheet : BaseBottomSheetDialogFragment() {

    private var buttonSaveDraft: Button? = null
    private var buttonDeleteDraft: Button? = null
    private var buttonContinue: Button? = null
    override val layoutId: Int = R.layout.back_compose_bottom_sheet

    /**
     * The sheet needs nothing injected; its only input is the callback.
     */
    override fun enableDependencyInjection(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    private fun findViews() {
        buttonSaveDraft = view?.findViewById(R.id.button_bottom_sheet_save_draft)

        buttonDeleteDraft = view?.findViewById(R.id.button_bottom_sheet_delete_draft)

        buttonContinue = view?.findViewById(R.id.button_bottom_sheet_continue_sharing)
    }

    private fun initListeners() {
        buttonSaveDraft?.setOnClickListener {
            dismiss()
            callback?.invoke(SAVE)
        }
        buttonDeleteDraft?.setOnClickListener {
            dismiss()
            callback?.invoke(DELETE)
        }
        buttonContinue?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val SAVE = "save"
        const val DELETE = "delete"

        /**
         * Shows the sheet.
         *
         * @param callback returns save or delete
         */
        fun show(
            supportFragmentManager: FragmentManager,
            callback: (String) -> Unit
        ) {
            val sheet = BackComposeBottomSheet()
            sheet.callback = callback
            // Shown with an empty tag.
            sheet.show(supportFragmentManager, "")
        }
    }

    /**
     * Held only in memory and not in the arguments, so a sheet rebuilt by the system through its
     * no-argument constructor has a null callback, and its buttons then only dismiss.
     */
    private var callback: ((String) -> Unit)? = null
}
