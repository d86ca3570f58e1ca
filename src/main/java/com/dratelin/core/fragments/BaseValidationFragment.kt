/*
 * Base fragment that links Saripaar form validation to the error display of Material
 * TextInputLayout. Once the view is created, it walks the view tree. Every EditText gets listeners
 * that remember the TextInputLayout around the focused field and clear that layout's error on each
 * text change. AutoCompleteTextView clicks hide the keyboard. Failures reported by the lazily
 * built validator appear on the enclosing TextInputLayout, or on the EditText itself when none
 * wraps it. Every error change is animated by a delayed transition on the root view.
 */
package com.dratelin.core.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText

import com.dratelin.core.utils.android.hideKeyboard
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator

import javax.inject.Inject

abstract class BaseValidationFragment : BaseBindingFragment(), Validator.ValidationListener {

    /**
     * Layout of the field that most recently gained focus; while it is null, text changes clear
     * nothing.
     */
    private var lastFocusedField: TextInputLayout? = null

    @Inject
    fun setDummy5(dummy: String) {}

    /**
     * Built on first use and registers this fragment as its listener, so failures arrive in
     * onValidationFailed below.
     */
    protected val validator by lazy {
        Validator(this)
            .also {
                it.setValidationListener(this)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewGroup = view as? ViewGroup
        initFocusAndTextChangeListener(viewGroup)
        // Both walks recurse into nested ViewGroups; a root that is not a ViewGroup gives null, a
        // count of 0 and no listeners.
        handleAutoCompleteTextViewClickListener(viewGroup)
    }

    private fun handleAutoCompleteTextViewClickListener(viewGroup: ViewGroup?) {
        val count = viewGroup?.childCount ?: 0
        for (i in 0 until count) {
            val view = viewGroup?.getChildAt(i)
            // An AutoCompleteTextView is also an EditText, so it gets the focus and text listeners
            // from the other walk as well as this click listener.
            when (view) {
                is ViewGroup -> handleAutoCompleteTextViewClickListener(view)
                is AutoCompleteTextView -> {
                    view.setOnClickListener {
                        hideKeyboard()
                    }
                }
            }
        }
    }

    /**
     * Walks the view tree and attaches focus and text change listeners
     * to every [EditText] found.
     * */
    private fun initFocusAndTextChangeListener(viewGroup: ViewGroup?) {
        val count = viewGroup?.childCount ?: 0
        for (i in 0 until count) {
            val view = viewGroup?.getChildAt(i)
            when (view) {
                is ViewGroup -> initFocusAndTextChangeListener(view)
                is EditText -> {
                    initFocusChangeListener(view)
                    initTextChangeListener(view)
                }
            }
        }
    }

    private fun initFocusChangeListener(
        editText: EditText
    ) {
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Expects the TextInputLayout two parents up; any other nesting makes the cast
                // yield null, so no error is cleared.
                lastFocusedField = v.parent.parent as? TextInputLayout
            }
        }
    }

    private fun initTextChangeListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change, including text set from code, and clears the error of the
                // last focused layout.
                removeError(lastFocusedField)
            }
        })
    }

    /**
     * A null layout still starts the transition but changes nothing else.
     */
    fun removeError(textInputLayout: TextInputLayout?) {
        beginDelayedTransition()
        textInputLayout?.error = null
        textInputLayout?.isErrorEnabled = false
        textInputLayout?.requestLayout()
    }

    override fun onValidationFailed(errors: List<ValidationError>?) {
        beginDelayedTransition()
        errors?.forEach { error ->
            val errorString = error.getCollatedErrorMessage(requireContext())
            // The collated message is first tried as a string resource name: a name that resolves
            // shows that resource's text, and id 0 shows the message unchanged.
            val id = resources.getIdentifier(errorString, "string", context?.packageName)
            val errorText = if (id != 0) context?.getString(id) else errorString
            // Uses the same two-parents-up rule as the focus listener; views that are neither
            // wrapped nor EditText show no error.
            if (error.view.parent.parent is TextInputLayout) {
                val parent = error.view.parent.parent as TextInputLayout
                parent.isErrorEnabled = true
                parent.error = errorText
            } else if (error.view is EditText) {
                (error.view as EditText).error = errorText
            }
        }
    }

    private fun beginDelayedTransition() {
        // Needs the fragment's root view to be a ViewGroup, since the cast fails otherwise.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
    }

    /**
     * Always false here unless a subclass overrides it.
     */
    override fun isBindingEnabled(): Boolean {
        return false
    }
}
