/*
 * Declares the virtual classroom operations: paged listing for students and teachers, fetching
 * URLs for upcoming and past sessions, creating, editing and deleting sessions, and checking a
 * vendor's status. Each call suspends and returns a wrapper, with NoContentBaseWrapper for actions
 * that carry no payload.
 */
package com.dratelin.data.repositories.vcr

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.VcrStatusWrapper
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse

interface VcrRepository {

    suspend fun getSmartClassrooms(key: String, pageNumber: Int): BaseWrapper<List<VcrResponse>>

    suspend fun getTeacherSmartClassrooms(key: String, pageNumber: Int): BaseWrapper<List<VcrResponse>>

    suspend fun getUpcomingVcrUrl(vcrId: String): BaseWrapper<VcrConfirmResponse>

    suspend fun getPassedVcrUrl(vcrId: String): BaseWrapper<VcrConfirmResponse>

    suspend fun deleteVcr(sessionCode: String?, vcrId: String?): NoContentBaseWrapper

    suspend fun addVcr(
        startingTime: String,
        duration: String,
        title: String,
        sharingStatus: String,
        lecturesIds: List<String>?,
        vendor: String,
        allowStart: String
    ): NoContentBaseWrapper

    /**
     * Unlike addVcr, editing identifies the session by sessionCode and takes no vendor.
     */
    suspend fun editVcr(
        sessionCode: String,
        startingTime: String,
        duration: String,
        title: String,
        sharingStatus: String,
        lecturesIds: List<String>?,
        allowStart: String
    ): NoContentBaseWrapper

    suspend fun getVcrStatus(vendor: String): BaseWrapper<VcrStatusWrapper>
}
