/*
 * Shows a bottom sheet offering two meeting vendors. Tapping one stores its vendor id and asks the
 * view model for a status check, and this fragment observes the returned LiveData. Loading results
 * toggle the progress bar and errors show a toast. A success either navigates to the add-VCR
 * screen with the stored vendor id or toasts that the user lacks an account. Views are looked up
 * first in onViewCreated, because the listener and visibility setup that follow rely on them.
 */
package com.calrolix.vcr.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calrolix.vcr.R
import com.calrolix.vcr.teacher.VcrTeacherFragmentDirections
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.VcrStatusWrapper
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

class AddVcrBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * When the running app's package name equals this value, initVisibility hides the WizIQ
         * option.
         */
        private const val MOE_IRAQ_PACKAGE_NAME = "com.app.dratelin.moeiraq"
        private const val WIZIQ_VENDOR_ID = "1"
        private const val ZOOM_VENDOR_ID = "6"
    }

    override val layoutId: Int = R.layout.fragment_add_vcr_bottom_sheet
    @Inject
    lateinit var viewModel: AddVcrBottomSheetViewModel

    private var progressBar: ProgressBar? = null
    private var linearLayoutAddWizIQMeeting: LinearLayout? = null
    private var linearLayoutAddZoomMeeting: LinearLayout? = null

    /**
     * Set on each tap before the request starts and read later by handleSuccessResource for
     * navigation; it stays null until a vendor is tapped.
     */
    private var vendorId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews()
        initListeners()
        initVisibility()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_vcr_bottom_sheet)
        linearLayoutAddWizIQMeeting = view?.findViewById(R.id.linear_layout_fragment_add_vcr_bottom_sheet_wiziq)
        linearLayoutAddZoomMeeting = view?.findViewById(R.id.linear_layout_fragment_add_vcr_bottom_sheet_zoom)
    }

    private fun initVisibility() {
        if (context?.packageName == MOE_IRAQ_PACKAGE_NAME) {
            linearLayoutAddWizIQMeeting?.visibility = View.GONE
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun initListeners() {
        linearLayoutAddWizIQMeeting?.setOnClickListener {
            // Each tap creates a new LiveData and adds another observer owned by the fragment, so
            // repeated taps each run their own request.
            vendorId = WIZIQ_VENDOR_ID
            viewModel.getVcrStatus(WIZIQ_VENDOR_ID)
                .observe(this, Observer { handleResource(it) })
        }

        linearLayoutAddZoomMeeting?.setOnClickListener {
            vendorId = ZOOM_VENDOR_ID
            viewModel.getVcrStatus(ZOOM_VENDOR_ID)
                .observe(this, Observer { handleResource(it) })
        }
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> {
                // The cast is unchecked; the view model only emits Success wrapping the
                // repository's status response, which this type assumes.
                handleSuccessResource(resource as Resource.Success<BaseWrapper<VcrStatusWrapper?>>)
            }
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleSuccessResource(success: Resource.Success<BaseWrapper<VcrStatusWrapper?>>) {
        // Nothing happens if the wrapper, its data or canProceed is null; only an explicit true
        // navigates, and an explicit false shows the toast.
        success.data?.data?.canProceed?.let {
            if (it) {
                val directions = VcrTeacherFragmentDirections
                    .addVcrDirection(getString(R.string.create_vcr), vendorId)
                findNavController().navigate(directions)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_user_not_have_an_account),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        val error = context?.getStringOrElse(
            resource.error.resourceMessage,
            resource.error.message
        )
        Toast.makeText(
            context,
            error,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun enableDependencyInjection(): Boolean {
        return true
    }
}
