/*
 * Maps a role id, sent as a string, to a constant through the app's own Json annotation; GENERAL
 * also accepts several alternative ids. Each constant holds its id in value, its drawer menu and
 * actions menu resources, and the names of two navigation graphs that callers look up by name. The
 * last four roles share the "other" menu and graphs and differ only in whether they get an actions
 * menu.
 */
package com.dratelin.data.models.user

import com.dratelin.data.R
import com.dratelin.data.moshi.enums.Json

/**
 * The role a user acts in, read from its role id. It picks the drawer menu, the drawer's actions
 * menu (0 when the role has none) and, by name, the drawer's and the bottom bar's navigation
 * graphs.
 */
enum class UserRole(
    val value: String,
    val menu: Int,
    val actionsMenu: Int,
    val navigationViewNavigation: String,
    val bottomNavigationViewNavigation: String
) {
    /**
     * value repeats the JSON name, so a role can be written back as the same id.
     */
    @Json(name = "2")
    ADMIN(
        "2",
        R.menu.menu_activity_main_navigation_view_admin,
        R.menu.menu_activity_main_navigation_view_actions,
        "navigation_activity_main_admin",
        "navigation_fragment_main_admin"
    ),

    /**
     * actionsMenu 0 here, as for STUDENT, FLOOR_SUPERVISOR, GENERAL and UNKNOWN, means no actions
     * menu. A caller has to check for 0 before inflating it, since resource id 0 does not resolve.
     */
    @Json(name = "3")
    GUARDIAN(
        "3",
        R.menu.menu_activity_main_navigation_view_guardian,
        0,
        "navigation_activity_main_guardian",
        "navigation_fragment_main_guardian"
    ),

    @Json(name = "4")
    TEACHER(
        "4",
        R.menu.menu_activity_main_navigation_view_teacher,
        R.menu.menu_activity_main_navigation_view_actions,
        "navigation_activity_main_teacher",
        "navigation_fragment_main_teacher"
    ),

    @Json(name = "6")
    STUDENT(
        "6",
        R.menu.menu_activity_main_navigation_view_student,
        0,
        "navigation_activity_main_student",
        "navigation_fragment_main_student"
    ),

    @Json(name = "8")
    MANAGER(
        "8",
        R.menu.menu_activity_main_navigation_view_other,
        R.menu.menu_activity_main_navigation_view_actions,
        "navigation_activity_main_other",
        "navigation_fragment_main_other"
    ),

    /**
     * Same resources as MANAGER except that it has no actions menu.
     */
    @Json(name = "9")
    FLOOR_SUPERVISOR(
        "9",
        R.menu.menu_activity_main_navigation_view_other,
        0,
        "navigation_activity_main_other",
        "navigation_fragment_main_other"
    ),

    @Json(name = "11")
    TEACHER_SUPERVISOR(
        "11",
        R.menu.menu_activity_main_navigation_view_other,
        R.menu.menu_activity_main_navigation_view_actions,
        "navigation_activity_main_other",
        "navigation_fragment_main_other"
    ),

    /**
     * The roles with no screens of their own (accountant, coach, clinic, admission, permission
     * officers, education partner, managers' supervisor).
     */
    @Json(name = "7", alternatives = ["13", "14", "22", "26", "28", "29"])
    GENERAL(
        "7",
        R.menu.menu_activity_main_navigation_view_other,
        0,
        "navigation_activity_main_other",
        "navigation_fragment_main_other"
    ),

    /**
     * UNKNOWN has no JSON name and value "0". User.isNotAllowedToLogin refuses it.
     */
    UNKNOWN(
        "0",
        R.menu.menu_activity_main_navigation_view_other,
        0,
        "navigation_activity_main_other",
        "navigation_fragment_main_other"
    )
}
