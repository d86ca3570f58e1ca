/*
 * Binds each student row of an attendance-editing list to the view model, with five status radio
 * buttons per row. Tapping present, absent, late or excused asks the view model for a LiveData of
 * the update result. The row observes that LiveData with the given lifecycle owner. Loading
 * results show or hide one progress dialog shared by the adapter, and error results show a toast.
 * Tapping left with permission goes to the caller's callback instead. The dialog is created only
 * when the adapter is attached to a RecyclerView, so before that it is null and the dialog calls
 * do nothing.
 */
package com.dratelin.attendance.advisor

import android.app.ProgressDialog
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attendance.R
import com.dratelin.attendance.databinding.RowEditAttendanceBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.network.errorhandling.Resource

internal class EditAttendanceStudentsAdapter(
    private val viewModel: EditAttendanceViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onLeftWithPermissionClicked: (studentPositionInList: Int) -> Unit
) : BasePagingAdapter<EditAttendanceStudentsAdapter.ViewHolder>() {

    /**
     * One dialog for the whole adapter, used by every view holder through the inner-class
     * reference.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        initProgressDialog()
    }

    private fun initProgressDialog() {
        // Each attach builds a new dialog and replaces the earlier reference.
        progressDialog = ProgressDialog(context)
        progressDialog?.setMessage(context?.getString(R.string.please_wait))
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowEditAttendanceBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row count comes straight from the view model, so the list length follows its data.
     */
    override fun getItemsCount() = viewModel.getItemsCount()

    /**
     * Every row is redrawn because the adapter is given only a student id, not the position that
     * student occupies.
     */
    fun updateStudentStatus(studentId: String) {
        viewModel.updateStudentStatus(studentId)
        notifyDataSetChanged()
    }

    internal inner class ViewHolder(binding: RowEditAttendanceBinding) :
        BaseBindingViewHolder(binding) {

        private val radioButtonPresent =
            itemView.findViewById<RadioButton>(R.id.radio_button_row_take_attendance_present)
        private val radioButtonAbsent =
            itemView.findViewById<RadioButton>(R.id.radio_button_row_take_attendance_absent)
        private val radioButtonLate =
            itemView.findViewById<RadioButton>(R.id.radio_button_row_take_attendance_late)
        private val radioButtonExcused =
            itemView.findViewById<RadioButton>(R.id.radio_button_row_take_attendance_excused)
        private val radioButtonLeftWithPermission =
            itemView.findViewById<RadioButton>(R.id.radio_button_row_edit_attendance_left_with_permission)

        /**
         * Rows whose student already left with permission have all five buttons disabled, so their
         * status cannot be changed from the list. Other rows re-enable them, which matters because
         * a recycled holder keeps the enabled state of the row it showed before.
         */
        override fun bind(position: Int) {
            val student = viewModel.getStudent(position)
            if (student?.absenceStatus == AbsenceStatus.LEFT_WITH_PERMISSION) {
                radioButtonAbsent?.isEnabled = false
                radioButtonExcused?.isEnabled = false
                radioButtonLate?.isEnabled = false
                radioButtonPresent?.isEnabled = false
                radioButtonLeftWithPermission?.isEnabled = false
            } else {
                radioButtonAbsent?.isEnabled = true
                radioButtonExcused?.isEnabled = true
                radioButtonLate?.isEnabled = true
                radioButtonPresent?.isEnabled = true
                radioButtonLeftWithPermission?.isEnabled = true
            }
            // Listeners read adapterPosition at click time rather than the bound position. A value
            // of -1 means the holder has no current position, and the click is skipped.
            radioButtonPresent?.setOnClickListener {
                val studentPosition = adapterPosition
                if (studentPosition != -1) {
                    changeStatus(viewModel.onPresentSelected(studentPosition))
                }
            }
            radioButtonAbsent?.setOnClickListener {
                val studentPosition = adapterPosition
                if (studentPosition != -1) {
                    changeStatus(viewModel.onAbsentSelected(studentPosition))
                }
            }
            radioButtonLate?.setOnClickListener {
                val studentPosition = adapterPosition
                if (studentPosition != -1) {
                    changeStatus(viewModel.onLateSelected(studentPosition))
                }
            }
            radioButtonExcused?.setOnClickListener {
                val studentPosition = adapterPosition
                if (studentPosition != -1) {
                    changeStatus(viewModel.onExcusedSelected(studentPosition))
                }
            }
            radioButtonLeftWithPermission?.setOnClickListener {
                val studentPosition = adapterPosition
                if (studentPosition != -1) {
                    onLeftWithPermissionClicked.invoke(studentPosition)
                }
            }
            (viewDataBinding as RowEditAttendanceBinding).user =
                viewModel.getStudent(position)
            // Applies the new user binding now, so the row shows the right student at once instead
            // of on a later frame.
            viewDataBinding?.executePendingBindings()
        }

        /**
         * Each call adds a new observer to the returned LiveData, and that observer stays active
         * as long as lifecycleOwner is.
         */
        internal fun changeStatus(liveData: LiveData<Resource<*>>) {
            liveData.observe(lifecycleOwner, Observer { handleResource(it) })
        }

        private fun handleResource(resource: Resource<*>) {
            // Only Loading and Error results are acted on; any other result is ignored here.
            when (resource) {
                is Resource.Loading -> handleLoadingResource(resource)
                is Resource.Error -> handleErrorResource(resource)
                else -> Unit
            }
        }

        private fun handleLoadingResource(resource: Resource.Loading) {
            // When show is true the shared dialog is displayed; when it is false the dialog is
            // dismissed.
            val show = resource.show
            if (show) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }

        private fun handleErrorResource(resource: Resource.Error) {
            // The text comes from the error's resourceMessage and is shown for Toast.LENGTH_LONG.
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
        }

    }
}
