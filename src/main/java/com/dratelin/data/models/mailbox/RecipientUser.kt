package com.dratelin.data.models.mailbox

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Holds the data coming from the API about Recipient User.
 *
 * @property id The id of the user (recipient).
 * @property fullName The name of the user (recipient).
 * @property checked The state of the user (selected, un selected).
 * @property roleId The role id of the users (recipients).
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RecipientUser(
    @Json(name = "id")
    val id: String,
    @Json(name = "school_id")
    val schoolId: String? = null,
    @Json(name = "role_id")
    val roleId: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    var checked: Boolean = false
) : Parcelable
