/*
 * Fragment that shows content statistics by observing the view model's statistics resource. A
 * Loading state shows or hides the progress bar, and a Success state installs a fresh adapter that
 * reads rows from the same view model. An Error state shows a toast and, for a force-update status
 * code, a blocking dialog that opens the store listing. View references are looked up in
 * onViewCreated and cleared in onDestroyView, so the handlers only touch views while they exist.
 */
package com.dratelin.home.admin.contentstatistic

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel

import javax.inject.Inject

class AdminHomeContentStatisticsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdminHomeViewModel

    private var recyclerViewContentStatistics: RecyclerView? = null
    private var progressBarContentStatistics: ProgressBar? = null
    override val layoutId: Int = R.layout.fragment_admin_home_content_statistics


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up before observing, so the resource handlers find the fields already
        // set.
        findViews()
        initViewModelListeners()
    }

    private fun findViews() {
        recyclerViewContentStatistics = view?.findViewById(R.id.recycler_view_admin_home_content_statistics)
        progressBarContentStatistics = view?.findViewById(R.id.progress_bar_fragment_home_dashboard_content_statistics)
    }

    private fun initViewModelListeners() {
        // Using viewLifecycleOwner stops updates when the view is destroyed, which matches the
        // point where the view fields are nulled.
        viewModel.getContentStatistics().observe(viewLifecycleOwner, Observer {
            handleContentStatisticsResource(it)
        })
    }

    private fun handleContentStatisticsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleContentStatisticsLoadingResource(resource)
            is Resource.Success -> handleContentStatisticsSuccessResource()
            is Resource.Error -> handleContentStatisticsErrorResource(resource)
        }
    }

    private fun handleContentStatisticsLoadingResource(resource: Resource.Loading) {
        // Each Loading state carries its own show flag, so the same state type both starts and
        // stops the spinner.
        progressBarContentStatistics?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleContentStatisticsSuccessResource() {
        // Success carries no data here; a new adapter is installed each time, so the list is
        // rebuilt from the view model's current contents.
        recyclerViewContentStatistics?.adapter = AdminHomeContentStatisticsAdapter(viewModel)
    }

    private fun handleContentStatisticsErrorResource(resource: Resource.Error) {
        // If the fragment is detached, context is null and errorMessage is null too.
        val errorMessage = context?.getStringOrElse(resource.error.resourceMessage, resource.error.message)
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        handleForceUpdate(resource)
    }

    private fun handleForceUpdate(resource: Resource.Error) {
        val code = resource.error.code
        // 426 is the HTTP Upgrade Required status; any other error code only shows the toast.
        if (code == HTTP_CODE_SERVER_FORCE_UPDATE) {
            val appPackageName = requireActivity().packageName
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.title_update_application_dialog))
                .setMessage(getString(R.string.message_update_application_dialog))
                .setPositiveButton(R.string.button_positive_update_application_dialog) { _, _ ->
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                    startActivity(intent)
                }
                .setCancelable(false)
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the view model, which must be a LifecycleObserver, from the fragment's
        // lifecycle when the view goes away.
        lifecycle.removeObserver(viewModel)
        // The fragment can outlive its view, so dropping these references avoids holding destroyed
        // views.
        recyclerViewContentStatistics = null
        progressBarContentStatistics = null
    }

    companion object {
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426
    }

}
