/*
 * Drives a form that records a new behaviour for a student or edits an existing one. Each loader
 * emits Loading(true), then a Success or Error Resource, then Loading(false), and refills an
 * in-memory list from the result. Pickers report positions through the on...Selected methods, and
 * the getSelected...Id methods turn those positions into ids. When behaviour is set, the position
 * getters find its stored values in the loaded lists so the pickers can be preset.
 */
package com.calrolix.behaviours.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.behaviours.teacher.BehaviorAction
import com.dratelin.data.models.behaviours.teacher.BehaviorActionsWraper
import com.dratelin.data.models.behaviours.teacher.BehaviorGroup
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import kotlinx.coroutines.Dispatchers

class AddBehaviourViewModel(
        private val behavioursRepository: BehavioursRepository,
        private val coursesRepository: CoursesRepository,
        private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Filled only by getCourses; selectedCoursePosition indexes into it, and getStudentsByCourse
     * reads a course id from it.
     */
    private val courses = mutableListOf<Course>()
    private val students = mutableListOf<User>()

    /**
     * Filled by getBehaviorGroup; getBehaviors looks up a group id here by position, so groups
     * must be loaded first.
     */
    private val behaviorGroup = mutableListOf<BehaviorGroup>()
    /**
     * This list and behaviorActions are both refilled from the single response that getBehaviors
     * receives.
     */
    private val behaviors = mutableListOf<Behaviour>()
    private val behaviorActions = mutableListOf<BehaviorAction>()

    /**
     * The entry being edited, or null while adding; isEditMode and the getSelected...Position
     * methods read it.
     */
    var behaviour: Behaviour? = null

    companion object {
        /**
         * Codes passed as behaviorType to getBehaviorGroup.
         */
        const val  BEHAVIOR_TYPE_POSITIVE="1"
        const val BEHAVIOR_TYPE_NEGATIVE = "2"
    }

    /**
     * Starting at 0 means the first item counts as chosen before any pick, so the id getters need
     * a non-empty list at that index.
     */
    private var selectedCoursePosition = 0
    private var selectedBehaviourPosition = 0
    private var selectedGroupPosition = 0

    /**
     * Set to -1 by getBehaviors, which makes getSelectedActionId give null until an action is
     * picked.
     */
    private var selectedActionPosition = 0

    private var selectedStudentPosition = 0

    /**
     * Each call builds a new LiveData, so every call sends a new request once the result is
     * observed.
     */
    fun getCourses(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val result = try {
            val wrapper = coursesRepository.getCourses()
            // Empty-result messages are treated as a successful response
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message =="غير موجود") {
                Resource.Success(wrapper)
            } else {
                // A failed reply whose message is not one of the empty-result texts becomes a
                // Business error with the server's message and code.
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: java.lang.Exception) {
            // Thrown exceptions, including parse or connection failures, are mapped through
            // getRequestException.
            Resource.Error(exception.getRequestException())
        }

        // The course list is cleared before refilling, so recreating the form does not list each
        // course twice.
        courses.clear()
        // On an error, or when element or data is null, the cache is left empty rather than
        // keeping old courses.
        courses.addAll(result.element<BaseWrapper<List<Course>>>()?.data ?: emptyList())

        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * behaviorType is expected to be BEHAVIOR_TYPE_POSITIVE or BEHAVIOR_TYPE_NEGATIVE.
     */
    fun getBehaviorGroup( behaviorType: String): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            val wrapper = behavioursRepository.getBehaviourGroups(behaviorType)
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found"|| wrapper.message =="غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: java.lang.Exception) {
            Resource.Error(exception.getRequestException())
        }

        // The list is replaced as a whole, so group positions saved before this reload may point
        // at different groups.
        behaviorGroup.clear()
        behaviorGroup.addAll(result.element<BaseWrapper<List<BehaviorGroup>>>()?.data ?: emptyList())

        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * position indexes behaviorGroup; an out-of-range value throws inside the try, becomes an
     * Error, and leaves both lists below empty.
     */
    fun getBehaviors( position: Int): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            // A new group clears the behaviour and action picked for the old one.
            selectedBehaviourPosition = -1
            selectedActionPosition = -1
            val groupId = behaviorGroup[position].id
            val wrapper = behavioursRepository.getBehaviourActions(groupId)
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found"|| wrapper.message =="غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: java.lang.Exception) {
            Resource.Error(exception.getRequestException())
        }
        behaviorActions.clear()
       // The reply wraps actions and behaviours together; a null data empties both caches.
       val data= result.element<BaseWrapper<BehaviorActionsWraper>>()?.data
        behaviorActions.addAll(data?.actions?: emptyList())
        behaviors.clear()
        behaviors.addAll(data?.behaviors?: emptyList())

        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * mapNotNull drops items without a title, so a picker index equals a cache index only while
     * every item has a title. For example, with titles [A, null, C], picking C gives 1, which
     * points at the untitled item.
     */
    fun getCourseTitles() = courses.mapNotNull { it.courseTitle }

    fun getBehaviorGroupTitles() = behaviorGroup.mapNotNull { it.title }
    fun getBehaviorActionsTitles() = behaviorActions.mapNotNull { it.title }
    fun getBehaviorsTitles() = behaviors.mapNotNull { it.title }

    /**
     * The chosen course position is stored before the request, so getSelectedLectureId follows
     * this course even if loading its students fails.
     */
    fun getStudentsByCourse(position: Int): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val result = try {
            selectedCoursePosition = position
            val courseId = courses[position].courseId
            val wrapper = behavioursRepository.getStudentsByCourse(courseId)
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found"|| wrapper.message =="غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: java.lang.Exception) {
            Resource.Error(exception.getRequestException())
        }

        students.clear()
        students.addAll(result.element<BaseWrapper<List<User>>>()?.data ?: emptyList())

        emit(result)
        emit(Resource.Loading(false))
    }

    fun onStudentSelected(position: Int) {
        selectedStudentPosition = position
    }

    fun onCourseSelected(position: Int) {
        selectedCoursePosition = position
    }

    fun onBehaviourSelected( position: Int) {
        selectedBehaviourPosition = position
    }

    fun onActionSelected( position: Int) {
        selectedActionPosition = position
    }

    fun onGroupSelected( position: Int) {
        selectedGroupPosition = position
    }


    /**
     * The student and lecture getters index the cached lists directly. The behaviour and action
     * getters give null while none of the current group's is picked (a new group sets -1).
     */
    fun getSelectedStudentId() = students[selectedStudentPosition].studentBehaviorId
    fun getSelectedLectureId() = courses[selectedCoursePosition].lectureId
    fun getSelectedBehaviourId() = behaviors.getOrNull(selectedBehaviourPosition)?.id
    fun getSelectedActionId() = behaviorActions.getOrNull(selectedActionPosition)?.id
  /**
   * True once the current group's reply held at least one action.
   */
  fun actionsFound( ) = behaviorActions.size!=0

    /**
     * Read from Prefs, not from any loaded list.
     */
    fun getSemesterId() = prefs.semesterId

    /**
     * This one takes no dispatcher, unlike the loaders. Here only "No Results" counts as success
     * beyond success == true.
     */
    fun addBehaviour(data: Map<String, Any>, attachmentPath: String, mediaType: String): LiveData<Resource<*>> =
            liveData {
                emit(Resource.Loading(true))

                val response = try {
                    val wrapper = behavioursRepository.addBehaviour(data, attachmentPath, mediaType)
                    if (wrapper.success == true || wrapper.message == "No Results") {
                        Resource.Success(wrapper)
                    } else {
                        Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                    }
                } catch (exception: Exception) {
                    Resource.Error(exception.getRequestException())
                }

                emit(response)
                emit(Resource.Loading(false))
            }

    /**
     * Same flow as addBehaviour, but it calls the repository's edit endpoint with the caller's
     * map.
     */
    fun editBehaviour(data: Map<String, Any>, attachmentPath: String, mediaType: String): LiveData<Resource<*>> =
            liveData {
                emit(Resource.Loading(true))

                val response = try {
                    val wrapper = behavioursRepository.editBehaviour(data, attachmentPath, mediaType)
                    if (wrapper.success == true || wrapper.message == "No Results") {
                        Resource.Success(wrapper)
                    } else {
                        Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                    }
                } catch (exception: Exception) {
                    Resource.Error(exception.getRequestException())
                }

                emit(response)
                emit(Resource.Loading(false))
            }

    /**
     * Matches by course title, not by id. It returns -1 when behaviour is null or no loaded course
     * has that title; for example, titles [X, Y] with a stored title Y give 1.
     */
    fun getSelectedCoursePosition() = courses.map {
        it.courseTitle
    }.indexOf(behaviour?.courseTitle)

    /**
     * Compares group ids with behaviorGroupId; this is only meaningful after getBehaviorGroup has
     * filled the list.
     */
    fun getSelectedBehaviourGroupPosition() = behaviorGroup.map {
        it.id
    }.indexOf(behaviour?.behaviorGroupId)

    /**
     * Needs the students of the stored course, so getStudentsByCourse must finish first for a
     * match other than -1.
     */
    fun getSelectedStudentPosition() = students.map {
        it.id
    }.indexOf(behaviour?.studentId)

    /**
     * Behaviours and actions come from getBehaviors, so the behaviour's group must be loaded
     * before these two give real positions.
     */
    fun getSelectedBehaviourPosition() = behaviors.map {
        it.id
    }.indexOf(behaviour?.behaviorId)

    fun getSelectedActionPosition() = behaviorActions.map {
        it.id
    }.indexOf(behaviour?.actionId)

    /**
     * Only presence is checked; the loaded lists do not affect the mode.
     */
    fun isEditMode() = behaviour != null
}
