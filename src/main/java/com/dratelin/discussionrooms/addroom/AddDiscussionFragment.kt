/*
 * Runs a form that either creates a discussion room or, when the navigation argument `room` is
 * present, loads that room's details and saves changes to it. onViewCreated finds the views once,
 * attaches listeners and starts loading students through the view model's LiveData. Students and
 * lectures are picked in MultiSelectionActivity; the picks come back through onActivityResult and
 * are stored in the view model. The create button only starts Saripaar validation, and the save
 * request is made from onValidationSucceeded. Its Loading, Success and Error states then toggle
 * the button spinner, pop the back stack or show a toast.
 */
package com.dratelin.discussionrooms.addroom

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.core.utils.toInt
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.Lecture
import com.dratelin.data.models.discussions.RoomDetails
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBinding
import com.dratelin.selection.MultiSelectionActivity
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

@Screen("Add Discussion room")
class AddDiscussionFragment: BaseValidationFragment() {

    private companion object {

        /**
         * onActivityResult uses these request codes to tell which selection screen returned, so
         * the two values must differ.
         */
        private const val STUDENTS_REQUEST_CODE = 101
        private const val LECTURES_REQUEST_CODE = 102
        /**
         * These string flags are what onSaveClicked receives for the hide-comments switch.
         */
        private const val HIDE_COMMENT_TRUE = "1"
        private const val HIDE_COMMENT_FALSE = "0"
    }

    @Inject
    lateinit var viewModel: AddDiscussionViewModel

    @NotEmpty(message = "validation_fragment_add_post_title")
    private var editTextTitle: EditText? = null

    @NotEmpty(message = "validation_fragment_add_post_instructions")
    private var editTextInstructions: EditText? = null

    @NotEmpty(message = "validation_fragment_add_post_lectures")
    private var editTextLectures: EditText? = null

    @NotEmpty(message = "validation_fragment_add_post_students")
    private var editTextStudents: EditText? = null

    /**
     * These view fields are nullable because findViews fills them from the fragment's view after
     * creation.
     */
    private var buttonCreate: Button? = null
    private var switchHideComments: Switch? = null
    private var progressBarCreate: ProgressBar? = null
    private var linearLayoutParent: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null

    /**
     * A null `room` means create mode, and a non-null one means edit mode; several methods below
     * branch on this.
     */
    private val args: AddDiscussionFragmentArgs by navArgs()

    /**
     * These lists are only filled in onValidationSucceeded, right before they are sent to the view
     * model.
     */
    private var studentsIds: List<String>? = null
    private var lecturesIds: List<String>? = null
    /**
     * Holds "0" or "1"; initHideCommentsListener seeds it and the switch listener keeps it
     * current.
     */
    private var hideComments: String? = null

    override val layoutId: Int = R.layout.fragment_add_discussion

    override fun isBindingEnabled(): Boolean {
        return true
    }

