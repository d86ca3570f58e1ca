/*
 * Shows a chat group's name and participants and either creates a new group or saves edits to an
 * existing one, depending on whether the view model already has a thread id. All state lives in
 * the injected ChatGroupInfoViewModel, which is also a lifecycle observer from onViewCreated until
 * onDestroyView. Each server call returns LiveData of Resource, observed with the fragment as
 * owner. In every handler that takes Loading, it toggles the progress bar; likewise Error shows
 * the ErrorView, and Success moves to another screen. For creators, the menu offers deleting the
 * group or adding users.
 */
package com.dratelin.chat.groupinfo

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

/**
 * The fragment of the chat group info screen.
 */
@Screen("Chat Group Info")
class ChatGroupInfoFragment : BaseFragment() {

    /**
     * Read in onViewCreated for the thread id, users and creator flags, so it must be injected
     * before the view is created.
     */
    @Inject
    lateinit var viewModel: ChatGroupInfoViewModel

    override val layoutId: Int = R.layout.fragment_chat_group_info

    /**
     * View references are filled by findViews and cleared in onDestroyView, so every use goes
     * through a safe call and does nothing once the view is gone.
     */
    private var progressBar: ProgressBar? = null
    private var groupName: AppCompatEditText? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ChatGroupInfoAdapter? = null
    private var errorView: ErrorView? = null
    private var floatingButtonChatAddGroupInfo: FloatingActionButton? = null
    /**
     * Name as it was when the screen opened; saveEditedGroupInfo compares it with the edit text to
     * decide whether a rename request is needed.
     */
    private var groupCreatedName: String? = null
    /**
     * Count of save requests sent but not yet successful. For example, removing a user and
     * renaming sends two: the first Success brings it to 1 and the second to 0, which navigates.
     */
    private var pendingSaveRequests = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the delete and add-users items
        // cannot appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the views are set up, and removed again in onDestroyView, so the view
        // model follows this view's lifecycle.
        lifecycle.addObserver(viewModel)
        findViews()
        initListeners()
        // Must run after findViews because it writes the name, button icon and adapter into the
        // found views.
        checkEditability()
    }


    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat_group_info)
        groupName = view?.findViewById(R.id.edit_text_fragment_chat_group_info_name)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat_group_info_users)
        errorView = view?.findViewById(R.id.error_view_fragment_chat_group_info)
        floatingButtonChatAddGroupInfo =
            view?.findViewById(R.id.floating_action_button_fragment_chat_add_group_info)
    }

    private fun initListeners() {
        errorView?.setOnRetryClickListener { }
        floatingButtonChatAddGroupInfo?.setOnClickListener {
            when {
                // A non-empty thread id means an existing group is being edited.
                !viewModel.threadId.isNullOrEmpty() -> {
                    if (groupName?.text.isNullOrEmpty() || viewModel.users.isEmpty()) {
                        showCheckToasts()
                    } else {
                        activity?.let { hideKeyboard(it) }
                        saveEditedGroupInfo()
                        // Navigation waits until every save request sent has succeeded, and a
                        // failed one shows its error here instead. With none sent it starts at
                        // once.
                        if (pendingSaveRequests == 0) navigateToChatMessages(viewModel.threadId)
                    }
                }
                else -> {
                    // Create mode: the same name and user checks apply, and navigation waits for
                    // createGroup to succeed and uses the thread id it returns.
                    if (groupName?.text.isNullOrEmpty() || viewModel.users.isEmpty()) {
                        showCheckToasts()
                    } else {
                        activity?.let { hideKeyboard(it) }
                        createGroup(groupName?.text.toString())
                    }
                }
            }
        }
    }

    private fun showCheckToasts() {
        when {
            // At most one toast is shown and the name is checked first. If both the name and the
            // user list are empty, only the name message appears.
            groupName?.text?.isEmpty() == true -> Toast.makeText(
                context,
                getString(R.string.required_field_group_users_info_name),
                Toast.LENGTH_SHORT
            ).show()

            viewModel.users.isEmpty() -> Toast.makeText(
                context,
                getString(R.string.required_field_group_users_info_users),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * In edit mode the adapter is built only after the participant list loads; in create mode it
     * is built at once from the users the view model already holds.
     */
    private fun checkEditability() {
        groupCreatedName = viewModel.groupName
        floatingButtonChatAddGroupInfo?.setImageResource(R.drawable.ic_done)
        when {
            !viewModel.threadId.isNullOrEmpty() -> {
                groupName?.setText(viewModel.groupName)
                getListGroupParticipants()
            }
            else -> initAdapter()
        }
        // Only an explicit false hides the name field and button; a null isCreator leaves them
        // visible.
        if (viewModel.isCreator == false) {
            groupName?.visibility = View.GONE
            floatingButtonChatAddGroupInfo?.visibility = View.GONE
        }
    }

    private fun saveEditedGroupInfo() {
        // Each change goes out as its own request and is skipped when there is nothing to send, so
        // editing only the name makes a single call. Each request sent is counted until it
        // succeeds.
        pendingSaveRequests = 0
        // A null or empty removal list sends no delete request and adds nothing to the count.
        if (!viewModel.removedUsersList.isNullOrEmpty()) {
            pendingSaveRequests++
            viewModel.deleteParticipants(viewModel.removedUsersList)
                .observe(this, Observer { handleSaveResource(it) })
        }
        // Only a null check is made here, so any non-null value sends an add request.
        if (viewModel.addedParticipants != null) {
            pendingSaveRequests++
            viewModel.addParticipants()
                .observe(this, Observer { handleSaveResource(it) })
        }
        // The rename goes out only when the edited text differs from the name captured in
        // checkEditability.
        if (groupCreatedName != groupName?.text.toString()) {
            pendingSaveRequests++
            viewModel.updateGroupName(groupName?.text.toString())
                .observe(this, Observer { handleSaveResource(it) })
        }
    }

    /**
     * Goes to the thread once the last request sent has succeeded. A failed request is never
     * counted off, so the screen stays and shows its error.
     */
    private fun handleSaveResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> if (--pendingSaveRequests == 0) navigateToChatMessages(viewModel.threadId)
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun createGroup(name: String) {
        viewModel.createGroup(name).observe(
            this,
            Observer {
                handleResource(it)
            }
        )
    }

    private fun getListGroupParticipants() {
        viewModel.getListGroupParticipants().observe(
            this,
            Observer {
                handleParticipantsResource(it)
            }
        )
    }

    private fun handleParticipantsResource(resource: Resource<*>) {
        // Only Success is acted on, so loading and error states of this call change nothing on
        // screen.
        if (resource is Resource.Success) {
            handleSuccessParticipantResource()
        }
    }

    private fun handleSuccessParticipantResource() {
        initAdapter()
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<GroupWrapper>)
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * When show is false the list is revealed again and the progress bar is hidden.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<GroupWrapper>) {
        val data = resource.data

        // The thread id comes from the server's response, not from the view model, since a new
        // group has none until it is created.
        navigateToChatMessages(data?.threadId)
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // The error view stays visible after it is shown; no later state here hides it.
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
    }

    private fun navigateToChatMessages(threadId: String?) {
        // The arguments are the current text of the name field, the thread id, a fixed true flag
        // and the creator id from the view model.
        findNavController().navigate(
            ChatGroupInfoFragmentDirections
                .chatMessagesDirection(
                    groupName?.text?.toString(),
                    threadId,
                    true,
                    viewModel.creatorId
                )
        )
    }

    private fun initAdapter() {
        // The adapter receives the whole view model, so it works from the view model's user data.
        adapter = ChatGroupInfoAdapter(viewModel)
        recyclerView?.adapter = adapter
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        when {
            // The edit menu is inflated only for an existing group whose creator flag is true;
            // otherwise the menu stays empty.
            !viewModel.threadId.isNullOrEmpty() -> {
                if (viewModel.isCreator == true) {
                    inflater.inflate(
                        R.menu.menu_fragment_chat_edit_group_info,
                        menu
                    )
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_fragment_chat_message_remove_group -> deleteGroup()
            R.id.item_menu_fragment_chat_message_add_group_users -> addParticipants()
        }
        // The superclass result is returned even when one of the two items was handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun deleteGroup() {
        // Only the positive button sends the delete request; dismissing the dialog leaves the
        // group unchanged.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.title_message_to_delete_group))
            .setMessage(getString(R.string.body_message_to_delete_group))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                viewModel.deleteGroup().observe(
                    this,
                    Observer {
                        handleDeleteGroupResource(it)
                    }
                )
            }
            .show()
    }

    /**
     * Success leaves this screen for the main chat screen, since the deleted group's thread no
     * longer exists.
     */
    fun handleDeleteGroupResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleDeleteGroupSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleDeleteGroupSuccessResource() {
        navigateToMainChatFragment()
    }

    private fun navigateToMainChatFragment() {
        findNavController().navigate(
            ChatGroupInfoFragmentDirections
                .mainChatDirection()
        )
    }

    private fun addParticipants() {
        navigateToAddParticipants()
    }

    private fun navigateToAddParticipants() {
        findNavController().navigate(
            ChatGroupInfoFragmentDirections.chatGroupUsersDirection(
                selectedEditUsers = viewModel.users.map { it.userId ?: "" }.toTypedArray(),
                isEditMode = true
            )
        )
    }

    override fun onDestroyView() {
        progressBar = null
        groupName = null
        recyclerView = null
        adapter = null
        errorView = null
        floatingButtonChatAddGroupInfo = null
        // Pairs with the addObserver call in onViewCreated, so a recreated view does not add the
        // view model as an observer twice.
        lifecycle.removeObserver(viewModel)
        super.onDestroyView()
    }
}
