package com.dratelin.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.RELATIVE_TO_SELF
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.R
import com.dratelin.core.custom.views.BaseRecyclerView

/**
 * Base adapter that specifies common operations that all adapters would deal with, such as
 * binding view, handling clicks and showing empty view.
 *
 * @property context the context of the view
 * @property recyclerView the view that this adapter will be used by
 *
 * @param V the view holder of the view that will handle binding the ui.
 */
abstract class BaseAdapter<V : BaseViewHolder> : RecyclerView.Adapter<V>() {
    /**
     * Null until the adapter is attached to a recycler view and cleared again on detach, so view
     * holders must not be created while detached.
     */
    protected var inflater: LayoutInflater? = null

    var context: Context? = null
        protected set

    var recyclerView: RecyclerView? = null
        protected set

    private var onItemClickListener: ((View, Int) -> Unit)? = null
    private var animationEnabled: Boolean = true
    internal var clickEnabled = true
    private var disableEmptyIcon: Boolean = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        this.context = recyclerView.context
        // The context is taken from the recycler view here, so it is non-null at this point.
        this.inflater = LayoutInflater.from(context!!)
        if (recyclerView.layoutManager is GridLayoutManager) {
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            // Replaces any span lookup already set on the grid; the empty row takes the full span
            // count so the message spans the whole width, every other row takes one span.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (getItemViewType(position) == EMPTY_ITEM_VIEW_TYPE) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
        // Runs once per attach, so calling disableAnimations after the adapter is attached does
        // not undo an animation already scheduled here.
        handleAnimations()
    }

    private fun handleAnimations() {
        if (animationEnabled) {
            val layoutManager = recyclerView?.layoutManager
            if (layoutManager is GridLayoutManager) {
                handleGridAnimations(layoutManager)
            } else if (layoutManager is LinearLayoutManager) {
                handleLinearAnimations(layoutManager)
            }
            // Scheduling is posted so it runs after the current layout pass; with nothing to show
            // (itemCount is 0 only when the empty view is disabled) no animation is scheduled.
            if (itemCount > 0) {
                recyclerView?.post {
                    recyclerView?.scheduleLayoutAnimation()
                }
            }
        }
    }

    private fun handleGridAnimations(layoutManager: GridLayoutManager?) {
        val animationSet = if (layoutManager?.orientation == GridLayoutManager.VERTICAL) {
            getBottomAnimationSet()
        } else {
            getEndAnimationSet()
        }
        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(context!!,
            R.anim.grid_layout_animation
        )
        layoutAnimationController.animation = animationSet
        recyclerView?.layoutAnimation = layoutAnimationController

    }

    private fun handleLinearAnimations(layoutManager: LinearLayoutManager?) {
        // Linear and grid managers share the same orientation constants, so the grid constant
        // works for a linear manager too.
        val animationSet = if (layoutManager?.orientation == GridLayoutManager.VERTICAL) {
            getBottomAnimationSet()
        } else {
            getEndAnimationSet()
        }
        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(context!!,
            R.anim.linear_layout_animation
        )
        layoutAnimationController.animation = animationSet
        recyclerView?.layoutAnimation = layoutAnimationController
    }

    private fun getBottomAnimationSet(): AnimationSet {
        return AnimationSet(true).apply {
            // Vertical lists slide items up from 0.7 of their own height below; horizontal lists
            // slide from 0.7 of their own width to the right.
            addAnimation(getTranslateAnimation(0f, DEFAULT_DELTA))
            addAnimation(getAlphaAnimation())
        }
    }

    private fun getEndAnimationSet(): AnimationSet {
        return AnimationSet(true).apply {
            addAnimation(getTranslateAnimation(DEFAULT_DELTA, 0f))
            addAnimation(getAlphaAnimation())
        }
    }

    private fun getAlphaAnimation(): Animation {
        return AlphaAnimation(START_ALPHA, END_ALPHA).apply {
            interpolator = OvershootInterpolator()
            duration = DEFAULT_DURATION
        }
    }

    private fun getTranslateAnimation(fromXDelta: Float, fromYDelta: Float): Animation {
        // Deltas are relative to the view's own size, e.g. 0.7 on a 100px-tall row starts it 70px
        // below its final place.
        return TranslateAnimation(RELATIVE_TO_SELF, fromXDelta, RELATIVE_TO_SELF, 0f,
            RELATIVE_TO_SELF, fromYDelta, RELATIVE_TO_SELF, 0f).apply {
            interpolator = OvershootInterpolator()
            duration = DEFAULT_DURATION
        }
    }

