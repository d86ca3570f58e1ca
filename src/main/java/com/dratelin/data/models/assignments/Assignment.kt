/*
 * Holds one assignment record that a Moshi-generated adapter decodes from JSON and that Android
 * passes between components as a Parcelable. writeToParcel writes the fields in constructor order,
 * and the private Parcel constructor reads them back in that same order, so any change to one must
 * be mirrored in the other. Strings go through writeString/readString, which carry null
 * themselves. Every other nullable field is preceded by an int flag (1 present, 0 null), and its
 * value is written only when the flag is 1. statusLabel and viewStartAgainButton derive UI state
 * from status alone.
 */
package com.dratelin.data.models.assignments

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(
    generateAdapter = true
)
/**
 * Every property has a default, so a key absent from the JSON decodes to null, or to 0F for the
 * non-null score.
 */
data class Assignment(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "status") val status: AssignmentStatus? = null,
    @Json(name = "course_title") val courseTitle: String? = null,
    @Json(name = "publishing_datetime") val publishingDatetime: String? = null,
    @Json(name = "due_datetime") val dueDatetime: String? = null,
    @Json(name = "cutoff_datetime") val cutoffDatetime: String? = null,
    @Json(name = "mark") val mark: String? = null,
    @Json(name = "assessment_id") val assessmentId: String? = null,
    @Json(name = "issue_certificates") val issueCertificates: Boolean? = null,
    @Json(name = "certificate_template_id") val certificateTemplateId: String? = null,
    @Json(name = "randomize") val randomize: String? = null,
    @Json(name = "view_answers") val viewAnswers: Boolean? = null,
    @Json(name = "teacher_user_id") val teacherUserId: String? = null,
    @Json(name = "submission_mark") val submissionMark: String? = null,
    @Json(name = "submission_id") val submissionId: String? = null,
    @Json(name = "rate") val rate: Float? = null,
    @Json(name = "score") val score: Float = 0F,
    @Json(name = "total_mark") val totalMark: String? = null,
    @Json(name = "student_average") val studentAverage: Double? = null,
    @Json(name = "section_average") val sectionAverage: Double? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "comments") val comments: String? = null,
    @Json(name = "accept_submission_attachment") val acceptSubmissionAttachment: Boolean? = null,
    @Json(name = "question_time") val questionTime: String? = null,
    @Json(name = "show_responses") val showResponses: Boolean? = null,
    @Json(name = "show_hints") val showHints: Boolean? = null,
    @Json(name = "course_id") val courseId: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "duration") val duration: Long? = null,
    @Json(name = "maxMark") val maxMark: String? = null,
    @Json(name = "multiple_submissions") val multipleSubmissions: Boolean? = null,
    @Json(name = "max_submissions") val maxSubmissions: String? = null,
    @Json(name = "student_submissions") val studentSubmissions: Int? = null,
    @Json(name = "password") val password: Boolean? = null,

    @Json(name = "published")
    val published: Boolean? = null,
    @Json(name = "teacher_name")
    val teacherName: String? = null,
    @Json(name = "Question")
    val questions: List<Question>? = null,
    @Json(name = "training_course_passing_percentage")
    val passingPercentage: String? = null,

    @Json(name = "preparation_id")
    val preparationId: String? = null,

    @Json(name = "allow_multiple_submissions")
    val allowMultipleSubmissions: Boolean? = null,

    @Json(name = "view_answers_after_cutoff")
    val viewAnswersAfterCutOff: Boolean? = null,

    @Json(name = "max_submissions_allowed")
    val maxSubmissionsAllowed: String? = null,

    @Json(name = "time_limit")
    val timeLimit: String? = null,

    //Can edit
    @Json(name = "can_edit")
    val canEdit: Boolean? = null,

    @Json(name = "face_verification")
    val faceVerification: Boolean? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    @Suppress("ComplexMethod")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { AssignmentStatus.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readFloat(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }
            ?.let { MutableList(parcel.readInt()) { parcelableCreator<Question>().createFromParcel(parcel) } },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    // Order here must match the private constructor argument by argument; one read out of place
    // shifts every later field and corrupts the rest of the record.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The enum is written as its constant name and read back with AssignmentStatus.valueOf, so
        // that name must still exist in AssignmentStatus when the parcel is read.
        parcel.writeInt(if (status != null) 1 else 0)
        status?.let { parcel.writeString(it.name) }
        parcel.writeString(courseTitle)
        parcel.writeString(publishingDatetime)
        parcel.writeString(dueDatetime)
        parcel.writeString(cutoffDatetime)
        parcel.writeString(mark)
        parcel.writeString(assessmentId)
        // Booleans take two ints: the presence flag, then 1 or 0. For example, false writes 1, 0;
        // null writes only 0; true writes 1, 1.
        parcel.writeInt(if (issueCertificates != null) 1 else 0)
        issueCertificates?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(certificateTemplateId)
        parcel.writeString(randomize)
        parcel.writeInt(if (viewAnswers != null) 1 else 0)
        viewAnswers?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(teacherUserId)
        parcel.writeString(submissionMark)
        parcel.writeString(submissionId)
        // The reader checks the flag before calling readFloat, so a null rate consumes just the
        // single flag int.
        parcel.writeInt(if (rate != null) 1 else 0)
        rate?.let { parcel.writeFloat(it) }
        // score is non-null, so it is written with no presence flag, and the reader calls
        // readFloat directly at this position.
        parcel.writeFloat(score)
        parcel.writeString(totalMark)
        // Both averages are doubles, each with its own flag, so a null studentAverage does not
        // affect how sectionAverage is read.
        parcel.writeInt(if (studentAverage != null) 1 else 0)
        studentAverage?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (sectionAverage != null) 1 else 0)
        sectionAverage?.let { parcel.writeDouble(it) }
        parcel.writeString(type)
        parcel.writeString(comments)
        parcel.writeInt(if (acceptSubmissionAttachment != null) 1 else 0)
        acceptSubmissionAttachment?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(questionTime)
        parcel.writeInt(if (showResponses != null) 1 else 0)
        showResponses?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (showHints != null) 1 else 0)
        showHints?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(courseId)
        parcel.writeString(created)
        // duration is written as a long, and the reader uses readLong at this position after
        // checking the flag.
        parcel.writeInt(if (duration != null) 1 else 0)
        duration?.let { parcel.writeLong(it) }
        parcel.writeString(maxMark)
        parcel.writeInt(if (multipleSubmissions != null) 1 else 0)
        multipleSubmissions?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(maxSubmissions)
        // The count is written as a raw int after the flag, unlike the Boolean fields, which are
        // encoded as 1 or 0.
        parcel.writeInt(if (studentSubmissions != null) 1 else 0)
        studentSubmissions?.let { parcel.writeInt(it) }
        parcel.writeInt(if (password != null) 1 else 0)
        password?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (published != null) 1 else 0)
        published?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(teacherName)
        // A list is written as the presence flag, then the size, then each Question's own record.
        // Two questions write 1, 2 and then two records. An empty list writes 1, 0 and is read
        // back as an empty list rather than null.
        parcel.writeInt(if (questions != null) 1 else 0)
        // The reader rebuilds the list as a MutableList of the written size, filled through
        // parcelableCreator<Question>(). Question's own read order therefore has to match its
        // writeToParcel.
        questions?.let {
            parcel.writeInt(it.size)
            it.forEach {
                // Each Question gets flags 0, so no return-value write flag is passed down to the
                // nested records.
                it.writeToParcel(parcel, 0)
            }
        }
        parcel.writeString(passingPercentage)
        parcel.writeString(preparationId)
        parcel.writeInt(if (allowMultipleSubmissions != null) 1 else 0)
        allowMultipleSubmissions?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (viewAnswersAfterCutOff != null) 1 else 0)
        viewAnswersAfterCutOff?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(maxSubmissionsAllowed)
        parcel.writeString(timeLimit)
        // canEdit and faceVerification are the last two fields read by the constructor, so any new
        // field must be appended after them on both sides.
        parcel.writeInt(if (canEdit != null) 1 else 0)
        canEdit?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (faceVerification != null) 1 else 0)
        faceVerification?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    // Returns 0, which declares no special contents such as file descriptors in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Resolves a string resource id for the status. When status is null, it falls back to the
    // launch action label.
    val statusLabel: Int
        get() = status?.label ?: R.string.button_row_assignment_action_launch

    // True only for START_AGAIN; a null status or any other status gives false.
    fun viewStartAgainButton(): Boolean {
        return status == AssignmentStatus.START_AGAIN
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
    // machinery looks up to rebuild Assignment instances.
    companion object CREATOR : Parcelable.Creator<Assignment> {
        override fun createFromParcel(parcel: Parcel): Assignment {
            // Delegates to the private constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return Assignment(parcel)
        }

        override fun newArray(size: Int): Array<Assignment?> {
            // Parcel fills these slots itself when it reads an array of Assignment, so each one
            // starts as null.
            return arrayOfNulls(size)
        }
    }
}
