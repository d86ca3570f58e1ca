package com.dratelin.calendar.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.calendar.CalendarRepository
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.toDate
import com.dratelin.data.toString

/**
 * View model for [AddEventFragment].
 *
 * @property lecturesRepository the repository used to load the lectures.
 * @property calendarRepository the repository that will be used by the view model.
 * @property addEventFragmentArgs the event received so we know if we need to update or add.
 *
 * @see BaseViewModel
 */
class AddEventViewModel(
    private val lecturesRepository: LecturesRepository,
    private val calendarRepository: CalendarRepository,
    private val addEventFragmentArgs: AddEventFragmentArgs
) : BaseViewModel() {

    /**
     * The lectures returned by the last call to [getLectures].
     */
    var lectures: Array<Lecture>? = null

    /**
     * The selected lessons by the user.
     */
    private var selectedLectures: Array<Selectable>? = null

    /**
     * The selected users by the user.
     */
    private var selectedUsers: Array<Selectable>? = null

    /**
     * This method will be used to fetch the lessons.
     *
     * @return a resource to know if the fetching succeeded or not.
     */
    @JvmName("getLecturesLiveData")
    fun getLectures(): LiveData<Resource<*>> = liveData {
        emit(Resource.Loading(true))

        // Any exception from the repository call becomes an error resource, so the loading state
        // below is always turned off even when the request throws.
        val resource: Resource<*> = try {
            // The lecture call succeeds when `success` is true or when its message is one of the
            // three listed strings; any other failure becomes a business error carrying the server
            // message and code.
            val wrapper = lecturesRepository.getLectures()
            // Empty results are not treated as errors
            if (wrapper.success != true &&
                wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                // Only reached when `success` is not true and the message matches none of the
                // three listed strings.
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            getRequestException(e).run {
                return@run Resource.Error(this)
            }
        }

        // Only a success carries a wrapper, so after a failed or error response `data` is null and
        // `lectures` is reset to null rather than keeping the result of an earlier call.
        val data = resource.element<BaseWrapper<List<Lecture>>>()?.data
        lectures = data?.toTypedArray()

        // The result is emitted before loading is turned off, so observers see the outcome while
        // the loading flag is still true.
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * This method will be called when the user clicks the save button.
     *
     * It may run [startAddingEvent] or [startEditingEvent] based on the [AddEventFragmentArgs].
     *
     * @param title the event wanted [String] title.
     * @param startingDate the event wanted [String] starting date.
     * @param startingTime the event wanted [String] starting time
     * @param endingDate the event wanted [String] ending date.
     * @param endingTime the event wanted [String] ending time
     * @param description the event wanted [String] description.
     * @param allDay the event wanted [String] value of whether it lasts all day.
     * @param toAll the event wanted [String] value of whether it is sent to all, used when adding.
     *
     * @return a resource to know if the saving succeeded or not.
     */
    fun onSaveClicked(
        title: String?,
        startingDate: String?,
        startingTime: String?,
        endingDate: String?,
        endingTime: String?,
        description: String?,
        allDay: String?,
        toAll: String?
    ): LiveData<Resource<*>> = liveData {
        emit(Resource.Loading(true))

        // An event in the fragment arguments means edit mode; without one a new event is added.
        // Only the add path sends the selected lectures and users, and whether the event is for all.
        val resource = if (addEventFragmentArgs.event != null) {
            // `event` is read twice, and the `!!` relies on the null check just above.
            startEditingEvent(
                title,
                addEventFragmentArgs.event!!.id,
                startingDate,
                startingTime,
                endingDate,
                endingTime,
                allDay,
                description
            )
        } else {
            startAddingEvent(
                title,
                startingDate,
                startingTime,
                endingDate,
                endingTime,
                allDay,
                description,
                toAll
            )
        }

        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * This method will be called to add the event using the calendar repository.
     *
     * @param title the event wanted [String] title.
     * @param startingDate the event wanted [String] starting date.
     * @param startingTime the event wanted [String] starting time
     * @param endingDate the event wanted [String] ending date.
     * @param endingTime the event wanted [String] ending time
     * @param description the event wanted [String] description.
     * @param allDay the event wanted [String] value of whether it lasts all day.
     * @param toAll the event wanted [String] value of whether it is sent to all.
     *
     * @return a resource to know if adding the event succeeded or not.
     */
    private suspend fun startAddingEvent(
        title: String?,
        startingDate: String?,
        startingTime: String?,
        endingDate: String?,
        endingTime: String?,
        allDay: String?,
        description: String?,
        toAll: String?
    ): Resource<*> = try {
        // Times arrive in 12-hour form and are sent in 24-hour form after the date, so a date
        // "2020-05-01" with "02:30 PM" becomes "2020-05-01 14:30". A null date is written as
        // "null".
        val fullStartingDate = "$startingDate ${startingTime.toDate("hh:mm a").toString("HH:mm")}"
        val fullEndingDate = "$endingDate ${endingTime.toDate("hh:mm a").toString("HH:mm")}"
        // Only selectables marked `selected` are sent, as their ids. When nothing was ever set,
        // null is passed instead of an empty list.
        val wrapper = calendarRepository.teacherAddEvent(
            title.orEmpty(),
            fullStartingDate,
            fullEndingDate,
            allDay.orEmpty(),
            description.orEmpty(),
            selectedLectures?.filter { it.selected }?.mapNotNull { it.id },
            selectedUsers?.filter { it.selected }?.mapNotNull { it.id },
            toAll.orEmpty()
        )
        // For adding, only the "No Results" message counts as success besides `success` being
        // true.
        if (wrapper.success != true && wrapper.message != "No Results") {
            Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } else {
            Resource.Success(wrapper)
        }
    } catch (e: Exception) {
        // Errors while parsing the times are caught here as well, so a bad time string gives an
        // error resource instead of a crash.
        Resource.Error(getRequestException(e))
    }

    /**
     * This method will be called to edit the event using the calendar repository.
     *
     * @param title the event wanted [String] title.
     * @param eventId the [String] id of the event.
     * @param startingDate the event wanted [String] starting date.
     * @param startingTime the event wanted [String] starting time
     * @param endingDate the event wanted [String] ending date.
     * @param endingTime the event wanted [String] ending time
     * @param description the event wanted [String] description.
     * @param allDay the event wanted [String] value of whether it lasts all day.
     *
     * @return a resource to know if editing the event succeeded or not.
     */
    private suspend fun startEditingEvent(
        title: String?,
        eventId: String?,
        startingDate: String?,
        startingTime: String?,
        endingDate: String?,
        endingTime: String?,
        allDay: String?,
        description: String?
    ): Resource<*> = try {
        // Uses the same 12-hour to 24-hour conversion as adding, so both paths send dates in one
        // format.
        val fullStartingDate = "$startingDate ${startingTime.toDate("hh:mm a").toString("HH:mm")}"
        val fullEndingDate = "$endingDate ${endingTime.toDate("hh:mm a").toString("HH:mm")}"
        val wrapper = calendarRepository.teacherEditEvent(
            title.orEmpty(),
            eventId.orEmpty(),
            fullStartingDate,
            fullEndingDate,
            allDay.orEmpty(),
            description.orEmpty()
        )
        // Same success rule as adding: `success` true or the message "No Results".
        if (wrapper.success != true && wrapper.message != "No Results") {
            Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } else {
            Resource.Success(wrapper)
        }
    } catch (e: Exception) {
        Resource.Error(getRequestException(e))
    }

    /**
     * This method will be used to change the value of [selectedLectures].
     *
     * @param lectures the selected lectures passed by the view.
     */
    fun setSelectedLectures(lectures: Array<Selectable>?) {
        // The array is kept as passed, and its `selected` flags are read only when the event is
        // saved.
        this.selectedLectures = lectures
    }

    /**
     * This method will be used to change the value of [selectedUsers].
     *
     * @param users the selected users passed by the view.
     */
    fun setSelectedUsers(users: Array<Selectable>?) {
        this.selectedUsers = users
    }
}
