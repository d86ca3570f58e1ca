/*
 * Shows a bottom sheet where the user enters a verification code for a username passed in its
 * arguments. Tapping verify runs the validator, and on success the code and username go to the
 * injected view model. The view model's LiveData then drives this sheet: Loading toggles the
 * progress bar and button, Success hides the sheet, and Error shows a toast. The views are looked
 * up in onViewCreated before the listeners are set, so the click handler and result handlers
 * depend on that order.
 */
package com.dratelin.authentication.forgot.sms

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.dratelin.authentication.R
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 *
 * Verification code bottom sheet.
 *
 */
class VerificationCodeBottomSheet : BaseBottomSheetValidationDialogFragment(),
    Validator.ValidationListener {

    @Inject
    lateinit var viewModel: VerificationCodeViewModel

    /**
     * The validator fails on an empty field and reports this literal text as the message.
     */
    @NotEmpty(
        message = "validation_bottom_sheet_verification_code_code"
    )
    private var editTextVerificationCode: EditText? = null
    private var buttonVerify: Button? = null
    private var progressBar: ProgressBar? = null

    override val layoutId: Int = R.layout.bottom_sheet_verification_code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    /**
     * Find views.
     *
     */
    private fun findViews() {
        // These lookups run from onViewCreated, so the view exists here; a missing id just leaves
        // the field null, and the safe calls elsewhere tolerate that.
        buttonVerify = view?.findViewById(R.id.button_bottom_sheet_verification_code_verify)
        editTextVerificationCode = view?.findViewById(R.id.edit_text_bottom_sheet_verification_code_code)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
    }

    /**
     * Initialize listeners.
     *
     */
    private fun initListeners() {
        buttonVerify?.setOnClickListener {
            validator.validate()
        }
    }

    override fun onValidationSucceeded() {
        activity?.hideKeyboard()
        val verificationCode = editTextVerificationCode?.text?.toString()
        val username = getUserName(arguments)
        // Every successful validation starts a new request and adds another observer tied to this
        // fragment's lifecycle; the username comes from the arguments written in show.
        viewModel.checkVerificationCode(verificationCode, username)
            .observe(this, Observer { resource ->
                when(resource) {
                    is Resource.Loading -> handleLoadingResource(resource)
                    is Resource.Success -> handleSuccessResource()
                    is Resource.Error -> handleErrorResource(resource)
                }
            })
    }

    /**
     * Handle loading resource.
     *
     * @param resource This resource
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true, the button text is cleared and the button disabled so it cannot be
        // tapped again while the progress bar spins; when show is false, the label and tap target
        // are restored.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonVerify?.text = null
            buttonVerify?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            buttonVerify?.setText(R.string.button_bottom_sheet_forgot_password)
            buttonVerify?.isEnabled = true
        }
    }

    /**
     * Handle success resource.
     *
     */
    private fun handleSuccessResource() {
        // Hiding through the sheet behavior closes the sheet after a verified code.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Handle error resource.
     *
     * @param resource This resource
     */
    private fun handleErrorResource(resource: Resource.Error) {
        // Both the resource id and the plain message are handed to the helper to choose the text;
        // with no context, errorMsg is null.
        val errorMsg = context?.getStringOrElse(
            resource.error.resourceMessage,
            resource.error.message
        )
        Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show()
    }

    companion object {

        private const val USERNAME_ARGUMENT = "username"

        /**
         * Show this bottom sheet fragment.
         *
         * @param supportFragmentManager This fragment manager.
         * @param username The username to verify.
         */
        fun show(
            supportFragmentManager: FragmentManager?,
            username: String?
        ) {
            // The username is kept in the arguments bundle rather than a field so it is still
            // readable by getUserName after the fragment is recreated.
            val bottomSheet = VerificationCodeBottomSheet().apply {
                arguments = bundleOf(USERNAME_ARGUMENT to username)
            }
            // This throws if the manager is null; the sheet is added with an empty tag.
            bottomSheet.show(supportFragmentManager!!, "")
        }

        private fun getUserName(bundle: Bundle?): String? {
            return bundle?.getString(USERNAME_ARGUMENT)
        }
    }
}
