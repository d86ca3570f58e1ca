package com.dratelin.profile.education

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.custom.callbacks.SwipeToDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.education.addEducation.AddEducationBottomSheet
import com.github.florent37.expansionpanel.ExpansionHeader
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject

/**
 * The education fragment that shows the profile's education list
 *
 */
class EducationFragment : BaseFragment(), EducationFragmentRefresh {
    override val layoutId: Int
        get() = R.layout.fragment_education

    private var educationExpansionHeader: ExpansionHeader? = null
    private var educationRecyclerView: RecyclerView? = null
    private var addEducation: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var content: LinearLayout? = null
    private var educationAdapter: EducationAdapter? = null
    private var swipeToDeleteEducation: SwipeToDeleteCallback? = null
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * The view model instance.
     */
    @Inject
    lateinit var viewModel: EducationViewModel

    /**
     * The on view created.
     *
     * @param view The view.
     * @param savedInstanceState The saved instance state bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews()
        getData()
        initListeners()
    }

    /**
     * Handle the resource deliverded from ViewModel
     *
     * @param resource The resource.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Handle the success resource delivered from ViewModel
     *
     */
    private fun handleSuccessResource() {
        content?.visibility = View.VISIBLE
        // The adapter and swipe handling are rebuilt on every success, including retries and
        // refreshes. The swipe observer is registered again each time.
        initAdapters()
        initSwipeToDeleteListener()
    }

    private fun initSwipeToDeleteListener() {
        // ItemTouchHelper is attached only when the list is non-empty, so an empty list cannot be
        // swiped. The same helper is reused, so a refresh does not add another one.
        if (viewModel.getEducationsCount() != 0)
            itemTouchHelper?.attachToRecyclerView(educationRecyclerView)
        // The swiped flag is reset to false before the dialog opens, so one swipe shows one
        // dialog. The callback's position is read at this moment.
        swipeToDeleteEducation?.swiped?.observe(this, Observer {
            if (it) {
                swipeToDeleteEducation?.updateSwipe(false)
                // The position comes from the swipe callback and is assumed to be set whenever
                // swiped is true.
                showConfirmToDeleteDialog(swipeToDeleteEducation?.position!!)
            }
        })
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. This keeps the swiped row from
     * being left half-removed: one of the two buttons must either delete it or restore it.
     */
    private fun showConfirmToDeleteDialog(position: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.delete))
            .setMessage(R.string.confirm_delete)
            .setPositiveButton(R.string.discard) { _, _ ->
                viewModel.delete(position).observe(this@EducationFragment, Observer {
                    handleDeleteEducationResource(it, position)
                })
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                educationAdapter?.notifyItemChanged(position)
            }
            .setCancelable(false)
            .show()
    }

    @VisibleForTesting
    internal fun handleDeleteEducationResource(resource: Resource<*>, position: Int) {
        // On error the row is redrawn and stays in the list. On any other state (Loading or
        // Success) the item is removed from the adapter, at the position the dialog was opened for.
        if (resource is Resource.Error) {
            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            educationAdapter?.notifyItemChanged(position)
        } else educationAdapter?.removeItem(position)
    }

    /**
     * Initialize the adapter for the education recyclerview
     *
     */
    private fun initAdapters() {
        educationAdapter = EducationAdapter(viewModel)
        educationRecyclerView?.adapter = educationAdapter
        // Mode 1 with the selected education and "edit" opens the sheet for editing. The sheet
        // receives this fragment so it can call refresh afterward.
        educationAdapter?.setOnItemClickListener { _, position ->
            val education = viewModel.getEducation(position)
            val addEducationBottomSheet =
                AddEducationBottomSheet(this, 1, education, "edit")
            addEducationBottomSheet.show(fragmentManager!!, "")
        }
    }

    /**
     * Handle the loading resource delivered from ViewModel
     *
     * @param resource The resource.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // Hiding the loader does not reveal the content. Content becomes visible only in the
        // success handler.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
            content?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Handle the Error resource delivered from ViewModel
     *
     * @param resource The resource.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        progressBar?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
        content?.visibility = View.GONE
        errorView?.setError(resource)
        // Retry starts a fresh observation of the view model's education data.
        errorView?.setOnRetryClickListener {
            getData()
        }
    }

    /**
     * Initialize listeners
     *
     */
    private fun initListeners() {
        addEducation?.setOnClickListener {
            val addEducationBottomSheet =
                AddEducationBottomSheet(this, 0, null, "save")
            addEducationBottomSheet.show(fragmentManager!!, "")
        }
    }

    /** The find views.*/
    private fun findViews() {
        educationExpansionHeader = view?.findViewById(R.id.profile_education_expansion_header_education)
        educationRecyclerView = view?.findViewById(R.id.profile_education_rv_education)
        addEducation = view?.findViewById(R.id.profile_education_add_education)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_education)
        errorView = view?.findViewById(R.id.error_view_fragment_education)
        content = view?.findViewById(R.id.profile_education_content)
        // The callback needs the recycler view, so it is created only after that view has been
        // looked up. Swipe direction is left only, with no drag directions.
        swipeToDeleteEducation = SwipeToDeleteCallback(0, ItemTouchHelper.LEFT, context!!, educationRecyclerView)
        itemTouchHelper = ItemTouchHelper(swipeToDeleteEducation!!)
    }

    /**
     * Retry to get the data.
     *
     */
    override fun refresh() {
        getData()
    }

    /**
     * Get the education data.
     *
     */
    private fun getData() {
        // Each call adds a new observer bound to the fragment's lifecycle, not the view's
        // lifecycle.
        viewModel.getEducation().observe(this, Observer(this::handleResource))
    }

    /**
     * The on destroy.
     *
     */
    override fun onDestroy() {
        // View references are cleared here but the adapter and swipe callback are kept. The
        // lifecycle observers end with the fragment.
        educationExpansionHeader = null
        educationRecyclerView = null
        addEducation = null
        progressBar = null
        errorView = null
        content = null
        super.onDestroy()
    }
}
