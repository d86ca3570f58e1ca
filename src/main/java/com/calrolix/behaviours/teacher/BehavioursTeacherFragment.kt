/*
 * Shows the teacher's behaviour list with an add button and routes row interactions to navigation
 * or deletion. Row clicks arrive through the adapter listener. A click reported by the "more"
 * image opens a popup with edit and delete, and a click from any other view opens the behaviour's
 * details. After the user confirms, deletion goes through the view model, which reports the
 * removed index through notifyItemRemovedLiveData; the fragment forwards that index to the
 * adapter. The base fragment gets this view model and adapter through behaviorViewModel and
 * behaviorAdapter.
 */
package com.calrolix.behaviours.teacher

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calrolix.behaviours.BehavioursAdapter
import com.calrolix.behaviours.BehavioursFragment
import com.calrolix.behaviours.BehavioursViewModel
import com.calrolix.behaviours.R
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class BehavioursTeacherFragment : BehavioursFragment() {

    private var floatingActionButtonAdd: FloatingActionButton? = null

    @Inject
    lateinit var viewModel: BehavioursTeacherViewModel

    @Inject
    lateinit var adapter: BehavioursTeacherAdapter

    @Inject
    lateinit var prefs: Prefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViews must run first because initListeners and the visibility change below use the
        // button it looks up. If the layout has no such view, both steps are skipped silently
        // through the null-safe calls.
        findViews()
        initListeners()
        initViewModelListeners()

        floatingActionButtonAdd?.visibility = View.VISIBLE
    }

    private fun findViews() {
        floatingActionButtonAdd = view?.findViewById(R.id.floating_action_button_fragment_behavior_add)
    }

    private fun initListeners() {
        floatingActionButtonAdd?.setOnClickListener {

            // With no argument this uses the same action as edit, so the destination gets a null
            // "behaviour" argument for a new entry.
            findNavController().navigate(BehavioursTeacherFragmentDirections.addBehaviorDirection())
        }

    }

    override val behaviorViewModel: BehavioursViewModel
        get() = viewModel

    override val behaviorAdapter: BehavioursAdapter<*>
        get() = adapter


    override fun handleAdapterListeners() {
        adapter.setOnItemClickListener { view, position ->
            if (view.id == R.id.image_view_row_behavior_more) {
                handleMoreClicked(view, position)
            } else {
                // The role comes from prefs and falls back to TEACHER when unset, so the STUDENT
                // default of behaviorsDetailsDirection is never used here.
                viewModel.getBehaviour(position).let { behaviour ->
                    findNavController().navigate(
                        BehavioursTeacherFragmentDirections
                            .behaviorsDetailsDirection(behaviour.behaviorTitle, behaviour, prefs.userRole ?: UserRole.TEACHER)
                    )
                }

            }
        }
    }

    private fun handleMoreClicked(view: View, position: Int) {
        PopupMenu(requireContext(), view).apply {
            menuInflater.inflate(R.menu.menu_behavior_teacher_actions, menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.item_menu_behaviour_teacher_actions_delete -> {
                        handleDeleteItemClicked(position)
                    }
                    R.id.item_menu_behaviour_teacher_actions_edit -> {
                        findNavController().navigate(
                            BehavioursTeacherFragmentDirections
                                .addBehaviorDirection(
                                    viewModel.getBehaviour(position)
                                )
                        )
                    }
                }
                // Returning true marks every menu click as handled, including item ids other than
                // the two matched above.
                return@setOnMenuItemClickListener true
            }
        }.show()
    }

    private fun handleDeleteItemClicked(position: Int) {
        // The position is captured when the dialog opens and is used both for the message title
        // and for deleteBehaviour, so it must still point at the same item when the user confirms.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_behavior_dialog)
            .setMessage(getString(R.string.message_delete_behavior_dialog, viewModel.getBehaviour(position).behaviorTitle))
            .setPositiveButton(R.string.button_positive_delete_behavior_dialog) { _, _ ->
                viewModel.deleteBehaviour(position)
            }
            .setNegativeButton(R.string.button_negative_delete_behavior_dialog, null)
            .show()
    }

    private fun initViewModelListeners() {
        // The view is the lifecycle owner here, so notifications stop when the fragment's view
        // is destroyed.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer {
            adapter.notifyItemRemoved(it)
        })
    }

}
