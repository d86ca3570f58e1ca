/*
 * Backs the student home screen by turning the stored user and the student-home response into
 * LiveData for the view. The ON_CREATE handler collects the local user on the IO dispatcher and
 * posts a progress width and an indicator gravity. getShortcuts runs the home request and emits
 * loading, result and loading-done states; before the result is emitted, it fills the shortcuts
 * list by reading the response's fields through reflection. The adapter-style methods
 * getShortcutCount, getShortcut and onShortcutClicked all read that list, so they see an empty or
 * null state until getShortcuts has produced a result.
 */
package com.dratelin.home.student

import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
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
import com.dratelin.core.utils.android.toColorResource
import com.dratelin.core.utils.android.toDrawableResource
import com.dratelin.core.utils.android.toStringResource
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.DashboardShortcut
import com.dratelin.data.models.home.Key
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.home.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Acts as a view model for the Student Home page.
 */
class StudentHomeViewModel(
    application: Application,
    internal val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val prefs: Prefs,
) : BaseAndroidViewModel(application), LifecycleObserver {

    /**
     * Null until getShortcuts runs and whenever the response has no data; the count is then 0 and
     * lookups return null.
     */
    private var shortcuts: List<DashboardShortcut>? = null
    /**
     * Maps a shortcut's Key value to a navigation menu item id; clicks on keys missing here do
     * nothing.
     */
    private var directions: Map<String, Int> = mapOf(
        "homework" to R.id.item_menu_activity_main_navigation_view_assignments,
        "exam" to R.id.item_menu_activity_main_navigation_view_exams,
        "discussion" to R.id.item_menu_activity_main_navigation_view_discussion_rooms,
        "vcr" to R.id.item_menu_activity_main_navigation_view_virtual_class_room,
        "video" to R.id.item_menu_activity_main_navigation_view_video_lecture,
        "assessments" to R.id.item_menu_activity_main_navigation_view_assessments,
        "report" to R.id.item_menu_activity_main_navigation_view_report_cards,
        "events" to R.id.item_menu_activity_main_navigation_view_calendar
    )
    /**
     * Extra navigation arguments by key; only "exam" has any, so other destinations get a null
     * Bundle.
     */
    private var arguments: Map<String, Bundle> = mapOf(
        "exam" to bundleOf(
            "selectedFilter" to "Exam"
        )
    )
    /**
     * Progress bar width in pixels, derived from the user's ratio.
     */
    internal val _userProgressLiveData: MutableLiveData<Float> = MutableLiveData<Float>()
    var userProgressLiveData: LiveData<Float> = _userProgressLiveData
    /**
     * Pairs the chosen menu item id with its optional arguments.
     */
    private val _directionLiveData = MutableLiveData<Pair<Int, Bundle?>>()
    var directionLiveData: LiveData<Pair<Int, Bundle?>> = _directionLiveData

    /**
     * Gravity.END below MIN_RATIO, Gravity.START otherwise.
     */
    internal val _ratioIndicatorVisibility: MutableLiveData<Int> = MutableLiveData<Int>()
    var ratioIndicatorVisibility: LiveData<Int> = _ratioIndicatorVisibility

    var userLiveData: MutableLiveData<User> = MutableLiveData<User>()


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs on IO, so every update uses postValue rather than setting value directly.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getLocalUser().collect { user ->
                val userLiveData = user?.firstOrNull()

                // A missing user or score counts as 0, so it lands on Gravity.END.
                if ((userLiveData?.scoreInfo?.userRatio ?: 0F) < MIN_RATIO)
                    _ratioIndicatorVisibility.postValue(Gravity.END)
                else
                    _ratioIndicatorVisibility.postValue(Gravity.START)

                // Worked example: widthPixels 1080 and userRatio 50 give 1080 * 0.5 = 540F; the
                // toString/toFloat step turns the Double product into a Float.
                this@StudentHomeViewModel.userLiveData.postValue(userLiveData)
                (Resources.getSystem()
                    .displayMetrics.widthPixels * ((userLiveData?.scoreInfo?.userRatio
                    ?: 0F) * 0.01).toString().toFloat()).apply {

                        _userProgressLiveData.postValue(this)
                    }

            }
        }
    }

    /**
     * Each call starts a new request; observers get Loading(true), then a Success or Error, then
     * Loading(false).
     */
    fun getShortcuts() = liveData(Dispatchers.IO) {

        emit(Resource.Loading(true))

        // A response counts as success when its flag is true or its message is one of three listed
        // texts, so empty results still render; any other message becomes a Business error with
        // the server's code.
        suspend fun doRequest(): Resource<*> {
            return try {
                return homeRepository.getStudentHome()
                    .let { wrapper ->
                        if (wrapper.success == true ||
                            wrapper.message == "No Results" ||
                            wrapper.message == "Not found" ||
                            wrapper.message == "غير موجود"
                        )
                            Resource.Success(wrapper)
                        else
                            Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                    }
            } catch (exception: Exception) {
                // Thrown failures are mapped to a request exception rather than propagated out of
                // liveData.
                Resource.Error(exception.getRequestException())
            }
        }

        val resource = doRequest()

        // On Error, element() is cast and data is read as null, which clears the shortcuts.
        shortcuts = (resource.element() as BaseWrapper<StudentHomeResponse>?)
            ?.data
            .parseData()

        // The shortcuts field is set first, so a view refreshing on this emission reads the new
        // list.
        emit(resource)
        emit(Resource.Loading(false))
    }

    private fun StudentHomeResponse?.parseData(): List<DashboardShortcut>? {
        // Fields are grouped by the value and order of their Key annotation; fields without Key
        // fall into a (null, null) group, whose names become "title_row_dashboard_shortcut_null"
        // and the like.
        // Sorted by name, the order ART lists them in, so each pair's count field comes first.
        val groupedFields = this?.javaClass?.declaredFields?.sortedBy { it.name }?.groupBy {
            // Fields with the same Key value and order form one group, which becomes one shortcut.
            val key = it.getAnnotation(Key::class.java)
            key?.value to key?.order
        }
        return groupedFields?.map {
            // For a group keyed "exam", this looks up the string resource
            // "title_row_dashboard_shortcut_exam"; the icon uses "ic_exam" and the color uses
            // "color_exam".
            val title = it.key.first
                .let { namespace ->
                    String.format(
                        Locale.ENGLISH,
                        SHORTCUT_TITLE_IDENTIFIER,
                        namespace
                    ).toStringResource(application)
                }

            val icon = it.key.first
                .let { namespace ->
                    String.format(
                        Locale.ENGLISH,
                        SHORTCUT_ICON_IDENTIFIER,
                        namespace
                    ).toDrawableResource(application)
                }

            val color = it.key.first
                .let { namespace ->
                    String.format(
                        Locale.ENGLISH,
                        SHORTCUT_COLOR_IDENTIFIER,
                        namespace
                    ).toColorResource(application)
                }

            // Each group needs at least two Int fields: the second in name order is read as the
            // percentage and the first as the count; otherwise this indexing or cast throws.
            val percentage = it.value[1].apply {
                isAccessible = true
            }.get(this) as Int

            val count = it.value.first().apply {
                isAccessible = true
            }.get(this) as Int

            // The color resource id is resolved to a color value here, and the order and key are
            // carried along for sorting and click routing.
            DashboardShortcut(
                title,
                icon,
                ContextCompat.getColor(application, color),
                percentage,
                count,
                it.key.second,
                it.key.first
            )
        }
            ?.sortedBy {
                // Shortcuts appear in ascending Key order, not field order.
                it.order
            }
    }

    fun getShortcutCount() = shortcuts?.size ?: 0

    /**
     * Returns null before data loads; a position outside the list throws.
     */
    fun getShortcut(position: Int) = shortcuts?.get(position)

    fun onShortcutClicked(position: Int) {
        directions[shortcuts?.get(position)?.key]?.also {
            // Sets value directly, so this must be called on the main thread.
            _directionLiveData.value = it to arguments[shortcuts?.get(position)?.key]
        }
    }

    fun isRTL(): Boolean {
        // Only the "ar" language setting counts as right-to-left.
        return prefs.language == "ar"
    }


    companion object {
        private const val SHORTCUT_TITLE_IDENTIFIER: String = "title_row_dashboard_shortcut_%s"
        private const val SHORTCUT_ICON_IDENTIFIER: String = "ic_%s"
        private const val SHORTCUT_COLOR_IDENTIFIER: String = "color_%s"

        /**
         * Percentage threshold compared against userRatio, which is 0 to 100 scale given the 0.01
         * factor in onCreate.
         */
        private const val MIN_RATIO = 20

    }
}
