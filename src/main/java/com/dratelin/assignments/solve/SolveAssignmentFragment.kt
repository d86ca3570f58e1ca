/*
 * Shows an assignment's questions one per page in a ViewPager2, with a numbered question strip in
 * a RecyclerView, and saves or submits the answers through SolveAssignmentViewModel. Every move
 * (Next, Previous, tapping a number, or a question timer running out) first calls saveAnswers for
 * the current page. When the view model allows remote saving, the move happens only in the
 * save-success handler; otherwise the page changes at once. The mutable fields position,
 * clickedPosition, isNext and submitClicked carry the intended destination from the click handler
 * to that asynchronous result. Submitting gathers every page fragment's submit data, and success
 * clears the stored resume point and leaves the screen.
 */
package com.dratelin.assignments.solve

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.FragmentSloveAssignmentBinding
import com.dratelin.assignments.solve.response.AnswerResponseBottomSheetFragment
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.removeNull
import com.dratelin.core.utils.android.setCurrentItemWithoutListener
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

@Screen("Solve Assignment")
class SolveAssignmentFragment : BaseBindingFragment() {

    /**
     * Injected before onViewCreated runs, because every setup step in onViewCreated calls into the
     * view model.
     */
    @Inject
    lateinit var viewModel: SolveAssignmentViewModel

    // constants
    private companion object {
        /**
         * Timer LiveData emissions are compared against this exact string, and the expiry actions
         * run only on an equal value.
         */
        private const val TIME_LEFT_ZERO = "00.00.01"
        /**
         * Fallback when the settings or their timeLeft are missing, so a missing value selects the
         * per-question timer branch.
         */
        private const val ZERO = 0L
    }

    // Assignment args.
    private val args by navArgs<SolveAssignmentFragmentArgs>()

    /**
     * Page index that was current when saveAnswers last ran; the save-success handler moves
     * relative to it, and Next/Previous read it right after saveAnswers updates it.
     */
    private var position = 0
    /**
     * -1 means no tapped question number is pending; a tap sets it, and saveAnswers (local path)
     * or the save-success handler consumes it and resets it to -1.
     */
    private var clickedPosition = -1
    /**
     * True while a save started by Submit is in flight, so the success handler submits instead of
     * navigating; success and error both reset it.
     */
    private var submitClicked = false
    /**
     * Set only by the per-question timer; while true, submitAnswers skips the confirmation dialog.
     */
    private var isLastQuestion = false
    private var isFirst = true
    /**
     * Direction of the pending move when no number was tapped; set by the buttons, taps, the
     * question timer and page changes.
     */
    private var isNext = true
    /**
     * Recomputed on each save; it is false when the page being saved is the last one, so the
     * question timer is then left alone.
     */
    private var resetTimer = true

    @Inject
    lateinit var prefs: Prefs
    /**
     * Last page index seen by handleOnPageChanged, used to work out isNext from the next
     * selection.
     */
    private var currentPage = 0

    // views.
    private var progressBar: ProgressBar? = null
    private var linearLayoutContent: LinearLayout? = null
    private var errorView: ErrorView? = null
    private var viewPager: ViewPager2? = null
    private var textViewQuestionNumber: TextView? = null
    private var textViewQuestionsCounter: TextView? = null
    private var recyclerViewQuestions: RecyclerView? = null

    private var buttonNext: Button? = null
    private var buttonSubmit: Button? = null
    private var buttonPrevious: Button? = null
    private var textViewShowHint: TextView? = null
    private var timeLeftLayout: LinearLayout? = null

    // progress dialog.
    private var progressDialog: ProgressDialog? = null

    // Adapters.
    private var questionTabsAdapter: QuestionTabsAdapter? = null
    private var questionsAdapter: QuestionsAdapter? = null

    /**
     * Stored resume point read on a successful load; while it is non-null, every page selection is
     * forced to its stored page index.
     */
    private var userLastQuestion: UserLastQuestion? = null

    override val layoutId: Int
        get() = R.layout.fragment_slove_assignment

