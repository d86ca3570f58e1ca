/*
 * Robolectric tests of the profile screen a student opens from Main's drawer. They cover its four
 * tabs, the personal tab's data, photo and birth city, the skills tab with one skill added and one
 * edited, the public profile, and a rotation with the city sheet open. openProfile waits for the
 * user info before opening the profile. tab selects a tab and returns its shown child fragment,
 * and rowTexts gathers the texts under a list's current rows. Each change is made through the form
 * and submitted, then checked in the test server's store, mostly in the user record with id "10".
 */
package com.dratelin.profile

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import com.dratelin.profile.personal.PersonalFragment
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet
import com.dratelin.profile.publicprofile.PublicProfileActivity
import com.dratelin.profile.skill.SkillsFragment
import com.dratelin.profile.skill.addskill.AddModifySkillBottomSheet
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile as a student reaches it from the drawer: its tabs, personal data, skills, public profile, and a rotation with the city sheet open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class ProfileTest {

    /**
     * Signs in as username and returns the profile fragment opened from the drawer.
     */
    private fun openProfile(username: String = "student"): Fragment {
        val main = StartPath.toMain(username)
        // The profile reads the user Main stores once its user info has come (the header's score shows it).
        val score = main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigation_view_activity_main)
            .getHeaderView(0).findViewById<android.widget.TextView>(R.id.text_view_header_activity_main_navigation_view_rating)
        StartPath.waitUntil("my user info", main) { score.text.isNotEmpty() }
        return StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_profile)
    }

    /**
     * Selects the tab at index, counting from zero (0 is personal, 1 is skills), and returns its
     * child fragment of type T. T is reified so shownChild can look the child up by class.
     */
    private inline fun <reified T : Fragment> tab(profile: Fragment, index: Int): T {
        profile.requireView().findViewById<TabLayout>(R.id.profile_tab_layout).getTabAt(index)!!.select()
        return StartPath.shownChild<T>(profile)
    }

    /**
     * Visits only the rows currently laid out as children, so rows scrolled out of view are not
     * included. Each row is walked depth first. EditText and Button are TextViews, so their texts
     * count too.
     */
    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { i ->
        val row = list.getChildAt(i)
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (c in 0 until v.childCount) collect(v.getChildAt(c))
        }
        collect(row)
        texts
    }

    @Test
    fun myPersonalDataIsShownAndEdited() {
        val profile = openProfile()
        val tabs = profile.requireView().findViewById<TabLayout>(R.id.profile_tab_layout)
        // The profile must offer exactly four tabs.
        assertEquals(4, tabs.tabCount)
        val personal = tab<PersonalFragment>(profile, 0)
        val view = personal.requireView()
        val address = view.findViewById<EditText>(R.id.personal_fragment_edit_text_address)
        // The loaded address is waited for first, so the edits are made on top of the loaded data.
        StartPath.waitUntil("my address", profile.activity) { address.text.toString() == "12 Palm Street" }
        address.setText("5 New Street")
        view.findViewById<EditText>(R.id.personal_fragment_edit_text_about_me).setText("I like maths.")
        view.findViewById<EditText>(R.id.personal_fragment_edit_text_phone).setText("0771112233")
        view.findViewById<android.view.View>(R.id.button_profile_submit).performClick()
        val saved = personal.getString(R.string.personal_edited_successfully)
        // The toast is compared with the app's own string, so the check holds in the current
        // locale.
        StartPath.waitUntil("the saved toast", profile.activity) { ShadowToast.getTextOfLatestToast() == saved }
        // Ids are matched as the string "10". The same record is read for the address, bio and
        // phone number.
        val user = StartPath.server.store.find("users", "id", "10")
        assertEquals("5 New Street", user.get("address").asString)
        assertEquals("I like maths.", user.get("bio").asString)
        assertEquals("0771112233", user.get("phone_number").asString)
    }

    @Test
    fun myPublicProfileOpensFromThePersonalTab() {
        val profile = openProfile()
        val personal = tab<PersonalFragment>(profile, 0)
        personal.requireView().findViewById<android.view.View>(R.id.public_profile_button).performClick()
        // Returns the activity that the button started from the profile's activity.
        val screen = StartPath.next(profile.requireActivity())
        assertEquals(PublicProfileActivity::class.java, screen.javaClass)
        val tabs = screen.findViewById<TabLayout>(R.id.public_profile_tab_layout)
        // The public profile must show eight tabs, and its personal name field must fill with the
        // student's name.
        StartPath.waitUntil("the public profile tabs", screen) { tabs.tabCount == 8 }
        StartPath.waitUntil("my name", screen) {
            screen.findViewById<TextView>(R.id.personal_fragment_name)?.text?.toString() == "Sara Ahmed"
        }
    }

    @Test
    fun mySkillsAreListedAndASkillAdded() {
        val profile = openProfile()
        val skills = tab<SkillsFragment>(profile, 1)
        val list = skills.requireView().findViewById<RecyclerView>(R.id.profile_skill_rv_skill)
        StartPath.waitUntil("my skills", profile.activity) { "Drawing" in rowTexts(list) }
        val languages = skills.requireView().findViewById<RecyclerView>(R.id.profile_skill_rv_language)
        StartPath.waitUntil("my languages", profile.activity) { "English" in rowTexts(languages) }
        skills.requireView().findViewById<android.view.View>(R.id.profile_skill_add_skill).performClick()
        val sheet = StartPath.shownChild<AddModifySkillBottomSheet>(profile)
        val form = sheet.requireView()
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_skill).setText("Chess")
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_skill_level).setText("Expert")
        form.findViewById<android.view.View>(R.id.button_bottom_sheet_skill_submit).performClick()
        // The list is looked up again after the sheet submits, and this is the one polled for the
        // new row.
        val fresh = skills.requireView().findViewById<RecyclerView>(R.id.profile_skill_rv_skill)
        try {
            StartPath.waitUntil("the added skill", profile.activity) { "Chess" in rowTexts(fresh) }
        } catch (e: IllegalStateException) {
            // The rethrown error adds the list's state, whether the sheet is still shown and the
            // stored record, to tell where the save stopped.
            throw IllegalStateException("${e.message}; items=${fresh.adapter?.itemCount} children=${fresh.childCount} " +
                "height=${fresh.height} shown=${fresh.isShown} texts=${rowTexts(fresh)} sheetShown=${form.isShown} " +
                "server=${StartPath.server.store.find("skills", "skill", "Chess")}", e)
        }
        val saved = StartPath.server.store.find("skills", "skill", "Chess")
        assertEquals("Expert", saved.get("skill_level").asString)
        // The new skill must belong to the signed-in student, whose user id is "10".
        assertEquals("10", saved.get("user_id").asString)
    }

    @Test
    fun inArabicAnEditedSkillKeepsItsStoredLevel() {
        // The app starts in Arabic, as Settings leaves it; the skill's level is stored in English.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
            .edit().putString("key_fragment_settings_language", "ar").commit()
        // The preference is written with commit, which returns only after writing, so the app
        // starts in Arabic.
        val profile = openProfile()
        val list = tab<SkillsFragment>(profile, 1).requireView().findViewById<RecyclerView>(R.id.profile_skill_rv_skill)
        StartPath.waitUntil("my skills", profile.activity) { "Drawing" in rowTexts(list) }
        // Tapping the first row opens the skill sheet for that stored skill, here id "101", to
        // edit it.
        list.getChildAt(0).performClick()
        val sheet = StartPath.shownChild<AddModifySkillBottomSheet>(profile)
        val form = sheet.requireView()
        // The level field must hold the English stored value, not a translated one.
        assertEquals("Intermediate", form.findViewById<EditText>(R.id.edit_text_bottom_sheet_skill_level).text.toString())
        form.findViewById<android.view.View>(R.id.button_bottom_sheet_skill_submit).performClick()
        val saved = StartPath.server.store.find("skills", "id", "101")
        // The sheet hides itself once saved; its slide-out must end here, not in the next test.
        StartPath.waitUntil("the edited skill", profile.activity) { saved.has("modified") && sheet.dialog?.isShowing != true }
        assertEquals("Intermediate", saved.get("skill_level").asString)
    }

    @Test
    fun anEmptyAddressIsRefused() {
        val profile = openProfile()
        val personal = tab<PersonalFragment>(profile, 0)
        val view = personal.requireView()
        val address = view.findViewById<EditText>(R.id.personal_fragment_edit_text_address)
        StartPath.waitUntil("my address", profile.activity) { address.text.isNotEmpty() }
        // The stored address is read before the empty submit, so it can be shown to be unchanged
        // afterwards.
        val before = StartPath.server.store.find("users", "id", "10").get("address").asString
        address.setText("")
        view.findViewById<android.view.View>(R.id.button_profile_submit).performClick()
        // An empty address gives the validation toast and leaves the store as it was.
        assertEquals(personal.getString(R.string.err_personal_validation), ShadowToast.getTextOfLatestToast())
        assertEquals(before, StartPath.server.store.find("users", "id", "10").get("address").asString)
    }
    @Test
    fun myPhotoIsChanged() {
        val profile = openProfile()
        val personal = tab<PersonalFragment>(profile, 0)
        personal.requireView().findViewById<android.view.View>(R.id.personal_fragment_image).performClick()
        val activity = profile.requireActivity()
        // The image tap must have started the file picker for a result. Its intent is reused to
        // deliver the answer.
        val picker = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.jaiselrahman.filepicker.activity.FilePickerActivity::class.java.name, picker.intent.component?.className)
        // A temporary three-byte PNG is used; the check below compares only its file name.
        val photo = java.io.File.createTempFile("me-", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Three strings are written (name, path, MIME type), then the parcel is rewound to
        // position 0 so createFromParcel reads from the first string.
        val parcel = android.os.Parcel.obtain().apply {
            writeString(photo.name); writeString(photo.path); writeString("image/png"); setDataPosition(0)
        }
        val picked = com.jaiselrahman.filepicker.model.MediaFile.CREATOR.createFromParcel(parcel)
        val result = android.content.Intent().putParcelableArrayListExtra("MEDIA_FILES", arrayListOf(picked))
        // Delivers RESULT_OK with the picked file to the activity, as if the picker had returned
        // it.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, result)
        StartPath.waitUntil("my new photo on the server", activity) {
            // The upload has reached the server once the user's image_url equals the temp file's
            // name.
            StartPath.server.store.find("users", "id", "10").get("image_url").asString == photo.name
        }
        val progress = personal.requireView().findViewById<android.view.View>(R.id.progress_bar_fragment_profile_user_image)
        // The wait also covers the progress bar hiding, so the upload ends within this test.
        StartPath.waitUntil("the upload to end", activity) { progress.visibility == android.view.View.GONE }
    }
    @Test
    fun myBirthCountryAndCityArePickedAndSaved() {
        val profile = openProfile()
        val personal = tab<PersonalFragment>(profile, 0)
        val view = personal.requireView()
        val city = view.findViewById<EditText>(R.id.personal_fragment_edit_text_city)
        StartPath.waitUntil("my address", profile.activity) { view.findViewById<EditText>(R.id.personal_fragment_edit_text_address).text.isNotEmpty() }
        city.performClick()
        val sheet = StartPath.shownChild<com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet>(profile)
        val form = sheet.requireView()
        val country = form.findViewById<android.widget.AutoCompleteTextView>(R.id.edit_text_bottom_sheet_country)
        // Two countries load first; after Iraq is typed, its three cities must load before Erbil
        // is typed.
        StartPath.waitUntil("the countries", profile.activity) { country.adapter?.count == 2 }
        country.setText("Iraq")
        val cities = form.findViewById<android.widget.AutoCompleteTextView>(R.id.edit_text_bottom_sheet_city)
        StartPath.waitUntil("Iraq's cities", profile.activity) { cities.adapter?.count == 3 }
        cities.setText("Erbil")
        form.findViewById<android.view.View>(R.id.button_bottom_sheet_skill_submit).performClick()
        // The sheet writes the picked city into the personal tab's field. Only the personal submit
        // that follows sends it to the server as city_of_birth.
        StartPath.waitUntil("the picked city", profile.activity) { city.text.toString() == "Erbil" }
        view.findViewById<android.view.View>(R.id.button_profile_submit).performClick()
        StartPath.waitUntil("the birth city on the server", profile.activity) {
            StartPath.server.store.find("users", "id", "10").get("city_of_birth").asString == "Erbil"
        }
    }

    @Test
    fun aRotationWithTheCitySheetOpenClosesIt() {
        val profile = openProfile()
        tab<PersonalFragment>(profile, 0).requireView().findViewById<EditText>(R.id.personal_fragment_edit_text_city).performClick()
        StartPath.shownChild<AddCountryCityBottomSheet>(profile)
        // Re-creates Main while the city sheet is showing; the wait runs against the new activity.
        val main = StartPath.recreate(profile.requireActivity() as MainActivity)
        StartPath.waitUntil("the re-created sheet to close", main) { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }
}
