/*
 * Turns e-portfolio operations into calls on a remote DAO. Each method packs the caller's
 * arguments into the key-value parameter map the DAO expects and returns the DAO's wrapper
 * untouched. Only the DAO reference is held, so the methods are independent and can be called in
 * any order.
 */
package com.dratelin.data.repositories.eportfolios

import com.dratelin.data.daos.eportfolios.RemoteEPortfolioDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolioWraper
import com.dratelin.data.models.eportfolio.add.SharingLevelWrapper
import com.dratelin.data.models.eportfolio.add.TypeWrapper
import com.dratelin.data.models.eportfolio.details.EPortfolioComment
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import okhttp3.MultipartBody

internal class EPortfolioRepositoryImpl constructor(
    private val remoteEportfolioDao: RemoteEPortfolioDao
) : EPortfolioRepository {

    override suspend fun deleteEport(
        ePortfolioId: String
    ): NoContentBaseWrapper {
        // The portfolio id travels under the key "post_id", the same key used by the comment
        // listing and posting calls below.
        val params = mapOf(
            "post_id" to ePortfolioId
        )
        return remoteEportfolioDao.deleteEPortfolio(params)
    }

    override suspend fun getStudentEPortfolios(
        pageNumber: Int
    ): BaseWrapper<List<EPortfolioWraper>> {

        // Only the page number is sent, under the key "p", which the comment listing also uses for
        // its page.
        val params =
            mutableMapOf(
                "p" to pageNumber
            )
        return remoteEportfolioDao.getStudentEPortfolios(params)
    }

    override suspend fun getStudentEPortfolioDetails(
        ePortfolioId: String
    ): BaseWrapper<EPortfolioDetailsWraper> {
        // Unlike the other lookups, the id is passed straight through rather than wrapped in a
        // parameter map.
        return remoteEportfolioDao.getStudentEPortfolioDetails(ePortfolioId)
    }

    override suspend fun getEPortfolioComments(
        ePortfolioId: String,
        page: Int
    ): BaseWrapper<List<EPortfolioComment>> {
        // Example: id "42" and page 2 give the two entries post_id to "42" and p to 2.
        val params =
            mapOf(
                "post_id" to ePortfolioId,
                "p" to page
            )
        return remoteEportfolioDao.getEPortfolioComments(params)
    }

    override suspend fun addEPortfolioComment(ePortfolioId: String, text: String):
        NoContentBaseWrapper {
        val params =
            mapOf(
                "post_id" to ePortfolioId,
                "comment" to text
            )
        return remoteEportfolioDao.addEPortfolioComment(params)
    }

    override suspend fun getType(): BaseWrapper<List<TypeWrapper>> {
        return remoteEportfolioDao.getType()
    }

    override suspend fun getSharingLevel(): BaseWrapper<List<SharingLevelWrapper>> {
        return remoteEportfolioDao.getSharingLevel()
    }

    /**
     * The DAO's result is discarded and nothing is returned, but an exception thrown by the DAO
     * call still reaches the caller.
     */
    override suspend fun uploadAttachment(parts: List<MultipartBody.Part>) {
        remoteEportfolioDao.uploadAttachment(parts)
    }
}
