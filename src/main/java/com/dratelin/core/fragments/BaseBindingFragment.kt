/*
 * Lets a fragment inflate its layoutId through DataBindingUtil and keep the binding in
 * viewDataBinding. bind runs a block on that binding and then applies the changes at once.
 * Subclasses that return false from isBindingEnabled get their view from BaseFragment instead, and
 * viewDataBinding stays null.
 */
package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import javax.inject.Inject

/**
 * Base class for fragments whose layout uses data binding.
 */
abstract class BaseBindingFragment : BaseFragment() {

    /**
     * The view data binding, null until the view is created or when binding is disabled.
     */
    var viewDataBinding: ViewDataBinding? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isBindingEnabled()) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container.
            viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        }
        // When no binding was made, the view comes from BaseFragment's onCreateView.
        return viewDataBinding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Enables or disables the binding, by default it always enabled.
     *
     * @return true by default.
     */
    open fun isBindingEnabled(): Boolean = true

    /**
     * Binds the view with data. The block gets the binding both as its receiver and as its
     * parameter, so `{ this?.x = … }` and `{ it?.x = … }` both work.
     *
     * @param T the generic binding.
     * @param binding the action to be performed to execute the bindings.
     */
    fun <T : ViewDataBinding> bind(binding: T?.(T?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val typed = viewDataBinding as? T
        typed.binding(typed)
        // Applies the block's changes now rather than on the next frame.
        viewDataBinding?.executePendingBindings()
    }

    @Inject
    fun setDummy4(dummy: String) {
        /**
         * A dummy method just to make sure that the [BaseBindingFragment] has been injected.
         * This method mustn't be removed.
         */
    }
}
