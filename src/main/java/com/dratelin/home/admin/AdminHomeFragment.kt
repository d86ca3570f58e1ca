/*
 * Builds the admin home screen on top of a binding-based base fragment and ties it to an injected
 * view model. onViewCreated runs its setup in a fixed order: it registers the view model for
 * lifecycle events, caches views, then attaches the app bar listener, the user observer, toolbar
 * navigation and the toolbar title color. Every step after findViews reads the cached fields, so
 * findViews has to run first. onDestroyView undoes the lifecycle and offset registrations and
 * drops the app bar and toolbar references.
 */
package com.dratelin.home.admin

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.observe
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentAdminHomeBinding
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

open class AdminHomeFragment : BaseBindingFragment(),
    AppBarLayout.OnOffsetChangedListener {
    @Inject
    lateinit var viewModel: AdminHomeViewModel

    override val layoutId: Int = R.layout.fragment_admin_home

    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var allSchoolsActiveUsers: FragmentContainerView? = null
    private var nestedScrollView: NestedScrollView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The matching removeObserver in onDestroyView limits the view model's lifecycle events to
        // the span in which this view exists.
        lifecycle.addObserver(viewModel)
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
    }

    /**
     * Open so a subclass can look up different views; the null-safe lookups leave a field null
     * when the view or id is absent, and later steps then skip it.
     */
    open fun findViews() {
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        allSchoolsActiveUsers = view?.findViewById(R.id.fragment_admin_home_all_school_active_users)
        nestedScrollView = view?.findViewById(R.id.scroll_view_fragment_admin_home)
    }

    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Posting moves the title change onto the app bar's message queue, after the current
        // offset dispatch.
        appBarLayout?.post {
            // Collapse check: with a scroll range of 300 and an offset of -300, the sum is 0, so
            // the title appears; at -120 the sum is 180 and a single space hides it.
            if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                toolbar?.title = getString(R.string.title_fragment_home_toolbar)
            } else {
                toolbar?.title = " "
            }
        }
    }

    private fun initViewModelListeners() {
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            bind<FragmentAdminHomeBinding> {
                it?.user = user
                // Read again on each user emission, so both binding variables are refreshed
                // together.
                it?.isGlobalSchool = viewModel.isGlobalSchool()
            }
        }
    }

    private fun initListeners() {
        toolbar?.setNavigationOnClickListener {
            // The hosting activity exposes the drawer only through a private method
            this.activity?.javaClass?.getDeclaredMethod("openDrawerMenu")?.apply {
                isAccessible = true
                invoke(this@AdminHomeFragment.activity)
            }
        }
    }

    private fun initToolbarTitleTextColor() {
        // Toolbar has no public accessor for its title view, so it is read via reflection
        val titleTextViewField = Toolbar::class.java.getDeclaredField("mTitleTextView")
        titleTextViewField.isAccessible = true
        // The field is read from the toolbar cached by findViews, so this must run after that
        // lookup.
        val title = titleTextViewField.get(toolbar) as TextView
        title.setTextColor(Color.WHITE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        appBarLayout?.removeOnOffsetChangedListener(this)
        // Clearing these keeps the fragment from holding views after its view is destroyed.
        appBarLayout = null
        toolbar = null
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, the scroll view jumps back to the top.
        nestedScrollView?.fullScroll(NestedScrollView.FOCUS_UP)
    }
}
