/*
 * Shows a holo time picker whose minute wheel steps by 15, and reports the result through its own
 * listener, since super gets null. The wheel holds an index from 0 to 3 rather than minutes: the
 * constructor divides the start minute by 15, and onClick multiplies it back. If the internal ids
 * can't be read, the dialog switches to raw minutes and skips this scaling.
 */
package com.dratelin.core.custom.views

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker

/**
 * A custom time picker.
 *
 * @param context the context.
 * @param mTimeSetListener the on time set listener.
 * @param hourOfDay the hour of day.
 * @param minute the minute.
 * @param is24HourView is 24 hour view.
 */
class RangeTimePickerDialog(context: Context,
                            private val mTimeSetListener: TimePickerDialog.OnTimeSetListener?,
                            hourOfDay: Int, minute: Int, is24HourView: Boolean
) : TimePickerDialog(context, THEME_HOLO_LIGHT, null, hourOfDay, minute / TIME_PICKER_INTERVAL, is24HourView) {
    private var mTimePicker: TimePicker? = null
    private var mRawMinutes = false
    override fun updateTime(hourOfDay: Int, minuteOfHour: Int) {
        mTimePicker!!.currentHour = hourOfDay
        // Uses the picker found in onAttachedToWindow, so it must not be called before the dialog
        // is attached.
        mTimePicker!!.currentMinute = if (mRawMinutes) minuteOfHour else minuteOfHour / TIME_PICKER_INTERVAL
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            BUTTON_NEGATIVE -> cancel()
            BUTTON_POSITIVE -> mTimeSetListener?.onTimeSet(
                mTimePicker,
                mTimePicker!!.currentHour,
                if (mRawMinutes) mTimePicker!!.currentMinute else mTimePicker!!.currentMinute * TIME_PICKER_INTERVAL)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            val classForId = Class.forName("com.android.internal.R\$id")
            val timePickerField = classForId.getField("timePicker")
            mTimePicker = findViewById(timePickerField.getInt(null))
            val field = classForId.getField("minute")
            val minuteSpinner = mTimePicker!!.findViewById<NumberPicker>(field.getInt(null))
            // The range is narrowed before displayedValues is set because NumberPicker rejects a
            // labels array shorter than its range; the 4 labels fit 0..3.
            minuteSpinner.minValue = 0
            minuteSpinner.maxValue = 3
            val displayedValues: MutableList<String> = ArrayList()
            for (i in 0..59 step TIME_PICKER_INTERVAL) {
                displayedValues.add(String.format("%02d", i))
            }
            minuteSpinner.displayedValues = displayedValues.toTypedArray()
        } catch (e: Exception) {
            e.printStackTrace()
            // The flag makes this conversion happen only once; the index passed to super, e.g. 2,
            // becomes minute 30 on the plain wheel.
            if (!mRawMinutes) {
                mRawMinutes = true
                if (mTimePicker == null) mTimePicker = findTimePicker(window?.decorView)
                mTimePicker?.let { it.currentMinute = it.currentMinute * TIME_PICKER_INTERVAL }
            }
        }
    }

    private fun findTimePicker(view: View?): TimePicker? {
        if (view is TimePicker) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findTimePicker(view.getChildAt(i))?.let { return it }
        return null
    }

    companion object {
        private const val TIME_PICKER_INTERVAL = 15
    }
}