    /**
     * findViews must run first, because every later step reads the view fields it assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        showTitle()
        hideTheKeyboardListener()
        initCreateListener()
        initHideCommentsListener()
        initStudentsListener()
        initLecturesListener()
        initErrorViewListener()
        getStudents()
        bindData()
    }


    private fun findViews() {
        // `view` is set once onViewCreated runs, so these lookups find the inflated layout.
        editTextTitle = view?.findViewById<EditText>(R.id.edit_text_fragment_discussion_room_title)
        editTextInstructions =
            view?.findViewById<EditText>(R.id.edit_text_fragment_add_discussion_room_instructions)
        editTextLectures =
            view?.findViewById<EditText>(R.id.edit_text_fragment_add_discussion_room_lectures)
        editTextStudents =
            view?.findViewById<EditText>(R.id.edit_text_fragment_add_discussion_room_students)
        buttonCreate = view?.findViewById<Button>(R.id.button_fragment_add_discussion_room_create)
        switchHideComments =
            view?.findViewById<Switch>(R.id.switch_fragment_add_discussion_room_hide_comments)
        progressBarCreate =
            view?.findViewById<ProgressBar>(R.id.progress_bar_fragment_add_discussion_room_create)
        linearLayoutParent =
            view?.findViewById<LinearLayout>(R.id.linear_layout_fragment_add_discussion_room_parent)
        progressBar =
            view?.findViewById<ProgressBar>(R.id.progress_bar_fragment_add_discussion_room)
        errorView = view?.findViewById<ErrorView>(R.id.error_view_fragment_add_discussion_room)
    }

    private fun showTitle() {
        // Edit mode shows the room's title, requests its details so the selections can be
        // prefilled, and relabels the button as save.
        if (args.room != null) {
            (activity as AppCompatActivity).supportActionBar?.title = args.room?.title
            // The null check above guards the `!!`; the details are handled by
            // handleRoomDetailsResource.
            viewModel.getRoomDetails(args.room!!.id).observe(this, Observer {
                handleRoomDetailsResource(it)
            })
            buttonCreate?.text = resources.getString(R.string.pd_name_save)
        } else {
            (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.title_fragment_add_discussion_room)
        }
    }

    private fun hideTheKeyboardListener() {
        editTextLectures?.setOnClickListener {
            editTextLectures?.hideKeyboard()
        }

        editTextLectures?.setOnClickListener {
            editTextLectures?.hideKeyboard()
        }
    }


    private fun bindData() {
        // The binding receives the room, which may be null in create mode, so the layout can
        // prefill from it.
        bind<FragmentAddDiscussionBinding> {
            this?.room = args.room
        }
    }

    private fun initCreateListener() {
        buttonCreate?.setOnClickListener {
            // validate only runs the field rules; the actual save starts in onValidationSucceeded.
            validator.validate()
        }
    }

    private fun initHideCommentsListener() {
        // Create mode starts unchecked with "0"; edit mode mirrors the room's flag and converts it
        // with the core toInt extension.
        if (args.room == null) {
            switchHideComments?.isChecked = false
            hideComments = "0"

        } else {
            switchHideComments?.isChecked = args.room?.hideComments ?: false
            hideComments = args.room?.hideComments.toInt().toString()

        }
        // Any later toggle overwrites the seeded value with one of the two constants.
        switchHideComments?.setOnCheckedChangeListener { _, isChecked ->
            hideComments = if (isChecked) HIDE_COMMENT_TRUE else HIDE_COMMENT_FALSE
        }

    }

    private fun initStudentsListener() {
        editTextStudents?.setOnClickListener {
            // Passes the full student list and the current selection, so the picker opens with
            // earlier choices; the answer returns under STUDENTS_REQUEST_CODE.
            MultiSelectionActivity.start(
                this,
                viewModel.students,
                viewModel.getSelectedStudents(),
                STUDENTS_REQUEST_CODE
            )
        }
    }

    private fun initLecturesListener() {
        editTextLectures?.setOnClickListener {
            // The lecture list is turned into an array here, and it is null if lectures are not
            // set in the view model yet.
            MultiSelectionActivity.start(
                this,
                viewModel.lectures?.toTypedArray(),
                viewModel.getSelectedLectures(),
                LECTURES_REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // isDone receives the request code, result code and intent, so each branch reacts only to
        // its own picker.
        if (MultiSelectionActivity.isDone(requestCode, resultCode, data, STUDENTS_REQUEST_CODE)) {
            addStudentsChips(MultiSelectionActivity.getSelectedFilterFromIntent(data))
            editTextLectures?.setText(viewModel.getSelectedLectureTitles())
            removeError(editTextLectures?.parent?.parent as TextInputLayout)
        } else if (MultiSelectionActivity.isDone(
                requestCode,
                resultCode,
                data,
                LECTURES_REQUEST_CODE
            )
        ) {
            addLectureChips(MultiSelectionActivity.getSelectedFilterFromIntent(data))
            editTextStudents?.setText(viewModel.getSelectedStudentTitles())
            removeError(editTextStudents?.parent?.parent as TextInputLayout)
        }
    }


    /**
     * Stores the picks in the view model, which is where onValidationSucceeded reads ids from, and
     * shows their titles joined, e.g. "Ann | Bob". A null title becomes "". The error is cleared
     * on the TextInputLayout two parents up, and the cast requires that layout nesting.
     */
    private fun addStudentsChips(students: Array<out Selectable>?) {
        viewModel.setSelectedStudents(students)
        editTextStudents?.setText(students?.joinToString(" | ") { it.title ?: "" })
        removeError(editTextStudents?.parent?.parent as TextInputLayout)
    }


    private fun addLectureChips(lectures: Array<out Selectable>?) {
        viewModel.setSelectedLectures(lectures)
        editTextLectures?.setText(lectures?.joinToString(" | ") { it.title ?: "" })
        removeError(editTextLectures?.parent?.parent as TextInputLayout)
    }


