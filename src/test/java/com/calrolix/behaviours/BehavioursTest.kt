/*
 * Runs the behaviour screens end to end under Robolectric. Each test signs in through StartPath as
 * a student or teacher, opens the drawer item, and then polls the UI with waitUntil or waitRows
 * until asynchronous loads have settled. The fake server's store is both the data source and the
 * place where results are checked. Tests that add, edit or delete records therefore read them back
 * from the store and put the original state back. Rows are read only from laid-out children, so
 * the tall h1200dp qualifier leaves room for more of them.
 */
package com.calrolix.behaviours

import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.behaviours.ClassroomScreens.rowWith
import com.calrolix.behaviours.ClassroomScreens.waitRows
import com.dratelin.R
import com.dratelin.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.dratelin.StartPath.shown
import com.calrolix.behaviours.ClassroomScreens.texts
import com.calrolix.behaviours.behaviourdetails.BehaviourDetailsFragment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.calrolix.behaviours.ClassroomScreens.answerDialog
import com.calrolix.behaviours.ClassroomScreens.pickPopupItem
import com.calrolix.behaviours.ClassroomScreens.pick
import com.calrolix.behaviours.ClassroomScreens.dropDown
import com.calrolix.behaviours.ClassroomScreens.rows
import com.calrolix.behaviours.add.AddBehaviourFragment
import com.calrolix.behaviours.teacher.BehavioursTeacherFragment
import android.app.DatePickerDialog
import android.widget.AutoCompleteTextView
import android.widget.EditText
import org.robolectric.shadows.ShadowDialog

