/*
 * Fetches the user's profile and school settings from the remote source and copies parts of them
 * into local storage and preferences; role lookups and the locally stored user flow pass straight
 * through. getUserInfo saves the fetched user to the local database and updates semester, picture
 * and name preferences before returning the wrapper as received, so the caller gets the remote
 * result and the cached copies are already written. getSchoolSettings copies permission flags into
 * preferences only on a successful response.
 */
package com.dratelin.data.repositories.user

import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.teacher.eventusers.UserSelectionRole
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs
import kotlinx.coroutines.flow.Flow

internal class UserRepositoryImpl(
    private val remoteUserDao: RemoteUserDao,
    private val localUserDao: LocalUserDao,
    private val prefs: Prefs
) : UserRepository {

    override suspend fun getUserInfo(): BaseWrapper<User> {

        return remoteUserDao.getUserInfo().also {
            localUserDao.insert(it.data)
            // A semester the user already picked takes precedence; the server's current semester
            // is used only when no selection is stored, e.g. selectedSemesterId null and
            // currentSemester.semesterId 7 gives semesterId 7.
            if (prefs.selectedSemesterId == null)
                prefs.semesterId = it.data?.currentSemester?.semesterId
            else prefs.semesterId = prefs.selectedSemesterId
            prefs.userProfilePicture = it.data?.imageUrl
            prefs.userFullName = it.data?.fullName
        }
    }

    override suspend fun getUserRoles(url: String?): BaseWrapper<List<UserSelectionRole>> {
        return remoteUserDao.getUserRoles(url)
    }

    override suspend fun getLocalUser(): Flow<List<User>> {
        return localUserDao.currentUser
    }

    override suspend fun deleteUserFromLocalDatabase() {
        localUserDao.deleteAllData()
    }

    override suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings> {
        return remoteUserDao.getSchoolSettings().also {
            // When success is null or false, every stored flag keeps its old value; on success
            // with a null data object, each flag is overwritten with null.
            if (it.success == true) {
                prefs.usersUploadEportfolios = it.data?.allowUsersUploadEportfolios
                prefs.studentsCreateDiscussions = it.data?.allowStudentsCreateDiscussions
                prefs.studentsChangePhoneNumber = it.data?.allowStudentsChangePhoneNumber
                prefs.studentsChangeEmail = it.data?.allowStudentsChangeEmail
                prefs.studentsChangeProfilePic = it.data?.allowStudentsChangeProfilePic
                prefs.allowParentAccessToSmartClass = it.data?.allowParentAccessToSmartClass
                prefs.schoolChat = it.data?.allowSchoolChat
                prefs.schoolType = it.data?.schoolType
            }
        }
    }
}
