/*
 * Shows the signed-in user's card screen. When the view exists it finds the progress bar, then
 * observes the injected view model's stream of Resource states. Each state goes to one handler:
 * loading shows or removes the progress bar, success puts the card user into the layout binding,
 * and an error shows a long toast.
 */
package com.dratelin.mycard

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.MyCardResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mycard.databinding.FragmentMyCardBinding
import javax.inject.Inject

@Screen("My Card")
class MyCardFragment : BaseBindingFragment() {
    /**
     * Null until findViews runs, and stays null if the layout has no such view; loading changes
     * are then ignored.
     */
    private var progressBar: ProgressBar? = null

    @Inject
    lateinit var viewModel: MyCardViewModel

    override val layoutId = R.layout.fragment_my_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before observing, so the progress bar reference is ready for the first Loading
        // state.
        findViews()
        // Observing with the view lifecycle as owner removes the observer when the view is
        // destroyed, so a recreated view adds only its own.
        viewModel.getUserCard().observe(viewLifecycleOwner, Observer { resource ->
            handleResource(resource)
        })
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_my_card)
    }

    private fun handleResource(resource: Resource<*>) {
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            // Resource<*> loses the payload type, so this cast only names the type the handler
            // reads and is not checked at runtime.
            handleSuccessResource(resource as Resource.Success<BaseWrapper<MyCardResponse>>)
        } else if (resource is Resource.Error) {
            handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, also frees the space the bar took up.
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource(success: Resource.Success<BaseWrapper<MyCardResponse>>) {
        val wrapper = success.data
        val response = wrapper?.data
        val user = response?.dratelinCardsUsers
        // If the wrapper, its data or the user is null, nothing is bound, and the layout keeps
        // what it showed before.
        if (user != null) {
            bind<FragmentMyCardBinding> { this?.card = user }
        }
    }


    private fun handleErrorResource(resource: Resource.Error) {
        // When the fragment has no context, this text is null.
        val error = context?.getStringOrElse(
            resource.error.resourceMessage,
            resource.error.message
        )
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }

}
