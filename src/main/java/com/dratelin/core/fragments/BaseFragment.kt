/*
 * Base for the app's screens: DaggerFragment injects members on attach, onCreateView inflates
 * layoutId without attaching it, and onResult exposes values that a destination opened from here
 * stored in this screen's back stack entry. The returned LiveData is null when the nav controller
 * has no current entry.
 */
package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * Base class for any fragment in the application; it is injected by Dagger when attached.
 */
abstract class BaseFragment : DaggerFragment() {

    /**
     * The layout resource inflated as the view of the fragment.
     */
    abstract val layoutId: Int

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    /**
     * The result a destination opened from this fragment sends back under [key], see
     * [BaseBottomSheetDialogFragment.backWithResult].
     */
    fun <T> onResult(key: String): LiveData<T>? =
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

    @Inject
    fun setDummy(dummy: String) {
        /**
         * A dummy method just to make sure that the [BaseFragment] has been injected.
         * This method mustn't be removed.
         */
    }
}
