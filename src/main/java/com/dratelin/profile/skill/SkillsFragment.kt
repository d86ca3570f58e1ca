/*
 * Shows a profile's skills, languages and interests in three RecyclerViews, and lets the user add,
 * edit and swipe-delete entries. Data comes from viewModel.getInfo() as a Resource stream. Loading
 * toggles the progress bar, Error shows the ErrorView with a retry, and Success reveals the
 * content and rebuilds all three adapters from the view model. Each list has its own
 * SwipeToDeleteCallback and ItemTouchHelper, built in findViews; a swipe opens a confirmation
 * dialog whose positive button calls viewModel.delete. Tapping a row or an add icon opens
 * AddModifySkillBottomSheet, which is handed this fragment as the SkillFragmentRefresh whose
 * refresh() reloads everything.
 */
package com.dratelin.profile.skill

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.Screen
import com.dratelin.core.custom.callbacks.SwipeToDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.skill.addskill.AddModifySkillBottomSheet
import com.github.florent37.expansionpanel.ExpansionHeader

import javax.inject.Inject

// Type codes: 0 = skill, 1 = language, 2 = interest. Sheet modes: 0 = add, 1 = update.
@Screen("Skills")
class SkillsFragment : BaseFragment(), SkillFragmentRefresh {

    /**
     * Must be set before onViewCreated runs, because getData reads it there; a lateinit read
     * before that throws.
     */
    @Inject
    lateinit var viewModel: SkillsViewModel

    override val layoutId: Int = R.layout.fragment_skills

    /**
     * View references are filled in findViews and cleared in onDestroyView, so they are null
     * outside the view's lifetime; that is why every use is a safe call.
     */
    private var skillExpansionHeader: ExpansionHeader? = null
    private var languageExpansionHeader: ExpansionHeader? = null
    private var interestExpansionHeader: ExpansionHeader? = null
    private var skillRecyclerView: RecyclerView? = null
    private var languageRecyclerView: RecyclerView? = null
    private var interestRecyclerView: RecyclerView? = null
    private var addSkill: AppCompatImageView? = null
    private var addLanguage: AppCompatImageView? = null
    private var addInterest: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var content: LinearLayout? = null
    /**
     * Rebuilt on every Success by initAdapters; the delete handlers and the dialog's dismiss
     * listener reach the lists through these.
     */
    private var interestAdapter: SkillsAdapter? = null
    private var skillAdapter: SkillsAdapter? = null
    private var languageAdapter: SkillsAdapter? = null
    /**
     * Created once per view in findViews; each helper wraps the callback of the same list, and the
     * fragment observes each callback's swiped LiveData.
     */
    private var swipeToDeleteInterest: SwipeToDeleteCallback? = null
    private var swipeToDeleteSkill: SwipeToDeleteCallback? = null
    private var swipeToDeleteLanguage: SwipeToDeleteCallback? = null
    private var itemTouchHelperInterest: ItemTouchHelper? = null
    private var itemTouchHelperSkill: ItemTouchHelper? = null
    private var itemTouchHelperLanguage: ItemTouchHelper? = null
    /**
     * Holds the last confirmation dialog so the buttons and the delete handlers can dismiss it.
     */
    private var dialog: AlertDialog? = null

    /**
     * findViews must come first, since it creates the swipe callbacks that
     * observeSwipeToDeleteListener subscribes to; with null callbacks the safe calls would skip
     * those observers without any error.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        getData()
        initListeners()
        observeSwipeToDeleteListener()
    }

    /**
     * Success carries nothing used here, because the adapters read their items from the view
     * model.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Runs on every Success, including after refresh or retry, so adapters and click listeners are
     * recreated each time.
     */
    private fun handleSuccessResource() {
        content?.visibility = View.VISIBLE
        initAdapters()
        initSwipeToDeleteListener()

    }

    /**
     * Called after initAdapters so each helper attaches to a list that already has its new
     * adapter.
     */
    private fun initSwipeToDeleteListener() {
        // The helper is attached only when the list has items. Each list reuses its own helper,
        // so a refresh does not stack another one on the same RecyclerView.
        if (viewModel.getInterestsCount() != 0) {
            itemTouchHelperInterest?.attachToRecyclerView(interestRecyclerView)
        }

        if (viewModel.getSkillsCount() != 0) {
            itemTouchHelperSkill?.attachToRecyclerView(skillRecyclerView)
        }

        if (viewModel.getLanguagesCount() != 0) {
            itemTouchHelperLanguage?.attachToRecyclerView(languageRecyclerView)
        }
    }

