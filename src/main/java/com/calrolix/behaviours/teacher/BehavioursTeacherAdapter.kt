/*
 * Binds each row of the teacher's behaviour list from BehavioursTeacherViewModel, which supplies
 * both the item count and the item at each position. Each ViewHolder shows the student section and
 * wires the row's "more" image. A click on that image passes the image view and the holder's
 * current position to the base adapter's click listener, so the fragment can tell the "more"
 * button apart by its view id.
 */
package com.calrolix.behaviours.teacher

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.behaviours.BehavioursAdapter
import com.calrolix.behaviours.BehavioursViewModel
import com.calrolix.behaviours.R
import com.calrolix.behaviours.databinding.RowBehavioursBinding
import com.dratelin.core.adapter.BaseBindingViewHolder

class BehavioursTeacherAdapter(
    private val viewModel: BehavioursViewModel
) : BehavioursAdapter<BehavioursTeacherAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowBehavioursBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.getBehavioursCount()
    }

    inner class ViewHolder(
        binding: RowBehavioursBinding
    ) : BaseBindingViewHolder(binding) {
        private val imageViewMore = itemView.findViewById<ImageView>(R.id.image_view_row_behavior_more)
        private val relativeViewMore = itemView.findViewById<RelativeLayout>(R.id.relative_layout_row_behaviors_more)
        private val studentInformation = itemView.findViewById<LinearLayout>(R.id.behavior_student_row)

        override fun bind(position: Int) {

            studentInformation?.visibility = View.VISIBLE
            // The listener is read when the click happens rather than at bind time, so a listener
            // set on the adapter after rows are bound still receives clicks.
            imageViewMore?.let { image ->
                image.setOnClickListener {
                    val listener = getOnItemClickListener()
                    if (listener != null) {
                        adapterPosition.let {
                            // adapterPosition is NO_POSITION while the row is being removed or is
                            // not yet laid out; dispatching then would hand -1 to getBehaviour.
                            if (it != RecyclerView.NO_POSITION) {
                                listener(image, it)
                            }
                        }
                    }
                }
            }
            (viewDataBinding as RowBehavioursBinding).behavioursItem = viewModel.getBehaviour(position)
            viewDataBinding?.executePendingBindings()
        }
    }

}
