/*
 * Holds one education entry, read from JSON through a Moshi-generated adapter that maps the
 * snake_case keys named in the annotations, and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR work as a pair: the first writes the ten strings in declaration order,
 * and the second reads them back by position into the constructor, so both must change together.
 */
package com.dratelin.data.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Education(
    @Json(name = "city_name")
    val cityName: String? = null,
    @Json(name = "country_id")
    val countryId: String? = null,
    @Json(name = "contry_name")
    val countryName: String? = null,
    @Json(name = "degree")
    val degree: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "field_of_study")
    val fieldOfStudy: String? = null,
    @Json(name = "from_year")
    val fromYear: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "school")
    val school: String? = null,
    @Json(name = "to_year")
    val toYear: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Education> =
            object : Parcelable.Creator<Education> {
                override fun createFromParcel(parcel: Parcel): Education {
                    // These reads are positional: the Nth readString matches the Nth writeString
                    // in writeToParcel and the Nth constructor parameter, and a null that was
                    // written is read back as null.
                    return Education(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Education?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * A value of 0 means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(countryId)
        parcel.writeString(countryName)
        parcel.writeString(degree)
        parcel.writeString(description)
        parcel.writeString(fieldOfStudy)
        parcel.writeString(fromYear)
        parcel.writeString(id)
        parcel.writeString(school)
        parcel.writeString(toYear)
    }
}
