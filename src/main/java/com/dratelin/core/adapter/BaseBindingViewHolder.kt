package com.dratelin.core.adapter

import androidx.databinding.ViewDataBinding

/**
 * Base view holder class, that support Data binding Library.
 *
 * @property viewDataBinding the view data binding set using the library
 * @see <a href="https://developer.android.com/topic/libraries/data-binding/">Data Binding Library</>
 *
 * @param viewDataBinding the inflated layout, to be updated later with data
 */
abstract class BaseBindingViewHolder(viewDataBinding: ViewDataBinding) : BaseViewHolder(viewDataBinding.root) {

    /**
     * Held as a nullable copy so subclasses can clear it; bind casts it unchecked, so T must match
     * the layout's real binding class.
     */
    var viewDataBinding: ViewDataBinding? = viewDataBinding

    /**
     * Bind the view data binding object created at the constructor to specified lambda, with
     * casting it to [T].
     *
     * @param binding the lambda that will be called with the specified binding.
     */
    inline fun <reified T : ViewDataBinding> bind(binding: T.() -> Unit) {
        (viewDataBinding as T).binding()
        // Applies the binding changes right away instead of on the next frame, so the row is
        // measured with its new data.
        viewDataBinding?.executePendingBindings()
    }

}
