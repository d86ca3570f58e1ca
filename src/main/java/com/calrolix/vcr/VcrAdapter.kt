/*
 * Paging adapter base type that VcrFragment requires for its vcrAdapter.
 */
package com.calrolix.vcr

import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.adapter.BaseViewHolder

abstract class VcrAdapter<V : BaseViewHolder> : BasePagingAdapter<V>()
