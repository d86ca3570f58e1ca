/*
 * Shows the list of report cards and switches between the loading, list and error views as
 * resources come from the view model. A click on a card starts its download once write-storage
 * permission is held. After the views are found, initListeners requests the list, and every
 * resource is routed to one of three handlers. The adapter is created on the first success and
 * only refreshed after that. clickedPosition is shared between the click listener and the
 * permission callback, so a click made before the permission was granted is replayed once it is
 * granted.
 */
package com.dratelin.reportcards

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

@Screen("Report Cards")
class ReportCardsFragment : BaseFragment() {

    companion object {
        private const val RC_STORAGE_PERMISSION = 101
    }

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var adapter: ReportCardsAdapter? = null
    /**
     * This is the position of the last clicked card, kept so that onRequestPermissionsResult can
     * act on it after the permission dialog. It starts at 0.
     */
    private var clickedPosition: Int = 0

    @Inject
    lateinit var viewModel: ReportCardsViewModel

    override val layoutId: Int = R.layout.fragment_report_cards

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views must be looked up first, because initListeners starts loading and the handlers
        // then touch these views.
        findViews()
        initListeners()
    }

    private fun findViews() {
        progressBar =
            view?.findViewById(R.id.progress_bar_fragment_report_cards)
        recyclerView =
            view?.findViewById(R.id.recycler_view_fragment_report_cards)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_report_cards)
        errorView = view?.findViewById(R.id.error_view_fragment_report_cards)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            // Paging is reset before reloading, so the refresh starts again from the first page.
            adapter?.resetPaging()
            getReportCards()
        }
        getReportCards()
        // Toasts and navigation events are tied to the view lifecycle, so they stop once the view
        // is destroyed.
        viewModel.toastLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        viewModel.navigationLiveData.observe(viewLifecycleOwner) { it?.let(findNavController()::navigate) }
    }

    private fun getReportCards() {
        // The LiveData returned by this call is observed with the fragment as lifecycle owner. The
        // same path is taken on first load, on swipe-refresh and on retry.
        viewModel.getReportCardsList().observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(loading: Resource.Loading) {
        // show=true hides the error view and the list behind the progress bar. false undoes this
        // and also stops the swipe-refresh spinner.
        if (loading.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource() {
        // The item count is read live from the view model, so after the first success a
        // notifyDataSetChanged is enough to show the new data.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        // finishLoading runs after both success and error, so paging is released in either case.
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = ReportCardsAdapter(viewModel).apply {
            setOnItemClickListener { _, position ->
                clickedPosition = position
                // If the permission is already held, the card is opened at once. If not, the
                // request returns false and onRequestPermissionsResult continues with
                // clickedPosition.
                if (requestDownloadReportPermission()) {
                    viewModel.onCardClicked(position)
                }
            }
        }
        recyclerView?.adapter = adapter
    }

    private fun handleErrorResource(error: Resource.Error) {
        errorView?.visibility = View.VISIBLE
        errorView?.setError(error)
        // A retry requests the list again. The error view is hidden only when the next Loading
        // with show=true arrives.
        errorView?.setOnRetryClickListener {
            getReportCards()
        }
        adapter?.finishLoading()
    }

    private fun requestDownloadReportPermission(): Boolean {
        val permissionWriteExternalStorage = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permissionWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                RC_STORAGE_PERMISSION
            )
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, because only one permission is ever requested. A
        // denial, an empty result array or any other request code shows the storage message.
        if (requestCode == RC_STORAGE_PERMISSION && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.onCardClicked(clickedPosition)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.message_storage_permission),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * All view references and the adapter are cleared before super, so they are not held after the
     * view is gone.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

}
