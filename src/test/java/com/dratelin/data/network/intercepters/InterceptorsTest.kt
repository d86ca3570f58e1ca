/*
 * Checks the request the app's interceptor chain sends and how that chain reacts to the response
 * it gets back. dao() builds the real OkHttp client and Retrofit from NetworkModule and adds one
 * last interceptor that plays the server. That interceptor saves the finished request in sent and
 * replies with the current code, plus an Authtoken header when token is set. The tests change
 * prefs, code and token before each DAO call. They then read sent, prefs and the activities
 * Robolectric recorded as started, so each check depends on the calls made before it.
 */
package com.dratelin.data.network.intercepters

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dratelin.data.BuildConfig
import com.dratelin.data.daos.authentication.RemoteAuthenticationDao
import com.dratelin.data.daos.digitallibrary.RemoteDigitalLibraryDao
import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.di.CommonModule
import com.dratelin.di.NetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * Calls the app's DAOs through the OkHttp client and Retrofit that NetworkModule builds; the last
 * interceptor stands in for the server and answers with [code] and [token].
 */
@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One preference store that the interceptors receive and that the tests read and write. Values
     * set on it here show up in the headers, and tokens the chain saves can be read back from it.
     */
    private val prefs = CommonModule.providePrefs(CommonModule.provideSharedPreferences(app))
    /**
     * Assigned by the final interceptor, so it holds the request after every app interceptor has
     * changed it. Reading it before any DAO call throws.
     */
    private lateinit var sent: Request
    /**
     * The status the fake server returns. It stays at its last value across calls, so a 401 set
     * once also applies to every later call.
     */
    private var code = 200
    /**
     * When not null, sent back as the response's Authtoken header; null sends no such header.
     */
    private var token: String? = null

    /**
     * Builds a new client and Retrofit on every call, so the only things one call passes to the
     * next are prefs and the fields of this class.
     */
    private fun <T> dao(type: Class<T>): T {
        val network = NetworkModule()
        val client = network.provideOkHttp(
            AccessTokenInterceptor(), AuthenticationTokenInterceptor(prefs), SemesterTokenInterceptor(prefs),
            PaginationInterceptor(), SchoolTokenInterceptor(prefs), ChildIdnInterceptor(prefs), LanguageInterceptor(),
            AppTypeInterceptor(), RefreshTokenInterceptor(prefs, app), BundleIdInterceptor(), AppVersionInterceptor()
        ).newBuilder().addInterceptor { chain ->
            sent = chain.request()
            // The response carries sent as its request, which OkHttp needs. The empty message and
            // the fixed JSON body let Retrofit's Moshi converter parse a body for every call.
            Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(code).message("")
                .apply { token?.let { header("Authtoken", it) } }
                .body("""{"success":true}""".toResponseBody("application/json".toMediaType())).build()
        }.build()
        // Moshi is built with prefs in the same way as in the app, so each DAO method is parsed
        // the same way it is in the app.
        return network.provideRetrofit(client, network.provideMoshi(prefs)).create(type)
    }

    @Test
    fun headersAndQueriesFollowTheMarksOfTheDaoMethod() = runBlocking {
        // The stored values the marked interceptors should copy into the request.
        prefs.authenticationToken = "session"
        prefs.schoolToken = "school"
        prefs.childId = "child"
        dao(RemoteDigitalLibraryDao::class.java).getStudentAttachments(mapOf("p" to 1))
        // getStudentAttachments should receive the token headers, the paging and child queries and
        // app_type, but neither Semestertoken nor lang. The login call further down expects almost
        // the opposite set.
        assertEquals(BuildConfig.ACCESS_TOKEN, sent.header("Accesstoken"))
        assertEquals("session", sent.header("Authtoken"))
        assertEquals("school", sent.header("Schooltoken"))
        assertNull(sent.header("Semestertoken"))
        // No r was passed, so the pagination step adds its default of 20.
        assertEquals("20", sent.url.queryParameter("r"))
        assertEquals("child", sent.url.queryParameter("child_id"))
        assertEquals(BuildConfig.APP_TYPE, sent.url.queryParameter("app_type"))
        assertNull(sent.url.queryParameter("lang"))
        // a page size the call gives is kept
        dao(RemoteDigitalLibraryDao::class.java).getStudentAttachments(mapOf("r" to 50))
        // Checking every value shows that the default is not added next to a page size the call
        // already gives: one "50", not "50" and "20".
        assertEquals(listOf("50"), sent.url.queryParameterValues("r"))

        dao(RemoteAuthenticationDao::class.java).login(mapOf("username" to "u"))
        assertNull(sent.header("Authtoken"))
        assertNull(sent.url.queryParameter("app_type"))
        assertNull(sent.url.queryParameter("child_id"))
        // Login does not carry the session, child or app type, but it does send the device's
        // language.
        assertEquals(Locale.getDefault().language, sent.url.queryParameter("lang"))
    }

    @Test
    fun aTokenHandedBackReplacesTheStoredOneAndA401EndsTheSession() = runBlocking {
        // Marks a session as active so that a later 401 has something to end.
        prefs.isLoggedIn = true
        token = "fresh"
        dao(RemoteDigitalLibraryDao::class.java).getStudentAttachments(mapOf())
        // The Authtoken on a successful response replaces the stored session token.
        assertEquals("fresh", prefs.authenticationToken)
        // the app-version check is left alone, even when it is refused
        token = "other"
        code = 401
        // Retrofit raises an error for a non-2xx status on a suspend call, so runCatching keeps
        // the test going and it then checks what the chain did.
        runCatching { dao(RemoteSettingsDao::class.java).getAppVersion(mapOf()) }
        assertEquals("fresh", prefs.authenticationToken)
        // nextStartedActivity takes the entry off the queue, so each check here only sees
        // activities started since the previous check.
        assertNull(shadowOf(app).nextStartedActivity)

        // With no token in the 401 response, this call only shows how a refused call to a marked
        // method is handled.
        token = null
        runCatching { dao(RemoteDigitalLibraryDao::class.java).getStudentAttachments(mapOf()) }
        assertFalse(prefs.isLoggedIn)
        assertNull(prefs.authenticationToken)
        // Ending the session clears the login flag and the token, then starts the splash screen.
        assertEquals("com.dratelin.splash.SplashActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // a 401 before login (a wrong password) restarts nothing
        runCatching { dao(RemoteAuthenticationDao::class.java).login(mapOf("username" to "u")) }
        // The 401 from login is still in effect because code is still 401.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
