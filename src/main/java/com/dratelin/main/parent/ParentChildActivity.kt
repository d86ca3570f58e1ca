/*
 * A screen lists a parent's children and makes the user choose one. It observes the view model's
 * LiveData of Resource states. Loading swaps the progress bar and the list, Success builds the
 * adapter on first load or refreshes it later, and Error shows the error view with a retry.
 * Pulling to refresh resets the adapter's paging and fetches again. Tapping a child saves it and
 * restarts at the main screen.
 */
package com.dratelin.main.parent

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Activities
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.intentTo
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.main.R
import com.dratelin.main.parent.adapter.ParentChildListAdapter

import javax.inject.Inject

class ParentChildActivity : BaseToolbarActivity() {

    /**
     * ParentChildModule provides this through ViewModelProvider, so it is tied to this activity's
     * view model store.
     */
    @Inject
    lateinit var viewModel: ParentChildViewModel

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null

    private var adapter: ParentChildListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parent_child)
        findViews()
        initListeners()
    }

    override fun onBackPressed() {
        // A child must be chosen before leaving, unless the caller allows closing
        if (!prefs.childId.isNullOrBlank() || !intent.getBooleanExtra("close", true)) {
            super.onBackPressed()
        } else {
            Toast.makeText(this, getString(R.string.please_select_child), Toast.LENGTH_LONG)
                    .show()
        }
    }

    private fun findViews() {
        progressBar = findViewById(R.id.progress_bar_fragment_parent_child_list)
        recyclerView = findViewById(R.id.recycler_view_fragment_parent_child_list)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout_fragment_parent_child_list)
        errorView = findViewById(R.id.error_view_fragment_parent_child_list)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            // Paging is reset before refetching, so the adapter starts over on the new data.
            adapter?.resetPaging()
            getChildList()
        }
        getChildList()
    }

    private fun getChildList() {
        // Each call asks the view model for a new LiveData and adds an observer bound to this
        // activity. Refresh and retry therefore each start their own fetch.
        viewModel.getParentChildList().observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource<*>) {
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success) {
            handleSuccessResource()
        } else if (resource is Resource.Error) {
            handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // Loading(true) comes before the result and hides the list and error view. Loading(false)
        // comes after it and also stops the pull-to-refresh spinner.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource() {
        // The first success builds the adapter. Later successes only notify it, because the view
        // model refills its list in place before emitting.
        adapter.let {
            if (it == null) {
                initAdapter()
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = ParentChildListAdapter(viewModel)
        // The position indexes the view model's list. Saving the child also satisfies the
        // back-press check later.
        adapter?.setOnItemClickListener { _, position ->
            viewModel.saveChildIdAndImage(position)
            val intent = intentTo(Activities.Main)
            // Clearing the task removes this screen, so back from the main screen does not return
            // to the child list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        recyclerView?.adapter = adapter
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
        // Retry runs a full new fetch. Setting the listener again on each error replaces the
        // previous one.
        errorView?.setOnRetryClickListener {
            getChildList()
        }
        adapter?.finishLoading()
    }
}
