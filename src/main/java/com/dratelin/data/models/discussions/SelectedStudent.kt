/*
 * Describes a student with a count, an image, a name, a user id and a nullable list of
 * SelectedLecture entries, plus the selection state required by Selectable. JSON fills only the
 * five annotated fields. selected, id and title are transient and start as false, null and null.
 * writeToParcel and createFromParcel must handle the same fields in the same order. Each nullable
 * Int and each list element gets an int marker, and the list also gets a size.
 */
package com.dratelin.data.models.discussions

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedStudent(

    @Json(name = "count")
    val count: Int? = null,

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "lectures")
    val lectures: List<SelectedLecture?>? = null,

    @Json(name = "student_name")
    val studentName: String? = null,

    @Json(name = "user_id")
    val userId: String? = null,

    @Transient
    override var selected: Boolean = false,

    @Transient
    override var id: String? = null,

    @Transient
    override var title: String? = null

) : Selectable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Parcel has no nullable int, so a 0 or 1 marker comes first, and createFromParcel reads
        // it to decide on null.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }

        parcel.writeString(image)

        if (lectures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lectures.size)
            // Each lecture writes its own fields inline after a 1 marker, and a null entry writes
            // only 0. For example, [L, null] writes 1, 2, then 1 and L's id, title and selected,
            // then 0.
            lectures.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, 0)
                }
            }
        }

        parcel.writeString(studentName)
        parcel.writeString(userId)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<SelectedStudent> {
        override fun createFromParcel(parcel: Parcel): SelectedStudent {

            val count: Int?

            if (parcel.readInt() == 0) {
                count = null
            } else {
                count = parcel.readInt()
            }

            val image = parcel.readString()

            val lectures: MutableList<SelectedLecture?>?

            if (parcel.readInt() == 0) {
                lectures = null
            } else {

                val lectureCount = parcel.readInt()

                // The list is presized to the written count, and null entries are kept in place so
                // positions match the parceled list.
                lectures = ArrayList(lectureCount)

                for (i in 0 until lectureCount) {

                    if (parcel.readInt() == 0) {
                        lectures.add(null)
                    } else {
                        // This reads straight from the shared parcel, so it must consume exactly
                        // what SelectedLecture.writeToParcel wrote.
                        lectures.add(SelectedLecture.createFromParcel(parcel))
                    }
                }
            }


            val studentName = parcel.readString()
            val userId = parcel.readString()
            val selected = parcel.readInt() != 0
            val id = parcel.readString()
            val title = parcel.readString()

            return SelectedStudent(
                count,
                image,
                lectures,
                studentName,
                userId,
                selected,
                id,
                title
            )
        }

        override fun newArray(size: Int): Array<SelectedStudent?> {
            return arrayOfNulls(size)
        }
    }
}
