/*
 * A bottom sheet asks the user to confirm logging out and sends the answer to the caller through a
 * one-shot Boolean callback. Pressing submit sends true. Closing the sheet any other way sends
 * false from a teardown hook. The companion show method stores the callback before the sheet is
 * shown, and each path clears it after use.
 */
package com.dratelin.main.logout

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RatingBar

import androidx.fragment.app.FragmentManager

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.main.R

class ConfirmLogoutBottomSheet : BaseBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.bottom_sheet_logout

    override fun enableDependencyInjection(): Boolean {
        return false
    }

    /**
     * The rating bar is looked up but never read, so the callback carries only a yes or no.
     */
    private var ratingBar: RatingBar? = null
    private var buttonSubmit: Button? = null

    /**
     * This is null once an answer has been sent, so any later path that checks it stays silent.
     */
    private var callback: ((Boolean) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    private fun findViews() {
        // Both lookups go through the fragment's view, so they only work from onViewCreated
        // onward. An id missing from the layout leaves its field null, and then no click listener
        // is set.
        ratingBar = view?.findViewById(R.id.rating_bar_bottom_sheet_rating)
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_rating_submit)
    }

    private fun initListeners() {

        // The callback is cleared before dismissing, so the lifecycle hooks below do not also
        // report; true is reported once after dismissal.
        buttonSubmit?.setOnClickListener {
            val result = callback
            callback = null
            dismiss()
            result?.invoke(true)
        }
    }

    /**
     * The first teardown hook reports false, so a sheet closed without pressing submit still
     * answers the caller, once.
     */
    override fun onDetach() {
        this.callback?.invoke(false)
        this.callback = null
        super.onDetach()
    }

    override fun onDestroy() {
        this.callback?.invoke(false)
        this.callback = null
        super.onDestroy()
    }

    /**
     * Fragment teardown runs onDestroyView before onDestroy and onDetach. So a sheet closed
     * without submit usually reports false here, and the later hooks find the callback already
     * null.
     */
    override fun onDestroyView() {
        this.callback?.invoke(false)
        this.callback = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The callback is assigned before show commits the sheet, so it is in place before any
         * lifecycle hook can run.
         */
        fun show(supportFragmentManager: FragmentManager, callback: ((Boolean) -> Unit)) {
            val logout = ConfirmLogoutBottomSheet()
            logout.callback = callback
            logout.show(supportFragmentManager, "")
        }
    }
}
