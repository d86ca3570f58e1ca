/*
 * Three unrelated GETs: the user and the school settings come from fixed paths, and a role list
 * comes from a URL passed in by the caller.
 */
package com.dratelin.data.daos.user

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.teacher.eventusers.UserSelectionRole
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit service for the logged-in user, the school's settings and a caller-given role list.
 */
interface RemoteUserDao {

    @GET("users/get_user_info")
    suspend fun getUserInfo(): BaseWrapper<User>

    @GET
    suspend fun getUserRoles(@Url url: String?): BaseWrapper<List<UserSelectionRole>>

    /**
     * A parameterless GET; the settings parse into SchoolSettings inside a BaseWrapper.
     */
    @GET("settings/get_school_settings")
    suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings>
}
