/*
 * Backs the advisor's attendance editor. The sections load once, when sections is first observed.
 * setDate and selectedSectionIndex hold the user's picks, and getStudents loads pages of students
 * into an in-memory list that the screen reads through getStudent and getItemsCount. The status
 * buttons go through changeStatus, which sends one student's new status for the held date and
 * section, updates that student in the list on success, and posts the row's position to
 * statusChangedLiveData. Every request runs on the IO dispatcher and emits Loading(true), its
 * result and then Loading(false), so setDate has to come before loading students or changing a
 * status.
 */
package com.dratelin.attendance.advisor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attendance.AbsenceSection
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attendance.AttendanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The advisor picks a date and a section (position 0 of the dropdown is all sections) and changes
 * the day's status of its students.
 */
class EditAttendanceViewModel(
    private val attendanceRepository: AttendanceRepository
) : BaseViewModel() {

    /**
     * Carries the list position of a student whose status request has ended, so the screen can
     * rebind that one row.
     */
    private val _statusChangedLiveData = MutableLiveData<Int>()
    val statusChangedLiveData: LiveData<Int> = _statusChangedLiveData

    private val sectionList = mutableListOf<AbsenceSection>()
    private val students = mutableListOf<User>()
    private var date: String? = null

    /** Position picked in the sections dropdown, where 0 is all sections; -1 until one is picked. */
    var selectedSectionIndex: Int = -1

    /**
     * Set by getStudents before its request, so it holds the page that was asked for even when
     * that request fails.
     */
    var currentPage: Int = 1
        private set

    /**
     * Loads once, when first observed; the held list is replaced, and orEmpty turns a missing
     * payload into an empty list.
     */
    val sections: LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = load { attendanceRepository.getSections() }
        sectionList.clear()
        sectionList.addAll(resource.element<BaseWrapper<List<AbsenceSection>>>()?.data.orEmpty())
        emit(resource)
        emit(Resource.Loading(false))
    }

    val sectionTitles: List<String> get() = sectionList.map { it.title.orEmpty() }

    /** The picked section's id, or the ids of all sections separated by commas. */
    val selectedSectionId: String? get() = sectionId(selectedSectionIndex)

    /**
     * With sections A and B: index 0 gives "idA,idB", index 2 gives B's id, and index 3 gives null
     * because there is no third section. A null id becomes an empty string inside the joined list.
     */
    private fun sectionId(index: Int) = when (index) {
        -1 -> null
        0 -> sectionList.joinToString(",") { it.id.orEmpty() }
        else -> sectionList.getOrNull(index - 1)?.id
    }

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based and is shifted by one, so month 0 and day 5 end the string in
        // "-01-05". Locale.US keeps the digits ASCII.
        date = String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth)
    }

    /**
     * Page 1 replaces the held students and any later page appends to them. The date is sent as it
     * stands, which is null if setDate was never called.
     */
    fun getStudents(sectionIndex: Int, page: Int = 1): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        currentPage = page
        emit(Resource.Loading(true))
        val resource = load {
            attendanceRepository.getStudents(sectionId(sectionIndex), null, null, null, date, page)
        }
        // The list is changed on the main thread, and this finishes before the result is emitted,
        // so observers already see the new rows.
        withContext(Dispatchers.Main) {
            if (page == 1) {
                students.clear()
            }
            students.addAll(resource.element<BaseWrapper<List<User>>>()?.data.orEmpty())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * A position out of range gives null instead of throwing.
     */
    fun getStudent(position: Int): User? = students.getOrNull(position)

    fun getItemsCount(): Int = students.size

    /** Marks the student as left with permission, once the attachment sheet has saved it. */
    fun updateStudentStatus(studentId: String) {
        // Every held row with that student id is updated, but nothing is posted, so the screen has
        // to rebind the rows itself.
        students.filter { it.studentId == studentId }
            .forEach { it.absenceStatus = AbsenceStatus.LEFT_WITH_PERMISSION }
    }

    fun onPresentSelected(position: Int) = changeStatus(position, AbsenceStatus.PRESENT)

    fun onAbsentSelected(position: Int) = changeStatus(position, AbsenceStatus.ABSENT)

    fun onLateSelected(position: Int) = changeStatus(position, AbsenceStatus.LATE)

    fun onExcusedSelected(position: Int) = changeStatus(position, AbsenceStatus.EXCUSED)

    private fun changeStatus(position: Int, status: AbsenceStatus): LiveData<Resource<*>> =
        liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            // If the position is no longer in the list, student is null and the request goes out
            // with an empty student_user_id.
            val student = students.getOrNull(position)
            val resource = try {
                // The status is sent both as the first absences entry and as type. section_id is
                // the picked section, or all section ids joined with commas when position 0 is
                // picked.
                val wrapper = attendanceRepository.changeStatusForStudent(
                    mapOf(
                        "absences[0][type]" to status.value,
                        "type" to status.value,
                        "date" to date.orEmpty(),
                        "student_user_id" to student?.studentId.orEmpty(),
                        "section_id" to selectedSectionId.orEmpty()
                    )
                )
                // Only success == true counts; a null success is treated as a business error
                // carrying the server's message and code.
                if (wrapper.success == true) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // The held student changes only after the server accepts the status, so a failure
            // leaves the old status in the row.
            if (resource.isSuccess()) {
                student?.absenceStatus = status
            }
            // The row is bound again either way, so it shows the status the server holds.
            _statusChangedLiveData.postValue(position)
            emit(resource)
            emit(Resource.Loading(false))
        }

    /**
     * Returns Success when success is true or the message is one of EMPTY_MESSAGES, so an empty
     * list is not shown as an error. Any other answer becomes a business error, and a thrown
     * exception is mapped through getRequestException.
     */
    private suspend fun <T> load(call: suspend () -> BaseWrapper<T>): Resource<*> = try {
        val wrapper = call()
        if (wrapper.success == true || wrapper.message in EMPTY_MESSAGES) {
            Resource.Success(wrapper)
        } else {
            Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        }
    } catch (exception: Exception) {
        Resource.Error(exception.getRequestException())
    }

    private companion object {
        /** Messages of an empty list, which is no error. */
        val EMPTY_MESSAGES = arrayOf("No Results", "Not found", "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f")
    }
}
