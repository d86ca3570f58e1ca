/*
 * Gives every bottom sheet the same setup: Dagger injection on attach, the sheet's behavior
 * captured when the dialog is built, layoutId inflated as the content, and an optional close icon
 * wired to dismiss. The injection has to run before super.onAttach, and the behavior exists only
 * once onCreateDialog has run. backWithResult hands a value to the destination underneath through
 * its back stack entry's saved state, where BaseFragment.onResult picks it up, and then pops the
 * sheet.
 */
package com.dratelin.core.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.dratelin.core.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Base class for the bottom sheets of the application.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The layout resource inflated as the content of the sheet.
     */
    abstract val layoutId: Int

    /**
     * The behavior of the sheet; setting its state to hidden closes the sheet.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    /**
     * The close icon of the sheet (id image_view_bottom_sheet_close), if its layout has one.
     */
    protected var imageViewClose: View? = null

    /**
     * Whether Dagger injects this sheet when attached; sheets without injected members return
     * false.
     */
    open fun enableDependencyInjection(): Boolean = true

    override fun onAttach(context: Context) {
        if (enableDependencyInjection()) {
            // Injection runs before super.onAttach, so injected members are already set when the
            // fragment's own attach work runs.
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.let { behavior = it.behavior }
        return dialog
    }

    /**
     * attachToRoot is false because the dialog fragment adds the returned view to the sheet
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById gives null when the layout has no such id, so sheets without the icon get
        // no click handler.
        imageViewClose = view.findViewById(R.id.image_view_bottom_sheet_close)
        imageViewClose?.setOnClickListener { dismiss() }
    }

    /**
     * Sends [data] under [key] to the destination below this one, which reads it with
     * [BaseFragment.onResult], and closes the sheet.
     */
    fun backWithResult(key: String, data: Any?) {
        val navController = findNavController()
        // The value is stored before popping, so the entry below already holds it when it becomes
        // current again; with no entry below, nothing is stored and the sheet is only popped.
        navController.previousBackStackEntry?.savedStateHandle?.set(key, data)
        navController.popBackStack()
    }

    @Inject
    fun setDummy(dummy: String) {
        /**
         * A dummy method just to make sure that the [BaseBottomSheetDialogFragment] has been
         * injected. This method mustn't be removed.
         */
    }
}
