/*
 * Contract for the student's e-portfolio: paged posts and comments, post details, deletion, the
 * type and sharing-level lookups used when adding a post, and attachment upload.
 */
package com.dratelin.data.repositories.eportfolios

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolioWraper
import com.dratelin.data.models.eportfolio.add.SharingLevelWrapper
import com.dratelin.data.models.eportfolio.add.TypeWrapper
import com.dratelin.data.models.eportfolio.details.EPortfolioComment
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import okhttp3.MultipartBody

/**
 * The student's e-portfolio posts and their comments.
 */
interface EPortfolioRepository {

    suspend fun deleteEport(ePortfolioId: String): NoContentBaseWrapper

    /**
     * Pages are requested by Int number here, unlike the String cursors of the chat calls.
     */
    suspend fun getStudentEPortfolios(pageNumber: Int): BaseWrapper<List<EPortfolioWraper>>

    suspend fun getStudentEPortfolioDetails(ePortfolioId: String): BaseWrapper<EPortfolioDetailsWraper>

    /**
     * Comments are paged per portfolio id.
     */
    suspend fun getEPortfolioComments(ePortfolioId: String, page: Int): BaseWrapper<List<EPortfolioComment>>

    /**
     * Adding a comment and deleting a post both answer with NoContentBaseWrapper, which carries no
     * payload.
     */
    suspend fun addEPortfolioComment(ePortfolioId: String, text: String): NoContentBaseWrapper

    /**
     * The type and sharing-level lists supply the choices for a new post.
     */
    suspend fun getType(): BaseWrapper<List<TypeWrapper>>

    suspend fun getSharingLevel(): BaseWrapper<List<SharingLevelWrapper>>

    /**
     * Returns Unit, like the chat upload, so failures can arrive only as exceptions.
     */
    suspend fun uploadAttachment(parts: List<MultipartBody.Part>)
}
