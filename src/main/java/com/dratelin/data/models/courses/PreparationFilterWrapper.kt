package com.dratelin.data.models.courses

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.filter.Filterable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The selected flag is transient: it is never read from or written to JSON, so a parsed instance
 * starts with selected set to false.
 */
@JsonClass(generateAdapter = true)
data class PreparationFilterWrapper(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "title")
    val preparationTitle: String? = null,

    /**
     * Property to know if it's selected or not
     */
    @Transient
    override var selected: Boolean = false

) : Parcelable, Filterable {

    /**
     * This exposes the JSON "title" value through the Filterable title property.
     */
    override val title: String?
        get() = preparationTitle

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     * @param parcel	The Parcel in which the object should be written.
     * @param flags	Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: id, then title, then
        // selected. A mismatch would swap fields on restore.
        parcel.writeString(id)
        parcel.writeString(preparationTitle)
        // A Boolean is written as an int, with 1 for true and 0 for false, so selection survives
        // the parcel even though JSON drops it.
        parcel.writeInt(if (selected) 1 else 0)
    }

    /**
     * Returns the id of this [PreparationFilterWrapper] used as its filter id.
     * @return String
     */
    override val filterId: String?
        get() = id

    /**
     * The CREATOR field that generates instances of parcelable class
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreparationFilterWrapper> {
            override fun createFromParcel(parcel: Parcel) = PreparationFilterWrapper(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
            // This returns a nullable array, because the framework fills its slots afterwards.
            override fun newArray(size: Int) = arrayOfNulls<PreparationFilterWrapper?>(size)
        }
    }
}
