/*
 * Maps a chart axis value to a localized day name by using it as an index into the Days entries.
 */
package com.dratelin.core.utils.android

import android.content.Context

import com.github.mikephil.charting.formatter.ValueFormatter

class ChartDayFormatter(val context: Context) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // The float is truncated to an index, so 2.9 reads entry 2, and a value outside the
        // entries throws.
        return context.getString(Days.values()[value.toInt()].label)
    }
}
