/*
 * A RecyclerView that reads the app:emptyMessage attribute when it is created and keeps the text
 * in emptyMessage for the adapter.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.R

/**
 * A recycler view with the message that [com.dratelin.core.adapter.BaseAdapter] shows when it has
 * no items (attribute app:emptyMessage).
 */
class BaseRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The message of the empty row; null keeps the row's default text.
     */
    var emptyMessage: CharSequence? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseRecyclerView)
        // getText returns null when the attribute is absent, so emptyMessage stays null.
        emptyMessage = typedArray.getText(R.styleable.BaseRecyclerView_emptyMessage)
        // The TypedArray must be recycled once it has been read.
        typedArray.recycle()
    }
}
