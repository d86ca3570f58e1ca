/*
 * Keeps a paged list of e-portfolio wrappers for an adapter and deletes entries from it.
 * getEPortfolios loads a page through the repository, clears the list on page 1, appends the page
 * and emits loading and result states as LiveData. The adapter reads rows by index through
 * getEPortfolio and getEPortfoliosCount. deleteEport deletes on the server, finds the row again by
 * id, then reports its index and the server's message through two LiveData streams.
 */
package com.dratelin.eportfolio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolio
import com.dratelin.data.models.eportfolio.EPortfolioWraper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequest
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EPortfolioViewModel(
    private val ePortfolioRepository: EPortfolioRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    private var ePortfolios: MutableList<EPortfolioWraper> = mutableListOf()
    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    private val _notifyItemRemovedSuccessMessageLiveData = MutableLiveData<String>()
    val notifyItemRemovedSuccessMessageLiveData: MutableLiveData<String> =
        _notifyItemRemovedSuccessMessageLiveData


    // On the main thread, so the list the adapter reads changes together with the result.
    fun getEPortfolios(pageNumber: Int = 1): LiveData<Resource<*>> = liveData {
        // Only the first page shows the loading indicator; later pages load without it.
        if (pageNumber == 1) {
            emit(Resource.Loading(true))
        }
        val resource = getRequest {
            val wrapper = ePortfolioRepository.getStudentEPortfolios(pageNumber)
            // Failures carrying one of these no-result messages still count as Success, so an
            // empty page clears or extends the list without reporting an error.
            if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found"  && wrapper.message != "غير موجود") {
                return@getRequest Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
            Resource.Success(wrapper)
        }
        if (pageNumber == 1) {
            ePortfolios.clear()
        }
        // Without wrapper data an empty list is appended, so a first page that yields no data
        // leaves the list cleared.
        ePortfolios.addAll(resource.element<BaseWrapper<MutableList<EPortfolioWraper>>>()?.data ?: arrayListOf())

        emit(resource)
        // Sent after every page, including later pages that never sent Loading(true).
        emit(Resource.Loading(false))
    }

    fun getEPortfolio(position: Int): EPortfolio? {
        // Throws for a position outside the list; returns null only when the wrapper has no
        // eportfolio.
        return ePortfolios[position].eportfolio
    }

    fun getEPortfoliosCount(): Int {
        return ePortfolios.size
    }


    fun getSettings(): Prefs {
        return prefs
    }

    fun deleteEport(position: Int) {
        // On the main thread, so the row leaves the list the adapter reads together with the
        // notification of its removal.
        viewModelScope.launch {
            val ePortfolio = getEPortfolio(position)
            // The id is taken before the request suspends, because the row at this position can
            // change while the delete runs.
            val id = ePortfolio?.id
            val resource = getRequest {
                val wrapper = ePortfolioRepository.deleteEport(id!!)
                if (wrapper.success != true && wrapper.message != "No Results") {
                    return@getRequest Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                }
                Resource.Success(wrapper)
            }
            // The list shrinks just before the observer is told of the removal, so it reads the
            // new size.
            if (resource.isSuccess) {
                // Searched by id rather than reusing position, since a reload during the request
                // can shift rows; a missing row is skipped.
                val currentPosition = ePortfolios.indexOfFirst { it.eportfolio?.id == id }
                if (currentPosition >= 0) {
                    deleteItem(currentPosition)
                    _notifyItemRemovedLiveData.value = currentPosition
                }
                // Sent even when no row matched; postValue delivers it after the removal index set
                // directly above.
                _notifyItemRemovedSuccessMessageLiveData.postValue(resource.element<NoContentBaseWrapper>()?.message)
            }
        }
    }

    private fun deleteItem(position: Int) {
        ePortfolios.removeAt(position)
    }

}
