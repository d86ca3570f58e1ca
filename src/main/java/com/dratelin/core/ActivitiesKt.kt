/*
 * Turns an AddressableActivity into an Intent for its action, limited by setPackage to the
 * caller's package.
 */
@file:JvmName("ActivitiesKt")

package com.dratelin.core

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

fun Context.intentTo(addressableActivity: AddressableActivity): Intent {
    return Intent(addressableActivity.action).setPackage(packageName)
}

fun Fragment.intentTo(addressableActivity: AddressableActivity): Intent {
    // When the fragment is detached, context is null and setPackage(null) drops the package limit.
    return Intent(addressableActivity.action).setPackage(context?.packageName)
}
