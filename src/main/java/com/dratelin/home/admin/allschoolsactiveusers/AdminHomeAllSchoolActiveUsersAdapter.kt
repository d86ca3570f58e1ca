/*
 * Lists active users across all schools without keeping its own list: the count and each row's
 * item are read from AdminHomeViewModel whenever the RecyclerView asks. Each row is a data-bound
 * layout.
 */
package com.dratelin.home.admin.allschoolsactiveusers

import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.databinding.RowAllSchoolActiveUserBinding

internal class AdminHomeAllSchoolActiveUsersAdapter(
	private val viewModel: AdminHomeViewModel
) : BaseAdapter<AdminHomeAllSchoolActiveUsersAdapter.ViewHolder>() {

	override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		// inflater is force-unwrapped, so BaseAdapter must have set it before any view holder is
		// created.
		val binding = RowAllSchoolActiveUserBinding.inflate(inflater!!, parent, false)
		return ViewHolder(binding)
	}

	/**
	 * The count is read at call time, so it follows whatever the view model last loaded.
	 */
	override fun getItemsCount(): Int = viewModel.getAllSchoolsActiveUsersCount()

	internal inner class ViewHolder(binding: RowAllSchoolActiveUserBinding) :
		BaseBindingViewHolder(binding) {
		private val imageViewContentStatisticIcon: ImageView? = itemView
			.findViewById(R.id.image_view_row_content_statistic_icon)
		private val cardViewContentStatistic: CardView? = itemView
			.findViewById(R.id.card_view_row_content_statistic)

		override fun bind(position: Int) {
			(viewDataBinding as RowAllSchoolActiveUserBinding).topScoresSchoolGroup = viewModel.getAllSchoolActiveUser(position)
			viewDataBinding?.executePendingBindings()
		}
	}
}
