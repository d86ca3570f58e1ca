package com.dratelin.discussionrooms.teacher

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.DiscussionsFragment
import com.dratelin.discussionrooms.DiscussionsViewModel
import com.dratelin.discussionrooms.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

/**
 * Teacher variant of the discussions screen; unlike the base, it shows the add button and a
 * per-row edit/delete menu.
 */
class TeacherDiscussionFragment : DiscussionsFragment() {

    @Inject
    lateinit var viewModel: TeacherDiscussionViewModel

    @Inject
    lateinit var adapter: TeacherDiscussionAdapter

    private var floatingActionButton: FloatingActionButton? = null

    /**
     * Get discussion view model
     *
     * @return the discussion view model
     * */
    override val discussionViewModel: DiscussionsViewModel
        get() {
            return viewModel
        }

    /**
     * Get discussion adapter
     *
     * @return the discussion adapter
     * */
    override val discussionAdapter: DiscussionsAdapter<*>
        get() {
            return adapter
        }

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.
     *
     * @param view the View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first; then views are looked up before visibility and listeners use
        // them, since those steps do nothing while floatingActionButton is still null.
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initVisibility()
        initListeners()
        initViewModelListeners()
    }

    /**
     * Find layout view elements
     *
     * @see [initVisibility]
     * @see [initListeners]
     * */
    private fun findViews() {
        floatingActionButton = view?.findViewById(R.id.floating_action_button_fragment_add_discussion)
    }

    /**
     * Set the views initial visibility
     *
     * @see [findViews]
     * @see [initListeners]
     * */
    private fun initVisibility() {
        // The add button is shown only on this teacher screen.
        floatingActionButton?.visibility = View.VISIBLE
    }

    /**
     * Set the views initial listeners
     *
     * @see [findViews]
     * @see [initVisibility]
     * */
    private fun initListeners() {
        handleAddListeners()
    }

    /**
     * Handle add listeners, initialize [floatingActionButton]
     * onClickListener
     *
     * @see [initListeners]
     * see[navigateToAddDiscussionRoom]
     * */
    override fun handleAddListeners() {
        floatingActionButton?.setOnClickListener {
            navigateToAddDiscussionRoom()
        }
    }

    /**
     * navigate to add discussion room fragment using navigation component
     * with title navigation arg
     * */
    private fun navigateToAddDiscussionRoom() {

        // The room title is passed with no room argument, so the add screen opens with room left
        // null.
        view?.findNavController()?.navigate(
            TeacherDiscussionFragmentDirections
                .addDiscussionRoomDirection(
                    resources.getString(R.string.title_fragment_add_discussion_room)
                )
        )
    }

    /**
     * Init recycler view adapter click listener
     *
     * @see [handleMoreClicked]
     * */
    override fun initAdapterListeners() {
        // The more icon opens the edit/delete menu; a click from any other view opens the room
        // details.
        adapter.setOnItemClickListener { view, position ->
            if (view.id == R.id.image_view_row_discussion_room_more) {
                handleMoreClicked(view, position)
            } else {

                // The room may be null; null id, title and instruction are then passed on as
                // nullable arguments.
                val discussionRoom = viewModel.getDiscussionRoom(position)
                val roomId: String? = discussionRoom?.id
                val title: String? = discussionRoom?.title
                val instruction: String? = discussionRoom?.instruction

                findNavController().navigate(
                    TeacherDiscussionFragmentDirections
                        .discussionRoomDetailsDirection(
                            title,
                            roomId,
                            instruction
                        )
                )
            }
        }
    }

    /**
     * Handle(show) delete and edit actions
     *
     * @param view Image view as an anchor to pop up menu
     * @param position selected position to keep the selected position to delete/edit it
     * */
    private fun handleMoreClicked(view: View, position: Int) {
        // The tapped more icon is the anchor, so the menu opens next to the row it acts on.
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater
            .inflate(
                R.menu.menu_discussion_room_actions,
                popupMenu.menu
            )
        popupMenu.setOnMenuItemClickListener {

            when (it.itemId) {
                R.id.item_menu_discussion_post_actions_edit -> handleEditItemClicked(position)
                R.id.item_menu_discussion_post_actions_delete -> handleDeleteItemClicked(position)
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            return@setOnMenuItemClickListener true
        }
        popupMenu.show()
    }

    /**
     * Handle edit item clicked in the pop up menu after selection
     *
     * @param position selected position to keep the selected position to edit it
     * */
    private fun handleEditItemClicked(position: Int) {

        // Edit reuses the add destination but passes the room itself, so that screen receives the
        // existing room to edit.
        val discussionRoom = viewModel.getDiscussionRoom(position)
        val title: String? = discussionRoom?.title
        findNavController().navigate(
            TeacherDiscussionFragmentDirections
                .addDiscussionRoomDirection(title, discussionRoom)
        )
    }

    /**
     * Handle delete item clicked in the pop up menu after selection
     * Shows alert dialog to confirm or cancel the delete action
     *
     * @param position selected position to keep the selected position to delete it
     * */
    private fun handleDeleteItemClicked(position: Int) {
        // Deletion happens only after the positive button is pressed; the negative button passes a
        // null listener, which only dismisses the dialog.
        AlertDialog
            .Builder(requireContext(), R.style.AppTheme_AlertDialog)
            .setTitle(R.string.title_delete_room_dialog)
            .setMessage(getString(R.string.message_delete_room_dialog))
            .setPositiveButton(R.string.button_positive_delete_room_dialog) { _, _ ->
                viewModel.deleteRoom(position)
            }
            .setNegativeButton(R.string.button_negative_delete_room_dialog, null)
            .show()
    }

    /**
     * Init view model live data listener
     * */
    private fun initViewModelListeners() {
        // The live data carries the index of the removed row.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner) {
            adapter.notifyItemRemoved(it)
            // After the removal animation is requested, a full refresh also rebinds the remaining
            // rows, whose positions have shifted.
            adapter.notifyDataSetChanged()
        }
    }
}
