/*
 * Opens Settings from the drawer, after showing the actions menu it sits in, and drives its
 * preferences the way a user would. A language is picked through pick, and the app then restarts
 * through Splash into a new Main; restartIn follows that chain and reopens Settings, so later
 * checks run on the new screens. The notification switch is checked against the user's row in the
 * test server's store, which the test edits in place.
 */
package com.dratelin.settings

import android.view.View
import androidx.preference.ListPreference
import androidx.preference.SwitchPreference
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import com.dratelin.main.ShellScreens
import com.google.android.material.navigation.NavigationView
import com.dratelin.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings, from the drawer's actions menu: the app's language and push notifications. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun settings(username: String) = settings(StartPath.toMain(username))

    private fun settings(main: MainActivity): Pair<MainActivity, SettingsFragment> {
        ShellScreens.showActionsMenu(main)
        return main to StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_settings) as SettingsFragment
    }

    /** As the list's dialog does when an entry is picked. */
    private fun pick(preference: ListPreference, value: String) {
        // value is stored only when the change listener accepts it, so a listener that rejects the
        // change leaves the preference as it was.
        if (preference.callChangeListener(value)) preference.value = value
    }

    @Test
    fun changingTheLanguageTellsTheServerAndRestarts() {
        val (main, fragment) = settings("teacher")
        pick(fragment.findPreference("key_fragment_settings_language")!!, "ar")
        assertEquals(SplashActivity::class.java, StartPath.next(main).javaClass)
        val user = StartPath.server.store.find("users", "id", "30")
        // The code "ar" is expected on the server as "ara". The token saved in prefs must still
        // find a user, which shows the restart kept the login.
        assertEquals("ara", user.get("lang").asString)
        assertNotNull(StartPath.server.store.userForToken(main.prefs.authenticationToken!!))
    }

    /** Picks [language] in [fragment]; the app restarts through Splash to Main, where Settings opens again. */
    private fun restartIn(main: MainActivity, fragment: SettingsFragment, language: String): Pair<MainActivity, SettingsFragment> {
        pick(fragment.findPreference("key_fragment_settings_language")!!, language)
        // Two next calls: the first goes from Main to Splash, the second from Splash to the new
        // Main, where Settings is opened again.
        return settings(StartPath.next(StartPath.next(main)) as MainActivity)
    }

    /** Main's drawer and Settings show [settingsTitle] and [languageTitle], laid out in [direction]. */
    private fun assertShownIn(main: MainActivity, fragment: SettingsFragment, settingsTitle: String, languageTitle: String, direction: Int) {
        val drawer = main.findViewById<NavigationView>(R.id.navigation_view_activity_main)
        assertEquals(settingsTitle, drawer.menu.findItem(R.id.item_menu_activity_main_navigation_view_settings).title.toString())
        // The drawer and the fragment's root are both checked, since each must take the new
        // locale's layout direction after the restart.
        assertEquals(direction, drawer.layoutDirection)
        assertEquals(languageTitle, fragment.findPreference<ListPreference>("key_fragment_settings_language")!!.title.toString())
        assertEquals(direction, fragment.requireView().layoutDirection)
    }

    @Test
    fun arabicShowsTheDrawerAndSettingsInArabicRightToLeftAndEnglishBringsThemBack() {
        val (main, fragment) = settings("teacher")
        val (arabicMain, arabic) = restartIn(main, fragment, "ar")
        assertShownIn(arabicMain, arabic, "الإعدادات", "اللغة", View.LAYOUT_DIRECTION_RTL)
        val (englishMain, english) = restartIn(arabicMain, arabic, "en")
        assertShownIn(englishMain, english, "Settings", "Language", View.LAYOUT_DIRECTION_LTR)
    }

    @Test
    fun pushNotificationsTurnOffAndOn() {
        val (main, fragment) = settings("admin")
        val user = StartPath.server.store.find("users", "id", "50")
        // The server row is set to enabled before the switch is read, so the wait below sees the
        // screen load the server's value.
        user.addProperty("notifications_enabled", true)
        val switch = fragment.findPreference<SwitchPreference>("key_fragment_settings_notification")!!
        StartPath.waitUntil("the server's setting", main) { switch.isChecked }
        // Each click must reach the server. The waits read the stored user row, and the switch's
        // own state is checked only after the server has changed.
        switch.performClick()
        StartPath.waitUntil("the server to turn them off", main) { !user.get("notifications_enabled").asBoolean }
        assertEquals(false, switch.isChecked)
        switch.performClick()
        StartPath.waitUntil("the server to turn them on", main) { user.get("notifications_enabled").asBoolean }
    }
}
