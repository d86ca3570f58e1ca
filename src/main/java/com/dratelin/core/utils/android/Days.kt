/*
 * Maps each weekday to its short-name string resource. The ordinal is the chart index: SUNDAY is 0
 * and SATURDAY 6, so reordering the constants shifts every index.
 */
package com.dratelin.core.utils.android

import androidx.annotation.StringRes

import com.dratelin.core.R

/**
 * The days of the week in the order the charts index them, from 0 for Sunday.
 *
 * @property label the day's short name.
 */
enum class Days(@StringRes val label: Int) {
    SUNDAY(R.string.day_sunday),
    MONDAY(R.string.day_monday),
    TUESDAY(R.string.day_tuesday),
    WEDNESDAY(R.string.day_wednesday),
    THURSDAY(R.string.day_thursday),
    FRIDAY(R.string.day_friday),
    SATURDAY(R.string.day_saturday)
}
