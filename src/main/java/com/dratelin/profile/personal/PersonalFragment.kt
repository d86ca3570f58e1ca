/*
 * Lets the signed-in user edit their personal profile (address, bio, city, email, phone) and
 * replace their profile picture. onViewCreated looks up the views, wires the click listeners,
 * applies the edit permissions from prefs, and binds each user value from the view model into the
 * layout. Submitting validates the fields, calls updateProfile and routes each result through
 * ResourceObserver back into handleResource. The city comes from a bottom sheet that calls
 * countryCitySubmitted, which stores the ids that the next submit sends. The picture flow goes
 * from the file picker to onActivityResult, then changeUserProfilePicture, then a Glide load and a
 * broadcast.
 */
package com.dratelin.profile.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dratelin.core.Activities
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.intentTo
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.profile.AddCountryCity
import com.dratelin.profile.R
import com.dratelin.profile.databinding.FragmentPersonalBinding
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import javax.inject.Inject

/**
 * Implements AddCountryCity so the city bottom sheet can hand the chosen country and city back to
 * this fragment.
 */
class PersonalFragment : BaseBindingFragment(), AddCountryCity {

    companion object {

        /**
         * Matched in onActivityResult to tell the image picker's result apart from other activity
         * results.
         */
        private const val ATTACH_USER_IMAGE_REQUEST_CODE = 101
        /**
         * Minimum character count for the phone field. For example, "123456" (6) fails and
         * "1234567" passes; spaces or a plus sign count too.
         */
        private const val MIN_PHONE_NUMBER_DIGITS = 7
        /**
         * Value of the studentsChangePhoneNumber and studentsChangeEmail prefs that locks the
         * matching field.
         */
        private const val NOT_ALLOWED = "0"
    }

    /**
     * View references are filled by findViews once the view exists; until then every ?. call on
     * them does nothing.
     */
    private var editTextAddress: EditText? = null
    private var editTextBio: EditText? = null
    private var editTextCity: EditText? = null
    private var editTextEmail: EditText? = null
    private var editTextPhone: EditText? = null
    private var imageViewUserProfileImage: AppCompatImageView? = null
    @Inject
    lateinit var prefs: Prefs
    private var progressBar: ProgressBar? = null
    private var publicProfileButton: AppCompatButton? = null
    private var scoreTextView: AppCompatTextView? = null

    private var submit: AppCompatButton? = null

    private var textLayoutCity: TextInputLayout? = null

    /**
     * The image last chosen in the picker. Its path is uploaded, then loaded into the image view
     * and broadcast, so it must keep its value until the upload result arrives.
     */
    private var userProfileImagePick: MediaFile? = null

    @Inject
    lateinit var viewModel: PersonalViewModel

    /**
     * Set only by countryCitySubmitted. Until the bottom sheet is used, submit sends empty strings
     * for the country and city ids.
     */
    private var countryId: String = ""
    private var cityId: String = ""
    private var cityName: String = ""

    override val layoutId: Int = R.layout.fragment_personal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registers the view model as a lifecycle observer of this fragment, so it receives the
        // fragment's lifecycle events from here on.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the next two calls, which act through these references.
        findViews()
        initListener()
        initAllowedListener()

        // Each emitted user is pushed into the binding's user variable, so the bound fields
        // refresh whenever the view model emits again.
        viewModel.getUser().observe(this, Observer { user ->
            bind<FragmentPersonalBinding> { this?.user = user }
        })

