/*
 * Student data source for the VCR list: rooms are fetched page by page from the repository's smart
 * classroom call, the role comes from Prefs, and deletion is refused.
 */
package com.calrolix.vcr.student

import com.calrolix.vcr.VcrViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.vcr.VcrRepository

class VcrStudentViewModel(
        private val vcrRepository: VcrRepository,
        private val prefs: Prefs

) : VcrViewModel() {

    override suspend fun getRooms(key: String, pageNumber: Int): BaseWrapper<List<VcrResponse>> {
        return vcrRepository.getSmartClassrooms(key, pageNumber)
    }

    override fun deleteVcr(position: Int) {
        // Any call throws, so nothing on the student screen may trigger deletion.
        throw IllegalAccessException("The student should not be able to delete a VCR")
    }

    override fun getCurrentRole(): UserRole? = prefs.userRole
}
