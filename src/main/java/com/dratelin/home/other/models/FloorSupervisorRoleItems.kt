/*
 * Floor supervisor shortcuts, in order: mailbox, chat, behaviors and events.
 */
package com.dratelin.home.other.models

import com.dratelin.data.models.user.UserRole

class FloorSupervisorRoleItems :
    OtherRolesItem(UserRole.FLOOR_SUPERVISOR, "mailbox", "chat", "behaviors", "events")
