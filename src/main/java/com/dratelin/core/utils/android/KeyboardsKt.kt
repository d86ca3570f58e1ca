/*
 * Hides the soft keyboard starting from a view, an activity or a fragment. The activity and
 * fragment versions look for a view and delegate to View.hideKeyboard, which asks the input method
 * manager to hide input for that view's window.
 */
package com.dratelin.core.utils.android

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard shown for this view's window.
 */
fun View.hideKeyboard() {
    // as? gives null when the service is not an InputMethodManager, and then nothing happens.
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Hides the soft keyboard shown for this activity.
 */
fun Activity.hideKeyboard() {
    (currentFocus ?: window.decorView).hideKeyboard()
}

/**
 * Hides the soft keyboard shown for this fragment's window.
 */
fun Fragment.hideKeyboard() {
    // A fragment has no view before onCreateView or after its view is destroyed; the activity is
    // used then. If both are null, nothing happens.
    view?.hideKeyboard() ?: activity?.hideKeyboard()
}

/**
 * Hides the soft keyboard shown for [activity].
 */
@JvmName("hideActivityKeyboard")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
