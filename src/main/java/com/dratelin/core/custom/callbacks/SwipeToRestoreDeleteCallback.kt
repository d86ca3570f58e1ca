/*
 * Splits a row swipe into two LiveData signals by direction. onSwiped stores the adapter position,
 * then sets deleteSwiped for a left or start swipe and restoreSwiped for any other. onChildDraw
 * colours the uncovered strip by the sign of dX, using the shared drawSwipeBackground. Rows cannot
 * be reordered, because onMove always refuses.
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
 * Swipe a row left to delete it ([deleteSwiped]) or right to restore it ([restoreSwiped]); the
 * row's adapter position is kept in [position].
 */
class SwipeToRestoreDeleteCallback(
    dragDirs: Int,
    swipeDirs: Int,
    context: Context
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    /**
     * True once a row has been swiped left.
     */
    val deleteSwiped = MutableLiveData<Boolean>()

    /**
     * True once a row has been swiped right.
     */
    val restoreSwiped = MutableLiveData<Boolean>()

    /**
     * The adapter position of the row swiped last.
     */
    var position: Int = RecyclerView.NO_POSITION

    private val deleteBackground =
        ColorDrawable(ContextCompat.getColor(context, R.color.color_swipe_delete))
    private val restoreBackground =
        ColorDrawable(ContextCompat.getColor(context, R.color.color_swipe_restore))

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        position = viewHolder.adapterPosition
        // Any other direction, such as RIGHT or END, counts as a restore.
        if (direction == ItemTouchHelper.LEFT || direction == ItemTouchHelper.START) {
            deleteSwiped.value = true
        } else {
            restoreSwiped.value = true
        }
    }

    /**
     * Lets the observer set the delete signal back, for example to false once it has acted on the
     * swipe; like onSwiped, it must be called on the main thread.
     */
    fun updateDeleteSwipe(swiped: Boolean) {
        deleteSwiped.value = swiped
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
        // A dX below 0 (moving left) shows the delete colour; a dX of 0 or more shows the restore
        // colour.
        drawSwipeBackground(c, viewHolder, dX, if (dX < 0) deleteBackground else restoreBackground)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
