/*
 * Shows a bottom sheet where the user picks a whole-star rating and submits it to a callback
 * supplied by the caller. The static show method creates the sheet, stores the callback and
 * displays it. onViewCreated then looks up the rating bar and submit button, and only after that
 * wires their listeners. Submitting passes the bar's rating, or 0 when the bar is absent.
 */
package com.dratelin.assignments.rating

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import androidx.fragment.app.FragmentManager
import com.dratelin.assignments.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class RatingBottomSheet : BaseBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.bottom_sheet_rating
    override fun enableDependencyInjection(): Boolean = false

    private var callback: ((rating: Float) -> Unit)? = null
    private var ratingBar: MaterialRatingBar? = null
    private var buttonSubmit: Button? = null

    companion object {
        fun show(supportFragmentManager: FragmentManager, callback: (rating: Float) -> Unit) {
            val bottomSheet = RatingBottomSheet()
            bottomSheet.callback = callback
            bottomSheet.show(supportFragmentManager, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews()
        initListeners()
    }

    private fun findViews() {
        ratingBar = view?.findViewById(R.id.rating_bar_bottom_sheet_rating)
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_rating_submit)
    }

    private fun initListeners() {
        // Snap user-selected ratings to whole stars
        ratingBar?.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (fromUser) {
                    // This truncates rather than rounds, so a touch at 3.7 becomes 3.0. Setting
                    // the rating fires the listener again, but with fromUser false, so it does not
                    // loop.
                    ratingBar.rating = rating.toInt().toFloat()
                }
            }
        buttonSubmit?.setOnClickListener {
            callback?.invoke(ratingBar?.rating ?: 0f)
            // After the rating is delivered, this reuses the close view's click handling. The safe
            // call skips it if that view is null.
            imageViewClose?.callOnClick()
        }
    }
}
