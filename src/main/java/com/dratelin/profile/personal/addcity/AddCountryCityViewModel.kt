/*
 * Loads countries and cities from the profile repository as LiveData streams of Resource states,
 * and keeps the loaded lists so English names can be mapped back to ids. getCountries must run
 * first, since getCities resolves the country id from the stored country list. Each stream emits
 * Loading(true), then the Success or Error result, then Loading(false).
 */
package com.dratelin.profile.personal.addcity

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.City
import com.dratelin.data.models.profile.CityResponse
import com.dratelin.data.models.profile.Country
import com.dratelin.data.models.profile.CountryResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers

class AddCountryCityViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Appended to on every getCountries call and never cleared, so a repeated call stores the
     * countries again and find returns the first match.
     */
    private var countryList: MutableList<Country> = ArrayList()
    private var cityList: MutableList<City> = ArrayList()

    fun getCountries(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val responseBody = try {
            val response = profileRepository.getCountries()
            // Empty results ("No Results", "Not found", "غير موجود") count as success.
            if (response.success != true && response.message != "No Results" && response.message != "Not found" && response.message != "غير موجود") {
                Resource.Error(NetworkException.Business(response.message, response.code))
            } else {
                Resource.Success(response)
            }
        } catch (ex: Exception) {
            Resource.Error(getRequestException(ex))
        }
        // When element() yields no BaseWrapper, the safe cast gives null and nothing is added to
        // countryList.
        val countryResponse = (responseBody.element() as? BaseWrapper<CountryResponse>)?.data
        countryList.addAll(countryResponse?.countries ?: arrayListOf())
        emit(responseBody)
        emit(Resource.Loading(false))
    }

    fun getCities(countryName: String): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val responseBody = try {
            // An unmatched name makes getCountryId throw inside this try, so the exception is
            // caught and emitted as Resource.Error rather than escaping the coroutine.
            val response = profileRepository.getCities(getCountryId(countryName))
            // Empty results ("No Results", "Not found", "غير موجود") count as success.
            if (response.success != true && response.message != "No Results" && response.message != "Not found" && response.message != "غير موجود") {
                Resource.Error(NetworkException.Business(response.message, response.code))
            } else {
                Resource.Success(response)
            }
        } catch (ex: Exception) {
            Resource.Error(getRequestException(ex))
        }
        val countryResponse = (responseBody.element() as? BaseWrapper<CityResponse>)?.data
        val list = countryResponse?.cities ?: arrayListOf()
        // Only the cities of the most recently fetched country are kept here for getCityId.
        cityList.clear()
        cityList.addAll(list)
        emit(responseBody)
        emit(Resource.Loading(false))
    }

    /**
     * Precondition: the name must equal a loaded country's nameEng exactly; otherwise the non-null
     * assertion throws NullPointerException.
     */
    fun getCountryId(countryName: String): String {
        return countryList.find {
            it.nameEng == countryName
        }?.id!!
    }

    /**
     * Same exact nameEng match as getCountryId, but it throws when the city was not in the last
     * getCities result.
     */
    fun getCityId(cityName: String): String {
        return cityList.find {
            it.nameEng == cityName
        }?.id!!
    }
}
