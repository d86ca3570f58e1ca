/*
 * Holds one attachment URL with an observable download progress and state. Each setter notifies
 * data binding, so the bound row views refresh.
 */
package com.dratelin.support.dialog

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.support.BR

data class Attachment(val url: String?) : BaseObservable() {
    @Bindable
    var progress = 0
        set(progress) {
            field = progress
            notifyPropertyChanged(BR.progress)
        }

    @Bindable
    var state = 0
        set(state) {
            field = state
            notifyPropertyChanged(BR.state)
        }

    /**
     * The text after the last slash. A URL with no slash yields the whole string.
     */
    val name: String
        get() = url!!.substring(url.lastIndexOf("/") + 1)
}
