package com.dratelin.attachment.bootomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.dratelin.attachment.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment

/**
 * Instances come only from show(), which sets the callback before the sheet is shown.
 */
class AttachmentBottomSheet : BaseBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.bottom_sheet_attachment

    override fun enableDependencyInjection(): Boolean = false

    private var buttonClose: ImageView? = null
    private var buttonOk: Button? = null
    private var callback: (() -> Unit)? = null

    companion object {
        fun show(supportFragmentManager: FragmentManager, callback: () -> Unit) {
            AttachmentBottomSheet()
                .also { it.callback = callback }
                .show(supportFragmentManager, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    /**
     * Dismissing on pause means the sheet never survives backgrounding or recreation, where the
     * callback would be lost.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    /**
     * The callback runs on every dismissal, including the one triggered by the ok or close
     * buttons.
     */
    override fun onDismiss(dialog: DialogInterface) {
        callback?.invoke()
        super.onDismiss(dialog)
    }

    private fun findViews() {
        buttonOk = view?.findViewById(R.id.button_bottom_sheet_attachment_ok)
        buttonClose = view?.findViewById(R.id.image_view_bottom_sheet_close)
    }

    private fun initListeners() {
        // Both buttons dismiss the sheet; onDismiss then notifies the caller.
        buttonOk?.setOnClickListener { dismiss() }
        buttonClose?.setOnClickListener { dismiss() }
    }
}
