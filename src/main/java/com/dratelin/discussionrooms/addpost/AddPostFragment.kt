/*
 * Screen for writing a post in a discussion room: the create button runs the validator, and only
 * when the text field passes its NotEmpty rule are the text and the room id from the navigation
 * arguments sent to the view model. The LiveData that comes back is observed, and each Resource it
 * emits drives the screen: Loading toggles the spinner and the button, Success shows any server
 * message and leaves the screen, and Error shows the error message. The view fields stay null
 * until findViews runs in onViewCreated.
 */
package com.dratelin.discussionrooms.addpost

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.Resource.Error
import com.dratelin.data.network.errorhandling.Resource.Loading
import com.dratelin.data.network.errorhandling.Resource.Success
import com.dratelin.discussionrooms.R
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

@Screen("Add Post")
class AddPostFragment : BaseValidationFragment() {

    /**
     * Reference to the create post button.
     */
    private var buttonCreate: Button? = null

    /**
     * Reference to the input text to write the post on it.
     */
    @NotEmpty(message = "validation_fragment_add_post_content")
    private var editTextText: EditText? = null

    /**
     * Reference to the parent [LinearLayout].
     */
    private var linearLayoutParent: LinearLayout? = null

    /**
     * Reference to the progress indicator on the create post button.
     */
    private var progressBarCreate: ProgressBar? = null

    @Inject
    lateinit var viewModel: AddPostViewModel

    /**
     * Navigation arguments.
     */
    private val args: AddPostFragmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_add_post

    /**
     * Fires when the layout is inflated.
     *
     * @param view The inflated view.
     * @param savedInstanceState The saved instance if exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // findViews must run before initCreateListener because the listener is set on
        // buttonCreate, which is null until it is found; in the other order the safe call would
        // skip it and the button would get no listener.
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initCreateListener()
    }

    /**
     * A helper method to find all the views.
     */
    private fun findViews() {
        buttonCreate = view?.findViewById(R.id.button_fragment_add_post_create)
        editTextText = view?.findViewById(R.id.edit_text_fragment_add_post_text)
        progressBarCreate = view?.findViewById(R.id.progress_bar_fragment_add_post_create)
        linearLayoutParent = view?.findViewById(R.id.linear_layout_fragment_add_post_parent)
    }

    /**
     * A helper method to initialize the create post listener.
     */
    private fun initCreateListener() {
        buttonCreate?.setOnClickListener {
            validator.validate()
        }
    }

    override fun onValidationSucceeded() {
        // Each successful validation starts a new request and a new observation, with the fragment
        // as the lifecycle owner; a null text or room id is passed on as null.
        viewModel.onSaveClicked(args.roomId, editTextText?.text?.toString()).observe(this, Observer {
            handleCreateResource(it)
        })
    }

    private fun handleCreateResource(resource: Resource<*>) {
        when (resource) {
            is Loading -> handleCreateLoadingResource(resource)
            is Success<*> -> handleCreateSuccessResource(resource as Success<NoContentBaseWrapper>)
            is Error -> handleCreateErrorResource(resource)
        }
    }

    private fun handleCreateLoadingResource(resource: Loading) {
        if (resource.show) {
            progressBarCreate?.visibility = View.VISIBLE
            // The text is cleared so the spinner shows in the button's place, and disabling the
            // button blocks a second submit while this one is running.
            buttonCreate?.text = ""
            buttonCreate?.isEnabled = false
        } else {
            progressBarCreate?.visibility = View.GONE
            buttonCreate?.setText(R.string.title_button_fragment_add_post_create)
            buttonCreate?.isEnabled = true
        }
    }

    private fun handleCreateSuccessResource(resource: Success<NoContentBaseWrapper>) {
        // A null or blank message shows no toast, but the screen is popped either way.
        if (!resource.data?.message.isNullOrBlank()) {
            Toast.makeText(
                    requireContext(),
                    resource.data?.message,
                    Toast.LENGTH_LONG
            ).show()
        }
        findNavController().popBackStack()
    }

    /**
     * An error resource handler.
     *
     * @param resource The error resource.
     */
    private fun handleCreateErrorResource(resource: Error) {
        Toast.makeText(
                requireContext(),
                resource.error.message,
                Toast.LENGTH_LONG
        ).show()
    }
}
