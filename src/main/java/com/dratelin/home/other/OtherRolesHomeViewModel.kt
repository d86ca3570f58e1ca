/*
 * Builds the home-screen shortcuts for the role stored in prefs, loads the local user and turns
 * shortcut clicks into navigation actions. The OtherRolesItem matching that role supplies lists of
 * labels, icons, colors and keys that line up by index, plus a key-to-action map. getShortcuts
 * fills the cached shortcuts list, and the count, lookup and click methods read from that cache.
 * Until the LiveData from getShortcuts is observed, the cache is null, so the count is 0 and
 * clicks emit nothing. As a lifecycle observer, the view model loads the user when its observed
 * lifecycle reaches ON_CREATE.
 */
package com.dratelin.home.other

import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.home.DashboardShortcut
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.home.other.models.FloorSupervisorRoleItems
import com.dratelin.home.other.models.GeneralRolesItems
import com.dratelin.home.other.models.ManagerRoleItems
import com.dratelin.home.other.models.OtherRolesItem
import com.dratelin.home.other.models.TeacherSupervisorRoleItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OtherRolesHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs,
) : BaseAndroidViewModel(application), LifecycleObserver {

    /**
     * Bundles sent with navigation, keyed by shortcut key; a key with no entry gives a null
     * bundle.
     */
    private val arguments = mutableMapOf<String, Bundle>()
    /**
     * Cache filled by getShortcuts and null until then.
     */
    private var shortcuts: List<DashboardShortcut>? = null

    private val _directionLiveData = MutableLiveData<Pair<Int, Bundle?>>()
    val directionLiveData: LiveData<Pair<Int, Bundle?>>
        get() = _directionLiveData

    /**
     * Set to true only when parsing produced at least one shortcut; nothing here ever sets it to
     * false.
     */
    private val _shortcutsLiveData = MutableLiveData<Boolean>()
    val shortcutsLiveData: LiveData<Boolean>
        get() = _shortcutsLiveData

    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User>
        get() = _userLiveData

    /**
     * Get the user from the local database.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The flow is collected on the IO dispatcher, so results must use postValue, because
        // setValue may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect {
                // Publishes the first local user, or null when the list is null or empty.
                _userLiveData.postValue(it?.firstOrNull())
            }
        }
    }

    /**
     * Method to return live data for shortcuts items.
     *
     * @return The [LiveData] to observe for shortcuts items.
     */
    fun getShortcuts(): LiveData<Resource.Loading> {
        // The liveData block runs only once the result is observed, so shortcuts stays null until
        // a caller observes it.
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            shortcuts = parseData()
            if (!shortcuts.isNullOrEmpty()) {
                _shortcutsLiveData.postValue(true)
            }
            emit(Resource.Loading(false))
        }
    }

    private fun parseData(): List<DashboardShortcut> {
        val list = mutableListOf<DashboardShortcut>()
        // The labels drive the loop, and icons, colors and keys are read at the same index, so
        // each of those lists must be at least as long as the labels or this throws.
        otherRolesItem.shortcutLabels.forEachIndexed { index, label ->
            val shortcut = DashboardShortcut(
                label,
                otherRolesItem.shortcutIcons[index],
                ContextCompat.getColor(application, otherRolesItem.shortcutColors[index]),
                MAX_PROGRESS,
                Int.MIN_VALUE,
                Int.MAX_VALUE,
                otherRolesItem.shortcutKeys[index],
            )
            list.add(shortcut)
        }

        return list
    }

    /**
     * Method to return the shortcuts count.
     */
    fun getShortcutCount(): Int {
        // Returns 0 before getShortcuts has run.
        return shortcuts?.size ?: 0
    }

    /**
     * Method to return the shortcut at the given position.
     */
    fun getShortcut(position: Int): DashboardShortcut? {
        // Returns null only while the cache is unset; an out-of-range position throws.
        return shortcuts?.get(position)
    }

    /**
     * Method to handle shortcut clicked item.
     *
     * @param position The position the user clicked on.
     */
    fun onShortcutClicked(position: Int) {
        val directions = otherRolesItem.directions
        // The key is null when the cache is unset, and no action is emitted then unless the map
        // holds a null key.
        val key = shortcuts?.get(position)?.key
        // Emits only when the key maps to an action; it sets value directly, so it must be called
        // on the main thread.
        directions[key]?.let { action ->
            _directionLiveData.value = Pair(action, arguments[key])
        }
    }

    private fun getOtherRolesItems(): List<OtherRolesItem> {
        return listOf(
            GeneralRolesItems(),
            FloorSupervisorRoleItems(),
            ManagerRoleItems(),
            TeacherSupervisorRoleItems(),
        )
    }

    /**
     * Rebuilt on every access; first throws NoSuchElementException when no item's userRole equals
     * prefs.userRole.
     */
    private val otherRolesItem: OtherRolesItem
        get() = getOtherRolesItems().first { it.userRole == prefs.userRole }

    /**
     * Check whether the user's main role is teacher.
     */
    fun wasTeacherRole(): Boolean {
        return prefs.mainRole == UserRole.TEACHER
    }

    private companion object {
        private const val MAX_PROGRESS = 100
    }
}
