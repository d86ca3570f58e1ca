/*
 * Shows a paged list of e-portfolios from the view model, with pull-to-refresh, load-more, an
 * error view, and navigation to the details, add and edit screens. onCreate subscribes to the view
 * model's removal events, and onViewCreated binds the views and requests page 1. Each request's
 * LiveData feeds handleResource, which switches the UI between loading, success and error. The
 * adapter is created lazily on the first success and is built with the view model, which also
 * serves items by position. onDestroyView clears the adapter with the views, so the first success
 * after the view is recreated builds a new adapter.
 */
package com.dratelin.eportfolio

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

@Screen("EPortfolio")
class EPortfolioFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: EPortfolioViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int
        get() = R.layout.fragment_e_portfolio

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: EPortfolioAdapter? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var floatingActionButtonAdd: FloatingActionButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment, not its view, as lifecycle owner, so they are
        // registered once per fragment instance. If an event arrives while the adapter is null,
        // the notify call is skipped.
        initViewModelListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    /**
     * Find the views by id.
     */
    private fun findViews() {
        progressBar =
            view?.findViewById(R.id.progress_bar_fragment_ePortfolio)
        recyclerView =
            view?.findViewById(R.id.recycler_view_fragment_ePortfolio)
        errorView = view?.findViewById(R.id.error_view_fragment_ePortfolio)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_ePortfolio)
        floatingActionButtonAdd =
            view?.findViewById(R.id.floating_action_button_fragment_eport_add)
    }

    /**
     * Initialise all the listeners.
     */
    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener { getEPortfolios() }
        // The first page is requested right after the refresh listener is set, using the default
        // page number 1.
        getEPortfolios()
        floatingActionButtonAdd?.setOnClickListener {
            findNavController().navigate(
                EPortfolioFragmentDirections.addEportfolio()
            )
        }
    }

    /**
     * Get the list of e-portfolios.
     */
    private fun getEPortfolios(pageNumber: Int = 1) {
        // Page 1 means a fresh load (first load, swipe refresh or retry), so the adapter's paging
        // state is reset. On the very first load the adapter is still null, so nothing is reset.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        // Each call observes the LiveData returned for that page with the fragment as owner, so
        // every request adds its own observation.
        viewModel.getEPortfolios(pageNumber).observe(this, Observer { handleResource(it) })
    }

    /**
     * Handle the resource state.
     *
     * @param resource The resource
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Handle the loading resource.
     *
     * @param resource The loading resource
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true, the error and the list are hidden behind the progress bar. When show
        // is false, the swipe-refresh spinner is also stopped and the list is shown again.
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
     * Handle the success resource.
     */
    private fun handleSuccessResource() {
        // The first success builds the adapter and wires its listeners, and later successes redraw
        // the whole list. In both cases finishLoading ends the load-more state.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = EPortfolioAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The load-more callback passes the requested page number into getEPortfolios, so pages
        // above 1 skip the paging reset.
        adapter?.setOnLoadMoreListener { getEPortfolios(pageNumber = it) }
    }

    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { view, position ->
            if (view.id == R.id.image_view_row_eport_more) {
                handleMoreClicked(view, position)
            } else {
                // If getEPortfolio returns null for this position, title and id are passed as null
                // and the background falls back to GRAY.
                val ePortfolio = viewModel.getEPortfolio(position)
                val directions =
                    EPortfolioFragmentDirections.actionNavigationFragmentMainEPortfoliosDetails(
                        title = ePortfolio?.title,
                        ePortfolioId = ePortfolio?.id,
                        imageBackground = ePortfolio?.backgroundColor
                            ?: BackgroundColor.GRAY
                    )
                findNavController().navigate(directions)
            }
        }
    }

    private fun handleMoreClicked(view: View, position: Int) {
        val menu = PopupMenu(requireContext(), view)
        menu.menuInflater.inflate(R.menu.menu_eport_actions, menu.menu)
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_menu_eportfolio_actions_delete -> {
                    handleDeleteItemClicked(position)
                }
                R.id.item_menu_eportfolio_actions_edit -> {
                    // Edit reuses the add destination, passing a copy of the item as a non-null
                    // argument instead of the default null.
                    val ePortfolioCopy = viewModel.getEPortfolio(position)?.copy()
                    val action = EPortfolioFragmentDirections.addEportfolio(ePortfolioCopy)
                    findNavController().navigate(action)
                }
            }
            // Returns true for every item id, so any menu click, even an unrecognised one, is
            // reported as handled.
            true
        }
        menu.show()
    }

    private fun handleDeleteItemClicked(position: Int) {
        // Deletion runs only from the positive button. The negative button has no listener, so it
        // just dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_eport_dialog)
            .setMessage(getString(R.string.message_delete_eport_dialog))
            .setPositiveButton(R.string.button_positive_delete_eport_dialog) { _, _ ->
                viewModel.deleteEport(position)
            }
            .setNegativeButton(R.string.button_negative_delete_eport_dialog, null)
            .show()
    }

    private fun initViewModelListeners() {
        viewModel.notifyItemRemovedLiveData.observe(this, Observer { adapter?.notifyItemRemoved(it) })
        viewModel.notifyItemRemovedSuccessMessageLiveData.observe(this, Observer {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        })
    }

    /**
     * Handle the error resource.
     *
     * @param resource The error resource
     */
    private fun handleErrorResource(resource: Resource.Error) {
        // Example: with 5 items already shown, the error appears as a toast and the list stays
        // visible. With 0 items or no adapter, the full error view is shown, and its retry reloads
        // from page 1.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            adapter?.finishLoading()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener { getEPortfolios() }
            adapter?.finishLoading()
        }
    }

    /**
     * Drops the view references so the fragment does not hold a destroyed view hierarchy. Nulling
     * the adapter forces a new one after the view is recreated.
     */
    override fun onDestroyView() {
        progressBar = null
        adapter = null
        errorView = null
        recyclerView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
