/*
 * Hosts the main screen: a drawer NavigationView whose menu and navigation graph come from
 * MainViewModel, a toolbar that is hidden on the home destination, and a header that shows the
 * signed-in user. onCreate finds the views, sets the graph and wires listeners in a fixed order.
 * onPostCreate then connects the drawer and action bar to the NavController and applies the first
 * menu visibility rules. The role, school and partner visibility rules are applied again whenever
 * the actions toggle re-inflates the menu or the search filter rebuilds it, because new items
 * start visible. A broadcast receiver refreshes the header avatar, and notification extras on the
 * launching intent trigger an initial navigation.
 */
package com.dratelin.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.transition.TransitionManager
import com.dratelin.core.Activities
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.intentTo
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.settings.GoogleRestrictionSettings
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.main.databinding.HeaderActivityMainNavigationViewBinding
import com.dratelin.main.logout.ConfirmLogoutBottomSheet
import com.dratelin.notigation.NavigationHandler
import com.google.android.material.navigation.NavigationView
import javax.inject.Inject

class MainActivity : BaseToolbarActivity() {

    /**
     * Holds the decor view's system UI flags as they were before transparentStatusBar changed
     * them. It is captured in onCreate before the first transparentStatusBar call, and
     * coloredStatusBar writes it back.
     */
    private var systemUiVisibility = 0

    @Inject
    lateinit var viewModel: MainViewModel

    /**
     * Turns a notification event string and body into a navigation on navController; see
     * handleNotificationNavigation.
     */
    @Inject
    lateinit var navigationHandler: NavigationHandler

    /**
     * View references filled by findViews. The header views come from header 0 of the
     * NavigationView, not from the activity layout. Most uses go through safe calls, so a missing
     * view is skipped; initBinding and the two menu transitions force non-null instead.
     */
    private var drawerLayoutRoot: DrawerLayout? = null
    private var navigationView: NavigationView? = null
    private var navigationViewHeader: View? = null
    private var navigationViewHeaderBinding: HeaderActivityMainNavigationViewBinding? = null
    private var imageViewClose: ImageView? = null
    private var editTextSearch: EditText? = null
    private var userAvatar: AppCompatImageView? = null
    private var scoreTextView: AppCompatTextView? = null
    private var imageViewToggleActionsMenu: ImageView? = null
    private var imageViewClearSearch: ImageView? = null

    /**
     * Set in findViews from navigationView.menu, which is before initNavigationViewActions
     * inflates items into it. It is read again in toggleActionsMenu.
     */
    private var navigationMenu: Menu? = null
    /**
     * Source list for the search filter. findViews seeds it with one null per item present at that
     * moment, and initListeners appends the real items later; the filter drops the nulls. Example:
     * 3 items seen in findViews give [null, null, null], and the list then grows by the items
     * initListeners finds.
     */
    private var newMenu: MutableList<MenuItem?>? = null
    /**
     * Shown only for the GUARDIAN role, in parentCases.
     */
    private var childImage: ImageView? = null
    /**
     * Last destination reported by the NavController listener; onPostCreate replays it.
     */
    private var destination: NavDestination? = null

    /**
     * Resolved on first use, which must come after setContentView so the nav host fragment exists.
     * initNavigationGraph is the first caller in onCreate.
     */
    private val navController by lazy {
        findNavController(R.id.fragment_activity_main_navigation)
    }

