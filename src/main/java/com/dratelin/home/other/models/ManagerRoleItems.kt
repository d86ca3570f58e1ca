/*
 * Manager shortcuts, in order: mailbox, chat, announcements and events.
 */
package com.dratelin.home.other.models

import com.dratelin.data.models.user.UserRole

class ManagerRoleItems : OtherRolesItem(UserRole.MANAGER, "mailbox", "chat", "announcements", "events")
