package com.dratelin.discussionrooms

import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.adapter.BaseViewHolder

/**
 * Base paging adapter of the discussion rooms lists.
 *
 * @param V the view holder of a room row.
 */
abstract class DiscussionsAdapter<V : BaseViewHolder> : BasePagingAdapter<V>()
