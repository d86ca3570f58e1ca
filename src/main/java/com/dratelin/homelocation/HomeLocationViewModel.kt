/*
 * Exposes one-shot LiveData calls that run on the IO dispatcher. Each emits Loading(true), then a
 * Success or an Error, then Loading(false). Any exception is caught and mapped through
 * getRequestException, so observers always get a Resource.Error instead of a crash.
 */
package com.dratelin.homelocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.homelocation.HomeLocationRepository
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.Dispatchers

/**
 * Reads and saves the user's home location. The server keeps it as a what3words address, which is
 * converted to and from map coordinates here; both calls end in a Success of that W3WResponse.
 */
class HomeLocationViewModel(
    private val homeLocationRepository: HomeLocationRepository
) : BaseViewModel() {

    /**
     * The address is converted only when success is true and the three words are present. A
     * successful answer without words still ends as a Business error carrying the response's
     * message and code.
     */
    fun getCoordinates(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = homeLocationRepository.getW3W()
            val words = response.data?.threeWord?.w3w
            if (response.success == true && words != null) {
                Resource.Success(homeLocationRepository.convertToCoordinates(words))
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * The marker is read here, on the main thread; without a marker there is nothing to save.
     */
    fun saveCoordinates(marker: Marker?): LiveData<Resource<*>> {
        val position = marker?.position
        return liveData(Dispatchers.IO) {
            // Returning from the liveData block emits nothing, so a null marker gives a LiveData
            // that never sends anything, not even Loading.
            position ?: return@liveData
            emit(Resource.Loading(true))
            val resource = try {
                // The position is sent as a single "latitude,longitude" string; for example, 51.5
                // and -0.12 become "51.5,-0.12".
                val w3w = homeLocationRepository.convertTo3wa("${position.latitude},${position.longitude}")
                val response = homeLocationRepository.saveW3W(w3w.words.orEmpty())
                if (response.success == true) {
                    // The Success carries the converted address, not the save response.
                    Resource.Success(w3w)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }
}
