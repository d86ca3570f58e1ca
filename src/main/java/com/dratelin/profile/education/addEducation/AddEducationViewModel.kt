/*
 * Backs an add or edit education form: country and city lists are fetched from ProfileRepository
 * and cached, and the names the user picks are later turned back into ids for the create or edit
 * call. Each fetch or save returns a LiveData built on the IO dispatcher that emits Loading(true),
 * then a Success or Error resource, then Loading(false). getCountries must finish before getCities
 * or createEducation can resolve a country name, and createEducation also needs getCities to have
 * filled the city cache. A response whose success is not true becomes a business error unless its
 * message is one of the accepted empty-result texts.
 */
package com.dratelin.profile.education.addEducation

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

class AddEducationViewModel(
        private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Filled by getCountries and searched by getCountryId, which matches on nameEng.
     */
    private var countryList: MutableList<Country> = mutableListOf()
    /**
     * Replaced on each getCities call and searched by getCityId.
     */
    private var cityList: MutableList<City> = mutableListOf()

    @Suppress("LongParameterList")
    fun createEducation(
            id: String?,
            mode: Int,
            countryName: String,
            cityName: String,
            school: String,
            fromYear: String,
            toYear: String,
            degree: String,
            fieldOfStudy: String,
            description: String
    ): LiveData<Resource<*>> = liveData(Dispatchers.IO) {

        emit(Resource.Loading(show = true))

        // Any exception in this block, including a failed name-to-id lookup, reaches the catch
        // below and becomes an error resource instead of ending the coroutine.
        val resource = try {

            // 0 creates a new education entry, 1 edits the one with the given id
            val response = when (mode) {

                0 -> {
                    profileRepository.createUserEducation(
                        getCountryId(countryName),
                        getCityId(cityName),
                        school,
                        fromYear,
                        toYear,
                        degree,
                        fieldOfStudy,
                        description
                    )
                }

                1 -> {
                    profileRepository.editUserEducation(
                        id,
                        getCountryId(countryName),
                        getCityId(cityName),
                        school,
                        fromYear,
                        toYear,
                        degree,
                        fieldOfStudy,
                        description
                    )
                }
                else -> {
                    // Any mode other than 0 or 1 throws here, and the catch below reports it as an
                    // error resource.
                    throw IllegalStateException()
                }
            }

            // A "No Results" message counts as success even when success is false or null.
            if (response.success != true && response.message != "No Results") {
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )
            } else {
                Resource.Success(response)
            }

        } catch (error: Exception) {
            Resource.Error(error.getRequestException())
        }

        // The result is emitted before Loading(false), so observers see the outcome before the
        // loading state is cleared.
        emit(resource)
        emit(Resource.Loading(show = false))
    }

    fun getCountries(): LiveData<Resource<BaseWrapper<CountryResponse>>> = liveData(Dispatchers.IO) {

        emit(Resource.Loading(show = true))

        val resource = try {

            val response = profileRepository.getCountries()

            // Besides "No Results", two not-found messages are accepted, so an empty country list
            // reaches the caller as Success rather than Error.
            if (response.success != true && response.message != "No Results" &&
                    response.message != "Not found" &&
                    response.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {

                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )

            } else {
                Resource.Success(response)
            }

        } catch (error: Exception) {
            Resource.Error(error.getRequestException())
        }

        // When no wrapper, data or country list comes back, an empty list is used, so the cache
        // below gains nothing.
        val data = resource.element<BaseWrapper<CountryResponse>>()?.data
        val countries = data?.countries ?: listOf()

        // New countries are appended after any kept from earlier calls.
        countryList.addAll(countries)

        emit(resource)
        emit(Resource.Loading(show = false))
    }

    fun getCities(countryName: String): LiveData<Resource<BaseWrapper<CityResponse>>> = liveData(Dispatchers.IO) {

        emit(Resource.Loading(show = true))

        val resource = try {

            // The country name is resolved through the cache from getCountries; an unknown name
            // throws inside the try and is reported as an error resource.
            val response = profileRepository.getCities(getCountryId(countryName))

            if (response.success != true && response.message != "No Results" &&
                    response.message != "Not found" &&
                    response.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {

                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )

            } else {
                Resource.Success(response)
            }

        } catch (error: Exception) {
            Resource.Error(error.getRequestException())
        }


        val data = resource.element<BaseWrapper<CityResponse>>()?.data
        val cities = data?.cities ?: listOf()

        // Only the cities of the most recently requested country are kept here for getCityId.
        cityList.clear()
        cityList.addAll(cities)

        emit(resource)
        emit(Resource.Loading(show = false))
    }

    /**
     * Returns the id of the first cached country whose nameEng equals the name exactly, and throws
     * a NullPointerException when none matches.
     */
    fun getCountryId(countryName: String): String {
        val countryId = countryList.find {
            it.nameEng == countryName
        }?.id!!

        return countryId
    }

    /**
     * Works like getCountryId but against the cities of the last country passed to getCities.
     */
    fun getCityId(cityName: String): String {
        val cityId = cityList.find {
            it.nameEng == cityName
        }?.id!!

        return cityId
    }

}
