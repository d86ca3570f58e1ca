/*
 * Shows the teacher home screen, with a collapsing app bar, a toolbar and a list of shortcut rows
 * fed by the injected TeacherHomeViewModel. onViewCreated finds the views, then wires the app bar
 * offset, the view model's user, shortcut and direction streams, and the toolbar's navigation
 * click. Shortcut loading drives the progress bar, the list adapter or an error toast. Navigation
 * and the drawer go through host activity methods called by reflection, and onDestroyView undoes
 * this wiring.
 */
package com.dratelin.home.teacher

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentTeacherHomeBinding
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Home screen for teachers that contains all shortcuts.
 *
 */
@Screen("Home")
@Suppress("LargeClass", "TooManyFunctions")
open class TeacherHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * View model instance that handles the business of the view.
     */
    @Inject
    lateinit var viewModel: TeacherHomeViewModel

    /**
     * View references are filled by findViews and nulled in onDestroyView, so every access uses ?.
     * and is skipped once the view is gone.
     */
    private var recyclerViewShortcuts: RecyclerView? = null

    private var progressBar: ProgressBar? = null

    private var appBarLayout: AppBarLayout? = null

    private var toolbar: Toolbar? = null

    @get:LayoutRes
    override val layoutId: Int = R.layout.fragment_teacher_home

    /**
     * {@inheritDoc}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes the fragment's lifecycle, not the view's, so onDestroyView
        // removes it to keep a recreated view from adding it twice.
        lifecycle.addObserver(viewModel)
        // findViews must run before the init calls below, since each of them reads the fields it
        // fills.
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
    }

    /**
     * To init find views.
     */
    @VisibleForTesting
    fun findViews() {
        recyclerViewShortcuts = view?.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_dashboard)
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
    }

    /**
     * Responsible to init the app bar layout
     * offset listener.
     *
     * @return void
     */
    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    /**
     * {@inheritDoc}
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The title change is posted to the app bar's queue. The bar is fully collapsed when
        // totalScrollRange plus the negative offset is zero: with a range of 300, an offset of
        // -300 shows the home title, while -120 leaves 180 and blanks it.
        appBarLayout?.post {
            if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                toolbar?.title = getString(R.string.title_fragment_home_toolbar)
            } else {
                toolbar?.title = " "
            }
        }
    }

    /**
     * To init view model set listeners.
     */
    private fun initViewModelListeners() {
        viewModel.userLiveData.observe(viewLifecycleOwner, Observer { user ->
            bind<FragmentTeacherHomeBinding> {
                it?.user = user
            }
        })

        viewModel.getShortcuts().observe(viewLifecycleOwner, Observer {
            handleResource(it)
        })

        // Each direction is an Int and a Bundle passed to the host activity's goToFragment.
        // getDeclaredMethod finds it only if the activity's own class declares it with (int,
        // Bundle) parameters, and otherwise throws NoSuchMethodException. With no activity, the
        // call is skipped.
        viewModel.directionLiveData.observe(viewLifecycleOwner, Observer {
            val hostActivity = activity
            var method: Method? = null
            if (hostActivity != null) {
                val activityClass = hostActivity.javaClass
                method = activityClass.getDeclaredMethod("goToFragment", Int::class.javaPrimitiveType,
                        Bundle::class.java)
                method?.isAccessible = true
            }
            method?.invoke(activity, it.first, it.second)
        })
    }

    /**
     * Handle resource.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Handle loading resource.
     *
     * @param resource Resource.Loading
     * @return void
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // Loading carries its own show flag, so this one branch both shows and hides the progress
        // bar.
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    /**
     * Handle success resource.
     *
     * @return void
     */
    private fun handleSuccessResource() {
        // The adapter reads rows from the view model rather than from the resource. Every success
        // therefore installs a fresh adapter over the view model's current shortcuts.
        val adapter = TeacherHomeAdapter(viewModel)
        adapter.setOnItemClickListener { _, p ->
            viewModel.onShortcutClicked(p)
            toolbar?.visibility = View.GONE
            appBarLayout?.visibility = View.GONE
            recyclerViewShortcuts?.visibility = View.GONE
        }
        recyclerViewShortcuts?.adapter = adapter
    }

    /**
     * Handle error resource.
     *
     * @param resource Resource.Error
     * @return void
     */
    private fun handleErrorResource(resource: Resource.Error) {
        Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
        // Every error shows its message as a toast, and only the force-update code also raises the
        // dialog.
        handleForceUpdate(resource)
    }

    /**
     * Responsible to init Listeners.
     *
     * @return void
     */
    private fun initListeners() {
        toolbar?.setNavigationOnClickListener {
            var method: Method? = null
            val hostActivity = activity
            if (hostActivity != null) {
                val activityClass = hostActivity.javaClass
                // The navigation icon opens the drawer through openDrawerMenu, which the host
                // activity's own class must declare, since it is looked up the same way as
                // goToFragment.
                method = activityClass.getDeclaredMethod("openDrawerMenu")
                method?.isAccessible = true
            }
            method?.invoke(activity)
        }
    }

    /**
     * To set toolbar title text color.
     */
    private fun initToolbarTitleTextColor() {
        // Reads the Toolbar's private title TextView by reflection and casts it to a non-null
        // TextView. The toolbar must already have been found and its title view must exist.
        val field = Toolbar::class.java
                .getDeclaredField("mTitleTextView")
        field.isAccessible = true;
        val textView = field.get(toolbar) as TextView
        textView.setTextColor(Color.WHITE)
    }

    private fun handleForceUpdate(errorResource: Resource.Error) {
        // Only an error code of 426 opens the non-cancelable dialog, whose positive button opens
        // the store page for this app's package name.
        if (errorResource.error.code == HTTP_CODE_SERVER_FORCE_UPDATE) {
            val packageName = requireActivity().packageName
            AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.title_update_application_dialog))
                    .setMessage(getString(R.string.message_update_application_dialog))
                    .setPositiveButton(R.string.button_positive_update_application_dialog) { _, _ ->
                        startActivity(Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                    }
                    .setCancelable(false)
                    .show()
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        recyclerViewShortcuts = null
        progressBar = null
        // The offset listener is removed before the reference is cleared, because afterwards there
        // is no bar left to remove it from.
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
    }

    companion object {
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426
    }
}
