/*
 * Shows the student version of the behaviours list. It hands the injected view model and adapter
 * to the shared base fragment. On a row tap it looks up the behaviour by position and opens the
 * detail screen. A null lookup does nothing.
 */
package com.calrolix.behaviours.student

import androidx.navigation.fragment.findNavController
import com.calrolix.behaviours.BehavioursAdapter
import com.calrolix.behaviours.BehavioursFragment
import com.calrolix.behaviours.BehavioursViewModel
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

class BehavioursStudentFragment : BehavioursFragment() {

    @Inject
    lateinit var adapter: BehavioursStudentAdapter

    /**
     * Instance of the view model associated to the fragment.
     */
    @Inject
    lateinit var viewModel: BehavioursStudentViewModel

    @Inject
    lateinit var prefs: Prefs

    /**
     * These are lateinit, so the base class must read them only after injection, or they throw.
     */
    override val behaviorViewModel: BehavioursViewModel get() = viewModel

    override val behaviorAdapter: BehavioursAdapter<*> get() = adapter

    override fun handleAdapterListeners() {
        adapter.setOnItemClickListener { _, position ->
            viewModel.getBehaviour(position)?.let {
                // The behaviour's own title is the screen title, and the role falls back to
                // STUDENT when prefs hold none.
                findNavController().navigate(
                        BehavioursStudentFragmentDirections.behaviorsDetailsDirection(it.behaviorTitle, it,
                        prefs.userRole ?: UserRole.STUDENT)
                )
            }
        }
    }
}
