/*
 * Fetches the session link for one VCR and lets the user open it in another app. A caller opens
 * the sheet through show, which stores the type and id as arguments. onViewCreated reads them
 * back, sets the title and button label for upcoming or passed sessions, then wires the click
 * handler and observes the view model's LiveData. Each emitted Resource updates the progress bar,
 * button and title. A successful response fills sessionUrl, and the button then opens it with
 * ACTION_VIEW.
 */
package com.calrolix.vcr.confirmvcr

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.calrolix.vcr.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

class VCRConfirmBottomSheet : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: VCRConfirmViewModel

    override val layoutId: Int = R.layout.sheet_vcr_confirm
    /**
     * Matched against VCRConfirmViewModel.UPCOMING or PASSED; any other value leaves the title and
     * buttonText unchanged.
     */
    private var type: String = ""
    private var vcrId: String = ""
    private var buttonSubmit: Button? = null
    private var progressBar: ProgressBar? = null
    private var labelViewBottomSheet: TextView? = null
    /**
     * Label put back on the button when loading ends; it stays empty for an unknown type.
     */
    private var buttonText: String = ""
    /**
     * Set only from a successful response and kept across later emissions.
     */
    private var sessionUrl: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a null id fall back to an empty string.
        type = arguments?.getString(KEY_VCR_TYPE) ?: ""
        vcrId = arguments?.getString(KEY_VCR_ID) ?: ""
        // Views must be looked up before the listeners and observer use them.
        findViews()
        initListeners()
    }

    private fun findViews() {
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_vcr_confirm_submit)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
        labelViewBottomSheet = view?.findViewById(R.id.text_view_bottom_sheet_vcr_confirm_title)
        // For example, type "0" gives the launch label and title, and "1" gives the view label and
        // title.
        when (type) {
            VCRConfirmViewModel.UPCOMING -> {
                buttonText = getString(R.string.label_button_vcr_confirm_bottom_launch)
                labelViewBottomSheet?.text = getString(R.string.title_student_vcr_bottom_sheet)
            }

            VCRConfirmViewModel.PASSED -> {
                buttonText = getString(R.string.label_button_vcr_confirm_bottom_view)
                labelViewBottomSheet?.text = getString(R.string.title_student_vcr_bottom_sheet_view)
            }
        }
    }

    private fun initListeners() {
        buttonSubmit?.setOnClickListener {
            // Passes the session link to whichever app handles ACTION_VIEW for it.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(sessionUrl)
            startActivity(intent)
        }

        // The fragment is the lifecycle owner, so updates stop once it is destroyed; each call to
        // getVCRURL starts a new request.
        viewModel.getVCRURL(vcrId, type).observe(this) {
            handleResource(it)
        }
    }


    private fun handleResource(resource: Resource<*>) {
        // For a known type, emissions arrive as Loading(true), then Success or Error, then
        // Loading(false).
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<VcrConfirmResponse>>)
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Loading(false) hides the progress bar and restores buttonText but does not re-enable the
     * button, so handleSuccessResource decides whether it is enabled.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonSubmit?.text = null
            buttonSubmit?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            buttonSubmit?.text = buttonText
        }

    }

    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<VcrConfirmResponse>>) {
        progressBar?.visibility = View.GONE
        buttonSubmit?.setText(R.string.label_button_vcr_confirm_bottom_launch)
        buttonSubmit?.isEnabled = true

        // A response without a URL keeps the earlier value; if it is still empty, nothing was
        // found, so the button is disabled and a toast is shown.
        resource.data?.data?.sessionUrl?.let { sessionUrl = it }
        if (sessionUrl.isEmpty()) {
            buttonSubmit?.isEnabled = false
            Toast.makeText(context, getString(R.string.no_record_found) ?: "", Toast.LENGTH_LONG)
                .show()
        } else {
            buttonSubmit?.isEnabled = true
        }
    }

    /**
     * A later Loading(false) still restores the text of the hidden button.
     */
    private fun handleErrorResource(error: Resource.Error) {
        buttonSubmit?.visibility = View.INVISIBLE
        labelViewBottomSheet?.text = error.error.message
    }

    companion object {
        private const val KEY_VCR_TYPE = "vcrType"
        private const val KEY_VCR_ID = "vcrId"
        /**
         * A null vcrId is stored as null and read back as an empty string; the sheet is shown with
         * an empty tag.
         */
        fun show(fragmentManager: FragmentManager, type: String, vcrId: String?) {
            VCRConfirmBottomSheet().apply {
                arguments = bundleOf(
                    KEY_VCR_TYPE to type,
                    KEY_VCR_ID to vcrId,
                )
            }.show(fragmentManager, "")
        }
    }
}
