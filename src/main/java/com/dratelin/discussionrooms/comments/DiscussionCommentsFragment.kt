/*
 * Shows the comments of one discussion in a pull-to-refresh list and lets the user post, delete
 * and approve comments. The injected view model owns the comment data and the loading. Each load
 * call returns a LiveData of Resource, and handleResource routes its Loading, Success and Error
 * states to show or hide the progress bar, the list, the add-comment bar and the error view. The
 * adapter is built on the first Success and is given the view model, so later updates only need
 * notify calls. Delete and approve come from a per-row popup menu, and the user role stored in
 * Prefs decides which actions and inputs appear.
 */
package com.dratelin.discussionrooms.comments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.details.DiscussionDetailsFragment
import javax.inject.Inject

@Screen("Discussion Comments")
class DiscussionCommentsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: DiscussionCommentsViewModel

    @Inject
    lateinit var prefs: Prefs

    private val args: DiscussionCommentsFragmentArgs by navArgs()

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: DiscussionCommentsAdapter? = null
    private var errorView: ErrorView? = null
    private var imageViewAddCommentSubmit: ImageView? = null
    private var editTextAddComment: EditText? = null
    private var relativeLayoutAddCommentParent: RelativeLayout? = null

    override val layoutId: Int = R.layout.fragment_discussion_comments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as an observer of the fragment's own lifecycle, which starts
        // here rather than with the view.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be looked up before the listeners are attached, because initListeners and the
        // observers reach them through these nullable fields.
        findViews()
        initListeners()
        initViewModelListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_discussion_comments)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_discussion_comments)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_discussion_comments)
        errorView = view?.findViewById(R.id.error_view_fragment_discussion_comments)
        imageViewAddCommentSubmit = view?.findViewById(R.id.image_view_fragment_discussion_comments_add_comment_submit)
        editTextAddComment = view?.findViewById(R.id.edit_text_fragment_discussion_comments_add_comment)
        relativeLayoutAddCommentParent = view?.findViewById(R.id.relative_layout_fragment_discussion_comments_add_comment_parent)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshComments()
        }

        imageViewAddCommentSubmit?.setOnClickListener {
            // A blank entry such as three spaces passes isNotEmpty but fails isNotBlank, so only
            // text with a visible character is sent. The field is cleared right after the text is
            // handed to the view model.
            if (editTextAddComment?.text?.isNotEmpty() == true && editTextAddComment?.text?.isNotBlank() == true) {
                viewModel.addComment(editTextAddComment?.text?.toString())
                editTextAddComment?.setText(null)
            }
        }

        // Every emission redraws the list. A true value also restarts loading from page 1, which
        // first resets the adapter's paging.
        viewModel.notifyCommentsAdapterLiveData.observe(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
            if (it) {
                getComments(1)
            }
        }

        viewModel.notifyAddCommentsReachMaxLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }

        // Starts the first load once all listeners are in place. The adapter is still null at this
        // point, so the resetPaging call inside does nothing.
        getComments()
    }

    private fun getComments(pageNumber: Int = 1) {
        // Only a first-page request resets the adapter's paging state. Higher page numbers leave
        // it untouched.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }

        // The fragment itself is the observer owner here, not viewLifecycleOwner, so each call
        // adds an observer bound to the fragment's lifecycle.
        viewModel.getComments(pageNumber).observe(this) {
            handleResource(it)
        }
    }

    private fun refreshComments() {
        viewModel.refreshComments().observe(this) {
            handleResource(it)
        }
    }

    private fun handleResource(resource: Resource<*>) {
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success) {
            handleSuccessResource()
        } else if (resource is Resource.Error) {
            handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true, the progress bar replaces the list, the input and the error view.
        // When it is false, the list comes back and the swipe-refresh spinner stops.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
            relativeLayoutAddCommentParent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
            // Guardians never get the add-comment bar. The closeValue check runs after the role
            // check, so a value of "1" hides the bar for every role.
            if (prefs.userRole != UserRole.GUARDIAN) {
                relativeLayoutAddCommentParent?.visibility = View.VISIBLE
            }
            if(args.closeValue == "1") {
                relativeLayoutAddCommentParent?.visibility = View.GONE
            }
        }
    }

    private fun handleSuccessResource() {
        // The adapter is created on the first successful load, and its click listener is attached
        // only then. Later successes only ask it to redraw, and finishLoading runs in both cases.
        if (adapter === null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = DiscussionCommentsAdapter(requireActivity(), viewModel, prefs)
        recyclerView?.adapter = adapter
    }

    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { view, position ->
            if (view.id == R.id.image_view_row_discussion_comment_more) {
                handleMoreClicked(view, position)
            }
        }
    }

    private fun handleMoreClicked(view: View, position: Int) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.menu_discussion_comment_actions, popupMenu.menu)
        val approvePostValue: String

        if (prefs.userRole == UserRole.STUDENT) {
            // Students and guardians do not see the third menu item, whose title is set below to
            // an approve or disapprove label.
            popupMenu.menu.getItem(2).isVisible = false
        } else if (prefs.userRole == UserRole.GUARDIAN) {
            popupMenu.menu.getItem(2).isVisible = false
        }

        // "1" means the comment is currently approved, so the action will disapprove it
        if (viewModel.getComment(position)?.approved == true) {
            popupMenu.menu.getItem(2).title = resources.getString(R.string.title_row_discussion_post_dis_approve_post)
            // approvePostValue records the comment's current state: APPROVE for an approved
            // comment, DIS_APPROVE otherwise. The click handler sends the opposite value, so an
            // approved comment gets DIS_APPROVE and any other comment gets APPROVE.
            approvePostValue = DiscussionDetailsFragment.APPROVE
        } else {
            popupMenu.menu.getItem(2).title = resources.getString(R.string.title_row_discussion_post_approve_post)
            approvePostValue = DiscussionDetailsFragment.DIS_APPROVE
        }

        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_menu_discussion_comment_actions_delete -> {
                    handleDeleteItemClicked(position)
                }
                R.id.item_menu_discussion_comment_actions_approve_post -> {
                    if (approvePostValue == DiscussionDetailsFragment.APPROVE) {
                        viewModel.approveTopic(position, DiscussionDetailsFragment.DIS_APPROVE).observe(this) {
                            handleApprovePostResource(it)
                        }
                    } else {
                        viewModel.approveTopic(position, DiscussionDetailsFragment.APPROVE).observe(this) {
                            handleApprovePostResource(it)
                        }
                    }
                }
            }
            // Returning true marks the click as handled for every menu item.
            return@setOnMenuItemClickListener true
        }
        popupMenu.show()
    }

    private fun handleDeleteItemClicked(position: Int) {
        // The view model deletes the comment only after the positive button is pressed. The
        // negative button has no listener and just dismisses the dialog.
        AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
            .setTitle(context?.getString(R.string.title_delete_discussion_dialog))
            .setMessage(context?.getString(R.string.message_delete_discussion_dialog))
            .setPositiveButton(context?.getString(R.string.button_positive_delete_discussion_dialog)) { _, _ ->
                viewModel.deleteDiscussionComment(position)
            }
            .setNegativeButton(context?.getString(R.string.button_negative_delete_discussion_dialog), null)
            .show()
    }

    private fun initViewModelListeners() {
        // Tells the adapter to remove only the row at the position the view model emits, instead
        // of redrawing the whole list.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner) {
            adapter?.notifyItemRemoved(it)
        }
    }

    fun handleApprovePostResource(resource: Resource<*>) {
        if (resource is Resource.Success) {
            handleApprovePostSuccessResource()
        } else if (resource is Resource.Error) {
            handleApprovePostErrorResource(resource)
        }
    }

    private fun handleApprovePostSuccessResource() {
        // After an approve or disapprove succeeds, the list is reloaded through refreshComments,
        // so the changed approval is read back from a fresh load.
        refreshComments()
    }

    private fun handleApprovePostErrorResource(resource: Resource.Error) {
        // Passes both the resource message and the plain message to getStringOrElse, which chooses
        // the text for the toast.
        Toast.makeText(context, context?.getStringOrElse(resource.error.resourceMessage, resource.error.message), Toast.LENGTH_LONG).show()
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // If comments are already on screen, an error only shows a toast and the list stays. The
        // full error view appears only when the adapter is null or holds 0 items.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            return
        }
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            // Retry reloads from page 1, which resets the adapter's paging if the adapter exists.
            getComments()
        }
        adapter?.finishLoading()
    }

    override fun onDestroyView() {
        // Drops references to views that no longer exist. The adapter is cleared too, so the next
        // view gets a fresh adapter on its first successful load.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
