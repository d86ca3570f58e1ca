/*
 * Lets callers make a calendar screen load its events again.
 */
package com.dratelin.calendar

/**
 * A screen that shows the academic calendar and can load it again, e.g. after an event was removed.
 */
interface AcademicCalender {

    fun refreshAcademicCalender()
}
