/*
 * Turns a horizontal swipe on a RecyclerView row into a LiveData signal. ItemTouchHelper calls
 * onSwiped, which records the row's adapter position and sets swiped to true for an observer.
 * While the row moves, onChildDraw paints the delete colour in the strip it uncovers.
 * drawSwipeBackground is shared with the restore-or-delete callback, which passes one colour per
 * direction.
 */
package com.dratelin.core.custom.callbacks

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.R

/**
 * Swipe a row away to delete it: [swiped] turns true with the row's [position]; the screen asks
 * for confirmation and resets it with [updateSwipe].
 */
class SwipeToDeleteCallback(
    dragDirs: Int,
    swipeDirs: Int,
    context: Context,
    @Suppress("UNUSED_PARAMETER") recyclerView: RecyclerView? = null
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    /**
     * True once a row has been swiped.
     */
    val swiped = MutableLiveData<Boolean>()

    /**
     * The adapter position of the row swiped last.
     */
    var position: Int = RecyclerView.NO_POSITION

    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.color_swipe_delete))

    /**
     * Returning false means a dragged row is never moved to another position, whatever dragDirs
     * allows.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Stored before the observer is told; it can be NO_POSITION when the row's place in the
        // adapter is not known at that moment, so check it before use.
        position = viewHolder.adapterPosition
        // setValue must run on the main thread, where ItemTouchHelper delivers its callbacks.
        swiped.value = true
    }

    /**
     * Sets the swiped state, e.g. false once the swipe has been handled.
     */
    fun updateSwipe(swiped: Boolean) {
        this.swiped.value = swiped
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Painted before super moves the row, so the row draws over it and only the uncovered
        // strip shows the colour.
        drawSwipeBackground(c, viewHolder, dX, background)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}

/**
 * Paints [background] over the part of the row uncovered by a horizontal swipe of [dX].
 */
internal fun drawSwipeBackground(
    c: Canvas,
    viewHolder: RecyclerView.ViewHolder,
    dX: Float,
    background: ColorDrawable
) {
    val itemView = viewHolder.itemView
    if (dX > 0) {
        // Swiping right: a row spanning 0 to 1080 with dX 300 gets bounds from 0 to 300.
        background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
    } else {
        // Swiping left: dX -300 gives bounds from 780 to 1080; a dX of 0 also lands here and gives
        // an empty strip at the right edge.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
    }
    background.draw(c)
}
