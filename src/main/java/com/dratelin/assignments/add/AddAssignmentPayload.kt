/*
 * Turns the add-assignment form state into a flat key-value map for a request. The nullable fields
 * default to null and are read only by toMap. toMap encodes booleans with toInt and compares the
 * type and publish-to positions against enum ordinals to choose which keys appear. Some keys are
 * sent even when their value is null, while others are added only under a condition.
 */
package com.dratelin.assignments.add

import com.dratelin.core.utils.toInt
import com.dratelin.data.models.assignments.AssignmentTypeEnum
import com.dratelin.data.models.assignments.PublishToEnum
import com.dratelin.data.models.assignments.Student
import com.dratelin.data.models.selection.Selectable

/**
 * Several fields are var, so the screen can change them after construction, and toMap reads
 * whatever values they hold at the time of the call.
 */
data class AddAssignmentPayload(
    val assignmentId: String? = null,
    val courseId: String? = null,
    val typePosition: Int? = null,
    val title: String? = null,
    val assignmentDuration: String? = null,
    val questionDuration: Boolean? = null,
    val publishDate: String? = null,
    val dueDate: String? = null,
    val publishLater: Boolean = false,
    val selectedPublishToPosition: Int? = null,
    var selectedEntries: List<Selectable>? = null,
    var passingPercentage: String? = null,
    var preparationId: String? = null,
    var allowMultipleSubmission: Boolean? = null,
    var numberOfSubmission: String? = null,
    var distributeMarkOnQuestion: Boolean? = null,
    var totalMark: String? = null,
    var selectedMoreOptions: List<Selectable>? = null
) {

    /**
     * Each call builds a new map. course_id, title and the passing percentage are put in even when
     * null, but assignment_id and preparation_id are added only when they are non-null.
     */
    fun toMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        assignmentId?.let { map["assignment_id"] = it }
        map["course_id"] = courseId
        map["title"] = title
        map["publish_later"] = publishLater.toInt()
        // Both flags come from the same position. A position equal to the SECTIONS ordinal sets
        // only the section comparison, and a null position makes both comparisons false.
        map["publish_to_section"] = (selectedPublishToPosition == PublishToEnum.SECTIONS.ordinal).toInt()
        map["publish_to_student"] = (selectedPublishToPosition == PublishToEnum.STUDENTS.ordinal).toInt()
        map["training_course_passing_percentage"] = passingPercentage
        preparationId?.let { map["preparation_id"] = it }
        map["allow_multiple_submissions"] = allowMultipleSubmission.toInt()
        // The submission limit is sent only when the flag is exactly true. Both null and false
        // leave the key out.
        if (allowMultipleSubmission == true)
            map["max_submissions_allowed"] = numberOfSubmission
        map["distribute_mark_on_questions"] = distributeMarkOnQuestion.toInt()
        if (distributeMarkOnQuestion == true)
            map["mark"] = totalMark

        // Any position other than the EXAM ordinal, including null, gives the homework type. The
        // enum name is lowercased and then capitalized, so EXAM becomes "Exam".
        val type =
            if (typePosition != AssignmentTypeEnum.EXAM.ordinal)
                AssignmentTypeEnum.HOMEWORK.toString().toLowerCase().capitalize()
            else
                AssignmentTypeEnum.EXAM.toString().toLowerCase().capitalize()
        map["type"] = type

        // The time-limit keys are sent for exams only.
        if (typePosition == AssignmentTypeEnum.EXAM.ordinal) {
            map["time_limit"] = assignmentDuration
            map["set_time_limit_for_each_question"] = questionDuration.toInt()
        }
        // The dates are sent only when the assignment is published now. The cutoff time reuses the
        // due date.
        if (publishLater == false) {
            map["publishing_datetime"] = publishDate
            map["due_datetime"] = dueDate
            map["cutoff_datetime"] = dueDate
        }

        // The list index becomes part of the key, so two students give student_ids[0] and
        // student_ids[1]. A null position also takes the student branch.
        selectedEntries?.forEachIndexed { index, selectable ->
            if (selectedPublishToPosition != PublishToEnum.SECTIONS.ordinal) {
                // Students are sent by user id when one is available
                val student = selectable as Student
                map["student_ids[$index]"] = student.userId ?: selectable.id
            } else
                map["section_ids[$index]"] = selectable.id
        }

        // Selected "more options" entries are identified by ids "0" to "3"
        val showResponses =
            selectedMoreOptions?.any { it.id == "0" } ?: false
        // A null options list counts as no option being selected.
        map["show_responses"] = showResponses.toInt()

        val showHints =
            selectedMoreOptions?.any { it.id == "1" } ?: false
        map["show_hints"] = showHints.toInt()

        val showCorrectAnswersAfterSubmission =
            selectedMoreOptions?.any { it.id == "2" }
                ?: false
        map["show_correct_answers_after_submission"] = showCorrectAnswersAfterSubmission.toInt()

        val showCorrectAnswersAfterCutoff =
            selectedMoreOptions?.any { it.id == "3" }
                ?: false
        map["show_correct_answers_after_cutoff_date"] = showCorrectAnswersAfterCutoff.toInt()

        return map
    }

}
