/*
 * Models one answer choice as a selectable, data-bound item whose colors follow its state. Only id
 * and title go into the Parcel and into equals and hashCode. selected, enabled, number and the
 * answer fields are body properties, so they reset to their defaults after unparcelling. Setting
 * selected or enabled notifies data-binding observers, and the two color methods read selected,
 * result and correctAnswer each time they are called.
 */
package com.dratelin.data.models.assignments

import android.content.Context
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.data.BR
import com.dratelin.data.R
import com.dratelin.data.models.selection.Selectable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectableChoice(
    override val id: String?,
    override val title: String?
) : BaseObservable(),
    Selectable,
    Parcelable {

    @IgnoredOnParcel
    @get:Bindable
    override var selected: Boolean = false
        set(value) {
            field = value
            // Views bound to selected update only after this notification, so assigning the field
            // alone would leave them showing the old value.
            notifyPropertyChanged(BR.selected)
        }

    @IgnoredOnParcel
    var number: String? = null

    @IgnoredOnParcel
    @get:Bindable
    var enabled: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabled)
        }

    @IgnoredOnParcel
    var correctAnswer: Boolean = false
    @IgnoredOnParcel
    var correctAnswerText: String? = null

    /**
     * This data member value stores the student's choice result.
     */
    @IgnoredOnParcel
    var result: String? = null

    fun toggle() {
        selected = !selected
    }

    fun getBackgroundTint(context: Context): Int {
        // A null result means there is no outcome yet, and the tint shows selection (primary or
        // light); once result is set, the tint shows correctness (green or red) and ignores
        // selected.
        return if (result == null) {
            if (selected) {

                ContextCompat.getColor(context,R.color.colorPrimary)
            } else {
                ContextCompat.getColor(context,R.color.colorLight)
            }
        } else {
            if (correctAnswer) {
                ContextCompat.getColor(context,android.R.color.holo_green_dark)
            } else {
                ContextCompat.getColor(context,android.R.color.holo_red_dark)
            }
        }
    }

    fun getTextColor(context: Context): Int {
        return if (result == null) {
            if (selected) {
                ContextCompat.getColor(context,android.R.color.white)
            } else {
                ContextCompat.getColor(context,R.color.colorPrimary)
            }
        } else {
            if (correctAnswer) {
                ContextCompat.getColor(context,android.R.color.white)
            } else {
                ContextCompat.getColor(context,android.R.color.white)
            }
        }
    }
}
