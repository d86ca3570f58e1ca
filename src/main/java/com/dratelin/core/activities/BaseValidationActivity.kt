package com.dratelin.core.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.ViewGroup
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator

import javax.inject.Inject

import android.content.res.Resources

/**
 * Base class for any activity in the application.
 *
 * This base class uses the [validator] inside it to help you deal with forms and complicated activities easily.
 *
 * [Validator] class used to validate edit texts and views using annotation, for more information go to the [Validator] docs.
 */
@Suppress("GetterOnBuildVariantClass")
abstract class BaseValidationActivity : BaseBindingActivity(), Validator.ValidationListener {

    /**
     * The validation layout.
     */
    private var lastFocusedField: TextInputLayout? = null

    /**
     * The validator of the screen.
     */
    protected val validator: Validator by lazy {
        Validator(this).apply { setValidationListener(this@BaseValidationActivity) }
    }

    /**
     * Calls super [onPostCreate], then initializes the field listeners.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after the parent view is known, so only fields present when the activity is created
        // get listeners.
        initFocusAndTextChangeListener(parentView as? ViewGroup)
    }

    /**
     * Initializes the fields focus and text change listeners to get the current focused field
     * for better handling of the validation.
     *
     * @param viewGroup the current viewGroup.
     */
    private fun initFocusAndTextChangeListener(viewGroup: ViewGroup?) {
        // Walks the view tree recursively; a null group has zero children, so nothing happens.
        for (i in 0 until (viewGroup?.childCount ?: 0)) {
            when (val view = viewGroup?.getChildAt(i)) {
                is ViewGroup -> initFocusAndTextChangeListener(view)
                is EditText -> {
                    initFocusChangeListener(view)
                    initTextChangeListener(view)
                }
            }
        }
    }

    /**
     * Initializes the focus change for the fields in the activity parent
     * to remember the text input layout of the current focused field.
     *
     * @param editText the current edit text.
     */
    private fun initFocusChangeListener(editText: EditText) {
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Remembers the TextInputLayout two levels above the EditText; any other nesting
                // leaves no remembered layout.
                lastFocusedField = v.parent.parent as? TextInputLayout
            }
        }
    }

    /**
     * Errors go on the enclosing TextInputLayout when there is one, otherwise on the EditText
     * itself; other views get no message.
     */
    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        // Animate the error changes.
        beginDelayedTransition()

        // Loop on errors
        errors?.forEach { error ->
            val errorMessage = error.getCollatedErrorMessage(this)
            val errorMessageString = getErrorMessage(errorMessage)
            if (error.view.parent.parent is TextInputLayout) {
                (error.view.parent.parent as TextInputLayout).apply {
                    isErrorEnabled = true
                    this.error = errorMessageString
                }
            } else {
                if (error.view is EditText) {
                    (error.view as EditText).error = errorMessageString
                }
            }
        }
    }

    /**
     * Translate the error messages to the current language.
     *
     * @param key the key of error message string resource.
     * @return Returns the translated locale string, or the key itself if no such resource exists.
     */
    private fun getErrorMessage(key: String): String {
        // getIdentifier returns 0 for an unknown name, getString(0) throws NotFoundException, and
        // the raw message is shown instead.
        val resourceId = resources.getIdentifier(key, "string", packageName)
        return try {
            getString(resourceId)
        } catch (e: Resources.NotFoundException) {
            key
        }
    }

    /**
     * Starts the delayed animation to the parent view.
     */
    private fun beginDelayedTransition() {
        // Requires the parent view to be a ViewGroup; otherwise the cast throws.
        TransitionManager.beginDelayedTransition(parentView as ViewGroup)
    }

    fun removeError(textInputLayout: TextInputLayout?) {
        beginDelayedTransition()
        textInputLayout?.error = null
        textInputLayout?.isErrorEnabled = false
        textInputLayout?.requestLayout()
    }

    /**
     * Initializes the text change for the fields in the activity parent
     * to remove the error whenever the text changed.
     *
     * @param editText the current edit text.
     */
    private fun initTextChangeListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Any text change clears the error on the field that last had focus, not necessarily
            // the field being edited.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                beginDelayedTransition()
                lastFocusedField?.error = null
                lastFocusedField?.isErrorEnabled = false
                lastFocusedField?.requestLayout()
            }
        })
    }

    /**
     * Binding is off here, so layouts are inflated directly and bind gives null to its block.
     */
    override fun isBindingEnabled(): Boolean {
        return false
    }

    @Inject
    fun setDummy3(dummy: String) {
        /**
         * A dummy method just to make sure that the [BaseValidationActivity] has been injected.
         * This method mustn't be removed.
         */
    }
}
