package com.dratelin.attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attendance.Absences
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attendance.AttendanceRepository
import kotlinx.coroutines.Dispatchers

class AttendanceViewModel(private val attendanceRepository: AttendanceRepository) : BaseViewModel() {

    /**
     * To keep in track selected filter value
     */
    var selectedFilter: Filterable? = null

    private var text: CharSequence? = null

    private var filterKey: String? = null

    /**
     * This property to keep track of the list/grid attendances
     */
    private val attendanceList = ArrayList<Absences>()

    /**
     * This method loads the first page of absences based on the selected filter
     */
    fun getAbsencesListByFilter(filter: Filterable?): LiveData<Resource<*>>? {
        // Re-selecting the current filter returns null, so the caller can skip a reload that would
        // give the same page.
        if (filter == selectedFilter) {
            return null
        }

        selectedFilter = filter
        // A filter change always restarts from page 1 with the last search key, without the full
        // loading indicator.
        return getAbsencesList(filterKey, 1, filter?.filterId ?: DEFAULT_FILTER_VALUE, false)
    }

    /**
     * This method loads the list of absences for the given filter key and page
     */
    fun getAbsencesList(filterKey: String?, pageNumber: Int): LiveData<Resource<*>> {
        // Remembered so a later filter change repeats the same search.
        this.filterKey = filterKey
        return getAbsencesList(
                filterKey,
                pageNumber,
                selectedFilter?.filterId ?: DEFAULT_FILTER_VALUE,
                pageNumber == 1
        )
    }

    private fun getAbsencesList(
        text: String?,
        page: Int,
        excusedFilter: String?,
        showLoading: Boolean
    ) = liveData<Resource<*>> {
        // Only the first page shows the full loading state; later pages load in the background.
        if (showLoading) {
            emit(Resource.Loading(true))
        }
        val resource: Resource<*> = try {
            val wrapper: BaseWrapper<*> = attendanceRepository.getAbsences(text, page, excusedFilter)
            // An empty result comes back as unsuccessful; it is still shown as a success
            if (wrapper.success != true
                    && wrapper.message != "No Results"
                    && wrapper.message != "Not found"
                    && wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        // Page 1 replaces the list; any other page appends to it, so pages must be requested in
        // order.
        if (page == 1) {
            attendanceList.clear()
        }
        // An error carries no wrapper, so nothing is appended; a null data list adds nothing
        // either.
        attendanceList += (resource.element<BaseWrapper<*>>()?.data as List<Absences>?) ?: ArrayList()
        emit(resource)
        // Sent after every result, even when loading was never shown, so any indicator is always
        // turned off.
        emit(Resource.Loading(false))
    }

    /**
     * Find attendance based on position
     *
     * @param position index of attendance
     * @return attendance at that position
     */
    fun getAttendance(position: Int) = attendanceList[position]

    /**
     * @return size of attendances
     */
    fun getAttendancesCount() = attendanceList.size

    companion object {
        /**
         * Default filter value
         */
        const val DEFAULT_FILTER_VALUE: String = "2"
    }
}
