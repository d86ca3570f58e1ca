package com.dratelin.discussionrooms.details

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.RoomDetails
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.discussionrooms.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This fragment is an implementation of [BaseFragment] and
 * is acting as a view for displaying the details of specific
 * discussion room.
 **/
@Screen("Discussion Details")
class DiscussionDetailsFragment : BaseFragment() {

    companion object {
        /**
         * One close the discussion room.
         */
        const val CLOSE = "1"

        /**
         * Zero open the discussion room.
         */
        const val OPEN = "0"

        /**
         * One approve the discussion room.
         */
        const val APPROVE = "1"

        /**
         * Zero disapprove the discussion room.
         */
        const val DIS_APPROVE = "0"

        /**
         * Zero means students are not allowed to create discussions.
         */
        private const val NOT_ALLOWED = "0"
    }

    @Inject
    lateinit var viewModel: DiscussionDetailsViewModel

    @Inject
    lateinit var prefs: Prefs

    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var progressBar: ProgressBar? = null
    private var floatingActionButton: FloatingActionButton? = null
    private var adapter: DiscussionDetailsAdapter? = null
    private var searchView: SearchView? = null
    private var textViewDiscussionInstruction: MaterialTextView? = null
    private var closedValue: String? = null
    private var approveValue: String = ""

    override val layoutId: Int = R.layout.fragment_discussion_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        // Students and guardians load posts straight away; other roles must first receive the room
        // details, because closedValue decides the adapter and the close menu title, and
        // initListeners runs from handleRoomDetailsSuccessResource once it is known.
        if (prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.GUARDIAN) initListeners() else viewModel.getRoomDetails().observe(
            this,
            Observer(::handleRoomDetailsResource)
        )
        initVisibility()
        initViewModelListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_discussion_rooms, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        searchView =
            menu.findItem(R.id.item_menu_fragment_discussion_rooms_search).actionView as? SearchView

        /**
         * Visible password input, which turns off suggestions.
         */
        searchView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        /**
         * The variable that indicates what the user has searched for.
         */
        var searchFor: String? = ""

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val searchText = newText?.trim()

                // Returning early when the trimmed text is unchanged skips refetching after edits
                // that only add or remove surrounding spaces.
                if (searchText == searchFor) {
                    return true
                }

                searchFor = searchText

                // The 500 ms delay debounces typing: a query runs only if searchFor still equals
                // this text after the wait, so rapid keystrokes trigger one fetch for the last
                // value instead of one per character.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    if (searchText != searchFor)
                        return@launch

