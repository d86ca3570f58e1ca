/*
 * Contract for the logged-in user: the remote profile, a locally cached copy exposed as a Flow,
 * removal of that copy, role lists and the school settings.
 */
package com.dratelin.data.repositories.user

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.teacher.eventusers.UserSelectionRole
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User
import kotlinx.coroutines.flow.Flow

/**
 * The logged-in user, remote and cached, and the school's settings.
 */
interface UserRepository {

    suspend fun getUserInfo(): BaseWrapper<User>

    /**
     * Roles are fetched from a url the caller supplies, which may be null.
     */
    suspend fun getUserRoles(url: String?): BaseWrapper<List<UserSelectionRole>>

    /**
     * Suspends to obtain a Flow that then emits the cached users as a list.
     */
    suspend fun getLocalUser(): Flow<List<User>>

    /**
     * Removes the cached user record that getLocalUser reads.
     */
    suspend fun deleteUserFromLocalDatabase()

    suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings>
}
