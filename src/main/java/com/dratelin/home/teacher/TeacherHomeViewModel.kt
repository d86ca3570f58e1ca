/*
 * Supplies a teacher dashboard with the signed-in user and a fixed list of six shortcuts, and
 * turns shortcut taps into a navigation destination plus optional arguments. The user comes from a
 * local repository flow that starts when the lifecycle owner reaches ON_CREATE. The shortcut list
 * is rebuilt each time a LiveData returned by getShortcuts runs the teacher-home request. The
 * count, lookup and click methods read that stored list, so they return 0 or null, or do nothing,
 * until a request has finished.
 */
package com.dratelin.home.teacher

import android.app.Application
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.DashboardShortcut
import com.dratelin.data.models.home.TeacherHomeResponse
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.home.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TeacherHomeViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository
) : BaseAndroidViewModel(application), LifecycleObserver {

    /**
     * Runs only if a lifecycle owner adds this view model as an observer. It collects on the IO
     * dispatcher, so each emission uses postValue and publishes the first user, or null when the
     * list is empty or null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect {
                _userLiveData.postValue(it?.firstOrNull())
            }
        }
    }

    /**
     * These four arrays are parallel: index i in icons, colors, labels and keys describes one
     * shortcut, and parseData reads the others at each label's index, so an entry must be added to
     * all four at the same position.
     */
    private val shortcutIcons = arrayOf(
        R.drawable.ic_assignments,
        R.drawable.ic_vcr,
        R.drawable.ic_discussion,
        R.drawable.ic_events,
        R.drawable.ic_take_attendance,
        R.drawable.ic_behaviours
    )
    private val shortcutColors = arrayOf(
        R.color.color_assignments,
        R.color.color_vcr,
        R.color.color_discussion,
        R.color.color_events,
        R.color.color_take_attendance,
        R.color.color_behaviors
    )
    private val shortcutLabels = arrayOf(
        R.string.title_row_dashboard_shortcut_take_assignments,
        R.string.title_row_dashboard_shortcut_vcr,
        R.string.title_row_dashboard_shortcut_discussion,
        R.string.title_row_dashboard_shortcut_events,
        R.string.title_row_dashboard_shortcut_take_attendance,
        R.string.title_row_dashboard_shortcut_take_behaviors
    )
    private val shortcutKeys = arrayOf(
        "assignments", "vcr", "discussion", "events", "attendance", "behaviors"
    )
    /**
     * Stays null until a getShortcuts request completes, then is replaced on every run.
     */
    private var shortcuts: List<DashboardShortcut>? = null

    /**
     * A key missing from this map makes taps on that shortcut do nothing.
     */
    private val directions = mapOf(
        "assignments" to R.id.item_menu_activity_main_navigation_view_assignments,
        "vcr" to R.id.item_menu_activity_main_navigation_view_virtual_class_room,
        "discussion" to R.id.item_menu_activity_main_navigation_view_discussion_rooms,
        "events" to R.id.item_menu_activity_main_navigation_view_calendar,
        "attendance" to R.id.item_menu_activity_main_navigation_view_course_take_attendance,
        "behaviors" to R.id.item_menu_activity_main_navigation_view_discipline_and_behavior
    )
    /**
     * Only assignments carries arguments; every other key navigates with a null bundle.
     */
    private val arguments = mapOf(
        "assignments" to bundleOf("selectedFilter" to "Homework")
    )

    private val _directionLiveData = MutableLiveData<Pair<Int, Bundle?>>()
    val directionLiveData: LiveData<Pair<Int, Bundle?>> = _directionLiveData

    internal val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun getShortcuts(): LiveData<Resource<*>> {
        // Each call returns a new LiveData whose block starts on IO once it has an active
        // observer. It emits Loading(true), then the Success or Error, then Loading(false).
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = homeRepository.getTeacherHome()
                // Empty results are not treated as an error
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (ex: Exception) {
                // Any exception, whether from the network or elsewhere, is mapped through
                // getRequestException.
                Resource.Error(ex.getRequestException())
            }
            // The list is stored before the result is emitted, so an observer reacting to Success
            // can already read it. When no data is extracted, as after an error, parseData gets
            // null and the events progress and count fall back to 0.
            shortcuts = parseData(resource.element<BaseWrapper<TeacherHomeResponse>>()?.data)
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Builds one shortcut per label in array order and resolves each color resource to an ARGB int
     * through the application context. Only events takes server figures; every shortcut gets order
     * Int.MAX_VALUE.
     */
    private fun parseData(data: TeacherHomeResponse?): List<DashboardShortcut> {
        return shortcutLabels.mapIndexed { index, label ->
            when (label) {
                R.string.title_row_dashboard_shortcut_events -> {
                    DashboardShortcut(
                        title = label,
                        icon = shortcutIcons[index],
                        color = ContextCompat.getColor(application, shortcutColors[index]),
                        progress = data?.eventsPercentage ?: 0,
                        count = data?.unviewedEventsCount ?: 0,
                        order = Int.MAX_VALUE,
                        key = shortcutKeys[index]
                    )
                }
                else -> {
                    DashboardShortcut(
                        title = label,
                        icon = shortcutIcons[index],
                        color = ContextCompat.getColor(application, shortcutColors[index]),
                        progress = MAX_PROGRESS,
                        count = Int.MIN_VALUE,
                        order = Int.MAX_VALUE,
                        key = shortcutKeys[index]
                    )
                }
            }
        }
    }

    fun getShortcutCount(): Int {
        return shortcuts?.size ?: 0
    }

    fun getShortcut(position: Int): DashboardShortcut? {
        // List.get throws IndexOutOfBoundsException for a position outside 0 until
        // getShortcutCount once the list exists.
        return shortcuts?.get(position)
    }

    fun onShortcutClicked(position: Int) {
        // Example: position 0 gives key "assignments", its menu id and a bundle with
        // selectedFilter set to Homework; position 1 gives the vcr id with a null bundle.
        val key = shortcuts?.get(position)?.key ?: return
        val direction = directions[key] ?: return
        val bundle = arguments[key]
        // setValue must run on the main thread, so this method is called from UI code.
        _directionLiveData.value = direction to bundle
    }

    companion object {
        private const val MAX_PROGRESS = 100
    }
}
