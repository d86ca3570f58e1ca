package com.dratelin.assignments

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentCourse
import com.dratelin.data.models.assignments.AssignmentsResponse
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.network.errorhandling.tryNoContentResource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import kotlinx.coroutines.Dispatchers

/**
 * Assignments view model class.
 *
 * @property assignmentsRepository The assignments repository that will be used in this view model, injected automatically.
 * @property prefs The shared preferences that will be used in this view model, injected automatically.
 */
class AssignmentsViewModel (
    private val assignmentsRepository: AssignmentsRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Static values.
     */
    private companion object {

        /**
         * The message that will be returned from exams API in case of empty data.
         */
        private const val EMPTY_EXAMS_ERROR_MESSAGE = "There is no Exam in dratelin with this ID"

        /**
         * The message that will be returned from homeworks API in case of empty data.
         */
        private const val EMPTY_HOMEWROKS_ERROR_MESSAGE = "There is no Homework in dratelin with this ID"
    }

    private var filterKey: String? = null
    private var text: CharSequence? = null


    /**
     * The list of assignments.
     */
    private var assignmentsList: MutableList<Assignment> = mutableListOf()

    /**
     * The list of filters.
     */
    private var filters: List<AssignmentCourse?>? = null

    /**
     * The selected filter value.
     */
    var selectedFilter: Filterable? = null

    /**
     * Gets the list of assignments.
     *
     * @param pageNumber The number of the page that will be loaded.
     * @param filterKey The filter key, **nullable**.
     * @return A live data holds the assignments list.
     */
    fun getAssignmentsList(filterKey: String?, text: CharSequence?, pageNumber: Int): LiveData<Resource<*>> {
        this.filterKey = filterKey
        this.text = text
        // Only the first page shows the progress indicator; the key and text are stored so a later
        // filter change can repeat the same query.
        return getAssignmentsList(filterKey, text, pageNumber, selectedFilter?.filterId, pageNumber == 1)
    }

    /**
     * Gets the assignments list by the given filter.
     *
     * @param filter The filter value.
     * @return A live data holds the assignments list.
     */
    fun getAssignmentsListByFilter(filter: Filterable?): LiveData<Resource<*>>? {
        // Picking the already selected filter returns null and starts no request.
        if (filter == selectedFilter) {
            return null
        }
        selectedFilter = filter
        // A filter change reloads from page 1 with the last stored key and text, without the
        // progress indicator.
        return getAssignmentsList(filterKey, text, 1, filter?.filterId, false)
    }

    /**
     * Gets the list of assignments.
     *
     * @param pageNumber The page number.
     * @param courseId The course id, **nullable**.
     * @return A live data holds the assignments.
     */
    private fun getAssignmentsList(
        filter: String?,
        text: CharSequence?,
        pageNumber: Int,
        courseId: String? = null,
        showProgress: Boolean
    ): LiveData<Resource<*>> {
        // On the main thread, so the list the adapter reads changes together with the result.
        return liveData {
            if (showProgress) {
                emit(Resource.Loading(true))
            }
            val resource = try {
                // Teachers use a separate endpoint; the role is read from prefs on each request,
                // so a role change applies to the next load.
                val response  = if(prefs.userRole == UserRole.TEACHER){
                    assignmentsRepository.getTeacherAssignmentsList(filter, text, pageNumber, courseId.orEmpty())
                }else{
                    assignmentsRepository.getAssignmentsList(filter, text, pageNumber, courseId.orEmpty())
                }

                if (response.success == true) {
                    Resource.Success(response)
                }else {

                    // These messages, including the Arabic one, mean an empty result rather than a
                    // failure, so they are passed on as success and the list is only cleared or
                    // left unchanged.
                    if(response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود"){
                        Resource.Success(response)

                    } else {

                        Resource.Error(
                                NetworkException.Business(
                                        response.message,
                                        response.code
                                )
                        )
                    }
                }
            } catch (exception: Exception) {
                // Any thrown exception becomes an error resource and is not rethrown, so the emits
                // below still run.
                Resource.Error(exception.getRequestException())
            }

            // Exams and homeworks calls report an empty result as an error with one of these fixed
            // messages; turning it into a successful empty response makes the view show an empty
            // list instead of an error.
            val result = if (resource is Resource.Error &&
                    ( resource.error.message == EMPTY_EXAMS_ERROR_MESSAGE ||
                            resource.error.message == EMPTY_HOMEWROKS_ERROR_MESSAGE)) {
                Resource.Success(BaseWrapper(true, data = AssignmentsResponse()))
            } else {
                resource
            }

            // Page 1 starts a fresh list; later pages append, so getAssignment indexes stay valid
            // across loaded pages.
            if (pageNumber == 1) {
                assignmentsList.clear()
            }

            assignmentsList.addAll(result.element<BaseWrapper<AssignmentsResponse>>()?.data?.assignment ?: listOf())
            // Filters come from the first response that carries courses and are then kept, so
            // paging or filtering never replaces the course list once it is set.
            if (filters == null) {
                filters = result.element<BaseWrapper<AssignmentsResponse>>()?.data?.courses
            }

            emit(result)
            // Loading(false) is emitted after every result, even when no Loading(true) was sent,
            // so the view can always hide its progress indicator.
            emit(Resource.Loading(false))
        }
    }

    /**
     * Gets the assignment by an index.
     *
     * @param position The index of the assignment that will be returned.
     * @return The assignment.
     */
    fun getAssignment(position: Int): Assignment {
        // Throws if the position is outside the loaded items.
        return assignmentsList[position]
    }

    /**
     * Gets the current user role.
     *
     * @return The current user role.
     */
    val currentRole: UserRole?
        get() = prefs.userRole

    /**
     * Gets the assignments count.
     *
     * @return The assignments count.
     */
    val assignmentsCount: Int
        get() = assignmentsList.count()

    /**
     * Gets the filters list.
     *
     * @return The filters list.
     */
    @Suppress("UNCHECKED_CAST")
    fun getFilters(): Array<Filterable>? {
        // The list holds AssignmentCourse items, which the unchecked cast treats as Filterable.
        return filters?.toTypedArray() as Array<Filterable>?
    }

    /** Recalls (unpublishes) a published assignment: the teacher's row action. */
    fun recallAssignment(id: String?) = liveData { emit(tryNoContentResource { assignmentsRepository.recallAssignment(id.orEmpty()) }) }

    /** Deletes an assignment: the teacher's row action. */
    fun deleteAssignment(id: String?) = liveData { emit(tryNoContentResource { assignmentsRepository.deleteAssignment(id.orEmpty()) }) }

    /**
     * Lets the view know whether the user is a teacher or not.
     *
     * @return Returns true if the user is a teacher. otherwise, false.
     */
    fun isTeacher(): Boolean {
        return prefs.userRole == UserRole.TEACHER
    }
}
