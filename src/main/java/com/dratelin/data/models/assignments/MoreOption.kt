package com.dratelin.data.models.assignments

import com.dratelin.data.models.selection.Selectable
import kotlinx.android.parcel.Parcelize

/**
 * One of the extra flags of a new assignment; its id is its index in the options list.
 */
@Parcelize
data class MoreOption(
    override val id: String?,
    override var selected: Boolean,
    override val title: String?
) : Selectable
