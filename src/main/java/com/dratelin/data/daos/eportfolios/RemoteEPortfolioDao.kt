/*
 * Each method maps to one endpoint. Form POSTs delete a post or add a comment. Paged GETs list
 * posts and comments, and plain GETs fetch one post's details and the type and sharing-level
 * choices. A single multipart POST creates a post. Each suspending call returns the parsed body;
 * as Retrofit does for suspend functions, a non-2xx status throws HttpException and a network
 * failure throws IOException.
 */
package com.dratelin.data.daos.eportfolios

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolioWraper
import com.dratelin.data.models.eportfolio.add.SharingLevelWrapper
import com.dratelin.data.models.eportfolio.add.TypeWrapper
import com.dratelin.data.models.eportfolio.details.EPortfolioComment
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import com.dratelin.data.network.CustomTimeout
import com.dratelin.data.network.IncludeChildId
import com.dratelin.data.network.Pagination
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for e-portfolio posts, their comments and the options of a new post.
 */
@JvmSuppressWildcards
interface RemoteEPortfolioDao {

    /**
     * The map's entries become the fields of an application/x-www-form-urlencoded body, one field
     * per key, and a null key or value fails the call in Retrofit.
     */
    @FormUrlEncoded
    @POST("eportfolios/delete_eportfolio")
    suspend fun deleteEPortfolio(@FieldMap fields: Map<String, String>): NoContentBaseWrapper

    /**
     * Only Int values fit this map, and each goes out as its decimal string, e.g. 2 becomes "2".
     */
    @GET("eportfolios/get_student_eportfolios")
    @IncludeChildId
    @Pagination
    suspend fun getStudentEPortfolios(@QueryMap fields: Map<String, Int>):
        BaseWrapper<List<EPortfolioWraper>>

    /**
     * Takes the id alone, so post_id is the only query parameter sent.
     */
    @GET("eportfolios/get_eportfolio_details")
    suspend fun getStudentEPortfolioDetails(@Query("post_id") ePortfolioId: String):
        BaseWrapper<EPortfolioDetailsWraper>

    @GET("eportfolios/get_eportfolio_comments")
    @Pagination
    suspend fun getEPortfolioComments(@QueryMap fields: Map<String, Any>):
        BaseWrapper<List<EPortfolioComment>>

    @FormUrlEncoded
    @POST("eportfolios/add_eportfolio_comment")
    suspend fun addEPortfolioComment(@FieldMap fields: Map<String, String>): NoContentBaseWrapper

    /**
     * getType and getSharingLevel send no parameters and return plain lists of their option
     * models.
     */
    @GET("eportfolios/get_types")
    suspend fun getType(): BaseWrapper<List<TypeWrapper>>

    @GET("eportfolios/get_sharing_levels")
    suspend fun getSharingLevel(): BaseWrapper<List<SharingLevelWrapper>>

    /**
     * Adds a post with its files; uploads get a five minute timeout.
     */
    @CustomTimeout(5, TimeUnit.MINUTES)
    @Multipart
    @POST("eportfolios/add_eportfolio")
    suspend fun uploadAttachment(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper
}