    /**
     * Called on start and again from the error view's retry; each call observes a new LiveData.
     */
    private fun getStudents() {
        viewModel.getStudents().observe(this, Observer {
            handleStudentsResource(it)

        })
    }

    /**
     * Only Loading and Error matter here; Success needs no UI change in this method.
     */
    private fun handleStudentsResource(resource: Resource<*>?) {
        when (resource) {
            is Resource.Loading -> handleStudentsLoadingResource(resource)
            is Resource.Error -> handleStudentsErrorResource(resource)
            else -> {}
        }
    }

    /**
     * While students load, the whole form is hidden behind the spinner.
     */
    private fun handleStudentsLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutParent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutParent?.visibility = View.VISIBLE
        }
    }

    private fun handleStudentsErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
    }

    override fun onValidationSucceeded() {
        // Keeps only items flagged selected that have an id, e.g. [A selected id "1", B
        // unselected, C selected id null] gives ["1"].
        studentsIds = viewModel.getSelectedStudents()?.filter { it.selected }?.mapNotNull { it.id }
        lecturesIds = viewModel.getSelectedLectures()?.filter { it.selected }?.mapNotNull { it.id }
        // Each successful validation starts a new save request with its own observer.
        viewModel.onSaveClicked(
            editTextTitle?.text?.toString(),
            editTextInstructions?.text?.toString(),
            hideComments,
            studentsIds,
            lecturesIds
        )
            .observe(this, Observer {
                handleCreateResource(it)
            })
    }

    private fun handleCreateResource(resource: Resource<*>?) {
        when (resource) {
            is Resource.Loading -> handleCreateLoadingResource(resource)
            is Resource.Success<*> -> handleCreateSuccessResource()
            is Resource.Error -> handleCreateErrorResource(resource)
            else -> {}
        }
    }

    /**
     * The text is cleared and the button disabled while the spinner shows; when loading ends, the
     * label returned depends on create or edit mode.
     */
    private fun handleCreateLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarCreate?.visibility = View.VISIBLE
            buttonCreate?.text = ""
            buttonCreate?.isEnabled = false
        } else {
            progressBarCreate?.visibility = View.GONE
            if (args.room != null) {
                buttonCreate?.text = resources.getString(R.string.pd_name_save)
            } else {
                buttonCreate?.setText(R.string.title_button_fragment_add_discussion_room_create)
            }
            buttonCreate?.isEnabled = true
        }
    }

    private fun handleCreateSuccessResource() {
        // After a successful save the user is returned to the previous screen.
        findNavController().popBackStack()
    }

    private fun handleCreateErrorResource(resource: Resource.Error) {
        // Save failures show the error's plain message for a long toast.
        Toast.makeText(
            requireContext(),
            resource.error.message,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun initErrorViewListener() {
        // Retry repeats only the students request; it does not reload room details.
        errorView?.setOnRetryClickListener {
            getStudents()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleRoomDetailsResource(resource: Resource<*>?) {
        // The generic type is erased at runtime, so the Success payload is cast unchecked.
        when (resource) {
            is Resource.Success<*> -> handleRoomDetailsSuccessResource(resource as Resource.Success<BaseWrapper<RoomDetails>>)
            is Resource.Error -> handleRoomDetailsErrorResource(resource)
            else -> {}
        }
    }



    private fun handleRoomDetailsSuccessResource(resource: Resource.Success<BaseWrapper<RoomDetails>>) {
        // Each returned student is marked selected before storing, so the selected filter in
        // onValidationSucceeded keeps them when saving.
        addStudentsChips(resource.data?.data?.selectedStudents?.map {
            it?.selected = true
            it as Selectable
        }?.toTypedArray())
        // Lectures are collected from every selected student into a set, so entries that Lecture
        // equality treats as equal appear once.
        val lectures: MutableSet<Lecture> = mutableSetOf()
        resource.data?.data?.selectedStudents?.forEach {
            it?.lectures?.forEach { lecture -> lectures.add(lecture!!) }
        }
        addLectureChips(lectures.toTypedArray())
    }


    private fun handleRoomDetailsErrorResource(resource: Resource.Error) {
        // Passes both the resource message and the plain message to getStringOrElse, and uses the
        // nullable `context` rather than requireContext.
        val error =
            context?.getStringOrElse(resource.error.resourceMessage, resource.error.message)
        Toast.makeText(
            context,
            error,
            Toast.LENGTH_LONG
        ).show()
    }
}
