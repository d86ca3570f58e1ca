/*
 * Backs the teacher's attendance screen as a chain of picks. The courses load first, or the given
 * course's sections load directly through sections; then come onCourseSelected, onSectionSelected,
 * setDate and onTimeSlotSelected, each storing its pick in a field that later requests read.
 * courseList, sectionList, timeSlots and students are replaced by each load and read by the screen
 * through the title lists, itemsCount and getStudent. The status buttons and takeAttendanceByFace
 * send changes for the held section, time slot and date. Each request runs on the IO dispatcher
 * and emits Loading(true), its result and then Loading(false), and load and change turn server
 * wrappers and exceptions into Resource values.
 */
package com.dratelin.attendance.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attendance.AbsenceSection
import com.dratelin.data.models.attendance.AttendanceTimeSlot
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attendance.AttendanceRepository
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.Locale

/**
 * The teacher picks a course (unless [course] is given), one of its sections, a date and a time
 * slot, then marks each student of that slot. A section without time slots offers all the school's
 * time slots; picking one adds it to the section.
 */
class TakeAttendanceViewModel(
    private val attendanceRepository: AttendanceRepository,
    private val course: Course?
) : BaseViewModel() {

    /**
     * Fires when the picked section came back without time slots, so timeSlots now holds the
     * school's slots to choose one to add.
     */
    private val _noTimeSlotsLiveData = MutableLiveData<Unit>()
    val noTimeSlotsLiveData: LiveData<Unit> = _noTimeSlotsLiveData

    /**
     * Fires after a picked school slot was added to the section and the section's own slots were
     * loaded again.
     */
    private val _newTimeSlotsLiveData = MutableLiveData<Unit>()
    val newTimeSlotsLiveData: LiveData<Unit> = _newTimeSlotsLiveData

    private val _statusChangedLiveData = MutableLiveData<Int>()
    val statusChangedLiveData: LiveData<Int> = _statusChangedLiveData

    /**
     * Carries the server's message after a successful status change.
     */
    private val _statusResponseLiveData = MutableLiveData<String>()
    val statusResponseLiveData: LiveData<String> = _statusResponseLiveData

    private val courseList = mutableListOf<Course>()
    private val sectionList = mutableListOf<AbsenceSection>()
    private val timeSlots = mutableListOf<AttendanceTimeSlot>()
    private val students = mutableListOf<User>()

    /**
     * Starts as the given course, so with a course the course pick can be skipped and loadSections
     * uses it directly.
     */
    private var selectedCourse: Course? = course
    private var selectedSection: AbsenceSection? = null
    private var selectedTimeSlot: AttendanceTimeSlot? = null
    private var date: String? = null

    /** True while [timeSlots] holds the school's time slots to add to a section that has none. */
    private var addingTimeSlot = false

    /**
     * Stored by setTimeSlotPosition for the screen to read back; the requests here use
     * selectedTimeSlot instead.
     */
    var timeSlotPosition: Int? = null
        private set

    var currentPage: Int = 1
        private set

    /**
     * Loads when first observed; orEmpty leaves courseList empty when the payload is missing.
     */
    val courses: LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = load { attendanceRepository.getCourses() }
        courseList.clear()
        courseList.addAll(resource.element<BaseWrapper<List<Course>>>()?.data.orEmpty())
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Lazy, so the given course's sections are requested only when the screen reads this property;
     * a null course sends a null course id.
     */
    val sections: LiveData<Resource<*>> by lazy { loadSections(course) }

    val coursesTitles: List<String> get() = courseList.map { it.courseTitle.orEmpty() }
    val sectionTitles: List<String> get() = sectionList.map { it.title.orEmpty() }
    val timeSlotTitles: List<String> get() = timeSlots.map { it.title.orEmpty() }
    val itemsCount: Int get() = students.size
    val courseName: String? get() = selectedCourse?.courseTitle

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        date = String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth)
    }

    fun setTimeSlotPosition(position: Int) {
        timeSlotPosition = position
    }

    fun getStudent(position: Int): User? = students.getOrNull(position)

    fun onCourseSelected(position: Int): LiveData<Resource<*>> {
        // A position out of range clears the course, and the sections are then requested with a
        // null course id.
        selectedCourse = courseList.getOrNull(position)
        return loadSections(selectedCourse)
    }

    private fun loadSections(course: Course?) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = load { attendanceRepository.getSections(course?.courseId) }
        sectionList.clear()
        sectionList.addAll(resource.element<BaseWrapper<List<AbsenceSection>>>()?.data.orEmpty())
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * The section is stored before its time slots load, so later requests use it even when that
     * load fails.
     */
    fun onSectionSelected(position: Int): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        selectedSection = sectionList.getOrNull(position)
        emit(loadTimeSlots())
        emit(Resource.Loading(false))
    }

    /**
     * Loads the section's time slots; when it has none, the school's time slots are offered
     * instead and [noTimeSlotsLiveData] tells the screen.
     */
    private suspend fun loadTimeSlots(): Resource<*> {
        var resource = load { attendanceRepository.getSectionTimeSlots(selectedSection?.id.orEmpty()) }
        var slots = resource.element<BaseWrapper<List<AttendanceTimeSlot>>>()?.data.orEmpty()
        // Only a successful answer with no slots turns on adding mode; an error keeps
        // addingTimeSlot false and the error is returned.
        addingTimeSlot = resource.isSuccess() && slots.isEmpty()
        if (addingTimeSlot) {
            _noTimeSlotsLiveData.postValue(Unit)
            // When the school's list fails to load, that error is what the caller gets, and
            // addingTimeSlot stays true.
            resource = load { attendanceRepository.getAllTimeSlots() }
            slots = resource.element<BaseWrapper<List<AttendanceTimeSlot>>>()?.data.orEmpty()
        }
        timeSlots.clear()
        timeSlots.addAll(slots)
        return resource
    }

    /**
     * Loads a page of the students of the picked time slot. A time slot picked from the school's
     * list is first added to the section, whose time slots are then loaded again to be picked.
     */
    fun onTimeSlotSelected(position: Int, page: Int): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val timeSlot = timeSlots.getOrNull(position)
        // In adding mode the picked slot is created on the section instead of loading students.
        // The students are cleared and the section's slots are reloaded, which turns adding mode
        // off once the section has slots. The creation result is returned unless that reload
        // failed.
        val resource = if (addingTimeSlot) {
            val created = change {
                attendanceRepository.createNewTimeSlot(selectedSection?.id.orEmpty(), timeSlot?.id.orEmpty())
            }
            if (created.isSuccess()) {
                students.clear()
                val reloaded = loadTimeSlots()
                _newTimeSlotsLiveData.postValue(Unit)
                if (reloaded.isSuccess()) created else reloaded
            } else created
        } else {
            // Only in normal mode is the slot kept as selectedTimeSlot, which the status and face
            // requests send as timeslot_id.
            selectedTimeSlot = timeSlot
            loadStudents(page)
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    private suspend fun loadStudents(page: Int): Resource<*> {
        // Set before the request, so it holds the page that was asked for even when that request
        // fails.
        currentPage = page
        val resource = load {
            // Sends the section id twice, together with the picked course, the time slot, the date
            // and the page.
            attendanceRepository.getStudents(
                selectedSection?.id, selectedCourse?.courseId, selectedSection?.id, selectedTimeSlot?.id, date, page
            )
        }
        // Page 1 replaces the held students and later pages append to them.
        if (page == 1) {
            students.clear()
        }
        students.addAll(resource.element<BaseWrapper<List<User>>>()?.data.orEmpty())
        return resource
    }

    fun onPresentSelected(position: Int) = changeStatus(position, AbsenceStatus.PRESENT)

    fun onAbsentSelected(position: Int) = changeStatus(position, AbsenceStatus.ABSENT)

    fun onLateSelected(position: Int) = changeStatus(position, AbsenceStatus.LATE)

    fun onExcusedSelected(position: Int) = changeStatus(position, AbsenceStatus.EXCUSED)

    private fun changeStatus(position: Int, status: AbsenceStatus): LiveData<Resource<*>> =
        liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            // A stale position gives null, and the request then carries an empty student_user_id.
            val student = students.getOrNull(position)
            val resource = change {
                // The section, time slot and date must already be picked; missing ones are sent as
                // empty strings. The section id fills both section_id and lecture_id.
                attendanceRepository.changeStatusForStudent(
                    mapOf(
                        "absences[0][type]" to status.value,
                        "type" to status.value,
                        "date" to date.orEmpty(),
                        "student_user_id" to student?.id.orEmpty(),
                        "section_id" to selectedSection?.id.orEmpty(),
                        "lecture_id" to selectedSection?.id.orEmpty(),
                        "timeslot_id" to selectedTimeSlot?.id.orEmpty()
                    )
                )
            }
            if (resource.isSuccess()) {
                student?.absenceStatus = status
                // Only a non-null message from the server is posted.
                resource.element<NoContentBaseWrapper>()?.message?.let { _statusResponseLiveData.postValue(it) }
            }
            // The row is bound again either way, so it shows the status the server holds.
            _statusChangedLiveData.postValue(position)
            emit(resource)
            emit(Resource.Loading(false))
        }

    /**
     * Sends the pictures of the class; the server marks the students it recognizes, and the first
     * page of students is loaded again.
     */
    fun takeAttendanceByFace(paths: ArrayList<String>, mimeTypes: ArrayList<String>): LiveData<Resource<*>> =
        liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            // The text fields come first, then one images[i] part per path, using the MIME type at
            // the same index. A missing or unparsable type leaves that part without a content
            // type.
            val resource = change {
                val parts = mutableListOf(
                    MultipartBody.Part.createFormData("date", date.orEmpty()),
                    MultipartBody.Part.createFormData("section_id", selectedSection?.id.orEmpty()),
                    MultipartBody.Part.createFormData("lecture_id", selectedSection?.id.orEmpty()),
                    MultipartBody.Part.createFormData("timeslot_id", selectedTimeSlot?.id.orEmpty())
                )
                paths.forEachIndexed { index, path ->
                    val file = File(path)
                    val body = RequestBody.create(mimeTypes.getOrNull(index)?.toMediaTypeOrNull(), file)
                    parts.add(MultipartBody.Part.createFormData("images[$index]", file.name, body))
                }
                attendanceRepository.takeAttendanceByFace(parts)
            }
            // On success, the first page of students is loaded again and that load's result is
            // emitted in place of the upload's; a failed upload is emitted as it is.
            emit(if (resource.isSuccess()) loadStudents(1) else resource)
            emit(Resource.Loading(false))
        }

    /**
     * Accepts success true or an empty-list message from EMPTY_MESSAGES. Other answers become
     * business errors, and exceptions are mapped through getRequestException.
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

    /**
     * Like load, but for answers without data: only success true counts, and there is no
     * empty-list exception.
     */
    private suspend fun change(call: suspend () -> NoContentBaseWrapper): Resource<*> = try {
        val wrapper = call()
        if (wrapper.success == true) {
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
