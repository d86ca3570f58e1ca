/*
 * Loads notifications a page at a time, keeps every loaded page in one in-memory list, and lets a
 * screen read that list by position. getUserNotifications and refreshUserNotifications both go
 * through getNotifications, which returns a LiveData that runs the repository call on the IO
 * dispatcher. getNotifications updates the held list on the main thread and then emits the
 * outcome. getNotificationCount and getNotificationItem read the same list, so they reflect every
 * page loaded so far. updateNotificationStatus is separate and returns nothing.
 */
package com.dratelin.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.notification.NotificationMessage
import com.dratelin.data.models.notification.NotificationWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationListViewModel(
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    /**
     * Holds notifications from page 0 up to the last loaded page, in load order; in this class it
     * is never set to null, so the null checks below always find a list.
     */
    private var notificationList: MutableList<NotificationMessage>? = ArrayList()

    /**
     * Only the first page shows the loading indicator; later pages load quietly while the list is
     * already on screen.
     */
    fun getUserNotifications(pageNumber: Int): LiveData<Resource<*>> {
        return getNotifications(pageNumber, pageNumber == 0)
    }

    /**
     * Reloads page 0 without Loading(true); a successful result clears the list, so only the first
     * page is kept.
     */
    fun refreshUserNotifications(): LiveData<Resource<*>> {
        return getNotifications(0, false)
    }

    private fun getNotifications(pageNumber: Int, showProgress: Boolean) = liveData<Resource<*>>(context = Dispatchers.IO) {
        if (showProgress) {
            emit(Resource.Loading(true))
        }
        // Any exception becomes an Error resource, so the LiveData still emits once and the
        // observer always gets an outcome.
        val resource = try {
            val notificationWrapper = notificationRepository.getNotificationList(pageNumber)
            Resource.Success(notificationWrapper)
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        withContext(Dispatchers.Main) {
            // A loaded page 0 starts a fresh list; other pages append to what is already held.
            if (pageNumber == 0 && resource.element<NotificationWrapper>() != null) {
                notificationList?.clear()
            }
            // On an error no wrapper is present, so an empty list is appended and what is held
            // stays unchanged.
            notificationList?.addAll(resource.element<NotificationWrapper>()?.notifications ?: ArrayList())
        }
        emit(resource)
        // Loading(false) always comes after the result, even when Loading(true) was never emitted.
        emit(Resource.Loading(false))
    }

    fun getNotificationCount(): Int {
        return notificationList?.size ?: 0
    }

    /**
     * position must be from 0 to getNotificationCount() - 1; any other value makes get throw
     * rather than return null.
     */
    fun getNotificationItem(position: Int): NotificationMessage? {
        return notificationList?.get(position)
    }

    /**
     * Runs on the IO dispatcher in viewModelScope, with no result or error reported back; clearing
     * the ViewModel cancels it.
     */
    fun updateNotificationStatus(uuid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            settingsRepository.updateNotificationStatus(uuid)
        }
    }
}
