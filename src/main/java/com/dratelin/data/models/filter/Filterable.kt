/*
 * Filter entries expose filterId, title and a mutable selected flag that screens toggle before
 * passing the arrays on.
 */
package com.dratelin.data.models.filter

import android.os.Parcelable

/**
 * An entry of a filter list; it travels between screens in Parcelable arrays.
 */
interface Filterable : Parcelable {
    val filterId: String?
    val title: String?
    var selected: Boolean
}
