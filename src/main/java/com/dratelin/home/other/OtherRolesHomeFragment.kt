/*
 * Shows the home screen for roles served by OtherRolesHomeViewModel: the user header through data
 * binding, the shortcut list, a loading bar, and navigation to the chosen drawer destination.
 * onViewCreated attaches the view model to the fragment lifecycle, looks up the views and
 * subscribes to its live data, and onDestroyView undoes the first two. A shortcut click goes back
 * to the view model by position, and the view model answers on directionLiveData with an id and
 * arguments for the activity.
 */
package com.dratelin.home.other

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentOtherRolesHomeBinding
import javax.inject.Inject

/**
 * Home screen of the roles without a dashboard of their own: the user header and the shortcuts of
 * the current role, each opening its drawer destination.
 */
@Screen("Home")
class OtherRolesHomeFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: OtherRolesHomeViewModel

    override val layoutId: Int = R.layout.fragment_other_roles_home

    private var recyclerViewShortcuts: RecyclerView? = null
    private var progressBar: ProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is added on the fragment lifecycle, which outlives each view, so it is paired with
        // the removeObserver call in onDestroyView.
        lifecycle.addObserver(viewModel)
        recyclerViewShortcuts = view.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        progressBar = view.findViewById(R.id.progress_bar_fragment_home_dashboard)
        initViewModelListeners()
    }

    private fun initViewModelListeners() {
        viewModel.userLiveData.observe(viewLifecycleOwner, Observer { user ->
            bind<FragmentOtherRolesHomeBinding> { it?.user = user }
        })
        viewModel.shortcutsLiveData.observe(viewLifecycleOwner, Observer {
            // Each emission builds a fresh adapter, which reads its count and rows directly from
            // the view model.
            val adapter = OtherRolesHomeAdapter(viewModel)
            adapter.setOnItemClickListener { _, position -> viewModel.onShortcutClicked(position) }
            recyclerViewShortcuts?.adapter = adapter
        })
        viewModel.getShortcuts().observe(viewLifecycleOwner, Observer {
            // it.show decides whether the loading bar is visible; GONE also releases the space the
            // bar takes up.
            progressBar?.visibility = if (it.show) View.VISIBLE else View.GONE
        })
        viewModel.directionLiveData.observe(viewLifecycleOwner, Observer {
            // The hosting activity exposes navigation only through a private method.
            activity?.javaClass?.getDeclaredMethod("goToFragment", Int::class.javaPrimitiveType, Bundle::class.java)
                ?.apply { isAccessible = true }
                ?.invoke(activity, it.first, it.second)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        // The views are dropped so that the fragment holds no reference to a destroyed view
        // hierarchy.
        recyclerViewShortcuts = null
        progressBar = null
    }
}
