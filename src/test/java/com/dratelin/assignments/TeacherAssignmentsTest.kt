/*
 * Exercises the teacher's side of assignments against the server's store: the add form and its
 * checks, the row menu's view, edit, recall and delete actions, and the questions screen with its
 * add-question forms. The helpers build on each other. exams opens the list and rowAction picks an
 * item from a row's popup. addForm and form wait for the form's courses, and questions and
 * openQuestionForm lead on to the question forms. Each test acts through the views and then checks
 * both what the screen shows and what the store holds.
 */
package com.dratelin.assignments

import com.dratelin.StartPath.shown
import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.behaviours.ClassroomScreens.pick
import com.calrolix.behaviours.ClassroomScreens.pickPopupItem
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.StartPath.texts
import com.dratelin.assignments.add.AddAssignmentFragment
import com.dratelin.courses.ContentSteps
import com.dratelin.main.MainActivity
import com.dratelin.teacher.QuestionTypesBottomSheetFragment
import com.dratelin.teacher.QuestionsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The teacher's assignments, from the exams list: add one from the toolbar; view, edit, recall and
 * delete one, and list and add its questions, from its row's menu. On a tall screen, so every row
 * is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TeacherAssignmentsTest {

    /**
     * Signs in as the teacher, opens the exams list and returns once a row shows the given text,
     * so rows can be picked by title.
     */
    private fun exams(shows: String): Pair<MainActivity, RecyclerView> {
        val main = StartPath.toMain("teacher")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_exams)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        StartPath.waitUntil("the teacher's exams", main) { rowWithText(list, shows) != null }
        return main to list
    }

    /** Picks [item] in the menu of the row that shows [title], once the list has settled. */
    private fun rowAction(main: MainActivity, list: RecyclerView, title: String, item: Int) {
        StartPath.waitUntil("the list to settle", main) {
            // A row found during a reload may be rebound before the tap, so the wait also needs
            // its adapter position and no pending updates.
            rowWithText(list, title)?.let { list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION && !list.hasPendingAdapterUpdates() } == true
        }
        // The row's menu icon opens a popup, from which pickPopupItem chooses the item.
        rowWithText(list, title)!!.findViewById<View>(R.id.image_view_row_assignment_details_menu).performClick()
        pickPopupItem(main, item)
    }

    /** The exams list again, once it shows a row with [text] (or, with [gone], none). */
    private fun listAgain(main: MainActivity, text: String, gone: Boolean = false): RecyclerView {
        // The list is looked up again through the fragment now shown, not reused from before the
        // form opened.
        val list = shown<AssignmentsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        StartPath.waitUntil("the list ${if (gone) "without" else "with"} $text; rows: ${rows(list)}", main) {
            // A child count above zero keeps an unloaded empty list from passing as one without
            // the text. With gone false the row must be present; with gone true it must be absent.
            list.childCount > 0 && (rowWithText(list, text) == null) == gone
        }
        return list
    }

    /** The add form, opened from the exams list's toolbar item, once it shows the teacher's courses. */
    private fun addForm(): Pair<MainActivity, View> {
        val (main, _) = exams("Fractions exam")
        // The add item is dispatched as an options-menu selection, the same path a toolbar tap
        // takes.
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, toolbarItem(main, R.id.item_menu_fragment_assignments_add))
        return main to form(main)
    }

    private fun form(main: MainActivity): View {
        val form = shown<AddAssignmentFragment>(main).requireView()
        val courses = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_fragment_add_assignment_course)
        // The course field's adapter fills only after the teacher's courses load, so picking a
        // course earlier would find nothing.
        StartPath.waitUntil("the teacher's courses", main) { (courses.adapter?.count ?: 0) > 0 }
        return form
    }

    @Test
    fun aTeacherCreatesAnAssignment() {
        val (main, form) = addForm()
        val preparations = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_fragment_add_assignment_preparation)
        pick(form.findViewById(R.id.auto_complete_text_fragment_add_assignment_course), "Mathematics")
        // Choosing a course loads its preparations, and two are expected before the rest of the
        // form is filled in.
        StartPath.waitUntil("the course's preparations", main) { preparations.adapter?.count == 2 }
        form.findViewById<EditText>(R.id.edit_text_fragment_add_assignment_title).setText("Motion exam")
        pick(form.findViewById(R.id.auto_complete_text_fragment_add_assignment_publish_to), "Students")
        pick(form.findViewById(R.id.edit_text_fragment_add_assignment_type), "Exam")
        val viewModel = shown<AddAssignmentFragment>(main).viewModel
        // The entries for the chosen course and audience must load first, because the picker
        // opened below lists them.
        StartPath.waitUntil("the course's students", main) { viewModel.getPublishEntries()?.isNotEmpty() == true }

        form.findViewById<View>(R.id.auto_complete_text_fragment_add_assignment_publish_to_entries).performClick()
        ContentSteps.pick(main, "Sara Ahmed")
        // Create saves the assignment and returns to the list, where the new title must appear.
        form.findViewById<View>(R.id.button_fragment_add_assignment_create).performClick()

        val list = listAgain(main, "Motion exam")
        assertEquals(main.getString(R.string.message_assignment_created_successfully), ShadowToast.getTextOfLatestToast())
        // The new row shows its course name beside its title.
        assertTrue(texts(rowWithText(list, "Motion exam")!!).contains("Mathematics"))
        val made = StartPath.server.store.find("assignments", "title", "Motion exam")
        assertEquals("10", made.getAsJsonArray("student_ids")[0].asString)
    }

    @Test
    fun aTeacherWhoSwitchesFromSectionsToStudentsIsAskedForStudents() {
        val (main, form) = addForm()
        pick(form.findViewById(R.id.auto_complete_text_fragment_add_assignment_course), "Mathematics")
        form.findViewById<EditText>(R.id.edit_text_fragment_add_assignment_title).setText("Mixed audience exam")
        pick(form.findViewById(R.id.auto_complete_text_fragment_add_assignment_publish_to), "Sections")
        val viewModel = shown<AddAssignmentFragment>(main).viewModel
        StartPath.waitUntil("the course's sections", main) { viewModel.getPublishEntries()?.isNotEmpty() == true }

        form.findViewById<View>(R.id.auto_complete_text_fragment_add_assignment_publish_to_entries).performClick()
        ContentSteps.pick(main, "Math 5A")
        // The section picked under Sections does not count as a student once the audience becomes
        // Students, so Create must refuse.
        pick(form.findViewById(R.id.auto_complete_text_fragment_add_assignment_publish_to), "Students")
        form.findViewById<View>(R.id.button_fragment_add_assignment_create).performClick()

        assertEquals(main.getString(R.string.error_fragment_add_assignment_empty_student), ShadowToast.getTextOfLatestToast())
        // No assignment with this title reached the store.
        assertNull(StartPath.server.store.find("assignments", "title", "Mixed audience exam"))
    }

    @Test
    fun theFormListsTheChosenCoursesPreparationsOnly() {
        val (main, form) = addForm()
        val preparations = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_fragment_add_assignment_preparation)
        // Mathematics has two preparations and Science none; a course chosen again lists its own once.
        listOf("Mathematics" to listOf("Fractions", "Geometry"), "Science" to listOf(), "Mathematics" to listOf("Fractions", "Geometry"),
            "Mathematics" to listOf("Fractions", "Geometry")).forEach { (course, titles) ->
            val before = preparations.adapter
            pick(form.findViewById(R.id.auto_complete_text_fragment_add_assignment_course), course)
            // Each pick sets a fresh adapter, and comparing by identity waits for that replacement
            // even when the new list equals the old one, as on the repeated Mathematics picks.
            StartPath.waitUntil("$course's preparations", main) { preparations.adapter !== before }
            // The course is the failure message, so a mismatch tells which pick went wrong;
            // Science must leave the list empty.
            assertEquals(course, titles, (0 until preparations.adapter.count).map { preparations.adapter.getItem(it).toString() })
        }
    }

    @Test
    fun theFormAsksForATitleAndWhomToPublishTo() {
        val (main, form) = addForm()
        val create = form.findViewById<View>(R.id.button_fragment_add_assignment_create)
        // Each Create stops at the first missing field and toasts only for that one, so filling
        // the fields one by one walks through all four messages in order.
        create.performClick()
        assertEquals(main.getString(R.string.helper_text_fragment_add_assignment_please_select_course), ShadowToast.getTextOfLatestToast())
        pick(form.findViewById(R.id.auto_complete_text_fragment_add_assignment_course), "Science")
        create.performClick()
        assertEquals(main.getString(R.string.error_fragment_add_assignemnt_empty_title), ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.edit_text_fragment_add_assignment_title).setText("Waves exam")
        create.performClick()
        assertEquals(main.getString(R.string.error_fragment_add_assignment_empty_publish_to), ShadowToast.getTextOfLatestToast())
        pick(form.findViewById(R.id.auto_complete_text_fragment_add_assignment_publish_to), "Students")
        create.performClick()
        // With no student chosen even the last attempt is refused, and nothing under the title
        // reaches the store.
        assertEquals(main.getString(R.string.error_fragment_add_assignment_empty_student), ShadowToast.getTextOfLatestToast())
        assertNull(StartPath.server.store.find("assignments", "title", "Waves exam"))
    }

    @Test
    fun aTeacherViewsAnAssignment() {
        val (main, list) = exams("Forces exam")
        rowAction(main, list, "Forces exam", R.id.item_menu_row_assignments_view)
        val form = form(main)
        val title = form.findViewById<EditText>(R.id.edit_text_fragment_add_assignment_title)
        // The fields are filled after the form appears, so the wait is on the title text.
        StartPath.waitUntil("the assignment's details", main) { title.text.toString() == "Forces exam" }
        assertEquals("Science", form.findViewById<EditText>(R.id.auto_complete_text_fragment_add_assignment_course).text.toString())
        assertEquals("Sara Ahmed", form.findViewById<EditText>(R.id.auto_complete_text_fragment_add_assignment_publish_to_entries).text.toString())
        // Viewing leaves the form read-only: the title can't be edited and Create is gone.
        assertFalse(title.isEnabled)
        assertEquals(View.GONE, form.findViewById<View>(R.id.button_fragment_add_assignment_create).visibility)
    }

    @Test
    fun aTeacherEditsAnAssignment() {
        val (main, list) = exams("Magnets exam")
        rowAction(main, list, "Magnets exam", R.id.item_menu_row_assignments_edit)
        val form = form(main)
        val title = form.findViewById<EditText>(R.id.edit_text_fragment_add_assignment_title)
        StartPath.waitUntil("the assignment's details", main) { title.text.toString() == "Magnets exam" }
        // The options field names the assignment's switched-on options, here only hints.
        assertEquals("Show hints", form.findViewById<EditText>(R.id.auto_complete_text_fragment_add_assignment_more_options).text.toString())
        title.setText("Magnets and poles exam")
        // Allowing several submissions with a count of 3 must reach the store as
        // max_submissions_allowed.
        form.findViewById<CheckBox>(R.id.check_box_fragment_add_assignment_allow_multiple_submission).isChecked = true
        form.findViewById<EditText>(R.id.edit_text_fragment_add_assignment_number_of_submissions).setText("3")
        form.findViewById<View>(R.id.button_fragment_add_assignment_create).performClick()

        listAgain(main, "Magnets and poles exam")
        val edited = StartPath.server.store.find("assignments", "id", "523")
        assertEquals("Magnets and poles exam", edited.get("title").asString)
        assertEquals("3", edited.get("max_submissions_allowed").asString)
        // Only the option the assignment had stays on.
        assertEquals(listOf(false, true, false, false),
            listOf("show_responses", "show_hints", "view_answers", "view_answers_after_cutoff").map { edited.get(it).asBoolean })
    }

    @Test
    fun aTeacherRecallsAnAssignmentOnce() {
        val (main, list) = exams("Light exam")
        // The publishing time is checked in the row before the recall, so its later absence proves
        // the row was redrawn.
        assertTrue(texts(rowWithText(list, "Light exam")!!).contains("2026-12-10 08:00"))
        rowAction(main, list, "Light exam", R.id.item_menu_row_assignments_recall)
        StartPath.waitUntil("the row without its publishing time", main) {
            rowWithText(list, "Light exam")?.let { "2026-12-10 08:00" !in texts(it) } == true
        }
        // After the first recall the store marks the assignment unpublished.
        assertFalse(StartPath.server.store.find("assignments", "id", "521").get("published").asBoolean)

        // A second recall of the same row is refused, and the refusal text appears as a toast.
        rowAction(main, list, "Light exam", R.id.item_menu_row_assignments_recall)
        StartPath.waitUntil("the server's answer", main) { ShadowToast.getTextOfLatestToast() == "This assignment is not published" }
    }

    @Test
    fun aTeacherDeletesAnAssignment() {
        val (main, list) = exams("Sound exam")
        rowAction(main, list, "Sound exam", R.id.item_menu_row_assignments_delete)
        // Waiting for another row as well keeps a list that is empty mid-reload from passing as
        // one without the deleted row.
        StartPath.waitUntil("the row gone; rows: ${rows(list)}", main) { rowWithText(list, "Sound exam") == null && rowWithText(list, "Light exam") != null }
        // The assignment is also gone from the server's store.
        assertNull(StartPath.server.store.find("assignments", "id", "522"))
    }

    private fun questions(main: MainActivity, list: RecyclerView): Pair<QuestionsListFragment, RecyclerView> {
        // Opens the Forces exam's questions from its row menu and waits for a known question, so
        // the list has loaded.
        rowAction(main, list, "Forces exam", R.id.item_menu_row_assignments_questions)
        val screen = shown<QuestionsListFragment>(main)
        val questions = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_fragment_questions_list)
        StartPath.waitUntil("the questions", main) { rowWithText(questions, "Which force pulls things down?") != null }
        return screen to questions
    }

    @Test
    fun aTeacherListsAnAssignmentsQuestions() {
        val (main, list) = exams("Forces exam")
        val (_, questions) = questions(main, list)
        val row = texts(rowWithText(questions, "Which force pulls things down?")!!)
        // The row names the question's type with the label resource for multiple choice.
        assertTrue(row.toString(), row.contains(main.getString(R.string.label_fragment_questions_list_question_type_multiple_choice)))
    }

    /** The "Forces exam" questions screen, its list, and the form that its + and the sheet's row [typeRow] open. */
    private fun openQuestionForm(typeRow: Int): Triple<QuestionsListFragment, RecyclerView, Activity> {
        val (main, list) = exams("Forces exam")
        val (screen, questions) = questions(main, list)
        // The + button opens a sheet of question types, and the chosen row starts the form as a
        // new activity, which StartPath.next returns.
        screen.requireView().findViewById<View>(R.id.floating_action_button_fragment_questions_list_add_question).performClick()
        shown<QuestionTypesBottomSheetFragment>(main).requireView().findViewById<View>(typeRow).performClick()
        return Triple(screen, questions, StartPath.next(main))
    }

    /** Adds a question of the type [typeRow] in the sheet, filled in by [fill], and returns the refreshed list. */
    private fun addQuestion(typeRow: Int, fill: (Activity) -> Unit): RecyclerView {
        val (screen, questions, form) = openQuestionForm(typeRow)
        fill(form)
        // The wait accepts either outcome: the form finishing on its own, or an "added" dialog
        // with a positive button showing.
        StartPath.waitUntil("the question to be saved", form) { form.isFinishing || ShadowDialogs.positive() != null }
        // Tapping the dialog's positive button, when there is one, is what closes that form.
        ShadowDialogs.positive()?.performClick()
        StartPath.waitUntil("the form to close", form) { form.isFinishing }
        // The test refreshes the questions list itself. It reads the listener from
        // SwipeRefreshLayout's private mListener field by reflection and calls onRefresh, as a
        // pull gesture would.
        val refresh = screen.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_layout_fragment_questions_list)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        return questions
    }

    @Test
    fun aTeacherAddsAnEssayQuestion() {
        val questions = addQuestion(R.id.linear_layout_fragment_question_types_bottom_sheet_essay) { form ->
            form.findViewById<EditText>(R.id.edit_text_create_assignment_title).setText("Why do magnets stick?")
            form.findViewById<EditText>(R.id.edit_text_create_assignment_answer).setText("Magnetic force")
            form.findViewById<EditText>(R.id.edit_text_create_assignment_mark).setText("4")
            form.findViewById<View>(R.id.button_fragment_add_vcr_submit).performClick()
        }
        // The wait runs on the questions list's own activity, because the form has closed.
        StartPath.waitUntil("the new question", questions.context as Activity) { rowWithText(questions, "Why do magnets stick?") != null }
    }

    @Test
    fun aTeacherAddsATrueFalseQuestion() {
        val questions = addQuestion(R.id.linear_layout_fragment_question_types_bottom_sheet_truefalse) { form ->
            form.findViewById<EditText>(R.id.edit_text_add_question_title).setText("Friction slows things down")
            form.findViewById<EditText>(R.id.edit_text_add_question_mark).setText("2")
            // True is picked before the add button, and the store must then hold "1" as the
            // correct answer.
            form.findViewById<View>(R.id.true_answer_fragment_true_false_question).performClick()
            form.findViewById<View>(R.id.add_question_button_fragment_true_false_question).performClick()
        }
        StartPath.waitUntil("the new question", questions.context as Activity) { rowWithText(questions, "Friction slows things down") != null }
        assertEquals("1", StartPath.server.store.find("questions", "text", "Friction slows things down").get("correct_answer").asString)
    }

    @Test
    fun aTeacherAddsAMultipleChoiceQuestion() {
        val questions = addQuestion(R.id.linear_layout_fragment_question_types_bottom_sheet_multiple_choice) { form ->
            form.findViewById<EditText>(R.id.edit_text_add_multiple_choice_question_title).setText("Which is a contact force?")
            form.findViewById<EditText>(R.id.edit_text_add_multiple_choice_question_mark).setText("3")
            val answer = form.findViewById<EditText>(R.id.edit_text_fragment_create_multiple_question_answers)
            val add = form.findViewById<View>(R.id.button_fragment_create_multiple_question_add_answers)
            // Three answers of the six the form takes, the second ticked as the right one.
            listOf("Gravity", "Friction", "Magnetism").forEach { answer.setText(it); add.performClick() }
            // The right answer is ticked by tapping its chip, found by its text inside the chip
            // group.
            viewWithText(form.findViewById(R.id.chip_group_create_multiple_choice_question_tags), "Friction")!!.performClick()
            form.findViewById<View>(R.id.button_fragment_create_multiple_question_submit).performClick()
        }
        StartPath.waitUntil("the new question", questions.context as Activity) { rowWithText(questions, "Which is a contact force?") != null }
        val made = StartPath.server.store.find("questions", "text", "Which is a contact force?")
        assertEquals(3, made.getAsJsonArray("choices").size())
        // correct_answer counts from 1: Friction, second of the three, gives "2".
        assertEquals("2", made.get("correct_answer").asString)
    }

    @Test
    fun aQuestionFormAsksForItsTitle() {
        val (_, _, form) = openQuestionForm(R.id.linear_layout_fragment_question_types_bottom_sheet_essay)
        // Submitting with an empty title must keep the form open with an error shown.
        form.findViewById<View>(R.id.button_fragment_add_vcr_submit).performClick()
        // The error is set on the TextInputLayout two parents above the EditText, not on the
        // EditText itself.
        val title = form.findViewById<EditText>(R.id.edit_text_create_assignment_title).parent.parent as com.google.android.material.textfield.TextInputLayout
        assertEquals("Please add question title", title.error?.toString())
        assertFalse(form.isFinishing)
    }
}

/** The true/false form's "added" dialog. */
private object ShadowDialogs {
    /**
     * Returns the latest dialog's positive button only when that dialog is a showing AlertDialog,
     * and null otherwise, so callers can poll it.
     */
    fun positive(): android.widget.Button? =
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? android.app.AlertDialog)
            ?.takeIf { it.isShowing }?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
}
