/*
 * Shows a hotspot question's image, marks the correct region and the chosen point on it, and turns
 * taps into a point in image pixels. Once the view is created, Glide loads the attachment as a
 * bitmap, and its callback stores the bitmap and places the overlay views. Every placement waits
 * on imageView.post, so view sizes are read after layout. A tap stores its position in x and y as
 * view pixels, moves the marker and saves a draft. getX and getY scale x and y back to bitmap
 * pixels for getData and getSubmitData.
 */
package com.dratelin.assignments.solve.types.hotspottype

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.observe
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.getDp
import com.dratelin.core.utils.android.ifClick
import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.glide.GlideApp
import dagger.android.support.AndroidSupportInjection

@Screen("Hotspot question")
class HotspotFragment : BaseQuestionTypeFragment() {

    override var layoutResource: Int = R.layout.fragment_hotspot

    private var currentImage: Bitmap? = null

    private var imageView: ImageView? = null
    private var viewPosition: View? = null
    private var viewUserPosition: View? = null
    /**
     * The chosen point in imageView pixels, not bitmap pixels. Both stay 0f until a tap or a
     * restored answer sets them.
     */
    private var x = 0f
    private var y = 0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        loadImage()
        initImageTouch()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun findViews() {
        viewPosition = view?.findViewById(R.id.view_fragment_hotspot_position)
        viewUserPosition = view?.findViewById(R.id.view_fragment_hotspot_user_position)
        imageView = view?.findViewById(R.id.image_view_fragment_hotspot)
    }

