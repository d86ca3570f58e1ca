/*
 * Observable attachment row model whose progress and state setters notify data-bound views.
 */
package com.dratelin.mailbox.attachmentdialog

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.mailbox.BR

data class Attachment(val url: String?) : BaseObservable() {

    @get:Bindable
    var progress: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }

    @get:Bindable
    var state: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }

    val name: String
        get() {
            // Drops the query string, then keeps the text after the last slash, so
            // "files/a.pdf?t=1" gives "a.pdf". A null url throws here.
            val path = url!!.split("?")[0]
            return path.substring(path.lastIndexOf("/") + 1)
        }
}
