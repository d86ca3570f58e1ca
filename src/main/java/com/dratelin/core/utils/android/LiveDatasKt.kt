/*
 * Lets callers observe LiveData with a plain Kotlin lambda by wrapping it in an Observer tied to
 * the owner's lifecycle.
 */
package com.dratelin.core.utils.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T> LiveData<T>.observe(owner: LifecycleOwner, crossinline callback: (value: T) -> Unit) {
    this.observe(owner, Observer { callback.invoke(it) })
}
