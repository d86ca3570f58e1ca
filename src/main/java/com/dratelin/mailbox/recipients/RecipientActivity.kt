/*
 * Builds the screen where the user picks message recipients and keeps the chosen set in step
 * between the view model, a role list and a row of removable chips. Recipients passed in the
 * intent become chips first. Students then get the message roles straight away; other users pick a
 * school from a dropdown, which loads that school's roles. Checking a role chip loads that role's
 * users into a list, and tapping a row or a chip's close icon adds or removes the recipient in
 * both the view model and the chip row. The view model's current role, search text and local
 * recipients, plus prefs.selectedSchoolId, are the state these handlers share.
 */
package com.dratelin.mailbox.recipients

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseBindingActivity
import com.dratelin.core.custom.views.CustomChip
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.MessageRoleResponse
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.R
import com.dratelin.mailbox.databinding.ActivityRecipientBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

@Screen("Recipient")
class RecipientActivity : BaseBindingActivity() {

    /**
     * Holds the selection state and returns LiveData streams that the handlers below observe with
     * this activity as lifecycle owner.
     */
    @Inject
    lateinit var viewModel: RecipientViewModel

    /**
     * View references are filled by findViews and reached only through safe calls, so any that
     * onDestroy has cleared turn later calls into no-ops.
     */
    private var roleChipGroup: ChipGroup? = null
    private var recipientChipGroup: ChipGroup? = null
    private var recipientRecyclerview: RecyclerView? = null
    private var progressBar: ProgressBar? = null

    private var errorView: ErrorView? = null

    private var scrollView: NestedScrollView? = null

    private var searchEditText: AppCompatEditText? = null

    private var autoCompleteSchool: AppCompatAutoCompleteTextView? = null

    private var textViewSelectRole: AppCompatTextView? = null

    private var textViewComposeTo: AppCompatTextView? = null

