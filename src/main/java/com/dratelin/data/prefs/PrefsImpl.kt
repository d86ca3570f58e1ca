/*
 * Stores the user session, roles and per-school flags in one injected SharedPreferences and
 * exposes each as a property of Prefs. Every property maps to one private key constant: its getter
 * reads with a fixed default, and its setter opens an editor, puts the one value and calls
 * apply(). Nothing is cached here, so every read goes back to SharedPreferences and sees values
 * written by any other holder of the same file. deletePrefsData wipes all keys at once, after
 * which every getter returns its default.
 */
package com.dratelin.data.prefs

import android.content.SharedPreferences

import com.dratelin.data.models.user.UserRole

import java.util.Locale

/**
 * Each constant is the literal key stored on disk; renaming one leaves values saved under the old
 * key unread, so users would appear logged out or lose settings after an update.
 */
private const val IS_LOGGED_IN_KEY = "isLoggedIn"
private const val PROFILE_PICTURE_KEY = "profilePictureKey"
private const val USER_FULL_NAME_KEY = "userFullNameKey"
private const val ALLOW_PARENT_ACCESS_TO_SMARTCLASS = "allowParentAccessToSmartClass"
private const val MAIN_ROLE_KEY = "mainUserRole"
private const val USER_ROLE_KEY = "userRole"
private const val PREVIOUS_USER_ROLE_KEY = "previousUserRole"
private const val ACCESS_TOKEN_KEY = "accessToken"
private const val SEMESTER_TOKEN_KEY = "semesterToken"
private const val SCHOOL_TOKEN_KEY = "schoolToken"
private const val SCHOOL_TYPE_KEY = "schoolType"
private const val SEMESTER_ID_KEY = "semesterId"
private const val SCHOOL_ID_KEY = "schoolId"
private const val USER_ID_KEY = "userId"
private const val CREATOR_ID_KEY = "creatorId"
private const val CHILD_ID_KEY = "childId"
private const val CHILD_AVATAR = "childAvatar"
private const val CHAT_PAGINATION_KEY = "chatPagination"
private const val USER_STATUS_KEY = "userStatus"
private const val NOTIFICATIONS_KEY = "key_fragment_settings_notification"
private const val IS_BLOCKED_KEY = "isBlocked"
private const val LANGUAGE_KEY = "key_fragment_settings_language"
private const val USERS_UPLOAD_EPORTFOLIOS_KEY = "usersUploadEportfolios"
private const val STUDENT_CREATE_DISCUSSIONS_KEY = "studentsCreateDiscussions"
private const val STUDENT_CHANGE_PHONE_NUMBER_KEY = "studentsChangePhoneNumber"
private const val STUDENT_CHANGE_EMAIL_KEY = "studentsChangeEmail"
private const val STUDENT_CHANGE_PROFILE_PIC_KEY = "studentsChangeProfilePic"
private const val SCHOOL_CHAT_KEY = "schoolChat"
private const val UUID_NOTIFICATION = "uuidNotification"
private const val SELECTED_SEMESTER_ID = "selectedSemester"
private const val SELECTED_SCHOOL_ID = "selectedSchoolId"

/**
 * The caller supplies the SharedPreferences instance and so decides which file is used;
 * deletePrefsData clears that whole file, not just the keys below.
 */
