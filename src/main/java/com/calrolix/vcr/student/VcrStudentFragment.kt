/*
 * Student variant of the VCR list screen: it plugs the injected student view model and adapter
 * into VcrFragment and hides the add button once the base view setup has run.
 */
package com.calrolix.vcr.student

import android.os.Bundle
import android.view.View
import com.calrolix.vcr.VcrAdapter
import com.calrolix.vcr.VcrFragment
import com.calrolix.vcr.VcrViewModel
import javax.inject.Inject

class VcrStudentFragment : VcrFragment() {

    @Inject
   lateinit var adapter: VcrStudentAdapter

    override val vcrViewModel: VcrViewModel
        get() = viewModel

    override val vcrAdapter: VcrAdapter<*>
        get() = adapter

    @Inject
    lateinit var viewModel: VcrStudentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        floatingActionButtonAdd?.visibility = View.GONE
    }

}
