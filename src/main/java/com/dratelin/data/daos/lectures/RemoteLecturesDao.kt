/*
 * Declares one Retrofit GET returning a list of lectures wrapped in a BaseWrapper.
 */
package com.dratelin.data.daos.lectures

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture
import retrofit2.http.GET

interface RemoteLecturesDao {

    @GET("teachers/get_teacher_lecture")
    suspend fun getLectures(): BaseWrapper<List<Lecture>>
}
