/*
 * Shows one row per student taken from TakeAttendanceViewModel and turns radio-button taps into
 * attendance status changes. Row count and row data come from the view model. Each tap calls the
 * matching on…Selected method with the row's current position. The returned LiveData is observed
 * with the given lifecycle owner: loading states show or hide a single shared progress dialog, and
 * errors appear as a toast.
 */
package com.dratelin.attendance.teacher

import android.app.ProgressDialog
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attendance.R
import com.dratelin.attendance.databinding.RowTakeAttendanceBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.network.errorhandling.Resource

class TakeAttendanceStudentsAdapter internal constructor(
    private val viewModel: TakeAttendanceViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BasePagingAdapter<TakeAttendanceStudentsAdapter.ViewHolder>() {

    /**
     * Null until the adapter is attached to a RecyclerView; every show/dismiss uses a safe call,
     * so it does nothing before then.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        initProgressDialog()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(context)
        progressDialog?.setMessage(context?.getString(R.string.please_wait))
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is asserted non-null, so creating a holder before the base adapter sets it
        // throws.
        val binding = RowTakeAttendanceBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count is delegated to the view model; the adapter keeps no list of its own.
     */
    override fun getItemsCount(): Int {
        return viewModel.itemsCount
    }

    inner class ViewHolder(binding: RowTakeAttendanceBinding) : BaseBindingViewHolder(binding) {

        private val radioButtonPresent: RadioButton? =
            itemView.findViewById(R.id.radio_button_row_take_attendance_present)

        private val radioButtonAbsent: RadioButton? =
            itemView.findViewById(R.id.radio_button_row_take_attendance_absent)

        private val radioButtonLate: RadioButton? =
            itemView.findViewById(R.id.radio_button_row_take_attendance_late)

        private val radioButtonExcused: RadioButton? =
            itemView.findViewById(R.id.radio_button_row_take_attendance_excused)

        /**
         * Listeners are replaced on every bind, so a recycled row never keeps the listeners of the
         * student it showed before.
         */
        override fun bind(position: Int) {

            radioButtonPresent?.setOnClickListener {
                // adapterPosition is read at click time, not taken from bind's parameter, so a row
                // that moved since binding updates the right student; NO_POSITION, such as during
                // removal, ignores the click.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    changeStatus(viewModel.onPresentSelected(position))
                }
            }
            radioButtonAbsent?.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    changeStatus(viewModel.onAbsentSelected(position))
                }
            }
            radioButtonLate?.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    changeStatus(viewModel.onLateSelected(position))
                }
            }
            radioButtonExcused?.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    changeStatus(viewModel.onExcusedSelected(position))
                }
            }

            (viewDataBinding as RowTakeAttendanceBinding).apply {
                user = viewModel.getStudent(position)
                courseName = viewModel.courseName
            }
            viewDataBinding?.executePendingBindings()
        }

        /**
         * Each call adds a new observer bound to lifecycleOwner, which stays registered until that
         * owner is destroyed.
         */
        fun changeStatus(liveData: LiveData<Resource<*>>) {
            liveData.observe(
                lifecycleOwner,
                Observer {
                    handleResource(it)
                }
            )
        }

        private fun handleResource(resource: Resource<*>) {
            // Only loading and error reach the UI; success and any other state are ignored.
            return when (resource) {
                is Resource.Loading -> handleLoadingResource(resource)
                is Resource.Error -> handleErrorResource(resource)
                else -> Unit
            }
        }

        private fun handleLoadingResource(resource: Resource.Loading) {
            // show=true opens the shared dialog and show=false closes it, so loading signals from
            // any row drive the same dialog.
            if (resource.show) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }

        private fun handleErrorResource(resource: Resource.Error) {
            // Shows the error's message for a long duration.
            Toast.makeText(
                context,
                resource.error.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