    /**
     * Order matters here. findViews must run before initBinding, which forces the header to be
     * non-null, and before every menu lookup. The graph must be set before notification
     * navigation. The status bar flags are read before transparentStatusBar overwrites them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViews()
        initBinding()
        saveAndGetSchoolSetting()
        initNavigationGraph()
        initNavController()
        initNavigationViewActions()
        initDrawerLayoutCloseListener()
        hideSuccessPartnersForGlobalSchools()

        window.decorView.let {
            systemUiVisibility = it.systemUiVisibility
        }
        transparentStatusBar()

        // The toggle icon is hidden when the view model reports no actions menu, so the actions
        // menu can then never be reached.
        imageViewToggleActionsMenu?.visibility =
            if (viewModel.canShowActionMenu()) View.VISIBLE else View.GONE

        // Returning false leaves the click unconsumed, so the menu's default handling of the item
        // still runs after openApp.
        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)
            ?.setOnMenuItemClickListener {
                openApp()
                false
            }

        parentCases()
        adminCase()
        switchRoleHandle()
        handleNotificationNavigation()
        // Receives the USER_IMAGE_CHANGED action for as long as the activity exists; onDestroy
        // unregisters it.
        registerReceiver(
            userProfilePictureReceiver,
            IntentFilter("USER_IMAGE_CHANGED")
        )
    }

    /**
     * Loads the newUserProfileImage extra into the header avatar and crops it to a circle. It does
     * nothing when the avatar view was not found.
     */
    private val userProfilePictureReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            userAvatar?.let {
                GlideApp.with(this@MainActivity)
                    .load(intent?.getStringExtra("newUserProfileImage"))
                    .circleCrop()
                    .into(it)
            }
        }
    }

    /**
     * Runs after parentCases and adminCase. Each of these only hides the score line, so together
     * they combine as a logical OR.
     */
    private fun switchRoleHandle() {
        if (viewModel.wasTeacherRole()) {
            scoreTextView?.visibility = View.GONE
        }
    }

    /**
     * Acts only when the launching intent carries a notification event. The UUID extra is then
     * forced non-null, and the status update is sent before navigating. The navigation is posted
     * to the NavigationView's queue, so it runs after onCreate returns. A missing body is passed
     * as an empty string.
     */
    private fun handleNotificationNavigation() {
        if (intent.hasExtra("notificationDataEventExtra")) {
            val uuidString = intent.getStringExtra("notificationDataUUIDExtra")!!
            viewModel.updateNotificationStatus(uuidString)

            val notificationData = intent.getStringExtra("notificationDataEventExtra")
            val body = intent.getStringExtra("notificationDataBodyExtra")
            notificationData?.let {
                navigationView?.post {
                    navigationHandler.process(notificationData, body.orEmpty(), navController)
                }
            }
        }
    }

    /**
     * Observes school settings with this activity as lifecycle owner. Every emission goes through
     * handleSchoolSettingsResource.
     */
    private fun saveAndGetSchoolSetting() {
        viewModel
            .getSchoolSettings()
            .observe(
                this@MainActivity,
                Observer {
                    handleSchoolSettingsResource(it)
                }
            )
    }

    /**
     * Launches the companion package when it is installed. Otherwise it shows a toast and opens
     * the package's store page with an ACTION_VIEW intent.
     */
    private fun openApp() {
        val successPartnerPackageName = "com.dratelin.successpartner"
        if (isAppInstalled(this, successPartnerPackageName)) {
            val app = packageManager.getLaunchIntentForPackage(successPartnerPackageName)
            startActivity(app)
        } else {
            Toast.makeText(
                this,
                getString(R.string.not_installed),
                Toast.LENGTH_LONG
            ).show()
            val url = "https://play.google.com/store/apps/details?id=$successPartnerPackageName"
            val successPartnerIntent = Intent(Intent.ACTION_VIEW)
            successPartnerIntent.data = Uri.parse(url)
            startActivity(successPartnerIntent)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent, and that maps to
     * false. The returned info itself is ignored; only whether the call succeeds matters.
     */
    private fun isAppInstalled(activity: Activity, packageName: String): Boolean {
        val pm = activity.packageManager
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("error", "error can't find")
            false
        }
    }

    private fun findViews() {
        drawerLayoutRoot = findViewById(R.id.drawer_layout_activity_main_root)
        navigationView = findViewById(R.id.navigation_view_activity_main)
        navigationMenu = navigationView?.menu
        // One null slot per item currently in the menu; a missing menu gives an empty list.
        newMenu = mutableListOf<MenuItem?>().apply {
            repeat(navigationMenu?.size() ?: 0) {
                this.add(null)
            }
        }
        navigationViewHeader = navigationView?.getHeaderView(0)
        imageViewClose = navigationViewHeader?.findViewById(
            R.id.image_view_header_activity_main_navigation_view_close
        )
        editTextSearch = navigationViewHeader?.findViewById(
            R.id.edit_text_header_activity_main_navigation_view_search
        )
        imageViewToggleActionsMenu = navigationViewHeader?.findViewById(
            R.id.image_view_header_activity_main_navigation_view_toggle_actions_menu
        )
        childImage = navigationViewHeader?.findViewById(
            R.id.image_view_header_activity_main_navigation_view_avatar_student
        )
        userAvatar = navigationViewHeader?.findViewById(
            R.id.image_view_header_activity_main_navigation_view_avatar
        )
        scoreTextView = navigationViewHeader?.findViewById(
            R.id.text_view_header_activity_main_navigation_view_rating
        )
        imageViewClearSearch = navigationViewHeader?.findViewById(
            R.id.image_view_header_activity_main_navigation_search_close
        )
    }

    /**
     * Administrators never see the score line.
     */
    private fun adminCase() {
        if (prefs.userRole == UserRole.ADMIN) {
            scoreTextView?.visibility = View.GONE
        }
    }

    /**
     * Guardians see the child avatar and lose the score line. The virtual class room item is
     * hidden only when the guardian access flag equals "0", compared ignoring case. Any other
     * value leaves the item as it is.
     */
    private fun parentCases() {
        if (prefs.userRole == UserRole.GUARDIAN) {
            childImage?.visibility = View.VISIBLE
            scoreTextView?.visibility = View.GONE
        }
        if (prefs.userRole == UserRole.GUARDIAN &&
                                            prefs.allowParentAccessToSmartClass.equals("0", true)
        ) {
            navigationMenu
                ?.findItem(R.id.item_menu_activity_main_navigation_view_virtual_class_room)?.isVisible =
                false
        }
    }

    /**
     * Observes the success partner visibility settings with this activity as owner; results go to
     * handleSuccessPartnerSettingsResource.
     */
    private fun handleSuccessPartnerSettings() {
        viewModel.successPartnerVisibilitySettings().observe(this, Observer {
            handleSuccessPartnerSettingsResource(it)
        })
    }

    /**
     * A Success is cast unchecked to the expected wrapper type. Loading and other states change
     * nothing.
     */
    private fun handleSuccessPartnerSettingsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> handleSuccessPartnerSettingsSuccessResource(
                resource as Resource.Success<BaseWrapper<GoogleRestrictionSettings>>
            )
            is Resource.Error -> handleSuccessPartnerSettingsErrorResource(resource)
            else -> {}
        }
    }

    /**
     * A null anywhere along data.data.hideSuccessPartner leaves the item as it was. true hides the
     * item and false shows it. Whichever of this and hideSuccessPartnersForGlobalSchools runs last
     * decides the item's visibility.
     */
    private fun handleSuccessPartnerSettingsSuccessResource(
        resource: Resource.Success<BaseWrapper<GoogleRestrictionSettings>>
    ) {
        resource
            .data
            ?.data
            ?.hideSuccessPartner
            ?.let {
                navigationMenu
                    ?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)?.isVisible =
                    !it
            }
    }

    /**
     * On error the item is hidden, whatever the global school rule set.
     */
    private fun handleSuccessPartnerSettingsErrorResource(resource: Resource.Error) {
        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)?.isVisible =
            false
    }

    /**
     * Applied again after each menu inflation and each search rebuild, because those bring items
     * back visible. The calendar is hidden for the roles matched by
     * handleGeneralAndSpecficRolesCase.
     */
    private fun hideSuccessPartnersForGlobalSchools() {
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)?.isVisible =
            !viewModel.isGlobalSchool()
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_calendar)?.isVisible =
            !handleGeneralAndSpecficRolesCase()
    }

    /**
     * Compares the stored role's value string with the fixed role IDs in the companion object. A
     * null role gives false, so the calendar stays visible. Example: value "7" returns true, while
     * "8" returns false.
     */
    private fun handleGeneralAndSpecficRolesCase(): Boolean {
        val roleID = prefs.userRole?.value
        return roleID == KAGAN_COACH ||
            roleID == MANAGERS_SUPERVISOR ||
            roleID == CLINIC_OFFICER ||
            roleID == ACCOUNTANT ||
            roleID == ADMISSION_OFFICER ||
            roleID == PERMISSION_OFFICER ||
            roleID == EDUCATION_PARTNER
    }

    /**
     * Requires findViews to have found header 0; if the header is missing, this throws.
     */
    private fun initBinding() {
        navigationViewHeaderBinding =
            HeaderActivityMainNavigationViewBinding.bind(navigationViewHeader!!)
    }

    /**
     * Looks up the graph by resource name at runtime. An unknown name yields id 0, and inflate
     * then fails. Setting the graph navigates to its start destination. The listener added next in
     * initNavController is still told about that destination, because the NavController reports
     * the current destination to a newly added listener.
     */
    private fun initNavigationGraph() {
        val navigationGraphName = viewModel.getNavigationViewNavigationResource()
        val navigationGraphResourceId = resources.getIdentifier(navigationGraphName, "navigation", packageName)
        val navGraph = navController.navInflater.inflate(navigationGraphResourceId)
        navController.graph = navGraph
    }

    private fun initNavController() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChangedListener(destination)
        }
    }

    /**
     * findViews ran before this inflate, so newMenu's null seed reflects only the items declared
     * in the layout. The avatar navigates by the profile menu item's ID, so that ID must also be a
     * destination in the current graph.
     */
    private fun initNavigationViewActions() {
        navigationView?.inflateMenu(viewModel.getNavigationViewMenu())

        imageViewToggleActionsMenu?.setOnClickListener {
            toggleActionsMenu()
        }
        userAvatar?.setOnClickListener {
            drawerLayoutRoot?.closeDrawer(Gravity.START)
            navController.navigate(R.id.item_menu_activity_main_navigation_view_profile)
        }
    }

    /**
     * The icon's rotation is the state. Example: at 0 a tap calls showActionsMenu, which animates
     * the icon to 180 and inflates the actions menu; the next tap reads 180 and restores the
     * default menu.
     */
    private fun toggleActionsMenu() {
        if (imageViewToggleActionsMenu?.rotation == ACTIONS_MENU_OPENED_ROTATION) {
            hideActionsMenu()
        } else {
            showActionsMenu()
        }
        // Inflating a new menu invalidates the old reference and its listeners, so both are
        // refreshed here, and the rules applied at start are applied again.
        navigationMenu = navigationView?.menu
        initNavigationMenuItemsClick()
        parentCases()
        hideChatForSchoolsWithout()
    }

    /**
     * beginDelayedTransition must be called before clear and inflate so that both changes animate
     * as one layout transition.
     */
    private fun showActionsMenu() {
        imageViewToggleActionsMenu
            ?.animate()
            ?.rotation(ACTIONS_MENU_OPENED_ROTATION)
            ?.setDuration(ACTIONS_MENU_TOGGLE_ANIMATION_DURATION)
            ?.start()

        TransitionManager.beginDelayedTransition(navigationView!!)
        navigationView?.menu?.clear()
        navigationView?.inflateMenu(viewModel.getNavigationViewActionsMenu())
        // A freshly inflated menu has default visibility, so the role and school rules must be
        // applied again (the others in toggleActionsMenu).
        hideSuccessPartnersForGlobalSchools()
    }

    /**
     * Mirrors showActionsMenu: it rotates the icon back to 0 and re-inflates the default menu.
     */
    private fun hideActionsMenu() {
        imageViewToggleActionsMenu
            ?.animate()
            ?.rotation(ACTIONS_MENU_CLOSED_ROTATION)
            ?.setDuration(ACTIONS_MENU_TOGGLE_ANIMATION_DURATION)
            ?.start()

        TransitionManager.beginDelayedTransition(navigationView!!)
        navigationView?.menu?.clear()
        navigationView?.inflateMenu(viewModel.getNavigationViewMenu())
        hideSuccessPartnersForGlobalSchools()
    }

    /**
     * Only drawer close has a behavior: it hides the soft keyboard that the header search field
     * may have opened.
     */
    private fun initDrawerLayoutCloseListener() {
        drawerLayoutRoot?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                hideKeyboard()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    /**
     * Public so hosted screens can set the title. It does nothing when there is no support action
     * bar.
     */
    fun changeToolbarTitle(title: String?) {
        supportActionBar?.title = title
    }

    fun openDrawerMenu() {
        drawerLayoutRoot?.openDrawer(Gravity.START)
    }

    /**
     * Every call pops back to the main item's destination, keeping main itself, before it pushes
     * the new one. launchSingleTop prevents a second copy of a destination that is already on top.
     * Example: with the stack main → A, calling goToFragment(B) leaves main → B.
     */
    fun goToFragment(destination: Int, args: Bundle?) {
        val animBuilder = NavOptions.Builder()
        animBuilder
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        animBuilder.setPopUpTo(R.id.item_menu_activity_main_navigation_view_main, false)

        navController.navigate(destination, args, animBuilder.build())
    }

    /**
     * Stores the destination so onPostCreate can replay it. The home bottom navigation destination
     * hides the toolbar and makes the status bar transparent; every other destination shows the
     * toolbar with the colored bar.
     */
    fun onDestinationChangedListener(destination: NavDestination) {
        this.destination = destination
        when (destination.id) {
            R.id.item_menu_activity_main_bottom_navigation_view_home -> {
                hideToolbar()
            }
            else -> {
                showToolbar()
            }
        }
    }

    private fun showToolbar() {
        // When the toolbar is already in the requested state, hideToolbar returns early, while
        // showToolbar still restores the colored status bar.
        if (toolbar?.isVisible == true) {
            coloredStatusBar()
            return
        }
        toolbar?.visibility = View.VISIBLE
        coloredStatusBar()
    }

    private fun hideToolbar() {
        if (toolbar?.visibility == View.GONE) return
        toolbar?.visibility = View.GONE
        transparentStatusBar()
    }

    /**
     * Restores the flags saved in onCreate and paints the status bar with the primary dark color.
     */
    private fun coloredStatusBar() {
        window.decorView.systemUiVisibility = systemUiVisibility
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
    }

    /**
     * Lets content draw behind a transparent status bar; LAYOUT_STABLE keeps the insets steady
     * while the flags change.
     */
    private fun transparentStatusBar() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp with the drawer layout opens the drawer at top-level destinations and pops
        // the back stack otherwise. The super call runs only when navigateUp returns false.
        return navController.navigateUp(drawerLayoutRoot) || super.onSupportNavigateUp()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The toolbar is set only now, after the first destinations were heard: their rule applies.
        destination?.let { onDestinationChangedListener(it) }
        initNavigation()
        changeNavigationViewToFullWidth()
        initListeners()
    }

    /**
     * setupWithNavController makes menu item IDs navigate to matching destinations and highlights
     * the current one. The toolbar's up listener is then set so that up presses go through
     * onSupportNavigateUp and its drawer handling.
     */
    private fun initNavigation() {
        navigationView?.setupWithNavController(navController)
        setupActionBarWithNavController(navController, drawerLayoutRoot)
        toolbar?.setNavigationOnClickListener {
            onSupportNavigateUp()
        }
    }

    /**
     * Sets the drawer's width to the full display width in pixels, taken from the system
     * resources.
     */
    private fun changeNavigationViewToFullWidth() {
        val params = navigationView?.layoutParams as? DrawerLayout.LayoutParams
        params?.width = Resources.getSystem().displayMetrics.widthPixels
        navigationView?.layoutParams = params
        navigationView?.requestLayout()
    }

    /**
     * Runs from onPostCreate, after the default menu was inflated, so the items copied into
     * newMenu here are that menu's items. The visibility rules run last, so they also apply to the
     * items just copied.
     */
    private fun initListeners() {
        viewModel
            .getUserInfo()
            .observe(
                this@MainActivity,
                Observer {
                    handleResource(it)
                }
            )
        // The close icon acts like back, and onBackPressed closes an open drawer first.
        imageViewClose?.setOnClickListener {
            onBackPressed()
        }

        // Appends every current item after the null seed; the search filter reads this list.
        navigationMenu?.let {
            for (counter in 0 until it.size()) {
                val item = it.getItem(counter)
                newMenu?.add(item)
            }
        }

        handleNavigationSearchView()

        initNavigationMenuItemsClick()

        hideChatForSchoolsWithout()
        hideSuccessPartnersForGlobalSchools()
    }

    /**
     * The chat item is hidden only when the school chat setting is exactly "0"; any other value
     * leaves it as it is.
     */
    private fun hideChatForSchoolsWithout() {
        if (prefs.schoolChat == "0") {
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_chat)?.isVisible =
                false
        }
    }

    /**
     * State for the focus guard in handleNavigationSearchView: the time and the view of the last
     * accepted focus gain.
     */
    private var focusTime: Long = 0L
    private var focusTarget: View? = null

    /**
     * Tries to keep the search field focused. The first focus listener set here is replaced at the
     * end by tempFocusListener. The text watcher installs the always-refocus listener again after
     * each text change.
     */
    private fun handleNavigationSearchView() {
        editTextSearch?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                view.requestFocus()
            }
        }
        editTextSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Rebuilds the drawer menu from newMenu. It keeps items that are visible and whose
            // title contains the query, ignoring case; an empty query matches every visible title.
            // Copies keep group, ID, order, title, icon and checked state but not click listeners,
            // so initNavigationMenuItemsClick looks the items up by ID again.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val menu = navigationView?.menu
                s?.let { search ->
                    menu?.clear()
                    newMenu
                        ?.filterNotNull()
                        ?.filter {
                            it.title?.contains(search, true) == true && it.isVisible
                        }
                        ?.forEach {
                            menu?.add(it.groupId, it.itemId, it.order, it.title)?.apply { icon = it.icon; isChecked = it.isChecked }
                        }
                }
                initNavigationMenuItemsClick()
                hideSuccessPartnersForGlobalSchools()
                navigationView?.requestFocus()
                editTextSearch?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    if (!hasFocus) {
                        view.requestFocus()
                    }
                }
            }
        })
        val tempFocusListener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                val currTime = System.currentTimeMillis()
                // Example: a gain at t=1000 sets focusTime and focusTarget. A loss at t=1200
                // (delta 200 ≤ 300) posts a refocus, but a loss at t=1500 does not. A second gain
                // within 300 ms of the first is not recorded.
                val delta = currTime - focusTime

                // A view that loses focus within MIN_DELTA ms of gaining it gets it back.
                if (hasFocus) {
                    if (delta > MIN_DELTA) {
                        focusTime = currTime
                        focusTarget = view
                    }
                } else {
                    if (delta <= MIN_DELTA) {
                        if (view == focusTarget) {
                            focusTarget?.post {
                                focusTarget?.requestFocus()
                            }
                        }
                    }
                }
            }
        }
        editTextSearch?.onFocusChangeListener = tempFocusListener
        // Clearing the text fires onTextChanged with an empty query, which restores every visible
        // item.
        imageViewClearSearch?.setOnClickListener {
            editTextSearch?.setText("")
        }
    }

    /**
     * Attaches click listeners by item ID on the current menu, and items absent from it are
     * skipped. It must run again after any inflate or rebuild, because new items carry no
     * listeners. Each listener returns false, so default item handling still follows.
     */
    private fun initNavigationMenuItemsClick() {
        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)
            ?.setOnMenuItemClickListener {
                openApp()
                false
            }
        // Opens the parent child activity with the close extra set to false.
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_child_list)?.setOnMenuItemClickListener {
            val intent = intentTo(Activities.ParentChildActivity)
            intent.putExtra("close", false)
            startActivity(intent)
            false
        }
        // The item stays disabled while the confirmation sheet is open and while logout runs. A
        // cancel or an error enables it again. On success, Login starts in a new task that clears
        // this one.
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_logout)?.setOnMenuItemClickListener { menuItem ->
            drawerLayoutRoot?.closeDrawer(Gravity.START)
            menuItem?.isEnabled = false

            ConfirmLogoutBottomSheet.show(supportFragmentManager) { confirmed ->
                if (confirmed) {
                    menuItem?.isEnabled = false
                    viewModel
                        .logout()
                        .observe(
                            this@MainActivity,
                            Observer { resource ->
                                when (resource) {
                                    is Resource.Loading -> {
                                        menuItem?.isEnabled = false
                                    }
                                    is Resource.Success<*> -> {
                                        val intent =
                                            intentTo(Activities.Login)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    }
                                    is Resource.Error -> {
                                        menuItem?.isEnabled = true
                                    }
                                }
                            }
                        )
                } else {
                    menuItem?.isEnabled = true
                }
            }

            false
        }
    }

    /**
     * Only Success updates the header; it is cast unchecked to a user wrapper. Loading and errors
     * are ignored.
     */
    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> handleSuccessResource(
                resource as Resource.Success<BaseWrapper<User>>
            )
            else -> {}
        }
    }

    /**
     * executePendingBindings applies the user and prefs to the header views at once, instead of on
     * the next frame.
     */
    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<User>>) {
        navigationViewHeaderBinding?.user = resource.data?.data
        navigationViewHeaderBinding?.pref = prefs
        navigationViewHeaderBinding?.executePendingBindings()
    }

    /**
     * Errors show a toast. Every emission, including success, applies the global school rule again
     * and observes the success partner settings.
     */
    private fun handleSchoolSettingsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Error -> handleSettingsErrorResource(resource)
            else -> {}
        }
        hideSuccessPartnersForGlobalSchools()
        handleSuccessPartnerSettings()
    }

    private fun handleSettingsErrorResource(resource: Resource.Error) {
        Toast.makeText(this, resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Back first closes an open drawer and only otherwise falls through to the default behavior.
     */
    override fun onBackPressed() {
        if (drawerLayoutRoot?.isDrawerOpen(Gravity.START) == true) {
            drawerLayoutRoot?.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registerReceiver call in onCreate.
        unregisterReceiver(userProfilePictureReceiver)
    }

    override fun onResume() {
        // Clearing and then requesting focus puts the focus back on the search field, and the
        // search listeners are set up again before super runs; onPause repeats the same steps.
        editTextSearch?.clearFocus()
        editTextSearch?.requestFocus()
        handleNavigationSearchView()
        super.onResume()
    }

    override fun onPause() {
        editTextSearch?.clearFocus()
        editTextSearch?.requestFocus()
        handleNavigationSearchView()
        super.onPause()
    }

    companion object {

        /**
         * Window in milliseconds within which a focus loss after a gain is undone.
         */
        private const val MIN_DELTA = 300

        /**
         * The rotation angles mark the actions menu state read by toggleActionsMenu; the animation
         * lasts 300 ms.
         */
        private const val ACTIONS_MENU_CLOSED_ROTATION = 0F
        private const val ACTIONS_MENU_OPENED_ROTATION = 180F
        private const val ACTIONS_MENU_TOGGLE_ANIMATION_DURATION = 300L

        /**
         * Role value strings compared in handleGeneralAndSpecficRolesCase. They must match
         * prefs.userRole.value exactly, including case and any padding.
         */
        private const val KAGAN_COACH = "13"
        private const val MANAGERS_SUPERVISOR = "26"

        private const val CLINIC_OFFICER = "22"
        private const val ACCOUNTANT = "7"
        private const val ADMISSION_OFFICER = "14"
        private const val PERMISSION_OFFICER = "29"
        private const val EDUCATION_PARTNER = "28"

        private const val NOT_ALLOWED = "0"
    }
}
