/*
 * Shows a month calendar with a dot on each day that has an event, and a list of events for the
 * selected day. Setting a month, either when the fragment opens or when the user pages the
 * calendar, turns it into a first-to-last-day date range and observes the view model's events for
 * that range. Each result is routed by type: a loading result toggles the progress bar, a success
 * result rebuilds the list and the dots, and an error result shows a toast. Subclasses supply the
 * view model, the adapter and the adapter listeners.
 */
package com.dratelin.calendar

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getDp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import java.util.Calendar
import java.util.Locale

@Screen("Academic Calendar")
abstract class AcademicCalendarFragment : BaseFragment(), AcademicCalender {

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var calendarView: MaterialCalendarView? = null
    private var addFabButton: FloatingActionButton? = null
    /**
     * Mirrors the calendar's selection. It is not cleared in onDestroyView, so initListeners can
     * restore it when the view is created again.
     */
    private var selectedDay: CalendarDay? = null

    override val layoutId = R.layout.fragment_academic_calendar

    abstract val calenderViewModel: AcademicCalendarViewModel
    abstract val calenderAdapter: AcademicCalendarAdapter<*>

    /**
     * Called after every adapter attach in initAdapter, so it runs again on each selection change
     * and each successful load.
     */
    abstract fun handleAdapterListeners()

    private companion object {
        private val DOT_SPAN_RADIUS = getDp(3)
    }

    /**
     * findViews must run first, because the listeners and the month-name formatter reach the views
     * through the fields it sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        initCalendarCustomMonthsName()
    }

    /**
     * Find all fragment views by its id.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_academic_calendar)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_academic_calendar)
        calendarView = view?.findViewById(R.id.calendar_view_academic_calendar)
        addFabButton = view?.findViewById(R.id.floating_action_button_fragment_calender_add)
    }

    private fun initCalendarCustomMonthsName() {
        calendarView?.setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months_name)))
    }

    /**
     * Initialize all fragment listeners
     */
    private fun initListeners() {
        calendarView?.setOnMonthChangedListener(object : OnMonthChangedListener {
            override fun onMonthChanged(
                widget: MaterialCalendarView?,
                date: CalendarDay
            ) {
                // The instance starts at the current moment, and only year, month and day are
                // overwritten before getEvents reads the range.
                val calendar = Calendar.getInstance()
                // CalendarDay months run 0-11 like Calendar.MONTH, so March arrives as 2 and is
                // stored as 2.
                calendar.set(Calendar.MONTH, date.month)
                calendar.set(Calendar.YEAR, date.year)
                calendar.set(Calendar.DAY_OF_MONTH, date.day)
                getEvents(calendar)
            }
        })
        calendarView?.setOnDateChangedListener(object : OnDateSelectedListener {
            override fun onDateSelected(
                widget: MaterialCalendarView,
                date: CalendarDay,
                selected: Boolean
            ) {
                // Tapping the already selected day clears the selection in both the widget and the
                // field, and passes null to the view model.
                if (selectedDay == date) {
                    calendarView?.selectedDate = null
                    selectedDay = null
                    updateEvents(selectedDay)
                } else {
                    selectedDay = date
                    updateEvents(selectedDay)
                }
            }
        })

        selectedDay?.also {
            calendarView?.selectedDate = it
        } ?: run {
            calendarView?.selectedDate = CalendarDay.today()
        }

        selectedDay = calendarView?.selectedDate
        val calendar = Calendar.getInstance()
        // The load asks for the month the calendar shows.
        calendarView?.currentDate?.copyTo(calendar)
        getEvents(calendar)
    }

    private fun updateEvents(day: CalendarDay?) {
        calenderViewModel.updateEvents(day)
        initAdapter()
    }

    private fun getEvents(calendar: Calendar) {
        // The bounds come from the calendar's own month length, so they follow leap years. For
        // month index 1 in a leap year, month becomes 2, minDay 1 and maxDay 29, which gives
        // year-02-01 and year-02-29.
        val minDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val startDate = "$year-${"%02d".format(Locale.US, month)}-${"%02d".format(
            Locale.US,
            minDay
        )}"
        val endDate = "$year-${"%02d".format(Locale.US, month)}-${"%02d".format(
            Locale.US,
            maxDay
        )}"
        // Each call adds a new observer tied to the fragment, and every Resource it emits goes to
        // handleResource.
        calenderViewModel.getUserEvents(startDate, endDate).observe(this, Observer {
            handleResource(it)
        })
    }

    /**
     * Handle resource based on its type, or delegate it to other method.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleResource(resource: Resource<*>) {
        // The success payload is cast without a check. Its contents are not read;
        // handleSuccessResource takes events from the view model instead.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<List<AcademicCalendarEvent>>>)
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Handle what to be shown when resource status is loading.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // The show flag swaps which of the progress bar and the list is visible, so exactly one of
        // them shows.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleSuccessResource(success: Resource.Success<BaseWrapper<List<AcademicCalendarEvent>>>) {
        // The keys are not zero-padded. An event with month 3 and day 7 gives "Y-3-7", and
        // shouldDecorate builds the same key from CalendarDay month 2, day 7. A null field becomes
        // the text "null" inside the key.
        val eventList = calenderViewModel.getEvents()
        // Keys join year, month and day with a "-" separator, and must match the form
        // built in shouldDecorate; both use 1-based months (CalendarDay's are 0-based).
        val days = eventList?.map {
            "${it?.startDateYear}-${it?.startDateMonth}-${it?.startDateDay}"
        }?.toHashSet()
        // The list is refreshed for the current selection before the dots are redrawn.
        updateEvents(selectedDay)
        updateCalendarView(days)
    }

    /**
     * The same adapter is reassigned on every update, and handleAdapterListeners then runs again.
     */
    private fun initAdapter() {
        recyclerView?.adapter = calenderAdapter
        handleAdapterListeners()
    }

    private fun updateCalendarView(days: HashSet<String>?) {
        calendarView?.addDecorator(object : DayViewDecorator {
            // When the set is null, no day gets a dot.
            override fun shouldDecorate(day: CalendarDay?) =
                days?.contains("${day?.year}-${day?.month?.plus(1)}-${day?.day}") ?: false

            // The dot colour is looked up on each decorate call through requireContext.
            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(
                    DotSpan(
                        DOT_SPAN_RADIUS,
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                )
            }
        })
    }

    /**
     * Handle what to be shown when resource status is error.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        val message = resource.error.message
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The steps run in this order: listeners are rebound and the month is requested again, the
     * list is updated for the widget's current selection, and then existing dots are removed.
     */
    override fun refreshAcademicCalender() {
        initListeners()
        updateEvents(calendarView?.selectedDate)
        calendarView?.removeDecorators()
    }

    /**
     * Release view references.
     */
    override fun onDestroyView() {
        // Only the three view references are cleared. addFabButton and selectedDay keep their
        // values.
        progressBar = null
        recyclerView = null
        calendarView = null
        super.onDestroyView()
    }
}
