package com.calrolix.behaviours

import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.adapter.BaseViewHolder

/**
 * Abstract base adapter for the behaviours list, generic over view holder type.
 */
abstract  class BehavioursAdapter<V: BaseViewHolder>: BasePagingAdapter<V>()
