/*
 * Holds the state of a chat group info screen and turns each chat server call into LiveData that
 * runs on the IO dispatcher. The constructor seeds the member list, thread id, group name and
 * creator flag from the fragment arguments. As a lifecycle observer, the class is registered with
 * the default EventBus from ON_CREATE until ON_DESTROY, and participants picked elsewhere arrive
 * in that window. Every network method emits Loading(true), then a Success or Error resource, then
 * Loading(false). The users list is shared by the adapter accessors, deleteUser and
 * getListGroupParticipants, which rebuilds it.
 */
package com.dratelin.chat.groupinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChatGroupInfoViewModel(
    private val chatServiceRepository: ChatServiceRepository,
    private val chatRepository: ChatRepository,
    prefs: Prefs,
    chatGroupInfoFragmentArgs: ChatGroupInfoFragmentArgs
) : BaseViewModel(), LifecycleObserver {

    /**
     * Every method that uses threadId!! needs this set first. A null value throws inside the try,
     * so it comes out as an Error resource rather than a crash.
     */
    var threadId: String? = null
    var creatorId: String? = null
    var isCreator: Boolean? = null
    var addedParticipants: Array<ThreadUser>? = null

    var users: MutableList<ThreadUser> = mutableListOf()
    /**
     * Holds the local removals, newest first. It keeps users deleted on this screen out of the
     * list when getListGroupParticipants refreshes it.
     */
    val removedUsersList: MutableList<ThreadUser> = mutableListOf()
    var groupName: String? = null

    init {
        isCreator = false
        chatGroupInfoFragmentArgs.creatorID?.let { creatorId = it }
        chatGroupInfoFragmentArgs.selectedUsers?.let { users.addAll(it) }
        chatGroupInfoFragmentArgs.threadID?.let { threadId = it }
        chatGroupInfoFragmentArgs.groupName?.let { groupName = it }
        // Two nulls compare equal here, because Kotlin's == is null-safe.
        if (creatorId == prefs.userId) {
            isCreator = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // EventBus throws if the same subscriber registers twice, so this check lets ON_CREATE run
        // more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun getUserCount() = users.size

    fun getUser(position: Int) = users[position]

    /**
     * The lookup matches by id, so the first user with that id is removed, even if it sits before
     * position. For example, with [A(1), B(2), C(1)] and position 2, A is removed, leaving [B, C].
     * The method returns whether the removal happened, and an out-of-range position throws.
     */
    fun deleteUser(position: Int): Boolean? {
        val firstUserWithID = users.filter { it.id == users[position].id }.firstOrNull()
        firstUserWithID?.let { removedUsersList.add(0, it) }
        return users.remove(firstUserWithID)
    }

    fun createGroup(name: String) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            // If the repository returns another type, the cast throws ClassCastException, which
            // the catch turns into an Error.
            val groupWrapper = chatServiceRepository.createGroup(name, users) as GroupWrapper
            Resource.Success(groupWrapper)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(resource)

        emit(Resource.Loading(false))
    }

    fun getListGroupParticipants() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            val groupWrapper = chatRepository.getListGroupParticipants(threadId!!)
            Resource.Success(groupWrapper)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        // If element yields null, as it may for an Error, the list is empty and users ends up
        // holding only addedParticipants. Added participants are not checked against
        // removedUsersList.
        val list = resource.element<BaseWrapper<List<ThreadUser>>>()?.data ?: emptyList()

        //clear then add people do this so wont add again
        users.clear()

        //add result from api, without the users already removed here
        users.addAll(list.filter { user -> removedUsersList.none { it.id == user.id } })

        //add participants received from the add participants result
        users.addAll((addedParticipants ?: emptyArray()).filter { added -> users.none { it.id == added.id } })

        // Before this emit, users is already rebuilt, so observers see the new list on Success.
        // For example, server [A, B, C], removed [B] and added [C, D] give [A, C, D].
        emit(resource)

        emit(Resource.Loading(false))
    }

    fun deleteParticipants(participantList: List<ThreadUser>) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            // A wrapper with success null still counts as Success, because the check below tests
            // for false only.
            val groupWrapper =
                chatServiceRepository.deleteParticipants(threadId!!, participantList) as NoContentBaseWrapper
            // A change the chat service refuses comes back with success false.
            if (groupWrapper.success == false) Resource.Error(NetworkException.Business(groupWrapper.message, groupWrapper.code))
            else Resource.Success(groupWrapper)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(resource)

        emit(Resource.Loading(false))
    }

    fun deleteGroup() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            val groupWrapper = chatServiceRepository.deleteGroup(threadId!!) as NoContentBaseWrapper
            Resource.Success(groupWrapper)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(resource)

        emit(Resource.Loading(false))
    }

    fun updateGroupName(name: String) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            val groupWrapper =
                chatServiceRepository.updateGroupName(name, threadId!!) as NoContentBaseWrapper
            // A change the chat service refuses comes back with success false.
            if (groupWrapper.success == false) Resource.Error(NetworkException.Business(groupWrapper.message, groupWrapper.code))
            else Resource.Success(groupWrapper)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(resource)

        emit(Resource.Loading(false))
    }

    fun addParticipants() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val resource = try {
            // addedParticipants is passed as it stands and may be null if no EventBus result has
            // arrived.
            val groupWrapper =
                chatServiceRepository.addParticipants(threadId!!, addedParticipants) as NoContentBaseWrapper
            // A change the chat service refuses comes back with success false.
            if (groupWrapper.success == false) Resource.Error(NetworkException.Business(groupWrapper.message, groupWrapper.code))
            else Resource.Success(groupWrapper)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(resource)

        emit(Resource.Loading(false))
    }

    /**
     * A post made outside the registered window is missed. The value set here feeds both
     * addParticipants and the merge in getListGroupParticipants.
     */
    @Subscribe
    fun onAddParticipantsResult(addedParticipants: Array<ThreadUser>) {
        this.addedParticipants = addedParticipants
    }
}