    /**
     * Created only after a role's user list comes back with at least one entry; until then the
     * notify calls on it do nothing.
     */
    private var adapter: RecipientAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipient)
        title = getString(R.string.title_menu_slect_recipient)
        // Must run before getLocalRecipient, because addChip adds chips to recipientChipGroup and
        // would add nothing while it is still null.
        findViews()
        getLocalRecipient()
        initListeners()
        handleSchoolIfStudent()
    }

    /**
     * Students skip school choice and request roles at once; other users load the school list and
     * request roles only after picking a school.
     */
    private fun handleSchoolIfStudent() {
        if (prefs.userRole == UserRole.STUDENT) {

            (autoCompleteSchool?.parent?.parent as TextInputLayout).visibility = GONE
            viewModel.getMessageRole().observe(this, Observer { handleMessageRoleResource(it) })
        } else {
            viewModel.getSchoolList().observe(this, Observer { handleSchoolListResource(it) })
        }
    }

    private fun getLocalRecipient() {
        val extras = intent.extras
        // Missing extras or a missing "recipients" key give an empty list, so no chips are added;
        // a null element in the list makes the !! throw.
        val localRecipients = extras?.getParcelableArrayList<RecipientByRole>("recipients") ?: arrayListOf()
        localRecipients.forEach { addChip(it!!) }

        // The same list goes to the view model, so recipients chosen earlier stay part of the
        // selection.
        viewModel.localRecipientUsers = localRecipients
    }

    private fun initListeners() {

        // checkedId is the view id of the checked chip, whose text holds the role title and whose
        // tag holds the role id set in prepareRoleChipGroup.
        roleChipGroup?.setOnCheckedChangeListener { _, checkedId ->
            val chip = roleChipGroup?.findViewById<Chip>(checkedId)
            viewModel.currentRole = chip?.text.toString()
            viewModel.currentRoleId = chip?.tag.toString()
            viewModel.getUserByRole(viewModel.currentRoleId).observe(this, Observer { handleResource(it) })
        }

        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }

            // The trimmed text becomes the filter, e.g. "  ann " is stored as "ann"; the filtered
            // list is recomputed and the adapter refreshed to show it.
            override fun afterTextChanged(value: Editable?) {
                viewModel.currentSearchValue = value.toString().trim()
                viewModel.getFilteredRemoteRecipientUsers()
                adapter?.notifyDataSetChanged()
            }
        })

        // position indexes the titles list given to the dropdown in initSchoolsAdapter.
        autoCompleteSchool?.setOnItemClickListener { _, _, position, _ ->
            viewModel.setSelectedSchool(position)
            // prefs.selectedSchoolId is written whenever a recipient row is tapped, so it names
            // the school the current recipients came from.
            val selectedSchoolId = prefs.selectedSchoolId
            // Picking a different school from the one stored in prefs clears the recipients held
            // for the previous school and their chips, so recipients from two schools are never
            // mixed.
            if (selectedSchoolId != viewModel.getSelectedSchool()?.id) {
                viewModel.deleteAllRecipientInSchool()
                recipientChipGroup?.removeAllViews()
            }
            // Roles are requested again for every school pick, since they are loaded per selected
            // school.
            viewModel.getMessageRole().observe(this, Observer { handleMessageRoleResource(it) })

            roleChipGroup?.visibility = VISIBLE
            textViewSelectRole?.visibility = VISIBLE
            recipientChipGroup?.visibility = VISIBLE
            textViewComposeTo?.visibility = VISIBLE
            // The user list stays hidden until a role is chosen and its users load.
            recipientRecyclerview?.visibility = GONE

            // The role binding is reset so no role stays selected.
            bind<ActivityRecipientBinding> {
                this?.role = null
            }
        }
    }

    private fun initSchoolsAdapter() {
        // Titles come from the view model in the order setSelectedSchool expects, keeping dropdown
        // positions and school indexes aligned.
        val adapter = ArrayAdapter<String>(
            this,
            R.layout.dropdown_menu_popup_item, viewModel.getSchoolListTitles()
        )

        autoCompleteSchool?.setAdapter(adapter)
    }

    /**
     * Success data is cast unchecked to a wrapped list of RecipientByRole; any other resource type
     * is ignored.
     */
    private fun handleResource(resource: Resource<*>?) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success -> handleSuccessResource(
                resource as Resource.Success<BaseWrapper<List<RecipientByRole>>>
            )
            is Resource.Error -> handleErrorResource(resource)
            else -> {}
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While loading, the recipient chips are disabled; initAdapter turns them back on after a
        // non-empty result.
        if (resource.show) {
            recipientChipGroup?.isEnabled = false
            progressBar?.visibility = VISIBLE
        } else {
            progressBar?.visibility = GONE
            recipientRecyclerview?.visibility = VISIBLE
        }
    }

    private fun handleSuccessResource(
        success: Resource.Success<BaseWrapper<List<RecipientByRole>>>?
    ) {
        // An empty or missing list builds no adapter, so the list keeps whatever adapter it
        // already had.
        val size = success?.data?.data?.size ?: 0
        if (size > 0) initAdapter()
        bind<ActivityRecipientBinding> {
            this?.executePendingBindings()
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // getStringOrElse is given the error's resource message and its plain message as the
        // alternative.
        val message = getStringOrElse(
            resource.error.resourceMessage,
            resource.error.message
        )
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun findViews() {
        roleChipGroup = findViewById(R.id.role_chip_group)
        recipientChipGroup = findViewById(R.id.recipient_chip_group)
        recipientRecyclerview = findViewById(R.id.recipient_rv)
        progressBar = findViewById(R.id.progress_bar_activity_recipient)
        errorView = findViewById(R.id.error_view_activity_recipient)
        scrollView = findViewById(R.id.scrollview)
        searchEditText = findViewById(R.id.search_edit_text)
        autoCompleteSchool = findViewById(R.id.auto_complete_text_activity_recipient_school)
        textViewSelectRole = findViewById(R.id.select_role_text)
        textViewComposeTo = findViewById(R.id.compose_to)
    }

    /**
     * Only the Success case matters here; initSchoolsAdapter reads the titles from the view model,
     * not from the resource.
     */
    private fun handleSchoolListResource(resource: Resource<*>?) {
        if (resource is Resource.Loading) {
            handleSchoolListLoadingResource(resource)
        } else if (resource is Resource.Success) {
            initSchoolsAdapter()
        } else if (resource is Resource.Error) {
            Toast.makeText(this, (resource as Resource.Error).error.message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun handleSchoolListLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = VISIBLE
        } else {
            progressBar?.visibility = GONE
        }
    }

    private fun handleMessageRoleResource(resource: Resource<*>) {
        if (resource is Resource.Loading) {
            handleMessageRoleLoadingResource(resource)
        } else if (resource is Resource.Success) {
            handleMessageRoleSuccessResource(resource)
        } else if (resource is Resource.Error) {
            handleMessageRoleErrorResource(resource)
        }
    }

    private fun handleMessageRoleSuccessResource(resource: Resource<*>) {
        progressBar?.visibility = GONE
        errorView?.visibility = GONE
        scrollView?.visibility = VISIBLE
        // Non-students already made these sections visible in the school click handler; students
        // reach this point without that handler, so they are shown here, including the user list.
        if (prefs.userRole == UserRole.STUDENT) {
            roleChipGroup?.visibility = VISIBLE
            textViewSelectRole?.visibility = VISIBLE
            recipientChipGroup?.visibility = VISIBLE
            textViewComposeTo?.visibility = VISIBLE
            recipientRecyclerview?.visibility = VISIBLE
        }

        prepareRoleChipGroup(resource)
    }

    private fun handleMessageRoleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = VISIBLE
            errorView?.visibility = GONE
        } else {
            progressBar?.visibility = GONE
        }
    }

    /**
     * Retry subscribes to a fresh role request handled by this same dispatcher.
     */
    private fun handleMessageRoleErrorResource(resource: Resource.Error) {
        errorView?.visibility = VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            viewModel.getMessageRole().observe(this, Observer { handleMessageRoleResource(it) })
        }
    }

    private fun prepareRoleChipGroup(resource: Resource<*>) {
        // Clearing first keeps a reload, e.g. after another school pick, from duplicating role
        // chips.
        roleChipGroup?.removeAllViews()
        ((resource.element() as BaseWrapper<*>?)?.data as List<MessageRoleResponse>?)!!
            .forEach {
                // A role without a title shows "Unknown" and one without an id gets an empty tag,
                // which then becomes currentRoleId when checked.
                val chipTitle = it.role?.title ?: "Unknown"
                val tag = it.role?.id ?: ""
                val chip = CustomChip.createCheckableChip(this, chipTitle, tag)
                roleChipGroup?.addView(chip)
            }
    }

    /**
     * Runs on every non-empty user result, replacing the previous adapter and its click listener.
     */
    private fun initAdapter() {
        recipientRecyclerview?.visibility = VISIBLE
        adapter = RecipientAdapter(viewModel)
        recipientRecyclerview?.adapter = adapter

        // index is a position in the filtered list, so the recipient is looked up through
        // getFilteredRemoteRecipientUsers rather than the full list.
        adapter?.setOnItemClickListener { _, index ->
            val selectedSchoolId = viewModel.getSelectedSchool()?.id
            // Recording the school on each tap lets the school click handler notice when the user
            // switches schools.
            prefs.selectedSchoolId = selectedSchoolId
            val recipient = viewModel.getFilteredRemoteRecipientUsers()[index]
            if (recipient.checked) {
                viewModel.deleteRecipient(recipient)
                recipient.checked = false
                removeChip(recipient)
            } else {
                // Adding goes by filtered index, while deleting takes the recipient object itself.
                viewModel.addRecipient(index)
                recipient.checked = true
                addChip(recipient)
            }
            // Redraws the rows so the changed checked state shows.
            adapter?.notifyDataSetChanged()
        }
        // Re-enables the chip group that handleLoadingResource disabled during loading.
        recipientChipGroup?.isEnabled = true
    }

    private fun addChip(recipient: RecipientByRole) {
        // The chip is tagged with the recipient id, which removeChip uses to find it again.
        val chip = CustomChip.createCancellableChip(
            this,
            recipient.fullName ?: "Unknown",
            recipient.id
        )
        // Closing a chip also unchecks the recipient, drops it from the view model and refreshes
        // the list so its row shows as unchecked.
        chip.setOnCloseIconClickListener {
            recipient.checked = false
            viewModel.deleteRecipient(recipient)
            recipientChipGroup?.removeView(chip)
            adapter?.notifyDataSetChanged()
        }
        recipientChipGroup?.addView(chip)
    }

    private fun removeChip(recipient: RecipientByRole) {
        // Finds the chip by the recipient-id tag set in addChip; with duplicate ids only the first
        // match is removed.
        val view = recipientChipGroup?.findViewWithTag<Chip>(
            recipient.id
        )
        recipientChipGroup?.removeView(view)
    }

    /**
     * Drops the view references before the base class finishes destruction.
     */
    override fun onDestroy() {
        roleChipGroup = null
        recipientChipGroup = null
        recipientRecyclerview = null
        progressBar = null
        errorView = null
        scrollView = null
        searchEditText = null
        super.onDestroy()
    }
}