    /**
     * Drops every reference to the recycler view and its context so the adapter does not keep the
     * view hierarchy alive after detach.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
        this.onItemClickListener = null
        this.inflater = null
        this.context = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V {
        if (viewType == EMPTY_ITEM_VIEW_TYPE) {
            val view = inflater?.inflate(R.layout.row_empty, parent, false)
            @Suppress("UNCHECKED_CAST")
            return EmptyViewHolder(view) as V
        }
        return getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: V, position: Int) {
        // Click handling is attached only when a listener is set or the subclass opts in through
        // ClickableAdapter; the empty row is never clickable.
        if (onItemClickListener != null || this is ClickableAdapter) {
            if (holder.javaClass != EmptyViewHolder::class.java) {
                handleClickListener(holder)
            }
        }
        bind(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // With no real items, position 0 is reported as the empty row so the empty message holder
        // is created for it.
        return if (position == 0 && getItemsCount() == 0) {
            EMPTY_ITEM_VIEW_TYPE
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Bind the data that are assigned to ui.
     *
     * You can override this function to add any binder, override this function to add your logic,
     * just add the calling for the parent, so the ui can be refreshed.
     *
     * @param holder the view holder that is being bound.
     * @param position the position of the view holder.
     */
    open fun bind(holder: V, position: Int) {
        holder.bind(position)
    }

    /**
     * Return the items count that the view will show in ui.
     */
    abstract fun getItemsCount(): Int

    /**
     * Return the view holder created for the ui, the type of the view holder is defined from
     * {@param V }.
     */
    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): V

    override fun getItemCount(): Int {
        // With no items the count is 1 so the empty row is shown, or 0 if the empty view is
        // disabled.
        return if (getItemsCount() > 0) {
            getItemsCount()
        } else {
            if (disableEmptyIcon) 0 else 1
        }
    }

    private fun handleClickListener(holder: V) {
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Both the shared flag and the view are disabled for 500 ms, so a second tap on
                // any item in that window is ignored.
                if (!clickEnabled) return
                view.isEnabled = false
                clickEnabled = false
                onItemClicked(view, holder)
                view.postDelayed({
                    clickEnabled = true
                    view.isEnabled = true
                }, DISABLE_VIEW_DURATION)
            }
        })
    }

    /**
     * Intercept any item click in the recycler view.
     * You can override this function to add your handle of clicking, just add the calling for
     * the parent, so the clicking can be handled.
     *
     * @param view the view the clicked.
     * @param holder the view holder holding the view.
     */
    open fun onItemClicked(view: View, holder: V) {
        // The position is read at click time since rows can move after being bound; NO_POSITION
        // means the row is being removed or rebound.
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            onItemClickListener?.invoke(view, position)
        }
    }

    /**
     * Handle clicking on any item in the recycle view.
     *
     * @param onItemClickListener function that handles the click, the parameters of the function
     * are a view and a position, for the view that got reacted by clicking, and the position of
     * the view.
     */
    fun setOnItemClickListener(onItemClickListener: (View, Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Gets the set click listener.
     *
     * @return the lambda set using [setOnItemClickListener].
     */
    fun getOnItemClickListener() = onItemClickListener

    /**
     * Disable the animations schedule for the recycler view.
     */
    fun disableAnimations() {
        this.animationEnabled = false
    }

    /**
     * Disable the empty icon when there is no data to display.
     */
    fun disableEmptyView() {
        this.disableEmptyIcon = true
    }

    /**
     * Schedule a layout animation rerun animation for the recycler view.
     */
    @Suppress("unused")
    fun scheduleLayoutAnimation() {
        if (animationEnabled) {
            recyclerView?.scheduleLayoutAnimation()
        }
    }

    private inner class EmptyViewHolder(view: View?) : BaseViewHolder(view) {

        /**
         * The row layout keeps its default text when the recycler view is not a BaseRecyclerView
         * or has no empty message.
         */
        private var textViewMessage: TextView? = itemView.findViewById(R.id.text_view_row_empty_message)

        override fun bind(position: Int) {
            if (recyclerView is BaseRecyclerView) {
                val emptyMessage = (recyclerView as BaseRecyclerView).emptyMessage
                if (emptyMessage != null) {
                    textViewMessage?.text = emptyMessage
                }
            }
        }

    }

    companion object {
        /**
         * Reserved view type for the empty row; subclasses must not return 135 from their own view
         * types.
         */
        private const val EMPTY_ITEM_VIEW_TYPE = 135
        private const val DEFAULT_DELTA = .7f
        private const val DEFAULT_DURATION = 350L
        private const val START_ALPHA = .2f
        private const val END_ALPHA = 1f
        private const val DISABLE_VIEW_DURATION = 500L
    }

}
