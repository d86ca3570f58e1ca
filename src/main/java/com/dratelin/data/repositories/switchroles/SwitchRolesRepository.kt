/*
 * Contract that lists the user's roles and requests a new auth for a chosen role.
 */
package com.dratelin.data.repositories.switchroles

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchroles.AuthWrapper
import com.dratelin.data.models.switchroles.Role
import com.dratelin.data.models.user.UserRole

/**
 * The user's roles and switching between them.
 */
interface SwitchRolesRepository {

    suspend fun getSwitchRolesList(): BaseWrapper<List<Role>>

    /**
     * The wrapped AuthWrapper is nullable, so a call that succeeds may still carry no auth.
     */
    suspend fun generateNewAuth(role: UserRole): BaseWrapper<AuthWrapper?>
}
