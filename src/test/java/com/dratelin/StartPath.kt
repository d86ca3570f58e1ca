package com.dratelin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.dratelin.main.MainActivity
import com.dratelin.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import stubs.server.SchoolServer
import stubs.server.Store

/**
 * The app's start path under Robolectric against the server stand-in, one screen at a time: each
 * step follows the intent the current screen started, as the system would.
 */
object StartPath {

    private val running: SchoolServer by lazy { SchoolServer(Store.seeded()).start().pointAppAtThis() }
    private var seededFor: android.app.Application? = null

    /**
     * One stand-in for the whole run, back to its seed for each test (each has an application of
     * its own), so no test sees what another left; every base URL of the app points at it.
     */
    val server: SchoolServer
        get() = running.also {
            val app = RuntimeEnvironment.getApplication()
            if (seededFor != null && seededFor !== app) it.store.reseed()
            seededFor = app
        }

    /** The password the seed holds for [username]. */
    fun password(username: String): String = server.store.find("users", "username", username).get("password").asString

    /**
     * Runs the main looper (and so what the app's background work posts to it) until [done]; on
     * timeout tells what [screen] shows in a snackbar and the last toast.
     */
    fun waitUntil(what: String, screen: Activity? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        // A row looked for before the list has laid it out counts as not there yet.
        while (!(try { done() } catch (notYet: NoSuchElementException) { false })) {
            check(System.currentTimeMillis() < end) {
                "Timed out waiting for $what; snackbar: ${snackbar(screen)?.text}, toast: ${ShadowToast.getTextOfLatestToast()}"
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /** The screen Main's navigation host shows (a dialog destination too), once it is a resumed [T] with its view. */
    inline fun <reified T : Fragment> shown(main: MainActivity): T =
        shownChild(main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!)

    /** The last [T] among [parent]'s child fragments, waited for until it is resumed with its view. */
    inline fun <reified T : Fragment> shownChild(parent: Fragment): T {
        var shown: T? = null
        waitUntil("${T::class.java.simpleName} to show", parent.activity) {
            shown = parent.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }
            shown != null
        }
        return shown!!
    }

    /**
     * Storage as on a device: the public Download folder lies under the external storage root,
     * which Robolectric puts apart, and which the app's FileProvider (external-path) expects.
     * FileProvider keeps the roots it read in a static cache that outlives each test's folders.
     */
    fun deviceStorage() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
            .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .set(null, HashMap<String, Any>())
    }

    /** The snackbar [screen] shows, if any. */
    fun snackbar(screen: Activity?): TextView? =
        screen?.window?.decorView?.findViewById(com.google.android.material.R.id.snackbar_text)

    /**
     * Starts the app from its launcher screen. Frames are drawn as the clock advances, one a
     * [waitUntil] step, as on a device: unpaused, Robolectric draws the next frame at once, and a
     * collapsing toolbar that asks for one each frame never lets the looper go idle.
     */
    fun splash(): Activity {
        // A test class in another Robolectric sandbox has its own stand-in; point the app at this one.
        server.pointAppAtThis()
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /** Waits for the screen that [from] starts, then opens it. */
    fun next(from: Activity): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitUntil("${from.javaClass.simpleName} to start the next screen", from) {
            intent = app.nextStartedActivity
            intent != null
        }
        val info = from.packageManager.resolveActivity(intent!!, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(info.name) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Fills the login form and submits it. */
    fun login(screen: Activity, username: String, password: String) {
        screen.findViewById<EditText>(R.id.edit_text_activity_login_username).setText(username)
        screen.findViewById<EditText>(R.id.edit_text_activity_login_password).setText(password)
        screen.findViewById<View>(R.id.button_activity_login_submit).performClick()
    }

    /** From the launcher to Main as [username]: login, and a guardian picks the first child. */
    fun toMain(username: String): MainActivity {
        val login = next(splash())
        login(login, username, password(username))
        var screen = next(login)
        if (screen !is MainActivity) {
            val children = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_parent_child_list)
            waitUntil("the children list", screen) { children.childCount > 0 }
            children.getChildAt(0).performClick()
            screen = next(screen)
        }
        return screen as MainActivity
    }

    /** Taps the drawer item [itemId] of [main] and returns the screen it opens once it is shown. */
    fun openDrawerItem(main: MainActivity, itemId: Int): Fragment {
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu.performIdentifierAction(itemId, 0)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!
        waitUntil("the drawer item's screen", main) {
            val shown = host.childFragmentManager.primaryNavigationFragment
            val destination = host.findNavController().currentDestination as? FragmentNavigator.Destination
            destination?.id == itemId && shown?.javaClass?.name == destination.className && shown.isResumed
        }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Ends [main] as the system does before it restores the screen (after a rotation, or in a new
     * process), through the controller Robolectric runs it with, and re-creates Main with its
     * fragments from the state it saved.
     */
    fun recreate(main: MainActivity): MainActivity {
        val state = Bundle()
        ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(main), "controller")
            .pause().saveInstanceState(state).stop().destroy()
        return Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state).get()
    }

    /** Every text [view] holds, its own or its children's, in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
