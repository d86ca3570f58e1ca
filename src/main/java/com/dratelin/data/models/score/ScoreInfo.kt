/*
 * Holds a user's score data as read from JSON and passed between Android components as a
 * Parcelable. @JsonClass has Moshi generate an adapter that maps the snake_case keys onto the
 * properties. The two get methods format the numeric fields for display. writeToParcel and CREATOR
 * must handle the fields in the same order.
 */
package com.dratelin.data.models.score

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.RoundingMode
import java.text.DecimalFormat

@JsonClass(
    generateAdapter = true
)
data class ScoreInfo(
    @Json(name = "user_score")
    val userScore: String? = null,

    @Json(name = "current_card_title")
    val currentCardTitle: String? = null,

    @Json(name = "current_card_color")
    val currentCardColor: String? = null,

    @Json(name = "user_ratio")
    val userRatio: Float? = null,

    @Json(name = "class_index")
    val classIndex: Int? = null,

    @Json(name = "class_title")
    val classTitle: ScoreClass? = null,

    @Json(name = "class_color")
    val classColor: String? = null,

    val uiScore: Int = 0,
) : Parcelable {
    fun getRoundedUserScore(): String {
        val score = userScore?.toDouble() ?: return ""
        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.CEILING
        return df.format(score).toString()
    }

    fun getFormattedUserRatio(): String {
        val ratio = userRatio?.toDouble() ?: return ""
        // With no mode set, DecimalFormat rounds HALF_EVEN, so a ratio of 0.25 gives "0.2".
        val df = DecimalFormat("#.#")
        return df.format(ratio).toString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userScore)
        parcel.writeString(currentCardTitle)
        parcel.writeString(currentCardColor)
        // Each nullable Float, Int or enum is preceded by a 1 or 0 presence flag because
        // writeFloat and writeInt cannot carry null; writeString takes null directly.
        if (userRatio != null) {
            parcel.writeInt(1)
            parcel.writeFloat(userRatio)
        } else {
            parcel.writeInt(0)
        }
        if (classIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(classIndex)
        } else {
            parcel.writeInt(0)
        }
        if (classTitle != null) {
            parcel.writeInt(1)
            // The enum travels as its constant name, so renaming a constant makes parcels written
            // earlier fail in valueOf.
            parcel.writeString(classTitle.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(classColor)
        parcel.writeInt(uiScore)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreInfo> = object : Parcelable.Creator<ScoreInfo> {
            override fun createFromParcel(parcel: Parcel): ScoreInfo {
                // Reads follow writeToParcel's order exactly. Each flag read decides whether the
                // next value is read or null is used.
                return ScoreInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ScoreClass.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ScoreInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
