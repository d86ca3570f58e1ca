/*
 * Shows the user's experiences loaded from the view model as a stream of Resource values: Loading,
 * Success and Error each switch which of the progress bar, content and error view is visible. Each
 * Success builds a fresh adapter that reads straight from the view model, and attaches the swipe
 * touch helper. A left swipe sets a flag in the swipe callback, which the fragment observes. It
 * then asks for confirmation and either deletes through the view model and removes the row, or
 * redraws the swiped row. Views and the swipe callback must be created before anything that uses
 * them, which the order in onViewCreated ensures.
 */
package com.dratelin.profile.experiences

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.custom.callbacks.SwipeToDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.experiences.addExperiences.AddExperienceBottomSheet
import com.github.florent37.expansionpanel.ExpansionHeader
import javax.inject.Inject

@Suppress("TooManyFunctions")
class ExperiencesFragment : BaseFragment(), ExperiencesFragmentRefresh {

    private var experiencesExpansionHeader: ExpansionHeader? = null
    private var experiencesRecyclerview: RecyclerView? = null
    private var addExperiences: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var content: LinearLayout? = null
    private var experiencesAdapter: ExperiencesAdapter? = null
    private var dialog: AlertDialog? = null
    private var swipeToDeleteExperiences: SwipeToDeleteCallback? = null
    private var itemTouchHelper: ItemTouchHelper? = null

    override val layoutId: Int = R.layout.fragment_experiences

    @Inject
    lateinit var viewModel: ExperiencesViewModel

    /**
     * findViews creates the swipe callback and touch helper, which the resource handlers and the
     * swipe observer need; with the views null, the null-safe calls would do nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        getData()
        initListeners()
        observeSwipeToDeleteListener()
    }

    private fun findViews() {
        experiencesExpansionHeader =
            view?.findViewById(R.id.profile_experiences_expansion_header_experiences)
        experiencesRecyclerview = view?.findViewById(R.id.profile_experiences_recycler_view_education)
        addExperiences = view?.findViewById(R.id.profile_experiences_add_experiences)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_experiences)
        errorView = view?.findViewById(R.id.error_view_fragment_experiences)
        content = view?.findViewById(R.id.profile_experiences_content)
        swipeToDeleteExperiences =
            SwipeToDeleteCallback(
                0,
                ItemTouchHelper.LEFT,
                context!!,
                experiencesRecyclerview
            )
        // The helper is built once here and only attached later, when a load succeeds.
        itemTouchHelper = ItemTouchHelper(swipeToDeleteExperiences!!)
    }

    private fun getData() {
        // Each call registers another observer, owned by the fragment, on the LiveData that
        // getExperiences returns; retry and refresh both call this again.
        viewModel.getExperiences().observe(this) { handleResource(it) }
    }

    private fun initListeners() {
        addExperiences?.setOnClickListener {
            // Opens the sheet with 0 and no experience, while a row tap passes 1 and that row's
            // experience; the fragment itself is passed in and implements
            // ExperiencesFragmentRefresh.
            val addExperienceBottomSheet = AddExperienceBottomSheet(this, 0, null)
            addExperienceBottomSheet.show(fragmentManager!!, "")
        }
    }

    private fun handleResource(resource: Resource<*>) {
        // The Success payload is not read here, since the adapter pulls items from the view model.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is false, only the progress bar is hidden; content and error view keep
        // whatever state the next resource sets.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
            content?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource() {
        // Replacing the adapter on every success rebuilds the whole list after a refresh.
        content?.visibility = View.VISIBLE
        initAdapters()
        initSwipeToDeleteListener()
    }

    private fun handleErrorResource(resource: Resource.Error) {
        progressBar?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
        content?.visibility = View.GONE
        errorView?.setError(resource)
        // Retry reloads through getData, so a failed load can be repeated from the error view.
        errorView?.setOnRetryClickListener {
            getData()
        }
    }

    private fun initAdapters() {
        experiencesAdapter = ExperiencesAdapter(viewModel)
        experiencesRecyclerview?.adapter = experiencesAdapter
        experiencesAdapter?.setOnItemClickListener { _, itemPosition ->
            val experiences = viewModel.getExperience(itemPosition)
            val addExperienceBottomSheet = AddExperienceBottomSheet(this, 1, experiences)
            addExperienceBottomSheet.show(fragmentManager!!, "")
        }
    }

    private fun observeSwipeToDeleteListener() {
        // The flag is set back to false before the dialog opens, so a value delivered again to
        // this observer does not ask twice for the same swipe.
        swipeToDeleteExperiences?.swiped?.observe(this, Observer { needsRefresh ->
            if (needsRefresh) {
                swipeToDeleteExperiences?.updateSwipe(false)
                val position = swipeToDeleteExperiences?.position
                showConfirmToDeleteDialog(position!!)
            }
        })
    }

    private fun initSwipeToDeleteListener() {
        // The touch helper is attached only when there is at least one experience; the same
        // helper is reused, so a refresh does not add another one.
        if (viewModel.getExperiencesCount() != 0) {
            itemTouchHelper?.attachToRecyclerView(experiencesRecyclerview)
        }
    }

    private fun showConfirmToDeleteDialog(position: Int) {
        dialog = null
        // Not cancelable, so the user must choose; either way the swiped row is dealt with, by
        // removal or by redrawing it in place.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.delete))
            .setMessage(R.string.confirm_delete)
            .setPositiveButton(R.string.discard) { _, _ ->
                viewModel.deleteExperience(position).observe(this) {
                    handleDeleteExperienceResource(it, position)
                }
                dialog?.dismiss()
            }.setNegativeButton(android.R.string.cancel) { _, _ ->
                experiencesAdapter?.notifyItemChanged(position)
                dialog?.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Only an Error with a non-null error keeps the row and shows a toast; every other resource
     * passed in removes the row at position.
     */
    fun handleDeleteExperienceResource(resource: Resource<*>, position: Int) {
        dismissDialog()
        val error = (resource as? Resource.Error)?.error
        if (error != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
            experiencesAdapter?.notifyItemChanged(position)
        } else {
            experiencesAdapter?.removeItem(position)
        }
    }

    /**
     * Called through ExperiencesFragmentRefresh, which the bottom sheet receives, to reload the
     * list.
     */
    override fun refresh() {
        getData()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onResume() {
        // Closes any delete dialog still open when the fragment comes back to the foreground.
        dismissDialog()
        super.onResume()
    }

    override fun onDestroy() {
        // Drops the view references so the fragment holds no views after it is destroyed.
        experiencesExpansionHeader = null
        experiencesRecyclerview = null
        addExperiences = null
        progressBar = null
        errorView = null
        content = null
        super.onDestroy()
    }
}
