package com.dratelin.home.other.models

import com.dratelin.data.models.user.UserRole

/**
 * General roles have no calendar, so their home offers communication only.
 */
class GeneralRolesItems : OtherRolesItem(UserRole.GENERAL, "mailbox", "chat", "announcements")
