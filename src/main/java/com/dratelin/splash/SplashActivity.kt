/*
 * Shows the splash screen, checks the app version, and then sends the user to the next screen.
 * onCreate starts the version check through SplashViewModel and keeps any notification extras from
 * the launching intent. It also shows an error message passed in the intent. Each result from the
 * check goes through handleResource. A forced update opens a dialog that cannot be dismissed.
 * Otherwise initListeners observes intentAction, and handleSplashNavigation starts the target in a
 * cleared task, passing on the saved notification data.
 */
package com.dratelin.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.dratelin.core.Activities
import com.dratelin.core.AddressableActivity
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseActivity
import com.dratelin.core.intentTo
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.google.gson.Gson
import java.util.UUID
import javax.inject.Inject

@Screen("Splash Screen")
class SplashActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: SplashViewModel

    /**
     * These three fields are copied from the launching intent by handleNotificationIntent. They
     * are forwarded only when navigation goes to Activities.Main.
     */
    private var notificationEvent: String? = null
    private var notificationBody: String? = null
    private var notificationUUID: String? = null


    companion object {

        private const val ERROR_INTENT_EXTRA_NAME = "error"
        /**
         * handleErrorResource compares this build flavor value, ignoring case, to decide whether a
         * failed check still lets the user go on.
         */
        private const val FLAVOR_CLIENT = BuildConfig.FLAVOR_client
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // LiveData delivers values only once the activity is started. So the notification fields
        // set below are already filled before any navigation reads them.
        viewModel.getAppVersion(packageName, "1.0.4").observe(this, Observer(::handleResource))

        saveNotificationUUID()
        handleNotificationIntent()

        // An "error" extra holds a JSON BaseWrapper, and its message is shown as a toast. An empty
        // extra returns early, but only this last step is skipped.
        intent.getStringExtra(ERROR_INTENT_EXTRA_NAME)?.let {
            if (it.isEmpty()) {
                return
            }
            val response = Gson().fromJson(it, BaseWrapper::class.java)
            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
        }

    }

    private fun saveNotificationUUID() {
        val uuid = prefs.uuid
        if (!uuid.isNullOrEmpty() && !uuid.isNullOrBlank()) {
            return // the notification uuid is already set
        }
        // generate new UUID
        prefs.uuid = UUID.randomUUID().toString()
    }

    /**
     * The body and UUID extras are read only if the event extra is present, so all three stay null
     * for an ordinary launch.
     */
    private fun handleNotificationIntent() {
        if (intent.hasExtra("notificationDataEventExtra")) {
            notificationEvent = intent.getStringExtra("notificationDataEventExtra")
            notificationBody = intent.getStringExtra("notificationDataBodyExtra")
            notificationUUID = intent.getStringExtra("notificationDataUUIDExtra")
        }
    }

    /**
     * The Loading values emitted around the result fall into the empty branch and are ignored.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> handleSuccessResource(resource)
            is Resource.Error -> handleErrorResource(resource)
            else -> {}
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<*>) {
        // A successful response with no data lets the user go on. This covers the "not found"
        // messages the view model accepts as success. Only data with force == true blocks them
        // behind the update dialog.
        if ((resource.element() as BaseWrapper<AppVersion>?)?.data == null) {
            initListeners()
        } else  {
            if ((resource.element() as BaseWrapper<AppVersion>?)?.data?.force == true) {
                forceUpdateApp((resource.element() as BaseWrapper<AppVersion>?)?.data?.store)
            } else {
                initListeners()
            }
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // The "classlight" client goes on when the check fails; the others show a toast and stay on splash.
        if ("classlight".equals(FLAVOR_CLIENT, true)) {
            initListeners()
        } else {
            Toast.makeText(this, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
        }
    }

    private fun forceUpdateApp(url: String?) {
        // The dialog cannot be cancelled and the back button does nothing, so the store link is
        // the only way out of this screen.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.title_update_application_dialog))
            .setMessage(getString(R.string.message_update_application_dialog))
            .setPositiveButton(R.string.button_positive_update_application_dialog) { dialog, _ ->
                dialog.dismiss()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .setCancelable(false)
            .show()
    }

    private fun updateApp(url: String?) {
        AlertDialog.Builder(this)
            .setTitle(R.string.title_update_application_dialog)
            .setMessage(getString(R.string.message_update_application_dialog))
            .setPositiveButton(R.string.button_positive_update_application_dialog) { dialog, _ ->
                dialog.dismiss()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .setNegativeButton(R.string.button_negative_update_application_dialog) { dialog, _ ->
                dialog.dismiss()
                initListeners()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Navigation starts only here, after the version check allows it. intentAction returns a new
     * LiveData on each access, so each call adds a new observer.
     */
    private fun initListeners() {
        viewModel.intentAction.observe(this, Observer { activity ->
            handleSplashNavigation(activity)
        })
    }

    private fun handleSplashNavigation(activity: AddressableActivity) {
        // A guardian with no child chosen always goes to ParentChildActivity, whatever the target,
        // and the notification extras are not passed on.
        if (prefs.userRole == UserRole.GUARDIAN && prefs.childId == null) {
            val intent = intentTo(Activities.ParentChildActivity)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            val intent = intentTo(activity).apply {
                if (activity is Activities.Main && notificationEvent != null) {
                    putExtra("notificationDataEventExtra", notificationEvent)
                    putExtra("notificationDataBodyExtra", notificationBody)
                    putExtra("notificationDataUUIDExtra", notificationUUID)
                }
                // CLEAR_TASK together with NEW_TASK removes this splash from the back stack, so
                // Back cannot return to it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }

    //to avoid the user going back.
    override fun onBackPressed() {
    }
}
