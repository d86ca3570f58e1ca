/*
 * Shows one e-portfolio's details and a paged list of comments, all fed by an injected view model.
 * onViewCreated looks up the views, observes the background colour, wires the click and scroll
 * listeners, then requests the details and the first page of comments. Details resources switch
 * between the progress bar, the card, the error view and the data binding. Comment resources set
 * canLoadMoreComments, which gates the scroll-triggered loading of further pages. The comments
 * adapter is created on the first comment success and only notified after that.
 */
package com.dratelin.eportfolio.details

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.eportfolio.R
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBinding
import javax.inject.Inject

@Screen("EPortfolio Details")
class EPortfolioDetailsFragment : BaseBindingFragment() {

    /**
     * Used in onViewCreated, so it must be injected before the view is created, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var viewModel: EPortfolioDetailViewModel

    override val layoutId: Int
        get() = R.layout.fragment_e_potfolio_details

    private var cardViewRoot: CardView? = null
    private var progressBar: ProgressBar? = null
    private var imageViewRowEPortfolioImage: ImageView? = null
    private var editTextAddComment: EditText? = null
    private var errorView: ErrorView? = null
    private var recyclerViewComments: RecyclerView? = null
    internal var commentsAdapter: EPortfolioCommentsAdapter? = null
    private var scrollView: NestedScrollView? = null
    private var viewActionsLine: View? = null
    private var buttonViewAttachment: View? = null
    private var relativeLayoutAddCommentSubmit: View? = null
    /**
     * Stays false until a comments Loading resource with show set to false arrives, so the scroll
     * listener cannot request a page while another is still in flight.
     */
    internal var canLoadMoreComments: Boolean = false


