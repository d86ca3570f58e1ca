/*
 * Labels chart values as whole numbers and leaves zero blank, so empty entries show no text.
 */
package com.dratelin.core.utils.android

import com.github.mikephil.charting.formatter.ValueFormatter

class OnlineNowValueFormatter : ValueFormatter() {

    companion object {
        private const val NUMBER_ZERO = 0F
    }

    override fun getFormattedValue(value: Float): String {
        if (value == NUMBER_ZERO) {
            return ""
        }
        // Truncates toward zero, so 3.7 shows as 3.
        return value.toInt().toString()
    }
}