class PrefsImpl(
    private val sharedPreferences: SharedPreferences
) : Prefs {

    /**
     * Defaults to false, so a fresh install or a cleared store reads as logged out.
     */
    override var isLoggedIn: Boolean
        get() = sharedPreferences.getBoolean(IS_LOGGED_IN_KEY, false)
        set(value) {
            // apply() updates the in-memory map at once and writes to disk in the background, so
            // the next getter sees the new value immediately; every setter below repeats this
            // edit-put-apply pattern.
            with(sharedPreferences.edit()) {
                putBoolean(IS_LOGGED_IN_KEY, value)
                apply()
            }
        }

    /**
     * String properties default to null; putString with a null value removes the key, so assigning
     * null reads back as null.
     */
    override var allowParentAccessToSmartClass: String?
        get() = sharedPreferences.getString(ALLOW_PARENT_ACCESS_TO_SMARTCLASS, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(ALLOW_PARENT_ACCESS_TO_SMARTCLASS, value)
                apply()
            }
        }

    override var userProfilePicture: String?
        get() = sharedPreferences.getString(PROFILE_PICTURE_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(PROFILE_PICTURE_KEY, value)
                apply()
            }
        }

    override var userFullName: String?
        get() = sharedPreferences.getString(USER_FULL_NAME_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(USER_FULL_NAME_KEY, value)
                apply()
            }
        }

    override var userId: String?
        get() = sharedPreferences.getString(USER_ID_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(USER_ID_KEY, value)
                apply()
            }
        }

    override var creatorId: String?
        get() = sharedPreferences.getString(CREATOR_ID_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(CREATOR_ID_KEY, value)
                apply()
            }
        }

    /**
     * A missing key falls back to STUDENT, and because a null assignment removes the key, setting
     * userRole = null reads back as STUDENT, never null.
     */
    override var userRole: UserRole?
        get() {
            // The !! holds because a non-null default is passed; valueOf throws
            // IllegalArgumentException if the stored text is not the exact name of a UserRole
            // constant.
            val value = sharedPreferences.getString(USER_ROLE_KEY, UserRole.STUDENT.name)!!
            return UserRole.valueOf(value)
        }
        set(value) {
            with(sharedPreferences.edit()) {
                putString(USER_ROLE_KEY, value?.name)
                apply()
            }
        }

    /**
     * Reads the same way as userRole but under its own key, so mainRole and userRole change
     * independently and both default to STUDENT.
     */
    override var mainRole: UserRole?
        get() {
            val value = sharedPreferences.getString(MAIN_ROLE_KEY, UserRole.STUDENT.name)!!
            return UserRole.valueOf(value)
        }
        set(value) {
            with(sharedPreferences.edit()) {
                putString(MAIN_ROLE_KEY, value?.name)
                apply()
            }
        }

    /**
     * Also defaults to STUDENT, so with nothing stored previousUserRole equals the default
     * userRole, and a caller cannot tell "no previous role" from a real STUDENT role.
     */
    override var previousUserRole: UserRole?
        get() {
            val value = sharedPreferences.getString(PREVIOUS_USER_ROLE_KEY, UserRole.STUDENT.name)!!
            return UserRole.valueOf(value)
        }
        set(value) {
            with(sharedPreferences.edit()) {
                putString(PREVIOUS_USER_ROLE_KEY, value?.name)
                apply()
            }
        }

    /**
     * The token is returned exactly as stored; nothing here adds a prefix or checks expiry.
     */
    override var authenticationToken: String?
        get() = sharedPreferences.getString(ACCESS_TOKEN_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(ACCESS_TOKEN_KEY, value)
                apply()
            }
        }

    /**
     * semesterId and schoolId use different keys from selectedSemesterId and selectedSchoolId, so
     * writing one pair leaves the other unchanged.
     */
    override var semesterId: String?
        get() = sharedPreferences.getString(SEMESTER_ID_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(SEMESTER_ID_KEY, value)
                apply()
            }
        }

    override var semesterToken: String?
        get() = sharedPreferences.getString(SEMESTER_TOKEN_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(SEMESTER_TOKEN_KEY, value)
                apply()
            }
        }

    override var schoolId: String?
        get() = sharedPreferences.getString(SCHOOL_ID_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(SCHOOL_ID_KEY, value)
                apply()
            }
        }

    override var schoolToken: String?
        get() = sharedPreferences.getString(SCHOOL_TOKEN_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(SCHOOL_TOKEN_KEY, value)
                apply()
            }
        }

    override var childId: String?
        get() = sharedPreferences.getString(CHILD_ID_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(CHILD_ID_KEY, value)
                apply()
            }
        }

    override var chatPagination: String?
        get() = sharedPreferences.getString(CHAT_PAGINATION_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(CHAT_PAGINATION_KEY, value)
                apply()
            }
        }

    override var userStatus: String?
        get() = sharedPreferences.getString(USER_STATUS_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(USER_STATUS_KEY, value)
                apply()
            }
        }

    /**
     * Unlike the other booleans, this defaults to true, so notifications count as on until they
     * are switched off, including after deletePrefsData.
     */
    override var notificationEnabled: Boolean
        get() = sharedPreferences.getBoolean(NOTIFICATIONS_KEY, true)
        set(value) {
            with(sharedPreferences.edit()) {
                putBoolean(NOTIFICATIONS_KEY, value)
                apply()
            }
        }

    /**
     * Defaults to false, so a cleared store reads as not blocked.
     */
    override var isBlocked: Boolean
        get() = sharedPreferences.getBoolean(IS_BLOCKED_KEY, false)
        set(value) {
            with(sharedPreferences.edit()) {
                putBoolean(IS_BLOCKED_KEY, value)
                apply()
            }
        }

    /**
     * With nothing stored, this returns the device locale's language code, for example "fr" on a
     * fr-FR device; the elvis repeats that default because getString's result is typed nullable in
     * Kotlin.
     */
    override var language: String
        get() = sharedPreferences.getString(LANGUAGE_KEY, Locale.getDefault().language) ?: Locale.getDefault().language
        set(value) {
            with(sharedPreferences.edit()) {
                putString(LANGUAGE_KEY, value)
                apply()
            }
        }

    /**
     * This flag and the school flags after it are kept as raw strings; nothing here parses them,
     * so callers compare the stored text themselves.
     */
    override var usersUploadEportfolios: String?
        get() = sharedPreferences.getString(USERS_UPLOAD_EPORTFOLIOS_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(USERS_UPLOAD_EPORTFOLIOS_KEY, value)
                apply()
            }
        }

    override var studentsCreateDiscussions: String?
        get() = sharedPreferences.getString(STUDENT_CREATE_DISCUSSIONS_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(STUDENT_CREATE_DISCUSSIONS_KEY, value)
                apply()
            }
        }

    override var studentsChangePhoneNumber: String?
        get() = sharedPreferences.getString(STUDENT_CHANGE_PHONE_NUMBER_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(STUDENT_CHANGE_PHONE_NUMBER_KEY, value)
                apply()
            }
        }

    override var studentsChangeEmail: String?
        get() = sharedPreferences.getString(STUDENT_CHANGE_EMAIL_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(STUDENT_CHANGE_EMAIL_KEY, value)
                apply()
            }
        }

    override var studentsChangeProfilePic: String?
        get() = sharedPreferences.getString(STUDENT_CHANGE_PROFILE_PIC_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(STUDENT_CHANGE_PROFILE_PIC_KEY, value)
                apply()
            }
        }

    override var schoolChat: String?
        get() = sharedPreferences.getString(SCHOOL_CHAT_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(SCHOOL_CHAT_KEY, value)
                apply()
            }
        }

    override var childAvatar: String?
        get() = sharedPreferences.getString(CHILD_AVATAR, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(CHILD_AVATAR, value)
                apply()
            }
        }
    override var schoolType: String?
        get() = sharedPreferences.getString(SCHOOL_TYPE_KEY, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(SCHOOL_TYPE_KEY, value)
                apply()
            }
        }

    /**
     * The value is stored under the UUID_NOTIFICATION key rather than under a key named after the
     * property.
     */
    override var uuid: String?
        get() = sharedPreferences.getString(UUID_NOTIFICATION, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(UUID_NOTIFICATION, value)
                apply()
            }
        }

    /**
     * clear() drops every key in the file, so afterwards isLoggedIn is false, the roles read
     * STUDENT, notificationEnabled is true and language returns the device language; apply() makes
     * this visible at once but writes it to disk asynchronously.
     */
    override fun deletePrefsData() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Kept apart from semesterId; deletePrefsData removes this key as well.
     */
    override var selectedSemesterId: String?
        get() = sharedPreferences.getString(SELECTED_SEMESTER_ID, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(SELECTED_SEMESTER_ID, value)
                apply()
            }
        }

    override var selectedSchoolId: String?
        get() = sharedPreferences.getString(SELECTED_SCHOOL_ID, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(SELECTED_SCHOOL_ID, value)
                apply()
            }
        }
}
