package com.dratelin.calendar.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.calendar.CalendarRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This view model extends [AcademicCalendarViewModel] to add more logic
 * and to be customized for the teacher context
 */
class AcademicCalenderTeacherViewModel(
    private val calendarRepository: CalendarRepository,
    prefs: Prefs
) : AcademicCalendarViewModel(prefs) {

    /**
     * Exposed as read only LiveData so only this view model can post removals and errors.
     */
    val notifyItemRemovedLiveData: LiveData<Int> get() = _notifyItemRemovedLiveData
    val notifyItemRemoveErrorLiveData: LiveData<String> get() = _notifyItemRemoveErrorLiveData

    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    private val _notifyItemRemoveErrorLiveData = MutableLiveData<String>()

    /**
     * @see [AcademicCalendarViewModel.getEvents]
     */
    override suspend fun getEvents(
        start: String,
        end: String
    ): BaseWrapper<List<AcademicCalendarEvent>> {
        return calendarRepository.getUserEvents(
            start = start,
            end = end
        )
    }

    /**
     * @see [AcademicCalendarViewModel.deleteEvent]
     */
    override fun deleteEvent(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Looked up by position inside the coroutine, so the list at that moment decides which
            // event is deleted.
            val event = getEvent(position)
            // Marked before the request and cleared again only on failure.
            event?.deleting = true
            val result = try {
                val response = calendarRepository.teacherDeleteEvent(eventId = event?.id)
                // A "No Results" message also counts as success, so the item is removed locally
                // even if the server did not report success.
                if (response.success == true || response.message == "No Results") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            message = response.message,
                            code = response.code
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception, including network failures, becomes an error result rather than
                // ending the coroutine.
                Resource.Error(e.getRequestException())
            }
            if (result.isSuccess()) {
                // The event is found again by identity, as another delete may have shifted it from
                // the position it was confirmed at. The list changes and the removal is reported on
                // the main thread, so each removal reaches the observer with its own position.
                withContext(Dispatchers.Main) {
                    val currentPosition = (0 until eventsCount).firstOrNull { getEvent(it) === event }
                    if (currentPosition != null) {
                        deleteItem(currentPosition)
                        _notifyItemRemovedLiveData.value = currentPosition
                    }
                }
            }
            else {
                // Only Success and Error are ever built above, so the cast holds on this branch.
                _notifyItemRemoveErrorLiveData.postValue((result as Resource.Error).error.message)
                event?.deleting = false
            }
        }
    }
}
