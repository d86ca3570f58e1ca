/*
 * getRoles lists the roles to choose from, and generateJwtToken then posts the choice. Its
 * AuthWrapper is typed nullable inside the BaseWrapper, so a reply may carry no payload and must
 * be checked before use.
 */
package com.dratelin.data.daos.switchroles

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchroles.AuthWrapper
import com.dratelin.data.models.switchroles.Role
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service for the roles of the user and the token of a chosen role.
 */
interface RemoteSwitchRolesDao {

    /**
     * A parameterless GET whose roles come back as a list inside a BaseWrapper.
     */
    @GET("users/get_user_roles")
    suspend fun getRoles(): BaseWrapper<List<Role>>

    /**
     * Key user_role; data.token replaces the session token.
     */
    @FormUrlEncoded
    @POST("users/generate_jwt_token")
    suspend fun generateJwtToken(@FieldMap fields: Map<String, String>): BaseWrapper<AuthWrapper?>
}
