/*
 * Saves a question draft through the repository and reports the result as LiveData: Loading(true),
 * then one Success or Error, then Loading(false).
 */
package com.dratelin.assignments.solve.types

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository

class BaseQuestionTypeViewModel(
        private val assignmentsRepository: AssignmentsRepository
) : BaseViewModel() {

    fun saveAsDraft(data: Map<String, Any>): LiveData<Resource<*>> {
        return liveData<Resource<*>> {
            emit(Resource.Loading(true))
            val resource: Resource<*> = try {
                val response = assignmentsRepository.saveAsDraft(data)
                // A response counts as failed when success is false or null, unless the message is
                // exactly "No Results", which is treated as success.
                if (response.success != true && response.message != "No Results") {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                } else {
                    Resource.Success(response)
                }
            } catch (exception: Exception) {
                // Any exception from the call is turned into an error here, so the observer still
                // receives Loading(false) afterwards.
                Resource.Error(getRequestException(exception))
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }
}
