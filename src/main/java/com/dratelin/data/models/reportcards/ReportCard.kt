/*
 * Describes a report card read from JSON, with a type that defaults to UNKNOWN. Extending
 * BaseObservable lets data-binding views refresh when progress or state change. Because progress
 * and state are declared in the body, the data class's equals, hashCode and copy ignore them,
 * while the transient downloadFuture takes part.
 */
package com.dratelin.data.models.reportcards

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.koushikdutta.ion.future.ResponseFuture
import com.squareup.moshi.Json
import java.io.InputStream

/**
 * A class that represents a report card
 */
data class ReportCard(
    @Json(name = "created")
    val created: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "type")
    val type: ReportCardType = ReportCardType.UNKNOWN,

    @field:Transient
    var downloadFuture: ResponseFuture<InputStream>? = null
) : BaseObservable() {

    /**
     * Transient keeps this runtime value out of serialization.
     */
    @field:Transient
    @get:Bindable
    var progress: Int = 0
        set(value) {
            field = value
            // The field is set before the notification, so bound views read the new value when
            // they refresh.
            notifyPropertyChanged(BR.progress)
        }

    @field:Transient
    @get:Bindable
    var state: Int = 0
        set(value) {
            field = value
            // Notifies with BR.state, so views bound to state refresh independently of progress.
            notifyPropertyChanged(BR.state)
        }
}
