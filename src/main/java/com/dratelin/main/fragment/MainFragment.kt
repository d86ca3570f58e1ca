/*
 * Hosts the main screen's nested navigation. When the view is created, it inflates a navigation
 * graph whose resource name comes from the view model and sets it on the child NavHostFragment. It
 * then sends each destination change to MainActivity together with a toolbar title. Once the
 * activity is created, it picks the bottom navigation menu from the stored user role and ties it
 * to the same NavController, so initNavController must already have run. It also observes the
 * unseen notification count and shows it as a badge on the notification item.
 */
package com.dratelin.main.fragment

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.notification.NotificationWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.main.MainActivity
import com.dratelin.main.MainViewModel
import com.dratelin.main.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.lifecycle.Observer
import javax.inject.Inject
import android.os.Bundle
import android.view.View

class MainFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var prefs: Prefs

    /**
     * Set in onActivityCreated and cleared in onDestroyView so the view is not held after it is
     * destroyed.
     */
    private var bottomNavigationView: BottomNavigationView? = null
    private var navHostFragment: NavHostFragment? = null
    private var navController: NavController? = null
    /**
     * Stays true for the life of this fragment instance, so only the first initNavController call
     * assigns the graph, even if the view is recreated later.
     */
    private var isGraphSet = false

    override val layoutId: Int = R.layout.fragment_main

    private companion object {
        /**
         * Zero means nothing is unseen: it is the fallback count and also hides the badge.
         */
        private const val DEFAULT_BADGE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment = childFragmentManager.findFragmentById(R.id.fragment_main_navigation) as? NavHostFragment
        initNavController()
        navController?.addOnDestinationChangedListener { _, destination, args ->
            (activity as MainActivity).onDestinationChangedListener(destination)
            val label = destination.label?.toString()
            // A label of the form "{key}" names the argument that holds the title
            val title = when {
                // Example: label "{title}" with args title="Inbox" gives "Inbox"; label "Home"
                // gives "Home"; a missing label or a missing argument gives null.
                label?.startsWith("{") == true -> {
                    args?.getString(label.replace("{", "").replace("}", ""))
                }
                else -> {
                    label
                }
            }
            (activity as MainActivity).changeToolbarTitle(title)
        }
        getNotificationListAndCount()
    }

    private fun initNavController() {
        // Finds the graph by name under the "navigation" resource type; getIdentifier returns 0
        // when no such name exists.
        val resourceId = resources.getIdentifier(
            viewModel.getBottomNavigationViewNavigationResource(),
            "navigation",
            context?.packageName
        )
        val inflater = navHostFragment?.navController?.navInflater
        val navGraph = inflater?.inflate(resourceId)
        navController = navHostFragment?.navController
        if (!isGraphSet) {
            // The non-null assertion throws if the NavHostFragment was not found, because inflater
            // and navGraph are then null.
            navController?.graph = navGraph!!
            isGraphSet = true
        }
    }

    override fun onDestroyView() {
        bottomNavigationView = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so navController has already been set by
        // initNavController here.
        bottomNavigationView = view?.findViewById(R.id.bottom_navigation_view_fragment_main)
        // Admin gets the admin menu; general, manager and teacher-supervisor roles get the general
        // menu; any other role keeps the menu from the layout. In every case, also() links the
        // view to the NavController.
        when {
            isAdmin() -> {
                bottomNavigationView?.menu?.clear()
                bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_admin)
            }
            isGeneralOrManagerRole() -> {
                bottomNavigationView?.menu?.clear()
                bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_general)
            }
            else -> {
                null
            }
        }.also { bottomNavigationView?.setupWithNavController(navController!!) }
    }

    private fun isAdmin(): Boolean {
        return prefs.userRole == UserRole.ADMIN
    }

    private fun isGeneralOrManagerRole(): Boolean {
        return prefs.userRole == UserRole.GENERAL
                || prefs.userRole == UserRole.MANAGER
                || prefs.userRole == UserRole.TEACHER_SUPERVISOR
    }

    private fun getNotificationListAndCount() {
        // The observation is tied to this fragment's lifecycle, so updates stop when it is
        // destroyed.
        viewModel.getNotificationUnseenCount().observe(
            this,
            Observer {
                handleNotificationResponse(it)
            }
        )
    }

    private fun handleNotificationResponse(resource: Resource<NotificationWrapper>) {
        when (resource) {
            is Resource.Success -> {
                @Suppress("SENSELESS_COMPARISON")
                val count = resource.element<NotificationWrapper>()?.unseenCount ?: DEFAULT_BADGE
                setNotificationUnseenCount(count)
            }
            is Resource.Error -> {
                // On error the badge is hidden instead of keeping a stale count; other states
                // leave the badge unchanged.
                setNotificationUnseenCount(DEFAULT_BADGE)
            }
            else -> {}
        }
    }

    private fun setNotificationUnseenCount(count: Int) {
        val notificationBadge = bottomNavigationView
            ?.getOrCreateBadge(R.id.item_menu_fragment_main_navigation_notification_list)

        // Example: count 3 shows a visible badge reading 3, while count 0 hides it.
        notificationBadge?.isVisible = count != DEFAULT_BADGE
        notificationBadge?.number = count
    }
}