        // Hides the score for guardians and admins.
        handleParentCases()
        handleAdminCase()
    }

    private fun initAllowedListener() {
        // A "0" pref disables the phone field; any other value keeps it editable and adds an edit
        // icon.
        if (prefs.studentsChangePhoneNumber == NOT_ALLOWED)
            editTextPhone?.apply {
                isEnabled = false
            }
        else {
            // For "en" the icon goes in the right slot (left, top, right, bottom order); for every
            // other language it goes on the left.
            if (prefs.language == "en")
                editTextPhone?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit),
                    null
                )
            else editTextPhone?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_edit
                ), null, null, null
            )
        }

        // Same permission and icon-side rule as the phone field, applied to email.
        if (prefs.studentsChangeEmail == NOT_ALLOWED)
            editTextEmail?.apply { isEnabled = false }
        else {
            if (prefs.language == "en")
                editTextEmail?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit),
                    null
                )
            else editTextEmail?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_edit
                ), null, null, null
            )
        }

    }

    private fun initListener() {
        // The field and its layout both open the bottom sheet, passing this fragment as the
        // AddCountryCity callback.
        editTextCity?.setOnClickListener {
            AddCountryCityBottomSheet(this).show(fragmentManager!!, "")
        }

        textLayoutCity?.setOnClickListener {
            AddCountryCityBottomSheet(this).show(fragmentManager!!, "")
        }
        submit?.setOnClickListener {
            // `and` does not short-circuit, so both checks always run. With phone "123" and a
            // filled address and bio, the phone toast shows and then the generic validation toast.
            if (validatePhone() and validateOthers())
                // Each tap starts a new request and attaches a fresh ResourceObserver with the
                // fragment as lifecycle owner, so its results reach handleResource.
                viewModel.updateProfile(
                    countryId,
                    editTextAddress?.text.toString(),
                    cityId,
                    editTextBio?.text.toString(),
                    editTextEmail?.text.toString(),
                    editTextPhone?.text.toString()
                )
                    .observe(this, ResourceObserver(this@PersonalFragment))
            else Toast.makeText(
                context,
                getString(R.string.err_personal_validation),
                Toast.LENGTH_SHORT
            )
                .show()
        }

        publicProfileButton?.setOnClickListener {
            // Opens the public profile for the current user's own id.
            val intent = intentTo(Activities.PublicProfile)
            intent.putExtra("userId", viewModel.getUserId())
            startActivity(intent)
        }

        imageViewUserProfileImage?.setOnClickListener {
            val intent = Intent(requireContext(), FilePickerActivity::class.java)
            // Limits the picker to a single image, allows camera capture, and skips zero-size
            // files.
            val configs = Configurations.Builder()
                .setCheckPermission(true)
                .setShowFiles(false)
                .setShowImages(true)
                .setShowAudios(false)
                .setShowVideos(false)
                .enableImageCapture(true)
                .setSingleChoiceMode(true)
                .setSkipZeroSizeFiles(true)
                .build()
            // The picker reads its configuration from the "CONFIGS" extra.
            intent.putExtra("CONFIGS", configs)
            startActivityForResult(intent, ATTACH_USER_IMAGE_REQUEST_CODE)
        }
    }

    /**
     * True only when both address and bio are non-empty; whitespace alone counts as content.
     */
    private fun validateOthers(): Boolean {
        if (editTextAddress?.text.toString().isNotEmpty() && editTextBio?.text.toString()
                .isNotEmpty()
        ) return true
        return false
    }

    /**
     * Checks only the length, not the characters; shows its own toast on failure.
     */
    private fun validatePhone(): Boolean {
        return when {
            editTextPhone?.text.toString().length >= MIN_PHONE_NUMBER_DIGITS -> true
            else -> {
                Toast.makeText(context, getString(R.string.err_phone_number), Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        }
    }

    /**
     * Receives profile-update results through ResourceObserver and branches on Loading, Success or
     * Error.
     */
    internal fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // Disables submit while the request shows as loading, so the form cannot be sent again
        // until it settles.
        submit?.isEnabled = !resource.show
    }

    private fun handleSuccessResource() {
        Toast.makeText(context, getString(R.string.personal_edited_successfully), Toast.LENGTH_SHORT)
            .show()
        // Asks the view model for the user again after a successful save.
        viewModel.getRemoteUser()
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // The toast text comes from the error's resourceMessage and message via getStringOrElse;
        // it is null when the fragment has no context.
        val message = context?.getStringOrElse(
            resource.error.resourceMessage,
            resource.error.message
        )
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Looks the views up under the fragment's root view; every result is null if this is called
     * before that view exists.
     */
    private fun findViews() {
        editTextAddress = view?.findViewById(R.id.personal_fragment_edit_text_address)
        editTextEmail = view?.findViewById(R.id.personal_fragment_edit_text_email)
        editTextBio = view?.findViewById(R.id.personal_fragment_edit_text_about_me)
        editTextPhone = view?.findViewById(R.id.personal_fragment_edit_text_phone)
        editTextCity = view?.findViewById(R.id.personal_fragment_edit_text_city)
        textLayoutCity =
            view?.findViewById(R.id.personal_fragment_text_input_city)
        submit = view?.findViewById(R.id.button_profile_submit)
        publicProfileButton = view?.findViewById(R.id.public_profile_button)
        scoreTextView = view?.findViewById(R.id.personal_fragment_score)
        imageViewUserProfileImage = view?.findViewById(R.id.personal_fragment_image)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_profile_user_image)
    }

    /**
     * Stores the ids for the next submit and shows the chosen city's name in the city field.
     */
    override fun countryCitySubmitted(
        countryId: String,
        cityId: String,
        cityName: String
    ) {
        this.countryId = countryId
        this.cityId = cityId
        this.cityName = cityName
        editTextCity?.setText(SpannableStringBuilder(cityName))

    }

    /**
     * Releases these view references so the destroyed view hierarchy is not held by the fragment.
     */
    override fun onDestroyView() {
        editTextAddress = null
        editTextEmail = null
        editTextBio = null
        editTextPhone = null
        editTextCity = null
        textLayoutCity = null
        submit = null

        super.onDestroyView()
    }

    private fun handleParentCases() {
        if (prefs.userRole == UserRole.GUARDIAN)
            scoreTextView?.visibility = View.GONE
    }

    private fun handleAdminCase() {
        if (prefs.userRole == UserRole.ADMIN)
            scoreTextView?.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks, results without data, and other request codes.
        if (requestCode == ATTACH_USER_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns its selection under "MEDIA_FILES"; only the first entry is used,
            // which matches single-choice mode.
            val mediaFiles = data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
            userProfileImagePick = mediaFiles?.firstOrNull()
            if (mediaFiles.isNotEmpty())
                requestChangeUserProfilePicture(userProfileImagePick)
        }
    }

    private fun requestChangeUserProfilePicture(userProfileImage: MediaFile?) {
        // Path and MIME type come from userProfileImagePick and fall back to empty strings when
        // absent.
        val path = userProfileImagePick?.path ?: ""
        val mimeType = userProfileImagePick?.mimeType ?: ""
        viewModel.changeUserProfilePicture(path, mimeType)
            .observe(this, Observer { resource ->
                handleChangeProfileImageResource(resource)
            })
    }

    /**
     * Kept apart from handleResource so image uploads drive the progress bar rather than the
     * submit button.
     */
    private fun handleChangeProfileImageResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleChangeProfileImageLoadingResource(resource)
            is Resource.Success<*> -> handleChangeProfileImageSuccessResource()
            is Resource.Error -> handleChangeProfileImageErrorResource(resource)
        }
    }

    private fun handleChangeProfileImageLoadingResource(resource: Resource.Loading) {
        // Shows the progress bar while the upload is loading and hides it otherwise.
        if (resource.show)
            progressBar?.visibility = View.VISIBLE
        else
            progressBar?.visibility = View.GONE

    }

    private fun handleChangeProfileImageSuccessResource() {
        // Loads the chosen local file path into the image view as a circle, without waiting for a
        // server URL.
        imageViewUserProfileImage?.apply {
            GlideApp.with(this@PersonalFragment).load(userProfileImagePick?.path).circleCrop()
                .into(this)
        }
        sendNewUserImageBrodCast()
    }

    private fun sendNewUserImageBrodCast() {
        // Broadcasts action "USER_IMAGE_CHANGED" with the new local path under
        // "newUserProfileImage", so any registered receiver can update its own copy of the image.
        val intent = Intent("USER_IMAGE_CHANGED")
        intent.putExtra("newUserProfileImage", userProfileImagePick?.path)
        context?.sendBroadcast(intent)

    }

    private fun handleChangeProfileImageErrorResource(resource: Resource.Error) {
        // Shows the raw error message without resource lookup; requireContext throws if the
        // fragment is detached.
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

}
