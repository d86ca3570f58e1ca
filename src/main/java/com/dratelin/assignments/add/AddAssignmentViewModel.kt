/*
 * Backs the add and edit assignment screen by loading courses, publish targets (sections or
 * students) and preparations from two repositories. Each public loader returns LiveData that emits
 * Loading(true), then the result, then Loading(false). The loaded courses and preparations are
 * kept in local lists, so the index of a title in an array from a title getter picks the same item
 * in the matching setter. For editing, getTeacherAssignmentDetails loads the details first, then
 * the course, then the course's publish users and preparations, and the details also decide the
 * publish type.
 */
package com.dratelin.assignments.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.AssignmentDetails
import com.dratelin.data.models.assignments.Preparation
import com.dratelin.data.models.assignments.PublishToEnum
import com.dratelin.data.models.assignments.PublishUser
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryNoContentResource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import kotlinx.coroutines.Dispatchers

class AddAssignmentViewModel(
    private val coursesRepository: CoursesRepository,
    private val assignmentsRepository: AssignmentsRepository
) : BaseViewModel() {

    /**
     * getCourses and fetchCourses both append here without clearing, so indexes stay aligned with
     * getCourseTitles only while the list is unchanged.
     */
    private val courses: MutableList<Course> = mutableListOf()
    /**
     * Stays null until a setter or getSelectedPublishTypeIndex assigns it, and getPublishEntries
     * treats null like STUDENTS.
     */
    private var publishType: PublishToEnum? = null

    /**
     * Starts as an empty PublishUser, so getPublishEntries can be read before any fetch and
     * returns whatever lists that object holds.
     */
    private var publishUser = PublishUser()

    private val preparations: MutableList<Preparation> = mutableListOf()

    var assignmentDetails: AssignmentDetails? = null

    var selectedPreparation: Preparation? = null

    var selectedCourse: Course? = null

    /**
     * On failure the element lookup gives null, so no courses are added, but the failed resource
     * is still emitted.
     */
    fun getCourses() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = tryResource {
            this@AddAssignmentViewModel.coursesRepository.getCourses()
        }
        courses.addAll(resource.element<BaseWrapper<List<Course>>>()?.data.orEmpty())
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Queries by selectedCourse's id, or by an empty string when no course is selected yet.
     */
    fun getPublishUser() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(fetchPublishUser())
        emit(Resource.Loading(false))
    }

    fun getPreparation() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(fetchPreparations())
        emit(Resource.Loading(false))
    }

    /**
     * Null entries are stripped from the payload map before the repository call.
     */
    fun addAssignment(assignmentPayload: AddAssignmentPayload)= liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(
            tryNoContentResource {
                this@AddAssignmentViewModel.assignmentsRepository.addAssignment(assignmentPayload.toMap().removeNull())
            }
        )
        emit(Resource.Loading(false))
    }

     fun editTeacherAssignment(assignmentPayload: AddAssignmentPayload)= liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(
            tryNoContentResource {
                this@AddAssignmentViewModel.assignmentsRepository.editTeacherAssignment(assignmentPayload.toMap().removeNull())
            }
        )
        emit(Resource.Loading(false))
    }

    /**
     * A null id is sent as an empty string. The order matters: assignmentDetails must be set
     * before fetchCourses can match selectedCourse, and fetchCourses must run before the next two
     * calls, which query by that course's id. Only the details resource is emitted; the other
     * three results just update state.
     */
    fun getTeacherAssignmentDetails(assignmentId: String?) = liveData{
        emit(Resource.Loading(true))
        val resource = tryResource {
            this@AddAssignmentViewModel.assignmentsRepository.getTeacherAssignmentDetails(assignmentId.orEmpty())
        }.also {
            assignmentDetails = it.element<BaseWrapper<AssignmentDetails?>>()?.data
        }
        fetchCourses()
        fetchPublishUser()
        fetchPreparations()
        emit(resource)
        emit(Resource.Loading(false))
    }

    private suspend fun fetchCourses() {
        val courses = tryResource {
            coursesRepository.getCourses()
        }.element<BaseWrapper<List<Course>>>()?.data


        this.courses.addAll(courses.orEmpty())
        // Becomes null when there are no details or no course has that courseId.
        selectedCourse =
            this.courses.find { it.courseId == assignmentDetails?.assignment?.courseId }
    }

    private suspend fun fetchPublishUser(): Resource<BaseWrapper<PublishUser?>> {
        val publishUser = tryResource {
            assignmentsRepository.getPublishUser(courseId = selectedCourse?.courseId.orEmpty())
        }
        this.publishUser = publishUser.element<BaseWrapper<PublishUser?>>()?.data ?: PublishUser()
        return publishUser
    }

    private suspend fun fetchPreparations(): Resource<BaseWrapper<List<Preparation>?>> {
        val preparationResource = tryResource {
            assignmentsRepository.getPreparation(courseId = selectedCourse?.courseId.orEmpty())
        }
        val preparations = preparationResource.element<BaseWrapper<List<Preparation>?>>()?.data.orEmpty()
        // Replaces the list, so it holds the chosen course's preparations only.
        this.preparations.clear()
        this.preparations.addAll(preparations)
        // Picks the preparation stored in the loaded details, or null if there is none.
        selectedPreparation = this.preparations.find {
            it.id == assignmentDetails?.assignment?.preparationId
        }
        return preparationResource
    }

    fun getCourseTitles() = courses.map { it.courseTitle }.toTypedArray()

    /**
     * Expects an index from getCourseTitles; an index out of range throws
     * IndexOutOfBoundsException.
     */
    fun setSelectedCourse(index: Int) {
        this.selectedCourse = courses[index]
    }

    fun setSelectedPreparation(index: Int) {
        this.selectedPreparation = preparations[index]
    }

    /**
     * Only the SECTIONS ordinal selects SECTIONS; every other index, including a negative one,
     * falls to STUDENTS.
     */
    fun setSelectedPublishType(publishTypeIndex: Int) {
        this.publishType = if (publishTypeIndex == PublishToEnum.SECTIONS.ordinal) {
            PublishToEnum.SECTIONS
        } else {
            PublishToEnum.STUDENTS
        }
    }

    fun getPreparationTitles() = preparations.map { it.title }.toTypedArray()

    /**
     * Overwrites any type the user picked with one taken from the details. For example, details
     * with no lectures and two students give STUDENTS. Returns null when the details have neither.
     */
    fun getSelectedPublishTypeIndex(): Int? {
        if (hasPublishType().not()) {
            return null
        }
        this.publishType = if (assignmentDetails?.lectures?.isNotEmpty() == true) {
            PublishToEnum.SECTIONS
        } else {
            PublishToEnum.STUDENTS
        }
        return publishType?.ordinal
    }

    /**
     * Uses publishType as it currently stands, so it matches the details only after
     * getSelectedPublishTypeIndex has run. The result is a mutable copy.
     */
    fun getSelectedEntries(): List<Selectable>? = if (hasPublishType().not()) {
        null
    } else {
        if (publishType == PublishToEnum.SECTIONS) {
            assignmentDetails?.lectures?.toMutableList()
        } else {
            assignmentDetails?.students?.toMutableList()
        }
    }

    private fun hasPublishType(): Boolean {
        val hasType = assignmentDetails?.lectures?.isNotEmpty() == true ||
                assignmentDetails?.students?.isNotEmpty() == true
        return hasType
    }

    fun getPublishEntries(): Array<Selectable>? = if (publishType == PublishToEnum.SECTIONS) {
        publishUser.lectures?.toTypedArray<Selectable>()
    } else {
        publishUser.students?.toTypedArray<Selectable>()
    }

    /**
     * Boolean flags count only when true; the other fields count whenever they are non-null, so a
     * totalMark of 0 still returns true.
     */
    fun hasOtherOptions(): Boolean {
        return assignmentDetails?.assignment?.passingPercentage != null
                || assignmentDetails?.assignment?.preparationId != null
                || assignmentDetails?.assignment?.allowMultipleSubmissions == true
                || assignmentDetails?.assignment?.totalMark != null
                || assignmentDetails?.assignment?.showHints == true
                || assignmentDetails?.assignment?.showResponses == true
                || assignmentDetails?.assignment?.viewAnswersAfterCutOff == true
                || assignmentDetails?.assignment?.viewAnswers == true
    }
}
