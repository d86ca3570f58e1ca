/*
 * Runs the student home screen from StudentHomeViewModel. It binds the user header, slides a score
 * indicator sideways, picks which side its percentage label appears on, and loads the shortcut
 * list with loading and error states. The view model is attached to the fragment lifecycle in
 * onViewCreated and detached in onDestroyView, where the cached views are also released. A
 * shortcut click reports its position to the view model, which answers on directionLiveData with
 * the destination and arguments handed to the activity.
 */
package com.dratelin.home.student

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentStudentHomeBinding
import javax.inject.Inject

/**
 * Home screen for students: the user header with the score indicator placed along the screen
 * width, and the dashboard shortcuts, each opening its drawer destination.
 */
@Screen("Home")
class StudentHomeFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: StudentHomeViewModel

    override val layoutId: Int = R.layout.fragment_student_home

    private var recyclerViewShortcuts: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var progressIndicator: View? = null
    private var textViewPercentLeft: View? = null
    private var textViewPercentRight: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is paired with the removeObserver call in onDestroyView, because the fragment
        // lifecycle outlives each view it creates.
        lifecycle.addObserver(viewModel)
        recyclerViewShortcuts = view.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        progressBar = view.findViewById(R.id.progress_bar_fragment_home_dashboard)
        progressIndicator = view.findViewById(R.id.linear_layout_fragment_home_progress_indicator)
        textViewPercentLeft = view.findViewById(R.id.text_view_fragment_home_percent_left)
        textViewPercentRight = view.findViewById(R.id.text_view_fragment_home_percent_right)
        initViewModelListeners()
    }

    private fun initViewModelListeners() {
        viewModel.userLiveData.observe(viewLifecycleOwner, Observer { user ->
            bind<FragmentStudentHomeBinding> { it?.user = user }
        })
        // The indicator moves from the start edge by the user's share of the screen width.
        viewModel.userProgressLiveData.observe(viewLifecycleOwner, Observer {
            // The value is negated under RTL because translationX always counts rightward in
            // pixels. A value of 120 moves the indicator 120 px right in LTR and 120 px left in
            // RTL, away from the start edge in both cases.
            progressIndicator?.translationX = if (viewModel.isRTL()) -it else it
        })
        // Near the start edge the percentage is shown after the indicator, elsewhere before it.
        viewModel.ratioIndicatorVisibility.observe(viewLifecycleOwner, Observer {
            // Any value other than START or END hides both labels.
            textViewPercentRight?.isVisible = it == Gravity.END
            textViewPercentLeft?.isVisible = it == Gravity.START
        })
        viewModel.getShortcuts().observe(viewLifecycleOwner, Observer { handleResource(it) })
        viewModel.directionLiveData.observe(viewLifecycleOwner, Observer {
            // The hosting activity exposes navigation only through a private method.
            activity?.javaClass?.getDeclaredMethod("goToFragment", Int::class.javaPrimitiveType, Bundle::class.java)
                ?.apply { isAccessible = true }
                ?.invoke(activity, it.first, it.second)
        })
    }

    /**
     * Handles the three states of the shortcut request. The success payload itself is not read,
     * because the adapter takes its rows from the view model. An error shows a long toast whose
     * text comes from getStringOrElse, using the error's resource message and plain message.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> progressBar?.isVisible = resource.show
            is Resource.Success<*> -> {
                // A new adapter on each success replaces the old one, so the list is rebuilt from
                // the view model's current shortcuts.
                val adapter = StudentHomeAdapter(viewModel)
                adapter.setOnItemClickListener { _, position -> viewModel.onShortcutClicked(position) }
                recyclerViewShortcuts?.adapter = adapter
            }
            is Resource.Error -> Toast.makeText(
                context,
                context?.getStringOrElse(resource.error.resourceMessage, resource.error.message),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        // The views are released here because the fragment can outlive its view; onViewCreated
        // looks them up again.
        recyclerViewShortcuts = null
        progressBar = null
        progressIndicator = null
        textViewPercentLeft = null
        textViewPercentRight = null
    }
}
