/*
 * Switches the user's role: roles are listed from the remote DAO, and a token request for a chosen
 * role, when it succeeds, updates the stored token, role and child in Prefs.
 */
package com.dratelin.data.repositories.switchroles

import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchroles.AuthWrapper
import com.dratelin.data.models.switchroles.Role
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs

internal class SwitchRolesRepositoryImpl(
    private val remoteSwitchRolesDao: RemoteSwitchRolesDao,
    private val prefs: Prefs

) : SwitchRolesRepository {

    override suspend fun getSwitchRolesList(): BaseWrapper<List<Role>> {
        return remoteSwitchRolesDao.getRoles()
    }

    override suspend fun generateNewAuth(role: UserRole): BaseWrapper<AuthWrapper?> {

        // The role is passed as the string form of its value under user_role.
        val map = mapOf("user_role" to role.value.toString())

        return remoteSwitchRolesDao.generateJwtToken(map)
                .also {
                    // Comparing to true makes a null success flag count as failure, which leaves
                    // Prefs unchanged.
                    if (it.success == true) {
                        prefs.authenticationToken = it.data?.token
                        // Read before userRole is overwritten, so the role being left is kept in
                        // previousUserRole.
                        prefs.previousUserRole = prefs.userRole
                        prefs.userRole = role
                        // Any selected child is cleared on every successful switch.
                        prefs.childId = null
                    }
                }
    }
}
