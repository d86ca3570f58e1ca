/*
 * Shows a bottom sheet where the user enters a username to start password recovery. Tapping submit
 * runs the inherited validator against the annotated username field. When it passes,
 * onValidationSucceeded hides the keyboard and observes a fresh LiveData from the injected view
 * model. handleResource then sends each emitted state to the progress display or to a toast; on
 * success it hides this sheet and opens the verification-code sheet with the username. A separate
 * button opens the forgot-username sheet as a child of this one.
 */
package com.dratelin.authentication.forgot.password

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.Observer

import com.dratelin.authentication.R
import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet
import com.dratelin.authentication.forgot.username.ForgotUsernameBottomSheet
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import javax.inject.Inject

class ForgotPasswordBottomSheet : BaseBottomSheetValidationDialogFragment() {

    override val layoutId: Int = R.layout.bottom_sheet_forgot_password

    private var buttonSubmit: Button? = null
    @NotEmpty(message = "validation_bottom_sheet_forgot_password_username")
    private var editTextUsername: EditText? = null
    private var buttonForgotUsername: Button? = null
    private var progressBar: ProgressBar? = null

    /**
     * Must be injected before onValidationSucceeded first runs, since reading an uninitialized
     * lateinit throws.
     */
    @Inject
    lateinit var viewModel: ForgetPasswordViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up before listeners are attached; an id missing from the layout leaves
        // its field null, and every ?. call on it then does nothing.
        findViews()
        initListeners()
    }

    private fun findViews() {
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_forgot_password_submit)
        editTextUsername =
            view?.findViewById(R.id.edit_text_bottom_sheet_forgot_password_username)
        buttonForgotUsername =
            view?.findViewById(R.id.button_bottom_sheet_forgot_password_forgot_username)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
    }

    private fun initListeners() {
        buttonSubmit?.setOnClickListener {
            validator.validate()
        }

        buttonForgotUsername?.setOnClickListener {
            // Shown on this sheet's child fragment manager with an empty tag.
            ForgotUsernameBottomSheet().show(childFragmentManager,"")
        }
    }

    override fun onValidationSucceeded() {
        activity?.hideKeyboard()
        val username = editTextUsername?.text?.toString()
        // Every successful validation starts a new request and a new observation tied to this
        // fragment's lifecycle; repeat submits are held back only by the button being disabled
        // while loading.
        viewModel.forgetPassword(username).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            // The label is cleared so the progress bar shows in its place, and the loading-off
            // branch restores the text from resources.
            buttonSubmit?.text = null
            buttonSubmit?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            buttonSubmit?.setText(R.string.button_bottom_sheet_forgot_password)
            buttonSubmit?.isEnabled = true
        }
    }

    private fun handleSuccessResource() {
        // The username is read again from the field, so it matches what was submitted only if the
        // field has not been edited since.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        //bottom to show verification code
        val username = editTextUsername?.text?.toString()
        // Uses this fragment's own fragmentManager rather than childFragmentManager, so the
        // verification sheet joins the manager that holds this sheet instead of being nested
        // inside it.
        VerificationCodeBottomSheet.show(
            fragmentManager,
            username
        )
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // Shows the error's message for the long toast duration; the sheet stays open so the user
        // can retry.
        Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
    }
}
