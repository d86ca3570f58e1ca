/*
 * Runs the login screen, where both the password path and the Google path end in LoginViewModel
 * and their emitted Resources go through handleResource. Password login goes through Saripaar
 * validation to onValidationSucceeded, and Google login goes through the sign-in intent to
 * onActivityResult. Loading toggles the progress bar and login button, success opens a screen
 * chosen by the current role, and an error shows a snackbar with retry. googleSignInClient is set
 * up only when the settings request says not to hide Google login, because googleSignIn reads that
 * lateinit field and would throw before initGoogleLogin has run.
 */
package com.dratelin.authentication.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import com.dratelin.authentication.R
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseValidationActivity
import com.dratelin.core.intentTo
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.settings.GoogleRestrictionSettings
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Password

import java.util.UUID

import javax.inject.Inject

/**
 * An activity representing the login.
 */
@Screen("Login")
class LoginActivity : BaseValidationActivity() {

    private var buttonLogin: Button? = null
    private var buttonGoogleLogin: AppCompatImageView? = null

    private var progressBar: ProgressBar? = null

    /**
     * Saripaar fails validation when this field's text is empty and reports the given message.
     */
    @NotEmpty(message = "validation_bottom_sheet_forgot_password_username")
    private var editTextUsername: EditText? = null

    /**
     * min = 1 means any non-empty password passes the length part of Saripaar's password rule.
     */
    @Password(message = "invalid_password", min = 1)
    private var editTextPassword: EditText? = null

    /**
     * Holds the latest error snackbar so that a focus change in either field can dismiss it, and
     * each new error replaces it.
     */
    private var validationMessage: Snackbar? = null


    /**
     * Set only by initGoogleLogin, which runs when the settings response allows Google login.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    private lateinit var fireBaseAuth: FirebaseAuth


    /**
     * LoginActivityModule provides this through ViewModelProvider with this activity as owner.
     */
    @Inject
    lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Must run before the listeners and the settings handler, because they use the view
        // fields, which stay null until here.
        findViews()
        handleGoogleLoginSettings()


        initListeners()

