/*
 * Loads the course list through the view model, shows loading, error and pull-to-refresh states,
 * and opens a course when it is tapped. onViewCreated finds the views and starts the first load.
 * Every emitted Resource then goes through handleResource, which toggles the progress bar, list
 * and error view. It builds the adapter on the first success and afterwards only refreshes it.
 * Where a tap leads depends on the role named in the navigation argument. View references,
 * including the adapter, are dropped in onDestroyView.
 */
package com.dratelin.courses

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource

import java.util.Locale

import javax.inject.Inject

/**
 * [CoursesFragment] Fragment for the courses screen.
 *
 */
@Screen("Courses")
class CoursesFragment : BaseFragment() {

    /**
     * {@inheritDoc}
     */
    override val layoutId: Int = R.layout.fragment_courses

    /**
     * The view model of the screen.
     */
    @Inject
    lateinit var viewModel: CoursesViewModel

    private val navArguments by navArgs<CoursesFragmentArgs>()

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: CoursesAdapter? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * {@inheritDoc}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be looked up before initListeners, because the listeners and the first load
        // write to them.
        findViews()
        initListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_courses)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_courses)
        errorView = view?.findViewById(R.id.error_view_fragment_courses)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_courses)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshCourses()
        }
        getCourses()
    }

    private fun getCourses() {
        // Observed with the view lifecycle, so the observer stops when the view is destroyed, and
        // a recreated view starts its own request through onViewCreated.
        viewModel.getCourses().observe(viewLifecycleOwner, Observer { handleResource(it) })

    }

    private fun refreshCourses() {
        // Each getCourses call builds a new live data, so refreshing sends a new request.
        viewModel.getCourses().observe(this, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true means a load started, so only the progress bar is visible. show false means it
        // ended, so the list comes back and the pull-to-refresh spinner is stopped.
        if (resource.show) {
            errorView?.visibility = GONE
            progressBar?.visibility = VISIBLE
            recyclerView?.visibility = GONE
        } else {
            progressBar?.visibility = GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = VISIBLE
        }
    }

    private fun handleSuccessResource() {
        // The adapter reads its count and items straight from the view model, so after the first
        // success a data change only needs notifyDataSetChanged.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        adapter = CoursesAdapter(viewModel)
        recyclerView?.adapter = adapter
    }

    private fun initAdapterListeners() {
        // The position is resolved against the view model at tap time, using the same lookup that
        // bound the row.
        adapter?.setOnItemClickListener { _, position ->
            navigateToCourseDetails(viewModel.getCourse(position))
        }
    }

    private fun navigateToCourseDetails(course: Course?) {
        // The role string is upper-cased with a fixed locale so the match with the enum names does
        // not depend on the device language, e.g. "student" becomes STUDENT. valueOf throws
        // IllegalArgumentException for a string with no matching constant. STUDENT and GUARDIAN
        // both open course details, and any other role gets the course action screen.
        when (UserRole.valueOf(navArguments.type.toUpperCase(Locale.ENGLISH))) {
            UserRole.STUDENT -> handleStudentDirection(course)
            UserRole.GUARDIAN -> handleStudentDirection(course)
            else -> handleTeacherDirection(course)
        }
    }

    private fun handleStudentDirection(course: Course?) {
        // Course id and teacher id are passed as null when the course is null, and the title falls
        // back to a string resource when the course or its title is null.
        val direction = CoursesFragmentDirections.courseDetailsDirection(
            course?.courseId,
            course?.teacherUserId,
            course?.courseTitle ?: getString(R.string.title_course_bar)
        )

        findNavController()
            .navigate(direction)
    }

    private fun handleTeacherDirection(course: Course?) {
        val direction = CoursesFragmentDirections.courseActionDirection(course)
        findNavController().navigate(direction)
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // With no adapter yet, the count is taken as zero. If courses are already listed, the
        // error is only toasted so they stay visible. Otherwise the error view replaces the empty
        // screen and its retry button starts a new load.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
        } else {
            errorView?.visibility = VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener {
                getCourses()
            }
        }
    }


    /**
     * {@inheritDoc}
     */
    override fun onDestroyView() {
        // The fragment outlives its view, so these references are cleared. The adapter is cleared
        // too, so the next success after the view is recreated builds a new one for the new
        // RecyclerView.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
