/*
 * Shows a settings screen whose language and notification preferences send their changes through
 * the injected SettingsViewModel. onCreatePreferences inflates the preference XML, then builds the
 * progress dialog, looks up both preferences, attaches their change listeners and asks for the
 * current notification state, in that order, because the later steps use the fields filled by the
 * earlier ones. Each request's observable result is routed by state (Loading, Success, Error) to
 * small handlers that share one progress dialog.
 */
package com.dratelin.settings

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.intentTo
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.Resource.Error
import com.dratelin.data.network.errorhandling.Resource.Loading
import com.dratelin.data.network.errorhandling.Resource.Success
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

@Screen("Settings")
class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Set in onAttach, before onCreatePreferences reads it in findPreferences.
     */
    @Inject
    lateinit var viewModel: SettingsViewModel

    private var listPreferenceLanguage: ListPreference? = null
    private var switchPreferenceNotifications: SwitchPreference? = null

    /**
     * Shared by the language and notification requests, so whichever Loading arrives last decides
     * whether it shows.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here because onAttach comes before onCreatePreferences, which already
        // calls the view model.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.fragment_settings, rootKey)

        initProgressDialog()
        findPreferences()
        initListeners()
        checkNotificationStatus()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setMessage(context?.getString(R.string.please_wait))
    }

    private fun findPreferences() {
        listPreferenceLanguage = findPreference("key_fragment_settings_language")
        switchPreferenceNotifications = findPreference("key_fragment_settings_notification")

        // The language choice is hidden entirely when the view model reports isGlobalSchool() as
        // true.
        listPreferenceLanguage?.isVisible = !viewModel.isGlobalSchool()
    }

    private fun initListeners() {
        // A new value of "ar" is sent as "ara"; any other value, including null, is sent as "eng".
        listPreferenceLanguage?.setOnPreferenceChangeListener { _, newValue ->
            val lang = if (newValue == "ar") "ara" else "eng"
            viewModel.changeUserLanguage(lang).observe(this, Observer { handleResource(it) })
            // Returning true lets the preference store the new value at once, before the request
            // has finished.
            true
        }

        // The switch's new value is not passed on; the view model call takes no argument.
        switchPreferenceNotifications?.setOnPreferenceChangeListener { _, _ ->
            viewModel.notificationToggles().observe(this, Observer { handleNotificationResource(it) })
            true
        }
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Loading -> handleLanguageLoadingResource(resource)
            is Success<*> -> handleLanguageSuccessResource()
            is Error -> handleLanguageErrorResource(resource)
        }
    }

    private fun handleLanguageLoadingResource(resource: Loading){
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.hide()
        }
    }

    private fun handleLanguageSuccessResource() {
        val intent = intentTo(Activities.Splash)
        // Together these flags clear the current task, so the app starts again at the splash
        // screen with nothing behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun handleLanguageErrorResource(resource: Error){
        Toast.makeText(
                requireContext(),
                resource.error.resourceMessage,
                Toast.LENGTH_LONG
        ).show()
    }


    private fun handleNotificationResource(resource: Resource<*>) {
        // Success needs no handling because the switch already shows the state the user chose.
        when (resource) {
            is Loading -> handleNotificationLoadingResource(resource)
            is Error -> handleNotificationErrorResource(resource)
            else -> {}
        }
    }

    private fun handleNotificationLoadingResource(resource: Loading){
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.hide()
        }
    }

    /**
     * Runs after the switch has already flipped, since its listener returned true.
     */
    private fun handleNotificationErrorResource(resource: Error){
        Toast.makeText(
                requireContext(),
                resource.error.resourceMessage,
                Toast.LENGTH_LONG
        ).show()
        // Revert the switch since the toggle request failed
        switchPreferenceNotifications?.apply {
            isChecked = !isChecked
        }
    }

    private fun checkNotificationStatus() {
        viewModel.checkNotificationStatus().observe(this, Observer { handleNotificationStatusResource(it) })
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleNotificationStatusResource(resource: Resource<*>) {
        // The cast assumes every Success here carries a BaseWrapper<NotificationStatus>; Loading
        // and Error are ignored.
        when (resource) {
            is Success<*> -> handleSuccessResource(resource as Success<BaseWrapper<NotificationStatus>>)
            else -> {}
        }
    }

    private fun handleSuccessResource(schoolsWrapperResource: Success<BaseWrapper<NotificationStatus>>) {
        val notificationStatus = schoolsWrapperResource.data?.data
        val enable = notificationStatus?.enabled

        // A missing wrapper, payload or enabled flag leaves the switch unchanged. Setting
        // isChecked from code does not call the change listener, so no toggle request is sent.
        if (enable != null) {
            switchPreferenceNotifications?.apply {
                isChecked = enable
            }
        }
    }
}
