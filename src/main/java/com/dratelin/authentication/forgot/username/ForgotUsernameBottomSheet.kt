/*
 * Shows a bottom sheet that asks for an ID number and requests a username reminder. Tapping submit
 * runs the form validator, and only a passing check sends the ID to the injected ViewModel. Each
 * Resource it emits then drives the UI. Loading toggles the spinner and the button, success opens
 * the SMS verification sheet, and errors appear as a toast.
 */
package com.dratelin.authentication.forgot.username

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import com.dratelin.authentication.R
import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

@Screen("Forgot Username")
class ForgotUsernameBottomSheet : BaseBottomSheetValidationDialogFragment() {

    @Inject
    lateinit var viewModel: ForgetUserNameViewModel

    /**
     * The validator refuses to pass while this field is empty, so no request is sent with a blank
     * ID.
     */
    @NotEmpty(message = "validation_bottom_sheet_forgot_username_id_number")
    private var editTextIdNumber: EditText? = null
    private var buttonSubmit: Button? = null
    private var progressBar: ProgressBar? = null

    override val layoutId: Int = R.layout.bottom_sheet_forgot_username

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    private fun findViews() {
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_forgot_username_submit)
        editTextIdNumber = view?.findViewById(R.id.edit_text_bottom_sheet_forgot_username_username)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
    }

    private fun initListeners() {
        buttonSubmit?.setOnClickListener {
            // The request is never sent from here; it starts from onValidationSucceeded once every
            // annotated field passes.
            validator.validate()
        }
    }

    override fun onValidationSucceeded() {
        activity?.let { hideKeyboard(it) }
        val idNumber = editTextIdNumber?.text?.toString()
        // Each passing submit creates a new LiveData and observer tied to this fragment's
        // lifecycle, so each one starts its own request.
        viewModel.forgetUsername(idNumber).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(it: Resource<*>) {
        when (it) {
            is Resource.Loading -> handleLoadingResource(it)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(it)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            // The label is cleared and the button disabled, which blocks further submits until
            // loading ends.
            buttonSubmit?.text = null
            buttonSubmit?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            // The label is restored from the forgot-password string resource, and the button is
            // enabled again after either a success or an error.
            buttonSubmit?.setText(R.string.button_bottom_sheet_forgot_password)
            buttonSubmit?.isEnabled = true
        }
    }

    private fun handleSuccessResource() {
        // The verification sheet is shown as a child of this sheet with an empty tag.
        VerificationCodeBottomSheet().show(childFragmentManager, "")
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // The sheet stays open after the toast, and the user can retry once the final loading-off
        // value re-enables the button.
        Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
    }
}
