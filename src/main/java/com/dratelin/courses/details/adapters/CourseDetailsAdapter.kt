/*
 * The base class for course-details adapters, which holds the type string that subclasses filter
 * by.
 */
package com.dratelin.courses.details.adapters

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseViewHolder

abstract class CourseDetailsAdapter<V : BaseViewHolder>(
    protected val type: String
) : BaseAdapter<V>()
