package com.calrolix.vcr

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.calrolix.behaviours.ClassroomScreens
import com.calrolix.behaviours.ClassroomScreens.pick
import com.dratelin.StartPath.shown
import com.calrolix.vcr.add.AddVcrFragment
import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetFragment
import com.calrolix.vcr.teacher.VcrTeacherFragment
import com.dratelin.selection.MultiSelectionActivity
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.calrolix.behaviours.ClassroomScreens.answerDialog
import com.calrolix.behaviours.ClassroomScreens.pickPopupItem
import com.calrolix.behaviours.ClassroomScreens.rowWith
import com.calrolix.vcr.confirmvcr.VCRConfirmBottomSheet
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.behaviours.ClassroomScreens.waitRows
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Virtual classrooms: the student's upcoming and past lists, the teacher's list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class VcrTest {

    /**
     * The drawer item every test opens; StartPath.openDrawerItem returns only once the navigation
     * destination's id equals this one and its fragment is resumed.
     */
    private val drawerItem = R.id.item_menu_activity_main_navigation_view_virtual_class_room

    @Test
    fun aStudentSeesUpcomingThenPastClassrooms() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_vcr)
        // The condition also requires that "Reading circle" is absent, so it proves the default
        // filter shows upcoming classrooms only, not just that the list has loaded.
        waitRows("the upcoming ones", main, list) { rows -> rows.any { "Fractions live" in it } && rows.none { "Reading circle" in it } }
        val filters = screen.findViewById<RecyclerView>(R.id.recycler_view_filter)
        // Takes the second laid-out filter chip as the past filter; getChildAt counts only
        // children the RecyclerView has laid out, so this relies on the filter order and on the
        // filter list having been laid out.
        filters.getChildAt(1).performClick()
        // Exactly one row: the single past classroom and nothing carried over from the upcoming
        // list.
        waitRows("the past one", main, list) { rows -> rows.size == 1 && "Reading circle" in rows[0] }
        // A student gets no add button; the teacher test checks the same button is VISIBLE.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.floating_action_button_fragment_vcr_add).visibility)
    }

    @Test
    fun aTeacherSeesTheirClassrooms() {
        val main = StartPath.toMain("teacher")
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_vcr)
        waitRows("the teacher's upcoming ones", main, list) { rows -> rows.any { "Fractions live" in it } && rows.none { "Reading circle" in it } }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.floating_action_button_fragment_vcr_add).visibility)
    }

    /** Taps the row showing [title] and the sheet's button; returns the address the app opened. */
    private fun openFromSheet(main: android.app.Activity, screen: Fragment, list: RecyclerView, title: String): String? {
        // rowWith (from ClassroomScreens) is given the title alone, so the title must appear on
        // only one row it can find.
        rowWith(list, title).performClick()
        var sheet: VCRConfirmBottomSheet? = null
        // sheet is reassigned on each pass, and the wait ends only when the latest
        // VCRConfirmBottomSheet has a view with an enabled submit button, so the `!!` below cannot
        // fail.
        StartPath.waitUntil("the sheet", main) {
            // lastOrNull takes the most recently added sheet among the screen's child fragments.
            sheet = screen.childFragmentManager.fragments.filterIsInstance<VCRConfirmBottomSheet>().lastOrNull()
            sheet?.view?.findViewById<View>(R.id.button_bottom_sheet_vcr_confirm_submit)?.isEnabled == true
        }
        sheet!!.requireView().findViewById<View>(R.id.button_bottom_sheet_vcr_confirm_submit).performClick()
        // nextStartedActivity removes the next queued started intent from the application's
        // shadow; the tap must have started a VIEW intent, and its data string is what gets
        // returned, or null if it has none.
        val started = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        return started.dataString
    }

    /** [username] opens the upcoming "Fractions live" from the drawer's classrooms; returns the address the app opened. */
    private fun joinUpcoming(username: String): String? {
        val main = StartPath.toMain(username)
        // A guardian's rows open only with the school's smart-class setting, which Main asks for at start.
        StartPath.waitUntil("the school's settings", main) { main.prefs.allowParentAccessToSmartClass != null }
        val screen = StartPath.openDrawerItem(main, drawerItem)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_vcr)
        // Also waiting for no pending adapter updates means the row tapped next belongs to the
        // settled adapter, not to one that is about to be replaced.
        waitRows("the upcoming one", main, list) { rows -> rows.any { "Fractions live" in it } && !list.hasPendingAdapterUpdates() }
        return openFromSheet(main, screen, list, "Fractions live")
    }

    @Test
    fun aStudentJoinsAnUpcomingClassroom() {
        // The student and the guardian expect the same address, because toMain has the guardian
        // pick the first child, whose classroom this is.
        assertEquals("https://meet.example/S601", joinUpcoming("student"))
    }

    @Test
    fun aGuardianJoinsTheirChildsUpcomingClassroom() {
        // Only passes if the wait in joinUpcoming for the school's smart-class setting came first.
        assertEquals("https://meet.example/S601", joinUpcoming("guardian"))
    }

    @Test
    fun aStudentWatchesARecording() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, drawerItem)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_vcr)
        waitRows("the upcoming one", main, list) { rows -> rows.any { "Fractions live" in it } }
        // Same filter switch as in the first test: the second laid-out chip of the filter list.
        screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_filter).getChildAt(1).performClick()
        waitRows("the past one", main, list) { rows -> rows.size == 1 && "Reading circle" in rows[0] }
        // A past classroom's sheet opens the recording address, not the join address the upcoming
        // one opens.
        assertEquals("https://meet.example/rec/S602", openFromSheet(main, screen, list, "Reading circle"))
    }

    @Test
    fun aTeacherDeletesAClassroom() {
        val main = StartPath.toMain("teacher")
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_vcr)
        waitRows("the teacher's upcoming ones", main, list) { rows -> rows.any { "Algebra review" in it } }
        // The more button sits inside the row; the popup menu it opens carries the delete item.
        rowWith(list, "Algebra review").findViewById<View>(R.id.image_view_row_vcr_more).performClick()
        pickPopupItem(main, R.id.item_menu_vcr_teacher_actions_delete)
        // Confirms the delete dialog with its positive button.
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        // The extra check for "Fractions live" keeps an empty list in the middle of a reload from
        // counting as the row being gone.
        waitRows("the row gone", main, list) { rows -> rows.none { "Algebra review" in it } && rows.any { "Fractions live" in it } }
        // The server's record with id 603 has to be removed, not just hidden from the list.
        assertNull(StartPath.server.store.find("vcrs", "id", "603"))
    }

    @Test
    fun aTeacherCreatesAClassroom() {
        val main = StartPath.toMain("teacher")
        val screen = StartPath.openDrawerItem(main, drawerItem)
        // The add button opens a bottom sheet of choices; the zoom choice then opens
        // AddVcrFragment.
        screen.requireView().findViewById<View>(R.id.floating_action_button_fragment_vcr_add).performClick()
        shown<AddVcrBottomSheetFragment>(main).requireView()
            .findViewById<View>(R.id.linear_layout_fragment_add_vcr_bottom_sheet_zoom).performClick()
        val form = shown<AddVcrFragment>(main).requireView()
        val lectures = form.findViewById<EditText>(R.id.edit_text_fragment_add_vcr_lectures)
        // The fields are filled only once the form's parent layout is shown, which the form sets
        // to VISIBLE when it is ready.
        StartPath.waitUntil("the form", main) { form.findViewById<View>(R.id.linear_layout_fragment_add_vcr_parent).visibility == View.VISIBLE }

        form.findViewById<EditText>(R.id.edit_text_fragment_add_vcr_title).setText("Geometry club")
        // Tapping the field opens a DatePickerDialog. Its month is zero-based, so the 2 passed on
        // the next line is stored as month 03.
        form.findViewById<EditText>(R.id.edit_text_fragment_add_vcr_starting_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2031, 2, 4) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.findViewById<EditText>(R.id.edit_text_fragment_add_vcr_starting_time).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(14, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // pick chooses the entry "60" from the duration drop-down; the stored duration below must
        // read the same.
        pick(form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_vcr_duration), "60")
        pick(form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_vcr_sharing_status), "Public")

        // The lectures field starts MultiSelectionActivity for a result. Robolectric only records
        // that intent, so the test builds the activity from it, selects a row, and passes the
        // result back to Main with receiveResult under the same intent.
        lectures.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val selection = Robolectric.buildActivity(MultiSelectionActivity::class.java, started.intent).setup().get()
        val rows = selection.findViewById<RecyclerView>(R.id.recycler_view_activity_filter)
        // The rows are part of the message so that a timeout shows what the list held.
        StartPath.waitUntil("the lectures; rows: ${ClassroomScreens.rows(rows)}", selection) { ClassroomScreens.rows(rows).any { "Math 5A" in it } }
        rowWith(rows, "Math 5A").performClick()
        shadowOf(selection).clickMenuItem(R.id.item_menu_activity_filter_done)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(selection).resultIntent)
        // After the result comes back, the field shows the selected lecture's name.
        assertEquals("Math 5A", lectures.text.toString())
        form.findViewById<View>(R.id.button_fragment_add_vcr_submit).performClick()

        // shown waits for the teacher's list to be resumed again, which is where the form goes
        // after submitting.
        val list = shown<VcrTeacherFragment>(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_vcr)
        waitRows("the new classroom", main, list) { rows -> rows.any { "Geometry club" in it } }
        val added = StartPath.server.store.find("vcrs", "title", "Geometry club")
        // Month index 2 plus one gives 03; the picked 14:30 is stored with seconds appended as
        // :00.
        assertEquals("2031-03-04 14:30:00", added.get("starting_time").asString)
        assertEquals("60", added.get("duration").asString)
    }

    /** From the teacher's classrooms, opens "Poetry hour" for editing; returns the form. */
    private fun editPoetryHour(main: MainActivity): View {
        // Opens the drawer screen anew and returns the edit form for the seeded "Poetry hour"
        // classroom, reached through the row's more button and the edit menu item.
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_vcr)
        waitRows("the teacher's upcoming ones", main, list) { rows -> rows.any { "Poetry hour" in it } }
        rowWith(list, "Poetry hour").findViewById<View>(R.id.image_view_row_vcr_more).performClick()
        pickPopupItem(main, R.id.item_menu_vcr_teacher_actions_edit)
        return shown<AddVcrFragment>(main).requireView()
    }

    @Test
    fun aTeacherEditsAClassroom() {
        val main = StartPath.toMain("teacher")
        val form = editPoetryHour(main)
        val title = form.findViewById<EditText>(R.id.edit_text_fragment_add_vcr_title)
        // Both conditions are needed: the parent layout can be visible before the form has filled
        // in the loaded title.
        StartPath.waitUntil("the filled form", main) {
            form.findViewById<View>(R.id.linear_layout_fragment_add_vcr_parent).visibility == View.VISIBLE && title.text.toString() == "Poetry hour"
        }
        title.setText("Poetry and prose")
        form.findViewById<View>(R.id.button_fragment_add_vcr_submit).performClick()

        val shownList = shown<VcrTeacherFragment>(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_vcr)
        waitRows("the edited classroom", main, shownList) { rows -> rows.any { "Poetry and prose" in it } && rows.none { "Poetry hour" in it } }
        // The classroom with id 604 is edited in place: a new title under the same id.
        val edited = StartPath.server.store.find("vcrs", "id", "604")
        assertEquals("Poetry and prose", edited.get("title").asString)
        // The title was the only change, so the starting time must keep its seeded value.
        assertEquals("2030-04-01 09:15:00", edited.get("starting_time").asString)
    }

    @Test
    fun aTeacherKeepsAnAfternoonClassroomsTimeInThePicker() {
        // Changes the seed before the app starts, so the edit form loads an afternoon time; the
        // store is reseeded for the next test.
        StartPath.server.store.find("vcrs", "id", "604").addProperty("starting_time", "2030-04-01 15:15:00")
        val main = StartPath.toMain("teacher")
        val form = editPoetryHour(main)
        StartPath.waitUntil("the form", main) { form.findViewById<View>(R.id.linear_layout_fragment_add_vcr_parent).visibility == View.VISIBLE }
        // Opens the time picker and accepts it unchanged; the assertion requires 15:15 to come
        // back as 15, not as a morning hour.
        form.findViewById<EditText>(R.id.edit_text_fragment_add_vcr_starting_time).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.findViewById<View>(R.id.button_fragment_add_vcr_submit).performClick()

        // Waiting for the teacher's list to show again means the submit has finished before the
        // store is read.
        shown<VcrTeacherFragment>(main)
        assertEquals("2030-04-01 15:15:00", StartPath.server.store.find("vcrs", "id", "604").get("starting_time").asString)
    }
}
