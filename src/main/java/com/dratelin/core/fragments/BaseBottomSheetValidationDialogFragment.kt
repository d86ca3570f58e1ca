/*
 * Base for bottom sheets with a form: the sheet is its own validation listener, and failures
 * become error text on the offending fields. The Validator is created once, lazily, on first
 * access of validator. Subclasses start validation and handle success; removeError clears what
 * onValidationFailed set.
 */
package com.dratelin.core.fragments

import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator

import javax.inject.Inject

/**
 * Base class for bottom sheets holding a form, validated by [validator] through the Saripaar
 * annotations on the sheet's fields.
 */
abstract class BaseBottomSheetValidationDialogFragment : BaseBottomSheetDialogFragment(),
    Validator.ValidationListener {

    /**
     * The validator of the sheet; it calls [onValidationSucceeded] or [onValidationFailed].
     */
    protected val validator: Validator by lazy {
        // Built on first access only, with this sheet both as the object to validate and as the
        // listener.
        Validator(this).also { it.setValidationListener(this) }
    }

    /**
     * Shows each error on the field's [TextInputLayout], or on the [EditText] itself. The error
     * messages are names of string resources.
     */
    override fun onValidationFailed(errors: List<ValidationError>?) {
        // A null list shows nothing; errors on the same view overwrite one another, so the last
        // one stays visible.
        errors?.forEach { error ->
            val errorString = error.getCollatedErrorMessage(requireContext())
            // getIdentifier returns 0 when no string resource has that name; the raw message is
            // then shown as is. For example, a message equal to an existing string resource's name
            // shows that resource's text.
            val id = resources.getIdentifier(errorString, "string", context?.packageName)
            val errorText = if (id != 0) getString(id) else errorString
            // A Material TextInputLayout keeps its EditText in an inner frame, so the layout sits
            // two parents up.
            val parent = error.view.parent?.parent
            if (parent is TextInputLayout) {
                // Error display is turned on before the text is set, so the layout reserves room
                // for it.
                parent.isErrorEnabled = true
                parent.error = errorText
            } else if (error.view is EditText) {
                (error.view as EditText).error = errorText
            }
        }
    }

    /**
     * Clears the error shown on [textInputLayout].
     */
    fun removeError(textInputLayout: TextInputLayout?) {
        // Setting the text to null and then turning the error off also removes the space the error
        // took. A null layout is ignored.
        textInputLayout?.error = null
        textInputLayout?.isErrorEnabled = false
    }

    @Inject
    fun setDummy6(dummy: String) {
        /**
         * A dummy method just to make sure that the [BaseBottomSheetValidationDialogFragment] has
         * been injected. This method mustn't be removed.
         */
    }
}
