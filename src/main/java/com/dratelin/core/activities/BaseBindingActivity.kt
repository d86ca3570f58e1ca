package com.dratelin.core.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import javax.inject.Inject

/**
 * Base class for any activity in the application.
 *
 * This base class also uses the view binding.
 */
abstract class BaseBindingActivity : BaseToolbarActivity() {

    /**
     * The view data binding.
     */
    private var viewDataBinding: ViewDataBinding? = null

    /**
     * With binding enabled, the layout is inflated through DataBindingUtil so the binding object
     * stays available to bind.
     */
    override fun setContentView(layoutResID: Int) {
        if (isBindingEnabled()) {
            viewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
            super.setContentView(viewDataBinding?.root)
        } else {
            super.setContentView(layoutResID)
        }
    }

    /**
     * Enables or disables the binding, by default it always enabled.
     * To override this behaviour just override the method and return false instead.
     *
     * @return true by default.
     */
    open fun isBindingEnabled(): Boolean = true

    /**
     * Binds the view with data.
     *
     * @param T the generic binding.
     * @param binding the action to be performed to execute the bindings.
     */
    fun <T : ViewDataBinding> bind(binding: T?.() -> Unit) {
        // The cast is unchecked; a binding of the wrong type gives null to the block rather than
        // throwing.
        @Suppress("UNCHECKED_CAST")
        binding.invoke(viewDataBinding as? T)
        // Applies the values set in the block immediately instead of on the next frame.
        viewDataBinding?.executePendingBindings()
    }

    @Inject
    fun setDummy2(dummy: String) {
        /**
         * A dummy method just to make sure that the [BaseBindingActivity] has been injected.
         * This method mustn't be removed.
         */
    }
}
