/*
 * Serves home and dashboard data by forwarding each call to a remote home DAO and returning its
 * wrapper as is. The parameterless methods delegate directly. The ranking calls first place their
 * single argument in a one-entry map under the key the DAO reads. The class keeps no state other
 * than the DAO, so calls are independent.
 */
package com.dratelin.data.repositories.home

import com.dratelin.data.daos.home.RemoteHomeDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.home.TeacherHomeResponse
import com.dratelin.data.models.home.admin.DayAbsences
import com.dratelin.data.models.home.admin.SmsUsage
import com.dratelin.data.models.home.admin.Statistic
import com.dratelin.data.models.home.admin.TopScoresSchool
import com.dratelin.data.models.home.admin.TopScoresSchoolGroup
import com.dratelin.data.models.home.admin.TopSectionScore

internal class HomeRepositoryImpl(
    private val remoteHomeDao: RemoteHomeDao
) : HomeRepository {

    override suspend fun getStudentHome(): BaseWrapper<StudentHomeResponse> {
        return remoteHomeDao.getStudentHome()
    }

    override suspend fun getTeacherHome(): BaseWrapper<TeacherHomeResponse> {
        return remoteHomeDao.getTeacherHome()
    }

    override suspend fun getContentStatistics(): BaseWrapper<List<Statistic>> {
        return remoteHomeDao.getContentStatistics()
    }

    override suspend fun getDashboardTotalAbsences(): BaseWrapper<List<DayAbsences>> {
        return remoteHomeDao.getDashboardTotalAbsences()
    }

    override suspend fun getTopSectionsScores(schoolId: String):
        BaseWrapper<List<TopSectionScore>> {

        // The school id is sent under "school_id", unlike the three score-ranking calls below,
        // which all send a role id.
        val params = mapOf(
            "school_id" to schoolId
        )

        return remoteHomeDao.getTopSectionsScores(params)
    }

    override suspend fun getTopScoresSchool(roleId: String):
        BaseWrapper<List<TopScoresSchool>> {

        // For example, roleId "3" becomes the single entry role_id to "3"; the group and
        // all-schools calls build the same map.
        val params = mapOf(
            "role_id" to roleId
        )

        return remoteHomeDao.getTopScoresSchool(params)
    }

    override suspend fun getTopScoresSchoolGroup(roleId: String):
        BaseWrapper<List<TopScoresSchoolGroup>> {

        val params = mapOf(
            "role_id" to roleId
        )

        return remoteHomeDao.getTopScoresSchoolGroup(params)
    }

    /**
     * Returns the same element type as the school-group call, differing only in which DAO method
     * is invoked.
     */
    override suspend fun getTopScoresAllSchools(roleId: String):
        BaseWrapper<List<TopScoresSchoolGroup>> {

        val params = mapOf(
            "role_id" to roleId
        )

        return remoteHomeDao.getTopScoresAllSchools(params)
    }

    override suspend fun getAmbassadors(): BaseWrapper<List<TopScoresSchool>> {
        return remoteHomeDao.getAmbassadors()
    }

    override suspend fun getSmsUsage(): BaseWrapper<List<SmsUsage>> {
        return remoteHomeDao.getSmsUsage()
    }
}
