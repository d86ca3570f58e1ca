package com.dratelin.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.courses.CoursesRepository
import kotlinx.coroutines.Dispatchers

class CoursesViewModel(
    private val coursesRepository: CoursesRepository
) : BaseViewModel() {

    /**
     * Holds the list from the latest getCourses run; position lookups and the count read from it,
     * so they reflect only that run.
     */
    private var courses = mutableListOf<Course>()

    fun getCourses(): LiveData<Resource<*>> = liveData<Resource<*>>(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result: Resource<*> = try {
            coursesRepository.getCourses().let {
                // "No results" style messages are treated as a successful empty response
                if (it.success != true &&
                    it.message != "No Results" &&
                    it.message != "Not found" &&
                    it.message != "غير موجود"
                ) {
                    Resource.Error(NetworkException.Business(it.message, it.code))
                } else {
                    Resource.Success(it)
                }
            }
        } catch (ex: Exception) {
            Resource.Error(getRequestException(ex))
        }

        // On an error, or a response with no data, the list is replaced by an empty one rather than
        // kept, so the count becomes zero and getCourse throws for any position.
        courses = ((result.element() as BaseWrapper<List<Course>>?)?.data ?: mutableListOf()).toMutableList()
        // The list is filled before the result is emitted so observers reading getCourse or
        // coursesCount see the new data.
        emit(result)
        // Loading is switched off only after the result, on both success and error paths.
        emit(Resource.Loading(false))
    }

    fun getCourse(position: Int): Course {
        return courses[position]
    }

    val coursesCount: Int
        get() = courses.size
}
