package com.dratelin.profile.publicprofile

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.viewpager2.widget.ViewPager2

import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.publicprofile.adapter.PublicProfileViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

/**
 * The purpose of the public profile activity is to
 * display the public profile of a user
 *
 * @constructor Creates an empty public profile activity.
 *
 */
@Screen("Public Profile")
class PublicProfileActivity : BaseToolbarActivity() {

    /**
     * The view model
     */
    @Inject
    lateinit var viewModel: PublicProfileViewModel
    /**
     * The viewpager adapter
     */
    private var viewpagerAdapter: PublicProfileViewPagerAdapter? = null
    /**
     * The progress dialog
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * The view pager
     */
    private var viewpager: ViewPager2? = null
    /**
     * The tab layout
     */
    private var tabLayout: TabLayout? = null

    /**
     * The array of the tabs titles
     */
    private var titles: Array<String>? = null

    /**
     *The user id
     */
    private val userId by lazy {
        // Null when the intent carries no "userId" extra; the view model takes a non-null String,
        // so callers must always supply it.
        intent.getStringExtra("userId")
    }

    /**
     * The error view
     */
    private var errorView: ErrorView? = null
    /**
     * The progress bar
     */
    private var progressBar: ProgressBar? = null

    /**
     * Sets up the views and starts loading the public profile
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before findViews, or every findViewById lookup returns null.
        setContentView(R.layout.activity_public_profile)
        findViews()
        // Titles are loaded before the request starts so they exist when the tab mediator reads
        // them on success.
        initTabTitles()
        getPublicProfile()
    }

    /**
     * To initialize the tab titles .
     */
    private fun initTabTitles() {
        val tabs = resources.getStringArray(R.array.public_profile_tabs)
        titles = tabs
    }

    /**
     * To initialize the views
     */
    private fun findViews() {
        viewpager = findViewById(R.id.profile_viewpager)
        tabLayout = findViewById(R.id.public_profile_tab_layout)
        errorView = findViewById(R.id.error_view_activity_public_profile)
        progressBar = findViewById(R.id.progress_bar_activity_public_profile)
    }

    /**
     * Observes the public profile of the user and handles each resource
     */
    private fun getPublicProfile() {
        viewModel
            .getPublicProfile(userId).observe(this) {
                handleResource(it)
            }
    }

    /**
     * Handle resource
     *
     * @param resource The resource to be handled
     */
    private fun handleResource(resource: Resource<*>) {
        if (resource is Resource.Loading) {
            handleLoadingResources(resource)
        } else if (resource is Resource.Success<*>) {
            // The cast is unchecked; it holds only while the view model wraps the repository's
            // BaseWrapper in Success.
            handleSuccessResource(resource as Resource.Success<BaseWrapper<PublicProfileWrapper>>)
        } else if (resource is Resource.Error) {
            handleErrorResource(resource)
        }
    }

    /**
     * handleErrorResources is a method to display the error msg and close the screen.
     *
     * @param resource
     */
    private fun handleErrorResource(resource: Resource.Error) {
        Toast.makeText(this, resource.error.message, Toast.LENGTH_LONG).show()
        // Any error closes the screen, so no retry is offered from here.
        finish()
    }

    /**
     * Handle loading resources
     *
     * @param resource The resource to be handled
     */
    private fun handleLoadingResources(resource: Resource.Loading) {
        // Loading(false) arrives after the result, so the tabs reappear only once the request has
        // finished.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            tabLayout?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            tabLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Handle success resource
     *
     * @param success The resource of type success
     */
    private fun handleSuccessResource(success: Resource.Success<BaseWrapper<PublicProfileWrapper>>) {
        // The adapter may get null profile data when the response has no data, including the
        // accepted "not found" messages.
        viewpagerAdapter = PublicProfileViewPagerAdapter(this, success.data?.data)
        viewpager?.adapter = viewpagerAdapter
        // The double bangs assume findViews located both views; attach must follow setting the
        // adapter because the mediator reads its item count.
        TabLayoutMediator(tabLayout!!, viewpager!!)
        { tab, position ->
            tab.text = titles?.get(position)
        }.attach()
    }
}