/** Behaviours: the student's and the teacher's lists, and the teacher's delete. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class BehavioursTest {

    /**
     * The drawer entry every test here opens to reach the behaviours list.
     */
    private val drawerItem = R.id.item_menu_activity_main_navigation_view_discipline_and_behavior

    @Test
    fun aStudentFiltersAndSearchesTheirBehaviours() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_behaviours)
        // Both a positive and a negative record must show before filtering, so the later check
        // proves that the filter removed one.
        waitRows("both behaviours", main, list) { rows -> rows.any { "Helped a classmate" in it } && rows.any { "Late to class" in it } }

        val filters = screen.findViewById<RecyclerView>(R.id.recycler_view_filter)
        // The filter chips load with the screen. Tapping the third one is expected to keep only
        // negative records.
        StartPath.waitUntil("the filters", main) { filters.childCount == 3 }
        filters.getChildAt(2).performClick()
        waitRows("the negative ones only", main, list) { rows ->
            rows.any { "Late to class" in it } && rows.any { "Missed homework" in it } && rows.none { "Helped a classmate" in it }
        }

        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // The search item exists only once this screen's toolbar menu is inflated, so it is polled
        // for instead of looked up at once.
        StartPath.waitUntil("the search item", main) { toolbar.menu.findItem(R.id.item_menu_fragment_behaviours_search) != null }
        val item = toolbar.menu.findItem(R.id.item_menu_fragment_behaviours_search)
        item.expandActionView()
        StartPath.waitUntil("the search view", main) { item.actionView is SearchView }
        (item.actionView as SearchView).setQuery("late", false)
        // Exactly one row must remain, which shows that the search narrows the list while the
        // negative filter still applies.
        waitRows("the negative one searched for", main, list) { rows -> rows.size == 1 && "Late to class" in rows[0] }
    }

    @Test
    fun aStudentScrollsToTheSecondPageOfTheirBehaviours() {
        val store = StartPath.server.store
        // Twenty-one copies of record 502 get distinct titles. This makes the list long enough
        // that the last copy arrives only with a later page. deepCopy leaves the stored original
        // untouched.
        val added = (1..21).map { n ->
            store.add("behaviours", store.find("behaviours", "id", "502").deepCopy().apply { addProperty("behavior_title", "Extra $n") })
        }
        // The finally block removes the copies even when a wait times out, so later tests see the
        // store without them.
        try {
            val main = StartPath.toMain("student")
            val list = StartPath.openDrawerItem(main, drawerItem).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_behaviours)
            waitRows("the first page", main, list) { rows -> rows.any { "Helped a classmate" in it } }
            // The scroll sits inside the polled block. After each load, the list is scrolled again
            // to whatever its new end is, until the last copy shows.
            StartPath.waitUntil("the second page's last row", main) {
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                rows(list).any { "Extra 21" in it }
            }
        } finally {
            added.forEach { store.remove("behaviours", it.get("id").asString) }
        }
    }

    @Test
    fun aTeacherSeesTheBehavioursTheyRegistered() {
        val main = StartPath.toMain("teacher")
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_behaviours)
        // Every row must carry the same person's name, and there must be at least two rows, so a
        // single matching row does not pass.
        waitRows("the teacher's behaviours", main, list) { rows ->
            rows.size >= 2 && rows.all { "Sara Ahmed" in it } && rows.any { "Late to class" in it }
        }
    }

    @Test
    fun aTeacherDeletesABehaviour() {
        val main = StartPath.toMain("teacher")
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_behaviours)
        waitRows("the teacher's behaviours", main, list) { rows -> rows.any { "Forgot homework" in it } }
        // The row's more icon opens a popup menu of teacher actions. Delete then asks for
        // confirmation, and the positive button confirms it.
        rowWith(list, "Forgot homework").findViewById<android.view.View>(R.id.image_view_row_behavior_more).performClick()
        pickPopupItem(main, R.id.item_menu_behaviour_teacher_actions_delete)
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        // Another row must stay visible, so an emptied or hidden list cannot pass as a successful
        // removal.
        waitRows("the row gone", main, list) { rows -> rows.none { "Forgot homework" in it } && rows.any { "Late to class" in it } }
        // The deleted row is record 503. Its absence from the store shows that the delete reached
        // the server, not just the adapter.
        assertNull(StartPath.server.store.find("behaviours", "id", "503"))
    }

    /**
     * Picks [day] in the date field's dialog. Its button posts the click to the main looper, where it
     * can wait behind the barrier of a layout pass still to come: waitUntil moves the clock to it.
     */
    private fun pickDate(main: android.app.Activity, field: View, day: String) {
        field.performClick()
        // Dialogs from earlier picks stay in the shown list, so the last one still showing is the
        // one this click opened.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last { it.isShowing }
        val date = java.time.LocalDate.parse(day)
        // DatePickerDialog months count from zero, so a December day is set as month 11.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartPath.waitUntil("the date picked", main) { !dialog.isShowing }
    }

    /** The teacher's add-behaviour form, opened from the list's add button. */
    private fun openAddForm(main: com.dratelin.main.MainActivity): View {
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val add = screen.findViewById<View>(R.id.floating_action_button_fragment_behavior_add)
        StartPath.waitUntil("the add button", main) { add.visibility == View.VISIBLE }
        add.performClick()
        // The click swaps the list for the form, so the form fragment is looked up afresh instead
        // of reusing the list screen.
        return shown<AddBehaviourFragment>(main).requireView()
    }

    @Test
    fun aTeacherAddsABehaviour() {
        // The class of Sara Ahmed, Yousef Kamal and Mona Fathi, for this test only.
        val mathematics = StartPath.server.store.find("courses", "id", "100")
        // The course's original students value is saved so it can be put back. JsonObject.add
        // replaces that member, so the course lists exactly these three ids.
        val students = mathematics.get("students")
        mathematics.add("students", com.google.gson.JsonParser.parseString("""["10", "11", "12"]"""))
        val main = StartPath.toMain("teacher")
        val form = openAddForm(main)
        val course = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_behaviour_course)
        val group = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_behaviour_group)
        val student = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_behaviour_student)
        val behaviour = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_behaviour_behaviors)
        // Two courses and one behaviour group come from the store. Picking before the adapters
        // fill would find no matching item.
        StartPath.waitUntil("the courses and groups", main) { course.adapter?.count == 2 && group.adapter?.count == 1 }
        pick(course, "Mathematics")
        // Choosing the course fills the student field with the three ids set above.
        StartPath.waitUntil("the course's students", main) { student.adapter?.count == 3 }
        // Typing narrows the dropdown, deleting a letter widens it again, and the tapped student is sent.
        student.setText("Mo")
        // The adapter count is the filtered count, so it drops to one even though no dropdown is
        // open yet.
        StartPath.waitUntil("the students narrowed", main) { student.adapter.count == 1 }
        // Typing opens the dropdown, but not where the window counts as hidden, as Main's does under
        // Robolectric; once open, it follows the filter.
        student.showDropDown()
        StartPath.waitUntil("the narrowed dropdown", main) { dropDown() == listOf("Mona Fathi") }
        val popup = shadowOf(main.application).latestPopupWindow
        // The popup's height with one row is the baseline. A taller popup after widening shows
        // that the window itself was resized, not only its adapter.
        val oneRow = popup.height
        // One letter matches two of the three students, so the dropdown should grow back to two
        // rows.
        student.setText("o")
        StartPath.waitUntil("the widened dropdown, redrawn", main) { dropDown() == listOf("Yousef Kamal", "Mona Fathi") && popup.height > oneRow }
        pick(student, "Mona Fathi")
        pick(group, "Cooperation")
        // Each pick calls the field's item listener, which loads the next field's choices. The
        // chosen group offers two behaviours.
        StartPath.waitUntil("the group's behaviours", main) { behaviour.adapter?.count == 2 }
        pick(behaviour, "Shared materials")
        val date = form.findViewById<EditText>(R.id.edit_text_fragment_add_behavior)
        pickDate(main, date, "2026-12-03")
        // The field shows the picked day in year-month-day form, the same text the list row is
        // later matched on.
        assertEquals("2026-12-03", date.text.toString())
        form.findViewById<EditText>(R.id.edit_text_fragment_add_behavior_details).setText("Lent her ruler")
        form.findViewById<View>(R.id.button_fragment_add_behaviour_submit).performClick()

        // Submitting returns to the teacher list as a new fragment, so the list view is found
        // again.
        val list = shown<BehavioursTeacherFragment>(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_behaviours)
        waitRows("the new behaviour", main, list) { rows -> rows.any { "Shared materials" in it && "2026-12-03" in it } }
        val added = StartPath.server.store.find("behaviours", "behavior_title", "Shared materials")
        // The record stores the student by id. The picked student is expected to be the last id
        // given to the course, stored with the course title and the typed details.
        assertEquals(listOf("12", "Mathematics", "Lent her ruler"), listOf("student_id", "course_title", "details").map { added.get(it).asString })
        // Restoring the saved students value gives later tests the course as the store first had
        // it.
        mathematics.add("students", students)
        StartPath.server.store.remove("behaviours", added.get("id").asString)
    }

    @Test
    fun aBehaviourWithoutADateIsNotSent() {
        val main = StartPath.toMain("teacher")
        val form = openAddForm(main)
        val course = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_behaviour_course)
        StartPath.waitUntil("the courses", main) { course.adapter?.count == 2 }
        // The table size before submitting is the baseline, so an unchanged size afterwards shows
        // that nothing was sent.
        val before = StartPath.server.store.table("behaviours").size()
        form.findViewById<View>(R.id.button_fragment_add_behaviour_submit).performClick()
        // TextInputLayout wraps its EditText in an inner frame, so the layout that carries the
        // error is two parents up.
        val date = form.findViewById<EditText>(R.id.edit_text_fragment_add_behavior).parent.parent as com.google.android.material.textfield.TextInputLayout
        // Only the date's error is checked, matched against its string resource.
        StartPath.waitUntil("the date's error", main) { date.error == main.getString(R.string.validation_fragment_add_behaviour_date) }
        assertEquals(before, StartPath.server.store.table("behaviours").size())
    }

    @Test
    fun aTeacherEditsABehaviour() {
        // A deep copy of record 504 is kept so its original fields can be written back once the
        // edit is checked.
        val original = StartPath.server.store.find("behaviours", "id", "504").deepCopy()
        val main = StartPath.toMain("teacher")
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_behaviours)
        waitRows("the teacher's behaviours", main, list) { rows -> rows.any { "Missed homework" in it } }
        rowWith(list, "Missed homework").findViewById<View>(R.id.image_view_row_behavior_more).performClick()
        pickPopupItem(main, R.id.item_menu_behaviour_teacher_actions_edit)
        val form = shown<AddBehaviourFragment>(main).requireView()
        val date = form.findViewById<EditText>(R.id.edit_text_fragment_add_behavior)
        val action = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_behaviour_actions)
        // The form fills from the stored record. Showing the stored date and a one-item action
        // list marks that loading has finished.
        StartPath.waitUntil("the behaviour in the form", main) { date.text.toString() == "2026-11-12" && action.adapter?.count == 1 }
        pickDate(main, date, "2026-11-13")
        val details = form.findViewById<EditText>(R.id.edit_text_fragment_add_behavior_details)
        details.setText("Handed in a day after")
        // Another behaviour and an action, which are sent rather than the stored ones.
        pick(form.findViewById(R.id.auto_complete_text_view_fragment_add_behaviour_behaviors), "Late to class")
        pick(action, "Call the guardian")
        form.findViewById<View>(R.id.button_fragment_add_behaviour_submit).performClick()

        val shownList = shown<BehavioursTeacherFragment>(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_behaviours)
        waitRows("the changed date", main, shownList) { rows -> rows.any { "Late to class" in it && "2026-11-13" in it } }
        val edited = StartPath.server.store.find("behaviours", "id", "504")
        // The sent ids must be those of the newly picked behaviour and action, replacing the ones
        // the record held before.
        assertEquals(listOf("2026-11-13", "Handed in a day after", "302", "401"), listOf("date", "details", "behavior_id", "action_id").map { edited.get(it).asString })
        // Copying every original entry back over the edited object restores it in place for later
        // tests.
        original.entrySet().forEach { edited.add(it.key, it.value) }
    }

    @Test
    fun aStudentOpensABehaviourAndDownloadsItsAttachment() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_behaviours)
        waitRows("the behaviours", main, list) { rows -> rows.any { "Helped a classmate" in it } }
        // Tapping a student's row opens that record's details screen.
        rowWith(list, "Helped a classmate").performClick()
        val details = shown<BehaviourDetailsFragment>(main).requireView()
        // Waiting on the description proves the details have loaded. The course and the title must
        // show alongside it.
        StartPath.waitUntil("the details", main) { "Helped during the lab" in texts(details) }
        assertTrue(texts(details).containsAll(listOf("Math", "Helped a classmate")))
        val download = details.findViewById<View>(R.id.button_behaviour_details_download_attachment_button)
        // This record has an attachment, so its download button is visible.
        assertEquals(View.VISIBLE, download.visibility)
        // Granting the storage write permission lets the click enqueue the download without a
        // permission prompt.
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        download.performClick()
        val downloads = shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one download must be enqueued by the single click.
        assertEquals(1, downloads.requestCount)
        // Request ids from the shadow DownloadManager are scanned from 0 to find the one enqueued.
        // Its uri must be the server's v2 base followed by the attachment path.
        assertEquals(StartPath.server.url("v2") + "uploads/behaviours/77.pdf", (0L..1000L).firstNotNullOf { downloads.getRequest(it) }.let { shadowOf(it).uri.toString() })
    }

    @Test
    fun aBehaviourWithoutAttachmentOrDescriptionShowsNeither() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_behaviours)
        waitRows("the behaviours", main, list) { rows -> rows.any { "Late to class" in it } }
        rowWith(list, "Late to class").performClick()
        val details = shown<BehaviourDetailsFragment>(main).requireView()
        StartPath.waitUntil("the details", main) { "Came ten minutes late" in texts(details) }
        // With no attachment, the download button is GONE and takes no space, not merely
        // INVISIBLE.
        assertEquals(View.GONE, details.findViewById<View>(R.id.button_behaviour_details_download_attachment_button).visibility)
        // No description shows an empty one, not the word "null".
        assertTrue(texts(details).toString(), "null" !in texts(details))
    }
}
