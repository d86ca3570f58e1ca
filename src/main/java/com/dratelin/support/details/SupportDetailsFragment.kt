package com.dratelin.support.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.isCorrectUrl
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.SupportWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.support.R
import com.dratelin.support.databinding.FragmentSupportDetailsBinding
import com.dratelin.support.dialog.CustomAlertDialog
import com.google.android.material.button.MaterialButton

import javax.inject.Inject

@Screen("SupportDetails")
class SupportDetailsFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: SupportDetailsViewModel

    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    @Inject
    lateinit var prefs: Prefs

    private var cardViewRoot: CardView? = null

    private var recyclerViewComments: RecyclerView? = null

    var scrollView: NestedScrollView? = null

    private var editTextAddComment: EditText? = null

    private var progressBar: ProgressBar? = null

    private var errorView: ErrorView? = null

    private var relativeLayoutAddCommentSubmit: View? = null

    private var supportDetailsInfoLayout: View? = null

    var viewActionsLine: View? = null

    private var checkBoxShowDetailsInfo: AppCompatCheckBox? = null

    private var textViewPriority: AppCompatTextView? = null

    private var textViewType: AppCompatTextView? = null

    private var textViewModule: AppCompatTextView? = null

    private var textViewStatus: AppCompatTextView? = null

    private var textViewProblemLink: AppCompatTextView? = null

    private var buttonAttachmentButton: MaterialButton? = null


    @LayoutRes
    override val layoutId: Int = R.layout.fragment_support_details

    /**
     * The popups are created lazily because requireContext() is only valid once the fragment is
     * attached.
     */
    private val listTypePopupView: ListPopupWindow by lazy { ListPopupWindow(requireContext()) }

    private val listModulePopupView: ListPopupWindow by lazy { ListPopupWindow(requireContext()) }

    private val listPriorityPopupView: ListPopupWindow by lazy { ListPopupWindow(requireContext()) }

    private val listStatusPopupView: ListPopupWindow by lazy { ListPopupWindow(requireContext()) }

    internal var commentsAdapter: SupportDetailsCommentsAdapter? = null

    var canLoadMoreComments = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be found before listeners and observers are set, because those use the fields
        // with safe calls and would silently do nothing on null.
        findViews()
        initViewsListeners()
        initViewModelListeners()
        // Loading starts last so that every observer and listener is in place before the first
        // result arrives.
        getDetails()
    }

    private fun findViews() {
        cardViewRoot = view?.findViewById(R.id.card_view_fragment_support_details_root)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_support_details)
        errorView = view?.findViewById(R.id.error_view_fragment_support_details)
        recyclerViewComments =
            view?.findViewById(R.id.recycler_view_fragment_support_details_comments)
        editTextAddComment =
            view?.findViewById(R.id.edit_text_fragment_support_details_add_comment)
        scrollView = view?.findViewById(R.id.scroll_view_fragment_support_details)
        viewActionsLine = view?.findViewById(R.id.view_fragment_support_details_actions_line)
        relativeLayoutAddCommentSubmit =
            view?.findViewById(R.id.relative_layout_fragment_support_details_add_comment_submit_parent)
        supportDetailsInfoLayout =
            view?.findViewById(R.id.support_details)
        checkBoxShowDetailsInfo =
            view?.findViewById(R.id.check_box_support_details_section_show_hide)
        buttonAttachmentButton = view?.findViewById(
            R.id.button_support_details_section_ticket_download_button
        )
        textViewPriority = view?.findViewById(
            R.id.text_view_support_details_section_ticket_priority_value
        )
        textViewType =
            view?.findViewById(R.id.text_view_support_details_section_ticket_type_value)
        textViewModule = view?.findViewById(
            R.id.text_view_support_details_section_ticket_module_value
        )
        textViewStatus =
            view?.findViewById(R.id.text_view_row_support_type_value)
        textViewProblemLink = view?.findViewById(
            R.id.text_view_support_details_section_ticket_problem_link_value
        )
    }

    private fun initViewsListeners() {

        errorView?.setOnRetryClickListener { getDetails() }

        // add a new comment
        relativeLayoutAddCommentSubmit?.setOnClickListener {
            // A comment is only sent when the text is neither empty nor made of whitespace only;
            // afterwards the field is cleared so the same text is not submitted twice.
            if (editTextAddComment?.text?.isNullOrEmpty() == false &&
                !editTextAddComment?.text.isNullOrBlank()
            ) {
                viewModel.addComment(editTextAddComment?.text.toString())
                editTextAddComment?.setText(null)
            }
        }

        // load more comments when the scroll reaches the bottom
        scrollView?.let { listenedView ->
            listenedView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val childAt: View = listenedView.getChildAt(listenedView.childCount - 1)
                // Distance in pixels between the bottom of the scroll view's last child and the
                // bottom of the visible area; e.g. child bottom 2000, height 1200, scrollY 795
                // gives 5, which is within the 10 px threshold and starts the next page.
                val diff: Int = childAt.bottom - (listenedView.height + scrollY)
                if (diff <= 10 && canLoadMoreComments) {
                    // The flag is cleared before the request so that further scroll events
                    // arriving while the page loads do not start a second request;
                    // handleCommentsLoadingResource sets it back once loading stops.
                    canLoadMoreComments = false
                    getComments()
                }
            }
        }
        textViewProblemLink?.setOnClickListener {
            val problemLink = viewModel.getSupportProblemFullLink()
            // The link from the view model is only checked here; the URL actually opened is taken
            // from the text shown in textViewProblemLink, so both must stay in sync through the
            // binding.
            if (problemLink.isCorrectUrl(problemLink)) {
                // FLAG_ACTIVITY_NEW_TASK is added to the injected intent on every click, and flags
                // persist on that shared intent.
                customTabsIntent.intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                customTabsIntent.launchUrl(
                    requireContext(),
                    Uri.parse(textViewProblemLink?.text.toString())
                )
            } else Toast.makeText(
                context,
                getString(
                    R.string
                        .validation_fragment_add_support_invalid_url
                ),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * This method will implement the listeners of the 'show details info' section: the show/hide
     * toggle of the section, the attachments button and the toast messages of the view model.
     */
    private fun supportDetailsInfoSectionListener() {
        // The checkbox state drives the info section: checked shows it with a hide arrow,
        // unchecked hides it with a show arrow.
        this.checkBoxShowDetailsInfo?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                this.checkBoxShowDetailsInfo?.setButtonDrawable(R.drawable.ic_keyboard_arrow_hide_black)
                supportDetailsInfoLayout?.visibility = View.VISIBLE
            } else {
                this.checkBoxShowDetailsInfo?.setButtonDrawable(R.drawable.ic_arrow_drop_show_black)
                supportDetailsInfoLayout?.visibility = View.GONE
            }
        }
        buttonAttachmentButton?.setOnClickListener {
            val attachments = viewModel.getSupportAttachmentList()
            // The attachments dialog is only shown when the view model holds a list; a null list
            // makes the button do nothing.
            if (attachments != null)
                CustomAlertDialog(
                    requireActivity(), attachments
                ).show()
        }
        // This observer is registered from handleSuccessResource, so every successful details
        // result adds one more toast observer.
        viewModel.toastLiveData.observe(
            this,
            Observer {
                // The toast source is either a string resource id (Int) or a ready String; any
                // other type fails the cast with a ClassCastException.
                val message = if (it is Int) getString(it) else it as String
                Toast.makeText(
                    context,
                    message,
                    Toast.LENGTH_LONG
                ).show()
            }
        )
    }

    private fun initViewModelListeners() {
        viewModel.notifyCommentsAdapterLiveData.observe(viewLifecycleOwner, Observer {
            commentsAdapter?.notifyDataSetChanged()
            // Scrolling is posted so it runs after the adapter change has been laid out; the
            // target is the y position of the actions line, falling back to the top when that view
            // is missing.
            scrollView?.post {
                scrollView?.smoothScrollTo(0, viewActionsLine?.y?.toInt() ?: 0)
            }
        })
    }

    private fun getDetails() {
        // The details request is observed with the fragment as lifecycle owner, so the retry
        // button adds another observer each time it is pressed; comments are requested straight
        // after, without waiting for the details.
        viewModel.getDetails().observe(this, Observer(::handleDetailsResource))
        getComments()
    }

    /**
     * This method will implement [Resource] of the support statuses request and will catch
     * every type resource 'Success', 'Error' or 'Loading' based on its state.
     * @param resources Resource of the support statuses request
     */
    private fun handleSupportStatusesResource(resources: Resource<*>) {
        when (resources) {
            is Resource.Loading -> handleSupportStatusesLoadingResource(resources)
            is Resource.Success<*> -> handleSupportStatusesSuccessResource()
            is Resource.Error -> handleSupportStatusesErrorResource(resources)
        }
    }

    /**
     * This method will implement a Toast message error resource for [handleSupportStatusesResource]
     * with message details on it.
     * @param resources Resources are Error type of [Resource]
     */
    private fun handleSupportStatusesErrorResource(resources: Resource.Error) {
        Toast.makeText(
            requireContext(),
            resources.error.message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * This method will implement a [Resource.Loading] resource for [handleSupportStatusesResource] with a
     * [ProgressBar] to display on screen.
     * @param resources Resources are Loading type of [Resource]
     */
    private fun handleSupportStatusesLoadingResource(resources: Resource.Loading) {
        progressBar?.visibility = if (resources.show) View.VISIBLE else View.GONE
    }

    /**
     * This method will implement a [Resource.Success] resource for [handleSupportStatusesResource] and
     * will display every support status to user to allow him submit any to any other status.
     */
    private fun handleSupportStatusesSuccessResource() {
        // The same list backs the adapter and the click handler, so the position passed to
        // updateStatus indexes the title that was shown.
        val statuses = viewModel.getSupportStatusesTitles()
        listStatusPopupView.setAdapter(
            ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                statuses
            )
        )
        listStatusPopupView.setOnItemClickListener { _, _, position, _ ->
            textViewStatus?.text = statuses[position]
            this.listStatusPopupView.dismiss()
            // The popup is dismissed before the update so the list closes even if the update
            // triggers further UI changes.
            viewModel.updateStatus(position)
        }
        listStatusPopupView.anchorView = textViewStatus
        listStatusPopupView.width = ViewGroup.LayoutParams.MATCH_PARENT
        textViewStatus?.setOnClickListener { this.listStatusPopupView.show() }
    }

    /**
     * This method will implement [Resource] of the support priorities request and will catch
     * every type resource 'Success', 'Error' or 'Loading' based on its state.
     * @param resources Resource of the support priorities request
     */
    private fun handleSupportPriorityResource(resources: Resource<*>) {
        when (resources) {
            is Resource.Loading -> handleSupportPriorityLoadingResource(resources)
            is Resource.Success<*> -> handleSupportPrioritySuccessResource()
            is Resource.Error -> handleSupportPriorityErrorResource(resources)
        }
    }

    /**
     * This method will implement  a Toast message error resource for
     * [handleSupportPriorityResource] with message details on it.
     * @param resources Resources are Error type of [Resource]
     */
    private fun handleSupportPriorityErrorResource(resources: Resource.Error) {
        Toast.makeText(
            requireContext(),
            resources.error.message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * This method will implement  a [Resource.Loading] resource for
     * [handleSupportPriorityResource] with a [ProgressBar] to display on screen.
     * @param resources Resources are Loading type of [Resource]
     */
    private fun handleSupportPriorityLoadingResource(resources: Resource.Loading) {
        progressBar?.visibility = if (resources.show) View.VISIBLE else View.GONE
    }

    /**
     * This method will implement a [Resource.Success] resource for
     * [handleSupportPriorityResource] and will display every support priority to user
     * to allow him submit any to any other priority.
     */
    private fun handleSupportPrioritySuccessResource() {
        val priorities = viewModel.getSupportPrioritiesTitles()
        listPriorityPopupView.setAdapter(
            ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                priorities
            )
        )
        listPriorityPopupView.setOnItemClickListener { _, _, position, _ ->
            textViewPriority?.text = priorities[position]
            this.listPriorityPopupView.dismiss()
            viewModel.updatePriority(position)
        }
        listPriorityPopupView.anchorView = textViewPriority
        listPriorityPopupView.width = ViewGroup.LayoutParams.MATCH_PARENT
        val userId = prefs.userId
        // Only the ticket creator may change the priority; others get no click listener and lose
        // the dropdown arrow.
        if (userId == this.viewModel.creatorId) {
            textViewPriority?.setOnClickListener { this.listPriorityPopupView.show() }
        } else {
            this.textViewPriority?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * This method will implement [Resource] of the support types request and will catch
     * every type resource 'Success', 'Error' or 'Loading' based on its state.
     * @param resources Resource of the support types request
     */
    private fun handleSupportTypeResource(resources: Resource<*>) {
        when (resources) {
            is Resource.Loading -> handleSupportTypeLoadingResource(resources)
            is Resource.Success<*> -> handleSupportTypeSuccessResource()
            is Resource.Error -> handleSupportTypeErrorResource(resources)
        }
    }

    /**
     * This method will implement a Toast message error resource for
     * [handleSupportTypeResource] with message details on it.
     * @param resources Resources are Error type of [Resource]
     */
    private fun handleSupportTypeErrorResource(resources: Resource.Error) {
        Toast.makeText(
            requireContext(),
            resources.error.message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * This method will implement  a [Resource.Loading] resource for
     * [handleSupportTypeResource] with a [ProgressBar] to display on screen.
     * @param resources Resources are Loading type of [Resource]
     */
    private fun handleSupportTypeLoadingResource(resources: Resource.Loading) {
        progressBar?.visibility = if (resources.show) View.VISIBLE else View.GONE
    }

    /**
     * This method will implement a [Resource.Success] resource for
     * [handleSupportTypeResource] and will display every support type to user
     * to allow him submit any to any other type.
     */
    private fun handleSupportTypeSuccessResource() {
        val types = viewModel.getSupportTypeTitles()
        listTypePopupView.setAdapter(
            ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                types
            )
        )
        listTypePopupView.setOnItemClickListener { _, _, position, _ ->
            textViewType?.text = types[position]
            this.listTypePopupView.dismiss()
            viewModel.updateType(position)
        }
        listTypePopupView.anchorView = textViewType
        listTypePopupView.width = ViewGroup.LayoutParams.MATCH_PARENT
        val userId = prefs.userId
        // Only the ticket creator may change the type; for everyone else the arrow drawable is
        // removed so the field no longer looks editable.
        if (userId == this.viewModel.creatorId) {
            textViewType?.setOnClickListener { this.listTypePopupView.show() }
        } else {
            this.textViewType?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * This method will implement [Resource] of the support modules request and will catch
     * every type resource 'Success', 'Error' or 'Loading' based on its state.
     * @param resources Resource of the support modules request
     */
    private fun handleSupportModuleResource(resources: Resource<*>) {
        when (resources) {
            is Resource.Loading -> handleSupportModuleLoadingResource(resources)
            is Resource.Success<*> -> handleSupportModuleSuccessResource()
            is Resource.Error -> handleSupportModuleErrorResource(resources)
        }
    }

    /**
     * This method will implement a Toast message error resource for
     * [handleSupportModuleResource] with message details on it.
     * @param resources Resources are Error type of [Resource]
     */
    private fun handleSupportModuleErrorResource(resources: Resource.Error) {
        Toast.makeText(
            requireContext(),
            resources.error.message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * This method will implement  a [Resource.Loading] resource for
     * [handleSupportModuleResource] with a [ProgressBar] to display on screen.
     * @param resources Resources are Loading type of [Resource]
     */
    private fun handleSupportModuleLoadingResource(resources: Resource.Loading) {
        progressBar?.visibility = if (resources.show) View.VISIBLE else View.GONE
    }

    /**
     * This method will implement a [Resource.Success] resource for
     * [handleSupportModuleResource] and will display every support module to user
     * to allow him submit any to any other module.
     */
    private fun handleSupportModuleSuccessResource() {
        val modules = viewModel.getSupportModulesTitles()
        listModulePopupView.setAdapter(
            ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                modules
            )
        )
        listModulePopupView.setOnItemClickListener { _, _, position, _ ->
            textViewModule?.text = modules[position]
            this.listModulePopupView.dismiss()
            viewModel.updateModule(position)
        }
        listModulePopupView.anchorView = textViewModule
        listModulePopupView.width = ViewGroup.LayoutParams.MATCH_PARENT
        val userId = prefs.userId
        // Only the ticket creator may change the module; for everyone else the arrow drawable is
        // removed so the field no longer looks editable.
        if (userId == this.viewModel.creatorId) {
            textViewModule?.setOnClickListener { this.listModulePopupView.show() }
        } else {
            this.textViewModule?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * This method will retrieve the comments of the current support ticket
     * from [SupportDetailsViewModel.comments]
     */
    fun getComments() {
        // Each call adds an observer to viewModel.comments with this fragment as owner, and the
        // same property is read again on every scroll-to-bottom, so the comments handler may run
        // once per registered observer.
        viewModel.getComments().observe(this, Observer(::handleCommentsResource))
    }

    /**
     * This method will implement [Resource] of every support ticket request and will catch every
     * type resource 'Success',
     * 'Error' or 'Loading' based on its state and then display every info of support ticket to
     * user's view
     * @param resources Resources are different types of [SupportWrapper]
     */
    private fun handleDetailsResource(resources: Resource<*>) {
        when (resources) {
            is Resource.Loading -> handleDetailsLoadingResource(resources)
            is Resource.Success<*> -> handleSuccessResource(
                resources as Resource.Success<BaseWrapper<SupportWrapper>>
            )
            is Resource.Error -> handleDetailsErrorResource(resources)
        }
    }

    /**
     * This method will implement a [Resource.Loading] resource for
     * [handleDetailsResource] with a [ProgressBar] to display on screen.
     * @param resources Resources are Loading type of [Resource]
     */
    private fun handleDetailsLoadingResource(resources: Resource.Loading) {
        // Posting to the progress bar defers the visibility swap to the UI thread after the
        // current layout pass; the card and the progress bar are always shown opposite each other.
        progressBar?.post {
            progressBar?.visibility = if (resources.show) View.VISIBLE else View.GONE
            cardViewRoot?.visibility = if (resources.show) View.GONE else View.VISIBLE
        }
    }

    /**
     * This method will implement a [Resource.Success] resource for
     * [handleDetailsResource] and will display every support request info to
     * user in a page as a ticket info.
     */
    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<SupportWrapper>>) {
        // The ticket is only bound when both the wrapper and its inner data are non-null; the
        // admin handling, status list and info-section listeners run even when there is no data.
        resource.data?.data?.let { data ->
            bind<FragmentSupportDetailsBinding> { this?.supportTickets = data }
        }
        handleAdminView()
        // Statuses are requested only after the details succeed, since the status popup depends on
        // the loaded ticket.
        viewModel.getSupportStatuses().observe(this, Observer(::handleSupportStatusesResource))
        supportDetailsInfoSectionListener()
    }

    /**
     * This method will show the error of [handleDetailsResource] in the [ErrorView].
     * @param resources Resources are Error type of [Resource]
     */
    private fun handleDetailsErrorResource(resources: Resource.Error) {
        errorView?.setError(resources)
    }

    /**
     * This method will implement [Resource] of the comments request
     * and will catch the 'Success' or 'Loading' type resource based on its state.
     * @param resources Resources are different types of comment requests
     */
    private fun handleCommentsResource(resources: Resource<*>) {
        when (resources) {
            is Resource.Loading -> handleCommentsLoadingResource(resources)

            is Resource.Success<*> -> handleCommentsSuccessResource()
            else -> Unit
        }
    }

    /**
     * For non admin users this method will observe [SupportDetailsViewModel.supportTypes],
     * [SupportDetailsViewModel.supportModules] and [SupportDetailsViewModel.supportPriorities];
     * for admins it will remove the drawables of the priority, module and type fields.
     */
    private fun handleAdminView() {
        // Non-admin users load types, modules and priorities so they can edit them; admins get the
        // field drawables removed and no popups.
        if (prefs.userRole != UserRole.ADMIN) {
            viewModel.getSupportTypes().observe(this, Observer(::handleSupportTypeResource))

            viewModel.getSupportModules().observe(this, Observer(::handleSupportModuleResource))

            viewModel.getSupportPriorities()
                .observe(this, Observer(::handleSupportPriorityResource))
        } else {
            // setCompoundDrawables with nulls clears the arrow drawables of all three fields for
            // admins.
            this.textViewPriority?.setCompoundDrawables(null, null, null, null)
            this.textViewModule?.setCompoundDrawables(null, null, null, null)
            this.textViewType?.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * This method will implement a [Resource.Loading] resource for
     * [handleCommentsResource]
     * @param resources Resources are Loading type of [Resource]
     */
    private fun handleCommentsLoadingResource(resources: Resource.Loading) {
        // Comments can only be paged again once the current comments request reports that loading
        // has stopped; while show is true, scroll-triggered requests stay blocked.
        canLoadMoreComments = !resources.show
    }

    /**
     * This method will implement a [Resource.Success] resource for
     * [handleCommentsResource] to display every comment in its request
     */
    private fun handleCommentsSuccessResource() {
        // The adapter is created on the first successful comments result and only refreshed
        // afterwards; a recreated RecyclerView is given the existing adapter again.
        if (commentsAdapter == null) {
            initAdapter()
        } else {
            if (recyclerViewComments?.adapter !== commentsAdapter) {
                recyclerViewComments?.adapter = commentsAdapter
            }
            commentsAdapter?.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        // The adapter receives the view model itself and reads comments from it, so notifying the
        // adapter is enough after the view model's list changes.
        commentsAdapter = SupportDetailsCommentsAdapter(requireActivity(), viewModel)
        recyclerViewComments?.adapter = commentsAdapter
    }
}