    private fun loadImage() {
        GlideApp.with(requireContext())
            .asBitmap()
            .load(question?.attachmentUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Each comma-separated part that fails to parse becomes 0f. A missing question
                    // or answer gives an empty list, which initUserPosition ignores because it
                    // needs exactly two values.
                    val teacherPoint = question?.studentAnswer?.split(",")?.map { it.toFloatOrNull() ?: 0f } ?: emptyList()
                    // Matches the saved answer by comparing the answer's questionId as a string
                    // with the question id.
                    val studentPoint = questionAnswer?.find { it.questionId.toString() == question?.id }
                        ?.answer
                        ?.split(",")
                        ?.map { it.toFloatOrNull() ?: 0f }
                        ?: emptyList()

                    initCorrectPosition(resource)
                    // Both calls place the same viewUserPosition, and their posted blocks run in
                    // this order. When both lists hold two values, the saved answer's position is
                    // the one that stays.
                    initUserPosition(resource, teacherPoint, question?.canShowAnswerState() == true)
                    initUserPosition(resource, studentPoint, true)
                    // The drafted point is the answer until a new tap, kept in view pixels as a
                    // tap keeps it.
                    if (studentPoint.size == 2) imageView?.post {
                        // Turns bitmap pixels into view pixels; for example, 400 on an 800-wide
                        // bitmap in a 300-wide view gives x = 150.
                        x = studentPoint[0] / resource.width * (imageView?.width ?: 0)
                        y = studentPoint[1] / resource.height * (imageView?.height ?: 0)
                    }
                }
            })
    }

    private fun initCorrectPosition(resource: Bitmap) {
        this.currentImage = resource
        imageView?.setImageBitmap(resource)
        if (question?.canShowAnswerState() == true) {
            viewPosition?.visibility = View.VISIBLE

            // Expects at least four values, read as left, top, right and bottom in bitmap pixels.
            var (left, top, right, bottom) = question?.position?.map { it.toFloat() } ?: emptyList()

            // The swaps make top <= bottom and left <= right, so the sizes computed below are
            // never negative.
            if (top > bottom) {
                val tmp = top
                top = bottom
                bottom = tmp
            }

            if (right < left) {
                val tmp = right
                right = left
                left = tmp
            }

            imageView?.post {
                val originalWidth = resource.width.toFloat()
                val originalHeight = resource.height.toFloat()
                val width = imageView?.width?.toFloat() ?: 0f
                val height = imageView?.height?.toFloat() ?: 0f

                // bottom and right are reused to hold height and width. They must be computed
                // before top and left are rescaled. For example, top 100 and bottom 300 on a
                // 1000-high bitmap in a 500-high view give height 100 and top 50.
                bottom = (bottom - top) / originalHeight * height
                top = top / originalHeight * height

                right = (right - left) / originalWidth * width
                left = left / originalWidth * width

                // The cast requires the overlay's parent to be a RelativeLayout.
                val params = viewPosition?.layoutParams as RelativeLayout.LayoutParams

                params.topMargin = top.toInt()
                params.leftMargin = left.toInt()
                params.width = right.toInt()
                params.height = bottom.toInt()

                viewPosition?.requestLayout()
            }
        }
    }

    private fun initUserPosition(resource: Bitmap, positions: List<Float>, showAnswers: Boolean) {
        if (showAnswers) {
            viewUserPosition?.visibility = View.VISIBLE

            if (positions.size == 2) {
                val (left, top) = positions

                imageView?.post {
                    val viewSize = USER_POSITION_VIEW_SIZE.getDp()
                    val originalWidth = resource.width.toFloat()
                    val originalHeight = resource.height.toFloat()
                    val width = imageView?.width?.toFloat() ?: 0f
                    val height = imageView?.height?.toFloat() ?: 0f

                    val newTop = top / originalHeight * height
                    val newLeft = left / originalWidth * width

                    val params = viewUserPosition?.layoutParams as RelativeLayout.LayoutParams

                    // Subtracting half the marker size centres the marker on the point rather than
                    // placing its corner there.
                    params.topMargin = newTop.toInt() - viewSize / 2
                    params.leftMargin = newLeft.toInt() - viewSize / 2

                    viewUserPosition?.requestLayout()
                }
            }
        }
    }

    private fun initImageTouch() {
        imageView?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.ifClick()) {
                // Taps count only while the answer state cannot be shown. A null question gives
                // null, which is not false, so its taps are ignored.
                if (question?.canShowAnswerState() == false) {
                    viewUserPosition?.visibility = View.VISIBLE
                    this.x = motionEvent.x
                    this.y = motionEvent.y
                    val viewSize = USER_POSITION_VIEW_SIZE.getDp()
                    val params = viewUserPosition?.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = (y - (viewSize / 2)).toInt()
                    params.leftMargin = (x - (viewSize / 2)).toInt()
                    viewUserPosition?.requestLayout()
                    // Each tap saves a draft. The empty observer only subscribes to the returned
                    // LiveData.
                    viewModel.saveAsDraft(getDataFields().removeNull()).observe(viewLifecycleOwner) {}
                }
            }
            // Returning true consumes every touch event, not only the taps that ifClick accepts.
            return@setOnTouchListener true
        }
    }

    private fun getDataFields(): Map<String, Any?> {
        return mutableMapOf(
            "question_id" to question?.id,
            "submission_id" to settings?.submissionId,
            "answer" to "${getX()},${getY()}"
        )
    }

    /**
     * Entries with null values are dropped, so a missing id or an absent answer is left out of the
     * map.
     */
    override fun getData(): Map<String, Any?> {
        // An untouched image gives "0.0,0.0", which counts as no answer
        val answer = "${getX()},${getY()}".let { if (it == "0.0,0.0") null else it }
        return mapOf(
            "assignment_id" to assignment?.id,
            "question_id" to question?.id,
            "submission_id" to settings?.submissionId,
            "question_number" to saveQuestionNumber,
            "answer" to answer
        ).filterValues { it != null }
    }

    private fun getX(): Float {
        val originalWidth = currentImage?.width?.toFloat() ?: 0f
        val width = imageView?.width?.toFloat() ?: 0f
        // Reverses the scaling in loadImage; for example, x = 150 in a 300-wide view over an
        // 800-wide bitmap gives 400.
        return (x * originalWidth) / width
    }

    private fun getY(): Float {
        val originalHeight = currentImage?.height?.toFloat() ?: 0f
        val height = imageView?.height?.toFloat() ?: 0f
        return (y * originalHeight) / height
    }

    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        // Uses the same no-answer rule as getData. When there is no answer, neither key is written
        // for this question.
        val answer = "${getX()},${getY()}".let { if (it == "0.0,0.0") null else it }
        answer?.let {
            mapToBeFilled["answers[$submitQuestionNumber][text]"] = it
            mapToBeFilled["answers[$submitQuestionNumber][question_id]"] = question?.id
        }
    }

    private companion object {
        /**
         * In dp, converted to pixels with getDp wherever the marker is placed.
         */
        private const val USER_POSITION_VIEW_SIZE = 24
        private const val LEFT_POSITION_INDEX = 0
        private const val TOP_POSITION_INDEX = 1
        private const val RIGHT_POSITION_INDEX = 2
        private const val BOTTOM_POSITION_INDEX = 3
    }
}