    /**
     * Order matters: views must be found before listeners touch viewPager, and questionsAdapter
     * must exist before its listener is set. Loading the questions comes after the pager callback
     * is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding?.lifecycleOwner = this
        initProgressDialog()
        findViews()
        initAdapters()
        initAdapterListeners()
        initViewListeners()
        getQuestions()
        handleMissedQuestionObserver()
    }

    /**
     * One non-cancelable dialog is shared by the save and submit loading states, so the user can't
     * act during either request.
     */
    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(getString(R.string.please_wait))
        progressDialog?.setCancelable(false)
    }

    /**
     * Views are looked up in the fragment's root view. Guardians get an INVISIBLE Submit button,
     * which keeps its layout space. The time-left row is hidden only when duration is exactly 0; a
     * null duration leaves it visible.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_solve_assignment)
        linearLayoutContent = view?.findViewById(R.id.linear_layout_fragment_solve_assignment_content)
        errorView = view?.findViewById(R.id.error_view_fragment_solve_assignment)
        viewPager = view?.findViewById(R.id.view_pager_fragment_solve_assignment_questions)
        textViewQuestionNumber = view?.findViewById(R.id.text_view_fragment_solve_assignment_question_number)
        textViewQuestionsCounter = view?.findViewById(R.id.text_view_fragment_solve_assignment_questions_counter)
        recyclerViewQuestions = view?.findViewById(R.id.recycler_view_fragment_solve_assignment_questions)

        buttonNext = view?.findViewById(R.id.button_fragment_solve_assignments_next)
        buttonSubmit = view?.findViewById(R.id.button_fragment_solve_assignments_submit)
        buttonPrevious = view?.findViewById(R.id.button_fragment_solve_assignments_previous)
        textViewShowHint = view?.findViewById(R.id.text_view_fragment_solve_assignment_show_hint)
        timeLeftLayout = view?.findViewById(R.id.linear_layout_fragment_solve_assignment_time_left)

        if (prefs.userRole == UserRole.GUARDIAN) {
            buttonSubmit?.visibility = View.INVISIBLE
        }

        val duration = args.assignment?.duration
        duration?.let { if (it == 0L) { timeLeftLayout?.visibility = View.INVISIBLE } }
    }

    /**
     * On this error the message is shown, the stored resume point is deleted and the screen is
     * popped, so a later visit does not resume at that question.
     */
    private fun handleMissedQuestionObserver() {
        viewModel.missedQuestionErrorLiveData.observe(this, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            viewModel.deleteLastQuestion()
            findNavController().popBackStack()
        })
    }

    private fun initAdapters() {
        questionsAdapter = QuestionsAdapter(viewModel)
    }

    /**
     * A tap is honoured only when the view model allows free navigation. Example: on page 2,
     * tapping 5 sets clickedPosition 5 and isNext true, then saves page 2. The header and strip
     * update at once, even before a remote save finishes. The button states are refreshed even
     * when the tap is refused.
     */
    private fun initAdapterListeners() {
        questionsAdapter?.setOnItemClickListener { _, newPosition ->
            if (viewModel.canNavigateBetweenQuestions()) {
                clickedPosition = newPosition
                isNext = viewPager?.currentItem ?: 0 < newPosition
                saveAnswers(viewPager?.currentItem ?: 0)
                handleQuestionNumber(newPosition)
                handleQuestionNumbersState(newPosition)
            }
            handleNavigationButtonsEnabledState(newPosition)
        }
        // Swiping is off, so pages change only through code paths that save the current page
        // first.
        viewPager?.isUserInputEnabled = false
        viewPager?.let {
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    handleOnPageChanged(position)
                }
            }
            // The callback is kept as the pager's tag as well.
            it.tag = callback
            it.registerOnPageChangeCallback(callback)
        }
    }

    private fun initViewListeners() {
        // saveAnswers runs first and sets position to the current page, so the button state is
        // computed for its neighbour. Example: with 5 questions on index 2, Next gives index 3,
        // and Next stays enabled because 3 < 4.
        buttonNext?.setOnClickListener {
            isNext = true
            saveAnswers(viewPager?.currentItem ?: 0)
            handleNavigationButtonsEnabledState(position + 1)
        }
        buttonPrevious?.setOnClickListener {
            isNext = false
            saveAnswers(viewPager?.currentItem ?: 0)
            handleNavigationButtonsEnabledState(position - 1)
        }

        // With remote saving, the current page is saved first and the success handler then
        // submits, because submitClicked is true; without it, all answers are submitted straight
        // away.
        buttonSubmit?.setOnClickListener {
            if (viewModel.canSaveAnswers()) {
                submitClicked = true
                saveAnswers(viewPager?.currentItem ?: 0)
            } else {
                val allQuestionsData = getAllQuestionsData()
                submitAnswers(allQuestionsData)
            }
        }
        textViewShowHint?.setOnClickListener {
            viewPager?.let { handleShowHint(it.currentItem) }
        }
    }

    /**
     * Builds one entry per pager item, in page order, with nulls removed from each map. An entry
     * is null when a page fragment or its submit data is missing.
     */
    private fun getAllQuestionsData(): List<Map<String, Any>?> {
        val fragments = ArrayList<BaseQuestionTypeFragment?>().apply {
            for (index in 0 until (questionTabsAdapter?.itemCount ?: 0)) {
                add(questionTabsAdapter?.getFragment(index))
            }
        }
        return fragments.map { it?.getSubmitData()?.removeNull() }
    }

    /**
     * Example: with 5 questions, saving index 4 gives 5 == 5, so resetTimer is false and the
     * question timer is not reset for the last page.
     */
    private fun saveAnswers(currentItem: Int) {
        resetTimer = (currentItem+1) != viewModel.getQuestionCount()

        position = currentItem

        val fragmentData = questionTabsAdapter?.getFragment(currentItem)?.getData()?.removeNull()
        if (viewModel.canSaveAnswers()) {
            if(resetTimer){
                viewModel.resetQuestionTimeLeft()
            }
            viewModel.saveAnswers(fragmentData)
                .observe(this, Observer { handleSaveAnswersResource(it) })
        } else {
            // When answers are not saved remotely, the page changes at once: to a tapped question
            // number, else one page on or back. Index -1 (Previous on the first page) is skipped;
            // there is no upper bound check here, so Next relies on its disabled state at the last page.
            val newIndex = if (clickedPosition != -1) clickedPosition.also { clickedPosition = -1 } else if (isNext) (viewPager?.currentItem ?: 0) + 1 else (viewPager?.currentItem ?: 0) - 1
            if (newIndex != -1) {
                viewPager?.setCurrentItemWithoutListener(newIndex)
                questionsAdapter?.setSelectedPosition(newIndex)
                handleQuestionNumber(newIndex)
                handleQuestionNumbersState(newIndex)
            }
        }
    }

    /**
     * Routes each state of the save LiveData to its handler; the when covers the three Resource
     * kinds.
     */
    private fun handleSaveAnswersResource(resource: Resource<*>) {
        return when (resource) {
            is Resource.Loading -> {
                handleSaveAnswersLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleSaveAnswersSuccessResource()
            }
            is Resource.Error -> {
                handleSaveAnswersErrorResource(resource)
            }
        }
    }

    /**
     * Shows or hides the modal progress dialog while the save request runs.
     */
    private fun handleSaveAnswersLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * If this is not a submit and the saved page isn't the last, the response is shown and the
     * target is worked out. Example: position 2, isNext false and no tap gives target 1.
     * Otherwise, whenever the saved page is the last one, the code falls through to submitting all
     * answers.
     */
    private fun handleSaveAnswersSuccessResource() {
        if (submitClicked.not()) {
            if ((position + 1) != viewModel.getQuestionCount()) {
                handleShowResponse(position)
                var targetPosition = clickedPosition
                if (targetPosition == -1) {
                    targetPosition = if (isNext) position + 1 else position - 1
                }
                // The target question's id and the assignment id are taken from the view model; a
                // null assignment id becomes the text of null through toString.
                val questionId = viewModel.getQuestion(targetPosition).id.toString()
                val assignmentId = viewModel.assignment?.id.toString()
                val questionNumber = targetPosition.toString()

                // The target question's page index is stored so a later visit can resume there;
                // handleOnPageChanged reads it back as a page index through userLastQuestion.
                viewModel.insertLastQuestion(UserLastQuestion(questionId, "", assignmentId, questionNumber))

                viewPager?.setCurrentItemWithoutListener(targetPosition)
                handleQuestionNumber(targetPosition)
                handleQuestionNumbersState(targetPosition)
                handleNavigationButtonsEnabledState(targetPosition)
                // The tap has been consumed, so later moves fall back to isNext.
                this.clickedPosition = -1
                return
            }
        }
        // Cleared before submitting, so a later successful save navigates normally again.
        submitClicked = false
        val allQuestionsData = getAllQuestionsData()
        submitAnswers(allQuestionsData)
    }

    /**
     * Resetting submitClicked means a failed submit-save does not turn the next successful save
     * into a submission; the page stays where it is.
     */
    private fun handleSaveAnswersErrorResource(resource: Resource.Error) {
        submitClicked = false
        Toast.makeText(requireContext(), resource.error.resourceMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Correctness comes from the page fragment and is false when that fragment is missing; nothing
     * is shown unless the view model allows responses.
     */
    private fun handleShowResponse(position: Int) {
        val fragment = questionTabsAdapter?.getFragment(position)
        if (viewModel.canShowResponse()) {
            val response = viewModel.getResponse(position, fragment?.isCorrectAnswer() ?: false)
            AnswerResponseBottomSheetFragment.show(childFragmentManager, response)
        }
    }

    /**
     * When the question timer has flagged the last question, submission starts without asking;
     * otherwise a confirmation dialog appears, and "no" does nothing. Each call observes a fresh
     * LiveData returned by submitAnswers.
     */
    private fun submitAnswers(allQuestionsData: List<Map<String, Any>?>) {
        if (isLastQuestion) {
            viewModel.submitAnswers(allQuestionsData).observe(this, Observer { handleSubmitAnswersResource(it) })
        } else {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.title_submit_answers_dialog))
                .setMessage(getString(R.string.message_submit_answers_dialog))
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    viewModel.submitAnswers(allQuestionsData).observe(
                        this,
                        Observer { handleSubmitAnswersResource(it) }
                    )
                }
                .setNegativeButton(android.R.string.no, null)
                .show()
        }
    }

    /**
     * Routes each state of the submit LiveData to its handler; unlike the other handlers, this one
     * is public.
     */
    fun handleSubmitAnswersResource(resource: Resource<*>) {
        return when (resource) {
            is Resource.Loading -> {
                handleSubmitAnswersLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleSubmitAnswersSuccessResource()
            }
            is Resource.Error -> {
                handleSubmitAnswersErrorResource(resource)
            }
        }
    }

    private fun handleSubmitAnswersLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Deleting the stored last question means the next visit starts without a resume point, and
     * the screen is then popped.
     */
    private fun handleSubmitAnswersSuccessResource() {
        viewModel.deleteLastQuestion()
        Toast.makeText(requireContext(), resources.getString(R.string.toast_exam_submitted), Toast.LENGTH_LONG).show()
        findNavController().popBackStack()
    }

    private fun handleSubmitAnswersErrorResource(resource: Resource.Error) {
        Toast.makeText(requireContext(), resource.error.resourceMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Also used by the error view's retry, and each call observes a new LiveData.
     */
    private fun getQuestions() {
        viewModel.getQuestions().observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource<*>) {
        return when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                // The success payload is cast unchecked to the questions wrapper type.
                handleSuccessResource(resource as Resource.Success<BaseWrapper<QuestionsWrapper>>)
            }
            is Resource.Error -> {
                handleErrorResource(resource)
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutContent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutContent?.visibility = View.VISIBLE
        }
    }

    /**
     * The settings are bound to the layout, then one timer is chosen. A positive overall timeLeft
     * uses the whole-assignment countdown, which auto-submits; otherwise the per-question
     * countdown forces moving on. The pager adapter is set last, after the timers are wired.
     */
    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<QuestionsWrapper>>) {
        // Read before the pager's adapter is set, because handleOnPageChanged uses it on the first
        // page selection.
        userLastQuestion = viewModel.lastQuestion
        bind<FragmentSloveAssignmentBinding> {
            it?.settings = resource.data?.data?.assignmentSettings
        }

        val timeLeft = resource.data?.data?.assignmentSettings?.timeLeft ?: ZERO

        if (timeLeft <= 0){
            resource.data?.data?.assignmentSettings?.questionTimeLeftTimeLiveData
                ?.observe(this, Observer {
                    // Expiry forces a forward move and resets the question timer. Example:
                    // currentItem 4 with 5 questions gives isLastQuestion true, and without remote
                    // saving everything is submitted with no dialog. Otherwise the current page is
                    // saved, which moves on or, on the last page, submits through the success
                    // handler.
                    if (it == TIME_LEFT_ZERO) {
                        isNext = true
                        viewModel.resetQuestionTimeLeft()
                        isLastQuestion = (viewPager?.currentItem ?: 0) + 1 == viewModel.getQuestionCount()
                        if (isLastQuestion && !viewModel.canSaveAnswers()) {
                            submitAnswers(getAllQuestionsData())
                        } else {
                            saveAnswers(viewPager?.currentItem ?: 0)
                        }

                        // After the last question expires, the observer is removed so the
                        // countdown can't fire again.
                        if(isLastQuestion){
                            resource.data?.data?.assignmentSettings?.questionTimeLeftTimeLiveData?.removeObservers(this)
                        }
                    }
                })
        }else {
            // The observer is removed first, so expiry submits only once; the submission skips the
            // confirmation dialog and goes straight to the submit handler.
            resource.data?.data?.assignmentSettings?.timeLeftTimeLiveData?.observe(this, Observer {
                if (it == TIME_LEFT_ZERO) {
                    resource.data?.data?.assignmentSettings?.timeLeftTimeLiveData?.removeObservers(this)
                    val allQuestionsData = getAllQuestionsData()
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.toast_time_left),
                        Toast.LENGTH_LONG
                    ).show()
                    viewModel.submitAnswers(allQuestionsData).observe(
                        this,
                        Observer { handleSubmitAnswersResource(it) }
                    )
                }
            })
        }

        // The adapter and page limit are set only once questions are loaded, because both depend
        // on getQuestionCount.
        questionTabsAdapter = QuestionTabsAdapter(this, viewModel)
        // A limit equal to the question count keeps every page's fragment created, so
        // getAllQuestionsData can read answers from pages the user left.
        viewPager?.offscreenPageLimit = viewModel.getQuestionCount()
        viewPager?.adapter = questionTabsAdapter
        recyclerViewQuestions?.adapter = questionsAdapter
    }

    /**
     * The loading handler already hid the content; the error view shows the failure, and retry
     * repeats the whole load.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener { getQuestions() }
    }

    /**
     * The label is 1-based and the counter text comes from the view model; index 2 shows as
     * question 3.
     */
    private fun handleQuestionNumber(position: Int) {
        textViewQuestionNumber?.text =
            requireContext().getString(R.string.label_fragment_solve_assignment_question_number, position + 1)
        textViewQuestionsCounter?.text = viewModel.getQuestionCounter(position)
    }

    /**
     * Highlights the given number in the strip and scrolls it into view.
     */
    private fun handleQuestionNumbersState(position: Int) {
        questionsAdapter?.setSelectedPosition(position)
        recyclerViewQuestions?.smoothScrollToPosition(position)
    }

    private fun handleShowHint(position: Int) {
        if (viewModel.canShowHint()) {
            val hint = viewModel.getHint(position)
            AnswerResponseBottomSheetFragment.show(childFragmentManager, hint)
        }
    }

    /**
     * Example with 5 questions: on index 4, Next is off, Previous depends on free navigation, and
     * Submit is on. On index 0, Previous is off. Submit is enabled on every page only when free
     * navigation is allowed; otherwise it is enabled only on the last page.
     */
    private fun handleNavigationButtonsEnabledState(position: Int) {
        buttonNext?.isEnabled = position < viewModel.getQuestionCount() - 1
        buttonPrevious?.isEnabled = position > 0 && viewModel.canNavigateBetweenQuestions()
        buttonSubmit?.isEnabled = viewModel.canNavigateBetweenQuestions() || position == viewModel.getQuestionCount() - 1
    }

    /**
     * With a resume point, the UI and pager are forced to its stored page index whatever page was
     * selected; a stored "3" means page index 3, shown as question 4. A null or non-numeric
     * questionNumber throws here. isNext is then worked out by comparing the page with the one
     * seen before.
     */
    private fun handleOnPageChanged(position: Int) {
        if(userLastQuestion != null) {
            handleQuestionNumber(userLastQuestion?.questionNumber!!.toInt())
            handleQuestionNumbersState(userLastQuestion?.questionNumber!!.toInt())
            handleNavigationButtonsEnabledState(userLastQuestion?.questionNumber!!.toInt())
            viewPager?.currentItem = userLastQuestion?.questionNumber!!.toInt()
        }else {
            handleQuestionNumber(position)
            handleQuestionNumbersState(position)
            handleNavigationButtonsEnabledState(position)
        }
        isNext = currentPage < position
        currentPage = position
        if (isFirst) {
            isFirst = false
        }
    }

    /**
     * The dialog is dismissed so its window does not outlive the view, and the adapters are
     * detached before the view references are dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        progressDialog?.dismiss()
        progressDialog = null

        progressBar = null
        linearLayoutContent = null
        errorView = null

        viewPager?.adapter = null
        viewPager = null

        recyclerViewQuestions?.adapter = null
        recyclerViewQuestions = null

        textViewQuestionNumber = null
        textViewQuestionsCounter = null

        buttonSubmit = null
        buttonNext = null
        textViewShowHint = null
        timeLeftLayout = null
    }
}
