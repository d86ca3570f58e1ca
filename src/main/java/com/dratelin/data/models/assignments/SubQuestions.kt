/*
 * Holds one assignment item's answer choices and its sub-questions, which arrive in either of two
 * lists, and carries them between Android components through a hand-written Parcel format. The
 * JSON mapping comes from the Moshi and Gson annotations. The computed properties turn whichever
 * question list is present into selectable items or a single read-only view. The write and read
 * sides of the parcel must keep the same field order: choices first, then the questions list, then
 * the ids list.
 */
package com.dratelin.data.models.assignments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(
    generateAdapter = true
)
data class SubQuestions(
    @Expose
    @SerializedName("choices")
    @Json(name = "choices")
    val choices: MutableList<String>? = null,
    @Expose
    @SerializedName("Questions")
    @Json(name = "Questions")
    val questions: MutableList<Question>? = null,
    @Expose
    @SerializedName("Questions_ids")
    @Json(name = "Questions_ids")
    val questionIds: MutableList<Question>? = null
) : Parcelable {

    /**
     * Builds a new list on every access, so edits to the returned list do not change the model; it
     * is null when the questions list is absent.
     */
    val selectableQuestions: MutableList<SelectableChoice>?
        get() = questions?.map { SelectableChoice(id = it.id, title = it.text) }?.toMutableList()

    val selectableQuestionIds: MutableList<SelectableChoice>?
        get() = questionIds?.map { SelectableChoice(id = it.id, title = it.text) }?.toMutableList()

    /**
     * The questions list wins whenever it is non-null, even if empty: questions = [] and
     * questionIds = [q1] yields [].
     */
    val allQuestions: List<Question>
        get() = questions ?: questionIds ?: emptyList()

    override fun describeContents(): Int {
        return 0
    }

    // Each question list is written as a presence flag, its size, then its items.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null choices list is written as a length of -1, which createStringArrayList turns back
        // into null.
        writeStringList(choices)
        val questions = questions
        if (questions != null) {
            writeInt(1)
            writeInt(questions.size)
            questions.forEach { it.writeToParcel(dest, 0) }
        } else {
            writeInt(0)
        }
        val questionIds = questionIds
        if (questionIds != null) {
            writeInt(1)
            writeInt(questionIds.size)
            questionIds.forEach { it.writeToParcel(dest, 0) }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubQuestions> =
            object : Parcelable.Creator<SubQuestions> {
                override fun createFromParcel(source: Parcel): SubQuestions {
                    val choices = source.createStringArrayList()
                    val questions = if (source.readInt() != 0) {
                        val size = source.readInt()
                        // Items are read through Question's own creator with no class name in the
                        // stream, which matches writeToParcel writing each item's fields directly.
                        MutableList(size) { parcelableCreator<Question>().createFromParcel(source) as Question }
                    } else {
                        null
                    }
                    val questionIds = if (source.readInt() != 0) {
                        val size = source.readInt()
                        MutableList(size) { parcelableCreator<Question>().createFromParcel(source) as Question }
                    } else {
                        null
                    }
                    return SubQuestions(
                        choices,
                        questions,
                        questionIds
                    )
                }

                override fun newArray(size: Int): Array<SubQuestions?> = arrayOfNulls(size)
            }
    }
}
