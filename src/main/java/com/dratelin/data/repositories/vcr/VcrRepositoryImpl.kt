/*
 * Implements the virtual classroom repository by turning each call's arguments into a key-value
 * parameter map and handing it to the matching remote DAO method, returning its result unchanged.
 * Prefs is held but not read here. Creating and editing share one layout: fixed fields first, then
 * one indexed entry per lecture id.
 */
package com.dratelin.data.repositories.vcr

import com.dratelin.data.daos.vcr.RemoteVcrDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.VcrStatusWrapper
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.prefs.Prefs

internal class VcrRepositoryImpl(
    private val remoteVcrDao: RemoteVcrDao,
    private val prefs: Prefs
) : VcrRepository {

    override suspend fun getSmartClassrooms(key: String, pageNumber: Int): BaseWrapper<List<VcrResponse>> {

        // The key argument is sent under "old" and the page number under "p"; the teacher listing
        // below uses the same two keys.
        val param = mapOf(
            "old" to key,
            "p" to pageNumber
        )
        return remoteVcrDao.getSmartClassrooms(param)
    }

    override suspend fun getTeacherSmartClassrooms(
        key: String,
        pageNumber: Int
    ): BaseWrapper<List<VcrResponse>> {
        val param = mapOf(
            "old" to key,
            "p" to pageNumber
        )
        return remoteVcrDao.getTeacherSmartClassrooms(param)
    }

    override suspend fun getUpcomingVcrUrl(vcrId: String): BaseWrapper<VcrConfirmResponse> {
        val param = mapOf("id" to vcrId)
        return remoteVcrDao.getUpcomingVcrUrl(param)
    }

    override suspend fun getPassedVcrUrl(vcrId: String): BaseWrapper<VcrConfirmResponse> {
        // Here the vcrId argument is sent under "session_code", whereas getUpcomingVcrUrl sends
        // its id under "id".
        val param = mapOf("session_code" to vcrId)
        return remoteVcrDao.getPassedVcrUrl(param)
    }

    override suspend fun deleteVcr(sessionCode: String?, vcrId: String?): NoContentBaseWrapper {
        // Both keys are always present in the map, and either value may be null.
        val param = mapOf(
            "session_code" to sessionCode,
            "id" to vcrId
        )
        return remoteVcrDao.deleteVcr(param)
    }

    override suspend fun addVcr(
        startingTime: String,
        duration: String,
        title: String,
        sharingStatus: String,
        lecturesIds: List<String>?,
        vendor: String,
        allowStart: String
    ): NoContentBaseWrapper {
        // A mutable map, so that the indexed lecture keys can be added after the fixed fields.
        val param = mutableMapOf(
            "starting_time" to startingTime,
            "duration" to duration,
            "title" to title,
            "sharing_status" to sharingStatus,
            "vendor" to vendor,
            "allow_student_start_vcr" to allowStart,
        )
        // Each lecture id gets its own indexed key, e.g. listOf("a", "b") adds lectures_ids[0]=a
        // and lectures_ids[1]=b; a null or empty list adds no lecture keys.
        lecturesIds?.forEachIndexed { i, s ->
            param["lectures_ids[$i]"] = s
        }
        return remoteVcrDao.addVcr(param)
    }

    override suspend fun editVcr(
        sessionCode: String,
        startingTime: String,
        duration: String,
        title: String,
        sharingStatus: String,
        lecturesIds: List<String>?,
        allowStart: String
    ): NoContentBaseWrapper {
        val param = mutableMapOf(
            "session_code" to sessionCode,
            "starting_time" to startingTime,
            "duration" to duration,
            "title" to title,
            "sharing_status" to sharingStatus,
            "allow_student_start_vcr" to allowStart,
        )
        // Same indexed lecture keys as addVcr, sent alongside session_code instead of vendor.
        lecturesIds?.forEachIndexed { i, s ->
            param["lectures_ids[$i]"] = s
        }
        return remoteVcrDao.editVcr(param)
    }

    override suspend fun getVcrStatus(vendor: String): BaseWrapper<VcrStatusWrapper> {
        val param = mapOf("vendor" to vendor)
        return remoteVcrDao.getVcrStatus(param)
    }
}
