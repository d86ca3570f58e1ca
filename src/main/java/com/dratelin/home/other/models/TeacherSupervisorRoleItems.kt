/*
 * Gives the teacher supervisor role four home items: mailbox, chat, announcements and events.
 */
package com.dratelin.home.other.models

import com.dratelin.data.models.user.UserRole

class TeacherSupervisorRoleItems :
    OtherRolesItem(UserRole.TEACHER_SUPERVISOR, "mailbox", "chat", "announcements", "events")
