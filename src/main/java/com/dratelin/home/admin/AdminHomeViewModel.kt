/*
 * Loads the data for the admin home screen and hands it to the UI. Each loader returns a LiveData
 * that emits Resource.Loading(true), then a Success or Error built from one repository reply, then
 * Loading(false). Most loaders first replace a private list, which the count and position getters
 * then read for adapters. getSchools fills the schools list that getOnlineNow later reads to build
 * its request, so school ids are sent only after getSchools has completed. The local user is
 * streamed separately into userLiveData once onCreate runs.
 */
package com.dratelin.home.admin

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.admin.Statistic
import com.dratelin.data.models.home.admin.TopScoresSchool
import com.dratelin.data.models.home.admin.TopScoresSchoolGroup
import com.dratelin.data.models.home.admin.TopSectionScore
import com.dratelin.data.models.socket.OnlineNow
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.home.OnlineNowRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.data.repositories.user.UserRepository
import io.socket.client.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Registered as a lifecycle observer so onCreate starts watching the local user. The per-section
 * lists below back the count and position getters used by adapters.
 * Their loaders run on the main thread, so a list changes together with the result that tells
 * its adapter.
 */
class AdminHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val prefs: Prefs,
    private val socket: Socket,
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val onlineNowRepository: OnlineNowRepository
) : BaseAndroidViewModel(application), LifecycleObserver {

    companion object {
        /**
         * Compared with prefs.schoolType in isGlobalSchool; both are strings, so the match is
         * exact text equality.
         */
        private const val GLOBAL_SCHOOL_TYPE = "1"
    }

    private var onlineNow: OnlineNow? = null
    /**
     * Each of the six lists from here to schoolAmbassadors is emptied and refilled by one loader,
     * and read by one count getter and one position getter. schoolActiveUsers and
     * schoolAmbassadors share an element type but are filled by different loaders.
     */
    private val contentStatistics = mutableListOf<Statistic>()
    private val schoolTopSections = mutableListOf<TopSectionScore>()
    private val schoolActiveUsers = mutableListOf<TopScoresSchool>()
    private val schoolGroupActiveUsers = mutableListOf<TopScoresSchoolGroup>()
    private val allSchoolActiveUsers = mutableListOf<TopScoresSchoolGroup>()
    private val schoolAmbassadors = mutableListOf<TopScoresSchool>()
    /**
     * Filled by getSchools and read only by getOnlineNow; it has no count or position getter.
     */
    private val schools = mutableListOf<School>()

    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData

    private val _refreshOnlineNowLiveData = MutableLiveData<OnlineNow>()
    val refreshOnlineNowLiveData: LiveData<OnlineNow> = _refreshOnlineNowLiveData

    private val _onlineNowLoadingLiveData = MutableLiveData<Boolean>()
    val onlineNowLoadingLiveData: LiveData<Boolean> = _onlineNowLoadingLiveData

    /**
     * Runs through the lifecycle observer registration. Each call launches a new collector in
     * viewModelScope, which keeps running until the ViewModel is cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect {
                // postValue is used because collection runs on Dispatchers.IO. The first stored
                // user is published, or null when the local result is empty or null.
                _userLiveData.postValue(it?.firstOrNull())
            }
        }
    }

    /**
     * Every call returns a fresh LiveData whose block runs when it first gets an active observer,
     * so each call issues its own request.
     */
    fun getSchools() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // The try/catch is an expression, so resource holds a Success or an Error whichever path
        // is taken.
        val resource = try {
            val element = switchSchoolsRepository.getSwitchSchoolsList()
            // "not found" style messages are treated as an empty successful result
            if (element.success == true || element.message == "No Results" || element.message == "Not found" || element.message == "غير موجود") {
                Resource.Success(element)
            } else {
                // A reply whose success flag is false or null, and whose message is not one of
                // those listed, becomes a Business error carrying the server's message and code.
                Resource.Error(
                    NetworkException.Business(
                        element.message,
                        element.code
                    )
                )
            }
        } catch (exception: Exception) {
            // Thrown exceptions are mapped by getRequestException into the same Error type, so
            // observers handle a single result shape.
            Resource.Error(exception.getRequestException())
        }
        // The list is replaced before the result is emitted, so an observer reacting to the result
        // reads the new contents. When element yields null or data is null, the list ends up empty
        // rather than keeping the old schools.
        schools.clear()
        schools.addAll(resource.element<BaseWrapper<List<School>>>()?.data ?: arrayListOf())
        emit(resource)
        // Loading(false) always follows the result, including after an Error, so a progress
        // indicator is cleared on every path.
        emit(Resource.Loading(false))
    }

    /**
     * With no dispatcher argument, the block runs on the main dispatcher, where the adapters also
     * read contentStatistics.
     */
    fun getContentStatistics() = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            val element = homeRepository.getContentStatistics()
            // Same acceptance rule as getSchools: either success is true or the message is one of
            // the listed empty-result messages.
            if (element.success == true || element.message == "No Results" || element.message == "Not found" || element.message == "غير موجود") {
                Resource.Success(element)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        element.message,
                        element.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        contentStatistics.clear()
        contentStatistics.addAll(resource.element<BaseWrapper<List<Statistic>>>()?.data ?: arrayListOf())
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getSchoolActiveSection() = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            // orEmpty turns a missing school id into an empty string, so the request is still made
            // instead of receiving null.
            val element = homeRepository.getTopSectionsScores(prefs.schoolId.orEmpty())
            if (element.success == true || element.message == "No Results" || element.message == "Not found" || element.message == "غير موجود") {
                Resource.Success(element)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        element.message,
                        element.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        schoolTopSections.clear()
        schoolTopSections.addAll(resource.element<BaseWrapper<List<TopSectionScore>>>()?.data ?: arrayListOf())
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getSchoolActiveUsers(roleId: String) = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            // roleId is passed through unchanged. Each completed call replaces schoolActiveUsers,
            // so the adapter shows only the rows for the role that finished loading last.
            val element = homeRepository.getTopScoresSchool(roleId)
            if (element.success == true || element.message == "No Results" || element.message == "Not found" || element.message == "غير موجود") {
                Resource.Success(element)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        element.message,
                        element.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        schoolActiveUsers.clear()
        schoolActiveUsers.addAll(resource.element<BaseWrapper<List<TopScoresSchool>>>()?.data ?: arrayListOf())
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getSchoolGroupActiveUsers(roleId: String) = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            // Same flow as getSchoolActiveUsers, but for the school-group ranking; the last
            // completed call decides what schoolGroupActiveUsers holds.
            val element = homeRepository.getTopScoresSchoolGroup(roleId)
            if (element.success == true || element.message == "No Results" || element.message == "Not found" || element.message == "غير موجود") {
                Resource.Success(element)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        element.message,
                        element.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        schoolGroupActiveUsers.clear()
        schoolGroupActiveUsers.addAll(resource.element<BaseWrapper<List<TopScoresSchoolGroup>>>()?.data ?: arrayListOf())
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getAllSchoolActiveUsers(roleId: String) = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            // Reads the same row type as the school-group ranking but stores it in its own list,
            // allSchoolActiveUsers.
            val element = homeRepository.getTopScoresAllSchools(roleId)
            if (element.success == true || element.message == "No Results" || element.message == "Not found" || element.message == "غير موجود") {
                Resource.Success(element)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        element.message,
                        element.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        allSchoolActiveUsers.clear()
        allSchoolActiveUsers.addAll(resource.element<BaseWrapper<List<TopScoresSchoolGroup>>>()?.data ?: arrayListOf())
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getSchoolAmbassadors() = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            // Takes no role or school argument, yet its rows are read back as TopScoresSchool, the
            // same shape as getSchoolActiveUsers.
            val element = homeRepository.getAmbassadors()
            if (element.success == true || element.message == "No Results" || element.message == "Not found" || element.message == "غير موجود") {
                Resource.Success(element)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        element.message,
                        element.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        schoolAmbassadors.clear()
        schoolAmbassadors.addAll(resource.element<BaseWrapper<List<TopScoresSchool>>>()?.data ?: arrayListOf())
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Keeps no list, so the absence figures reach the UI only inside the emitted Resource, and
     * observers must take the data from the Success.
     */
    fun getWeekAbsences() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val element = homeRepository.getDashboardTotalAbsences()
            if (element.success == true || element.message == "No Results" || element.message == "Not found" || element.message == "غير موجود") {
                Resource.Success(element)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        element.message,
                        element.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Like getWeekAbsences, this runs on IO, caches nothing and judges the reply by the same
     * success and empty-message rule.
     */
    fun getSMSUsage() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val element = homeRepository.getSmsUsage()
            if (element.success == true || element.message == "No Results" || element.message == "Not found" || element.message == "غير موجود") {
                Resource.Success(element)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        element.message,
                        element.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getOnlineNow() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val map = mutableMapOf<String, Any?>()
        // user_id is inserted first, so the map size is 1 before any school id is added, which
        // makes the first index 0.
        map["user_id"] = prefs.userId
        // Depends on schools having been filled by getSchools() first; before that, or after a
        // failed load, the map holds only user_id. Indexes run on across the schools, and a null
        // school or null subSchools list adds nothing.
        schools.forEach {
            // For example, two schools with two sub-schools and one sub-school give school_id[0]
            // and school_id[1] from the first and school_id[2] from the second, because map.size
            // grows by one after each put.
            it?.subSchools?.let { subs ->
                subs.forEach { school ->
                    map["school_id[${map.size - 1}]"] = school.id
                }
            }
        }
        val resource =  try {
            // The reply is wrapped in Success directly, with no check of its success flag or
            // message, so only a thrown exception yields an Error here.
            Resource.Success(onlineNowRepository.getOnlineNow(map))
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun isGlobalSchool(): Boolean {
        val schoolType: String? = prefs.schoolType
        // Returns false when no school type is stored; otherwise it returns true only for an exact
        // match with GLOBAL_SCHOOL_TYPE.
        return schoolType != null && schoolType == GLOBAL_SCHOOL_TYPE
    }

    /**
     * Counts reflect the last completed load of each list. They are zero before the first load and
     * after a load that brought no data.
     */
    fun getContentStatisticsCount() = contentStatistics.size

    fun getSchoolActiveSectionCount() = schoolTopSections.size

    /**
     * position must be in 0 until getContentStatisticsCount(); any other value throws
     * IndexOutOfBoundsException, so the count and the item must be read from the same list state.
     */
    fun getContentStatistic(position: Int): Statistic {
        return contentStatistics[position]
    }

    /**
     * This overload takes a position and only reads the cached list; the parameterless
     * getSchoolActiveSection is the loader that fills it.
     */
    fun getSchoolActiveSection(position: Int): TopSectionScore {
        return schoolTopSections[position]
    }

    fun getSchoolActiveusersCount() = schoolActiveUsers.size

    /**
     * Same bounds rule as getContentStatistic, checked against getSchoolActiveusersCount().
     */
    fun getSchoolActiveUser(position: Int): TopScoresSchool {
        return schoolActiveUsers[position]
    }

    fun getSchoolGroupActiveUsersCount() = schoolGroupActiveUsers.size

    /**
     * Same bounds rule, checked against getSchoolGroupActiveUsersCount().
     */
    fun getSchoolGroupActiveUser(position: Int): TopScoresSchoolGroup {
        return schoolGroupActiveUsers[position]
    }

    fun getAllSchoolsActiveUsersCount() = allSchoolActiveUsers.size

    /**
     * Same bounds rule, checked against getAllSchoolsActiveUsersCount().
     */
    fun getAllSchoolActiveUser(position: Int): TopScoresSchoolGroup {
        return allSchoolActiveUsers[position]
    }

    fun getSchoolAmbassadorsCount() = schoolAmbassadors.size

    /**
     * Same bounds rule, checked against getSchoolAmbassadorsCount().
     */
    fun getSchoolAmbassador(position: Int): TopScoresSchool {
        return schoolAmbassadors[position]
    }
}
