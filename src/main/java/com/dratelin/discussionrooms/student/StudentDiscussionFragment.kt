/*
 * Student version of the discussion list screen that hands its injected adapter and view model to
 * the base DiscussionsFragment through the two overridden properties. Clicking a row looks the
 * room up by position and navigates to the room details with its title, id and instruction. Add
 * handling is left empty.
 */
package com.dratelin.discussionrooms.student

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.DiscussionsFragment
import com.dratelin.discussionrooms.DiscussionsViewModel
import com.dratelin.discussionrooms.R
import javax.inject.Inject

class StudentDiscussionFragment : DiscussionsFragment() {

    @Inject
    lateinit var adapter: StudentDiscussionAdapter

    @Inject
    lateinit var viewModel: StudentDiscussionViewModel

    private var floatingActionButton: FloatingActionButton? = null

    /**
     * These getters read lateinit fields, so the base class may only use them after injection or
     * they throw.
     */
    override val discussionViewModel: DiscussionsViewModel
        get() {
            return viewModel
        }

    override val discussionAdapter: DiscussionsAdapter<*>
        get() {
            return adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set after super so that the base class setup has already run.
        initListeners()
    }

    private fun findViews() {
        floatingActionButton = view?.findViewById(R.id.floating_action_button_fragment_add_discussion)
    }

    private fun initVisibility() {
        floatingActionButton?.visibility = View.GONE
    }

    private fun initListeners() {
        handleAddListeners()
    }

    override fun initAdapterListeners() {
        // The room lookup may return null; then title, id and instruction are all null and
        // navigation still happens with null arguments.
        adapter.setOnItemClickListener { _, position ->
            val discussionRoom = viewModel.getDiscussionRoom(position)
            // The room id travels to the details screen under the roomId argument.
            val link = discussionRoom?.id
            val title = discussionRoom?.title
            val instruction = discussionRoom?.instruction
            val action = StudentDiscussionFragmentDirections.discussionRoomDetailsDirection(title, link, instruction)
            findNavController().navigate(action)
        }
    }

    override fun handleAddListeners() {

    }
}
