/*
 * One parameterless suspending GET that returns the children as a list of ParentChildWrapper
 * inside a BaseWrapper.
 */
package com.dratelin.data.daos.parent

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper
import retrofit2.http.GET

/**
 * Retrofit service for a guardian's children.
 */
interface RemoteParentChildsDao {

    @GET("parents/get_parent_childs")
    suspend fun getParentChildList(): BaseWrapper<List<ParentChildWrapper>>
}