                    getPosts()
                }

                return true
            }
        })

        searchView?.setOnCloseListener {
            getPosts()
            return@setOnCloseListener false
        }

        val approveItem =
            menu.findItem(R.id.item_menu_fragment_discussion_rooms_actions_approve)
        val disApproveItem =
            menu.findItem(R.id.item_menu_fragment_discussion_rooms_actions_disapprove)
        val closeItem = menu.findItem(R.id.item_menu_fragment_discussion_rooms_actions_close)

        if (prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.GUARDIAN) {
            approveItem.isVisible = false
            disApproveItem.isVisible = false
            closeItem.isVisible = false
        } else {
            approveItem.isVisible = true
            disApproveItem.isVisible = true
            closeItem.isVisible = true
        }

        // The close item title reflects the current room state: a closed room offers to reopen
        // comments, an open one offers to stop them.
        if (closedValue == CLOSE) {
            closeItem.title = resources.getString(R.string.title_open_topics_comments)
        } else {
            closeItem.title = resources.getString(R.string.title_stop_topics_comments)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_fragment_discussion_rooms_actions_approve -> {
                approveValue = APPROVE
                // closedValue is sent unchanged so approving does not alter the room's open or
                // closed state.
                viewModel.editRoomSettings(closedValue, APPROVE).observe(
                    this, Observer { handleApproveRoomResource(it) }
                )
            }

            R.id.item_menu_fragment_discussion_rooms_actions_disapprove -> {
                approveValue = DIS_APPROVE
                viewModel.editRoomSettings(closedValue, DIS_APPROVE).observe(
                    this, Observer { handleApproveRoomResource(it) }
                )
            }

            R.id.item_menu_fragment_discussion_rooms_actions_close -> {
                // The request sends the opposite of closedValue together with the last chosen
                // approveValue, so toggling close keeps the room's approval choice; closedValue
                // itself flips only in handleCloseRoomSuccessResource.
                if (closedValue == CLOSE) {
                    item.title = resources.getString(R.string.title_open_topics_comments)
                    viewModel.editRoomSettings(OPEN, approveValue).observe(
                        this, Observer { handleCloseRoomResource(it) }
                    )
                } else {
                    item.title = resources.getString(R.string.title_stop_topics_comments)
                    viewModel.editRoomSettings(CLOSE, approveValue).observe(
                        this, Observer { handleCloseRoomResource(it) }
                    )
                }
            }
        }
        // Every branch falls through to the superclass result, so no item is reported as consumed
        // here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Find all views in this fragment.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_discussion_details)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_discussion_details)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_discussion_details)
        errorView = view?.findViewById(R.id.error_view_fragment_discussion_details)
        floatingActionButton =
            view?.findViewById(R.id.floating_action_button_fragment_add_post)
        textViewDiscussionInstruction =
            view?.findViewById(R.id.label_fragment_discussion_room_instructions)
    }

    /**
     * Init visibility condition.
     */
    private fun initVisibility() {
        // The add button is hidden for guardians and whenever students may not create discussions;
        // a closed room hides it as well.
        if (prefs.studentsCreateDiscussions == NOT_ALLOWED || prefs.userRole == UserRole.GUARDIAN) {
            floatingActionButton?.visibility = View.GONE
        }

        if (closedValue == CLOSE) {
            floatingActionButton?.visibility = View.GONE
        }

        // The instruction label is hidden when the instruction is null, empty or only whitespace.
        if (viewModel.instruction.isNullOrBlank() && viewModel.instruction.isNullOrEmpty()) {
            textViewDiscussionInstruction?.visibility = View.GONE
        } else {
            textViewDiscussionInstruction?.text = viewModel.instruction
        }
    }

    /**
     * Set the listeners of the views.
     */
    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshPosts()
        }

        floatingActionButton?.setOnClickListener {
            navigateToAddPost()
        }

        getPosts()
    }

    /**
     * Navigate to add post screen.
     */
    private fun navigateToAddPost() {
        val action = DiscussionDetailsFragmentDirections.addPostDirection(
            resources.getString(R.string.title_fragment_add_post_discussion_room),
            viewModel.roomId
        )
        view?.findNavController()?.navigate(action)
    }

    /**
     * Get the room's posts.
     *
     * @param pageNumber The page number.
     */
    private fun getPosts(pageNumber: Int = 1) {
        // Page 1 means a fresh search or reload, so the adapter's paging state is reset before the
        // new results arrive.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        val searchText = searchView?.query
        viewModel.getPosts(searchText, pageNumber).observe(
            this, Observer {
                handleResource(it)
            }
        )
    }

    /**
     * Refresh the room's posts on pull down on recycler view.
     */
    private fun refreshPosts() {
        val searchText = searchView?.query
        viewModel.refreshPosts(searchText).observe(this,
            Observer {
                handleResource(it)
            })
    }

    /**
     * Handle the resource and display it.
     *
     * @param resource The resource that is returned from the view model.
     */
    private fun handleResource(resource: Resource<*>?) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
            else -> {}
        }
    }

    /**
     * Handle the loading resource and show loading if need.
     *
     * @param resource The resource returned from the view model.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Handle the success resource and assign the items.
     */
    private fun handleSuccessResource() {
        // The adapter is created lazily on the first success; later pages only notify it, because
        // the view model holds the items.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    /**
     * Init the adapter, set it to the recycler view and load more items.
     */
    private fun initAdapter() {
        // closedValue is passed by value here, so a later state change needs a new adapter, as
        // done after closing or opening the room.
        adapter = DiscussionDetailsAdapter(viewModel, closedValue, prefs)
        recyclerView?.adapter = adapter

        adapter?.setOnLoadMoreListener { page ->
            getPosts(page)
        }
    }

    /**
     * Init listeners to the adapter.
     */
    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { view, position ->
            when (view.id) {
                R.id.image_view_row_discussion_post_more -> handleMoreClicked(view, position)

                R.id.comment_layout -> goToPostComments(position)
                R.id.comment -> goToPostComments(position)
            }
        }
    }

    /**
     * Navigate to post comments
     * @param position The position that the user has clicked on.
     */
    private fun goToPostComments(position: Int) {
        val item = viewModel.getPost(position)

        val action = DiscussionDetailsFragmentDirections.discussionRoomCommentsDirection(
            item?.fullName,
            item?.id,
            closedValue,
            approveValue
        )
        findNavController().navigate(action)
    }

    /**
     * Handle the error resource and display the error message.
     *
     * @param resource The resource that is returned from the view model.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        // With items already shown, an error such as a failed next page is reported as a toast so
        // the list stays visible; the full error view is used only when there is nothing to show.
        if (adapter?.getItemsCount() ?: 0 > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            adapter?.finishLoading()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener {
                getPosts()
            }
            adapter?.finishLoading()
        }
    }

    /**
     * View references are cleared because the fragment can outlive its view; searchView, the
     * button and the instruction label are kept until onViewCreated finds the views again.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    /**
     * Handle the more image view on the recycler view.
     *
     * @param position The position that the user has clicked on.
     * @param view The view that the user has clicked on.
     */
    private fun handleMoreClicked(view: View, position: Int) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.menu_discussion_post_actions, popupMenu.menu)

        if (prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.GUARDIAN) {
            // The third popup item is the approve toggle; students and guardians cannot approve
            // posts, so it is hidden for them.
            popupMenu.menu.getItem(2).isVisible = false
        }

        val approvePostValue: String

        // approvePostValue records the post's current state, and the click handler sends the
        // opposite value, so an approved post is disapproved and the reverse.
        if (viewModel.getPost(position)?.approved == true) {
            popupMenu.menu.getItem(2).title =
                resources.getString(R.string.title_row_discussion_post_dis_approve_post)
            approvePostValue = APPROVE
        } else {
            popupMenu.menu.getItem(2).title =
                resources.getString(R.string.title_row_discussion_post_approve_post)
            approvePostValue = DIS_APPROVE
        }

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_menu_discussion_post_actions_delete -> handleDeleteItemClicked(position)
                R.id.item_menu_discussion_post_actions_approve_post -> {
                    if (approvePostValue == APPROVE) {
                        // The post is currently approved, so the request disapproves it.
                        viewModel.approveTopic(position, DIS_APPROVE).observe(
                            this, Observer { handleApprovePostResource(it) }
                        )
                    } else {
                        viewModel.approveTopic(position, APPROVE).observe(
                            this, Observer { handleApprovePostResource(it) }
                        )
                    }
                }
            }
            // Returning true marks every popup click as handled, including items that match no
            // branch.
            return@setOnMenuItemClickListener true
        }
        popupMenu.show()
    }

    /**
     * Handle the dialog which appears after clicking the delete action.
     *
     * @param position The position that the user has clicked on.
     */
    private fun handleDeleteItemClicked(position: Int) {
        AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
            .setTitle(R.string.title_delete_post_dialog)
            .setMessage(getString(R.string.message_delete_post_dialog))
            .setPositiveButton(
                R.string.button_positive_delete_post_dialog
            ) { _, _ -> // Delete.
                viewModel.deletePost(position)
            }
            .setNegativeButton(R.string.button_negative_delete_post_dialog, null)
            .show()
    }

    private fun initViewModelListeners() {
        // Deleting a post reports its removed position through this live data, so only that row is
        // animated out instead of reloading the list.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer { position ->
            adapter?.notifyItemRemoved(position)
        })
    }

    /**
     * Handle the room details resource.
     *
     * @param resource The resource that is returned from the view model.
     */
    private fun handleRoomDetailsResource(resource: Resource<*>?) {
        when (resource) {
            is Resource.Success<*> -> handleRoomDetailsSuccessResource(resource as Resource.Success<BaseWrapper<RoomDetails>>)
            is Resource.Error -> handleRoomDetailsErrorResource(resource)
            else -> {}
        }
    }

    /**
     * Handle the success room details resource.
     *
     * @param resource The resource that is returned from the view model.
     */
    private fun handleRoomDetailsSuccessResource(resource: Resource.Success<BaseWrapper<RoomDetails>>) {
        // A missing closed flag is treated as an open room.
        val closed = resource.data?.data?.closed
        closedValue = if (closed == true) {
            CLOSE
        } else {
            OPEN
        }
        initCloseVisibility()
        initListeners()
    }

    /**
     * Init the condition to handle the visibility of the fab button
     */
    private fun initCloseVisibility() {
        // Unlike initVisibility, this can show the button again, so reopening a room restores it.
        if (closedValue == CLOSE) {
            floatingActionButton?.visibility = View.GONE
        } else {
            floatingActionButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Handle the error of the room details resource.
     *
     * @param resource The resource that is returned from the view model.
     */
    private fun handleRoomDetailsErrorResource(resource: Resource.Error) {
        Toast.makeText(
            context,
            context?.getStringOrElse(
                resource.error.resourceMessage,
                resource.error.message
            ),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Handle the resource for approving a post.
     *
     * @param resource The resource that is returned from the view model.
     */
    private fun handleApprovePostResource(resource: Resource<*>?) {
        when (resource) {
            is Resource.Success<*> -> handleApprovePostSuccessResource()
            is Resource.Error -> handleApprovePostErrorResource(resource)
            else -> {}
        }
    }

    /**
     * Handle the success resource of approving a post.
     */
    private fun handleApprovePostSuccessResource() {
        // After a post's approval changes, the list is refreshed so rows show the new state.
        refreshPosts()
    }

    /**
     * Handle the error resource of approving a post.
     *
     * @param resource The resource that is returned from the view model.
     */
    private fun handleApprovePostErrorResource(resource: Resource.Error) {
        Toast.makeText(
            context,
            context?.getStringOrElse(
                resource.error.resourceMessage,
                resource.error.message
            ),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Handle the resource of approving room.
     *
     * @param resource The resource that is returned from the view model.
     */
    private fun handleApproveRoomResource(resource: Resource<*>?) {
        when (resource) {
            is Resource.Success<*> -> handleApproveRoomSuccessResource()
            is Resource.Error -> handleApproveRoomErrorResource(resource)
            else -> {}
        }
    }

    /**
     * Handle the success resource of approving room.
     */
    private fun handleApproveRoomSuccessResource() {
        // A room approval change can affect which posts are shown, so the list is reloaded.
        refreshPosts()
    }

    /**
     * Handle the error resource of approving room.
     *
     * @param resource The resource that is returned from the view model.
     */
    private fun handleApproveRoomErrorResource(resource: Resource.Error) {
        Toast.makeText(
            context,
            context?.getStringOrElse(
                resource.error.resourceMessage,
                resource.error.message
            ),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Handle the resource of closing room.
     *
     * @param resource The resource that is returned from the view model.
     */
    private fun handleCloseRoomResource(resource: Resource<*>?) {
        when (resource) {
            is Resource.Success<*> -> handleCloseRoomSuccessResource()
            is Resource.Error -> handleCloseRoomErrorResource(resource)
            else -> {}
        }
    }

    /**
     * Handle the success resource of closing room.
     */
    private fun handleCloseRoomSuccessResource() {
        // The local state is flipped only after the server confirms, then the adapter is rebuilt
        // because it captures closedValue at construction and would otherwise keep the old state.
        closedValue = if (closedValue == CLOSE) {
            OPEN
        } else {
            CLOSE
        }
        initCloseVisibility()
        initAdapter()
        initAdapterListeners()
    }

    /**
     * Handle the error resource of closing room.
     *
     * @param resource The resource that is returned from the view model.
     */
    private fun handleCloseRoomErrorResource(resource: Resource.Error) {
        Toast.makeText(
            context,
            context?.getStringOrElse(
                resource.error.resourceMessage,
                resource.error.message
            ),
            Toast.LENGTH_LONG
        ).show()
    }
}
