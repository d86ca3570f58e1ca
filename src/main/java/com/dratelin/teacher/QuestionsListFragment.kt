/*
 * Screen that lists an assignment's questions. The view model is observed for both the first load
 * and pull-to-refresh, and every Resource emitted goes through handleResource. The loading,
 * success and error handlers switch the progress bar, list and error view between visible and
 * gone. On success, a new adapter is built that reads the view model directly. The add button
 * navigates to the question types sheet. View references are cleared when the view is destroyed.
 */
package com.dratelin.teacher

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.assignments.R
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class QuestionsListFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: QuestionsListViewModel

    /**
     * The arguments are parsed lazily from the fragment's arguments. Parsing throws if either key
     * is missing.
     */
    private val args by navArgs<QuestionsListFragmentArgs>()

    override val layoutId = R.layout.fragment_questions_list

    private var errorView: ErrorView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: QuestionsListAdapter? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var addQuestion: FloatingActionButton? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    private fun initViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_fragment_questions_list)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_fragment_questions_list)
        errorView = view?.findViewById(R.id.error_view_fragment_fragment_questions_list)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_questions_list)
        addQuestion = view?.findViewById(R.id.floating_action_button_fragment_questions_list_add_question)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshQuestionsList()
        }
        // The first load starts here, after the swipe listener has been set.
        getQuestionsList()

        addQuestion?.setOnClickListener {
            val questionsTypesDirection = QuestionsListFragmentDirections.questionsTypesDirection()
            findNavController().navigate(questionsTypesDirection)
        }
    }

    private fun getQuestionsList() {
        // A null assignment id reaches the view model as an empty string.
        viewModel.getList(args.assignmentId.orEmpty()).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun refreshQuestionsList() {
        viewModel.refreshList(args.assignmentId.orEmpty()).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun initItemClickListener() {
        adapter?.setOnItemClickListener { _, _ ->

        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // When loading starts, the error view and list are hidden behind the progress bar. When it
        // ends, the progress bar and the swipe spinner are stopped, and the list is shown again.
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
        // The success payload is not used. The new adapter pulls its count and items from the view
        // model.
        initAdapter()
    }

    private fun initAdapter() {
        adapter = QuestionsListAdapter(viewModel)
        recyclerView?.adapter = adapter
        initItemClickListener()
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // If questions are already on screen, the error only shows as a toast, and the list is
        // kept. For example, if a refresh fails while 5 questions are shown, the toast appears and
        // the list stays. With no adapter or 0 items, the full error view is shown instead.
        if (adapter?.getItemsCount() ?: 0 > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            return
        }
        errorView?.visibility = View.VISIBLE
        errorView?.error = resource
        errorView?.setOnRetryClickListener {
            // Retrying repeats the first load, not the refresh call.
            getQuestionsList()
        }
    }


    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * The fragment can outlive its view, so view references and the adapter are released here.
     * This stops destroyed views from being held.
     */
    override fun onDestroyView() {
        errorView?.setOnRetryClickListener(null)
        errorView = null
        progressBar = null
        recyclerView?.adapter = null
        recyclerView = null
        adapter = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
