/*
 * A view model holds the cached list of children and loads it from the repository.
 * getParentChildList emits Loading(true), then a Success or Error result, then Loading(false).
 * Before emitting the result, it replaces the cache on the main thread. The getters and
 * saveChildIdAndImage all index that cache by adapter position.
 */
package com.dratelin.main.parent

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.parent.ParentChildRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParentChildViewModel(
        private val parentChildRepository: ParentChildRepository,
        private val prefs: Prefs
) : BaseViewModel() {

    /**
     * The list is cleared and refilled on each load. When the result yields no data, it stays
     * empty.
     */
    private var parentChildList: MutableList<ParentChildWrapper> = mutableListOf()

    fun getParentChildList(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // The repository call runs on the IO dispatcher. Any thrown exception becomes an Error
        // through getRequestException.
        val result = try {
            val data = parentChildRepository.getStudents()
            // "no results" style messages count as an empty success, not an error
            if (data.success == true || data.message == "No Results"|| data.message == "Not found"||data.message == "غير موجود") {
                Resource.Success(data)
            } else {
                Resource.Error(NetworkException.Business(data.message, data.code))
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        // The list change and the result emit run together on the main thread. This keeps
        // observers from seeing the result before the list matches it.
        withContext(Dispatchers.Main) {
            parentChildList.clear()
            parentChildList.addAll(result.element<BaseWrapper<List<ParentChildWrapper>>>()?.data ?: arrayListOf())
            emit(result)
        }
        emit(Resource.Loading(false))
    }

    fun getChild(position: Int): ParentChildWrapper {
        // This throws for a position outside the current list, for example after a reload returns
        // fewer children.
        return parentChildList[position]
    }


    fun saveChildIdAndImage(position: Int) {
        // These preferences hold the chosen child. The activity's back-press check reads childId.
        prefs.childId = parentChildList[position].id
        prefs.childAvatar = parentChildList[position].profilePicture
    }


    fun getChildListCount(): Int {
        return parentChildList.size
    }

}