        findViewById<View>(R.id.button_activity_login_forgot_password)?.setOnClickListener {
            ForgotPasswordBottomSheet().show(supportFragmentManager, "")
        }
        // Pressing Done on the keyboard triggers the same validation as tapping login. Other
        // actions return false, so the default handling still applies.
        editTextPassword?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                buttonLogin?.callOnClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        saveNotificationUUID()
    }

    /**
     * Called from handleErrorResource after a snackbar is shown. From then on, any focus change in
     * either field, whether gained or lost, dismisses the current error.
     */
    private fun removeSnackBar() {
        editTextPassword?.setOnFocusChangeListener { _, _ ->
            validationMessage?.dismiss()
        }

        editTextUsername?.setOnFocusChangeListener { _, _ ->
            validationMessage?.dismiss()
        }
    }

    /**
     * Init the google login & firebase and get IdToken if needed
     *
     */
    private fun initGoogleLogin() {
        fireBaseAuth = FirebaseAuth.getInstance()
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // Requests an ID token, which fireBaseAuthWithGoogle passes on, plus a server auth code,
        // email, id and profile.
        builder.requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestServerAuthCode("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail().requestId().requestProfile()

        val googleSignInOptions: GoogleSignInOptions? = run {
            builder.build()
        }
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions!!)
        // Revokes access granted earlier through this client, before the user signs in again.
        googleSignInClient.revokeAccess()
    }

    /**
     * Find views.
     */
    private fun findViews() {
        buttonLogin = findViewById(R.id.button_activity_login_submit)
        progressBar = findViewById(R.id.progress_bar_activity_login)
        editTextUsername = findViewById(R.id.edit_text_activity_login_username)
        editTextPassword = findViewById(R.id.edit_text_activity_login_password)
        buttonGoogleLogin = findViewById(R.id.button_activity_login_google)

    }

    /**
     * Init listeners.
     */
    private fun initListeners() {
        buttonLogin?.setOnClickListener {
            validator.validate(true)
        }
        buttonGoogleLogin?.setOnClickListener {
            googleSignIn()
        }
    }

    private fun googleSignIn() {
        val signInIntent = googleSignInClient.signInIntent
        // The result returns to onActivityResult, which recognises it by RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * On activity result is to handle the google login activity result
     *
     * @param requestCode received the code for google request login
     * @param resultCode received also
     * @param data received all the data from google login
     */
    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. getResult throws ApiException when sign-in fails or is
        // cancelled, and that is only logged, so the user sees no message.
        if (requestCode == RC_SIGN_IN) {
            val signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = signedInAccountFromIntent.getResult(ApiException::class.java)
                fireBaseAuthWithGoogle(account!!)
            } catch (e: ApiException) {
                Log.e("ex", e.message, e)
            }
        }
    }

    /**
     * Fire base auth with google to verify the google token and get results if the google success login or not
     *
     * @param acct signed in google .
     */
    private fun fireBaseAuthWithGoogle(acct: GoogleSignInAccount) {
        // A missing ID token becomes an empty string, so googleLogin always receives a String.
        viewModel.googleLogin(acct.idToken.orEmpty()).observe(this, Observer {
            handleResource(it as Resource<*>)
        })
    }

    override fun onValidationSucceeded() {
        hideKeyboard(this)
        // Null views or null text become empty strings before reaching startLogin.
        viewModel.startLogin(editTextUsername?.text?.toString().orEmpty(), editTextPassword?.text?.toString().orEmpty()).observe(this, Observer {
            handleResource(it as Resource<*>)
        })
    }

    /**
     * Both login paths share this dispatch, so Loading, Success and Error look the same for
     * password and Google login.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // With show set, the button loses its text and is disabled, so a second tap cannot start
        // another login. Otherwise the label is restored from resources and the button is enabled
        // again.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonLogin?.text = null
            buttonLogin?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            buttonLogin?.setText(R.string.button_activity_login)
            buttonLogin?.isEnabled = true
        }
    }

    private fun handleSuccessResource() {
        // GUARDIAN goes to ParentChildActivity and every other role to Main. NEW_TASK with
        // CLEAR_TASK empties the task, so back does not return to login.
        if(viewModel.getCurrentRole() == UserRole.GUARDIAN) {
            val intent = intentTo(Activities.ParentChildActivity)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            val intent = intentTo(Activities.Main)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // The indefinite duration keeps the message until it is dismissed or retried, and a null
        // error message shows as empty text. Retry clicks the login button, which reruns password
        // validation even when the failed attempt was Google login.
        validationMessage = Snackbar.make(
            parentView!!,
            resource.error.message ?: "",
            Snackbar.LENGTH_INDEFINITE
        ).setAction(R.string.button_view_error_retry) {
            buttonLogin?.callOnClick()
        }
        //limit the snack bar text to five lines
        validationMessage?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines =
            SNACK_BAR_MAX_LINES
        validationMessage?.show()

        // Installed after each error, so the next focus change in either field removes this
        // snackbar.
        removeSnackBar()
    }

    private fun saveNotificationUUID() {
        // A new random UUID is stored only when the saved one is null, empty or blank, so an
        // existing value survives later logins.
        if (prefs.uuid.isNullOrEmpty() || prefs.uuid?.isBlank() != false) {
            prefs.uuid = UUID.randomUUID().toString()
        }
    }


    private fun handleGoogleLoginSettings() {
        viewModel.googleLoginVisibilitySettings().observe(
            this,
            Observer { handleGoogleSettingsResource(it as Resource<*>) }
        )
    }

    private fun handleGoogleSettingsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> handleGoogleSettingsSuccessResource(resource as Resource.Success<BaseWrapper<GoogleRestrictionSettings>>)
            is Resource.Error -> handleGoogleSettingsErrorResource(resource)
            else -> {}
        }
    }

    private fun handleGoogleSettingsSuccessResource(success: Resource.Success<BaseWrapper<GoogleRestrictionSettings>>) {
        // If the wrapper, its data or the flag is null, the button keeps its layout visibility and
        // Google setup is skipped.
        success.data?.data?.hideGoogleLogin?.apply {
            if (this) {
                buttonGoogleLogin?.visibility = View.GONE
            } else {
                buttonGoogleLogin?.visibility = View.VISIBLE
                initGoogleLogin()
            }
        }
    }


    /**
     * A failed settings request hides Google login, so googleSignInClient is never initialised in
     * that case.
     */
    private fun handleGoogleSettingsErrorResource(resource: Resource.Error) {
        buttonGoogleLogin?.visibility = View.GONE
    }


    companion object {
        /**
         * The request code that onActivityResult checks to recognise the Google sign-in result.
         */
        private const val RC_SIGN_IN = 9001
        /**
         * Caps the error snackbar text in handleErrorResource at this many lines.
         */
        private const val SNACK_BAR_MAX_LINES = 5
    }
}
