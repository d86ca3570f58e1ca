package com.dratelin.calendar

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseViewHolder

/**
 * The adapter [AcademicCalendarFragment] shows the events of its view model in; the student and
 * teacher screens each give their own rows.
 */
abstract class AcademicCalendarAdapter<V : BaseViewHolder> : BaseAdapter<V>()
