/*
 * Models one behaviour record. Moshi maps its snake_case JSON keys onto nullable constructor
 * properties, data binding observes the `deleting` flag for UI state, and Parcelable support lets
 * the record be passed through Android parcels. `writeToParcel` and `CREATOR.createFromParcel`
 * must handle the fields in exactly the same order. Nullable Boolean and Int fields are stored as
 * a presence int followed by the value, so the reader consumes one or two ints for each such
 * field. `deleting` is never parceled, so a restored copy always starts with it false.
 */
package com.dratelin.data.models.behaviours

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so an instance can be built with only the fields a caller has.
 * The data class `equals`, `hashCode`, `copy` and `toString` cover only these constructor
 * properties, so two records that differ only in `deleting` compare equal.
 */
data class Behaviour(
        @Json(name = "action_description") val actionDescription: String? = null,
        @Json(name = "action_id") val actionId: String? = null,
        @Json(name = "action_point") val actionPoint: String? = null,
        @Json(name = "action_title") val actionTitle: String? = null,
        @Json(name = "attachment_id") val attachmentId: String? = null,
        @Json(name = "behavior_description") val behaviorDescription: String? = null,
        @Json(name = "behavior_group_id") val behaviorGroupId: String? = null,
        @Json(name = "behavior_group_teacher_enabled") val behaviorGroupTeacherEnabled: Boolean? = null,
        @Json(name = "behavior_group_title") val behaviorGroupTitle: String? = null,
        @Json(name = "behavior_group_type") val behaviorGroupType: String? = null,
        @Json(name = "behavior_id") val behaviorId: String? = null,
        @Json(name = "behavior_point") val behaviorPoint: String? = null,
        @Json(name = "behavior_title") val behaviorTitle: String? = null,
        @Json(name = "course_title") val courseTitle: String? = null,
        @Json(name = "course_title_ara") val courseTitleAra: String? = null,
        @Json(name = "created_by") val createdBy: String? = null,
        @Json(name = "date") val date: String? = null,
        @Json(name = "details") val details: String? = null,
        @Json(name = "id") val id: String? = null,
        @Json(name = "lecture_id") val lectureId: String? = null,
        @Json(name = "positive") val positive: Int? = null,
        @Json(name = "register_by_image") val registerByImage: String? = null,
        @Json(name = "register_by_name") val registerByName: String? = null,
        @Json(name = "show_to_guardian") val showToGuardian: Boolean? = null,
        @Json(name = "show_to_student") val showToStudent: Boolean? = null,
        @Json(name = "student_id") val studentId: String? = null,
        @Json(name = "student_user_id") val studentUserId: String? = null,
        @Json(name = "student_name") val studentName: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "student_avatar") val studentAvatar: String? = null,
        @Json(name = "attachment_url") val attachmentUrl: String? = null
) : BaseObservable(), Parcelable {

    // Transient so JSON serialization leaves it out. It is also absent from the parcel, which
    // makes it purely local UI state.
    @Transient
    @get:Bindable
    var deleting: Boolean = false
        set(value) {
            field = value
            // Tells bound views to re-read the `@Bindable` getter. This fires on every assignment,
            // even when the value is unchanged.
            notifyPropertyChanged(BR.deleting)
        }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // Nullable primitives are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag here because `writeString` and `readString` carry null
        // themselves.
        parcel.writeString(actionDescription)
        parcel.writeString(actionId)
        parcel.writeString(actionPoint)
        parcel.writeString(actionTitle)
        parcel.writeString(attachmentId)
        parcel.writeString(behaviorDescription)
        parcel.writeString(behaviorGroupId)
        // Boolean example: null writes a single 0, true writes 1 then 1, and false writes 1 then
        // 0. The reader depends on this to know whether a second int follows.
        if (behaviorGroupTeacherEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (behaviorGroupTeacherEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(behaviorGroupTitle)
        parcel.writeString(behaviorGroupType)
        parcel.writeString(behaviorId)
        parcel.writeString(behaviorPoint)
        parcel.writeString(behaviorTitle)
        parcel.writeString(courseTitle)
        parcel.writeString(courseTitleAra)
        parcel.writeString(createdBy)
        parcel.writeString(date)
        parcel.writeString(details)
        parcel.writeString(id)
        parcel.writeString(lectureId)
        // Same scheme for the Int. A value of 5 writes 1 then 5, and null writes only 0.
        if (positive != null) {
            parcel.writeInt(1)
            parcel.writeInt(positive)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(registerByImage)
        parcel.writeString(registerByName)
        // `showToGuardian` and `showToStudent` are written back to back, each with its own flag,
        // so their reads must stay adjacent and in this order.
        if (showToGuardian != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (showToGuardian) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (showToStudent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (showToStudent) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(studentId)
        parcel.writeString(studentUserId)
        parcel.writeString(studentName)
        parcel.writeString(title)
        parcel.writeString(studentAvatar)
        parcel.writeString(attachmentUrl)
    }

    companion object {

        const val POSITIVE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<Behaviour> = object : Parcelable.Creator<Behaviour> {
            override fun createFromParcel(source: Parcel): Behaviour {
                // Kotlin evaluates named arguments in the order they are written at the call site,
                // not in parameter order. The sequence of lines below therefore defines the read
                // order and must mirror `writeToParcel` line for line. For the flagged fields, the
                // first `readInt` is the presence flag, and the second is only consumed when the
                // flag is nonzero, exactly as the writer emitted it.
                return Behaviour(
                        actionDescription = source.readString(),
                        actionId = source.readString(),
                        actionPoint = source.readString(),
                        actionTitle = source.readString(),
                        attachmentId = source.readString(),
                        behaviorDescription = source.readString(),
                        behaviorGroupId = source.readString(),
                        behaviorGroupTeacherEnabled = if (source.readInt() != 0) source.readInt() != 0 else null,
                        behaviorGroupTitle = source.readString(),
                        behaviorGroupType = source.readString(),
                        behaviorId = source.readString(),
                        behaviorPoint = source.readString(),
                        behaviorTitle = source.readString(),
                        courseTitle = source.readString(),
                        courseTitleAra = source.readString(),
                        createdBy = source.readString(),
                        date = source.readString(),
                        details = source.readString(),
                        id = source.readString(),
                        lectureId = source.readString(),
                        positive = if (source.readInt() != 0) source.readInt() else null,
                        registerByImage = source.readString(),
                        registerByName = source.readString(),
                        showToGuardian = if (source.readInt() != 0) source.readInt() != 0 else null,
                        showToStudent = if (source.readInt() != 0) source.readInt() != 0 else null,
                        studentId = source.readString(),
                        studentUserId = source.readString(),
                        studentName = source.readString(),
                        title = source.readString(),
                        studentAvatar = source.readString(),
                        attachmentUrl = source.readString()
                )
            }

            // Gives the framework an array of the requested size with every slot null, ready to be
            // filled when it reads arrays of these records.
            override fun newArray(size: Int): Array<Behaviour?> {
                return arrayOfNulls(size)
            }
        }
    }
}
