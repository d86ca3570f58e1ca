/*
 * Shows one assignment's details and lets the user rate it or move on to solving it. onViewCreated
 * looks up the views, attaches listeners, then observes the view model's details LiveData, which
 * switches between progress bar, content and error view as Loading, Success and Error arrive. A
 * successful load binds the assignment into the data-binding layout, fills the rating bar and may
 * relabel the action button. The action button either navigates to the solve screen with the view
 * model's assignment or shows an access-denied dialog. View references are held only from
 * onViewCreated until onDestroyView clears them.
 */
package com.dratelin.assignments.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.airbnb.lottie.LottieAnimationView
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.FragmentAssignmentDetailsBinding
import com.dratelin.assignments.rating.RatingBottomSheet
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs

import javax.inject.Inject

@Screen(" Assignment Details")
class AssignmentDetailsFragment : BaseBindingFragment() {

    override val layoutId: Int = R.layout.fragment_assignment_details

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var viewModel: AssignmentDetailsViewModel

    /**
     * View references stay null until findViews runs and return to null in onDestroyView, so every
     * use goes through a safe call and silently does nothing when the view is absent.
     */
    private var linearLayoutContent: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var linearLayoutRating: LinearLayout? = null
    private var ratingBar: RatingBar? = null
    private var animationView: LottieAnimationView? = null
    private var textViewCongrats: TextView? = null
    private var buttonAction: Button? = null

    /**
     * findViews must run before initListeners, because the listeners are attached through the
     * references it sets; getDetails comes last so the first Loading state finds the progress bar
     * already resolved.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        getDetails()
    }

    /**
     * The rating check reads viewModel.assignment before getDetails has run, so it sees only an
     * assignment the view model already holds; when that is null the status test is false and only
     * the guardian role hides the row.
     */
    private fun findViews() {
        linearLayoutContent =
            view?.findViewById(R.id.linear_layout_fragment_assignment_details_content)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_assignment_details)
        errorView = view?.findViewById(R.id.error_view_fragment_assignment_details)
        linearLayoutRating =
            view?.findViewById(R.id.linear_layout_fragment_assignment_details_rating)
        ratingBar =
            view?.findViewById(R.id.rating_bar_fragment_assignment_details_rating)
        animationView =
            view?.findViewById(R.id.animation_view_fragment_assignment_details)
        textViewCongrats =
            view?.findViewById(R.id.text_view_fragment_assignment_details_congrats)
        buttonAction =
            view?.findViewById(R.id.button_fragment_assignment_details_action)
        // Rating is hidden for guardians and for assignments that are still launchable
        if (prefs.userRole == UserRole.GUARDIAN ||
            viewModel.assignment?.status == AssignmentStatus.LAUNCH
        ) {
            // Nothing in this fragment makes the row visible again, so once hidden it stays hidden
            // for this view.
            linearLayoutRating?.visibility = View.GONE
        }
    }

    private fun initListeners() {
        errorView?.setOnRetryClickListener {
            getDetails()
        }
        // Each chosen rating observes a new LiveData from addRate. On success the bar shows the
        // server's newRating parsed as a float, for example "4.5" gives 4.5, and falls back to the
        // picked value when that field is missing or unparsable. An error shows its message in a
        // toast, and other states are ignored.
        linearLayoutRating?.setOnClickListener {
            RatingBottomSheet.show(childFragmentManager) { rating ->
                viewModel.addRate(rating).observe(viewLifecycleOwner, Observer { resource ->
                    when (resource) {
                        is Resource.Success -> ratingBar?.rating = resource.data.data?.newRating?.toFloatOrNull() ?: rating
                        is Resource.Error -> Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
                        else -> Unit
                    }
                })
            }
        }
        // Tapping the animation hides both it and the congratulation text, and this fragment never
        // shows them again.
        animationView?.setOnClickListener {
            animationView?.visibility = View.GONE
            textViewCongrats?.visibility = View.GONE
        }
        buttonAction?.setOnClickListener {
            // A LAUNCH assignment always navigates. Any other status navigates only when
            // canShowAnswers() is true, and otherwise shows the dialog. A null assignment counts
            // as not LAUNCH, so canShowAnswers() alone decides.
            if (viewModel.assignment?.status != AssignmentStatus.LAUNCH && !viewModel.canShowAnswers()) {
                showAnswersAccessDeniedMessage()
            } else {
                startExamOrShowAnswers()
            }
        }
    }

    /**
     * The OK button has a null listener, so it only dismisses the dialog.
     */
    private fun showAnswersAccessDeniedMessage() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_dialog_answers_access_denied)
            .setMessage(R.string.message_dialog_answers_access_denied)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun getDetails() {
        // Each call observes a new LiveData for as long as the view lives. The observer receives
        // Loading, Success and Error states in turn.
        viewModel.getAssignmentDetails().observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    /**
     * Every Success is treated as carrying a BaseWrapper<Assignment>, the payload type of the
     * details request.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<Assignment>>)
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * The show flag decides the direction: true shows the spinner and hides the content, false
     * does the reverse.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutContent?.visibility = View.GONE
        } else {
            linearLayoutContent?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * A missing rate resets the bar to 0. canShowAnswers() is checked only after the data has
     * arrived, and when it is false the button keeps its layout text.
     */
    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<Assignment>>) {
        bind<FragmentAssignmentDetailsBinding> { it?.assignment = resource.data?.data }
        ratingBar?.rating = resource.data?.data?.rate ?: 0f
        if (viewModel.canShowAnswers()) {
            buttonAction?.setText(R.string.button_show_answers)
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
    }

    /**
     * Passes only the title and the assignment, so the questions argument keeps its default of
     * null.
     */
    private fun startExamOrShowAnswers() {
        findNavController().navigate(
            AssignmentDetailsFragmentDirections.solveAssignmentDirection(viewModel.assignment?.title, viewModel.assignment)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.errorView = null
        this.progressBar = null
        this.linearLayoutRating = null
        this.linearLayoutContent = null
        this.ratingBar = null
        this.animationView = null
        this.textViewCongrats = null
        this.buttonAction = null
    }
}
