/*
 * Lecture, Library, Student and User share this shape, so one multi-select list can toggle
 * selected on any of them.
 */
package com.dratelin.data.models.selection

import android.os.Parcelable

/**
 * An item of a multi-selection list; it travels between screens in Parcelable arrays.
 */
interface Selectable : Parcelable {
    val id: String?
    val title: String?
    var selected: Boolean
}
