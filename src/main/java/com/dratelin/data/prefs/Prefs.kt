package com.dratelin.data.prefs

import com.dratelin.data.models.user.UserRole

/**
 * Persistent user session and per-school settings. Implementations decide the default returned for
 * keys that were never written.
 *
 * Kotlin reads and writes these as properties (`prefs.userId`, `prefs.isLoggedIn = true`); an
 * interface property cannot also be called as `getX()`, so such calls are mended where they are.
 */
interface Prefs {

    /**
     * Whether the user is logged in or not.
     */
    var isLoggedIn: Boolean

    /**
     *  user profile picture Url key .
     */
    var userProfilePicture: String?

    /**
     * User's full name.
     */
    var userFullName: String?

    /**
     * User's id.
     */
    var userId: String?
    /**
     * User's creator id.
     */
    var creatorId: String?

    /**
     * current User's Role
     */
    var userRole: UserRole?

    /**
     * previous User's Role
     */
    var previousUserRole: UserRole?

    /**
     * main User's Role
     */
    var mainRole: UserRole?

    /**
     * User's authentication token.
     */
    var authenticationToken: String?

    /**
     * last semester's id and token.
     */
    var semesterId: String?
    var semesterToken: String?

    /**
     * last school's id and token.
     */
    var schoolId: String?
    var schoolToken: String?

    /**
     * selected child id.
     */
    var childId: String?

    /**
     * chat pagination id
     */
    var chatPagination: String?

    /**
     * User status
     */
    var userStatus: String?

    /**
     * Notification enabled
     */
    var notificationEnabled: Boolean

    /**
     * Is Blocked
     */
    var isBlocked: Boolean

    /**
     * App language.
     */
    var language: String

    /**
     * Upload E-portfolios
     */
    var usersUploadEportfolios: String?

    /**
     * Create discussions
     */
    var studentsCreateDiscussions: String?

    /**
     * Change phoneNumber
     */
    var studentsChangePhoneNumber: String?

    /**
     * Change Email
     */
    var studentsChangeEmail: String?

    /**
     * Change ProfilePic
     */
    var studentsChangeProfilePic: String?

    /**
     * School Chat
     */
    var schoolChat: String?

    /**
     * Child Avatar
     */
    var childAvatar: String?

    var allowParentAccessToSmartClass: String?

    /**
     * School Type
     */
    var schoolType: String?

    /**
     * User uuid.
     */
    var uuid: String?

    /**
     * Selected semester id.
     */
    var selectedSemesterId: String?

    /**
     * Selected school id.
     */
    var selectedSchoolId: String?

    /**
     * Clears all stored preferences.
     */
    fun deletePrefsData()

}
