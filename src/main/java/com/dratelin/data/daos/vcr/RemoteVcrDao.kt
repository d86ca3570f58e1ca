package com.dratelin.data.daos.vcr

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.VcrStatusWrapper
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.IncludeChildId
import com.dratelin.data.network.Pagination
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * End-point calls for virtual classrooms (vcr)
 */
interface RemoteVcrDao {

    /**
     * Get smart classrooms
     *
     * @param fields The field list
     * @return [BaseWrapper] list of [VcrResponse]
     */
    @Pagination
    @IncludeChildId
    @GET("vcrs/student_get_smart_classrooms")
    suspend fun getSmartClassrooms(
        @QueryMap fields: Map<String, @JvmSuppressWildcards Any>
    ): BaseWrapper<List<VcrResponse>>

    /**
     * Get student smart classroom url
     *
     * @param fields The field list
     * @return [BaseWrapper] with Url of vcr
     */
    @GET("vcrs/student_launch")
    suspend fun getUpcomingVcrUrl(
        @QueryMap fields: Map<String, String>
    ): BaseWrapper<VcrConfirmResponse>

    /**
     * Get vcr status
     *
     * @param fields The field list
     * @return [BaseWrapper] body with [VcrStatusWrapper] object
     */
    @GET("Vcrs/check_status")
    suspend fun getVcrStatus(
        @QueryMap fields: Map<String, String>
    ): BaseWrapper<VcrStatusWrapper>

    /**
     * Get teacher vcr list
     *
     * @param fields field list should be sent with the request [query fields]
     * @return [BaseWrapper] with list of [VcrResponse]
     */
    @Pagination
    @GET("vcrs/teacher_vcrs_list")
    suspend fun getTeacherSmartClassrooms(
        @QueryMap fields: Map<String, @JvmSuppressWildcards Any>
    ): BaseWrapper<List<VcrResponse>>

    /**
     * Get passed vcr url
     *
     * @param fields The field list
     * @return [BaseWrapper] with Url of vcr
     */
    @IncludeChildId
    @GET("vcrs/view_recording")
    suspend fun getPassedVcrUrl(
        @QueryMap fields: Map<String, String>
    ): BaseWrapper<VcrConfirmResponse>

    /**
     * Add vcr
     *
     * @param fields The field list
     * @return [NoContentBaseWrapper] with an empty body if success else error body in case of error
     */
    @FormUrlEncoded
    @POST("Vcrs/teacher_vcrs")
    suspend fun addVcr(
        @FieldMap fields: Map<String, String>
    ): NoContentBaseWrapper

    /**
     * Edit vcr
     *
     * @param fields The field list
     * @return [NoContentBaseWrapper] with an empty body if success else error body in case of error
     */
    @FormUrlEncoded
    @POST("Vcrs/teacher_edit_vcr")
    suspend fun editVcr(
        @FieldMap fields: Map<String, String>
    ): NoContentBaseWrapper

    /**
     * Delete vcr
     *
     * @param fields The field list
     * @return [NoContentBaseWrapper] with an empty body if success else error body in case of error
     */
    @FormUrlEncoded
    @POST("Vcrs/teacher_delete_vcr")
    suspend fun deleteVcr(
        @FieldMap fields: Map<String, String?>
    ): NoContentBaseWrapper
}
