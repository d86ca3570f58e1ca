/*
 * Shows a bottom sheet where the user picks a whole-star rating and submits it to a
 * caller-supplied callback. show() creates the sheet and sets the callback before showing it;
 * onViewCreated then looks up the rating bar and submit button and wires their listeners.
 * Submitting reports the current rating and then clicks imageViewClose.
 */
package com.dratelin.attachment.rating

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import androidx.fragment.app.FragmentManager
import com.dratelin.attachment.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * Instances come only from show(), which sets the callback before the sheet is shown.
 */
class RatingBottomSheet : BaseBottomSheetDialogFragment() {

    override val layoutId = R.layout.bottom_sheet_rating

    override fun enableDependencyInjection() = false

    private var ratingBar: MaterialRatingBar? = null

    private var buttonSubmit: Button? = null

    private var callback: ((Float) -> Unit)? = null

    companion object {
        fun show(supportFragmentManager: FragmentManager, callback: ((Float) -> Unit)) {
            RatingBottomSheet()
                .also { it.callback = callback }
                .show(supportFragmentManager, "")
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
        ratingBar?.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser) {
                // Drops the fractional part, so a touch giving 3.5 becomes 3.0; setting rating
                // from code calls the listener again with fromUser false, so the change does not
                // repeat.
                ratingBar.rating = rating.toInt().toFloat()
            }
        }
        buttonSubmit?.setOnClickListener {
            // If the rating bar was not found, the callback receives 0.0.
            callback?.invoke(ratingBar?.rating ?: 0.0F)
            imageViewClose?.callOnClick()
        }
    }
}
