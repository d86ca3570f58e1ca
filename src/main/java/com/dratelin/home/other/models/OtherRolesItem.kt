/*
 * Turns a role's ordered shortcut keys into parallel lists of label strings, icons and colours,
 * plus a map from key to destination, all read from the private tables in the companion object.
 * Subclasses pass only the role and their keys, and position i of every list describes key i.
 */
package com.dratelin.home.other.models

import com.dratelin.data.models.user.UserRole
import com.dratelin.home.R

/**
 * The home shortcuts of one role that has no home screen of its own. Each key picks its label,
 * icon, colour and drawer destination from the tables below, so the lists stay index-aligned.
 */
abstract class OtherRolesItem(val userRole: UserRole, vararg keys: String) {

    val shortcutKeys: List<String> = keys.toList()
    /**
     * getValue throws NoSuchElementException for a key that is missing from a table, so an unknown
     * key fails as soon as the subclass is constructed.
     */
    val shortcutLabels: List<Int> = shortcutKeys.map { LABELS.getValue(it) }
    val shortcutIcons: List<Int> = shortcutKeys.map { ICONS.getValue(it) }
    val shortcutColors: List<Int> = shortcutKeys.map { COLORS.getValue(it) }
    /**
     * This is keyed by name rather than position, and a repeated key keeps a single entry. For
     * mailbox, chat, behaviors and events it holds exactly those four destinations.
     */
    val directions: Map<String, Int> = DIRECTIONS.filterKeys { it in shortcutKeys }

    private companion object {
        /**
         * For FloorSupervisorRoleItems, index 2 of each list is the behaviors entry.
         */
        private val LABELS = mapOf(
            "mailbox" to R.string.title_row_dashboard_shortcut_mailbox,
            "chat" to R.string.title_row_dashboard_shortcut_chat,
            "announcements" to R.string.title_row_dashboard_shortcut_announcements,
            "events" to R.string.title_row_dashboard_shortcut_events,
            "behaviors" to R.string.title_row_dashboard_shortcut_take_behaviors
        )
        private val ICONS = mapOf(
            "mailbox" to R.drawable.ic_shortcut_mailbox,
            "chat" to R.drawable.ic_shortcut_chat,
            "announcements" to R.drawable.ic_shortcut_announcements,
            "events" to R.drawable.ic_events,
            "behaviors" to R.drawable.ic_behaviours
        )
        private val COLORS = mapOf(
            "mailbox" to R.color.color_shortcut_mailbox,
            "chat" to R.color.color_shortcut_chat,
            "announcements" to R.color.color_shortcut_announcements,
            "events" to R.color.color_events,
            "behaviors" to R.color.color_behaviors
        )
        private val DIRECTIONS = mapOf(
            "mailbox" to R.id.item_menu_activity_main_navigation_view_mailbox,
            "chat" to R.id.item_menu_activity_main_navigation_view_chat,
            "announcements" to R.id.item_menu_activity_main_navigation_view_announcements,
            "events" to R.id.item_menu_activity_main_navigation_view_calendar,
            "behaviors" to R.id.item_menu_activity_main_navigation_view_discipline_and_behavior
        )
    }
}