    /**
     * findViews must run first, because the listeners and handlers read the view fields it sets;
     * getDetails runs last, once every observer and listener exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initBackgroundColor()
        initViewsListeners()
        initViewModelListeners()
        getDetails()
    }

    /**
     * Each lookup yields null if the view or the id is absent, so every later use goes through a
     * safe call.
     */
    private fun findViews() {
        imageViewRowEPortfolioImage = view?.findViewById(R.id.imageViewRowEPortfolioImage)
        cardViewRoot = view?.findViewById(R.id.card_view_fragment_e_portfolio_details_root)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_e_portfolio_details)
        errorView = view?.findViewById(R.id.error_view_fragment_e_portfolio_details)
        recyclerViewComments = view?.findViewById(R.id.recycler_view_fragment_e_portfolio_details_comments)
        editTextAddComment = view?.findViewById(R.id.edit_text_fragment_e_portfolio_details_add_comment)
        scrollView = view?.findViewById(R.id.scroll_view_fragment_e_portfolio_details)
        viewActionsLine = view?.findViewById(R.id.view_fragment_e_portfolio_details_actions_line)
        buttonViewAttachment = view?.findViewById(R.id.button_fragment_e_portfolio_details_view_attachment)
        relativeLayoutAddCommentSubmit = view?.findViewById(
                R.id.relative_layout_fragment_e_portfolio_details_add_comment_submit_parent)
    }

    private fun initBackgroundColor() {

        viewModel.getBackgroundColor().observe(this, Observer {
            setBackgroundColor(it)
        })
    }

    private fun setBackgroundColor(backgroundColor: BackgroundColor?) {
        // A null colour gives resource id 0, which clears the image background instead of
        // throwing.
        imageViewRowEPortfolioImage?.setBackgroundResource(backgroundColor?.resId ?: 0)
    }

    private fun initViewsListeners() {
        errorView?.setOnRetryClickListener {
            getDetails()
        }

        relativeLayoutAddCommentSubmit?.setOnClickListener {
            // Only text containing at least one non-whitespace character is sent.
            if (editTextAddComment?.text.isNullOrEmpty().not() &&
                    editTextAddComment?.text.isNullOrBlank().not()) {
                viewModel.addComment(editTextAddComment?.text.toString())
                // Clears the field after handing the text to the view model, so the same comment
                // is not submitted twice.
                editTextAddComment?.setText(null)
            }
        }

        // Load more comments once the scroll reaches (near) the bottom of the content
        scrollView?.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->

            val view = v.getChildAt(v.childCount - 1) as View

            // Distance from the visible bottom to the last child's bottom; for example, a bottom
            // of 2000, a height of 800 and a scrollY of 1195 give 5, which is within 10, so the
            // next page loads.
            val diff = view.bottom - (v.height + scrollY)
            if (diff <= 10 && canLoadMoreComments) {
                // Cleared before requesting, so further scroll events fired before the Loading
                // resource arrives do not start duplicate loads.
                canLoadMoreComments = false
                getComments()
            }
        }

        buttonViewAttachment?.setOnClickListener {

            // Without an attachment id there is nothing to open, so a toast is shown instead of
            // navigating.
            if (viewModel.ePortfolio?.attachmentId == null) {
                Toast.makeText(context,
                        getString(R.string.toast_fragment_eportfolio_details_no_attachment),
                        Toast.LENGTH_LONG).show()

            } else {
                val attachmentId = viewModel.ePortfolio?.attachmentId
                val courseName = viewModel.ePortfolio?.title
                // The attachment screen is always given gray, whatever colour this screen uses.
                val color = BackgroundColor.GRAY

                findNavController().navigate(EPortfolioDetailsFragmentDirections.
                actionNavigationFragmentMainActivityAttachmentDetails(attachmentId,
                        courseName, color))
            }
        }
    }

    private fun initViewModelListeners() {

        viewModel.notifyCommentsAdapterLiveData.observe(viewLifecycleOwner, Observer {
            commentsAdapter?.notifyDataSetChanged()
            // Posting defers the scroll until after layout, so the actions line's y reflects the
            // refreshed comment list.
            scrollView?.post {
                scrollView?.smoothScrollTo(0, viewActionsLine?.y?.toInt() ?: 0)
            }
        })
    }

    private fun getDetails() {
        // Errors from this call reach the error view, whose retry listener calls back into this
        // method and so also refetches the comments.
        viewModel.getDetails().observe(this, Observer { resource: Resource<*> ->
            handleDetailsResource(resource)
        })

        getComments()
    }

    /**
     * Internal because the scroll listener also calls it to fetch each further page.
     */
    internal fun getComments() {
        viewModel.getComments().observe(this, Observer {
            handleCommentsResource(it)
        })

    }

    @Suppress("DEPRECATION")
    private fun handleDetailsResource(it: Resource<*>) {
        // The cast is unchecked; a Success here is assumed to hold a BaseWrapper of
        // EPortfolioDetailsWraper.
        when (it) {
            is Resource.Loading -> handleDetailsLoadingResource(it)
            is Resource.Success<*> ->
                handleDetailsSuccessResource(
                        it as Resource.Success<BaseWrapper<EPortfolioDetailsWraper>>)
            is Resource.Error -> handleDetailsErrorResource(it)
        }
    }


    private fun handleDetailsLoadingResource(it: Resource.Loading) {
        // show true hides the card behind the progress bar, and show false reverses it.
        progressBar?.post {
            progressBar?.visibility = if (it.show) View.VISIBLE else View.GONE
            cardViewRoot?.visibility = if (it.show) View.GONE else View.VISIBLE
        }
    }

    private fun handleDetailsSuccessResource(it: Resource.Success<BaseWrapper<EPortfolioDetailsWraper>>) {

        // The binding is only updated when the nested eportfolio is non-null; otherwise it keeps
        // its previous value.
        bind<FragmentEPotfolioDetailsBinding> { _ ->
            it.data?.data?.eportfolio?.let { details ->
                this?.ePortfolio = details
            }
        }
    }

    private fun handleDetailsErrorResource(it: Resource.Error) {
        errorView?.setError(it)
    }

    @Suppress("DEPRECATION")
    private fun handleCommentsResource(it: Resource<*>) {

        // Comment errors are ignored, so canLoadMoreComments keeps the value set by the last
        // Loading resource.
        when (it) {
            is Resource.Loading -> handleCommentsLoadingResource(it)
            is Resource.Success<*> ->
                handleCommentsSuccessResource()
            else -> Unit
        }

    }

    private fun handleCommentsLoadingResource(it: Resource.Loading) {
        canLoadMoreComments = !it.show
    }

    private fun handleCommentsSuccessResource() {
        // The adapter is built on the first success, because it is constructed with the view model
        // it reads from; later pages only need a refresh.
        if (commentsAdapter == null) {
            initAdapter()
        } else {
            commentsAdapter?.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        commentsAdapter = EPortfolioCommentsAdapter(viewModel = viewModel)
        recyclerViewComments?.adapter = commentsAdapter
    }
}