    /**
     * Each observer acts only on true: it clears the flag through updateSwipe, reads the swiped
     * position and asks for confirmation with that list's type code. position!! throws if the
     * callback holds no position.
     */
    private fun observeSwipeToDeleteListener() {
        swipeToDeleteInterest?.swiped?.observe(this, Observer {
            if (it) {
                swipeToDeleteInterest?.updateSwipe(false)
                val position = swipeToDeleteInterest?.position
                showConfirmToDeleteDialog(2, position!!)
            }
        })

        swipeToDeleteLanguage?.swiped?.observe(this, Observer {
            if (it) {
                swipeToDeleteLanguage?.updateSwipe(false)
                val position = swipeToDeleteLanguage?.position
                showConfirmToDeleteDialog(1, position!!)
            }
        })

        swipeToDeleteSkill?.swiped?.observe(this, Observer {
            if (it) {
                swipeToDeleteSkill?.updateSwipe(false)
                val position = swipeToDeleteSkill?.position
                showConfirmToDeleteDialog(0, position!!)
            }
        })
    }

    /**
     * Any type other than 0 or 2 is treated as a language by the else branch.
     */
    private fun showConfirmToDeleteDialog(type: Int, position: Int) {
        dialog = AlertDialog
            .Builder(requireContext())
            .setTitle(getString(R.string.delete))
            .setMessage(getString(R.string.confirm_delete))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                when (type) {
                    // Each branch observes the delete result and passes it, with the same
                    // position, to the handler for its own list.
                    2 -> viewModel.delete(
                        position,
                        type
                    ).observe(this, Observer { resource ->
                        handleDeleteInterestResource(resource, position)
                    })
                    0 -> viewModel.delete(
                        position,
                        type
                    ).observe(this, Observer { resource ->
                        handleDeleteSkillResource(resource, position)
                    })
                    else -> viewModel.delete(
                        position,
                        type
                    ).observe(this, Observer { resource ->
                        handleDeleteLanguageResource(resource, position)
                    })
                }
                // Dismissing here runs the dismiss listener below before the delete result has
                // arrived.
                dialog?.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                dialog?.dismiss()
            }
            .setOnDismissListener {
                // Redraws the row at position so a swiped row slides back into place. All three
                // adapters are notified because the listener does not know which list the swipe
                // came from; for example, a swipe on skill row 2 also notifies row 2 of languages
                // and interests.
                interestAdapter?.notifyItemChanged(position)
                skillAdapter?.notifyItemChanged(position)
                languageAdapter?.notifyItemChanged(position)
            }
            .show()
    }

    /**
     * Dismisses the dialog on every emission. On Error it shows the message, or resourceMessage
     * when the message is null. Any resource that is not an Error removes the row at position.
     */
    private fun handleDeleteLanguageResource(resource: Resource<*>, position: Int) {
        dismissDialog()
        if (resource is Resource.Error) {
            if (resource.error.message == null) {
                Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            }
        } else {
            languageAdapter?.removeItem(position)
        }
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Same flow as handleDeleteLanguageResource, acting on the skill list.
     */
    private fun handleDeleteSkillResource(resource: Resource<*>, position: Int) {
        dismissDialog()
        if (resource is Resource.Error) {
            if (resource.error.message == null) {
                Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            }
        } else {
            skillAdapter?.removeItem(position)
        }
    }

    /**
     * Same flow as handleDeleteLanguageResource, acting on the interest list.
     */
    private fun handleDeleteInterestResource(resource: Resource<*>, position: Int) {
        dismissDialog()
        if (resource is Resource.Error) {
            if (resource.error.message == null) {
                Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            }
        } else {
            interestAdapter?.removeItem(position)
        }
    }

    /**
     * Each adapter gets the view model and its type code, so it reads its items from the view
     * model rather than from a list passed in. A row click opens the sheet in update mode (1),
     * prefilled from the item at that position. For example, tapping language row 3 passes type 1,
     * mode 1, and that entry's language, proficiency and id.
     */
    private fun initAdapters() {
        interestAdapter = SkillsAdapter(viewModel, 2)
        interestRecyclerView?.adapter = interestAdapter
        interestAdapter?.setOnItemClickListener { _, position ->
            val interest = viewModel.getInterest(position)
            // For interests the second text is the description; skills pass skillLevel and
            // languages pass proficiency. Fields arrive as null if the lookup returns null.
            val bottomSheet = AddModifySkillBottomSheet(
                this,
                2,
                1,
                interest?.interest,
                interest?.description,
                interest?.id
            )
            // fragmentManager!! throws if the fragment is detached when the click arrives; the
            // sheet is shown with an empty tag.
            bottomSheet.show(fragmentManager!!, "")
        }

        skillAdapter = SkillsAdapter(viewModel, 0)
        skillRecyclerView?.adapter = skillAdapter
        skillAdapter?.setOnItemClickListener { _, position ->
            val skill = viewModel.getSkill(position)
            val bottomSheet = AddModifySkillBottomSheet(
                this,
                0,
                1,
                skill?.skill,
                skill?.skillLevel,
                skill?.id
            )
            bottomSheet.show(fragmentManager!!, "")
        }

        languageAdapter = SkillsAdapter(viewModel, 1)
        languageRecyclerView?.adapter = languageAdapter
        languageAdapter?.setOnItemClickListener { _, position ->
            val language = viewModel.getLanguage(position)
            val bottomSheet = AddModifySkillBottomSheet(
                this,
                1,
                1,
                language?.language,
                language?.proficiency,
                language?.id
            )
            bottomSheet.show(fragmentManager!!, "")
        }
    }

    /**
     * show=true hides error and content behind the spinner. show=false only hides the spinner and
     * leaves the other views for the next Success or Error to set.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
            content?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Retry calls getData again, which observes getInfo() and runs handleResource once more.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        progressBar?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
        content?.visibility = View.GONE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            getData()
        }
    }

    private fun initListeners() {
        addInterest?.setOnClickListener {
            add(2)
        }
        addSkill?.setOnClickListener {
            add(0)
        }
        addLanguage?.setOnClickListener {
            add(1)
        }
    }

    /**
     * Opens the sheet in add mode (0) with no prefilled text or id; type picks the list, for
     * example add(1) for languages.
     */
    private fun add(type: Int) {
        val bottomSheet = AddModifySkillBottomSheet(this, type, 0, null, null, null)
        bottomSheet.show(fragmentManager!!, "")
    }

    /**
     * Reads the fragment's view, which is set by the time onViewCreated calls this. context!!
     * throws if the fragment is not attached. The helpers are only built here;
     * initSwipeToDeleteListener attaches them later.
     */
    private fun findViews() {
        skillExpansionHeader = view?.findViewById(R.id.profile_skill_expansion_header_skill)
        languageExpansionHeader = view?.findViewById(R.id.profile_skill_expansion_header_languages)
        interestExpansionHeader = view?.findViewById(R.id.profile_skill_expansion_header_interest)
        skillRecyclerView = view?.findViewById(R.id.profile_skill_rv_skill)
        languageRecyclerView = view?.findViewById(R.id.profile_skill_rv_language)
        interestRecyclerView = view?.findViewById(R.id.profile_skill_rv_interest)
        addSkill = view?.findViewById(R.id.profile_skill_add_skill)
        addLanguage = view?.findViewById(R.id.profile_skill_add_language)
        addInterest = view?.findViewById(R.id.profile_skill_add_interest)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_skills)
        errorView = view?.findViewById(R.id.error_view_fragment_skills)
        content = view?.findViewById(R.id.profile_skill_content)
        swipeToDeleteInterest = SwipeToDeleteCallback(
            0,
            ItemTouchHelper.LEFT,
            context!!,
            interestRecyclerView
        )

        swipeToDeleteSkill = SwipeToDeleteCallback(
            0,
            ItemTouchHelper.LEFT,
            context!!,
            skillRecyclerView
        )

        swipeToDeleteLanguage = SwipeToDeleteCallback(
            0,
            ItemTouchHelper.LEFT,
            context!!,
            languageRecyclerView
        )
        itemTouchHelperInterest = ItemTouchHelper(swipeToDeleteInterest!!)
        itemTouchHelperSkill = ItemTouchHelper(swipeToDeleteSkill!!)
        itemTouchHelperLanguage = ItemTouchHelper(swipeToDeleteLanguage!!)
    }

    /**
     * Entry point of SkillFragmentRefresh; reloads all three lists through getData.
     */
    override fun refresh() {
        getData()
    }

    /**
     * Each call adds an observer, tied to this fragment's lifecycle, to the LiveData that
     * getInfo() returns.
     */
    private fun getData() {
        viewModel
            .getInfo()
            .observe(this, Observer { resource ->
                handleResource(resource)
            })
    }

    /**
     * Drops view references so the fragment does not hold the old view hierarchy; findViews fills
     * them again when a new view is created.
     */
    override fun onDestroyView() {
        skillExpansionHeader = null
        languageExpansionHeader = null
        interestExpansionHeader = null
        skillRecyclerView = null
        languageRecyclerView = null
        interestRecyclerView = null
        addSkill = null
        addLanguage = null
        addInterest = null
        progressBar = null
        errorView = null
        content = null
        super.onDestroyView()
    }
}
